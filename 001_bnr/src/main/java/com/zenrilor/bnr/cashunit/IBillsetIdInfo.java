/*
 * Read-only view of a bill set identifier and its main version requirement.
 */
package com.zenrilor.bnr.cashunit;

import com.zenrilor.bnr.module.IVersionRequirement;

public interface IBillsetIdInfo {

	public String getBillsetId();
	public IVersionRequirement getMainBillsetRequirement();
}
