/*
 * Reports component check results as codes 0 to 4, from NO_ERROR at 0 to NOT_TESTED at 4, and
 * converts codes back through getByCode.
 */
package com.zenrilor.bnr.enums;

public enum ComponentStatus implements IEnumConverter<ComponentStatus> {
	NO_ERROR(0),
	INVALID_CHECKSUM(1),
	MISSING(2),
	OTHER_ERROR(3),
	NOT_TESTED(4);

	static private ReverseEnumMap<ComponentStatus> map = new ReverseEnumMap<>(ComponentStatus.class);
	private final int value;

	ComponentStatus(int value) {
		this.value = value;
	}
	
	@Override
	public int getCode() {
		return this.value;
	}

	public static ComponentStatus getByCode(int val) {
		return map.get(val);
	}
}
