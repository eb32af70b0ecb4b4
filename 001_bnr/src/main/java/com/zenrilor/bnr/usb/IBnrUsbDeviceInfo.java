package com.zenrilor.bnr.usb;

import com.zenrilor.bnr.enums.BnrUsbDeviceStatus;

/**
 * Read-only view of a device: its serial number and current status.
 */
public interface IBnrUsbDeviceInfo {

	/**
	 * Get the serial number of the bnr device
	 * 
	 * @return
	 * 		bnr serial number
	 */
	public String getBnrSerialNumber();
	
	/**
	 * Gets the bnr device status
	 * 
	 * @return
	 * 		bnr device status
	 */
	public BnrUsbDeviceStatus getBnrUsbDeviceStatus();
	
}
