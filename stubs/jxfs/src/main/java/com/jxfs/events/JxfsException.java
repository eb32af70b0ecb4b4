// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.events;

/**
 * A J/XFS error: an error code (1001 and up) and an extended code.
 */
public class JxfsException extends Exception {

	private static final long serialVersionUID = 1L;

	/** The error code. */
	protected int errorCode;
	/** The extended error code, 0 when there is none. */
	protected int errorCodeExtended;

	/**
	 * @param errorCode the error code
	 */
	public JxfsException(int errorCode) {
		this(errorCode, 0, null, null);
	}

	/**
	 * @param errorCode the error code
	 * @param message the description
	 */
	public JxfsException(int errorCode, String message) {
		this(errorCode, 0, message, null);
	}

	/**
	 * @param errorCode the error code
	 * @param message the description
	 * @param cause the cause, may be null
	 */
	public JxfsException(int errorCode, String message, Throwable cause) {
		this(errorCode, 0, message, cause);
	}

	/**
	 * @param errorCode the error code
	 * @param errorCodeExtended the extended error code
	 * @param message the description
	 * @param cause the cause, may be null
	 */
	public JxfsException(int errorCode, int errorCodeExtended, String message, Throwable cause) {
		super(message, cause);
		this.errorCode = errorCode;
		this.errorCodeExtended = errorCodeExtended;
	}

	/**
	 * @return the error code
	 */
	public int getErrorCode() {
		return errorCode;
	}
}
