package com.zenrilor.bnr.jxfs.service.data;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Holds the preventative maintenance information: the current date and system cycle count,
 * and the date and system cycle count of the last maintenance of each level.
 *
 */
public class MEIPreventativeMaintenance {
	
	/**
	 * An Enumeration to represent various level of preventative maintenance. 
	 *  
	 *
	 */
	public enum Level {
		PML_LEVEL_1,
		PML_LEVEL_2,
		PML_LEVEL_3;
	}
	
	private static final Logger			logger					= Logger.getLogger(MEIPreventativeMaintenance.class);
	/**
	 * Fallback for every date the caller does not supply. It must keep matching DATE_SHORT_FORMAT,
	 * or parsing fails and the fields become null.
	 */
	private static final String DEFAULT_DATE = "20010101";
	public static final String DATE_SHORT_FORMAT = "yyyyMMdd";
	
	/**
	 * Creates a new formatter on each call because SimpleDateFormat is not thread-safe. Each call
	 * also returns a separate Date, so default-filled fields never share one mutable object. The
	 * result is midnight in the default time zone.
	 */
	private static Date getDefaultShortDate() {
		Date date = null;
		SimpleDateFormat formatter = new SimpleDateFormat( DATE_SHORT_FORMAT );	// yyyyMMdd
		try {
			date = formatter.parse(DEFAULT_DATE);
		}
		catch (ParseException e) {
			// On failure this only logs a warning, and null is returned in place of a date.
			logger.warn("MEIPreventativeMaintenance.getDefaultShortDate() parse exception:" + e.getMessage());
		}
		return date;
	}
	
	//current date & time
	private Date currentDateTime;
	
	private long systemCycleCount;
	
	//last level 1 maintenance
	//date and time of last maintenance	
    private Date lastL1Date;
	
    //system cycle counter value at last maintenance
    private long lastL1SystemCycleCount;
	
    //Last level 2 maintenance
    //date and time of last maintenance	
    private Date lastL2Date;
	
    //system cycle counter value at last maintenance
    private long lastL2SystemCycleCount;

	//Last level 3 maintenance
    //date and time of last maintenance	
    private Date lastL3Date;
	
    //system cycle counter value at last maintenance
    private long lastL3SystemCycleCount;	

	/**
	 * Class constructor.
	 */
	public MEIPreventativeMaintenance() {
		// Every date gets the default and every cycle count is 0.
		this(getDefaultShortDate(), 0L,
		        getDefaultShortDate(), 0L,
		        getDefaultShortDate(), 0L,
		        getDefaultShortDate(), 0L);
	}
	
	public MEIPreventativeMaintenance(Date currentDateTime, long systemCycleCount) {
		// Only the current values are given; all three maintenance levels get the default date and
		// a count of 0.
		this(currentDateTime, systemCycleCount,
		        getDefaultShortDate(), 0L,
		        getDefaultShortDate(), 0L,
		        getDefaultShortDate(), 0L);		
	}
	
	/**
	 * Class constructor.
	 * @param currentDateTime Date
	 * @param systemCycleCount long
	 * @param lastL1Date Date
	 * @param lastL1SystemCycleCount long
	 * @param lastL2Date Date
	 * @param lastL2SystemCycleCount long
	 * @param lastL3Date Date
	 * @param lastL3SystemCycleCount long
	 */
	public MEIPreventativeMaintenance(Date currentDateTime, long systemCycleCount,
	        Date lastL1Date, long lastL1SystemCycleCount,
	        Date lastL2Date, long lastL2SystemCycleCount,
	        Date lastL3Date, long lastL3SystemCycleCount) {
		
		// Dates are neither checked for null nor copied, so because Date is mutable, later changes
		// by the caller show through the getters.
		this.currentDateTime = currentDateTime;
		this.systemCycleCount = systemCycleCount;
		
		this.lastL1Date = lastL1Date;
		this.lastL1SystemCycleCount = lastL1SystemCycleCount;
		this.lastL2Date = lastL2Date;
		this.lastL2SystemCycleCount = lastL2SystemCycleCount;
		this.lastL3Date = lastL3Date;
		this.lastL3SystemCycleCount = lastL3SystemCycleCount;
	}

	/**
	 * Returns the current date and time.
	 * @return Date
	 */
	public Date getCurrentDateTime() {
		return currentDateTime;
	}
		
	/**
	 * Returns the date of the last level 1 maintenance.
	 * @return Date
	 */
	public Date getLastL1Date() {
		return lastL1Date;
	}

	/**
	 * Returns the system cycle counter value at last level 1 maintenance.
	 * @return long
	 */
	public long getLastL1SystemCycleCount() {
		return lastL1SystemCycleCount;
	}

	/**
	 * Returns the date of the last level 2 maintenance.
	 * @return Date
	 */
	public Date getLastL2Date() {
		return lastL2Date;
	}

	/**
	 * Returns the system cycle counter value at last level 2 maintenance.
	 * @return long
	 */
	public long getLastL2SystemCycleCount() {
		return lastL2SystemCycleCount;
	}
	/**
	 * Returns the date of the last level 3 maintenance.
	 * @return Date
	 */
	public Date getLastL3Date() {
		return lastL3Date;
	}
	/**
	 * Returns the system cycle counter value at last level 3 maintenance.
	 * @return long
	 */
	public long getLastL3SystemCycleCount() {
		return lastL3SystemCycleCount;
	}
	
	/**
	 * Returns the current value of system cycle counter.
	 * @return long
	 */
	public long getSystemCycleCount() {
		return systemCycleCount;
	}	
}
