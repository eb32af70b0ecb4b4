/*
 * Identifies device model variants by codes 0 to 5 and resolves a code to its constant through the
 * static reverse map.
 */
package com.zenrilor.bnr.enums;

public enum BnrType implements IEnumConverter<BnrType> {
	BNA6(0),
	BNR2(1),
	BNR3(2),
	BNR4(3),
	BNR5(4),
	BNA6F(5);

	static private ReverseEnumMap<BnrType> map = new ReverseEnumMap<>(BnrType.class);
	private int value;

	BnrType(int value) {
		this.value = value;
	}

	@Override
	public int getCode() {
		return this.value;
	}
	
	public static BnrType getByCode(int val) {
		return map.get(val);
	}
}
