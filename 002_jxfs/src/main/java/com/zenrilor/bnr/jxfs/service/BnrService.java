package com.zenrilor.bnr.jxfs.service;

import com.jxfs.control.cdr.IJxfsCDRConst;
import com.jxfs.control.cdr.JxfsCDRStatus;
import com.jxfs.control.cdr.JxfsCapabilities;
import com.jxfs.control.cdr.JxfsCashInOrder;
import com.jxfs.control.cdr.JxfsCurrency;
import com.jxfs.control.cdr.JxfsDenomination;
import com.jxfs.control.cdr.JxfsEurArt6Capability;
import com.jxfs.control.cdr.JxfsMixTable;
import com.jxfs.events.JxfsException;
import com.jxfs.events.JxfsOperationCompleteEvent;
import com.jxfs.forum.general.IClientComm;
import com.jxfs.forum.support.CloseJob;
import com.jxfs.forum.support.EventQueue;
import com.jxfs.forum.support.IJxfsServiceJob;
import com.jxfs.forum.support.IQProblemListener;
import com.jxfs.forum.support.IQueueResponse;
import com.jxfs.forum.support.OpenJob;
import com.jxfs.forum.support.QueueControl;
import com.jxfs.general.JxfsDeviceInformation;
import com.jxfs.service.IJxfsATMService;
import com.jxfs.service.cdr.AJxfsCashRecyclerService;
import com.zenrilor.bnr.Bnr;
import com.zenrilor.bnr.jxfs.service.jobs.CashInEndJob;
import com.zenrilor.bnr.jxfs.service.jobs.CashInJob;
import com.zenrilor.bnr.jxfs.service.jobs.CashInRollbackJob;
import com.zenrilor.bnr.jxfs.service.jobs.CashInStartJob;
import com.zenrilor.bnr.jxfs.service.jobs.DenominateJob;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Observer;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * The CDR device service for the MEI BNR device.
 * <p>
 * Asynchronous operations are wrapped in service jobs and added to the queue
 * control of the service. Their completion is reported to the application by
 * an <code>OperationComplete</code> event. The interaction with the device
 * itself is done by the helper class <code>BnrHardware</code>.
 */
public class BnrService extends AJxfsCashRecyclerService implements

		IJxfsATMService,
                                                            IClientComm,
                                                            IQueueResponse,
                                                            IQProblemListener,
                                                            IJobListener,
                                                            IJxfsCDRConst,
                                                            IDirectIOConsts,
                                                            Observer {

	/**
	 * origin used in tracing
	 */
	private static final String origin = "MeiBnrCDRService";

	/** The context holding the state and parameters of this service */
	private BnrServiceContext context;

	/**
	 * Context class, which contains the state of the service and holds its
	 * parameters.
	 */
	private class BnrServiceContext {

		JxfsCapabilities capabilities;
		Vector<JxfsCurrency> currencies;
		String deviceName;
		EventQueue eventQueue;
		BnrHardware hardware;
		JxfsCDRStatus jxfsStatus;
		JxfsDeviceInformation localDeviceInformation;
		BnrPolling polling;
		Vector<JxfsMixTable> mixTables;
		int openDCs = 0;
		String physicalDeviceName;
		String physicalDeviceDescription;
		boolean powerSaveModeSupported;
		QueueControl queueControl;
		Object synchronizationObject;
		BnrServiceState state;
		ArrayList<IBnrServiceStateListener> listeners;

		public BnrServiceContext(BnrService bnrService) throws JxfsException {
			capabilities = new JxfsCapabilities(false, 6012, 1, 0, 20, 0, false, false, true, true, false, false,
					true, true, true, true, true, true, true, 1, 1, 1, 2, true, true, 20, true, false, "MEI BNR",
					new JxfsEurArt6Capability(false, false, false), false);
			currencies = new Vector<JxfsCurrency>();
			eventQueue = new EventQueue(bnrService.getOrigin(), Integer.MAX_VALUE);
			hardware = new BnrHardware(bnrService);
			jxfsStatus = new JxfsCDRStatus();
			openDCs = 0;
			mixTables = new Vector<JxfsMixTable>();
			physicalDeviceName = new String("MeiBnrCashRecyclerDevice");
			physicalDeviceDescription = new String("MEI BNR Service");
			powerSaveModeSupported = false;
			synchronizationObject = new Object();
			state = BnrServiceState.SS_CLOSED;
			listeners = new ArrayList<IBnrServiceStateListener>();
		}
	}

	/** Synchronized map of service IDs to device contexts */
	private static Map<String, BnrServiceContext> contexts = Collections.synchronizedMap(new HashMap());
	private static final int extern = 81;
	private static final int debug = 83;
	private static final int api = 80;
	private static final int internal = 82;

	/** log4j logger for this class */
	private static final Logger log = Logger.getLogger(BnrService.class);
	/**
	 * The major number of the jxfs version this service is implemented for.
	 */
	private static final int jxfs_major_number = 1;

	/**
	 * The minor number of the jxfs version this service is implemented for.
	 */
	@SuppressWarnings("unused")
	private int jxfs_minor_number = 0;

	/**
	 * Adds a service state listener.
	 * 
	 * @param l
	 *            Service state listener
	 */
	public void addServiceStateListener(IBnrServiceStateListener l) {
		context.listeners.add(l);
	}

	/**
	 * This method is called from the job in the case the job has thrown an
	 * exception. The failure is logged and reported to the application by an
	 * operation complete event.
	 * 
	 * @param job
	 *            The job that threw the exception
	 * @param exception
	 *            The exception that the job threw while execution
	 */
	public void badJob(IJxfsServiceJob job, Exception exception) {
		String method = "badJob";
		if (isTraceActive(internal)) {
			trace(internal,
        					"entering method " + method + "(" + job.toString() + ", " + exception.toString() + ")");
		}
		int errorCode = 1015;
		if (exception instanceof JxfsException) {
			if (((JxfsException) exception).getErrorCode() != 0) {
				errorCode = ((JxfsException) exception).getErrorCode();
			}
		}
		// a generic IO error on a detached device is reported as device not found
		if (errorCode == 1015 &&
                (context.polling.isDetached())) {
			System.out.println("Force IO exception due to disconnection.");
			errorCode = 1020;
		}

		MEIJxfsCode opJxfsCode = MEIJxfsCode.getByCode(job.getOperationID());
		StringBuffer sb = new StringBuffer("Operation: ");
		if (opJxfsCode != null) {
			sb.append(opJxfsCode.getDescription());
		}
		sb.append(" (" + job.getOperationID() + ") has failed");
		log(errorCode, sb.toString(), null);
		JxfsOperationCompleteEvent event = new JxfsOperationCompleteEvent(this, job.getOperationID(), job.getIdentificationID(), errorCode, -1,
				exception);
		if (isTraceActive(internal)) {
			trace(internal, "going to send operation complete event informing the application that the job threw the following exception: " + exception.toString());
		}
		sendOperationCompleteEvent(event, job.getControlId());
		if (isTraceActive(internal)) {
			trace(internal, "operation complete event sent successfully.");
		}
		if (isTraceActive(internal)) {
			trace(internal, "leaving method " + method);
		}
	}

	/**
	 * This method is called from a job when the control that added the job is
	 * in a bad state (unregistered, closed or already open). The problem is
	 * logged and reported to the application by an operation complete event.
	 * 
	 * @param job
	 *            The job in a bad state
	 * @param state
	 *            The reason for the bad state
	 */
	public void badState(IJxfsServiceJob job, int state) {
		String method = "badState";
		String jobS = "";
		String reason = "";
		if (job instanceof CashInJob) {
			jobS = "The CashInJob";
		} else if (job instanceof CashInEndJob) {
			jobS = "The CashInEndJob";
		} else if (job instanceof CashInRollbackJob) {
			jobS = "The CashInRollbackJob";
		} else if (job instanceof CloseJob) {
			jobS = "The CloseJob";
		} else if (job instanceof DenominateJob) {
			jobS = "The DenominateJob";
		} else if (job instanceof OpenJob) {
			jobS = "The OpenJob";
		} else {
			jobS = "An unknown job";
		}

		if (isTraceActive(internal)) {
			trace(internal, "entering method " + method + "(" + job.toString() + ", " + state);
		}
		switch (state) {
			case 1001:
				reason = "unregistered";
				break;
			case 1002:
				reason = "closed";
				break;
			case 1003:
				reason = "already open";
				break;
		}
		log(state, "The control " + job.getControlId() + " is in a bad state." + " " + jobS + " cannot be executed because the control is " + reason, null);
		JxfsOperationCompleteEvent event = new JxfsOperationCompleteEvent(this, job.getOperationID(), job.getIdentificationID(), state);
		if (isTraceActive(internal)) {
			trace(internal,
							"going to send operation complete event " + "informing the application that the job ended in a bad state.");
		}
		sendOperationCompleteEvent(event,
							job.getControlId());
		if (isTraceActive(internal)) {
			trace(internal, "operation complete event sent successfully.");
		}
		if (isTraceActive(internal)) {
			trace(internal, "leaving method " + method);
		}
	}

	/**
	 * Cancels the asynchronous operation with the given identification ID on
	 * the hardware.
	 * 
	 * @param identificationID
	 *            The ID of the asynchronous operation to cancel
	 * @param controlId
	 *            The <code>controlId</code> of the control that wants to
	 *            cancel this operation
	 * @throws JxfsException
	 *             if the control is not registered or not open
	 */
	public void cancel(int identificationID, int controlId) throws JxfsException {
		String method = "cancel";
		if (isTraceActive(api)) {
			trace(api, "Entering operation " + method + "(" + identificationID + ", " + controlId + ")");
		}
		// check status of the control
		if (!isControlRegistered(controlId)) {
			log(1001L, "The device control with controlId " + controlId + " is not registered!",
								"Try registerControl() first.");
			throw new JxfsException(1001);
		}
		if (!isControlOpen(controlId)) {
			log(1002L, "The device control with controlId " + controlId + " is not open!", "Try open() first.");
			throw new JxfsException(1002);
		}
		if (isTraceActive(internal)) {
			trace(internal, "Going to call operation QueueControl.cancel()\n" + "  Parameter 'identificationID' is: " + identificationID);
		}
		context.hardware.cancel(identificationID);
	}

	/**
	 * Indicates whether the service can perform a recovery action. This is not
	 * the case while the device is detached.
	 */
	protected boolean canRecover() {
		boolean canRecover = true;
		if (context.polling.isDetached()) {
			canRecover = false;
		}
		return canRecover;
	}

	/**
	 * Adds a cash-in job to the queue control of the service.
	 * 
	 * @param order The order for the cash in operation to execute.
	 * @param controlId The ID of the control that sends this request.
	 * 
	 * @return The identification ID of the operation.
	 * 
	 * @throws JxfsException if the job could not be added to the queue
	 */
	public int cashIn(JxfsCashInOrder order, int controlId) throws JxfsException {

		int idID = 0;
		String method = "cashIn";
		String jobName = "cashInJob";
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: " + controlId);
		}

		log.info("The Cash In action has been set in the queue");

		Object[] params = null;
		if (order != null) {
			if (order.getDenomination() != null) {
				if (order.getCurrency() != null) {
					params = new Object[] { order.getDenomination().getAmount(), order.getCurrency().getCurrencyCode().getCurrencyCode() };
				}
			}
		}

		CashInJob job = new CashInJob(getOrigin(), context.hardware, this, controlId, params);

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);
		entryOperatingState();
		if (isTraceActive(internal)) {
			trace(internal, "the " + jobName + " has been successfully added to the " + "queue control. Job got identificationID: " + idID);
		}
		if (isTraceActive(api)) {
			trace(api, "leaving method " + method + " returning identificationID: " + idID);
		}
		return idID;
	}

	/**
	 * Adds a cash-in end job to the queue control of the service.
	 * 
	 * @param controlId The controlId of the control, which requested the operation
	 * execution.
	 * 
	 * @return The operations identification ID.
	 * 
	 * @throws JxfsException if the job could not be added to the queue
	 */
	public int cashInEnd(int controlId) throws JxfsException {

		int idID = 0;
		String method = "cashInEnd";
		String jobName = "cashInEndJob";
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: " + controlId);
		}
		log.info("The Cash In End action has been set in the queue");
		CashInEndJob job = new CashInEndJob(getOrigin(), context.hardware, this, controlId, null);

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);
		entryOperatingState();
		if (isTraceActive(internal)) {
			trace(internal, "the " + jobName + " has been successfully added to the " + "queue control. Job got identificationID: " + idID);
		}
		if (isTraceActive(api)) {
			trace(api, "leaving method " + method + " returning identificationID: " + idID);
		}
		return idID;
	}

	/**
	 * Adds a cash-in rollback job to the queue control of the service.
	 * 
	 * @param controlId The controlId of the control sending the operation request.
	 * @return The operations identification ID.
	 * @throws JxfsException if the job could not be added to the queue
	 */
	public int cashInRollback(int controlId) throws JxfsException {

		int idID = 0;
		String method = "cashInRollback";
		String jobName = "cashInRollbackJob";
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: " + controlId);
		}
		log.info("The Cash In Rollback action has been set in the queue");
		CashInRollbackJob job = new CashInRollbackJob(getOrigin(), context.hardware, this, controlId, null);

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);
		entryOperatingState();
		if (isTraceActive(internal)) {
			trace(internal, "the " + jobName + " has been successfully added to the " + "queue control. Job got identificationID: " + idID);
		}
		if (isTraceActive(api)) {
			trace(api, "leaving method " + method + " returning identificationID: " + idID);
		}
		return idID;
	}

	/**
	 * Adds a cash-in start job to the queue control of the service.
	 * 
	 * @param position	Position is ignored.
	 * @param trustedUser Ignored.
	 * @param controlId The controlId of the control sending the operation request.
	 * @return The operations identification ID, that the calling control
	 *         immediately gets back.
	 * @throws JxfsException if the job could not be added to the queue
	 */
	public int cashInStart(int position, boolean trustedUser, int controlId) throws JxfsException {

		int idID = 0;
		String method = "cashInStart";
		String jobName = "cashInStartJob";
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: " + controlId);
		}

		log.info("The Cash In Start action has been set in the queue");
		CashInStartJob job = new CashInStartJob(getOrigin(), context.hardware, this, controlId, null);

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);
		entryOperatingState();
		if (isTraceActive(internal)) {
			trace(internal, "the " + jobName + " has been successfully added to the " + "queue control. Job got identificationID: " + idID);
		}
		if (isTraceActive(api)) {
			trace(api, "leaving method " + method + " returning identificationID: " + idID);
		}
		return idID;
	}

	/**
	 * Use
	 * <code>cashInStart(int position, boolean trustedUser, int controlId)</code> instead.
	 */
	@Deprecated
	public int cashInStart(int postion, int controlId) throws JxfsException {
		return cashInStart(postion, false, controlId);
	}

	/**
	 * Always returns false.
	 */
	public boolean checkInternal() {
		return false;
	}

	public boolean claim(int timeout, int controlId) throws JxfsException {

        return claim(null, timeout, controlId);
	}
	
	/**
	 * Claims the device through the queue control, with or without a tag.
	 */
	public boolean claim(String tag, int timeout, int controlId) throws JxfsException {

		boolean success = false;
		String method = "claim";
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " (" + timeout + ", " + controlId + ")");
		}
		if (isTraceActive(internal)) {
			trace(internal, "A claim request will be sent. Setting " + "claimPending status. Calling StatusContainer.setClaimPendingStatus(true)");
		}
		context.jxfsStatus.setClaimPending(true);
		if (isTraceActive(internal)) {
			trace(internal, "setClaimPendingStatus() returned successfully.");
		}
		if (isTraceActive(internal)) {
			trace(internal, "calling method QueueControl.claim(" + timeout + ", " + controlId + ", " + this + ")");
		}
		if(tag == null) {
			// without tag
        	success = getQueueControl().claim(timeout, controlId, this);
		} else {
			// with tag
			success = getQueueControl().claim(tag, timeout, controlId, this);
		}
		if (isTraceActive(internal)) {
			trace(internal, "getQueueControl.claim() returned " + success);
		}
		if (isTraceActive(internal)) {
			trace(internal, "The claim request returned. The claim status is " + "no more pending. Calling setClaimPendingStatus(false)");
		}
		context.jxfsStatus.setClaimPending(false);
		if (isTraceActive(internal)) {
			trace(internal, "setClaimPendingStatus() returned successfully.");
		}
		if (isTraceActive(api)) {
			trace(api, "leaving method " + method + " returning: " + success);
		}
		return success;
	}
	
	
	/**
	 * The internal part of the claim operation. Sets the claimed status.
	 * 
	 * @param controlId
	 *            The controlId of the control that claims the device.
	 */
	public void claimInternal(int controlId) {
		String method = "claimInternal";
		boolean statusChange = true;
		if (isTraceActive(debug)) {
			trace(debug,
							method + " has been called" + " for the control with control id: " + controlId);
		}
		if (isTraceActive(internal)) {
			trace(internal, "Claim was successful. Calling setClaimStatus(" + statusChange + ")");
		}
		context.jxfsStatus.setClaimed(statusChange);
		if (isTraceActive(internal)) {
			trace(internal, "setClaimStatus() returned successfully.");
		}
		if (isTraceActive(internal)) {
			trace(internal, "leaving method " + method + ".");
		}
	}

	/**
	 * Enters the closed state and passes a <code>CloseJob</code> to the queue
	 * control.
	 * 
	 * @param controlId
	 *            The controlID of the control that tries to close the device.
	 * @return The operations identification ID.
	 * @throws JxfsException
	 */
	public int close(int controlId) throws JxfsException {
		String method = "close";
		entryClosedState();
		if (isTraceActive(api)) {
			trace(api, "entering operation " + method + "(" + controlId + ")");
		}
		int idID = getQueueControl().close(new CloseJob(this, controlId));
		if (isTraceActive(api)) {
			trace(api, "operation " + method + "() returns: " + idID);
		}
		return idID;
	}

	/**
	 * The internal part of the close operation. If fewer than two controls are
	 * open the hardware is closed; otherwise only the open control counter is
	 * decremented.
	 * 
	 * @param job
	 *            The <code>CloseJob</code> to execute.
	 */
	public void closeInternal(IJxfsServiceJob job) throws JxfsException {
		String method = "closeInternal";
		boolean success = false;
		if (isTraceActive(internal)) {
			trace(internal, "entering operation " + method + "(" + job.toString());
		}
		if (getNumberOfOpenDCs() < 2) {
			if (isTraceActive(extern)) {
				trace(extern, "calling hardware close");
			}
			success = getCDR().close();
			if (isTraceActive(extern)) {
				trace(extern, "hardware close() returned: " + success);
			}
			if (success) // hardware close successful
			{
				boolean open = false;
				if (isTraceActive(internal)) {
					trace(internal, "Close was successful. Calling setOpenStatus(" + open + ")");
				}
				context.jxfsStatus.setOpen(open);
				if (isTraceActive(internal)) {
					trace(internal, "setOpenStatus() returned successfully.");
				}
			}
		} else { // there are still other controls working with this device
			if (isTraceActive(internal)) {
				trace(internal,
								"There are still working one or more device controls " + "with this device service. Only a logical close will be done");
			}
			success = true;
		}
		if (isTraceActive(internal)) {
			trace(internal, "calling setNumberOfOpenControls(" + (getNumberOfOpenDCs() - 1) + ")");
		}
		// close successful
		if (success) {
			if (isTraceActive(internal)) {
				trace(internal, "the number of open controls has successfully been decremented.");
			}
			setNumberOfOpenDCs(getNumberOfOpenDCs() - 1);
			JxfsOperationCompleteEvent event = new JxfsOperationCompleteEvent(this, 901, job.getIdentificationID(),
							0);
			if (isTraceActive(internal)) {
				trace(internal, "sending Operation Complete Event informing the " + "application about a successful close operation.");
			}
			sendOperationCompleteEvent(event, job.getControlId());
			// remove from BNR status listeners
			Bnr.statusEvents.deleteObserver(this);
			if (isTraceActive(internal)) {
				trace(internal, "leaving operation " + method + ".");
			}
		} else { // close unsuccessful
			JxfsOperationCompleteEvent event = new JxfsOperationCompleteEvent(this, 901, job.getIdentificationID(),
							1015);
			if (isTraceActive(internal)) {
				trace(internal, "sending operation complete event informing the " + "application that the close operation has been unsuccessful.");
			}
			sendOperationCompleteEvent(event, job.getControlId());
			throw new JxfsException(1015);
		}
	}

	/**
	 * Handles a connection failure of the given control: an open control is
	 * released and closed, then a registered control is deregistered.
	 * 
	 * @param controlId
	 *            The controlId that has generated the connectionFailure
	 */
	public void connectionFailure(int controlId) {

		boolean giveUp = false;
		String method = "connectionFailure";
		if (isTraceActive(api)) {
			trace(api, "entering method " + method);
		}
		if (isTraceActive(internal)) {
			trace(internal, "testing if device control with control_id " + controlId + " is registered.");
		}
		if (!isControlRegistered(controlId)) {
			if (isTraceActive(internal)) {
				trace(internal, "The control with control_id " + controlId + " is not " + "registered. No more work has to be done.");
			}
		}
		// control registered
		else {
			if (isTraceActive(internal)) {
				trace(internal, "testing if device control with control_id " + controlId + " is open.");
			}
			if (!isControlOpen(controlId)) {
				if (isTraceActive(internal)) {
					trace(internal, "The device control with control_id " + controlId + " is not open!" + "  Now deregistering has to take place.");
				}
			}
			// control open
			else {
				try {
					if (isTraceActive(internal)) {
						trace(internal, "trying to release device control with controlID: " + controlId);
					}
					boolean success = getQueueControl().release(0, controlId, this);
					if (success) { // release successful
						if (isTraceActive(internal)) {
							trace(internal, "control had claimed the device. Releasing was successful.");
						}
					} else { // release unsuccessful
						if (isTraceActive(internal)) {
							trace(internal, "an error occurred while trying to release device.");
						}
						giveUp = true;
					}
				}
				catch (JxfsException ex) { // control had not claimed the device
					if (isTraceActive(internal)) {
						trace(internal, "control had not claimed the device. Releasing was unsuccessful.");
					}
				}
				// now close the device.
				if (!giveUp) {
					try {
						close(controlId);
					}
					catch (JxfsException ex) {
						if (isTraceActive(internal)) {
							trace(internal, "control had not open the device. Closing was unsuccessful.");
						}
					}
				}
			} // control open
			// now deregister the device control
			if (!giveUp) {
				if (isTraceActive(internal)) {
					trace(internal, "The device control with controlID " + controlId + " is " + "still registered. Calling deregisterControl()");
				}
				try {
					deregisterControl(controlId);
				}
				catch (JxfsException ex) { // deregistering unsuccessful
					log(ex.getErrorCode(), "Error while deregistering control.", null);
					giveUp = true;
				}
				if (!giveUp) {
					if (isTraceActive(api)) {
						trace(api, "leaving method " + method + " having tried to release " + "exclusive use to the device. Control has been closed "
										+ "and deregistered");
					}
				}
			}
		}
	}

	public int denominate(int mixNumber, JxfsDenomination denomination, JxfsCurrency currency, int controlId) throws JxfsException {

		int idID = 0;
		String method = "denominate";
		String jobName = "denominateJob";
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: " + controlId);
		}
		log.info("The Denominate action has been set in the queue");
		DenominateJob job;
		try {
			if (denomination.getItems() == null) {
				job = new DenominateJob(getOrigin(), context.hardware, this, controlId, new Object[] { mixNumber, denomination.getAmount(), currency.getCurrencyCode().getCurrencyCode(), new Vector() });
			} else {
				job = new DenominateJob(getOrigin(), context.hardware, this, controlId, new Object[] { mixNumber, denomination.getAmount(), currency.getCurrencyCode().getCurrencyCode(), denomination.getItems() });
			}
		} catch (NullPointerException e) {
			log.error("Invalid param. " + e.getMessage());
			throw new JxfsException(1018);
		} catch (Throwable e) {
			log.error("Invalid param. " + e.getMessage());
			throw new JxfsException(1018);
		}

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);
		if (isTraceActive(internal)) {
			trace(internal, "the " + jobName + " has been successfully added to the " + "queue control. Job got identificationID: " + idID);
		}
		if (isTraceActive(api)) {
			trace(api, "leaving method " + method + " returning identificationID: " + idID);
		}
		return idID;
	}

}
