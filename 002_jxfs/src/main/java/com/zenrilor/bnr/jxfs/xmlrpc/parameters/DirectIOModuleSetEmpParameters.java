/*
 * Serializable JxfsType that addresses an element within a module and carries a command id with
 * two integer arguments.
 */
package com.zenrilor.bnr.jxfs.xmlrpc.parameters;

import com.jxfs.general.JxfsType;

public class DirectIOModuleSetEmpParameters extends JxfsType implements IDirectIOModuleIdParameter {

	private static final long	serialVersionUID	= -5431808006891874177L;

	private int moduleId;
	private int elementId;
	private int commandId;
	private int param1;
	private int param2;
	
	/**
	 * All five values are stored exactly as given; param1 and param2 are passed through without
	 * any interpretation.
	 */
	public DirectIOModuleSetEmpParameters(int moduleId, int elementId, int commandId, int param1, int param2){
		this.moduleId = moduleId;
		this.elementId = elementId;
		this.commandId = commandId;
		this.param1 = param1;
		this.param2 = param2;
	}

	public int getModuleId(){
		return (this.moduleId);
	}
	
	public int getElementId(){
		return (this.elementId);
	}

	public int getCommandId(){
		return (this.commandId);
	}

	public int getParam1(){
		return (this.param1);
	}

	public int getParam2(){
		return (this.param2);
	}

}
