package com.zenrilor.bnr.configuration;

import java.io.Serializable;

/**
 * Provides firmware version information.
 */
public interface IFirmwarePackageVersion extends Serializable
{
	/**
	 * Returns the BNR firmware version.
	 * 
	 * @return the firmware version.
	 */
	public IFullVersion getFullVersion();

	/**
	 * Checks whether the firmware is up to date.
	 * 
	 * @return true, if the firmware is up to date.
	 */
	public boolean isUpToDate();
}
