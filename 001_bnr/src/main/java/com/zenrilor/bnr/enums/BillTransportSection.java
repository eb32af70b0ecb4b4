/*
 * Numbers the transport sections from 0 to 26. After UNKNOWN, each section has a forward variant
 * on an odd code and a backward variant on the next even code, so SPINE_FW is 9 and SPINE_BW is
 * 10.
 */
package com.zenrilor.bnr.enums;

public enum BillTransportSection implements IEnumConverter<BillTransportSection> {
	UNKNOWN(0),
	INLET_FW(1),
	INLET_BW(2),
	POSITIONER_FW(3),
	POSITIONER_BW(4),
	RECOGNITION_SENSOR_FW(5),
	RECOGNITION_SENSOR_BW(6),
	RS_SP_INTERFACE_FW(7),
	RS_SP_INTERFACE_BW(8),
	SPINE_FW(9),
	SPINE_BW(10),
	MODULE_INTERFACE_FW(11),
	MODULE_INTERFACE_BW(12),
	MODULE_FW(13),
	MODULE_BW(14),
	BT_SP_INTERFACE_FW(15),
	BT_SP_INTERFACE_BW(16),
	BOTTOM_TRANSPORT_FW(17),
	BOTTOM_TRANSPORT_BW(18),
	BUNDLER_FW(19),
	BUNDLER_BW(20),
	OUTLET_FW(21),
	OUTLET_BW(22),
	/**
	 * getCode reads these explicit values rather than ordinal(), so inserting a constant mid-list
	 * would not renumber the later ones.
	 */
	_RS_BT_INTERFACE_FW(23),
	_RS_BT_INTERFACE_BW(24),
	SPINE_EXIT_FW(25),
	SPINE_EXIT_BW(26);

	static private ReverseEnumMap<BillTransportSection> map = new ReverseEnumMap<>(
			BillTransportSection.class);
	private final int value;

	BillTransportSection(int value) {
		this.value = value;
	}

	@Override
	public int getCode() {
		return this.value;
	}
	
	public static BillTransportSection getByCode(int val) {
		return map.get(val);
	}
}
