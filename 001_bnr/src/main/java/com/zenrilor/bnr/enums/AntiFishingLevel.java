/*
 * Maps the three anti-fishing levels to integer codes 0 to 2 and back: getCode gives a level's
 * code, and getByCode looks a code up in a static map.
 */
package com.zenrilor.bnr.enums;

public enum AntiFishingLevel implements IEnumConverter<AntiFishingLevel> {
	NORMAL(0), HIGH(1), SPECIAL(2);

	static private ReverseEnumMap<AntiFishingLevel> map = new ReverseEnumMap<>(
			AntiFishingLevel.class);
	private final int value;

	AntiFishingLevel(int value) {
		this.value = value;
	}

	@Override
	public int getCode() {
		return this.value;
	}
	
	public static AntiFishingLevel getByCode(int val) {
		return map.get(val);
	}
}
