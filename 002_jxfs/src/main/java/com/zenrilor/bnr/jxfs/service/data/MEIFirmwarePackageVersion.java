/*
 * Holds a firmware package version as major, minor and service numbers, a build string and an
 * up-to-date flag. The constructor sets each of them once, and getters read them.
 */
package com.zenrilor.bnr.jxfs.service.data;

import com.jxfs.general.JxfsType;

import java.io.Serializable;

public class MEIFirmwarePackageVersion extends JxfsType implements Serializable {
	private static final long serialVersionUID = 4215821964838372430L;
	/**
	 * The -1 and empty starting values are always overwritten, because the only constructor
	 * assigns every field.
	 */
	private int versionMajor = -1;
	private int versionMinor = -1;
	private int versionService = -1;
	private String versionBuild = "";
	private boolean isUpToDate = false;

	public MEIFirmwarePackageVersion(int major, int minor, int service, String build, boolean state) {
		this.versionMajor = major;
		this.versionMinor = minor;
		this.versionService = service;
		this.versionBuild = build;
		this.isUpToDate = state;
	}

	public int getVersionMajor() {
		return versionMajor;
	}

	public int getVersionMinor() {
		return versionMinor;
	}

	public int getVersionService() {
		return versionService;
	}

	public String getVersionBuild() {
		return versionBuild;
	}

	public boolean getIsUpToDate() {
		return isUpToDate;
	}

	/**
	 * Gives version 0, 0, 0 with an empty build string and isUpToDate false.
	 */
	public static MEIFirmwarePackageVersion getDefault() {
		return new MEIFirmwarePackageVersion(0, 0, 0, "", false);
	}
}
