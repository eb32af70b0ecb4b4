/*
 * Holds a special-configuration string in a JxfsType; the constructor keeps it as given, null
 * included, and the getter returns that reference.
 */
package com.zenrilor.bnr.jxfs.xmlrpc.parameters;

import com.jxfs.general.JxfsType;

public class DirectIOSetSpecialConfigurationParameters extends JxfsType {

	private static final long serialVersionUID = 1401262551761431463L;
	private String specialConfig;
	
	public DirectIOSetSpecialConfigurationParameters(String specialConfig) {
		this.specialConfig = specialConfig;
	}

	public String getSpecialConfiguration() {
		return specialConfig;
	}
}
