/*
 * Gives the three USB device states the codes 0, 1 and 2; getByCode turns a code back into a state
 * through the shared static map.
 */
package com.zenrilor.bnr.enums;

public enum BnrUsbDeviceStatus implements IEnumConverter<BnrType> {
	CLOSED(0),
	OPENED(1),
	LOCKED(2);

	static private ReverseEnumMap<BnrUsbDeviceStatus> map = new ReverseEnumMap<>(BnrUsbDeviceStatus.class);
	private int value;

	BnrUsbDeviceStatus(int value) {
		this.value = value;
	}

	@Override
	public int getCode() {
		return this.value;
	}
	
	public static BnrUsbDeviceStatus getByCode(int val) {
		return map.get(val);
	}
}
