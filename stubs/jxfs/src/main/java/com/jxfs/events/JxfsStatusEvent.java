// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.events;

import com.jxfs.general.JxfsType;

/**
 * A change of the device's status: a status code and, for some codes, details.
 */
public class JxfsStatusEvent extends JxfsEvent {

	private static final long serialVersionUID = 1L;

	private final int status;
	private final JxfsType details;
	private final int result;
	private final int extendedResult;

	/**
	 * @param source the object that sends the event
	 * @param status the status code
	 */
	public JxfsStatusEvent(Object source, int status) {
		this(source, status, null, 0, 0);
	}

	/**
	 * @param source the object that sends the event
	 * @param status the status code
	 * @param details the details, may be null
	 * @param result the result
	 * @param extendedResult the extended result
	 */
	public JxfsStatusEvent(Object source, int status, JxfsType details, int result, int extendedResult) {
		super(source);
		this.status = status;
		this.details = details;
		this.result = result;
		this.extendedResult = extendedResult;
	}

	/**
	 * @return the status code
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * @return the details, may be null
	 */
	public JxfsType getDetails() {
		return details;
	}

	/**
	 * @return the class name and the values held
	 */
	@Override
	public String toString() {
		return "JxfsStatusEvent[status=" + status + ", details=" + details + ", result=" + result + ", extendedResult=" + extendedResult
				+ "]";
	}
}
