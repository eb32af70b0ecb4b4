/*
 * Maps four device states to the codes 6174, 6175, 6179 and 6180. No constant covers the gap from
 * 6176 to 6178.
 */
package com.zenrilor.bnr.enums;

public enum DeviceStatus implements IEnumConverter<DeviceStatus> {
	HARDWARE_ERROR(6174), USER_ERROR(6175), OFFLINE(6179), ONLINE(6180);

	static private ReverseEnumMap<DeviceStatus> map = new ReverseEnumMap<>(DeviceStatus.class);
	private int value;

	DeviceStatus(int value) {
		this.value = value;
	}

	@Override
	public int getCode() {
		return this.value;
	}
	
	public static DeviceStatus getByCode(int val) {
		return map.get(val);
	}
}
