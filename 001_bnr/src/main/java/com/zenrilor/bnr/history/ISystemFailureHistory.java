/*
 * Sixteen short failure counters and a nested IPerSectionFailureHistory that splits counts by
 * section. The counters cover jams, too-long and too-short bills in the bottom transport and the
 * spine, and hardware, configuration and reset conditions.
 */
package com.zenrilor.bnr.history;

public interface ISystemFailureHistory {
	
	short getBillErrorCount();
	
	short getBillJamCount();
	
	short getBillTooLongInBottomTransportBWCount();
	
	short getBillTooLongInSpineFWCount();
	
	short getBillTooShortInBottomTransportBWCount();
	
	short getBillTooShortInSpineFWCount();
	
	short getConfigurationErrorCount();
	
	short getEnvironmentErrorCount();
	
	short getHardwareFailureCount();
	
	short getHardwareFailureWithBillStoppedCount();
	
	short getIncompatibleSoftwareCount();
	
	short getMissingModuleCount();
	
	short getOperationalDegradedCount();
	
	IPerSectionFailureHistory getPerSectionHistory();
	
	short getResetWithCoverOpenCount();
	
	short getResetWithInterlockOpenCount();
	
	short getTransportErrorCount();
}
