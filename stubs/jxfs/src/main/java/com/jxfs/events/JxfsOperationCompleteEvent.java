// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.events;

import java.io.Serializable;

/**
 * End of an asynchronous operation: its ids, its result (0 success) and its data.
 */
public class JxfsOperationCompleteEvent extends JxfsEvent {

	private static final long serialVersionUID = 1L;

	private final int operationID;
	private final int identificationID;
	private final int result;
	private final int extendedResult;
	private final Serializable data;

	/**
	 * @param source the object that sends the event
	 * @param operationID the kind of operation
	 * @param identificationID the id the operation got when it was started
	 * @param result 0 on success, else an error code
	 */
	public JxfsOperationCompleteEvent(Object source, int operationID, int identificationID, int result) {
		this(source, operationID, identificationID, result, 0, null);
	}

	/**
	 * @param source the object that sends the event
	 * @param operationID the kind of operation
	 * @param identificationID the id the operation got when it was started
	 * @param result 0 on success, else an error code
	 * @param data the result data, may be null
	 */
	public JxfsOperationCompleteEvent(Object source, int operationID, int identificationID, int result, Serializable data) {
		this(source, operationID, identificationID, result, 0, data);
	}

	/**
	 * @param source the object that sends the event
	 * @param operationID the kind of operation
	 * @param identificationID the id the operation got when it was started
	 * @param result 0 on success, else an error code
	 * @param extendedResult the extended result
	 * @param data the result data, may be null
	 */
	public JxfsOperationCompleteEvent(Object source, int operationID, int identificationID, int result, int extendedResult,
			Serializable data) {
		super(source);
		this.operationID = operationID;
		this.identificationID = identificationID;
		this.result = result;
		this.extendedResult = extendedResult;
		this.data = data;
	}

	/**
	 * @return the kind of operation
	 */
	public int getOperationID() {
		return operationID;
	}

	/**
	 * @return the id the operation got when it was started
	 */
	public int getIdentificationID() {
		return identificationID;
	}

	/**
	 * @return 0 on success, else an error code
	 */
	public int getResult() {
		return result;
	}

	/**
	 * @return the result data, may be null
	 */
	public Serializable getData() {
		return data;
	}

	/**
	 * @return the class name and the values held
	 */
	@Override
	public String toString() {
		return "JxfsOperationCompleteEvent[operationID=" + operationID + ", identificationID=" + identificationID + ", result=" + result
				+ ", extendedResult=" + extendedResult + ", data=" + data + "]";
	}
}
