/*
 * Pairs a bill set identifier string with the version requirement of its main bill set. Both are
 * set once in the constructor and exposed only through getters.
 */
package com.zenrilor.bnr.cashunit;

import com.zenrilor.bnr.module.IVersionRequirement;

public class BillsetIdInfo implements IBillsetIdInfo {

	private String billsetId;
	private IVersionRequirement mainBillsetRequirement;
	
	public BillsetIdInfo(String billsetId, IVersionRequirement versionReq) {
		
		this.billsetId = billsetId;
		mainBillsetRequirement = versionReq;
	}
	
	@Override
	public String getBillsetId() { return billsetId; }

	@Override
	public IVersionRequirement getMainBillsetRequirement() { return mainBillsetRequirement; } 
}
