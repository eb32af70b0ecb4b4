// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.forum.support;

import com.jxfs.events.JxfsException;

/**
 * A job of a device service, run by its {@link QueueControl}.
 */
public interface IJxfsServiceJob {

	/**
	 * Starts the job's work; returns when it has started or failed.
	 * @throws JxfsException when the job fails
	 */
	void execute() throws JxfsException;

	/**
	 * @param id the identification id the queue gave the job
	 */
	void setIdentificationID(int id);

	/**
	 * @return the identification id the queue gave the job
	 */
	int getIdentificationID();

	/**
	 * @return the kind of operation
	 */
	int getOperationID();

	/**
	 * @return the id of the control that asked for the job
	 */
	int getControlId();
}
