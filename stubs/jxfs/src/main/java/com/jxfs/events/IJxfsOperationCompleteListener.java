// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.events;

/**
 * Listener of the operation complete events of a control.
 */
public interface IJxfsOperationCompleteListener {

	/**
	 * Called once for each operation that ended.
	 * @param event the event
	 */
	void operationCompleteOccurred(JxfsOperationCompleteEvent event);
}
