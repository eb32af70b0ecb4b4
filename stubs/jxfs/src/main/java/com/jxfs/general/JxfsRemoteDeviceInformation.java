// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.general;

/**
 * Information of a device reached through another machine.
 */
public class JxfsRemoteDeviceInformation extends JxfsDeviceInformation {

	private static final long serialVersionUID = 1L;

	/**
	 * Creates the information of one device.
	 * @param deviceKey the key of the device
	 * @param deviceName the logical name of the device
	 */
	public JxfsRemoteDeviceInformation(String deviceKey, String deviceName) {
		super(deviceKey, deviceName);
	}
}
