/*
 * Holds one bill entry, a file path with an enable flag and a security level, which
 * MEIConfigurationFile copies onto the BillInfo it loads from that path.
 */
package com.zenrilor.bnr.jxfs.service.data.configuration;

public class MEIBillConfig {
	private boolean						isEnable;
	private String						path;
	private int							securityLevel;

	/**
	 * Leaves securityLevel at 0 when none is given.
	 */
	public MEIBillConfig(String path, boolean isEnable) {
		this.path = path;
		this.isEnable = isEnable;
	}

	public MEIBillConfig(String path, boolean isEnable, int securityLevel) {
		this(path, isEnable);
		this.securityLevel = securityLevel;
	}

	public String getPath() {
		return this.path;
	}

	public boolean isEnable() {
		return this.isEnable;
	}

	public void setEnable(boolean isEnable) {
		this.isEnable = isEnable;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public int getSecurityLevel() {
		return securityLevel;
	}

	public void setSecurityLevel(int securityLevel) {
		this.securityLevel = securityLevel;
	}
}
