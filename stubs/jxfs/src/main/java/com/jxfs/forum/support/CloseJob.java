// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.forum.support;

import com.jxfs.events.JxfsException;

/**
 * The job that closes the device for one control (operation id 901); it calls {@link IQueueResponse#closeInternal}.
 */
public class CloseJob implements IJxfsServiceJob {

	private final IQueueResponse response;
	private final int controlId;
	private int identificationID;

	/**
	 * @param response the service that does the work
	 * @param controlId the control
	 */
	public CloseJob(IQueueResponse response, int controlId) {
		this.response = response;
		this.controlId = controlId;
	}

	/**
	 * Calls {@link IQueueResponse#closeInternal} with this job.
	 * @throws JxfsException what it throws
	 */
	public void execute() throws JxfsException {
		response.closeInternal(this);
	}

	/**
	 * @param id the identification id the queue gave the job
	 */
	public void setIdentificationID(int id) {
		identificationID = id;
	}

	/**
	 * @return the identification id the queue gave the job
	 */
	public int getIdentificationID() {
		return identificationID;
	}

	/**
	 * @return 901
	 */
	public int getOperationID() {
		return 901;
	}

	/**
	 * @return the control
	 */
	public int getControlId() {
		return controlId;
	}

	/**
	 * @return the class name, control and identification id
	 */
	@Override
	public String toString() {
		return "CloseJob[controlId=" + controlId + ", identificationID=" + identificationID + "]";
	}
}
