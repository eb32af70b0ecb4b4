/*
 * Serializable JxfsType that addresses a module through IDirectIOModuleIdParameter and carries an
 * integer maintenance interval for it; both values are set only in the constructor.
 */
package com.zenrilor.bnr.jxfs.xmlrpc.parameters;

import com.jxfs.general.JxfsType;

public class DirectIOSetMaintenanceIntervalParameters extends JxfsType implements IDirectIOModuleIdParameter {

	private static final long serialVersionUID = -9024448837152911879L;
	private int moduleId;
	private int interval;

	public DirectIOSetMaintenanceIntervalParameters(int moduleId, int interval){
		this.moduleId = moduleId;
		this.interval = interval;
	}

	public int getModuleId(){
		return (this.moduleId);
	}
	
	public int getInterval(){
		return (this.interval);
	}
}
