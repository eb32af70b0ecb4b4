// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.general;

/**
 * What identifies a device to its service: a key and a logical name.
 */
public class JxfsDeviceInformation extends JxfsType {

	private static final long serialVersionUID = 1L;

	private final String deviceKey;
	private final String deviceName;

	/**
	 * Creates the information of one device.
	 * @param deviceKey the key of the device
	 * @param deviceName the logical name of the device
	 */
	public JxfsDeviceInformation(String deviceKey, String deviceName) {
		this.deviceKey = deviceKey;
		this.deviceName = deviceName;
	}

	/**
	 * @return the key of the device
	 */
	public String getDeviceKey() {
		return deviceKey;
	}

	/**
	 * @return the logical name of the device
	 */
	public String getDeviceName() {
		return deviceName;
	}

	/**
	 * @return the class name, key and name
	 */
	@Override
	public String toString() {
		return getClass().getSimpleName() + "[deviceKey=" + deviceKey + ", deviceName=" + deviceName + "]";
	}
}
