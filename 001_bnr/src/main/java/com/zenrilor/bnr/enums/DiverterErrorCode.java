/*
 * Lists diverter error codes 0 to 4, with NO_ERROR at 0, and decodes them through getByCode.
 */
package com.zenrilor.bnr.enums;

public enum DiverterErrorCode implements IEnumConverter<DiverterErrorCode> {
	NO_ERROR(0),
	CANNOT_MOVE_TO_SPINE(1),
	CANNOT_MOVE_TO_MODULE(2),
	CANNOT_STAY_TO_MODULE(3),
	/**
	 * COM_BREAKDOWN is 4 here but 2 in FlapErrorCode, so a raw code has to be decoded with its own
	 * enum.
	 */
	COM_BREAKDOWN(4);

	static private ReverseEnumMap<DiverterErrorCode> map = new ReverseEnumMap<>(DiverterErrorCode.class);
	private final int value;

	DiverterErrorCode(int value) {
		this.value = value;
	}

	@Override
	public int getCode() {
		return this.value;
	}
	
	public static DiverterErrorCode getByCode(int val) {
		return map.get(val);
	}
}
