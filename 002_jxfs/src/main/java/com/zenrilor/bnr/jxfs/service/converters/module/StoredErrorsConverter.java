package com.zenrilor.bnr.jxfs.service.converters.module;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.jxfs.device.MEIModuleStoredErrors;
import com.zenrilor.bnr.jxfs.device.StoredErrorInfo;
import com.zenrilor.bnr.module.IStoredErrorItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Converts Stored Errors to MEI Stored Errors.
 */
public class StoredErrorsConverter {
	private static Logger log = Logger.getLogger(StoredErrorsConverter.class);

	/**
	 * Converts Stored Errors to MEI Stored Errors.
	 * 
	 * @param errorsList
	 *            The Stored Errors List
	 * 
	 * @return The Stored Errors as the MEIModuleStoredErrors object.
	 */
	public static MEIModuleStoredErrors storedErrorsToMeiStoredErrors(
			List<IStoredErrorItem> errorsList) {
		MEIModuleStoredErrors meiModuleStoredErrors = null;
		try {
			ArrayList<StoredErrorInfo> list = new ArrayList<StoredErrorInfo>();
			// A null list is treated as empty and gives a result with no errors rather than null.
			if (errorsList != null) {
				for (int i = 0; i < errorsList.size(); i++) {
					list.add(new StoredErrorInfo(errorsList.get(i)
							.getElementId(), errorsList.get(i).getErrorCode(),
							errorsList.get(i).getCycleCount()));
				}
			}
			// Entries keep the order of errorsList. Null is returned only if building an item or
			// this object throws.
			meiModuleStoredErrors = new MEIModuleStoredErrors(list);
		} catch (Throwable e) {
			log.error(Helpers.getClassData(e) + "Invalid param. "
					+ e.getMessage());
		}
		return meiModuleStoredErrors;
	}
}
