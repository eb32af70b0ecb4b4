// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.general;

/**
 * Information of a device attached to this machine.
 */
public class JxfsLocalDeviceInformation extends JxfsDeviceInformation {

	private static final long serialVersionUID = 1L;

	/**
	 * Creates the information of one device.
	 * @param deviceKey the key of the device
	 * @param deviceName the logical name of the device
	 */
	public JxfsLocalDeviceInformation(String deviceKey, String deviceName) {
		super(deviceKey, deviceName);
	}
}
