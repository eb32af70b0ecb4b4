/*
 * Stores preventative-maintenance records as a semicolon-separated string with a CRC-CCITT
 * checksum at the end, and reads them back. toFullStoredString builds nine fields (three label,
 * date and cycle-count triples) with toStoredString, then appends crcCompute of that text. extract
 * splits such a string and recomputes the checksum before it parses any date or count.
 */
package com.zenrilor.bnr.jxfs.util;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.jxfs.service.data.MEIPreventativeMaintenance;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Logger;

public class PreventativeMaintenanceUtils {

	private static final Logger			logger		= Logger.getLogger(PreventativeMaintenanceUtils.class);

	private static final String			SEPARATOR								= ";";
	private static final int				PREVENTATIVE_MAINTENANCE_DATE1_POSITION	= 1;
	private static final int				PREVENTATIVE_MAINTENANCE_CYCLE1_POSITION= 2;
	private static final int				PREVENTATIVE_MAINTENANCE_DATE2_POSITION	= 4;
	private static final int				PREVENTATIVE_MAINTENANCE_CYCLE2_POSITION= 5;
	private static final int				PREVENTATIVE_MAINTENANCE_DATE3_POSITION	= 7;
	private static final int				PREVENTATIVE_MAINTENANCE_CYCLE3_POSITION= 8;
	private static final int				PREVENTATIVE_MAINTENANCE_CHKS_POSITION	= 9;
	private static final int				PREVENTATIVE_MAINTENANCE_FIELDS_NR		= 10;
	public  static final String				DATE_FULL_FORMAT	= "yyyy-MM-dd HH:mm:ss";
	public  static final String				DATE_SHORT_FORMAT	= "yyyyMMdd";
							
	/*-----------------------------------------------------------
	   Computes the CRC-CCITT check value of the input bytes.
	   Polynomial 0x1021, initial value 0xFFFF, MSB first.
	   Returns the 16 bit result as a lowercase hex string
	   (without leading zeros).
	   -----------------------------------------------------------*/
	static String crcCompute(String input) {
		int crc = 0xFFFF;
		int polynom = 0x1021;
		byte[] arrayByte = input.getBytes();
		for ( byte b : arrayByte ) {
			for ( int i = 0 ; i < 8 ; i++ ) {
				boolean bit = ((b >> (7 - i) & 1) == 1);
				boolean c15 = ((crc >> 15 & 1) == 1);
				// The register is shifted as a plain int and can grow past 16 bits; only bit 15 is
				// tested each round, and the extra bits are cut off after the loop.
				crc <<= 1;
				if ( c15 ^ bit )
					crc ^= polynom; // CRC-CCITT
			}
		}
		crc &= 0xffff;
		// Output is lowercase with no zero padding, so a register of 0x0A3F gives "a3f"; extract
		// compares this exact text, and a padded checksum would fail.
		return Integer.toHexString(crc);
	}

	/** --------------------------------------------
	 * 
	 * @param date the date to format
	 * @param format the SimpleDateFormat pattern
	 * @return the date as a String in the given format
	 */
	public static String dateToString(Date date, String format) {
		// A new formatter is made on each call, so callers never share a SimpleDateFormat, which
		// is not thread-safe.
		DateFormat formatter = new SimpleDateFormat(format);
		return (formatter.format(date));
	}

	/**
	 * Falls back to a record holding only currentDate and currentCycleCount when the input has no
	 * separator, does not split into exactly ten fields, or fails the checksum; the label fields
	 * at 0, 3 and 6 are never checked.
	 */
	static MEIPreventativeMaintenance extract(String input, Date currentDate, long currentCycleCount) {
		boolean valid = true;
		String[] data = new String[0];
		if ( input.contains(SEPARATOR)) {
			data = input.split(SEPARATOR);
			if (data.length == PREVENTATIVE_MAINTENANCE_FIELDS_NR) {
				// The checksum covers the text up to and including the last separator, which is
				// exactly what toFullStoredString hashed; split drops trailing empty strings, so a
				// string that ends in ';' with no checksum gives nine fields.
				if ( ! (data[PREVENTATIVE_MAINTENANCE_CHKS_POSITION]).equals(PreventativeMaintenanceUtils.crcCompute(input.substring(0, 1 + input.lastIndexOf(SEPARATOR))))) {
					valid = false;
				}
			} else {
				valid = false;
			}
		} else {
			valid = false;
		}
		MEIPreventativeMaintenance pm;
		if ( ! valid) {
			logger.warn("preventativeMaintenanceCompleted: read data is not valid");
			pm = new MEIPreventativeMaintenance(currentDate, currentCycleCount);
		} else {
			// A count that is not a number still throws NumberFormatException after the checksum
			// passes, and a date that cannot be parsed reaches the constructor as null.
			pm = new MEIPreventativeMaintenance(currentDate, currentCycleCount, 
						stringToDate(data[PREVENTATIVE_MAINTENANCE_DATE1_POSITION], DATE_SHORT_FORMAT),
							Long.valueOf(data[PREVENTATIVE_MAINTENANCE_CYCLE1_POSITION]).longValue(),
						stringToDate(data[PREVENTATIVE_MAINTENANCE_DATE2_POSITION], DATE_SHORT_FORMAT),
							Long.valueOf(data[PREVENTATIVE_MAINTENANCE_CYCLE2_POSITION]).longValue(),
						stringToDate(data[PREVENTATIVE_MAINTENANCE_DATE3_POSITION], DATE_SHORT_FORMAT),
							Long.valueOf(data[PREVENTATIVE_MAINTENANCE_CYCLE3_POSITION]).longValue());
		}
		return pm;
	}

	private static Date stringToDate(String input, String format) {
		Date date = null;
		SimpleDateFormat formatter = new SimpleDateFormat(format);
		try {
			date = formatter.parse(input);
		} catch (ParseException e) {
			logger.warn(Helpers.getClassData(e) + "PreventativeMaintenance.stringToDate() parse exception:" + e.getMessage());
		}
		return date;
	}

	static String toFullStoredString(MEIPreventativeMaintenance pm){
		String result = toStoredString(pm);
		// add crc
		result = result + crcCompute(result);
		
		return result;
	}
	
	static String toStoredString(MEIPreventativeMaintenance pm){
		String result = "";
		// Writes ";" literally rather than using SEPARATOR, so the two must stay equal for extract
		// to parse this output.
		result = "L1" + ";" + dateToString(pm.getLastL1Date(), DATE_SHORT_FORMAT) + ";" + 
				Long.toString(pm.getLastL1SystemCycleCount()) + ";" +
				"L2" + ";" + dateToString(pm.getLastL2Date(), DATE_SHORT_FORMAT) + ";" +
				Long.toString(pm.getLastL2SystemCycleCount()) + ";" +
				"L3" + ";" + dateToString(pm.getLastL3Date(), DATE_SHORT_FORMAT) + ";" +
				Long.toString(pm.getLastL3SystemCycleCount()) + ";";
		
		return result;
	}
}
