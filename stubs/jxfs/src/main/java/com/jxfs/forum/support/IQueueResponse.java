// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.forum.support;

import com.jxfs.events.JxfsException;

/**
 * The service side of the queue's open, close, claim, release and periodic check.
 */
public interface IQueueResponse {

	/**
	 * Periodic check, run on the queue's thread between jobs.
	 * @return true to be called again after the period, false to stop
	 */
	boolean checkInternal();

	/**
	 * Called when a control got the claim.
	 * @param controlId the control
	 */
	void claimInternal(int controlId);

	/**
	 * Called when a control gave up the claim.
	 * @param controlId the control
	 */
	void releaseInternal(int controlId);

	/**
	 * Opens the device for the control of an {@link OpenJob}.
	 * @param job the job
	 * @throws JxfsException when the open failed
	 */
	void openInternal(IJxfsServiceJob job) throws JxfsException;

	/**
	 * Closes the device for the control of a {@link CloseJob}.
	 * @param job the job
	 * @throws JxfsException when the close failed
	 */
	void closeInternal(IJxfsServiceJob job) throws JxfsException;
}
