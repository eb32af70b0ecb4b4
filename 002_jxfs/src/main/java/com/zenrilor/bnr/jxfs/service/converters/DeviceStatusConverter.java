/*
 * Maps between the MEI device status flags and the DeviceStatus enum in both directions. Either
 * direction returns null for a null argument or for input that matches no case, and logs any
 * exception instead of throwing it.
 */
package com.zenrilor.bnr.jxfs.service.converters;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.enums.DeviceStatus;
import com.zenrilor.bnr.jxfs.service.data.MEIDeviceStatus;

import org.apache.log4j.Logger;

public class DeviceStatusConverter {

	private static Logger log = Logger.getLogger(DeviceStatusConverter.class);

	public static DeviceStatus meiDeviceStatusToDeviceStatus(
			MEIDeviceStatus meiStatus) {
		DeviceStatus stat = null;
		try {
			// Flags are checked in priority order, so a status with both the hardware and the user
			// error flag set reports HARDWARE_ERROR. A status with no flag set yields null, and a
			// null argument throws here, is caught, and also yields null.
			if (meiStatus.isHardwareError()) {
				stat = DeviceStatus.HARDWARE_ERROR;
			} else if (meiStatus.isUserError()) {
				stat = DeviceStatus.USER_ERROR;
			} else if (meiStatus.isOffLine()) {
				stat = DeviceStatus.OFFLINE;
			} else if (meiStatus.isOnLine()) {
				stat = DeviceStatus.ONLINE;
			}
		} catch (Throwable e) {
			log.error(Helpers.getClassData(e) + "Invalid param. "
					+ e.getMessage());
		}
		return stat;
	}

	public static MEIDeviceStatus deviceStatusToMeiDeviceStatus(
			DeviceStatus status) {
		MEIDeviceStatus meiStat = null;
		try {
			// The inner catch handles a JxfsException from the MEIDeviceStatus constructor and the
			// outer one catches anything else. In both cases, and for a null or unmatched status,
			// the result is null.
			try {
				if (status == DeviceStatus.HARDWARE_ERROR) {
					meiStat = new MEIDeviceStatus(DeviceStatus.HARDWARE_ERROR
							.getCode());
				} else if (status == DeviceStatus.USER_ERROR) {
					meiStat = new MEIDeviceStatus(DeviceStatus.USER_ERROR
							.getCode());
				} else if (status == DeviceStatus.OFFLINE) {
					meiStat = new MEIDeviceStatus(DeviceStatus.OFFLINE
							.getCode());
				} else if (status == DeviceStatus.ONLINE) {
					meiStat = new MEIDeviceStatus(DeviceStatus.ONLINE.getCode());
				}
			} catch (JxfsException e) {
				log.error(Helpers.getClassData(e) + "Invalid param. "
						+ e.getMessage());
			}
		} catch (Throwable e) {
			log.error(Helpers.getClassData(e) + "Invalid param. "
					+ e.getMessage());
		}
		return meiStat;
	}

}
