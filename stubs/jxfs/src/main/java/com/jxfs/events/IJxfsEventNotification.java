// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.events;

/**
 * Where a service's events for one registered control go.
 */
public interface IJxfsEventNotification {

	/**
	 * Takes one event; called on the event queue's thread.
	 * @param event an operation complete, intermediate or status event
	 */
	void notifyEvent(JxfsEvent event);
}
