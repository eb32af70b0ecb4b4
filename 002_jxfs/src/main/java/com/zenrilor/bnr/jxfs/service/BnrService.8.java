package com.zenrilor.bnr.jxfs.service;

import com.jxfs.control.cdr.IJxfsCDRConst;
import com.jxfs.control.cdr.JxfsCashTrayStatus;
import com.jxfs.control.cdr.JxfsCashUnit;
import com.jxfs.control.cdr.JxfsDelay;
import com.jxfs.control.cdr.JxfsDeviceStatus;
import com.jxfs.control.cdr.JxfsRetractArea;
import com.jxfs.control.cdr.JxfsSafeDoorStatus;
import com.jxfs.events.IJxfsEventNotification;
import com.jxfs.events.JxfsException;
import com.jxfs.events.JxfsIntermediateEvent;
import com.jxfs.events.JxfsOperationCompleteEvent;
import com.jxfs.events.JxfsStatusEvent;
import com.jxfs.forum.general.IClientComm;
import com.jxfs.forum.support.IQProblemListener;
import com.jxfs.forum.support.IQueueResponse;
import com.jxfs.general.JxfsLogger;
import com.jxfs.general.JxfsType;
import com.jxfs.service.IJxfsATMService;
import com.jxfs.service.cdr.AJxfsCashRecyclerService;
import com.zenrilor.bnr.cashunit.CashUnit;
import com.zenrilor.bnr.cashunit.ICashInOrder;
import com.zenrilor.bnr.enums.DeviceStatus;
import com.zenrilor.bnr.event.StatusEvent;
import com.zenrilor.bnr.event.data.StatusEventData;
import com.zenrilor.bnr.jxfs.service.converters.DeviceStatusConverter;
import com.zenrilor.bnr.jxfs.service.converters.cashunit.CashUnitConverter;
import com.zenrilor.bnr.jxfs.service.converters.cashunit.DispenseOrderConverter;
import com.zenrilor.bnr.jxfs.service.converters.module.MaintenanceInfoConverter;
import com.zenrilor.bnr.jxfs.service.data.MEIBnrStatus;
import com.zenrilor.bnr.jxfs.service.data.MEICashUnitStatus;
import com.zenrilor.bnr.jxfs.service.data.MEIDeviceStatus;
import com.zenrilor.bnr.jxfs.service.data.MEIDispenserStatus;
import com.zenrilor.bnr.jxfs.service.data.MEIIntermediateStackerStatus;
import com.zenrilor.bnr.jxfs.service.data.MEIMaintenanceStatus;
import com.zenrilor.bnr.jxfs.service.data.MEIShutterStatus;
import com.zenrilor.bnr.jxfs.service.data.MEITransactionStatus;
import com.zenrilor.bnr.jxfs.service.data.MEITransportStatus;
import com.zenrilor.bnr.jxfs.service.data.MEIVandalismStatus;
import com.zenrilor.bnr.jxfs.service.jobs.ResetJob;
import com.zenrilor.bnr.jxfs.service.jobs.RetractJob;
import com.zenrilor.bnr.jxfs.service.jobs.StartExchangeJob;
import com.zenrilor.bnr.jxfs.service.jobs.datetime.SetDateTimeJob;
import com.zenrilor.bnr.jxfs.service.jobs.queryupdate.UpdateCashUnitJob;
import com.zenrilor.bnr.jxfs.service.jobs.queryupdate.UpdateDenominationsJob;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import org.apache.log4j.Logger;

public class BnrService extends AJxfsCashRecyclerService
		implements IJxfsATMService, IClientComm, IQueueResponse, IQProblemListener, IJobListener, IJxfsCDRConst,
		           IDirectIOConsts, Observer {

	private static final Logger log = Logger.getLogger(BnrService.class);

	private static Map<String, BnrServiceContext> contexts =
			Collections.synchronizedMap(new HashMap<String, BnrServiceContext>());

	private BnrServiceContext context;

	public boolean release(int timeout, int controlId) throws JxfsException {
		boolean success = false;
		String method = "release";
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " (" + timeout + ", " + controlId + ")");
		}
		if (isTraceActive(82)) {
			trace(82, "calling QueueControl.release(" + timeout + ", " + controlId + ", "
					+ this + ")");
		}
		success = getQueueControl().release(timeout, controlId, this);
		if (isTraceActive(82)) {
			trace(82, "QueueControl.release() returned " + success);
		}
		if (isTraceActive(80)) {
			trace(80, "leaving method " + method + " returning: " + success);
		}
		return success;
	}

	public void releaseInternal(int controlId) {
		String method = "releaseInternal";
		boolean statusChange = false;
		if (isTraceActive(83)) {
			trace(83, method + " has been called for the control with " + "control id: " + controlId);
		}
		if (isTraceActive(82)) {
			trace(82, "Release was successful. Calling setClaimStatus(" + statusChange + ")");
		}
		context.jxfsStatus.setClaimed(statusChange);
		if (isTraceActive(82)) {
			trace(82, "setClaimStatus() returned successfully.");
		}
		if (isTraceActive(82)) {
			trace(82, "leaving method " + method + ".");
		}
	}

	public int reset(int controlId) throws JxfsException {
		int idID = 0;
		String method = "reset";
		String jobName = "resetJob";
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: " + controlId);
		}
		log.info("The Reset action has been set in the queue");
		ResetJob job = new ResetJob(getOrigin(), context.hardware, this, controlId, null);
		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);
		entryOperatingState();
		if (isTraceActive(82)) {
			trace(82, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		if (isTraceActive(80)) {
			trace(80, "leaving method " + method + " returning identificationID: " + idID);
		}
		return idID;
	}

	public int retract(JxfsRetractArea retractArea, int controlId) throws JxfsException {
		int idID = 0;
		String method = "retract";
		String jobName = "retractJob";
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: " + controlId);
		}
		log.info("The Retract action has been set in the queue");
		RetractJob job = new RetractJob(getOrigin(), context.hardware, this, controlId, null);
		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);
		entryOperatingState();
		if (isTraceActive(82)) {
			trace(82, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		if (isTraceActive(80)) {
			trace(80, "leaving method " + method + " returning identificationID: " + idID);
		}
		return idID;
	}

	/**
	 * Method for the implementation of the interface IClientComm.
	 * Forwards an intermediate event to a client control by generating
	 * an event and put it into the event queue of the client control
	 * program.
	 * In detail this means:
	 * <p>
	 * <ul>
	 * <li>Get the interface, by whithc the event manager creates the
	 * appropriate event instance for the given client code, based on the
	 * information that client code wants to have events received.</li>
	 * <li>Send the event data to the event manager for generating
	 * a JXFS intermediate event and putting it into the client
	 * control program's event queue.</li>
	 * </ul>
	 * <p>
	 *
	 * @param event     The event data, that is being deliverd
	 * @param controlID The control ID to that the event has
	 *                  to be sent.
	 */
	@Override
	public void sendIntermediateEvent(JxfsIntermediateEvent event, int controlID) {
		String method = "sendIntermediateEvent";
		if (isTraceActive(82)) {
			trace(82, "Entering operation sendIntermediateEvent()\n" + "  Parameter event is:\n   " +
					event);
		}
		if (event == null) {
			NullPointerException exc =
					new NullPointerException("The parameter event given to " + "sendIntermediateEvent equals null!");
			if (isTraceActive(82)) {
				trace(82, "Status event is null! Throwing NullPointerException,\n" +
						" message text is:\n  " + exc.getMessage());
			}
			throw exc;
		}
		synchronized (getSynchronizer()) {
			IJxfsEventNotification notification = getQueueControl().getControl(controlID);
			if (isTraceActive(82)) {
				trace(82, "Putting intermediate event into event queue.");
			}
			try {
				getEventQueue().deliverEvent(event, notification);
			} catch (JxfsException ex) {
				log(ex.getErrorCode(), ex.getMessage(), null);
				log.error("sendIntermediateEvent:" + getTrace(ex));
			}
		}
		if (isTraceActive(82)) {
			trace(82, "Leaving operation sendIntermediateEvent()\n"
					+ "  after sending the intermediate event.");
		}
	}

	/**
	 * Method for the implementation of the interface IClientComm.
	 * Updates the service state from the event data and, unless the event
	 * belongs to control id 5678, forwards the operation complete event to
	 * the given client control by putting it into the event queue of the
	 * client control program.
	 *
	 * @param event     The operation complete event to deliver.
	 * @param controlId The control ID to that the event has to be sent.
	 */
	@Override
	public void sendOperationCompleteEvent(JxfsOperationCompleteEvent event, int controlId) throws NullPointerException {
		String method = "sendOperationCompleteEvent";
		if (isTraceActive(82)) {
			trace(82, "Entering operation sendOperationCompleteEvent()\n"
					+ "  Parameter event is:\n   " + event);
		}
		if (event == null) {
			NullPointerException exc = new NullPointerException("The parameter event given to sendOperationCompleteEvent " +
					"equals null!");
			if (isTraceActive(82)) {
				trace(82, "Status event is null! Throwing NullPointerException,\n"
						+ " message text is:\n  " + exc.getMessage());
			}
			throw exc;
		}
		if (event.getData() instanceof MEITransactionStatus) {
			MEITransactionStatus ts = (MEITransactionStatus) event.getData();
			updateState(ts, null);
		} else if (event.getData() instanceof MEIBnrStatus) {
			MEIBnrStatus status = (MEIBnrStatus) event.getData();
			try {
				updateState(null, new MEIDeviceStatus(status.getDeviceStatusValue()));
			} catch (JxfsException e) {
			}
		}
		if (controlId != 5678) {
			synchronized (getSynchronizer()) {
				IJxfsEventNotification notification = getQueueControl().getControl(controlId);
				if (isTraceActive(82)) {
					trace(82, "Putting operation complete event into event queue.");
				}
				try {
					getEventQueue().deliverEvent(event, notification);
				} catch (JxfsException ex) {
					log(ex.getErrorCode(), ex.getMessage(), null);
					log.error("sendOperationCompleteEvent:" + getTrace(ex));
				}
			}
			switch (event.getResult()) {
				case 0:
					switch (event.getOperationID()) {
						case 6117:
						case 6123:
						case 6126:
						case 6127:
						case 30004:
						case 30009:
						case 30015:
						case 30042:
						case 30043:
						case 30057:
							entryOpenState();
							break;
					}
					break;
				case 1021:
					switch (event.getOperationID()) {
						case 30022:
							entryOpenState();
							break;
					}
					break;
			}
		}
		if (isTraceActive(82)) {
			trace(82, "Leaving operation sendOperationCompleteEvent()\n"
					+ "  after sending the operation complete event.");
		}
	}

	/**
	 * Method for the implementation of the interface IClientComm.
	 * Forwards a status event to a client control by generating
	 * an event and put it into the event queue of the client control
	 * program.
	 * In detail this means:
	 * <p>
	 * <ul>
	 * <li>Get the interface, by whithc the event manager creates the
	 * appropriate event instance for the given client code, based on the
	 * information that client code wants to have events received.</li>
	 * <li>Send the event data to the event manager for generating
	 * a JXFS status event and putting it into the client
	 * control program's event queue.</li>
	 * </ul>
	 * <p>
	 * The status event is sent to all controls having been opened by a
	 * client control program using the device implementation class.
	 *
	 * @param event The data for the status event.
	 */
	@Override
	public void sendStatusEvent(JxfsStatusEvent event) {
		String method = "sendStatusEvent";
		if (isTraceActive(82)) {
			trace(82, "Entering operation sendStatusEvent()\n" + "  Parameter event is:\n   " +
					event);
		}
		if (event == null) {
			NullPointerException exc =
					new NullPointerException("The parameter event given to " + "sendStatusEvent equals null!");
			if (isTraceActive(82)) {
				trace(82, "Status event is null! Throwing NullPointerException,\n" +
						" message text is:\n  " + exc.getMessage());
			}
			throw exc;
		}
		synchronized (getSynchronizer()) {
			Enumeration<?> e = getQueueControl().getAllControls();
			while (e.hasMoreElements()) {
				IJxfsEventNotification notification = (IJxfsEventNotification) e.nextElement();
				if (isTraceActive(82)) {
					trace(82, "Putting status event into event queue.");
				}
				try {
					getEventQueue().deliverEvent(event, notification);
					try {
						getSynchronizer().wait(100);
					} catch (InterruptedException e2) {
						e2.printStackTrace();
					}
				} catch (JxfsException ex) {
					ex.printStackTrace();
					log(ex.getErrorCode(), ex.getMessage(), null);
					log.error("sendStatusEvent:" + getTrace(ex));
				} catch (Exception ex2) {
					ex2.printStackTrace();
					log.error("sendStatusEvent:" + ex2.getMessage());
				}
			}
			if (event.getStatus() == MEIJxfsCode.XFS_S_CDR_DEVICE_STATUS_CHANGED.getCode()) {
				JxfsDeviceStatus deviceStatus = (JxfsDeviceStatus) event.getDetails();
				if (deviceStatus.isHardwareError()) {
					entryNotOperState();
				} else if (context.state == BnrServiceState.SS_NOT_OPER &&
						(deviceStatus.isOffLine() || deviceStatus.isOnLine())) {
					entryCheckingState();
				}
			}
		}
		if (isTraceActive(82)) {
			trace(82, "Leaving operation sendStatusEvent()\n" + "  after sending the status event.");
		}
	}

	public int setDateTime(Date date, int controlId) throws JxfsException {
		int idID = 0;
		String method = "directIOSetDateTime";
		String jobName = "directIOSetDateTimeJob";
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: " + controlId);
		}
		log.info("The Direct IO Set DateTime action has been set in the queue");
		SetDateTimeJob job = new SetDateTimeJob(getOrigin(), context.hardware, this, controlId, new Object[]{date});
		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);
		if (isTraceActive(82)) {
			trace(82, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		if (isTraceActive(80)) {
			trace(80, "leaving method " + method + " returning identificationID: " + idID);
		}
		return idID;
	}

	/**
	 * Sets the mix tables.
	 */
	public void setMixTables(Vector mixTables, int controlId) {
		context.mixTables = mixTables;
	}

	private void setNumberOfOpenDCs(int newNumber) {
		String method = "setNumberOfOpenDCs";
		if (isTraceActive(82)) {
			trace(82, "entering method " + method + "() setting number of " + "open controls to: " +
					newNumber);
		}
		context.openDCs = newNumber;
	}

	public void shutdown() throws JxfsException {
		String method = "shutdown";
		if (isTraceActive(80)) {
			trace(80, "entering method " + method);
		}
		if (isTraceActive(82)) {
			trace(82, "calling shutdown of the QueueControl");
		}
		getQueueControl().shutdown();
		if (isTraceActive(82)) {
			trace(82, "shutdown of QueueControl returned successfully.");
		}
		for (BnrServiceContext ctx : contexts.values()) {
			ctx.hardware.shutdown();
		}
		if (isTraceActive(82)) {
			trace(82, "shutdown of device returned successfully.");
		}
		if (isTraceActive(80)) {
			trace(80, "leaving method " + method + ".");
		}
	}

	public int shutterMove(boolean arg0, int arg1, int arg2) throws JxfsException {
		throw new JxfsException(1022);
	}

	public int startExchange(Vector units, int controlId) throws JxfsException {
		int idID = 0;
		String method = "startExchange";
		String jobName = "startExchangeJob";
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: " + controlId);
		}
		log.info("The Start Exchange action has been set in the queue");
		StartExchangeJob job = new StartExchangeJob(getOrigin(), context.hardware, this, controlId, new Object[]{units});
		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);
		if (isTraceActive(82)) {
			trace(82, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		if (isTraceActive(80)) {
			trace(80, "leaving method " + method + " returning identificationID: " + idID);
		}
		return idID;
	}

	public int statusOccured(int status, int result, int extendedResult, Object detailsData) {
		JxfsType o;
		try {
			if (detailsData == null) {
				o = null;
			} else {
				switch (status) {
					case 3100:
						o = new MEIMaintenanceStatus(
								MaintenanceInfoConverter.modulesListToModuleIdList((List) detailsData));
						break;
					case 6153:
						log.debug("statusOccured 6153");
						// falls through to the cash unit status
					case 6154:
					case 6155:
						o = new MEICashUnitStatus(CashUnitConverter.cashUnitToMeiCashUnit((CashUnit) detailsData));
						break;
					case 6156:
					case 6192:
					case 6223:
						o = DispenseOrderConverter.cashInOrderToMeiDispenseOrder((ICashInOrder) detailsData, -1);
						break;
					case 6158:
						o = new MEIShutterStatus((Integer) detailsData);
						break;
					case 6160:
						o = new JxfsCashTrayStatus(6172);
						break;
					case 6161:
						o = new MEIDispenserStatus((Integer) detailsData);
						break;
					case 6162:
						o = DeviceStatusConverter.deviceStatusToMeiDeviceStatus((DeviceStatus) detailsData);
						break;
					case 6163:
						o = new MEIIntermediateStackerStatus((Integer) detailsData);
						break;
					case 6165:
						int safeDoorStatus = (Integer) ((Hashtable) detailsData).get("safeDoorStatus");
						int identificationId = (Integer) ((Hashtable) detailsData).get("identificationId");
						JxfsDelay delay = new JxfsDelay((Integer) ((Hashtable) detailsData).get("delay"));
						o = new JxfsSafeDoorStatus(safeDoorStatus, identificationId, delay);
						break;
					case 6167:
						o = new MEITransportStatus((Integer) detailsData);
						break;
					case 6168:
						o = new MEIVandalismStatus((Integer) detailsData);
						break;
					case 6169:
						o = new JxfsType();
						break;
					case 6209:
						o = new JxfsType();
						break;
					default:
						o = new JxfsType();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			o = null;
		}
		sendStatusEvent(new JxfsStatusEvent(this, status, o, result, extendedResult));
		return 0;
	}

	public void trace(int traceLevel, String message) {
		JxfsLogger.getReference().writeLog(this, getOrigin(), traceLevel, message);
		log.info(message);
	}

	public void uninitialize() {
		context.localDeviceInformation = null;
		context.queueControl.shutdown();
		context.queueControl = null;
	}

	@Override
	public void update(Observable o, Object arg) {
		if (o instanceof StatusEvent) {
			StatusEventData data = (StatusEventData) arg;
			statusOccured(data.getStatus(), data.getResult(), data.getExtendedResult(), data.getData());
		}
	}

	public int updateCashUnit(JxfsCashUnit cashUnit, int controlId) throws JxfsException {
		int idID = 0;
		String method = "updateCashUnit";
		String jobName = "updateCashUnitJob";
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: " + controlId);
		}
		log.info("The Update Cash Unit action has been set in the queue");
		UpdateCashUnitJob job =
				new UpdateCashUnitJob(getOrigin(), context.hardware, this, controlId, new Object[]{cashUnit});
		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);
		if (isTraceActive(82)) {
			trace(82, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		if (isTraceActive(80)) {
			trace(80, "leaving method " + method + " returning identificationID: " + idID);
		}
		return idID;
	}

	public int updateDenominations(Vector denomInfo, int controlId) throws JxfsException {
		int idID = 0;
		String method = "updateDenominations";
		String jobName = "updateDenominationsJob";
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: " + controlId);
		}
		log.info("The Update Denominations action has been set in the queue");
		UpdateDenominationsJob job =
				new UpdateDenominationsJob(getOrigin(), context.hardware, this, controlId, new Object[]{denomInfo});
		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);
		if (isTraceActive(82)) {
			trace(82, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		if (isTraceActive(80)) {
			trace(80, "leaving method " + method + " returning identificationID: " + idID);
		}
		return idID;
	}

	public boolean updateFirmware(int arg0) {
		return false;
	}

	protected void updateState(MEITransactionStatus transactionStatus, MEIDeviceStatus deviceStatus) {
		if (deviceStatus != null && deviceStatus.isHardwareError()) {
			entryNotOperState();
		} else if (context.state == BnrServiceState.SS_NOT_OPER && deviceStatus != null &&
				!deviceStatus.isHardwareError()) {
			entryCheckingState();
		} else if (transactionStatus != null && transactionStatus.getCurrentOperation() != -1 &&
				transactionStatus.getCurrentTransaction() != -1) {
			int opId = transactionStatus.getCurrentOperation();
			if (opId == 30000 && transactionStatus.getCurrentTransaction() == 0) {
				entryOpenState();
			} else {
				if (transactionStatus.getCurrentTransaction() == 0 &&
						(opId == 30000 || opId == 30009 || opId == 30010 || opId == 30004)) {
					if (opId == 30009 || opId == 30004) {
						entryDownloadingState();
					} else if (context.state != BnrServiceState.SS_REBOOTING) {
						entryOpenState();
					}
				} else {
					entryOperatingState();
				}
			}
		}
	}

	public int wakeUpFromPowerSave(int arg0) {
		return 0;
	}
}
