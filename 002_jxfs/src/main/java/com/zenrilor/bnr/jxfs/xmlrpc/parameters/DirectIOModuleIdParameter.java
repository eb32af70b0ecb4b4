/*
 * Serializable JxfsType holding only a module id, the smallest implementation of
 * IDirectIOModuleIdParameter.
 */
package com.zenrilor.bnr.jxfs.xmlrpc.parameters;

import com.jxfs.general.JxfsType;

public class DirectIOModuleIdParameter extends JxfsType implements IDirectIOModuleIdParameter {

	private static final long serialVersionUID = -3209091012908240664L;
	private int moduleId;
	
	public DirectIOModuleIdParameter(int moduleId){
		this.moduleId = moduleId;
	}

	public int getModuleId(){
		return (this.moduleId);
	}
}
