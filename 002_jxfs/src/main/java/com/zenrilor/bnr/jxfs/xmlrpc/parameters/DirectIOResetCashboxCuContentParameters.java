/*
 * Serializable JxfsType carrying the single resetDepositCounters flag for a cashbox content reset
 * call.
 */
package com.zenrilor.bnr.jxfs.xmlrpc.parameters;

import com.jxfs.general.JxfsType;

public class DirectIOResetCashboxCuContentParameters extends JxfsType {

	private static final long serialVersionUID = -197395404347197914L;
	private boolean resetDepositCounters;
	
	public DirectIOResetCashboxCuContentParameters(boolean resetDepositCounters){
		this.resetDepositCounters = resetDepositCounters;
	}

	public boolean getResetDepositCounters(){
		return (this.resetDepositCounters);
	}
}
