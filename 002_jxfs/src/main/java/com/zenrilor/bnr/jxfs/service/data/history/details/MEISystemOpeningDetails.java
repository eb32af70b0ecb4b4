/*
 * Five int counters for system-opening events: stops with a bill, cash-module locks, and three
 * cover counts for bill intake, recognition sensor and spine. The constructor assigns each counter
 * once. Getters read them back, and toString prints them as labelled lines in constructor order.
 */
package com.zenrilor.bnr.jxfs.service.data.history.details;

import java.io.Serializable;

public class MEISystemOpeningDetails implements Serializable{
		
	private static final long serialVersionUID = -3312992258048372555L;
	private int withBillStoppedCount;
	private int cashModulesLockCount;
	private int billIntakeCoverCount;
	private int recognitionSensorCoverCount;
	private int spineCoverCount;
	
	/**
	 * The fourth parameter, recognitionSensoprCoverCount, fills recognitionSensorCoverCount; the
	 * others map to fields of the same name.
	 */
	public MEISystemOpeningDetails(int withBillStoppedCount, int cashModulesLockCount, int billIntakeCoverCount,
			int recognitionSensoprCoverCount, int spineCoverCount) {
		super();
		this.withBillStoppedCount = withBillStoppedCount;
		this.cashModulesLockCount = cashModulesLockCount;
		this.billIntakeCoverCount = billIntakeCoverCount;
		this.recognitionSensorCoverCount = recognitionSensoprCoverCount;
		this.spineCoverCount = spineCoverCount;
	}
	
	public int getBillIntakeCoverCount() {
		return billIntakeCoverCount;
	}
	public int getCashModulesLockCount() {
		return cashModulesLockCount;
	}
	
	public int getRecognitionSensorCoverCount() {
		return recognitionSensorCoverCount;
	}
	
	public int getSpineCoverCount() {
		return spineCoverCount;
	}
	public int getWithBillStoppedCount() {
		return withBillStoppedCount;
	}
	
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("MEISystemOpeningDetails: \n");
		sb.append("\n - withBillStoppedCount: " + withBillStoppedCount);
		sb.append("\n - cashModulesLockCount: " + cashModulesLockCount);
		sb.append("\n - billIntakeCoverCount: " + billIntakeCoverCount);
		sb.append("\n - recognitionSensorCoverCount: " + recognitionSensorCoverCount);
		// The trailing newline is appended together with the last counter rather than in a
		// separate call, so the output still ends with a newline like the sibling classes.
		sb.append("\n - spineCoverCount: " + spineCoverCount + "\n");
				
		return sb.toString();
	}
}
