package com.zenrilor.bnr.jxfs.device;

import java.io.Serializable;

/**
 * A bill set configured in the device, with the component version it requires.
 */
public class BillsetIdInfo implements Serializable {

	private static final long serialVersionUID = 8391640762931434780L;

	private String billsetId;
	private int moduleType;
	private int componentType;
	private int versionMajor;
	private int versionMinor;
	private long loadingDate;

	/**
	 * Creates a bill set description.
	 * @param billsetId the bill set id
	 * @param moduleType the type of the module whose component the bill set requires
	 * @param componentType the type of the required component
	 * @param versionMajor the required major version
	 * @param versionMinor the required minor version
	 * @param loadingDate the loading date of the bill set, 0 when unknown
	 */
	public BillsetIdInfo(String billsetId, int moduleType, int componentType, int versionMajor, int versionMinor,
			long loadingDate) {
		this.billsetId = billsetId;
		this.moduleType = moduleType;
		this.componentType = componentType;
		this.versionMajor = versionMajor;
		this.versionMinor = versionMinor;
		this.loadingDate = loadingDate;
	}

	/**
	 * Returns the bill set id.
	 * @return the bill set id
	 */
	public String getBillsetId() {
		return billsetId;
	}

	/**
	 * Returns the type of the module whose component the bill set requires.
	 * @return the module type
	 */
	public int getModuleType() {
		return moduleType;
	}

	/**
	 * Returns the type of the required component.
	 * @return the component type
	 */
	public int getComponentType() {
		return componentType;
	}

	/**
	 * Returns the required major version.
	 * @return the major version
	 */
	public int getVersionMajor() {
		return versionMajor;
	}

	/**
	 * Returns the required minor version.
	 * @return the minor version
	 */
	public int getVersionMinor() {
		return versionMinor;
	}

	/**
	 * Returns the loading date of the bill set.
	 * @return the loading date, 0 when unknown
	 */
	public long getLoadingDate() {
		return loadingDate;
	}
}
