// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.control;

import com.jxfs.events.IJxfsEventNotification;
import com.jxfs.events.IJxfsOperationCompleteListener;
import com.jxfs.events.JxfsEvent;
import com.jxfs.events.JxfsException;
import com.jxfs.events.JxfsOperationCompleteEvent;
import com.jxfs.general.JxfsType;
import com.jxfs.service.IJxfsATMService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An application-side control bound to one service. It registers itself with the service when created,
 * forwards each call to the service with its control id and returns the service's answer, and hands
 * each operation complete event it receives to its listeners. Other events are not passed on.
 */
public class JxfsBaseControl implements IJxfsBaseControl, IJxfsEventNotification {

	/** The service the calls go to. */
	protected final IJxfsATMService service;
	/** The id the service gave this control. */
	protected final int controlId;

	private final String deviceName;
	private final List<IJxfsOperationCompleteListener> operationCompleteListeners =
			new CopyOnWriteArrayList<IJxfsOperationCompleteListener>();

	/**
	 * Creates the control and registers it with the service, under its class name as type.
	 * @param deviceName the logical name of the device
	 * @param service the service of the device
	 * @throws JxfsException when the service refuses the registration
	 */
	public JxfsBaseControl(String deviceName, IJxfsATMService service) throws JxfsException {
		this.deviceName = deviceName;
		this.service = service;
		this.controlId = service.registerControl(getClass().getName(), this);
	}

	/**
	 * @return the logical name of the device
	 */
	public String getDeviceName() {
		return deviceName;
	}

	/**
	 * Opens the device for this control.
	 * @return the identification id of the operation
	 * @throws JxfsException when the service refuses it
	 */
	public int open() throws JxfsException {
		return service.open(controlId);
	}

	/**
	 * Closes the device for this control.
	 * @return the identification id of the operation
	 * @throws JxfsException when the service refuses it
	 */
	public int close() throws JxfsException {
		return service.close(controlId);
	}

	/**
	 * Starts a device specific command.
	 * @param command the command number
	 * @param data the command's data, may be null
	 * @return the identification id of the operation
	 * @throws JxfsException when the service refuses it
	 */
	public int directIO(int command, JxfsType data) throws JxfsException {
		return service.directIO(command, data, controlId);
	}

	/**
	 * @param listener told of each operation complete event from now on
	 */
	public void addOperationCompleteListener(IJxfsOperationCompleteListener listener) {
		operationCompleteListeners.add(listener);
	}

	/**
	 * @param listener no longer told of operation complete events
	 */
	public void removeOperationCompleteListener(IJxfsOperationCompleteListener listener) {
		operationCompleteListeners.remove(listener);
	}

	/**
	 * Hands an operation complete event to each listener; ignores other events.
	 * @param event the event from the service
	 */
	public void notifyEvent(JxfsEvent event) {
		// This stub passes on only operation complete events. The J/XFS base control also delivers
		// status and intermediate events to their own listeners, which cannot be registered here.
		if (event instanceof JxfsOperationCompleteEvent) {
			for (IJxfsOperationCompleteListener listener : operationCompleteListeners) {
				listener.operationCompleteOccurred((JxfsOperationCompleteEvent) event);
			}
		}
	}
}
