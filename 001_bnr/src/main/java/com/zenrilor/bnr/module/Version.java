package com.zenrilor.bnr.module;

/**
 * A major.minor version.
 */
public class Version implements IVersion {

	private static final long serialVersionUID = 1L;
	private int major;
	private int minor;

	/**
	 * Instantiates a new Version.
	 *
	 * @param major the major number
	 * @param minor the minor number
	 */
	public Version(int major, int minor) {
		this.major = major;
		this.minor = minor;
	}

	/**
	 * @return the major number
	 */
	public int getMajor() {
		return major;
	}

	/**
	 * @return the minor number
	 */
	public int getMinor() {
		return minor;
	}
}
