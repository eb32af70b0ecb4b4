package com.zenrilor.bnr.jxfs.service.data.detailedResult;

import java.io.Serializable;

/**
 * Implements data structure for details of the execution of a size and
 * denomination test
 */
public class MEISizeDenoTestDetailedResult implements Serializable {

	private static final long serialVersionUID = -1887939618176156335L;

	/**
	 * The length of the bill way
	 */
	private int length;

	/**
	 * The minimum length configured for the bill way
	 */
	private int minLength;

	/**
	 * The maximum length configured for the bill way
	 */
	private int maxLength;

	/**
	 * The width of the bill way
	 */
	private int width;

	/**
	 * The minimum width configured for the bill way
	 */
	private short minWidth;

	/**
	 * The maximum width configured for the bill way
	 */
	private short maxWidth;

	/**
	 * Global result
	 */
	private SizeDenoTestResultEnum global;

	/**
	 * The width bounds are short while width is int; int values cast to short above 32767 wrap to
	 * negatives.
	 */
	public MEISizeDenoTestDetailedResult(int length,
											int minLength,
											int maxLength,
											int width,
											short minWidth,
											short maxWidth,
											SizeDenoTestResultEnum global)
	{
		this.length = length;
		this.minLength = minLength;
		this.maxLength = maxLength;
		this.width = width;
		this.minWidth = minWidth;
		this.maxWidth = maxWidth;
		this.global = global;
	}

	/**
	 * Default constructor. The result is unknown.
	 */
	public MEISizeDenoTestDetailedResult() {

		length = 0;
		minLength = 0;
		maxLength = 0;
		width = 0;
		minWidth = 0;
		maxWidth = 0;
		// UNKNOWN marks that no size test data is present; new-format results carry this default.
		global = SizeDenoTestResultEnum.UNKNOWN;
	}

	/**
	 * @return Returns the length.
	 */
	public int getLength() {
		return length;
	}

	/**
	 * @return Returns the maxLength.
	 */
	public int getMaxLength() {
		return maxLength;
	}

	/**
	 * @return Returns the maxWidth.
	 */
	public short getMaxWidth() {
		return maxWidth;
	}

	/**
	 * @return Returns the minLength.
	 */
	public int getMinLength() {
		return minLength;
	}

	/**
	 * @return Returns the minWidth.
	 */
	public short getMinWidth() {
		return minWidth;
	}

	/**
	 * @return Returns the result.
	 */
	public SizeDenoTestResultEnum getResult() {
		return global;
	}

	/**
	 * @return Returns the width.
	 */
	public int getWidth() {
		return width;
	}

}
