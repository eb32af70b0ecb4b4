/*
 * Serializable JxfsType pairing a module id with an integer error code; although it carries a
 * module id, it does not implement IDirectIOModuleIdParameter.
 */
package com.zenrilor.bnr.jxfs.xmlrpc.parameters;

import com.jxfs.general.JxfsType;

public class DirectIOSetErrorCodeParameter extends JxfsType {
	private static final long serialVersionUID = -5585483305030176312L;
	private int moduleId;
	private int errorCode;
	
	public DirectIOSetErrorCodeParameter(int moduleId, int errorCode){
		this.moduleId = moduleId;
		this.errorCode = errorCode;	
	}

	public int getModuleId(){
		return (this.moduleId);
	}
	
	public int getErrorCode(){
		return (this.errorCode);
	}
}
