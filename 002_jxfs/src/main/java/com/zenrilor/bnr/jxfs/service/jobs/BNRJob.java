package com.zenrilor.bnr.jxfs.service.jobs;

import com.jxfs.events.JxfsException;
import com.jxfs.events.JxfsIntermediateEvent;
import com.jxfs.events.JxfsOperationCompleteEvent;
import com.jxfs.forum.support.IJxfsServiceJob;
import com.jxfs.general.JxfsLogger;
import com.zenrilor.bnr.cashunit.ICashInOrder;
import com.zenrilor.bnr.event.IntermediateEvent;
import com.zenrilor.bnr.event.OperationCompleteEvent;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.cashunit.CashInOrderConverter;
import com.zenrilor.bnr.jxfs.service.converters.cashunit.DispenseOrderConverter;

import java.io.Serializable;
import java.util.Observable;
import java.util.Observer;

/**
 * Base for one device operation. It holds the IDs and parameters and turns device results into
 * JXFS events for the listener. Subclasses call super.execute() first and then start the matching
 * BnrHardware call.
 */
public abstract class BNRJob implements IJxfsServiceJob, Serializable, Observer {
	private static final long serialVersionUID = -6934551546110077011L;

	// JXFS trace levels
	private int api = 80;
	private int internal = 82;

	// JXFS control ID
	private int controlId = 0;

	// Origin for the JXFS trace
	private String origin = "bnrServiceOrigin";

	// Device service
	private BnrHardware deviceHardware = null;

	// Job listener
	private IJobListener listener = null;

	// Identification ID of the bnrctl operation
	protected int bnrctlIdentificationId = 0;

	// Identification id of the JXFS operation
	private int jxfsIdentificationId = 0;

	// The job identification ID
	private int identificationID = 0;

	// Job will be canceled ?
	private boolean jobWillBeCanceled = false;

	// The operation ID
	private int operationId = 0;

	// Job cannot be canceled ?
	private boolean jobCannotBeCanceled = false;

	// Operation parameters
	private Object[] parameters = null;

	// Object used for thread synchronization
	private Object synchronizer = new Object();

	/**
	 * These traces run before origin is assigned, so they are checked and written against the
	 * default origin, not o. devSrv is only dereferenced here when a trace level is active.
	 */
	public BNRJob(String o, BnrHardware devSrv, IJobListener jobListener, int operation_id, int control_id, Object[] params) {
		if (isTraceActive(api))
			trace(api, "Constructor of BNRJob(" + devSrv.toString() + ", " + control_id + ") called");

		if (isTraceActive(internal))
			trace(internal, "setting origin to " + o + ", control_id to " + control_id + " and deviceService to " + devSrv.toString());

		// Initializing some fields
		origin = o;
		deviceHardware = devSrv;
		listener = jobListener;
		operationId = operation_id;
		controlId = control_id;
		parameters = params;

		if (isTraceActive(internal))
			trace(internal, "leaving constructor of BNRJob.");
	}

	/**
	 * Cancels the execution of this Job Returns true if the job can be canceled
	 */
	public synchronized boolean cancel() {
		// The hardware cancel is requested every time. The return value only reports whether no
		// event has yet been sent for this job.
		deviceHardware.cancel(getIdentificationID());

		return !jobCannotBeCanceled;
	}

	/**
	 * Cancels the waiting for the cash to be taken. Returns true if the job can be canceled
	 */
	public synchronized boolean cancelWaitingCashTaken() {
		deviceHardware.directIOCancelWaitingCashTaken();

		return !jobCannotBeCanceled;
	}

	/**
	 * Executes a Job.
	 */
	public void execute() throws JxfsException {
		if (isTraceActive(internal))
			trace(internal, "entering method execute");
	}

	/**
	 * The operation has been executed
	 */
	public final synchronized void executeCompleted(int result, int extendedResult, Object obj) {
		// A null obj sends the event with null data. A conversion failure, such as a
		// ClassCastException from a subclass cast, is printed and also leaves data null, so the
		// event is still sent.
		Serializable data = null;

		if (obj != null) {
			try {
				data = unserializeOperationCompleteData(obj);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Send it to the Operation Complete Event method
		JxfsOperationCompleteEvent operationCompleteEvt = new JxfsOperationCompleteEvent(this, getOperationID(),
				getIdentificationID(), result, extendedResult, data);
		executeCompleted(operationCompleteEvt);
	}

	/**
	 * The operation has been executed
	 */
	private synchronized void executeCompleted(JxfsOperationCompleteEvent operationCompleteEvt) {
		// The check and the flag are set under the synchronizer. A job marked for cancellation
		// sends nothing, and once any event is sent, cancel() returns false.
		synchronized (getSynchronizer()) {
			if (jobWillBeCanceled) {
				if (isTraceActive(internal))
					trace(internal, "The job will be canceled, so its execution is stopped.");
			} else {
				jobCannotBeCanceled = true;

				if (isTraceActive(internal))
					trace(internal, "sending operation complete event");
				listener.sendOperationCompleteEvent(operationCompleteEvt, getControlId());

				// wait releases only the synchronizer lock. The lock on this job stays held by
				// this synchronized method, so cancel() blocks for up to 100 ms. An interrupt only
				// cuts the pause short, after the event was already sent.
				try {
					// Waits a bit for the sending of the event
					getSynchronizer().wait(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}

		if (isTraceActive(internal))
			trace(internal, "leaving method executeCompleted");
	}

	/**
	 * The operation has been executed with error
	 */
	public synchronized void executeError() throws JxfsException {
		// Result code 1 marks the operation as completed with error
		JxfsOperationCompleteEvent operationCompleteEvt = new JxfsOperationCompleteEvent(this, getOperationID(), getIdentificationID(),
				1);

		// Send it to the Operation Complete Event method

		synchronized (getSynchronizer()) {
			// This is the same gate as executeCompleted, so an error event is also suppressed for
			// a job marked for cancellation.
			if (jobWillBeCanceled) {
				if (isTraceActive(internal))
					trace(internal, "The job will be canceled, so its execution is stopped.");
			} else {
				jobCannotBeCanceled = true;

				if (isTraceActive(internal))
					trace(internal, "sending operation complete event");
				listener.sendOperationCompleteEvent(operationCompleteEvt, getControlId());

				try {
					// Waits a bit for the sending of the event
					getSynchronizer().wait(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}

		if (isTraceActive(internal))
			trace(internal, "leaving method execute");
	}

	/**
	 * Converts the intermediate data for the given reason and sends the intermediate event
	 */
	public final void executeIntermediate(int reason, Object intermediateEventData) {
		Serializable data = null;

		// Reasons 3000 and 6144 require an ICashInOrder. Any exception here, such as a bad cast or
		// a failed capability lookup, is printed, and the event is then sent with null data.
		try {
			switch (reason) {
			case 3000:
				data = CashInOrderConverter.cashInOrderToMeiCashInOrder((ICashInOrder) intermediateEventData);
				break;
			case 3001:
			case 6209:
				// Null data becomes an empty string, so these reasons never send null unless
				// conversion throws.
				if (intermediateEventData != null) {
					data = intermediateEventData.toString();
				} else {
					data = "";
				}
				break;
			case 6144:
				// Data is converted to a dispense order for the default output position
				ICashInOrder cashInOrder = (ICashInOrder) intermediateEventData;
				// The capabilities at index 0 are read on every event with this reason.
				int outputPosition = getDeviceHardware().getService().getCapabilities(0).getDefaultOutputPosition();
				data = DispenseOrderConverter.cashInOrderToMeiDispenseOrder(cashInOrder, outputPosition);
				break;
			case 6212:
				// Reason 6212 always carries no data.
				data = null;
				break;

			default:
				// Default case, data is just a string representation of the intermediate data
				if (intermediateEventData != null) {
					data = intermediateEventData.toString();
				} else {
					data = "";
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			data = null;
		}

		// Send it to the JXFS service
		JxfsIntermediateEvent intermediateEvt = new JxfsIntermediateEvent(this, getOperationID(), getIdentificationID(), reason, data);
		executeIntermediate(intermediateEvt);
	}

	/**
	 * Sends the intermediate event to the listener
	 */
	public void executeIntermediate(JxfsIntermediateEvent intermediateEvt) {
		// This method is not synchronized on the job, unlike executeCompleted, so cancel() can run
		// during the 100 ms pause here.
		synchronized (getSynchronizer()) {
			if (jobWillBeCanceled) {
				if (isTraceActive(internal))
					trace(internal, "The job will be canceled, so its execution is stopped.");
			} else {
				jobCannotBeCanceled = true;

				// Send it to the JXFS service
				if (isTraceActive(internal))
					trace(internal, "sending intermediate event");
				listener.sendIntermediateEvent(intermediateEvt, getControlId());

				try {
					// Waits a bit for the sending of the event
					getSynchronizer().wait(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}

		if (isTraceActive(internal))
			trace(internal, "leaving method executeIntermediate");
	}

	public int getControlId() {
		return controlId;
	}

	/*
	 * Returns the service provider of the Job.
	 */
	public BnrHardware getDeviceHardware() {
		return deviceHardware;
	}

	/**
	 * Returns the identification ID of the Job.
	 */
	public int getIdentificationID() {
		return identificationID;
	}

	/**
	 * Returns the operation ID of the Job
	 */
	public int getOperationID() {
		return operationId;
	}

	/**
	 * Gets the origin for the JXFS trace
	 * 
	 * @return the origin for the JXFS trace
	 */
	public String getOrigin() {
		return origin;
	}

	/**
	 * Get the parameter of the job at the given index
	 */
	public Object getParameter(int i) {
		// An index outside the array throws ArrayIndexOutOfBoundsException, and a job built with
		// null params throws NullPointerException.
		return parameters[i];
	}

	/**
	 * Get the parameters of the job
	 */
	public Object[] getParameters() {
		// This returns the stored array itself, so changes by the caller change the job's
		// parameters.
		return parameters;
	}

	/**
	 * Get the synchronizer object
	 * 
	 * @return the synchronizer object
	 */
	public Object getSynchronizer() {
		return synchronizer;
	}

	/**
	 * Returns true when the JxfsLogger traces are activated for the specified level
	 * 
	 * @param level
	 *            the trace level
	 * @return true when the JxfsLogger traces are activated for the specified level
	 */
	public boolean isTraceActive(int level) {
		return JxfsLogger.getReference().isLogActive(getOrigin(), level);
	}

	/**
	 * Set the identification ID of the Job
	 */
	public void setIdentificationID(int id) {
		// Both IDs are kept equal. update() reports forwarded events under jxfsIdentificationId.
		identificationID = id;
		jxfsIdentificationId = id;
	}

	/**
	 * Traces a particular level of the JxfsLogger
	 * 
	 * @param level
	 *            the trace level
	 * @param message
	 *            the trace message
	 * 
	 */
	public void trace(int level, String message) {
		JxfsLogger.getReference().writeLog(this, getOrigin(), level, message);
	}

	/**
	 * Unserialize the object obj in an object at the JXFS format and that can be carried in an JxfsOperationCompleteEvent
	 * object. DO NOT FORGET TO OVERRIDE THIS METHOD !!!
	 * 
	 * @param obj
	 *            the unserialized object
	 * @return the serialized operation complete event data
	 */
	public Serializable unserializeOperationCompleteData(Object obj) {
		// The default only casts. A non-Serializable obj throws ClassCastException, which
		// executeCompleted catches and replaces with null data.
		return (Serializable) obj;
	}

	/**
	 * This method is called whenever the observed object is changed. Method definition of Observer
	 * 
	 * @param o
	 *            the observed object.
	 * @param arg
	 *            an argument passed to the notifyObservers method.
	 */
	public void update(Observable o, Object arg) {
		// Only device events whose identification ID equals bnrctlIdentificationId are forwarded,
		// re-tagged with the JXFS ID. These sends skip the cancellation gate and the pause used by
		// the execute methods.
		if (o instanceof OperationCompleteEvent) {
			OperationCompleteEvent operationCompleteEvt = (OperationCompleteEvent) o;
			// Is it the job with the right transID ?
			// If not, we return without any action.
			if (operationCompleteEvt.getIdentificationId() == bnrctlIdentificationId) {
				// Returns the result
				JxfsOperationCompleteEvent jxfsOperationCompleteEvt = new JxfsOperationCompleteEvent(this, operationCompleteEvt.getOperationId(),
						jxfsIdentificationId, operationCompleteEvt.getResult());
				listener.sendOperationCompleteEvent(jxfsOperationCompleteEvt, controlId);
			}
		}

		// The payload is cast to Serializable, so a non-serializable payload throws
		// ClassCastException out of update().
		if (o instanceof IntermediateEvent) {
			// A bnrctl event has occurred
			IntermediateEvent bnrctlIntEvt = (IntermediateEvent) o;

			// Is it the job with the right transID ?
			// If not, we return
			// without any action.
			if (bnrctlIntEvt.getIdentificationId() == bnrctlIdentificationId) {
				// Returns the result
				JxfsIntermediateEvent jxfsIntermediateEvt = new JxfsIntermediateEvent(this, bnrctlIntEvt.getOperationId(), jxfsIdentificationId, bnrctlIntEvt
						.getReason(), (Serializable) bnrctlIntEvt.getData());
				listener.sendIntermediateEvent(jxfsIntermediateEvt, controlId);
			}
		}
	}

}
