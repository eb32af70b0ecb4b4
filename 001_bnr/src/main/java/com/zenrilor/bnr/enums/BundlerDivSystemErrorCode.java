/*
 * Lists bundler error codes 0 to 6, with NO_ERROR at 0, and converts a received code back into a
 * constant through getByCode.
 */
package com.zenrilor.bnr.enums;

public enum BundlerDivSystemErrorCode implements IEnumConverter<BundlerDivSystemErrorCode> {
	NO_ERROR(0),
	BLOCKED(1),
	CANNOT_POSITION(2),
	EXTRACTION_POS_NOT_CONFIRMED(3),
	OUTLET_POS_NOT_CONFIRMED(4),
	CANNOT_FIND_MARK(5),
	NO_CYCLE_ALLOWED(6);

	static private ReverseEnumMap<BundlerDivSystemErrorCode> map = new ReverseEnumMap<>(BundlerDivSystemErrorCode.class);
	private final int value;

	BundlerDivSystemErrorCode(int value) {
		this.value = value;
	}
	
	@Override
	public int getCode() {
		return this.value;
	}
	
	/**
	 * Code 5 is CANNOT_FIND_MARK here, but BundlerErrorCode uses 1 for its own CANNOT_FIND_MARK,
	 * so a code must be decoded with the enum it belongs to.
	 */
	public static BundlerDivSystemErrorCode getByCode(int val) {
		return map.get(val);
	}
}
