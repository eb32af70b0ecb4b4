/*
 * Serializable JxfsType that addresses a module by id and carries user data and an optional build
 * string.
 */
package com.zenrilor.bnr.jxfs.xmlrpc.parameters;

import com.jxfs.general.JxfsType;

public class DirectIOModuleSetIdentificationParameters extends JxfsType implements IDirectIOModuleIdParameter {

	private static final long serialVersionUID = 8578337435926405551L;
	private String userData;
	private int moduleId;
	private String build;
	
	public DirectIOModuleSetIdentificationParameters(int moduleId, String userData, String build){
		// Delegates to the two-argument constructor first and then adds build; with that other
		// constructor, build stays null.
		this(moduleId, userData);
		this.build = build;
	}
	public DirectIOModuleSetIdentificationParameters(int moduleId, String userData){
		
		this.userData = userData;
		this.moduleId = moduleId;
	}

	public int getModuleId(){
		return (this.moduleId);
	}
	
	public String getUserData(){
		return userData;
	}
	
	public String getBuild(){
		return build;
	}
}
