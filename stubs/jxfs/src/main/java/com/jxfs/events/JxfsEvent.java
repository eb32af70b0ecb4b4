// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.events;

import java.util.EventObject;

/**
 * Base of the events a service sends to its controls.
 */
public abstract class JxfsEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	/**
	 * @param source the object that sends the event
	 */
	protected JxfsEvent(Object source) {
		super(source);
	}
}
