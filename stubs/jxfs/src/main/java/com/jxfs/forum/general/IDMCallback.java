// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.forum.general;

import com.jxfs.general.JxfsRemoteDeviceInformation;

import java.util.Vector;

/**
 * A client of the device manager, told about remote devices.
 */
public interface IDMCallback {

	/**
	 * A remote device became available.
	 * @param info the device
	 */
	void announce(JxfsRemoteDeviceInformation info);

	/**
	 * A remote device went away.
	 * @param info the device
	 */
	void removeAnnouncement(JxfsRemoteDeviceInformation info);

	/**
	 * @return the remote devices announced
	 */
	Vector getRemoteDeviceInformation();

	/**
	 * @param deviceName a logical device name
	 * @return the remote devices announced with that name
	 */
	Vector getRemoteDeviceInformation(String deviceName);
}
