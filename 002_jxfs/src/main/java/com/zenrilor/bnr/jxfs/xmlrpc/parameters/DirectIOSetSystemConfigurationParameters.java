/*
 * Holds an MEISystemConfiguration in a JxfsType, set by the constructor and read through its
 * getter.
 */
package com.zenrilor.bnr.jxfs.xmlrpc.parameters;

import com.jxfs.general.JxfsType;
import com.zenrilor.bnr.jxfs.service.data.MEISystemConfiguration;

public class DirectIOSetSystemConfigurationParameters extends JxfsType {

	private static final long serialVersionUID = -6045890816693558259L;
	private MEISystemConfiguration systemConfiguration;
	
	public DirectIOSetSystemConfigurationParameters(
			MEISystemConfiguration systemConfiguration) {
		// The reference is kept, not copied, so the getter returns the same object the caller
		// passed.
		this.systemConfiguration = systemConfiguration;
	}

	public MEISystemConfiguration getSystemConfiguration() {
		return systemConfiguration;
	}
}
