// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.forum.support;

/**
 * Told by the queue about jobs that could not run or failed.
 */
public interface IQProblemListener {

	/**
	 * A job threw when executed.
	 * @param job the job
	 * @param e what it threw
	 */
	void badJob(IJxfsServiceJob job, Exception e);

	/**
	 * A job could not run because of its control's state.
	 * @param job the job
	 * @param state 1001 control not registered, 1002 control not open, 1003 control already open
	 */
	void badState(IJxfsServiceJob job, int state);
}
