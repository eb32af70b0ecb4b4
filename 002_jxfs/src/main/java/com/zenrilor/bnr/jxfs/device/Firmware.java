package com.zenrilor.bnr.jxfs.device;

import java.io.Serializable;

/**
 * A firmware file loaded for a device: its content and where it was read from.
 */
public class Firmware implements Serializable {

	private static final long serialVersionUID = 1982611853429050383L;

	private DeviceType type;
	private byte[] data;
	private String filePath;
	private String relativePath;

	/**
	 * Creates a firmware.
	 * @param type the device the firmware is meant for
	 * @param data the content of the firmware file
	 * @param filePath the path of the firmware file
	 */
	public Firmware(DeviceType type, byte[] data, String filePath) {
		this.type = type;
		this.data = data;
		this.filePath = filePath;
	}

	/**
	 * Returns the path of the firmware file.
	 * @return the file path
	 */
	public String getFilePath() {
		return filePath;
	}

	/**
	 * Sets the path of the firmware file relative to the configuration file that names it.
	 * @param relativePath the relative path
	 */
	public void setRelativePath(String relativePath) {
		this.relativePath = relativePath;
	}
}
