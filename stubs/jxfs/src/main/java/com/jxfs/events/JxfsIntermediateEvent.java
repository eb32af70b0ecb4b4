// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.events;

import java.io.Serializable;

/**
 * News in the course of an asynchronous operation: its ids, a reason and data.
 */
public class JxfsIntermediateEvent extends JxfsEvent {

	private static final long serialVersionUID = 1L;

	private final int operationID;
	private final int identificationID;
	private final int reason;
	private final Serializable data;

	/**
	 * @param source the object that sends the event
	 * @param operationID the kind of operation
	 * @param identificationID the id the operation got when it was started
	 * @param reason what happened
	 * @param data the data, may be null
	 */
	public JxfsIntermediateEvent(Object source, int operationID, int identificationID, int reason, Serializable data) {
		super(source);
		this.operationID = operationID;
		this.identificationID = identificationID;
		this.reason = reason;
		this.data = data;
	}

	/**
	 * @return the class name and the values held
	 */
	@Override
	public String toString() {
		return "JxfsIntermediateEvent[operationID=" + operationID + ", identificationID=" + identificationID + ", reason=" + reason
				+ ", data=" + data + "]";
	}
}
