package com.zenrilor.bnr.jxfs.service.data.regulationValues;

import java.util.Arrays;

/**
 * Base of the calibration values: shared formatting.
 */
public abstract class AbstractValues {

	/**
	 * Formats an array of values as "[v0, v1, ...]".
	 * @param values the values, may be null
	 * @return the formatted values, "null" for a null array
	 */
	protected String displayArray(int[] values) {
		return Arrays.toString(values);
	}
}
