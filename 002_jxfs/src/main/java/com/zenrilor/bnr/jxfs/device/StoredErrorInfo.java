package com.zenrilor.bnr.jxfs.device;

import java.io.Serializable;

/**
 * One error stored by a module: the element in error, the error code and
 * the cycle count at which it occurred.
 */
public class StoredErrorInfo implements Serializable {

	/**
	 * A fixed serialVersionUID: changing it or the fields breaks reading serialized forms written
	 * before.
	 */
	private static final long serialVersionUID = 2511499931514380982L;

	private int elementId;
	private int errorCode;
	private int cycleCount;

	/**
	 * Creates a stored error.
	 * @param elementId the id of the element in error
	 * @param errorCode the error code
	 * @param cycleCount the cycle count at which the error occurred
	 */
	public StoredErrorInfo(int elementId, int errorCode, int cycleCount) {
		// The values are stored as given; any int is accepted, negative ones included.
		this.elementId = elementId;
		this.errorCode = errorCode;
		this.cycleCount = cycleCount;
	}

	/**
	 * @return the id of the element in error
	 */
	public int getElementId() {
		return elementId;
	}

	/**
	 * @return the error code
	 */
	public int getErrorCode() {
		return errorCode;
	}

	/**
	 * @return the cycle count at which the error occurred
	 */
	public int getCycleCount() {
		return cycleCount;
	}
}
