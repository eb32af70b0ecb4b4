package com.zenrilor.bnr.configuration;

import java.util.Calendar;

/**
 * Returns preventive maintenance information.
 */
public interface IPreventativeMaintenance
{
	/**
	 * @return the current system date/time.
	 */
	public Calendar getCurrentDateTime();

	/**
	 * @return the date of the last level 1 maintenance.
	 */
	public Calendar getLastL1Date();

	/**
	 * @return the system cycle count of the last level 1 maintenance.
	 */
	public long getLastL1SystemCycleCount();

	/**
	 * @return the date of the last level 2 maintenance.
	 */
	public Calendar getLastL2Date();

	/**
	 * @return the system cycle count of the last level 2 maintenance.
	 */
	public long getLastL2SystemCycleCount();

	/**
	 * @return the date of the last level 3 maintenance.
	 */
	public Calendar getLastL3Date();

	/**
	 * @return the system cycle count of the last level 3 maintenance.
	 */
	public long getLastL3SystemCycleCount();

	/**
	 * @return the current system cycle count.
	 */
	public long getSystemCycleCount();
}
