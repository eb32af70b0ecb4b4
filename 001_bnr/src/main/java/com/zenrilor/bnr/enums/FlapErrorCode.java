/*
 * Lists flap error codes 0 to 3, with NO_ERROR at 0, and decodes them through getByCode.
 */
package com.zenrilor.bnr.enums;

public enum FlapErrorCode implements IEnumConverter<FlapErrorCode> {
	NO_ERROR(0),
	STAYS_CLOSED(1),
	COM_BREAKDOWN(2),
	/**
	 * STAYS_OPENED takes 3, after COM_BREAKDOWN at 2, so the two STAYS codes are not next to each
	 * other.
	 */
	STAYS_OPENED(3);

	static private ReverseEnumMap<FlapErrorCode> map = new ReverseEnumMap<>(FlapErrorCode.class);
	private final int value;

	FlapErrorCode(int value) {
		this.value = value;
	}
	
	@Override
	public int getCode() {
		return this.value;
	}
	
	public static FlapErrorCode getByCode(int val) {
		return map.get(val);
	}
}
