/*
 * Short counters for openings of individual covers and locks, and for openings with a bill
 * stopped.
 */
package com.zenrilor.bnr.history;

public interface ISystemOpeningDetails {
	
	short getBillIntakeCoverCount();
	
	short getCashModulesLockCount();
	
	short getRecognitionSensorCoverCount();
	
	short getSpineCoverCount();
	
	short getWithBillStoppedCount();
}
