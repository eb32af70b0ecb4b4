/*
 * Lists four bundler error conditions with codes 0 to 3, NO_ERROR being 0; getByCode looks a code
 * up in the static reverse map.
 */
package com.zenrilor.bnr.enums;

public enum BundlerErrorCode implements IEnumConverter<BundlerErrorCode> {
	NO_ERROR(0),
	CANNOT_FIND_MARK(1),
	CANNOT_INIT_WITH_BILLS(2),
	INIT_REQUIRED(3);

	static private ReverseEnumMap<BundlerErrorCode> map = new ReverseEnumMap<>(BundlerErrorCode.class);
	private final int value;

	BundlerErrorCode(int value) {
		this.value = value;
	}
	
	@Override
	public int getCode() {
		return this.value;
	}
	
	public static BundlerErrorCode getByCode(int val) {
		return map.get(val);
	}
}
