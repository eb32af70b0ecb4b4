package com.zenrilor.bnr.jxfs.service.converters.state;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.state.StatusEventId;

import org.apache.log4j.Logger;

/**
 * Converts Status Event Id to a MEI Status Event Id
 */
public class StatusEventIdConverter {
	private static Logger log = Logger.getLogger(StatusEventIdConverter.class);

	/**
	 * Converts the MEI Status Event Id to a Status Event Id.
	 * 
	 * @param meiStatus
	 *            The MEI Status Event Id to convert.
	 * 
	 * @return The MEI Status Event Id as an Status Event Id.
	 */
	public static StatusEventId meiStatusEventIdToStatusEventId(int meiStatus) {
		// Null is returned only if the StatusEventId constructor throws.
		StatusEventId result = null;
		try {
			result = new StatusEventId(meiStatus);
		} catch (NullPointerException e) {
			// Both handlers log the same message, so the separate null-pointer case does not
			// change the result.
			log.error(Helpers.getClassData(e) + "Invalid param. "
					+ e.getMessage());
		} catch (Throwable e) {
			log.error(Helpers.getClassData(e) + "Invalid param. "
					+ e.getMessage());
		}
		return result;
	}

	/**
	 * Converts the Status Event Id to a MEI Status Event Id.
	 * 
	 * @param status
	 *            The Status Event Id to convert
	 * 
	 * @return The Status Event Id as a MEI Status Event Id.
	 */
	public static int statusEventIdToMeiStatusEventId(StatusEventId status) {
		// -1 is the result when status is null or getId throws. A real id of -1 reads the same.
		int result = -1;
		try {
			result = status.getId();
		} catch (NullPointerException e) {
			log.error(Helpers.getClassData(e) + "Invalid param. "
					+ e.getMessage());
		} catch (Throwable e) {
			log.error(Helpers.getClassData(e) + "Invalid param. "
					+ e.getMessage());
		}
		return result;
	}
}
