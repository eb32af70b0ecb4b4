/*
 * Reasons for a history report, coded 0 to 5 in declaration order from NR_OF_CYCLES_REACHED to
 * MAINTENANCE_DONE, with getByCode turning a code back into its reason.
 */
package com.zenrilor.bnr.enums;

public enum HistoryReportReason implements IEnumConverter<HistoryReportReason> {
	NR_OF_CYCLES_REACHED(0), MODULE_CHANGE(1), FIRMWARE_CHANGE(2), BILLSET_CHANGE(3), MANUAL(4), MAINTENANCE_DONE(5);

	static private ReverseEnumMap<HistoryReportReason> map = new ReverseEnumMap<>(HistoryReportReason.class);
	private final int value;

	HistoryReportReason(int value) {
		this.value = value;
	}

	@Override
	public int getCode() {
		return this.value;
	}
	
	public static HistoryReportReason getByCode(int val) {
		return map.get(val);
	}
}
