// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.forum.general;

import com.jxfs.events.JxfsIntermediateEvent;
import com.jxfs.events.JxfsOperationCompleteEvent;
import com.jxfs.events.JxfsStatusEvent;

/**
 * How a service sends events to its controls and learns of a lost control.
 */
public interface IClientComm {

	/**
	 * Sends an operation complete event to one control.
	 * @param event the event
	 * @param controlId the control
	 */
	void sendOperationCompleteEvent(JxfsOperationCompleteEvent event, int controlId);

	/**
	 * Sends an intermediate event to one control.
	 * @param event the event
	 * @param controlId the control
	 */
	void sendIntermediateEvent(JxfsIntermediateEvent event, int controlId);

	/**
	 * Sends a status event to the controls.
	 * @param event the event
	 */
	void sendStatusEvent(JxfsStatusEvent event);

	/**
	 * The connection to a control broke.
	 * @param controlId the control
	 */
	void connectionFailure(int controlId);
}
