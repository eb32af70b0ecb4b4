package com.zenrilor.bnr.configuration;

import java.util.Calendar;

/**
 * Preventive maintenance information.
 */
public class PreventativeMaintenance implements IPreventativeMaintenance
{
	/**
	 * Internal. Constructor called by configuration.
	 * 
	 * @param currentDateTime
	 *            Current system date/time.
	 * @param systemCycleCount
	 *            current system cycle count.
	 * @param lastL1Date
	 *            date of the last level 1 maintenance.
	 * @param lastL1SystemCycleCount
	 *            cycle count of the last level 1 maintenance.
	 * @param lastL2Date
	 *            date of the last level 2 maintenance.
	 * @param lastL2SystemCycleCount
	 *            cycle count of the last level 2 maintenance.
	 * @param lastL3Date
	 *            date of the last level 3 maintenance.
	 * @param lastL3SystemCycleCount
	 *            cycle count of the last level 3 maintenance.
	 */
	public PreventativeMaintenance(Calendar currentDateTime, long systemCycleCount, Calendar lastL1Date, long lastL1SystemCycleCount, Calendar lastL2Date, long lastL2SystemCycleCount, Calendar lastL3Date,
			long lastL3SystemCycleCount)
	{
		// The Calendar references are stored as passed, not copied. A later change to the caller's
		// Calendar, or to one returned by a getter, shows up in this object.
		this.currentDateTime = currentDateTime;
		this.systemCycleCount = systemCycleCount;

		this.lastL1Date = lastL1Date;
		// Each maintenance level keeps its date and cycle count as a pair. Subtracting a level's
		// count from systemCycleCount gives the cycles since then, e.g. 15200 - 12000 = 3200.
		this.lastL1SystemCycleCount = lastL1SystemCycleCount;

		this.lastL2Date = lastL2Date;
		this.lastL2SystemCycleCount = lastL2SystemCycleCount;

		this.lastL3Date = lastL3Date;
		this.lastL3SystemCycleCount = lastL3SystemCycleCount;
	}

	/** {@inheritDoc} */
	public Calendar getCurrentDateTime()
	{
		return currentDateTime;
	}

	/** {@inheritDoc} */
	public Calendar getLastL1Date()
	{
		return lastL1Date;
	}

	/** {@inheritDoc} */
	public long getLastL1SystemCycleCount()
	{
		return lastL1SystemCycleCount;
	}

	/** {@inheritDoc} */
	public Calendar getLastL2Date()
	{
		return lastL2Date;
	}

	/** {@inheritDoc} */
	public long getLastL2SystemCycleCount()
	{
		return lastL2SystemCycleCount;
	}

	/** {@inheritDoc} */
	public Calendar getLastL3Date()
	{
		return lastL3Date;
	}

	/** {@inheritDoc} */
	public long getLastL3SystemCycleCount()
	{
		return lastL3SystemCycleCount;
	}

	/** {@inheritDoc} */
	public long getSystemCycleCount()
	{
		return systemCycleCount;
	}

	/**
	 * There are no setters, so all values reflect the moment this object was built.
	 */
	private Calendar currentDateTime;

	private Calendar lastL1Date;

	private long lastL1SystemCycleCount;

	private Calendar lastL2Date;

	private long lastL2SystemCycleCount;

	private Calendar lastL3Date;

	private long lastL3SystemCycleCount;

	private long systemCycleCount;
}
