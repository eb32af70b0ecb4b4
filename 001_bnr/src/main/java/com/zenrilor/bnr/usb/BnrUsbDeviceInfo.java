/*
 * Pairs a device serial number with its USB status, and compares and hashes instances by both
 * values together.
 */
package com.zenrilor.bnr.usb;

import java.util.Objects;

import com.zenrilor.bnr.enums.BnrUsbDeviceStatus;

public class BnrUsbDeviceInfo implements IBnrUsbDeviceInfo{

	private String bnrSerialNumber;
	/**
	 * The constructor always overwrites this default, so passing a null status leaves the field
	 * null.
	 */
	private BnrUsbDeviceStatus bnrUsbDeviceStatus = BnrUsbDeviceStatus.CLOSED;

	public BnrUsbDeviceInfo(String bnrSerialNumber, BnrUsbDeviceStatus bnrUsbDeviceStatus) {
		this.bnrSerialNumber = bnrSerialNumber;
		this.bnrUsbDeviceStatus = bnrUsbDeviceStatus;
	}

	@Override
	public String getBnrSerialNumber() {
		return bnrSerialNumber;
	}

	@Override
	public BnrUsbDeviceStatus getBnrUsbDeviceStatus() {
		return bnrUsbDeviceStatus;
	}

	@Override
	public boolean equals(Object object) {
		boolean result = false;

		if ((object != null) && (object instanceof BnrUsbDeviceInfo)) {
			// Objects.equals treats two null serial numbers as equal, and enum constants can be
			// compared with == because each exists once.
			if ((Objects.equals(bnrSerialNumber, ((BnrUsbDeviceInfo) object).getBnrSerialNumber()))
					&& (bnrUsbDeviceStatus == ((BnrUsbDeviceInfo) object).getBnrUsbDeviceStatus())) {
				result = true;
			}
		}

		return result;
	}

	@Override
	public int hashCode() {
		// Adds each non-null field's hash to 7, so objects that are equal get the same hash.
		int hash = 7;

		// checking for null value
		if (bnrSerialNumber != null) {
			hash = hash + bnrSerialNumber.hashCode();
		}

		if (bnrUsbDeviceStatus != null) {
			hash = hash + bnrUsbDeviceStatus.hashCode();
		}

		return hash;
	}

}
