/*
 * Pairs a fixed event code with an enabled flag that setState can change after construction;
 * getState returns that flag.
 */
package com.zenrilor.bnr.jxfs.service.data;

public class MEIStatusEvent {
	

	private int code;
	private boolean enabled;
	
	public MEIStatusEvent( int code, boolean state ) {
		this.code = code;
		this.enabled = state;
	}

	public int getCode() {
		return code;
	}

	public boolean getState() {
		return enabled;
	}

	public void setState(boolean newState) {
		enabled = newState;
	}
}
