package com.zenrilor.bnr.jxfs.service.data.detailedResult;

import java.io.Serializable;

/**
 * Implements data structure for details of the execution of a size check
 * algorithm
 */
public class MEISizeCheckAlgoDetailedResult extends MEIAlgoDetailedResult
	implements Serializable
{

	/**
	 * Same value as in MEISizeDenoTestDetailedResult; serial IDs are checked per class, so the two
	 * do not conflict.
	 */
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
	private int minWidth;

	/**
	 * The maximum width configured for the bill way
	 */
	private int maxWidth;

	/**
	 * Global result
	 */
	private SizeDenoTestResultEnum global;

	public MEISizeCheckAlgoDetailedResult(
					AlgoTypeEnum type,
					AlgoDetailedResultEnum result,
					int length,
					int minLength,
					int maxLength,
					int width,
					int minWidth,
					int maxWidth,
					SizeDenoTestResultEnum global)
	{
		// The type is stored as given; MEIDetailedResult casts by it, so it has to be SIZE_CHECK
		// for this class.
		super(type,result);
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
	public MEISizeCheckAlgoDetailedResult() {

		// With no size data, the algorithm-level result is REJECTED while the size outcome stays
		// UNKNOWN.
		super(AlgoTypeEnum.SIZE_CHECK,AlgoDetailedResultEnum.REJECTED);
		length = 0;
		minLength = 0;
		maxLength = 0;
		width = 0;
		minWidth = 0;
		maxWidth = 0;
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
	public int getMaxWidth() {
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
	public int getMinWidth() {
		return minWidth;
	}

	/**
	 * Returns the size-test outcome, which is separate from getGlobalResult; MEIDetailedResult
	 * prints both side by side.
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
