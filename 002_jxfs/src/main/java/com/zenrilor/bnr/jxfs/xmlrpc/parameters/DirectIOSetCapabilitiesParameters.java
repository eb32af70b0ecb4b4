/*
 * Serializable JxfsType wrapping an MEICapabilities object by reference, so later changes to that
 * object stay visible through getCapabilities.
 */
package com.zenrilor.bnr.jxfs.xmlrpc.parameters;

import com.jxfs.general.JxfsType;
import com.zenrilor.bnr.jxfs.service.data.MEICapabilities;

public class DirectIOSetCapabilitiesParameters extends JxfsType {

	private static final long serialVersionUID = 1303603495320828530L;
	private MEICapabilities capabilities;
	
	public DirectIOSetCapabilitiesParameters(MEICapabilities capabilities){
		this.capabilities = capabilities;
	}

	public MEICapabilities getCapabilities(){
		return capabilities;
	}
}
