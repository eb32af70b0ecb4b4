/*
 * Serializable JxfsType that addresses a module by id and carries a JxfsCashType for it; unlike
 * the other parameter classes here, both values can be changed through setters.
 */
package com.zenrilor.bnr.jxfs.xmlrpc.parameters;

import com.jxfs.control.cdr.JxfsCashType;
import com.jxfs.general.JxfsType;

public class DirectIOModuleSetCashTypeParameters extends JxfsType implements IDirectIOModuleIdParameter {

	private static final long serialVersionUID = -4609308731874121386L;
	private JxfsCashType	cashType;
	private int moduleId;

	public DirectIOModuleSetCashTypeParameters(int moduleId, JxfsCashType cashType){
		this.cashType = cashType;
		this.moduleId = moduleId;
	}

	public JxfsCashType getCashType(){
		return (this.cashType);
	}

	public int getModuleId(){
		return (this.moduleId);
	}

	public void setCashType(JxfsCashType cashType){
		this.cashType = cashType;
	}

	public void setModuleId(int moduleId){
		this.moduleId = moduleId;
	}
}
