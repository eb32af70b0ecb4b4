package com.zenrilor.bnr.jxfs.service;

import com.jxfs.control.cdr.IJxfsCDRConst;
import com.jxfs.control.cdr.JxfsCurrency;
import com.jxfs.control.cdr.JxfsCurrencyCode;
import com.jxfs.control.cdr.JxfsMixTable;
import com.jxfs.control.cdr.JxfsRetractArea;
import com.jxfs.events.IJxfsEventNotification;
import com.jxfs.events.JxfsException;
import com.jxfs.events.JxfsOperationCompleteEvent;
import com.jxfs.forum.general.IClientComm;
import com.jxfs.forum.support.EventQueue;
import com.jxfs.forum.support.IJxfsServiceJob;
import com.jxfs.forum.support.IQProblemListener;
import com.jxfs.forum.support.IQueueResponse;
import com.jxfs.forum.support.OpenJob;
import com.jxfs.forum.support.QueueControl;
import com.jxfs.general.JxfsDeviceInformation;
import com.jxfs.general.JxfsLocalDeviceInformation;
import com.jxfs.general.JxfsLogger;
import com.jxfs.general.JxfsRemoteDeviceInformation;
import com.jxfs.general.JxfsStatus;
import com.jxfs.general.JxfsVersion;
import com.jxfs.service.IJxfsATMService;
import com.jxfs.service.cdr.AJxfsCashRecyclerService;
import com.zenrilor.bnr.Bnr;
import com.zenrilor.bnr.jxfs.service.jobs.OpenSafeDoorJob;
import com.zenrilor.bnr.jxfs.service.jobs.PresentJob;
import com.zenrilor.bnr.jxfs.service.jobs.RejectJob;
import com.zenrilor.bnr.jxfs.service.jobs.queryupdate.QueryCashUnitJob;
import com.zenrilor.bnr.jxfs.service.jobs.queryupdate.QueryDenominationsJob;
import com.zenrilor.bnr.jxfs.service.jobs.queryupdate.QuerySignaturesJob;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Observer;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * J/XFS cash recycler service for the BNR device.
 */
public class BnrService extends AJxfsCashRecyclerService implements IJxfsATMService, IClientComm, IQueueResponse, IQProblemListener, IJobListener, IJxfsCDRConst, IDirectIOConsts, Observer {

	private BnrServiceContext context;

	/**
	 * static map containing all service contexts
	 */
	private static Map<String, BnrServiceContext> contexts = Collections.synchronizedMap(new HashMap<>());
	private static final Logger log = Logger.getLogger(BnrService.class);

	private int jxfs_minor_number = 0;

	public JxfsVersion getDeviceFirmwareVersion(int control_id) {
		return null;
	}

	public JxfsDeviceInformation getDeviceInformation() {

		String method = "getDeviceInformation";
		trace(82,
				"entering method " + method + " returning: "
						+ context.localDeviceInformation.toString());

		return context.localDeviceInformation;
	}

	public JxfsVersion getDeviceServiceVersion(int control_id)
			throws JxfsException {
		String method = "getDeviceServiceVersion";

		if (this.isTraceActive(80)) {
			trace(80, "entering method " + method
					+ "(" + control_id + ")");
		}

		// check if control is registered
		if (!isControlRegistered(control_id)) {

			this.log(1001, "The device control with controlId " + control_id
					+ " is not registered!",
					"Try registerControl() first.");
			throw new JxfsException(1001);
		}

		if (this.isTraceActive(82)) {

			trace(82,
					"building new jxfs version object with jxfs major number 1 and jxfs minor number "
							+ jxfs_minor_number + ".");
		}

		JxfsVersion version = new JxfsVersion(0, 1, 1, 1, jxfs_minor_number,
				this.getPhysicalDeviceDescription(control_id));

		if (this.isTraceActive(80)) {
			trace(80, method + " returns: "
					+ version.toString());
		}

		return version;

	}

	/*
	 * returns the event queue associated with this service instance
	 */
	public EventQueue getEventQueue() {

		String method = "getEventQueue";
		trace(82,
				"entering method " + method + " returning: "
						+ context.eventQueue);

		return context.eventQueue;

	}

	public int getFirmwareStatus(int control_id) {
		return 0;
	}

	public Vector<?> getInterDependentDevices() {
		return new Vector<>();
	}

	public Vector<JxfsMixTable> getMixTables(int info_command) {
		return context.mixTables;
	}

	/**
	 * returns the number of open device controls
	 *
	 * @return integer
	 */
	private int getNumberOfOpenDCs() {
		String method = "getNumberOfOpenDCs";
		if (isTraceActive(82)) {
			trace(82, "entering method " + method
					+ "() returning " + context.openDCs);
		}
		return context.openDCs;
	}

	public String getOrigin() {
		return "MeiBnrCDRService";
	}

	public String getPhysicalDeviceDescription(int control_id)
			throws JxfsException {

		String method = "getPhysicalDeviceDescription";

		if (this.isTraceActive(80)) {
			trace(80, "entering method " + method
					+ "(" + control_id + ")");
		}

		// check if control is registered
		if (!isControlRegistered(control_id)) {

			this.log(1001, "The device control with controlId " + control_id
					+ " is not registered!",
					"Try registerControl() first.");
			throw new JxfsException(1001);
		}

		// check if control is open
		if (!isControlOpen(control_id)) {

			this.log(1002, "The device control with controlId " + control_id
					+ " is not open!", "Try open() first.");
			throw new JxfsException(1002);
		}

		if (this.isTraceActive(80)) {
			trace(80, method + " returns "
					+ context.physicalDeviceDescription.toString() + ".");
		}

		return context.physicalDeviceDescription;

	}

	public String getPhysicalDeviceName(int control_id)
			throws JxfsException {

		String method = "getPhysicalDeviceName";

		if (this.isTraceActive(80)) {
			trace(80, "entering method " + method
					+ "(" + control_id + ")");
		}

		// check if control is registered
		if (!isControlRegistered(control_id)) {

			this.log(1001, "The device control with control_id " + control_id
					+ " is not registered!",
					"Try registerControl() first.");
			throw new JxfsException(1001);
		}

		if (!isControlOpen(control_id)) {

			this.log(1002, "The device control with control_id " + control_id
					+ " is not open!", "Try open() first.");
			throw new JxfsException(1002);
		}

		if (this.isTraceActive(80)) {
			trace(80, method + " returns: "
					+ context.deviceName);
		}

		return context.deviceName;

	}

	protected QueueControl getQueueControl() {
		String method = "getQueueControl";
		if (isTraceActive(82)) {
			trace(82, "entering method " + method
					+ " returning: " + context.queueControl.toString());
		}
		return context.queueControl;
	}

	public JxfsVersion getRepositoryFirmwareVersion(int control_id) {
		return null;
	}

	public JxfsRetractArea getRetractArea(int control_id)
			throws JxfsException {
		throw new JxfsException(1022);
	}

	/**
	 * return the status of the service
	 *
	 * @return JxfsStatus
	 * @throws JxfsException
	 */
	public JxfsStatus getStatus(int control_id) throws JxfsException {

		String method = "getStatus";
		JxfsStatus status = null;

		if (isTraceActive(80)) {
			trace(80, "entering method " + method
					+ "(" + control_id + ".");
		}

		if (!isControlRegistered(control_id)) {

			log(1001, "The device control with controlId " + control_id
					+ " is not registered!",
					"Try registerControl() first.");

			throw new JxfsException(1001);
		}

		// get the status
		if (isTraceActive(82)) {
			trace(82,
					"requesting the JxfsStatus of the MSD.");
		}

		status = context.jxfsStatus;

		if (isTraceActive(82)) {
			trace(82,
					"The following status returned: " + status.toString());
		}

		// return the status
		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
					+ ", returning " + status.toString());
		}

		return status;
	}

	/**
	 * to get a synchronizer
	 */
	private Object getSynchronizer() {
		String method = "getSynchronizer";

		if (isTraceActive(82)) {
			trace(82, "entering method " + method);
		}

		return context.synchronizationObject;
	}

	private String getTrace(Throwable t) {
		String trace = "Exception " + t.getClass().getName() + ":" + t.getMessage() + "\n";
		for (StackTraceElement e : t.getStackTrace()) {
			trace = trace + e.toString() + "\n";
		}
		if (t.getCause() != null) {
			trace = trace + "caused by " + getTrace(t.getCause());
		}
		return trace;
	}


	public boolean getUvv(int control_id) {

		return false;
	}

	private void initialize(JxfsDeviceInformation devInfo)
			throws JxfsException {

		String method = "initialize";

		if (this.isTraceActive(80)) {
			trace(80, "entering method " + method);
		}

		if (devInfo == null) {
			this.log(1018,
					"The parameter devInfo passed to " + method
							+ " equalled null!",
					null);
			throw new JxfsException(1018);
		}

		// contexts are shared between service instances of the same device key
		if (context == null) {
			context = contexts.get(devInfo.getDeviceKey());
			if (context == null) {
				context = new BnrServiceContext(this);
				context.queueControl = new QueueControl(1, this.getOrigin(),
						this);
				// create new polling thread
				context.polling = new BnrPolling(this);
				// initialize currency
				context.currencies.add(new JxfsCurrency(new JxfsCurrencyCode(
						"EUR"), -2));
				contexts.put(devInfo.getDeviceKey(), context);
			}
		}
		context.localDeviceInformation = devInfo;
		log.debug(devInfo.getDeviceKey() + "/" + devInfo.getDeviceName());

		if (this.isTraceActive(80)) {
			trace(80, "leaving method " + method);
		}

	}

	/**
	 * hook to configure the service instance with device specific informations
	 *
	 * @param devInfo
	 *            JxfsLocalDeviceInformation
	 * @throws JxfsException
	 */
	public void initialize(JxfsLocalDeviceInformation devInfo)
			throws JxfsException {
		initialize((JxfsDeviceInformation) devInfo);

	}

	public void initialize(JxfsRemoteDeviceInformation devInfo)
			throws JxfsException {
		initialize((JxfsDeviceInformation) devInfo);

	}

	/**
	 * returns true if the given control is open and false if not
	 *
	 * @param controlID
	 *            int
	 * @return boolean
	 */
	protected boolean isControlOpen(int controlID) {
		String method = "isControlOpen";
		if (isTraceActive(82)) {
			trace(82,
					"entering method " + method);
		}
		boolean control_is_open = getQueueControl().isOpen(controlID);
		if (isTraceActive(82)) {
			trace(82, "leaving method " + method
					+ " returning " + control_is_open);
		}
		return control_is_open;
	}

	/**
	 * return if the control is registered or not
	 *
	 * @param controlID
	 *            int
	 * @return boolean true, if the control is registered, else returns false.
	 */
	protected boolean isControlRegistered(int controlID) {

		String method = "isControlRegistered";

		if (isTraceActive(82)) {
			trace(82,
					"entering method " + method + "(" + controlID + ")");
		}

		boolean isRegistered;
		isRegistered = getQueueControl().isRegistered(controlID);

		if (isTraceActive(82)) {
			trace(82,
					method + " returns isRegistered: " + isRegistered);
		}

		return isRegistered;
	}

	public boolean isInterDependentDevice() {
		return false;
	}

	/**
	 * returns whether the device supports a power save mode
	 */
	public boolean isPowerSaveModeSupported(int control_id) throws JxfsException {
		String method = "isPowerSaveModeSupported";

		if (this.isTraceActive(80)) {
			trace(80, "entering method " + method
					+ "(" + control_id + ")");
		}

		// check if control is registered
		if (!isControlRegistered(control_id)) {

			this.log(1001, "The device control with control_id " + control_id
					+ " is not registered!",
					"Try registerControl() first.");
			throw new JxfsException(1001);
		}

		// check if control is open
		if (!isControlOpen(control_id)) {

			this.log(1002, "The device control with control_id " + control_id
					+ " is not open!", "Try open() first.");
			throw new JxfsException(1002);
		}

		if (isTraceActive(80))
			trace(80, method + ") returns "
					+ context.powerSaveModeSupported);
		return context.powerSaveModeSupported;
	}

	public boolean isTraceActive(int trace_level) {

		return JxfsLogger.getReference().isLogActive(
				this.getOrigin(), trace_level);
	}

	/**
	 * This method passes errors to the jxfs logger and writes them to the
	 * log4j error log. Derive this method to format log informationes as you
	 * wish
	 *
	 * @param JxfsErrorCode
	 *            long
	 * @param s
	 *            the error message
	 * @param stacktrace
	 *            a hint for the error log
	 */
	public void log(long JxfsErrorCode, String s, String stacktrace) {
		JxfsLogger.getReference().writeErrorLog(this, this.getOrigin(), JxfsErrorCode, 0L, s, stacktrace, null);
		MEIJxfsCode jxfscode = MEIJxfsCode.getByCode((int) JxfsErrorCode);
		StringBuffer sb = new StringBuffer("errorCode: ");
		if(jxfscode != null) {
			sb.append(jxfscode.getDescription());
		}
		sb.append(" (" + JxfsErrorCode + ")");
		log.error(s + ", " + sb.toString());
	}

	/**
	 * open the service
	 *
	 * @param control_id
	 *            int
	 * @return int a unique identification ID of that operation
	 */
	public int open(int control_id) throws JxfsException {

		String method = "open";
		log.debug("open " + this.getDeviceInformation().getDeviceName());
		if (isTraceActive(80)) {
			trace(80, "entering operation " + method
					+ "(" + control_id + ")");
		}
		int idID = getQueueControl().open(new OpenJob(this, control_id));
		if (isTraceActive(80)) {
			trace(80, "operation " + method
					+ "() returns: " + idID);
		}
		return idID;
	}

	/**
	 * step to open the service due the rules of the forum
	 *
	 * @param job
	 *            IJxfsServiceJob
	 * @throws JxfsException
	 */
	public void openInternal(IJxfsServiceJob job) throws JxfsException {
		String method = "openInternal";
		boolean success = false;

		log.debug("openinternal " + this.getDeviceInformation().getDeviceName());

		if (isTraceActive(82)) {
			trace(82,
					"entering operation " + method + "("
							+ job.toString() + ")");
		}

		if (this.getNumberOfOpenDCs() < 1) {
			// open the connection
			if (isTraceActive(81)) {
				trace(81,
						"calling hardware open");
			}
			try {
				success = context.hardware.open();
			}
			catch (Exception e) {
				if (isTraceActive(81)) {
					trace(81,
							"hardware open() caused an Exception: "
									+ e.getMessage());
				}
				log.error("openInternal:" + getTrace(e));
			}
			if (isTraceActive(81)) {
				trace(81,
						"hardware open() returned: " + success);
			}
			if (success) {
				boolean open = true;
				Bnr.statusEvents.addObserver(this); // Status-Events exist now

				if (isTraceActive(82)) {
					trace(82,
							"Open was successful. Calling setOpenStatus("
									+ open + ")");
				}
				context.jxfsStatus.setOpen(open);
				if (isTraceActive(82)) {
					trace(82,
							"setOpenStatus() returned successfully.");
				}
			}
		}

		else {
			if (isTraceActive(82)) {
				trace(
						82,
						"The device has been formerly opened by another device control. Only a logical opening will be issued.");
			}
			success = true;
		}

		if (isTraceActive(82)) {
			trace(82,
					"the number of open controls has successfully been incremented.");
		}

		if (success) {
			// set the number of open controls
			if (isTraceActive(82)) {
				trace(82,
						"calling setNumberOfOpenControls("
								+ (this.getNumberOfOpenDCs() + 1) + ")");
			}
			setNumberOfOpenDCs(this.getNumberOfOpenDCs() + 1);
			log.error("Context nr of open DCs in openInternal: " + this.getNumberOfOpenDCs());
			// fire open successful operation complete event
			if (isTraceActive(82)) {
				trace(82,
						"building operation complete event with result JXFS_RC_SUCCESSFUL");
			}
			JxfsOperationCompleteEvent event = new JxfsOperationCompleteEvent(
					this, 900, job.getIdentificationID(),
					0);
			if (isTraceActive(82)) {
				trace(82,
						"sending Operation Complete Event informing the application about a successful open operation.");
			}
			this.sendOperationCompleteEvent(event, job.getControlId());

			entryCheckingState();
		} else {
			if (isTraceActive(82)) {
				trace(82,
						"building operation complete event with result JXFS_E_FAILURE");
			}
			JxfsOperationCompleteEvent event = new JxfsOperationCompleteEvent(
					this, 900, job.getIdentificationID(),
					1015);
			if (isTraceActive(82)) {
				trace(82,
						"sending operation complete event informing the application that the open operation has been unsuccessful.");
			}
			this.sendOperationCompleteEvent(event, job.getControlId());
			throw new JxfsException(1015);
		}

		if (isTraceActive(82)) {
			trace(82, "leaving operation "
					+ method + ".");
		}

	}

	public int openSafeDoor(int control_id) throws JxfsException {

		int idID = 0;
		String method = "openSafeDoor";
		String jobName = "openSafeDoorJob";

		if (isTraceActive(80)) {
			trace(80, "entering method " + method
					+ " for control: " + control_id);
		}

		log.info("The Open Safe Door action has been set in the queue");

		// build a new open safe door job
		OpenSafeDoorJob job = new OpenSafeDoorJob(this.getOrigin(),
				context.hardware, this, control_id, null);
		if (isTraceActive(82)) {
			trace(82, "adding " + jobName
					+ " to the queue control.");
		}

		idID = getQueueControl().addJob(job);

		if (isTraceActive(82)) {
			trace(82, "the " + jobName
					+ " has been successfully added to the queue control."
					+ " Job got identificationID: " + idID);
		}

		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;

	}

	public int present(int control_id) throws JxfsException {

		int idID = 0;
		String method = "present";
		String jobName = "presentJob";

		if (isTraceActive(80)) {
			trace(80, "entering method " + method
					+ " for control: " + control_id);
		}

		log.info("The Present action has been set in the queue");

		// build a new present job
		PresentJob job = new PresentJob(this.getOrigin(),
				context.hardware, this, control_id, null);
		if (isTraceActive(82)) {
			trace(82, "adding " + jobName
					+ " to the queue control.");
		}

		idID = getQueueControl().addJob(job);

		entryOperatingState();

		if (isTraceActive(82)) {
			trace(82, "the " + jobName
					+ " has been successfully added to the queue control."
					+ " Job got identificationID: " + idID);
		}

		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;

	}

	public int queryCashUnit(int control_id) throws JxfsException {
		int idID = 0;
		String method = "queryCashUnit";
		String jobName = "queryCashUnitJob";
		if (isTraceActive(80)) {
			trace(80, "entering method " + method
					+ " for control: " + control_id);
		}
		log.info("The Query Cash Unit action has been set in the queue");
		// build a new query cash unit job
		QueryCashUnitJob job = new QueryCashUnitJob(this.getOrigin(),
				context.hardware, this, control_id, null);
		if (isTraceActive(82)) {
			trace(82, "adding " + jobName
					+ " to the queue control.");
		}
		idID = getQueueControl().addJob(job);
		if (isTraceActive(82)) {
			trace(82, "the " + jobName
					+ " has been successfully added to the queue control."
					+ " Job got identificationID: " + idID);
		}
		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
					+ " returning identificationID: " + idID);
		}
		return idID;
	}

	public int queryDenominations(int control_id)
			throws JxfsException {
		int idID = 0;
		String method = "queryDenominations";
		String jobName = "queryDenominationsJob";
		if (isTraceActive(80)) {
			trace(80, "entering method " + method
					+ " for control: " + control_id);
		}
		log.info("The Query Denominations action has been set in the queue");
		// build a new query denominations job
		QueryDenominationsJob job = new QueryDenominationsJob(this.getOrigin(),
				context.hardware, this, control_id, null);
		if (isTraceActive(82)) {
			trace(82, "adding " + jobName
					+ " to the queue control.");
		}
		idID = getQueueControl().addJob(job);
		if (isTraceActive(82)) {
			trace(82, "the " + jobName
					+ " has been successfully added to the queue control."
					+ " Job got identificationID: " + idID);
		}
		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
					+ " returning identificationID: " + idID);
		}
		return idID;
	}

	public int querySignatures(int control_id)
			throws JxfsException {
		int idID = 0;
		String method = "querySignatures";
		String jobName = "querySignaturesJob";
		if (isTraceActive(80)) {
			trace(80, "entering method " + method
					+ " for control: " + control_id);
		}
		log.info("The Query Signatures action has been set in the queue");
		// build a new query signatures job
		QuerySignaturesJob job = new QuerySignaturesJob(this.getOrigin(),
				context.hardware, this, control_id, null);
		if (isTraceActive(82)) {
			trace(82, "adding " + jobName
					+ " to the queue control.");
		}
		idID = getQueueControl().addJob(job);
		if (isTraceActive(82)) {
			trace(82, "the " + jobName
					+ " has been successfully added to the queue control."
					+ " Job got identificationID: " + idID);
		}
		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
					+ " returning identificationID: " + idID);
		}
		return idID;
	}

	/**
	 * registers a caller of the service and its notification_impl
	 *
	 * @param device_control_type
	 *            String
	 * @param notification_impl_control
	 *            IJxfsEventNotification the caller's eventnotification interface
	 * @throws JxfsException general JxfsException
	 * @return int the control id, the main user identifier for that caller
	 */
	public int registerControl(String device_control_type, IJxfsEventNotification notification_impl_control)
			throws JxfsException {

		String method = "registerControl";
		int controlID = 0;

		if (isTraceActive(80)) {
			trace(80,
					"Entering operation registerControl()\n"
							+ "  Parameter notification_impl_control is: "
							+ notification_impl_control);
		}

		if (notification_impl_control == null) {
			this.log(1018,
					"The value of device_control_type passed" + "to registerControl equalled null!",
					null);
			throw new JxfsException(1018,
					"parameter notification_impl_control passed to registerControl equals null!");
		}

		if (device_control_type == null) {
			this.log(1018,
					"The value of device_control_type passed" + "to registerControl equalled null!",
					null);
			throw new JxfsException(1018,
					"parameter device_control_type passed to registerControl equals null!");
		}

		if (isTraceActive(82)) {
			trace(82,
					"registing control at QueueControl");
		}

		controlID = getQueueControl().registerControl(
				notification_impl_control, device_control_type);

		if (isTraceActive(83)) {
			trace(83,
					"Registration of control was successful. Its controlID is: "
							+ controlID + ". An event queue will be built.");
		}

		if (isTraceActive(80)) {
			trace(80,
					"Leaving operation registerControl()\n"
							+ "  Returned control id is: " + controlID);
		}

		return controlID;

	}

	public int reject(boolean directionHint, int control_id)
			throws JxfsException {
		int idID = 0;
		String method = "reject";
		String jobName = "rejectJob";

		if (isTraceActive(80)) {
			trace(80, "entering method " + method
					+ " for control: " + control_id);
		}

		log.info("The Reject action has been set in the queue");

		// build a new reject job
		RejectJob job = new RejectJob(this.getOrigin(),
				context.hardware, this, control_id, new Object[0]);
		if (isTraceActive(82)) {
			trace(82, "adding " + jobName
					+ " to the queue control.");
		}

		idID = getQueueControl().addJob(job);

		entryOperatingState();

		if (isTraceActive(82)) {
			trace(82, "the " + jobName
					+ " has been successfully added to the queue control."
					+ " Job got identificationID: " + idID);
		}

		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;

	}

}
