package com.zenrilor.bnr.jxfs.service;

import com.jxfs.control.cdr.IJxfsCDRConst;
import com.jxfs.control.cdr.JxfsCDRStatus;
import com.jxfs.control.cdr.JxfsCapabilities;
import com.jxfs.control.cdr.JxfsCashInOrder;
import com.jxfs.control.cdr.JxfsCashTrayStatus;
import com.jxfs.control.cdr.JxfsCashType;
import com.jxfs.control.cdr.JxfsCashUnit;
import com.jxfs.control.cdr.JxfsCurrency;
import com.jxfs.control.cdr.JxfsCurrencyCode;
import com.jxfs.control.cdr.JxfsDelay;
import com.jxfs.control.cdr.JxfsDenomination;
import com.jxfs.control.cdr.JxfsDeviceStatus;
import com.jxfs.control.cdr.JxfsDispenseRequest;
import com.jxfs.control.cdr.JxfsEurArt6Capability;
import com.jxfs.control.cdr.JxfsMixTable;
import com.jxfs.control.cdr.JxfsRetractArea;
import com.jxfs.control.cdr.JxfsSafeDoorStatus;
import com.jxfs.events.IJxfsEventNotification;
import com.jxfs.events.JxfsException;
import com.jxfs.events.JxfsIntermediateEvent;
import com.jxfs.events.JxfsOperationCompleteEvent;
import com.jxfs.events.JxfsStatusEvent;
import com.jxfs.forum.general.IClientComm;
import com.jxfs.forum.support.CloseJob;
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
import com.jxfs.general.JxfsType;
import com.jxfs.general.JxfsVersion;
import com.jxfs.service.IJxfsATMService;
import com.jxfs.service.cdr.AJxfsCashRecyclerService;
import com.zenrilor.bnr.Bnr;
import com.zenrilor.bnr.cashunit.CashUnit;
import com.zenrilor.bnr.cashunit.ICashInOrder;
import com.zenrilor.bnr.enums.DeviceStatus;
import com.zenrilor.bnr.event.StatusEvent;
import com.zenrilor.bnr.event.data.StatusEventData;
import com.zenrilor.bnr.jxfs.service.converters.DeviceStatusConverter;
import com.zenrilor.bnr.jxfs.service.converters.cashunit.CashUnitConverter;
import com.zenrilor.bnr.jxfs.service.converters.cashunit.DispenseOrderConverter;
import com.zenrilor.bnr.jxfs.service.converters.module.MaintenanceInfoConverter;
import com.zenrilor.bnr.jxfs.service.data.MEIBillRoutingOption;
import com.zenrilor.bnr.jxfs.service.data.MEIBnrStatus;
import com.zenrilor.bnr.jxfs.service.data.MEICapabilities;
import com.zenrilor.bnr.jxfs.service.data.MEICashType;
import com.zenrilor.bnr.jxfs.service.data.MEICashUnitStatus;
import com.zenrilor.bnr.jxfs.service.data.MEIDeviceStatus;
import com.zenrilor.bnr.jxfs.service.data.MEIDispenserStatus;
import com.zenrilor.bnr.jxfs.service.data.MEIIntermediateStackerStatus;
import com.zenrilor.bnr.jxfs.service.data.MEIMaintenanceStatus;
import com.zenrilor.bnr.jxfs.service.data.MEIShutterStatus;
import com.zenrilor.bnr.jxfs.service.data.MEISystemConfiguration;
import com.zenrilor.bnr.jxfs.service.data.MEITransactionStatus;
import com.zenrilor.bnr.jxfs.service.data.MEITransportStatus;
import com.zenrilor.bnr.jxfs.service.data.MEIVandalismStatus;
import com.zenrilor.bnr.jxfs.service.data.audit.AutomatInformation;
import com.zenrilor.bnr.jxfs.service.data.audit.UserInformation;
import com.zenrilor.bnr.jxfs.service.jobs.CashInEndJob;
import com.zenrilor.bnr.jxfs.service.jobs.CashInJob;
import com.zenrilor.bnr.jxfs.service.jobs.CashInRollbackJob;
import com.zenrilor.bnr.jxfs.service.jobs.CashInStartJob;
import com.zenrilor.bnr.jxfs.service.jobs.DenominateJob;
import com.zenrilor.bnr.jxfs.service.jobs.DispenseJob;
import com.zenrilor.bnr.jxfs.service.jobs.EmptyJob;
import com.zenrilor.bnr.jxfs.service.jobs.EndExchangeJob;
import com.zenrilor.bnr.jxfs.service.jobs.OpenSafeDoorJob;
import com.zenrilor.bnr.jxfs.service.jobs.PresentJob;
import com.zenrilor.bnr.jxfs.service.jobs.RejectJob;
import com.zenrilor.bnr.jxfs.service.jobs.ResetJob;
import com.zenrilor.bnr.jxfs.service.jobs.RetractJob;
import com.zenrilor.bnr.jxfs.service.jobs.StartExchangeJob;
import com.zenrilor.bnr.jxfs.service.jobs.datetime.GetDateTimeJob;
import com.zenrilor.bnr.jxfs.service.jobs.datetime.SetDateTimeJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOAddDenominationJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOCalibrateWithCouponJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOConfigureCashUnitJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIODeleteDenominationJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOEjectJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOEnableStatusEventsJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOGenerateAuditReportJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOGetBillMeasuresJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOGetDetailedResultJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOGetEnabledStatusEventsJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOGetFirmwarePackageVersionJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOGetLogJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOGetMeiCountersJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOGetRegulationValuesJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOGetStatusJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOGetSystemStatusJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOGetTransactionStatusJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOParkJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIORebootJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOResetCashboxCuContentJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOSelfTestJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOSetLoaderCuContentJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOSetRecognitionResultJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOUpdateFirmwareJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.bro.DirectIOGetDefaultBillRoutingJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.bro.DirectIOSetDefaultBillRoutingJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.capabilities.DirectIOGetCapabilitiesJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.capabilities.DirectIOSetCapabilitiesJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.errorreport.DirectIOGetFirstBillTransportErrorReportJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.errorreport.DirectIOGetFirstBillTransportEventReportJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.errorreport.DirectIOGetFirstHistoryReportJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.errorreport.DirectIOGetFirstSimpleFailureErrorReportJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.errorreport.DirectIOGetNextBillTransportErrorReportJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.errorreport.DirectIOGetNextBillTransportEventReportJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.errorreport.DirectIOGetNextHistoryReportJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.errorreport.DirectIOGetNextSimpleFailureErrorReportJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.errorreport.DirectIOSaveHistoryReportJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.history.DirectIOGetBillAcceptanceHistoryJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.history.DirectIOGetBillDispenseHistoryJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.history.DirectIOGetFailureHistoryJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.history.DirectIOGetRestartHistoryJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.history.DirectIOGetUseHistoryJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.history.DirectIOModuleGetBillExchangeHistoryJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.history.DirectIOModuleGetFailureHistoryJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.history.DirectIOModuleGetRestartHistoryJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.history.DirectIOModuleGetUseHistoryJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.maintenance.DirectIOGetMaintenanceInfoJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.maintenance.DirectIOMaintenanceDoneJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.maintenance.DirectIOSetMaintenanceIntervalJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.module.DirectIOGetModulesJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.module.DirectIOModuleGetCashTypeJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.module.DirectIOModuleGetIdentificationJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.module.DirectIOModuleGetMeasuresJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.module.DirectIOModuleGetStateJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.module.DirectIOModuleGetStoredErrorsJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.module.DirectIOModuleParkJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.module.DirectIOModuleRevertToBootJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.module.DirectIOModuleSetCashTypeJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.module.DirectIOModuleSetEmpJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.module.DirectIOModuleSetIdentificationJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.module.DirectIOModuleSetStoredErrorJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.module.DirectIOModuleSetUnitIdJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.systemconfiguration.DirectIOGetSpecialConfigurationJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.systemconfiguration.DirectIOGetSystemConfigurationJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.systemconfiguration.DirectIOSetSpecialConfigurationJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.systemconfiguration.DirectIOSetSystemConfigurationJob;
import com.zenrilor.bnr.jxfs.service.jobs.queryupdate.QueryBillsetIdsJob;
import com.zenrilor.bnr.jxfs.service.jobs.queryupdate.QueryCashUnitJob;
import com.zenrilor.bnr.jxfs.service.jobs.queryupdate.QueryDenominationsJob;
import com.zenrilor.bnr.jxfs.service.jobs.queryupdate.QuerySignaturesJob;
import com.zenrilor.bnr.jxfs.service.jobs.queryupdate.UpdateCashUnitJob;
import com.zenrilor.bnr.jxfs.service.jobs.queryupdate.UpdateDenominationsJob;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOEmptyParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOEnableStatusEventsParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOGenerateAuditReportParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOGetDetailedResultParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOGetLogParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOModuleSetCashTypeParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOModuleSetEmpParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOModuleSetIdentificationParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOResetCashboxCuContentParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOSaveHistoryReportParameter;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOSetCapabilitiesParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOSetDefaultBillRoutingParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOSetErrorCodeParameter;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOSetLoaderCuContentParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOSetMaintenanceIntervalParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOSetRecognitionResultParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOSetSpecialConfigurationParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOSetSystemConfigurationParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.IDirectIODataParameter;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.IDirectIOModuleIdParameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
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
		/**
		 * Number of controls open on this device, across all instances sharing the context.
		 * openInternal opens the hardware only at 0, and closeInternal closes it only below 2.
		 */
		int openDCs = 0;
		/**
		 * Number of service instances that initialized with this device key. The context leaves
		 * the static map when it drops to 0.
		 */
		int users = 0;
		String physicalDeviceName;
		String physicalDeviceDescription;
		boolean powerSaveModeSupported;
		QueueControl queueControl;
		/**
		 * Lock for event delivery and control deregistration, shared by all instances for the
		 * device.
		 */
		Object synchronizationObject;
		/**
		 * Service state reported to the state listeners. It starts as SS_CLOSED, and its changes
		 * go through entryNewState.
		 */
		BnrServiceState state;
		ArrayList<IBnrServiceStateListener> listeners;

		/**
		 * Built once per device key by the first instance to initialize. BnrHardware is created
		 * with that instance.
		 */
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
	/**
	 * Trace levels used with isTraceActive and trace: api 80 for entry and exit of operations,
	 * extern 81 around hardware calls, internal 82 for inner steps and debug 83. openInternal also
	 * passes 82 literally.
	 */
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
		// Listeners are stored in the shared context, so they hear state changes caused by any
		// instance for this device key. Adding the same listener twice notifies it twice.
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
		// 1015 is the result for any exception by default. A JxfsException replaces it with its
		// own code unless that code is 0.
		int errorCode = 1015;
		if (exception instanceof JxfsException) {
			if (((JxfsException) exception).getErrorCode() != 0) {
				errorCode = ((JxfsException) exception).getErrorCode();
			}
		}
		// a generic IO error on a detached device is reported as device not found
		if (errorCode == 1015 &&
                (context.polling.isDetached())) {
			// Only the default 1015 becomes 1020 while the device is detached. A JxfsException
			// carrying its own code keeps it. For example, a RuntimeException while detached gives
			// 1020, and JxfsException(1018) while detached gives 1018.
			System.out.println("Force IO exception due to disconnection.");
			errorCode = 1020;
		}

		// The description is optional. An operation ID without an MEIJxfsCode entry is logged by
		// number only.
		MEIJxfsCode opJxfsCode = MEIJxfsCode.getByCode(job.getOperationID());
		StringBuffer sb = new StringBuffer("Operation: ");
		if (opJxfsCode != null) {
			sb.append(opJxfsCode.getDescription());
		}
		sb.append(" (" + job.getOperationID() + ") has failed");
		log(errorCode, sb.toString(), null);
		// The extended result is -1, and the exception itself is passed into the event.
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
		// The job name is used only in the log text. Jobs not listed here are logged as an unknown
		// job.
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
		// Only 1001, 1002 and 1003 have a reason text. Any other state logs an empty reason but
		// still becomes the result of the completion event.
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
		// The bad state code doubles as the error code in the log.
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
		// The cancel is passed straight to the hardware instead of being queued, so it does not
		// wait behind the queued jobs. No identification ID is returned for it.
		context.hardware.cancel(identificationID);
	}

	/**
	 * Indicates whether the service can perform a recovery action. This is not
	 * the case while the device is detached.
	 */
	protected boolean canRecover() {
		boolean canRecover = true;
		// No recovery is possible while the polling reports the device as detached.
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

		// params stays null unless the order, its denomination and its currency are all present.
		// Otherwise the job receives {amount, currency code string}.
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
		// The state changes only after addJob returns. A job the queue control rejects with an
		// exception leaves the state unchanged.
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
		// As with cashIn, SS_OPERATING is entered only once the job is queued.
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
		// As with cashIn, SS_OPERATING is entered only once the job is queued.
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
		// As with cashIn, SS_OPERATING is entered only once the job is queued. position and
		// trustedUser do not reach the job.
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
		// The deprecated form always passes trustedUser as false.
		return cashInStart(postion, false, controlId);
	}

	/**
	 * Always returns false.
	 */
	public boolean checkInternal() {
		return false;
	}

	public boolean claim(int timeout, int controlId) throws JxfsException {

        // Delegates with a null tag, which selects the untagged claim.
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
		// claimPending is set before the QueueControl claim call and cleared after it returns. It
		// lives in the status shared by all controls of this device.
		context.jxfsStatus.setClaimPending(true);
		if (isTraceActive(internal)) {
			trace(internal, "setClaimPendingStatus() returned successfully.");
		}
		if (isTraceActive(internal)) {
			trace(internal, "calling method QueueControl.claim(" + timeout + ", " + controlId + ", " + this + ")");
		}
		// A null tag selects the untagged QueueControl claim, which is the form claim(int, int)
		// uses.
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
		// The claimed flag belongs to the status shared by all controls of this device, not to one
		// control.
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
		// The state becomes SS_CLOSED before the close job is queued, and whether or not other
		// controls keep the device open. A logical close of one control therefore also shows
		// SS_CLOSED to listeners, until the next open moves the state to SS_CHECKING.
		entryClosedState();
		if (isTraceActive(api)) {
			trace(api, "entering operation " + method + "(" + controlId + ")");
		}
		// The actual close work runs later in closeInternal. The returned ID belongs to the queued
		// CloseJob.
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
		// Fewer than two means this is the last open control, or none is counted, so the hardware
		// is really closed. With two or more, the close is only logical and the hardware stays
		// open.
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
				// remove from BNR status listeners: the last open control closes the device
				Bnr.statusEvents.deleteObserver(this);
				boolean open = false;
				if (isTraceActive(internal)) {
					trace(internal, "Close was successful. Calling setOpenStatus(" + open + ")");
				}
				// The open flag is cleared only after a successful hardware close. On failure the
				// device stays marked open.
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
			// A logical close cannot fail, so on this path the counter is always decremented.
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
			// The counter goes down only on success. After a failed hardware close it still counts
			// this control, so a retry goes through the hardware close again. For example, one
			// open control plus a successful close leaves the counter at 0.
			setNumberOfOpenDCs(getNumberOfOpenDCs() - 1);
			// 901 is the operation ID used for every close completion, success or failure.
			JxfsOperationCompleteEvent event = new JxfsOperationCompleteEvent(this, 901, job.getIdentificationID(),
							0);
			if (isTraceActive(internal)) {
				trace(internal, "sending Operation Complete Event informing the " + "application about a successful close operation.");
			}
			sendOperationCompleteEvent(event, job.getControlId());
			if (isTraceActive(internal)) {
				trace(internal, "leaving operation " + method + ".");
			}
		} else { // close unsuccessful
			// The application receives the failure event before the JxfsException is thrown back
			// to the queue control.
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
		// An unregistered control needs no cleanup. A registered control is released and closed if
		// open, and deregistered in either case unless a step gives up.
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
					// The release uses timeout 0.
					boolean success = getQueueControl().release(0, controlId, this);
					if (success) { // release successful
						if (isTraceActive(internal)) {
							trace(internal, "control had claimed the device. Releasing was successful.");
						}
					} else { // release unsuccessful
						if (isTraceActive(internal)) {
							trace(internal, "an error occurred while trying to release device.");
						}
						// A release that returns false stops the whole cleanup, so the control is
						// neither closed nor deregistered.
						giveUp = true;
					}
				}
				catch (JxfsException ex) { // control had not claimed the device
					// A JxfsException from the release means the control had no claim. That is not
					// a reason to give up, and the close still runs.
					if (isTraceActive(internal)) {
						trace(internal, "control had not claimed the device. Releasing was unsuccessful.");
					}
				}
				// now close the device.
				if (!giveUp) {
					// A failing close is traced and ignored, and deregistration still follows.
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
				// A failed deregistration is logged with its code and not rethrown.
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
			// A denomination without items is sent with an empty Vector. The job always receives
			// four elements: mix number, amount, currency code string and items.
			if (denomination.getItems() == null) {
				job = new DenominateJob(getOrigin(), context.hardware, this, controlId, new Object[] { mixNumber, denomination.getAmount(), currency.getCurrencyCode().getCurrencyCode(), new Vector() });
			} else {
				job = new DenominateJob(getOrigin(), context.hardware, this, controlId, new Object[] { mixNumber, denomination.getAmount(), currency.getCurrencyCode().getCurrencyCode(), denomination.getItems() });
			}
		} catch (NullPointerException e) {
			// A null denomination, currency or currency code surfaces here as NullPointerException
			// and becomes 1018 before anything is queued.
			log.error("Invalid param. " + e.getMessage());
			throw new JxfsException(1018);
		} catch (Throwable e) {
			// Any other Throwable, Errors included, is also reported as 1018.
			log.error("Invalid param. " + e.getMessage());
			throw new JxfsException(1018);
		}

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}
		// Unlike dispense, denominate does not change the service state.
		idID = getQueueControl().addJob(job);
		if (isTraceActive(internal)) {
			trace(internal, "the " + jobName + " has been successfully added to the " + "queue control. Job got identificationID: " + idID);
		}
		if (isTraceActive(api)) {
			trace(api, "leaving method " + method + " returning identificationID: " + idID);
		}
		return idID;
	}

    public void deregisterControl(int controlId) throws JxfsException {

		String method = "deregisterControl";

		if (isTraceActive(api)) {
			trace(api, "Entering operation deregisterControl()\n  Parameter control_id is: " + controlId);
		}

		// Removal runs under the synchronizer used by all event deliveries, so no event is put
		// into this control's queue while its jobs are removed. sendStatusEvent releases that lock
		// while waiting between controls, so a removal can fall between two status deliveries.
		synchronized (getSynchronizer()) {

			// remove all jobs from queue
			if (isTraceActive(debug)) {
				trace(debug, "Going to remove all queued jobs for control ID " + controlId
						+ "\n  by invoking deregisterControl()" 
						+ " of the QueueControl.");
			}
			getQueueControl().deregisterControl(controlId);
			if (isTraceActive(debug)) {
				trace(debug, "QueueControl.deregisterControl() returned.");
			}
		}
		if (isTraceActive(api)) {
			trace(api, "Leaving operation deregisterControl()");
		}
	}

    /*****************************************************************************
     * 		 		DIRECT I/O                                                   *
     *****************************************************************************/

    public int directIO(int command, JxfsType parameters, int controlId)
            throws JxfsException {
    	// Dispatches a Direct I/O command number to its helper. Each case casts the parameters to
    	// the type that command expects. A wrong type or null parameters raise ClassCastException
    	// or NullPointerException, which are reported as JxfsException 1018.
    	JxfsType localParameters = parameters;
        try {
            int retval;
            switch (command) {
				case 30001:
					retval = directIOGetModules(controlId);
					break;
				case 30003:
					retval = directIOModuleGetIdentification(
							((IDirectIOModuleIdParameter) localParameters).getModuleId(), controlId);
					break;
				case 30004:
					// For 30004 the same parameter object must implement both
					// IDirectIOModuleIdParameter and IDirectIODataParameter.
					retval = directIOUpdateFirmware(
							((IDirectIOModuleIdParameter) localParameters).getModuleId(),
							((IDirectIODataParameter) localParameters).getData(), controlId);
					break;
				case 30005:
					retval = directIOGetBillMeasures(controlId);
					break;
				case 30006:
					retval = directIOModuleGetState(
							((IDirectIOModuleIdParameter) localParameters).getModuleId(), controlId);
					break;
				case 30008:
					retval = directIOReboot(controlId);
					break;
				case 30009:
					retval = directIOAddDenomination(
							((IDirectIODataParameter) localParameters).getData(), controlId);
					break;
				case 30010:
					retval = directIODeleteDenomination((MEICashType) localParameters, controlId);
					break;
				case 30011:
					retval = directIOGetLog(((DirectIOGetLogParameters) localParameters).getCategory(), controlId);
					break;
				case 30012:
					retval = directIOGetStatus(controlId);
					break;
				case 30013:
					retval = directIOGetCapabilities(controlId);
					break;
				case 30014: 					
					retval = directIOCalibrateWithCoupon(controlId);
					break;
				case 30015:  
					retval = directIOEmpty(
							((DirectIOEmptyParameters) localParameters).getName(),
							((DirectIOEmptyParameters) localParameters).isFullEmpty(),
							controlId);					
					break;
				case 30016:
					retval = directIOModuleSetIdentification(
							((DirectIOModuleSetIdentificationParameters) localParameters).getModuleId(),
							((DirectIOModuleSetIdentificationParameters) localParameters).getUserData(),
							controlId);
					break;
				case 30017:
					// 30017 uses the set identification parameter type and also reads its build
					// string.
					retval = directIOModuleSetUnitId(
							((DirectIOModuleSetIdentificationParameters) localParameters).getModuleId(),
							((DirectIOModuleSetIdentificationParameters) localParameters).getUserData(),
							((DirectIOModuleSetIdentificationParameters) localParameters).getBuild(),
							controlId);					
					break;
				case 30018:
					retval = directIOGetBillAcceptanceHistory(controlId);
					break;
				case 30019:
					retval = directIOSetCapabilities(controlId, 
							((DirectIOSetCapabilitiesParameters) localParameters).getCapabilities());
					break;
				case 30020:
					retval = directIOGetDefaultBillRouting(controlId);
					break;
				case 30021:
					retval = directIOSetDefaultBillRouting(controlId, 
							((DirectIOSetDefaultBillRoutingParameters) localParameters).getBillRouting());
					break;
				case 30022:
					retval = directIOSelfTest(controlId);
					break;
				case 30023:
					retval = directIOGetSystemStatus(controlId);
					break;
				case 30024:
					retval = directIOGetBillDispenseHistory(controlId);
					break;
				case 30025:
					retval = directIOGetFailureHistory(controlId);
					break;
				case 30026:
					retval = directIOGetRestartHistory(controlId);
					break;
				case 30027:
					retval = directIOGetUseHistory(controlId);
					break;
				case 30028:
					retval = directIOModuleGetUseHistory(((IDirectIOModuleIdParameter) localParameters).getModuleId(), 
							controlId);
					break;
				case 30029:
					retval = directIOModuleGetFailureHistory(((IDirectIOModuleIdParameter) localParameters).getModuleId(), 
							controlId);					
					break;
				case 30030:
					retval = directIOModuleGetRestartHistory(((IDirectIOModuleIdParameter) localParameters).getModuleId(), 
							controlId);					
					break;
				case 30031:
					retval = directIOModuleGetBillCassetteExchangeHistory(((IDirectIOModuleIdParameter) localParameters).getModuleId(), 
							controlId);					
					break;
				case 30034:
					retval = directIOGetFirstBillTransportErrorReport(controlId);					
					break;
				case 30035:
					retval = directIOGetNextBillTransportErrorReport(controlId);					
					break;
				case 30036:
					retval = directIOGetFirstSimpleFailureErrorReport(controlId);					
					break;
				case 30037:
					retval = directIOGetNextSimpleFailureErrorReport(controlId);					
					break;
				case 30040:
					// All five values are read before the helper is called, so a wrong parameter
					// type fails before anything is queued.
					MEICashType cashType = (((DirectIOGetDetailedResultParameters) localParameters).getCashType());
					char billSerie = (((DirectIOGetDetailedResultParameters) localParameters).getBillSerie());
					int billWay = (((DirectIOGetDetailedResultParameters) localParameters).getBillWay());
					int securityLevel = (((DirectIOGetDetailedResultParameters) localParameters).getSecutiryLevel());
					int recId = (((DirectIOGetDetailedResultParameters) localParameters).getRecId());
					retval = directIOGetDetailedResult(cashType, billSerie, billWay, securityLevel, recId, controlId);										
					break;
				case 30041:
					retval = directIOModuleGetRegulationValues(((IDirectIOModuleIdParameter) localParameters).getModuleId(), 
							controlId);										
					break;
				case 30042:
					retval = directIOModulePark(((IDirectIOModuleIdParameter) localParameters).getModuleId(), 
							controlId);										
					break;
				case 30043:
					retval = directIOPark(controlId);										
					break;
				case 30044:
					retval = directIOConfigureCashUnit((JxfsCashUnit) localParameters, controlId);										
					break;
				case 30046:
					retval = directIOModuleGetCashType(((IDirectIOModuleIdParameter) localParameters).getModuleId(), 
							controlId);										
					break;
				case 30045:
					// 30045 reads the cash type from DirectIOModuleSetCashTypeParameters and the
					// module id through IDirectIOModuleIdParameter, so one object must be both.
					JxfsCashType jxfsCashType = ((DirectIOModuleSetCashTypeParameters) localParameters).getCashType();
					retval = directIOModuleSetCashType(((IDirectIOModuleIdParameter) localParameters).getModuleId(), 
							jxfsCashType, controlId);										
					break;
				case 30047:
					retval = directIOGetFirstBillTransportEventReport(controlId);										
					break;
				case 30048:
					retval = directIOGetNextBillTransportEventReport(controlId);										
					break;
				case 30049:
					retval = directIOGetSystemConfiguration(controlId);										
					break;
				case 30050:
					retval = directIOSetSystemConfiguration(controlId, 
							((DirectIOSetSystemConfigurationParameters) localParameters).getSystemConfiguration());										
					break;
				case 30051:
					retval = directIOGetTransactionStatus(controlId);										
					break;
				case 30052:
					// The module id comes through IDirectIOModuleIdParameter and the other four
					// values through DirectIOModuleSetEmpParameters.
					retval = directIOModuleSetEmp(((IDirectIOModuleIdParameter) localParameters).getModuleId(), 
							((DirectIOModuleSetEmpParameters) localParameters).getElementId(),
							((DirectIOModuleSetEmpParameters) localParameters).getCommandId(),
							((DirectIOModuleSetEmpParameters) localParameters).getParam1(),
							((DirectIOModuleSetEmpParameters) localParameters).getParam2(), controlId);										
					break;
				case 30053:
					retval = directIOGetMEICounters(controlId);										
					break;
				case 30054:
					retval = directIOSetRecognitionResult(controlId, 
							((DirectIOSetRecognitionResultParameters) localParameters).getRecognitionResult());										
					break;
				case 30055:
					retval = directIOGetSpecialConfiguration(controlId);										
					break;
				case 30056:
					retval = directIOSetSpecialConfiguration(controlId, 
							((DirectIOSetSpecialConfigurationParameters) localParameters).getSpecialConfiguration());										
					break;
				case 30057:
					retval = directIOEject(controlId);															
					break;
				case 30058:
					// handled directly by the hardware, no job is queued
					directIOCancelWaitingCashTaken(controlId);
					// Nothing is queued for 30058, so 0 is returned in place of an identification
					// ID.
					retval = 0;
					break;
				case 30059:
					retval = directIOModuleGetMeasures(((IDirectIOModuleIdParameter) localParameters).getModuleId(), 
							controlId);															
					break;
				case 30060:
					retval = directIOEnableStatusEvents(
							((DirectIOEnableStatusEventsParameters)localParameters).getEventsList(), controlId);				
					break;
				case 30061:
					retval = directIOGetEnabledStatusEvents(controlId);									
					break;
				case 30062:
					retval = directIOGetMaintenanceInfo(((IDirectIOModuleIdParameter) localParameters).getModuleId(), 
							controlId);															
					break;
				case 30063:
					retval = directIOMaintenanceDone(((IDirectIOModuleIdParameter) localParameters).getModuleId(), 
							controlId);															
					break;
				case 30064:
					retval = directIOSetMaintenanceInterval(
							((DirectIOSetMaintenanceIntervalParameters) localParameters).getModuleId(), 
							((DirectIOSetMaintenanceIntervalParameters) localParameters).getInterval(), controlId);															
					break;
				case 30065:
					retval = directIOModuleRevertToBoot(((IDirectIOModuleIdParameter) localParameters).getModuleId(), 
							controlId);															
					break;
				case 30066:
					retval = directIOGetFirmwarePackageVersion(controlId);															
					break;
				case 30067:
					retval = directIOSaveHistoryReport(
							((DirectIOSaveHistoryReportParameter) localParameters).getReportReason(),
							controlId);															
					break;
				case 30068:
					retval = directIOGetFirstHistoryReport(controlId);															
					break;
				case 30069:
					retval = directIOGetNextHistoryReport(controlId);															
					break; 
				case 30070:
					retval = directIOModuleGetStoredErrors(
							((IDirectIOModuleIdParameter) localParameters).getModuleId(), controlId);															
					break;    
				case 30071:
					retval = directIOModuleSetStoredError(
							((DirectIOSetErrorCodeParameter) localParameters).getModuleId(), 
							((DirectIOSetErrorCodeParameter) localParameters).getErrorCode(), 
							controlId);															
					break;    
				case 30074:
					retval = directIOQueryBillsetIds(controlId);
					break;
				case 30075:
					retval = directIOGenerateAuditReport(
							 ((DirectIOGenerateAuditReportParameters) localParameters).getReportFileName(), 
							 ((DirectIOGenerateAuditReportParameters) localParameters).getHostApplicationVersion(),
							 ((DirectIOGenerateAuditReportParameters) localParameters).getUserInformation(),
							 ((DirectIOGenerateAuditReportParameters) localParameters).getAutomatInformation(),
							 ((DirectIOGenerateAuditReportParameters) localParameters).isFullReportCreated(),
							 ((DirectIOGenerateAuditReportParameters) localParameters).isReportCompressed(),
							controlId);															
					break;
				case 30076:
					retval = directIOResetCashboxCuContent(((DirectIOResetCashboxCuContentParameters) localParameters)
							.getResetDepositCounters(), controlId);
					break;   
				case 30077:
					retval = directIOSetLoaderCuContent(((DirectIOSetLoaderCuContentParameters) localParameters)
							.getPcuName(), ((DirectIOSetLoaderCuContentParameters) localParameters)
							.getValue(), controlId);
					break;   
				default:
					// Any number not listed gives 1022, including the gaps 30002, 30007, 30032,
					// 30033, 30038, 30039, 30072 and 30073.
					throw new JxfsException(1022);
            }
            return retval;
        }        
        catch (NullPointerException e) {
        	// The catch also covers the helpers. A NullPointerException raised while queuing is
        	// reported as 1018 as well, not only a bad parameter.
        	log.error(e.getMessage());
        	throw new JxfsException(1018, e.getMessage());
        } catch (ClassCastException e) {
        	log.error(e.getMessage());
        	throw new JxfsException(1018, e.getMessage());
        }
    }
    private int directIOAddDenomination(byte[] data, int controlId)
            throws JxfsException {
        int idID = 0;
        String method = "directIOAddDenomination";
        String jobName = "directIOAddDenominationJob";

        if (isTraceActive(api)) {
            trace(api, "entering method " + method + " for control: " +
                  controlId);
        }

        log.info(
                "The Direct IO Add Denomintaion action has been set in the queue");

        DirectIOAddDenominationJob job =
                new DirectIOAddDenominationJob(getOrigin(),
                                               context.hardware, this, controlId,
                                               new Object[]{data});

        if (isTraceActive(internal)) {
            trace(internal, "adding " + jobName + " to the queue control.");
        }
        idID = getQueueControl().addJob(job); //adding job to control queue


        // Adding a denomination enters SS_DOWNLOADING unless the service is SS_NOT_OPER. A
        // successful completion of 30009 returns it to SS_OPEN.
        entryDownloadingState();

        if (isTraceActive(internal)) {
            trace(internal, "the " + jobName + " has been successfully added to the " + "queue control. Job got identificationID: " + idID);
        }

        if (isTraceActive(api)) {
            trace(api, "leaving method " + method + " returning identificationID: " + idID);
        }
        return idID;
    }

    private int directIOCalibrateWithCoupon(int controlId) 
    	throws JxfsException {
        int idID = 0;
        String method = "directIOCalibrateWithCoupon";
        String jobName = "directIOCalibrateWithCouponJob";

        if (isTraceActive(api)) {
            trace(api, "entering method " + method + " for control: " +
                  controlId);
        }

        log.info(
                "The Direct IO directIOCalibrateWithCoupon action has been set in the queue");

        DirectIOCalibrateWithCouponJob job =
                new DirectIOCalibrateWithCouponJob(getOrigin(),
                                               context.hardware, this, controlId, null);

        if (isTraceActive(internal)) {
            trace(internal, "adding " + jobName + " to the queue control.");
        }
        idID = getQueueControl().addJob(job); //adding job to control queue

        // Calibration enters SS_OPERATING. 30014 is not among the completions that return to
        // SS_OPEN, so the state stays until another event changes it.
        entryOperatingState();

        if (isTraceActive(internal)) {
            trace(internal, "the " + jobName + " has been successfully added to the " + "queue control. Job got identificationID: " + idID);
        }

        if (isTraceActive(api)) {
            trace(api, "leaving method " + method + " returning identificationID: " + idID);
        }
        return idID;		
	}
	
	private void directIOCancelWaitingCashTaken  (int controlId) 
		throws JxfsException {
		String method = "directIOCancelWaitingCashTaken";

		if (isTraceActive(api)) {
			trace(api, "Entering operation " + method + "(" + controlId + ")");
		}

		// Registration is checked before open, so an unknown control gets 1001 first.
		if (!isControlRegistered(controlId)) {
			log(1001L, "The device control with controlId " + controlId
					+ " is not registered!", 
					"Try registerControl() first.");
			throw new JxfsException(1001);
		}

		if (!isControlOpen(controlId)) {
			log(1002L, "The device control with controlId " + controlId
					+ " is not open!", 
					"Try open() first.");
			throw new JxfsException(1002);
		}

		if (isTraceActive(internal)) {
			trace(internal, "Going to call operation QueueControl.cancelWaitingCashTaken()");
		}
		// The hardware is called directly, without a job or an identification ID.
		context.hardware.directIOCancelWaitingCashTaken();			
	}

	
    private int directIOConfigureCashUnit(JxfsCashUnit cashUnit, int controlId) 
    	throws JxfsException {
        int idID = 0;
        String method = "directIOConfigureCashUnit";
        String jobName = "directIOConfigureCashUnitJob";

        if (isTraceActive(api)) {
            trace(api, "entering method " + method + " for control: " +
                  controlId);
        }

        log.info(
                "The Direct IO Configure Cash Unit action has been set in the queue");

        // The job gets the cash unit as its only parameter. Configuring does not change the
        // service state.
        DirectIOConfigureCashUnitJob job =
                new DirectIOConfigureCashUnitJob(getOrigin(),
                                               context.hardware, this, controlId,
                                               new Object[]{cashUnit});

        if (isTraceActive(internal)) {
            trace(internal, "adding " + jobName + " to the queue control.");
        }
        idID = getQueueControl().addJob(job); //adding job to control queue

        if (isTraceActive(internal)) {
            trace(internal, "the " + jobName + " has been successfully added to the " + "queue control. Job got identificationID: " + idID);
        }

        if (isTraceActive(api)) {
            trace(api, "leaving method " + method + " returning identificationID: " + idID);
        }
        return idID;		
	}
	
	private int directIODeleteDenomination(MEICashType cashType, int controlId) 
    	throws JxfsException {
		int idID = 0;
		String method = "directIODeleteDenomination";
		String jobName = "directIODeleteDenominationJob";

		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: " +
					controlId);
		}

		log.info(
				"The Direct IO DeleteDenomintaion action has been set in the queue");

		// The job gets the MEICashType as its only parameter. Deleting does not change the service
		// state, unlike adding a denomination.
		DirectIODeleteDenominationJob job =
			new DirectIODeleteDenominationJob(getOrigin(),
					context.hardware, this, controlId,
					new Object[]{cashType});

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job); //adding job to control queue

		if (isTraceActive(internal)) {
			trace(internal, "the " + jobName + " has been successfully added to the " + "queue control. Job got identificationID: " + idID);
		}

		if (isTraceActive(api)) {
			trace(api, "leaving method " + method + " returning identificationID: " + idID);
		}

		return idID;
	}

	/**
	 * Sends the real task of sending an eject to the recycler
	 * 
	 * @param controlId
	 *            The control identification.
	 * @return The transaction identification number.
	 * @throws JxfsException
	 *             If an error occurs while setting the task.
	 */
	private int directIOEject(int controlId) throws JxfsException {
		int idID = 0;

		String method = "directIOEject";
		String jobName = "directIOEjectJob";

		// check whether trace level 80 active
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: " + controlId);
		}

		log.info("The Direct IO Eject action has been set in the queue");

		// Create Job
		DirectIOEjectJob job = new DirectIOEjectJob(getOrigin(), context.hardware, this,
				controlId, new Object[] {});

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);
		// Eject enters SS_OPERATING, and a successful completion of 30057 returns the service to
		// SS_OPEN.
		entryOperatingState();

		if (isTraceActive(internal)) {
			trace(internal, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		// check whether trace level 80 active
		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}
		return idID;
	}

	/**
	 * Sets the specific task of DirectIOEmpty to the queue.
	 * 
	 * @param name
	 *            The name passed to the empty job.
	 * @param toFloatLevel
	 *            Whether to empty down to the float level.
	 * @param controlId
	 *            The control identification.
	 * @return The job identification.
	 * @throws JxfsException
	 *             it contains the error code that identifies the error that has
	 *             happened inside the method
	 */
	private int directIOEmpty(String name, boolean toFloatLevel,
			int controlId) throws JxfsException {
		int idID = 0;

		// method name
		String method = "directIOEmpty";
		String jobName = "directIOEmpty";

		// check whether trace level 80 active
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: " + controlId);
		}

		log.info("The Direct IO Empty action has been set in the queue");

		// Create Job
		EmptyJob job = new EmptyJob(getOrigin(), context.hardware, this,
				controlId, new Object[] { name, toFloatLevel });

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}

		idID = getQueueControl().addJob(job);
		// Each empty enters SS_OPERATING. 30015 is not among the completions that return to
		// SS_OPEN.
		entryOperatingState();

		if (isTraceActive(internal)) {
			trace(internal, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		// check whether trace level 80 active
		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}
		return idID;
	}

	/**
	 * Sends the real task of enabling status events to the recycler.
	 * 
	 * @param anEvents
	 *            The list of events to enable.
	 * @param controlId
	 *            The control identification.
	 * @return The job identification number.
	 * @throws JxfsException
	 *             If an error occurs while setting the task.
	 */
	private int directIOEnableStatusEvents(ArrayList<Integer> anEvents,
			int controlId) throws JxfsException {
		int idID = 0;

		String method = "directIOEnableStatusEvents";
		String jobName = "directIOEnableStatusEventsJob";

		// check whether trace level 80 active
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: " + controlId);
		}

		log.info("The Direct IO Enable Status Events action has been set in the queue");

		// Create Job
		DirectIOEnableStatusEventsJob job = new DirectIOEnableStatusEventsJob(
				getOrigin(), context.hardware, this, controlId,
				new Object[] { anEvents });

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}

		// The event list is passed to the job as given, as its only parameter.
		idID = getQueueControl().addJob(job);

		if (isTraceActive(internal)) {
			trace(internal, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		// check whether trace level 80 active
		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}
		return idID;
	}

	/**
	 * Sets the specific task of DirectIOGenerateAuditReport to the queue.
	 * 
	 * @param reportFileName
	 *            name of the report file
	 * @param hostApplicationVersion
	 *            version of the host application
	 * @param userInformation
	 *            information about the user
	 * @param automatInformation
	 *            information about the automat
	 * @param createFullReport
	 *            whether a full report is created
	 * @param compressReport
	 *            whether the report is compressed
	 * @param controlId
	 *            The control identification.
	 * @return The job identification.
	 * @throws JxfsException
	 *             it contains the error code that identifies the error that has
	 *             happened inside the method
	 */
	private int directIOGenerateAuditReport(
			String reportFileName,
			String hostApplicationVersion,
			UserInformation userInformation,
			AutomatInformation automatInformation, boolean createFullReport,
			boolean compressReport, int controlId) throws JxfsException {
		int idID = 0;

		// method name
		String method = "directIOGenerateAuditReport";
		String jobName = "directIOGenerateAuditReportJob";

		// check whether trace level 80 active
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: " + controlId);
		}

		log.info("The Direct IO Generate Audit Report action has been set in the queue");

		// Create Job
		DirectIOGenerateAuditReportJob job = new DirectIOGenerateAuditReportJob(
				getOrigin(), context.hardware, this, controlId, new Object[] {
						reportFileName, hostApplicationVersion, userInformation,
						automatInformation, createFullReport, compressReport });

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}

		// The job receives {file name, host version, user info, automat info, full report,
		// compress} in this order.
		idID = getQueueControl().addJob(job);

		if (isTraceActive(internal)) {
			trace(internal, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		// check whether trace level 80 active
		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}
		return idID;
	}

	/**
	 * Sends the real task of sending an GetBillAcceptanceHistory to the
	 * recycler
	 * 
	 * @param controlId
	 *            The control identification.
	 * @return The transaction identification number.
	 * @throws JxfsException
	 *             If an error occurs while setting the task.
	 */
	private int directIOGetBillAcceptanceHistory(int controlId)
			throws JxfsException {
		int idID = 0;

		String method = "directIOGetBillAcceptanceHistory";
		String jobName = "directIOGetBillAcceptanceHistoryJob";

		// check whether trace level 80 active
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: " + controlId);
		}

		log.info("The Direct IO Get Bill Acceptance History action has been set in the queue");

		// Create Job
		DirectIOGetBillAcceptanceHistoryJob job = new DirectIOGetBillAcceptanceHistoryJob(
				getOrigin(), context.hardware, this, controlId, new Object[] {});

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);

		if (isTraceActive(internal)) {
			trace(internal, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		// check whether trace level 80 active
		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}
		return idID;
	}

	/**
	 * Sends the real task of sending an GetBillDispenseHistory to the recycler
	 * 
	 * @param controlId
	 *            The control identification.
	 * @return The transaction identification number.
	 * @throws JxfsException
	 *             If an error occurs while setting the task.
	 */
	private int directIOGetBillDispenseHistory(int controlId)
			throws JxfsException {
		int idID = 0;

		String method = "directIOGetBillDispenseHistory";
		String jobName = "directIOGetBillDispenseHistoryJob";

		// check whether trace level 80 active
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: " + controlId);
		}

		log.info("The Direct IO Get Bill Dispense History action has been set in the queue");

		// Create Job
		DirectIOGetBillDispenseHistoryJob job = new DirectIOGetBillDispenseHistoryJob(
				getOrigin(), context.hardware, this, controlId, new Object[] {});

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);

		if (isTraceActive(internal)) {
			trace(internal, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		// check whether trace level 80 active
		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}
		return idID;
	}

	/**
	 * Sends the real task of sending an GetBillMeasures to the recycler
	 * 
	 * @param controlId
	 *            The control identification.
	 * @return The transaction identification number.
	 * @throws JxfsException
	 *             If an error occurs while setting the task.
	 */
	private int directIOGetBillMeasures(int controlId) throws JxfsException {
		int idID = 0;

		String method = "directIOGetBillMeasures";
		String jobName = "directIOGetBillMeasuresJob";

		// check whether trace level 80 active
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: " + controlId);
		}

		log.info("The Direct IO Get Bill Measures action has been set in the queue");

		// Create Job
		DirectIOGetBillMeasuresJob job = new DirectIOGetBillMeasuresJob(
				getOrigin(), context.hardware, this, controlId, null);

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);

		if (isTraceActive(internal)) {
			trace(internal, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		// check whether trace level 80 active
		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}
		return idID;
	}

	/**
	 * Sends the real task of sending an GetCapabilities to the recycler
	 * 
	 * @param controlId
	 *            The control identification.
	 * @return The transaction identification number.
	 * @throws JxfsException
	 *             If an error occurs while setting the task.
	 */
	private int directIOGetCapabilities(int controlId) throws JxfsException {
		int idID = 0;

		String method = "directIOGetCapabilities";
		String jobName = "directIOGetCapabilitiesJob";

		// check whether trace level 80 active
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: " + controlId);
		}

		log.info("The Direct IO Get Capabilities action has been set in the queue");

		// Create Job
		DirectIOGetCapabilitiesJob job = new DirectIOGetCapabilitiesJob(
				getOrigin(), context.hardware, this, controlId, new Object[] {});

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);

		if (isTraceActive(internal)) {
			trace(internal, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		// check whether trace level 80 active
		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}
		return idID;
	}

	/**
	 * Sends the real task of sending an DirectIOGetDefaultBillRouting to the
	 * recycler
	 * 
	 * @param controlId
	 *            The control identification.
	 * @return The transaction identification number.
	 * @throws JxfsException
	 *             If an error occurs while setting the task.
	 */
	private int directIOGetDefaultBillRouting(int controlId)
			throws JxfsException {
		int idID = 0;

		String method = "directIOGetDefaultBillRouting";
		String jobName = "directIOGetDefaultBillRoutingJob";

		// check whether trace level 80 active
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: " + controlId);
		}

		log.info("The Direct IO Get Default Bill Routing action has been set in the queue");

		// Create Job
		DirectIOGetDefaultBillRoutingJob job = new DirectIOGetDefaultBillRoutingJob(
				getOrigin(), context.hardware, this, controlId, null);

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);

		if (isTraceActive(internal)) {
			trace(internal, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		// check whether trace level 80 active
		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}
		return idID;
	}

	/**
	 * Sends the real task of sending an GetDetailedRecognitionResult to the
	 * recycler
	 * 
	 * @param controlId
	 *            The control identification.
	 * @return The transaction identification number.
	 * @throws JxfsException
	 *             If an error occurs while setting the task.
	 */
	private int directIOGetDetailedResult(MEICashType cashType, char serie,
			int handling, int security_level, int id, int controlId)
			throws JxfsException {
		int idID = 0;

		String method = "directIOGetDetailedRecognitionResult";
		String jobName = "directIOGetDetailedRecognitionResultJob";

		// check whether trace level 80 active
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: " + controlId);
		}

		log.info("The Direct IO Get Detailed Recognition Result action has been set in the queue");

		// Create Job
		DirectIOGetDetailedResultJob job = new DirectIOGetDetailedResultJob(
				getOrigin(), context.hardware, this, controlId, new Object[] {
						cashType, serie, handling, security_level, id });

		// The job receives {cashType, serie, handling, security level, id} in this order.
		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);

		if (isTraceActive(internal)) {
			trace(internal, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		// check whether trace level 80 active
		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}
		return idID;
	}

	/**
	 * Sends the real task of sending an GetEnabledStatusEvents to the recycler
	 * 
	 * @param controlId
	 *            The control identification.
	 * @return The transaction identification number.
	 * @throws JxfsException
	 *             If an error occurs while setting the task.
	 */
	private int directIOGetEnabledStatusEvents(int controlId)
			throws JxfsException {
		int idID = 0;

		String method = "directIOGetEnabledStatusEvents";
		String jobName = "directIOGetEnabledStatusEventsJob";

		// check whether trace level 80 active
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: " + controlId);
		}

		log.info("The Direct IO Get Enabled Status Events action has been set in the queue");

		// Create Job
		DirectIOGetEnabledStatusEventsJob job = new DirectIOGetEnabledStatusEventsJob(
				getOrigin(), context.hardware, this, controlId, null);

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);

		if (isTraceActive(internal)) {
			trace(internal, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		// check whether trace level 80 active
		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}
		return idID;
	}

	/**
	 * Sends the real task of sending an DirectIOGetFailureHistory to the
	 * recycler
	 * 
	 * @param controlId
	 *            The control identification.
	 * @return The transaction identification number.
	 * @throws JxfsException
	 *             If an error occurs while setting the task.
	 */
	private int directIOGetFailureHistory(int controlId) throws JxfsException {
		int idID = 0;

		String method = "directIOGetFailureHistory";
		String jobName = "directIOGetFailureHistoryJob";

		// check whether trace level 80 active
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: " + controlId);
		}

		log.info("The Direct IO Get Falure History action has been set in the queue");

		// Create Job
		DirectIOGetFailureHistoryJob job = new DirectIOGetFailureHistoryJob(
				getOrigin(), context.hardware, this, controlId, new Object[] {});

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);

		if (isTraceActive(internal)) {
			trace(internal, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		// check whether trace level 80 active
		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}
		return idID;
	}

	/**
	 * Sends the real task of sending an GetFirmwarePackageVersion to the
	 * recycler
	 * 
	 * @param controlId
	 *            The control identification.
	 * @return The transaction identification number.
	 * @throws JxfsException
	 *             If an error occurs while setting the task.
	 */
	private int directIOGetFirmwarePackageVersion(int controlId)
			throws JxfsException {
		int idID = 0;

		String method = "directIOGetFirmwarePackageVersion";
		String jobName = "directIOGetFirmwarePackageVersionJob";

		// check whether trace level 80 active
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: " + controlId);
		}

		log.info("The Direct IO Get Firmware Package Version action has been set in the queue");

		// Create Job
		DirectIOGetFirmwarePackageVersionJob job = new DirectIOGetFirmwarePackageVersionJob(
				getOrigin(), context.hardware, this, controlId, null);

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);

		if (isTraceActive(internal)) {
			trace(internal, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		// check whether trace level 80 active
		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}
		return idID;
	}

	/**
	 * Sends the real task of sending an DirectIOGetFirstBillTransportErrorReport to the
	 * recycler
	 * 
	 * @param controlId
	 *            The control identification.
	 * @return The transaction identification number.
	 * @throws JxfsException
	 *             If an error occurs while setting the task.
	 */
	private int directIOGetFirstBillTransportErrorReport(int controlId)
			throws JxfsException {
		int idID = 0;

		String method = "directIOGetFirstBillTransportErrorReport";
		String jobName = "directIOGetFirstBillTransportErrorReportJob";

		// check whether trace level 80 active
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: " + controlId);
		}

		log.info("The Direct IO Get First Bill Transport Error Report action has been set in the queue");

		// Create Job
		DirectIOGetFirstBillTransportErrorReportJob job = new DirectIOGetFirstBillTransportErrorReportJob(
				getOrigin(), context.hardware, this, controlId, new Object[] {});

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);

		if (isTraceActive(internal)) {
			trace(internal, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		// check whether trace level 80 active
		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}
		return idID;
	}

	/**
	 * Sends the real task of sending an DirectIOGetFirstBillTransportEventReport to the
	 * recycler
	 * 
	 * @param controlId
	 *            The control identification.
	 * @return The transaction identification number.
	 * @throws JxfsException
	 *             If an error occurs while setting the task.
	 */
	private int directIOGetFirstBillTransportEventReport(int controlId)
			throws JxfsException {
		int idID = 0;

		String method = "directIOGetFirstBillTransportEventReport";
		String jobName = "directIOGetFirstBillTransportEventReportJob";

		// check whether trace level 80 active
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: " + controlId);
		}

		log.info("The Direct IO Get First Bill Transport Event Report action has been set in the queue");

		// Create Job
		DirectIOGetFirstBillTransportEventReportJob job = new DirectIOGetFirstBillTransportEventReportJob(
				getOrigin(), context.hardware, this, controlId, new Object[] {});

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);

		if (isTraceActive(internal)) {
			trace(internal, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		// check whether trace level 80 active
		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}
		return idID;
	}

	/**
	 * Sends the real task of sending an GetFirstHistoryReport to the recycler
	 * 
	 * @param controlId
	 *            The control identification.
	 * @return The transaction identification number.
	 * @throws JxfsException
	 *             If an error occurs while setting the task.
	 */
	private int directIOGetFirstHistoryReport(int controlId)
			throws JxfsException {
		int idID = 0;

		String method = "directIOGetFirstHistoryReport";
		String jobName = "directIOGetFirstHistoryReportJob";

		// check whether trace level 80 active
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: " + controlId);
		}

		log.info("The Direct IO Get First History Report action has been set in the queue");

		// Create Job
		DirectIOGetFirstHistoryReportJob job = new DirectIOGetFirstHistoryReportJob(
				getOrigin(), context.hardware, this, controlId, new Object[] {});

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);

		if (isTraceActive(internal)) {
			trace(internal, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		// check whether trace level 80 active
		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}
		return idID;
	}

	/**
	 * Sends the real task of sending an GetFirstSimpleFailureErrorReport to the
	 * recycler
	 * 
	 * @param controlId
	 *            The control identification.
	 * @return The transaction identification number.
	 * @throws JxfsException
	 *             If an error occurs while setting the task.
	 */
	private int directIOGetFirstSimpleFailureErrorReport(int controlId)
			throws JxfsException {
		int idID = 0;

		String method = "directIOGetFirstSimpleFailureErrorReport";
		String jobName = "directIOGetFirstSimpleFailureErrorReportJob";

		// check whether trace level 80 active
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: " + controlId);
		}

		log.info("The Direct IO Get First Simple Failure Error Report action has been set in the queue");

		// Create Job
		DirectIOGetFirstSimpleFailureErrorReportJob job = new DirectIOGetFirstSimpleFailureErrorReportJob(
				getOrigin(), context.hardware, this, controlId, new Object[] {});

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);

		if (isTraceActive(internal)) {
			trace(internal, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		// check whether trace level 80 active
		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}
		return idID;
	}

	/**
	 * Adds an DirectIOGetLogJob job to the queue to get the log
	 * 
	 * @param category
	 * @param controlId
	 * @return job id
	 * @throws JxfsException
	 */
	private int directIOGetLog(int category, int controlId) throws JxfsException {
	    int idID = 0;

		String method = "directIOGetLog";
		String jobName = "directIOGetLogJob";

		if (isTraceActive(api))
		    trace(api, "entering method " + method + " for control: " + Integer.toString(controlId));
		
		log.info("The direct IO Get Log action has been set in the queue");

		// The category is boxed as the job's only parameter.
		DirectIOGetLogJob job = new DirectIOGetLogJob(getOrigin(), context.hardware, this,
						controlId, new Object [] {category} );

		if (isTraceActive(internal))
		    trace(internal, "adding " + jobName + " to the queue control.");
		idID = getQueueControl().addJob(job);
		if (isTraceActive(internal))
		    trace(internal, "the " + jobName + " has been successfully added to the "
		            +  "queue control. Job got identificationID: " + idID);
		
		if (isTraceActive(api))
		    trace(api, "leaving method " + method + " returning identificationID: " + idID);
		
		return idID;
	}
	
	/**
	 * Adds the Direct IO Get Maintenance Info command to the queue for
	 * execution
	 * 
	 * @param moduleId
	 * @param controlId
	 * @return identification ID of the queued job
	 * @throws JxfsException 
	 */
	private int directIOGetMaintenanceInfo(int moduleId, int controlId) throws JxfsException {
	    int idID = 0;
		String method = "directIOGetMaintenanceInfo";
		String jobName = "directIOGetMaintenanceInfoJob";

		if (isTraceActive(api))
		    trace(api, "entering method " + method + " for control: " + Integer.toString(controlId));
		
		log
		.info("The Direct IO Get Maintenance Info action has been set in the queue");
		// The job gets the module id as its only parameter.
		DirectIOGetMaintenanceInfoJob job = new DirectIOGetMaintenanceInfoJob(
		getOrigin(), context.hardware, this, controlId,
		new Object[] { moduleId });
		// add the job to the queue
		if (isTraceActive(internal))
		    trace(internal, "adding " + jobName + " to the queue control.");
		idID = getQueueControl().addJob(job);
		if (isTraceActive(internal))
		    trace(internal, "the " + jobName + " has been successfully added to the "
		            +  "queue control. Job got identificationID: " + idID);
		
		if (isTraceActive(api))
		    trace(api, "leaving method " + method + " returning identificationID: " + idID);
		
		return idID;
	}

	/**
	 * Adds the Direct IO Get MEI Counters command to the queue for execution
	 * 
	 * @param controlId
	 * @return identification ID of the queued job
	 * @throws JxfsException
	 */
	private int directIOGetMEICounters(int controlId) throws JxfsException {
	    int idID = 0;

		String method = "directIOGetMeiCounters";
		String jobName = "directIOGetMeiCountersJob";

		if (isTraceActive(api))
		    trace(api, "entering method " + method + " for control: " + Integer.toString(controlId));
		
		log.info("The Direct IO Get Mei Counters action has been set in the queue");
		DirectIOGetMeiCountersJob job = new DirectIOGetMeiCountersJob(
		getOrigin(), context.hardware, this, controlId,
		new Object[] {});
		// add the job to the queue
		if (isTraceActive(internal))
		    trace(internal, "adding " + jobName + " to the queue control.");
		idID = getQueueControl().addJob(job);
		if (isTraceActive(internal))
		    trace(internal, "the " + jobName + " has been successfully added to the "
		            +  "queue control. Job got identificationID: " + idID);
		
		if (isTraceActive(api))
		    trace(api, "leaving method " + method + " returning identificationID: " + idID);
		
		return idID;
	}

	/**
	 * Adds the Direct IO Get Modules command to the queue for execution
	 * 
	 * @param controlId
	 * @return identification ID of the queued job
	 * @throws JxfsException
	 */
	private int directIOGetModules(int controlId) throws JxfsException {
	    int idID = 0;

		String method = "directIOGetModules";
		String jobName = "directIOGetModulesJob";

		if (isTraceActive(api))
		    trace(api, "entering method " + method + " for control: " + Integer.toString(controlId));
		
		log.info("controlId: " + controlId);
		log
		.info("The Direct IO Get Modules action has been set in the queue");
		DirectIOGetModulesJob job = new DirectIOGetModulesJob(
		getOrigin(), context.hardware, this, controlId,
		null);
		// add the job to the queue
		if (isTraceActive(internal))
		    trace(internal, "adding " + jobName + " to the queue control.");
		idID = getQueueControl().addJob(job);
		if (isTraceActive(internal))
		    trace(internal, "the " + jobName + " has been successfully added to the "
		            +  "queue control. Job got identificationID: " + idID);
		
		if (isTraceActive(api))
		    trace(api, "leaving method " + method + " returning identificationID: " + idID);
		
		return idID;
	}

	/**
	 * Adds the Direct IO Get Next Bill Transport Error Report command to the
	 * queue for execution
	 * 
	 * @param controlId
	 * @return identification ID of the queued job
	 * @throws JxfsException
	 */
	private int directIOGetNextBillTransportErrorReport(int controlId) throws JxfsException {
	    int idID = 0;

		String method = "directIOGetNextBillTransportErrorReport";
		String jobName = "directIOGetNextBillTransportErrorReportJob";

		if (isTraceActive(api))
		    trace(api, "entering method " + method + " for control: " + Integer.toString(controlId));
		
		log
		.info("The Direct IO Get Next Bill Transport Error Report action has been set in the queue");
		DirectIOGetNextBillTransportErrorReportJob job = new DirectIOGetNextBillTransportErrorReportJob(
		getOrigin(), context.hardware, this, controlId,
		new Object[] {});
		// add the job to the queue
		if (isTraceActive(internal))
		    trace(internal, "adding " + jobName + " to the queue control.");
		idID = getQueueControl().addJob(job);
		if (isTraceActive(internal))
		    trace(internal, "the " + jobName + " has been successfully added to the "
		            +  "queue control. Job got identificationID: " + idID);
		
		if (isTraceActive(api))
		    trace(api, "leaving method " + method + " returning identificationID: " + idID);
		
		return idID;
	}

	/**
	 * Adds the Direct IO Get Next Bill Transport Event Report command to the
	 * queue for execution
	 * 
	 * @param controlId
	 * @return identification ID of the queued job
	 * @throws JxfsException
	 */
	private int directIOGetNextBillTransportEventReport(int controlId) throws JxfsException {
	    int idID = 0;

		String method = "directIOGetNextBillTransportEventReport";
		String jobName = "directIOGetNextBillTransportEventReportJob";

		if (isTraceActive(api))
		    trace(api, "entering method " + method + " for control: " + Integer.toString(controlId));
		
		log
		.info("The Direct IO Get Next Bill Transport Event Report action has been set in the queue");
		DirectIOGetNextBillTransportEventReportJob job = new DirectIOGetNextBillTransportEventReportJob(
		getOrigin(), context.hardware, this, controlId,
		new Object[] {});
		// add the job to the queue
		if (isTraceActive(internal))
		    trace(internal, "adding " + jobName + " to the queue control.");
		idID = getQueueControl().addJob(job);
		if (isTraceActive(internal))
		    trace(internal, "the " + jobName + " has been successfully added to the "
		            +  "queue control. Job got identificationID: " + idID);
		
		if (isTraceActive(api))
		    trace(api, "leaving method " + method + " returning identificationID: " + idID);
		
		return idID;
	}

	/**
	 * Adds the Direct IO Get Next History Report command to the
	 * queue for execution
	 * 
	 * @param controlId
	 * @return identification ID of the queued job
	 * @throws JxfsException
	 */
	private int directIOGetNextHistoryReport(int controlId) throws JxfsException {
	    int idID = 0;

		String method = "directIOGetNextHistoryReport";
		String jobName = "directIOGetNextHistoryReportJob";

		if (isTraceActive(api))
		    trace(api, "entering method " + method + " for control: " + Integer.toString(controlId));
		
		log
		.info("The Direct IO Get Next History Report action has been set in the queue");
		DirectIOGetNextHistoryReportJob job = new DirectIOGetNextHistoryReportJob(
		getOrigin(), context.hardware, this, controlId,
		new Object[] {});
		// add the job to the queue
		if (isTraceActive(internal))
		    trace(internal, "adding " + jobName + " to the queue control.");
		idID = getQueueControl().addJob(job);
		if (isTraceActive(internal))
		    trace(internal, "the " + jobName + " has been successfully added to the "
		            +  "queue control. Job got identificationID: " + idID);
		
		if (isTraceActive(api))
		    trace(api, "leaving method " + method + " returning identificationID: " + idID);
		
		return idID;
	}

	/**
	 * Adds the Direct IO Get Next Simple Failure Error Report command to the
	 * queue for execution
	 * 
	 * @param controlId
	 * @return identification ID of the queued job
	 * @throws JxfsException
	 */
	private int directIOGetNextSimpleFailureErrorReport(int controlId) throws JxfsException {
	    int idID = 0;

		String method = "directIOGetNextSimpleFailureErrorReport";
		String jobName = "directIOGetNextSimpleFailureErrorReportJob";

		if (isTraceActive(api))
		    trace(api, "entering method " + method + " for control: " + Integer.toString(controlId));
		
		log
		.info("The Direct IO Get Next Simple Failure Error Report action has been set in the queue");
		DirectIOGetNextSimpleFailureErrorReportJob job = new DirectIOGetNextSimpleFailureErrorReportJob(
		getOrigin(), context.hardware, this, controlId,
		new Object[] {});
		// add the job to the queue
		if (isTraceActive(internal))
		    trace(internal, "adding " + jobName + " to the queue control.");
		idID = getQueueControl().addJob(job);
		if (isTraceActive(internal))
		    trace(internal, "the " + jobName + " has been successfully added to the "
		            +  "queue control. Job got identificationID: " + idID);
		
		if (isTraceActive(api))
		    trace(api, "leaving method " + method + " returning identificationID: " + idID);
		
		return idID;
	}

	/**
	 * Adds the Direct IO Get Restart History command to the queue for execution
	 * 
	 * @param controlId
	 * @return identification ID of the queued job
	 * @throws JxfsException
	 */
	private int directIOGetRestartHistory(int controlId) throws JxfsException {
	    int idID = 0;

		String method = "directIOGetRestartHistory";
		String jobName = "directIOGetRestartHistoryJob";

		if (isTraceActive(api))
		    trace(api, "entering method " + method + " for control: " + Integer.toString(controlId));
		
		log.info("The Direct IO Get Restart History action has been set in the queue");
		DirectIOGetRestartHistoryJob job = new DirectIOGetRestartHistoryJob(
		getOrigin(), context.hardware, this, controlId,
		new Object[] {});
		// add the job to the queue
		if (isTraceActive(internal))
		    trace(internal, "adding " + jobName + " to the queue control.");
		idID = getQueueControl().addJob(job);
		if (isTraceActive(internal))
		    trace(internal, "the " + jobName + " has been successfully added to the "
		            +  "queue control. Job got identificationID: " + idID);
		if (isTraceActive(api))
		    trace(api, "leaving method " + method + " returning identificationID: " + idID);
		
		return idID;
	}

	/**
	 * Adds the Direct IO Get Special Configuration command to the queue for
	 * execution
	 * 
	 * @param controlId
	 * @return identification ID of the queued job
	 * @throws JxfsException
	 */
	private int directIOGetSpecialConfiguration(int controlId) throws JxfsException {
	    int idID = 0;

		String method = "directIOGetSpecialConfiguration";
		String jobName = "directIOGetSpecialConfigurationJob";

		if (isTraceActive(api))
		    trace(api, "entering method " + method + " for control: " + Integer.toString(controlId));
		
		log
		.info("The Direct IO Get Special Configuration action has been set in the queue");
		DirectIOGetSpecialConfigurationJob job = new DirectIOGetSpecialConfigurationJob(
		getOrigin(), context.hardware, this, controlId,
		null);
		// add the job to the queue
		if (isTraceActive(internal))
		    trace(internal, "adding " + jobName + " to the queue control.");
		idID = getQueueControl().addJob(job);
		if (isTraceActive(internal))
		    trace(internal, "the " + jobName + " has been successfully added to the "
		            +  "queue control. Job got identificationID: " + idID);
		
		if (isTraceActive(api))
		    trace(api, "leaving method " + method + " returning identificationID: " + idID);
		
		return idID;
	}

	/**
	 * Adds the Direct IO Get Status command to the queue for execution
	 * 
	 * @param controlId
	 * @return identification ID of the queued job
	 * @throws JxfsException
	 */
	private int directIOGetStatus(int controlId) throws JxfsException {
		
	    int idID = 0;

		String method = "directIOGetStatus";
		String jobName = "directIOGetStatusJob";

		if (isTraceActive(api))
		    trace(api, "entering method " + method + " for control: " + Integer.toString(controlId));
		
		log.info("The Direct IO Get Status action has been set in the queue");
		
		// This job receives the shared status object itself, the same one getStatus returns.
		DirectIOGetStatusJob job = new DirectIOGetStatusJob(getOrigin(), context.hardware, this, controlId,	new Object[] {}, context.jxfsStatus);
		if (isTraceActive(internal))
		    trace(internal, "adding " + jobName + " to the queue control.");
		idID = getQueueControl().addJob(job);
		if (isTraceActive(internal))
		    trace(internal, "the " + jobName + " has been successfully added to the "
		            +  "queue control. Job got identificationID: " + idID);
		
		if (isTraceActive(api))
		    trace(api, "leaving method " + method + " returning identificationID: " + idID);
		
		return idID;
	}

	/**
	 * Adds the Direct IO Get System Configuration command to the queue for
	 * execution
	 * 
	 * @param controlId
	 * @return identification ID of the queued job
	 * @throws JxfsException
	 */
	private int directIOGetSystemConfiguration(int controlId) throws JxfsException {
	    int idID = 0;

		String method = "directIOGetSystemConfiguration";
		String jobName = "directIOGetSystemConfigurationJob";

		if (isTraceActive(api))
		    trace(api, "entering method " + method + " for control: " + Integer.toString(controlId));
		
		log
		.info("The Direct IO Get System Configuration action has been set in the queue");
		DirectIOGetSystemConfigurationJob job = new DirectIOGetSystemConfigurationJob(
		getOrigin(), context.hardware, this, controlId,
		null);
		// add the job to the queue
		if (isTraceActive(internal))
		    trace(internal, "adding " + jobName + " to the queue control.");
		idID = getQueueControl().addJob(job);
		if (isTraceActive(internal))
		    trace(internal, "the " + jobName + " has been successfully added to the "
		            +  "queue control. Job got identificationID: " + idID);
		
		if (isTraceActive(api))
		    trace(api, "leaving method " + method + " returning identificationID: " + idID);
		
		return idID;
	}

	/**
	 * Adds the Direct IO Get System Status command to the queue for execution
	 * 
	 * @param controlId
	 * @return identification ID of the queued job
	 * @throws JxfsException
	 */
	private int directIOGetSystemStatus(int controlId) throws JxfsException {
	    int idID = 0;

		String method = "directIOGetSystemStatus";
		String jobName = "directIOGetSystemStatusJob";

		if (isTraceActive(api))
		    trace(api, "entering method " + method + " for control: " + Integer.toString(controlId));
		
		DirectIOGetSystemStatusJob job;

		log.info("The Direct IO Get System Status action has been set in the queue");
		job = new DirectIOGetSystemStatusJob(getOrigin(), context.hardware, this,
						controlId, new Object [] {});
		if (isTraceActive(internal))
		    trace(internal, "adding " + jobName + " to the queue control.");
		idID = getQueueControl().addJob(job);
		if (isTraceActive(internal))
		    trace(internal, "the " + jobName + " has been successfully added to the "
		            +  "queue control. Job got identificationID: " + idID);
		
		if (isTraceActive(api))
		    trace(api, "leaving method " + method + " returning identificationID: " + idID);
		
		return idID;
	}

	/**
	 * Adds the Direct IO Get Transaction Status command to the queue for
	 * execution
	 * 
	 * @param controlId
	 * @return identification ID of the queued job
	 * @throws JxfsException
	 */
	public int directIOGetTransactionStatus(int controlId) throws JxfsException {
	    int idID = 0;

		String method = "directIOGetTransactionStatus";
		String jobName = "directIOGetTransactionStatusJob";

		if (isTraceActive(api))
		    trace(api, "entering method " + method + " for control: " + Integer.toString(controlId));
		
		log
		.info("The Direct IO Get Transaction Status action has been set in the queue");
		DirectIOGetTransactionStatusJob job = new DirectIOGetTransactionStatusJob(
		getOrigin(), context.hardware, this, controlId,
		new Object[] {});
		// add the job to the queue
		if (isTraceActive(internal))
		    trace(internal, "adding " + jobName + " to the queue control.");
		idID = getQueueControl().addJob(job);
		if (isTraceActive(internal))
		    trace(internal, "the " + jobName + " has been successfully added to the "
		            +  "queue control. Job got identificationID: " + idID);
		
		if (isTraceActive(api))
		    trace(api, "leaving method " + method + " returning identificationID: " + idID);
		
		return idID;
	}

	/**
	 * Adds the Direct IO Get Use History command to the queue for execution
	 * 
	 * @param controlId
	 * @return identification ID of the queued job
	 * @throws JxfsException
	 */
	private int directIOGetUseHistory(int controlId) throws JxfsException {
	    int idID = 0;

		String method = "directIOGetUseHistory";
		String jobName = "directIOGetUseHistoryJob";

		if (isTraceActive(api))
		    trace(api, "entering method " + method + " for control: " + Integer.toString(controlId));
		
		log.info("The Direct IO Get Use History action has been set in the queue");
		DirectIOGetUseHistoryJob job = new DirectIOGetUseHistoryJob(
		getOrigin(), context.hardware, this, controlId,
		new Object[] {});
		// add the job to the queue
		if (isTraceActive(internal))
		    trace(internal, "adding " + jobName + " to the queue control.");
		idID = getQueueControl().addJob(job);
		if (isTraceActive(internal))
		    trace(internal, "the " + jobName + " has been successfully added to the "
		            +  "queue control. Job got identificationID: " + idID);
		
		if (isTraceActive(api))
		    trace(api, "leaving method " + method + " returning identificationID: " + idID);
		
		return idID;
	}

	/**
	 * Adds the Direct IO Maintenance Done command to the queue for execution
	 * 
	 * @param moduleId
	 * @param controlId
	 * @return identification ID of the queued job
	 * @throws JxfsException
	 */
	private int directIOMaintenanceDone(int moduleId, int controlId) throws JxfsException {
	    int idID = 0;

		String method = "directIOMaintenanceDone";
		String jobName = "directIOMaintenanceDoneJob";
		if (isTraceActive(api))
		    trace(api, "entering method " + method + " for control: " + Integer.toString(controlId));
		
		
		log
		.info("The Direct IO Maintenance Done action has been set in the queue");
		DirectIOMaintenanceDoneJob job = new DirectIOMaintenanceDoneJob(
		getOrigin(), context.hardware, this, controlId,
		new Object[] { moduleId });
		// add the job to the queue
		if (isTraceActive(internal))
		    trace(internal, "adding " + jobName + " to the queue control.");
		idID = getQueueControl().addJob(job);
		if (isTraceActive(internal))
		    trace(internal, "the " + jobName + " has been successfully added to the "
		            +  "queue control. Job got identificationID: " + idID);
		
		if (isTraceActive(api))
		    trace(api, "leaving method " + method + " returning identificationID: " + idID);
		
		return idID;
	}

	/**
	 * Adds the Direct IO Module Get Bill Cassette Exchange History command to
	 * the queue for execution
	 * 
	 * @param moduleId
	 * @param controlId
	 * @return identification ID of the queued job
	 * @throws JxfsException
	 */
	private int directIOModuleGetBillCassetteExchangeHistory(int moduleId, int controlId) throws JxfsException {
	    int idID = 0;

		String method = "directIOModuleGetBillCassetteExchangeHistory";
		String jobName = "directIOModuleGetBillCassetteExchangeHistoryJob";
		if (isTraceActive(api))
		    trace(api, "entering method " + method + " for control: " + Integer.toString(controlId));

		log
		.info("The Direct IO Module Get Bill Cassette Exchange History action has been set in the queue");
		DirectIOModuleGetBillExchangeHistoryJob job = new DirectIOModuleGetBillExchangeHistoryJob(
		getOrigin(), context.hardware, this, controlId,
		new Object[] { moduleId });
		// add the job to the queue
		if (isTraceActive(internal))
		    trace(internal, "adding " + jobName + " to the queue control.");
		idID = getQueueControl().addJob(job);
		if (isTraceActive(internal))
		    trace(internal, "the " + jobName + " has been successfully added to the "
		            +  "queue control. Job got identificationID: " + idID);
		
		if (isTraceActive(api))
		    trace(api, "leaving method " + method + " returning identificationID: " + idID);
		
		return idID;
	}

	/**
	 * Adds the Direct IO Module Get Cash Type command to the queue for
	 * execution
	 * 
	 * @param moduleId
	 * @param controlId
	 * @return identification ID of the queued job
	 * @throws JxfsException
	 */
	private int directIOModuleGetCashType(int moduleId, int controlId) throws JxfsException {
	    int idID = 0;

		String method = "directIOModuleGetCashType";
		String jobName = "directIOModuleGetCashTypeJob";

		if (isTraceActive(api))
		    trace(api, "entering method " + method + " for control: " + Integer.toString(controlId));
		
		log.info("The Direct IO Module Get CashType action has been set in the queue");
		DirectIOModuleGetCashTypeJob job = new DirectIOModuleGetCashTypeJob(
		getOrigin(), context.hardware, this, controlId,
		new Object[] { moduleId });
		// add the job to the queue
		if (isTraceActive(internal))
		    trace(internal, "adding " + jobName + " to the queue control.");
		idID = getQueueControl().addJob(job);
		if (isTraceActive(internal))
		    trace(internal, "the " + jobName + " has been successfully added to the "
		            +  "queue control. Job got identificationID: " + idID);
		
		if (isTraceActive(api))
		    trace(api, "leaving method " + method + " returning identificationID: " + idID);
		
		return idID;
	}

	private int directIOModuleGetFailureHistory(int moduleId, int controlId)
			throws JxfsException {
		int idID = 0;
		String method = "directIOModuleGetFailureHistory";
		String jobName = "directIOModuleGetFailureHistoryJob";
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: "
					+ controlId);
		}

		log.info("The Direct IO Module Get Failure History action has been set in the queue");

		DirectIOModuleGetFailureHistoryJob job = new DirectIOModuleGetFailureHistoryJob(
				getOrigin(), context.hardware, this, controlId,
				new Object[] { moduleId });

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}

		// job has been created successfully, now add it to the
		// queue control
		idID = getQueueControl().addJob(job);

		if (isTraceActive(internal)) {
			trace(internal,
					"the " + jobName
							+ " has been successfully added to the "
							+ "queue control. Job got identificationID: "
							+ idID);
		}

		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;
	}

	private int directIOModuleGetIdentification(int moduleId, int controlId)
			throws JxfsException {
		int idID = 0;
		String method = "directIOModuleGetIdentification";
		String jobName = "directIOModuleGetIdentificationJob";
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: "
					+ controlId);
		}

		log.info("The Direct IO Module Get Identification action has been set in the queue");

		DirectIOModuleGetIdentificationJob job = new DirectIOModuleGetIdentificationJob(
				getOrigin(), context.hardware, this, controlId,
				new Object[] { moduleId });

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}

		// job has been created successfully, now add it to the
		// queue control
		idID = getQueueControl().addJob(job);

		if (isTraceActive(internal)) {
			trace(internal,
					"the " + jobName
							+ " has been successfully added to the "
							+ "queue control. Job got identificationID: "
							+ idID);
		}

		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;
	}

	private int directIOModuleGetMeasures(int moduleId, int controlId)
			throws JxfsException {
		int idID = 0;
		String method = "directIOModuleGetMeasures";
		String jobName = "directIOModuleGetMeasures";
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: "
					+ controlId);
		}

		log.info("The Direct IO Module Get Measures action has been set in the queue");

		DirectIOModuleGetMeasuresJob job = new DirectIOModuleGetMeasuresJob(
				getOrigin(), context.hardware, this, controlId,
				new Object[] { moduleId });

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}

		// job has been created successfully, now add it to the
		// queue control
		idID = getQueueControl().addJob(job);

		if (isTraceActive(internal)) {
			trace(internal,
					"the " + jobName
							+ " has been successfully added to the "
							+ "queue control. Job got identificationID: "
							+ idID);
		}

		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;
	}

	private int directIOModuleGetRegulationValues(int moduleId, int controlId)
			throws JxfsException {
		int idID = 0;
		String method = "directIOGetRegulationValues";
		String jobName = "directIOGetRegulationValuesJob";
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: "
					+ controlId);
		}

		log.info("The Direct IO Module Get Regulation Values action has been set in the queue");

		DirectIOGetRegulationValuesJob job = new DirectIOGetRegulationValuesJob(
				getOrigin(), context.hardware, this, controlId,
				new Object[] { moduleId });

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}

		// job has been created successfully, now add it to the
		// queue control
		idID = getQueueControl().addJob(job);

		if (isTraceActive(internal)) {
			trace(internal,
					"the " + jobName
							+ " has been successfully added to the "
							+ "queue control. Job got identificationID: "
							+ idID);
		}

		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;
	}

	private int directIOModuleGetRestartHistory(int moduleId, int controlId)
			throws JxfsException {
		int idID = 0;
		String method = "directIOModuleGetRestartHistory";
		String jobName = "directIOModuleGetRestartHistoryJob";
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: "
					+ controlId);
		}

		log.info("The Direct IO Module Get Restart History action has been set in the queue");

		DirectIOModuleGetRestartHistoryJob job = new DirectIOModuleGetRestartHistoryJob(
				getOrigin(), context.hardware, this, controlId,
				new Object[] { moduleId });

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}

		// job has been created successfully, now add it to the
		// queue control
		idID = getQueueControl().addJob(job);

		if (isTraceActive(internal)) {
			trace(internal,
					"the " + jobName
							+ " has been successfully added to the "
							+ "queue control. Job got identificationID: "
							+ idID);
		}

		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;
	}

	private int directIOModuleGetState(int moduleId, int controlId)
			throws JxfsException {
		int idID = 0;
		String method = "directIOModuleGetState";
		String jobName = "directIOModuleGetStateJob";
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: "
					+ controlId);
		}

		log.info("The Direct IO Module Get State action has been set in the queue");

		DirectIOModuleGetStateJob job = new DirectIOModuleGetStateJob(
				getOrigin(), context.hardware, this, controlId,
				new Object[] { moduleId });

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}

		// job has been created successfully, now add it to the
		// queue control
		idID = getQueueControl().addJob(job);

		if (isTraceActive(internal)) {
			trace(internal,
					"the " + jobName
							+ " has been successfully added to the "
							+ "queue control. Job got identificationID: "
							+ idID);
		}

		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;
	}

	private int directIOModuleGetStoredErrors(int moduleId, int controlId)
	throws JxfsException {
		int idID = 0;
		String method = "directIOModuleGetStoredErrors";
		String jobName = "directIOModuleGetStoredErrorsJob";
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: "
					+ controlId);
		}

		log.info("The Direct IO Module Get Stored Errors action has been set in the queue");

		DirectIOModuleGetStoredErrorsJob job = new DirectIOModuleGetStoredErrorsJob(
				getOrigin(), context.hardware, this, controlId,
				new Object[] { moduleId });

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}

		// job has been created successfully, now add it to the
		// queue control
		idID = getQueueControl().addJob(job);

		if (isTraceActive(internal)) {
			trace(internal,
					"the " + jobName
					+ " has been successfully added to the "
					+ "queue control. Job got identificationID: "
					+ idID);
		}

		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;
	}

	private int directIOModuleGetUseHistory(int moduleId, int controlId)
			throws JxfsException {
		int idID = 0;
		String method = "directIOModuleGetUseHistory";
		String jobName = "directIOModuleGetUseHistoryJob";
		
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: "
					+ controlId);
		}

		log.info("The Direct IO Module Get Use History action has been set in the queue");

		DirectIOModuleGetUseHistoryJob job = new DirectIOModuleGetUseHistoryJob(
				getOrigin(), context.hardware, this, controlId,
				new Object[] { moduleId });

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}

		// job has been created successfully, now add it to the
		// queue control
		idID = getQueueControl().addJob(job);

		if (isTraceActive(internal)) {
			trace(internal,
					"the " + jobName
							+ " has been successfully added to the "
							+ "queue control. Job got identificationID: "
							+ idID);
		}

		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;
	}

	private int directIOModulePark(int moduleId, int controlId)
			throws JxfsException {
		int idID = 0;
		String method = "directIOModulePark";
		String jobName = "directIOModuleParkJob";
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: "
					+ controlId);
		}

		log.info("The Direct IO Module Park action has been set in the queue");

		DirectIOModuleParkJob job = new DirectIOModuleParkJob(getOrigin(),
				context.hardware, this, controlId, new Object[] { moduleId });

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}

		// job has been created successfully, now add it to the
		// queue control
		idID = getQueueControl().addJob(job);
		
		// Module park enters SS_OPERATING, and a successful completion of 30042 returns the
		// service to SS_OPEN.
		entryOperatingState();

		if (isTraceActive(internal)) {
			trace(internal,
					"the " + jobName
							+ " has been successfully added to the "
							+ "queue control. Job got identificationID: "
							+ idID);
		}

		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;
	}

	private int directIOModuleRevertToBoot(int moduleId, int controlId)
			throws JxfsException {
		int idID = 0;
		String method = "directIOModuleRevertToBoot";
		String jobName = "directIOModuleRevertToBootJob";
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: "
					+ controlId);
		}

		log.info("The Direct IO Module Revert To Boot action has been set in the queue");

		DirectIOModuleRevertToBootJob job = new DirectIOModuleRevertToBootJob(
				getOrigin(), context.hardware, this, controlId,
				new Object[] { moduleId });

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}

		// job has been created successfully, now add it to the
		// queue control
		idID = getQueueControl().addJob(job);

		// Revert to boot enters SS_DOWNLOADING. 30065 is not among the completions that return to
		// SS_OPEN, so this state lasts until a status update changes it.
		entryDownloadingState();
		
		if (isTraceActive(internal)) {
			trace(internal,
					"the " + jobName
							+ " has been successfully added to the "
							+ "queue control. Job got identificationID: "
							+ idID);
		}

		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;
	}

	private int directIOModuleSetCashType(int moduleId, JxfsCashType cashType,
			int controlId) throws JxfsException {
		int idID = 0;
		String method = "directIOModuleSetCashType";
		String jobName = "directIOModuleSetCashTypeJob";
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: "
					+ controlId);
		}

		log.info("The Direct IO Module Set CashType action has been set in the queue");

		// The job receives {moduleId, cashType}.
		DirectIOModuleSetCashTypeJob job = new DirectIOModuleSetCashTypeJob(
				getOrigin(), context.hardware, this, controlId, new Object[] {
						moduleId, cashType });

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}

		// job has been created successfully, now add it to the
		// queue control
		idID = getQueueControl().addJob(job);

		if (isTraceActive(internal)) {
			trace(internal,
					"the " + jobName
							+ " has been successfully added to the "
							+ "queue control. Job got identificationID: "
							+ idID);
		}

		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;
	}

	/**
	 * The job receives {moduleId, elementId, commandId, param1, param2} in this order.
	 */
	private int directIOModuleSetEmp(int moduleId, int elementId, int commandId,
			int param1, int param2, int controlId) throws JxfsException {
		int idID = 0;
		String method = "directIOModuleSetEmp";
		String jobName = "directIOModuleSetEmpJob";
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: "
					+ controlId);
		}

		log.info("The Direct IO Module Set Emp action has been set in the queue");

		DirectIOModuleSetEmpJob job = new DirectIOModuleSetEmpJob(getOrigin(),
				context.hardware, this, controlId, new Object[] { moduleId,
						elementId, commandId, param1, param2 });

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}

		// job has been created successfully, now add it to the
		// queue control
		idID = getQueueControl().addJob(job);

		if (isTraceActive(internal)) {
			trace(internal,
					"the " + jobName
							+ " has been successfully added to the "
							+ "queue control. Job got identificationID: "
							+ idID);
		}

		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;
	}

	private int directIOModuleSetIdentification(int moduleId, String userData,
			int controlId) throws JxfsException {
		int idID = 0;
		String method = "directIOModuleSetIdentification";
		String jobName = "directIOModuleSetIdentificationJob";
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: "
					+ controlId);
		}

		log.info("The Direct IO Module Set Identification action has been set in the queue");

		// The job receives {moduleId, userData}.
		DirectIOModuleSetIdentificationJob job = new DirectIOModuleSetIdentificationJob(
				getOrigin(), context.hardware, this, controlId, new Object[] {
						moduleId, userData });

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}

		// job has been created successfully, now add it to the
		// queue control
		idID = getQueueControl().addJob(job);

		if (isTraceActive(internal)) {
			trace(internal,
					"the " + jobName
							+ " has been successfully added to the "
							+ "queue control. Job got identificationID: "
							+ idID);
		}

		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;
	}

	private int directIOModuleSetStoredError(int moduleId, int errorCode,
			int controlId) throws JxfsException {
		int idID = 0;
		String method = "directIOModuleSetStoredError";
		String jobName = "directIOModuleSetStoredErrorJob";
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: "
					+ controlId);
		}

		log.info("The Direct IO Module Set Stored Error action has been set in the queue");

		// The job receives {moduleId, errorCode}.
		DirectIOModuleSetStoredErrorJob job = new DirectIOModuleSetStoredErrorJob(
				getOrigin(), context.hardware, this, controlId, new Object[] {
						moduleId, errorCode });

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}

		// job has been created successfully, now add it to the
		// queue control
		idID = getQueueControl().addJob(job);

		if (isTraceActive(internal)) {
			trace(internal,
					"the " + jobName
							+ " has been successfully added to the "
							+ "queue control. Job got identificationID: "
							+ idID);
		}

		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;
	}

	private int directIOModuleSetUnitId(int moduleId, String userData,
			String build, int controlId) throws JxfsException {
		int idID = 0;
		String method = "directIOModuleSetUnitId";
		String jobName = "directIOModuleSetUnitIdJob";
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: "
					+ controlId);
		}

		log.info("The Direct IO Module Set UnitId action has been set in the queue");

		// The job receives {moduleId, userData, build}. Unlike set identification, the build
		// string is included.
		DirectIOModuleSetUnitIdJob job = new DirectIOModuleSetUnitIdJob(
				getOrigin(), context.hardware, this, controlId, new Object[] {
						moduleId, userData, build });

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}

		// job has been created successfully, now add it to the
		// queue control
		idID = getQueueControl().addJob(job);

		if (isTraceActive(internal)) {
			trace(internal,
					"the " + jobName
							+ " has been successfully added to the "
							+ "queue control. Job got identificationID: "
							+ idID);
		}

		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;
	}

	private int directIOQueryBillsetIds(int controlId) throws JxfsException {
		int idID = 0;
		String method = "queryBillsetIds";
		String jobName = "queryBillsetIdsJob";
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: "
					+ controlId);
		}

		log.info("The Query Billset Ids action has been set in the queue");

		QueryBillsetIdsJob job = new QueryBillsetIdsJob(getOrigin(),
				context.hardware, this, controlId, null);

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}

		// job has been created successfully, now add it to the
		// queue control
		idID = getQueueControl().addJob(job);

		if (isTraceActive(internal)) {
			trace(internal,
					"the " + jobName
							+ " has been successfully added to the "
							+ "queue control. Job got identificationID: "
							+ idID);
		}

		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;
	}

	private int directIOPark(int controlId) throws JxfsException {
		int idID = 0;
		String method = "directIOPark";
		String jobName = "directIOParkJob";
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: "
					+ controlId);
		}

		log.info("The Direct IO Park action has been set in the queue");

		DirectIOParkJob job = new DirectIOParkJob(getOrigin(), context.hardware,
				this, controlId, new Object[] {});

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}

		// job has been created successfully, now add it to the
		// queue control
		idID = getQueueControl().addJob(job);
		
		// Park enters SS_OPERATING, and a successful completion of 30043 returns the service to
		// SS_OPEN.
		entryOperatingState();
		
		if (isTraceActive(internal)) {
			trace(internal,
					"the " + jobName
							+ " has been successfully added to the "
							+ "queue control. Job got identificationID: "
							+ idID);
		}

		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;
	}

	private int directIOReboot(int controlId) throws JxfsException {
		int idID = 0;
		String method = "directIOReboot";
		String jobName = "directIORebootJob";
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: "
					+ controlId);
		}

		log.info("The Direct IO Reboot action has been set in the queue");

		DirectIORebootJob job = new DirectIORebootJob(getOrigin(),
				context.hardware, this, controlId, null);

		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}

		// job has been created successfully, now add it to the
		// queue control
		idID = getQueueControl().addJob(job);
		
		// The service enters SS_REBOOTING even from SS_NOT_OPER. While rebooting, updateState
		// keeps the state for operation 30010 with transaction 0 but not for 30000.
		entryRebootingState();

		if (isTraceActive(internal)) {
			trace(internal,
					"the " + jobName
							+ " has been successfully added to the "
							+ "queue control. Job got identificationID: "
							+ idID);
		}

		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;
	}

	/**
	 * Direct IO Reset Cashbox Cash Unit Content<br />
	 * Allows an application to update the count of a cashbox cash unit
	 * @param resetDepositCounters a <tt>boolean</tt> to reset or not the deposit counters
	 * @param controlId
	 * @return a unique identifier for this method invocation
	 * @throws JxfsException
	 */
	private int directIOResetCashboxCuContent(boolean resetDepositCounters, int controlId) throws JxfsException {
		int idID = 0;
		String method = "directIOResetCashboxCuContent";
		String jobName = "directIOResetCashboxCuContentJob";
		
		if(this.isTraceActive(api)) {
			this.trace(api, "entering method " + method + " for control: " + controlId);
		}
		
		BnrService.log.info("The Direct IO Reset Cashbox Cash Unit Content action has been set in the queue");

		// The flag is boxed as the job's only parameter.
		DirectIOResetCashboxCuContentJob job = new DirectIOResetCashboxCuContentJob(this.getOrigin(), context.hardware, this, controlId, new Object[] {resetDepositCounters});
		
		if(this.isTraceActive(internal)) {
			this.trace(internal, "adding " + jobName + " to the queue control.");
		}
		
		idID = this.getQueueControl().addJob(job);
		
		if(this.isTraceActive(internal)) {
			this.trace(internal, "the " + jobName + " has been successfully added to the " +
					"queue control. Job got identificationID: " + idID);
		}
		
		if(this.isTraceActive(api)) {
			this.trace(api, "leaving method " + method + " returning identificationID: " + idID);
		}
		
		return idID;
	}
	
	/**
	 * Direct IO Module Save History Report<br />
	 * Allow an application to save the history report
	 * @param reportReason 
	 * @param controlId
	 * @return a unique identifier for this method invocation
	 * @throws JxfsException
	 */
	private int directIOSaveHistoryReport(String reportReason, int controlId) throws JxfsException {
		int idID = 0;
		String method = "directIOSaveHistoryReport";
		String jobName = "directIOSaveHistoryReportJob";
		
		if(this.isTraceActive(api)) {
			this.trace(api, "entering method " + method + " for control: " + controlId);
		}
		
		BnrService.log.info("The Direct IO Module Save History Report action has been set in the queue");

		DirectIOSaveHistoryReportJob job = new DirectIOSaveHistoryReportJob(this.getOrigin(), context.hardware, this, controlId, new Object[] {reportReason});
		
		if(this.isTraceActive(internal)) {
			this.trace(internal, "adding " + jobName + " to the queue control.");
		}
		
		idID = this.getQueueControl().addJob(job);
		
		if(this.isTraceActive(internal)) {
			this.trace(internal, "the " + jobName + " has been successfully added to the " +
					"queue control. Job got identificationID: " + idID);
		}
		
		if(this.isTraceActive(api)) {
			this.trace(api, "leaving method " + method + " returning identificationID: " + idID);
		}
		
		return idID;
	}
	
	/**
	 * Direct IO Self Test<br />
	 * Allow invocation of the self test feature
	 * @param controlId
	 * @return a unique identifier for this method invocation
	 * @throws JxfsException
	 */
	private int directIOSelfTest(int controlId) throws JxfsException {
		int idID = 0;
		String method = "directIOSelfTest";
		String jobName = "directIOSelfTestJob";
		
		if(this.isTraceActive(api)) {
			this.trace(api, "entering method " + method + " for control: " + controlId);
		}
		
		BnrService.log.info("The Direct IO Self Test action has been set in the queue");

		DirectIOSelfTestJob job = new DirectIOSelfTestJob(this.getOrigin(), context.hardware, this, controlId, new Object[] {});
		
		if(this.isTraceActive(internal)) {
			this.trace(internal, "adding " + jobName + " to the queue control.");
		}
		
		idID = this.getQueueControl().addJob(job);
		// The self test enters SS_OPERATING. In sendOperationCompleteEvent it returns to SS_OPEN
		// only on result 1021, not on 0.
		this.entryOperatingState();
		
		if(this.isTraceActive(internal)) {
			this.trace(internal, "the " + jobName + " has been successfully added to the " +
					"queue control. Job got identificationID: " + idID);
		}
		
		if(this.isTraceActive(api)) {
			this.trace(api, "leaving method " + method + " returning identificationID: " + idID);
		}
		
		return idID;
	}
	
	/**
	 * Direct IO Set Capabilities<br />
	 * Allow an application to set the CDM capabilities
	 * @param controlId
	 * @param capabilities the capabilities to be used by the CDM
	 * @return a unique identifier for this method invocation
	 * @throws JxfsException
	 */
	private int directIOSetCapabilities(int controlId, MEICapabilities capabilities) throws JxfsException {
		int idID = 0;
		String method = "directIOSetCapabilities";
		String jobName = "directIOSetCapabilitiesJob";
		
		if(this.isTraceActive(api)) {
			this.trace(api, "entering method " + method + " for control: " + controlId);
		}
		
		BnrService.log.info("The Direct IO Set Capabilities action has been set in the queue");

		DirectIOSetCapabilitiesJob job = new DirectIOSetCapabilitiesJob(this.getOrigin(), context.hardware, this, controlId, new Object[] {capabilities});
		
		if(this.isTraceActive(internal)) {
			this.trace(internal, "adding " + jobName + " to the queue control.");
		}
		
		idID = this.getQueueControl().addJob(job);
		
		if(this.isTraceActive(internal)) {
			this.trace(internal, "the " + jobName + " has been successfully added to the " +
					"queue control. Job got identificationID: " + idID);
		}
		
		if(this.isTraceActive(api)) {
			this.trace(api, "leaving method " + method + " returning identificationID: " + idID);
		}
		
		return idID;
	}
	
	/**
	 * Direct IO Set Default Bill Routing<br />
	 * Allow an application to modify the configuration of the default notes routing parameter
	 * @param controlId
	 * @param billRouting the new default bill routing to set
	 * @return a unique identifier for this method invocation
	 * @throws JxfsException
	 */
	private int directIOSetDefaultBillRouting(int controlId, MEIBillRoutingOption billRouting) throws JxfsException {
		int idID = 0;
		String method = "directIOSetDefaultBillRouting";
		String jobName = "directIOSetDefaultBillRoutingJob";
		
		if(this.isTraceActive(api)) {
			this.trace(api, "entering method " + method + " for control: " + controlId);
		}
		
		BnrService.log.info("The Direct IO Set Default Bill Routing action has been set in the queue");

		DirectIOSetDefaultBillRoutingJob job = new DirectIOSetDefaultBillRoutingJob(this.getOrigin(), context.hardware, this, controlId, new Object[] {billRouting});
		
		if(this.isTraceActive(internal)) {
			this.trace(internal, "adding " + jobName + " to the queue control.");
		}
		
		idID = this.getQueueControl().addJob(job);
		
		if(this.isTraceActive(internal)) {
			this.trace(internal, "the " + jobName + " has been successfully added to the " +
					"queue control. Job got identificationID: " + idID);
		}
		
		if(this.isTraceActive(api)) {
			this.trace(api, "leaving method " + method + " returning identificationID: " + idID);
		}
		
		return idID;
	}
	
	/**
	 * Direct IO Set Loader Cash Unit Content<br />
	 * Allow an application to set the loading cassette counts
	 * @param pcuName
	 * @param value
	 * @param controlId
	 * @return a unique identifier for this method invocation
	 * @throws JxfsException
	 */
	private int directIOSetLoaderCuContent(String pcuName, int value, int controlId) throws JxfsException {
		int idID = 0;
		String method = "directIOSetLoaderCuContent";
		String jobName = "directIOSetLoaderCuContentJob";
		
		if(this.isTraceActive(api)) {
			this.trace(api, "entering method " + method + " for control: " + controlId);
		}
		
		BnrService.log.info("The Direct IO Set Loader Cash Unit Content action has been set in the queue");

		// The job receives {pcuName, value}.
		DirectIOSetLoaderCuContentJob job = new DirectIOSetLoaderCuContentJob(this.getOrigin(), context.hardware, this, controlId, new Object[] {pcuName, value});
		
		if(this.isTraceActive(internal)) {
			this.trace(internal, "adding " + jobName + " to the queue control.");
		}
		
		idID = this.getQueueControl().addJob(job);
		
		if(this.isTraceActive(internal)) {
			this.trace(internal, "the " + jobName + " has been successfully added to the " +
					"queue control. Job got identificationID: " + idID);
		}
		
		if(this.isTraceActive(api)) {
			this.trace(api, "leaving method " + method + " returning identificationID: " + idID);
		}
		
		return idID;
	}
	
	/**
	 * Direct IO Set Maintenance Interval<br />
	 * Queues a job that sets the maintenance interval of a module
	 * @param moduleId
	 * @param interval
	 * @param controlId
	 * @return a unique identifier for this method invocation
	 * @throws JxfsException
	 */
	private int directIOSetMaintenanceInterval(int moduleId, long interval, int controlId) throws JxfsException {
		int idID = 0;
		String method = "directIOSetMaintenanceInterval";
		String jobName = "directIOSetMaintenanceIntervalJob";
		
		if(this.isTraceActive(api)) {
			this.trace(api, "entering method " + method + " for control: " + controlId);
		}
		
		BnrService.log.info("The Direct IO Set Maintenance Interval action has been set in the queue");

		// The job receives {moduleId, interval}, with the interval boxed as a Long.
		DirectIOSetMaintenanceIntervalJob job = new DirectIOSetMaintenanceIntervalJob(this.getOrigin(), context.hardware, this, controlId, new Object[] {moduleId, interval});
		
		if(this.isTraceActive(internal)) {
			this.trace(internal, "adding " + jobName + " to the queue control.");
		}
		
		idID = this.getQueueControl().addJob(job);
		
		if(this.isTraceActive(internal)) {
			this.trace(internal, "the " + jobName + " has been successfully added to the " +
					"queue control. Job got identificationID: " + idID);
		}
		
		if(this.isTraceActive(api)) {
			this.trace(api, "leaving method " + method + " returning identificationID: " + idID);
		}
		
		return idID;
	}
	
	/**
	 * Direct IO Set Recognition Result<br />
	 * Set the recognition result
	 * @param controlId
	 * @param recResult the recognition result value to provide
	 * @return a unique identifier for this method invocation
	 * @throws JxfsException
	 */
	private int directIOSetRecognitionResult(int controlId, Integer recResult) throws JxfsException {
		int idID = 0;
		String method = "directIOSetRecognitionResult";
		String jobName = "directIOSetRecognitionResultJob";
		
		if(this.isTraceActive(api)) {
			this.trace(api, "entering method " + method + " for control: " + controlId);
		}
		
		BnrService.log.info("The Direct IO Set Recognition Result action has been set in the queue");

		DirectIOSetRecognitionResultJob job = new DirectIOSetRecognitionResultJob(this.getOrigin(), context.hardware, this, controlId, new Object[] {recResult});
		
		if(this.isTraceActive(internal)) {
			this.trace(internal, "adding " + jobName + " to the queue control.");
		}
		
		idID = this.getQueueControl().addJob(job);
		
		if(this.isTraceActive(internal)) {
			this.trace(internal, "the " + jobName + " has been successfully added to the " +
					"queue control. Job got identificationID: " + idID);
		}
		
		if(this.isTraceActive(api)) {
			this.trace(api, "leaving method " + method + " returning identificationID: " + idID);
		}
		
		return idID;
	}
	
	/**
	 * Direct IO Set Special Configuration<br />
	 * Allows an application to update the special configuration
	 * @param controlId
	 * @param specialConfig the <tt>String</tt> version of the special configuration object
	 * @return a unique identifier for this method invocation
	 * @throws JxfsException
	 */
	private int directIOSetSpecialConfiguration(int controlId, String specialConfig) throws JxfsException {
		int idID = 0;
		String method = "directIOSetSpecialConfiguration";
		String jobName = "directIOSetSpecialConfigurationJob";
		
		if(this.isTraceActive(api)) {
			this.trace(api, "entering method " + method + " for control: " + controlId);
		}
		
		BnrService.log.info("The Direct IO Set Special Configuration action has been set in the queue");

		DirectIOSetSpecialConfigurationJob job = new DirectIOSetSpecialConfigurationJob(this.getOrigin(), context.hardware, this, controlId, new Object[] {specialConfig});
		
		if(this.isTraceActive(internal)) {
			this.trace(internal, "adding " + jobName + " to the queue control.");
		}
		
		idID = this.getQueueControl().addJob(job);
		
		if(this.isTraceActive(internal)) {
			this.trace(internal, "the " + jobName + " has been successfully added to the " +
					"queue control. Job got identificationID: " + idID);
		}
		
		if(this.isTraceActive(api)) {
			this.trace(api, "leaving method " + method + " returning identificationID: " + idID);
		}
		
		return idID;
	}
	
	/**
	 * Direct IO Set System Configuration<br />
	 * Queues a job that sets the system configuration
	 * @param controlId
	 * @param systemConfig the new system configuration to set
	 * @return a unique identifier for this method invocation
	 * @throws JxfsException
	 */
	private int directIOSetSystemConfiguration(int controlId, MEISystemConfiguration systemConfig) throws JxfsException {
		int idID = 0;
		String method = "directIOSetSystemConfiguration";
		String jobName = "directIOSetSystemConfigurationJob";
		
		if(this.isTraceActive(api)) {
			this.trace(api, "entering method " + method + " for control: " + controlId);
		}
		
		BnrService.log.info("The Direct IO Set System Configuration action has been set in the queue");

		DirectIOSetSystemConfigurationJob job = new DirectIOSetSystemConfigurationJob(this.getOrigin(), context.hardware, this, controlId, new Object[] {systemConfig});
		
		if(this.isTraceActive(internal)) {
			this.trace(internal, "adding " + jobName + " to the queue control.");
		}
		
		idID = this.getQueueControl().addJob(job);
		
		if(this.isTraceActive(internal)) {
			this.trace(internal, "the " + jobName + " has been successfully added to the " +
					"queue control. Job got identificationID: " + idID);
		}
		
		if(this.isTraceActive(api)) {
			this.trace(api, "leaving method " + method + " returning identificationID: " + idID);
		}
		
		return idID;
	}
	
	/**
	 * Direct IO Update Firmware<br />
	 * Allows an application to update the firmware of a module
	 * @param moduleId
	 * @param data
	 * @param controlId
	 * @return a unique identifier for this method invocation
	 * @throws JxfsException
	 */
	private int directIOUpdateFirmware(int moduleId, byte[] data, int controlId) throws JxfsException {
		int idID = 0;
		String method = "directIOUpdateFirmware";
		String jobName = "directIOUpdateFirmwareJob";
		
		if(this.isTraceActive(api)) {
			this.trace(api, "entering method " + method + " for control: " + controlId);
		}
		
		BnrService.log.info("The Direct IO Update Firmware action has been set in the queue");

		// The job receives {moduleId, data}. The byte array is passed as given.
		DirectIOUpdateFirmwareJob job = new DirectIOUpdateFirmwareJob(this.getOrigin(), context.hardware, this, controlId, new Object[] {moduleId, data});
		
		if(this.isTraceActive(internal)) {
			this.trace(internal, "adding " + jobName + " to the queue control.");
		}
		
		idID = this.getQueueControl().addJob(job);
		// A firmware update puts the service in SS_DOWNLOADING unless it is SS_NOT_OPER. A
		// successful completion of 30004 brings it back to SS_OPEN.
		this.entryDownloadingState();
		
		if(this.isTraceActive(internal)) {
			this.trace(internal, "the " + jobName + " has been successfully added to the " +
					"queue control. Job got identificationID: " + idID);
		}
		
		if(this.isTraceActive(api)) {
			this.trace(api, "leaving method " + method + " returning identificationID: " + idID);
		}
		
		return idID;
	}

	/**
	 * Dispense<br />
	 * Dispense an appropriate number of bills in order to comply with the amount requested by the host.
	 * @param dispenseRequest
	 * @param controlId
	 * @return a unique identifier for this method invocation
	 * @throws JxfsException
	 */
	public int dispense(JxfsDispenseRequest dispenseRequest, int controlId) throws JxfsException {
		int idID = 0;
		String method = "dispense";
		String jobName = "dispenseJob";
		
		if(this.isTraceActive(api)) {
			this.trace(api, "entering method " + method + " for control: " + controlId);
		}
		
		BnrService.log.info("The Dispense action has been set in the queue");
		
		DispenseJob dispenseJob;
		
		// any failure while reading the request is reported as an invalid parameter
		try { 
			// A request without items gets an empty Vector, so the job always receives {mix
			// number, amount, currency code string, items}. A null denomination, currency or code
			// throws inside this block and is reported as 1018 before anything is queued.
			if(dispenseRequest.getDenomination().getItems() == null) {
				dispenseJob = new DispenseJob(this.getOrigin(), context.hardware, this, controlId, 
						new Object[] {dispenseRequest.getMixNumber(), dispenseRequest.getDenomination().getAmount(), 
						dispenseRequest.getCurrency().getCurrencyCode().getCurrencyCode(), new Vector<>()});
			}
			else {
				dispenseJob = new DispenseJob(this.getOrigin(), context.hardware, this, controlId, 
						new Object[] {dispenseRequest.getMixNumber(), dispenseRequest.getDenomination().getAmount(), 
						dispenseRequest.getCurrency().getCurrencyCode().getCurrencyCode(), dispenseRequest.getDenomination().getItems()});
			}
		}
		catch(NullPointerException e) {
			BnrService.log.error("Invalid param. " + e.getMessage());
			throw new JxfsException(1018);
		} 
		catch(Throwable e) {
			// Any Throwable, Errors included, becomes 1018.
			BnrService.log.error("Invalid param. " + e.getMessage());
			throw new JxfsException(1018);
		}

		if(this.isTraceActive(internal)) {
			this.trace(internal, "adding " + jobName + " to the queue control.");
		}
		
		idID = this.getQueueControl().addJob(dispenseJob);
		// SS_OPERATING is entered only after the job is accepted by the queue control.
		this.entryOperatingState();
		
		if(this.isTraceActive(internal)) {
			this.trace(internal, "the " + jobName + " has been successfully added to the " +
					"queue control. Job got identificationID: " + idID);
		}
		
		if(this.isTraceActive(api)) {
			this.trace(api, "leaving method " + method + " returning identificationID: " + idID);
		}
		
		return idID;
	}
	
	/**
	 * Empty<br />
	 * Empty the content of cassettes
	 * @param dispenseRequest
	 * @param controlId
	 * @return a unique identifier for this method invocation
	 * @throws JxfsException 
	 * @deprecated Use {@link BnrService#empty(Vector, int)} instead
	 */
	@Deprecated
	public int empty(JxfsDispenseRequest dispenseRequest, int controlId) throws JxfsException {
		int idID = 0;
		String method = "empty";
		String jobName = "emptyJob";
		
		if(this.isTraceActive(api)) {
			this.trace(api, "entering method " + method + " for control: " + controlId);
		}
		
		BnrService.log.info("The Empty action has been set in the queue");

		// The parameter array here is {amount, JxfsCurrencyCode object}. A null denomination or
		// currency throws NullPointerException before anything is queued.
		EmptyJob job = new EmptyJob(this.getOrigin(), context.hardware, this, controlId, new Object[] {dispenseRequest.getDenomination().getAmount(), dispenseRequest.getCurrency().getCurrencyCode()});
		
		if(this.isTraceActive(internal)) {
			this.trace(internal, "adding " + jobName + " to the queue control.");
		}
		
		idID = this.getQueueControl().addJob(job);
		this.entryOperatingState();
		
		if(this.isTraceActive(internal)) {
			this.trace(internal, "the " + jobName + " has been successfully added to the " +
					"queue control. Job got identificationID: " + idID);
		}
		
		if(this.isTraceActive(api)) {
			this.trace(api, "leaving method " + method + " returning identificationID: " + idID);
		}
		
		return idID;
	}
	
	/**
	 * Empty<br />
	 * Empty the content of the named cash units, one Direct IO empty per name
	 * @param names
	 * @param controlId
	 * @return always 0
	 * @throws JxfsException 
	 */
	public int empty(Vector names, int controlId) throws JxfsException {
		int idID = 0;
		String method = "empty";
		
		if(this.isTraceActive(api)) {
			this.trace(api, "entering method " + method + " for control: " + controlId);
		}
		
		// One empty job is queued per name, each entering SS_OPERATING. Their identification IDs
		// are dropped, so completions cannot be matched to names by ID. An empty vector queues
		// nothing and still returns 0.
		for(Iterator iterator = names.iterator(); iterator.hasNext();) {
			// A non-String element throws ClassCastException, and the jobs already queued for
			// earlier names stay queued.
			directIOEmpty((String)iterator.next(), false, controlId);
		}

		if(this.isTraceActive(api)) {
			this.trace(api, "leaving method " + method + " returning identificationID: " + idID);
		}
		
		return idID;
	}
	
	/**
	 * End Exchange<br />
	 * End the exchange process on a cash unit
	 * @param cashUnit
	 * @param controlId
	 * @return a unique identifier for this method invocation
	 * @throws JxfsException
	 */
	public int endExchange(JxfsCashUnit cashUnit, int controlId) throws JxfsException {
		int idID = 0;
		String method = "endExchange";
		String jobName = "endExchangeJob";
		
		if(this.isTraceActive(api)) {
			this.trace(api, "entering method " + method + " for control: " + controlId);
		}
		
		BnrService.log.info("The End Exchange action has been set in the queue");

		EndExchangeJob job = new EndExchangeJob(this.getOrigin(), context.hardware, this, controlId, new Object[] {cashUnit});
		
		if(this.isTraceActive(internal)) {
			this.trace(internal, "adding " + jobName + " to the queue control.");
		}
		
		// Ending an exchange does not change the service state. The job gets the cash unit as its
		// only parameter.
		idID = this.getQueueControl().addJob(job);
		
		if(this.isTraceActive(internal)) {
			this.trace(internal, "the " + jobName + " has been successfully added to the " +
					"queue control. Job got identificationID: " + idID);
		}
		
		if(this.isTraceActive(api)) {
			this.trace(api, "leaving method " + method + " returning identificationID: " + idID);
		}
		
		return idID;
	}

	/**
	 * This entry is not guarded. SS_CHECKING is how the service leaves SS_NOT_OPER, after a
	 * successful open or a recovered device status.
	 */
	private void entryCheckingState() {
		this.entryNewState(BnrServiceState.SS_CHECKING);
	}
	
	/**
	 * This entry is not guarded, so a close also leaves SS_NOT_OPER.
	 */
	private void entryClosedState() {
		this.entryNewState(BnrServiceState.SS_CLOSED);
	}
	
	private void entryDownloadingState() {
		// SS_NOT_OPER can only be left through SS_CHECKING, SS_CLOSED or SS_REBOOTING. Queuing a
		// job does not hide a hardware error.
		if(context.state != BnrServiceState.SS_NOT_OPER) {
			this.entryNewState(BnrServiceState.SS_DOWNLOADING);
		}
	}
	
	private void entryNewState(BnrServiceState newState) {
		// Listeners are told only on a real change. Two jobs queued one after the other both enter
		// SS_OPERATING, but notify only once.
		if (context.state != newState) {
			context.state = newState;
			log.info("BnrService state: " + context.state);
			// Listeners are called synchronously on the thread that changed the state. They come
			// from the shared context, so they hear changes caused by any instance for this device
			// key.
			for (IBnrServiceStateListener listener : context.listeners) {
				listener.stateChanged(context.state);
			}
		}
	}
	
	private void entryNotOperState() {
		this.entryNewState(BnrServiceState.SS_NOT_OPER);
	}
	
	private void entryOpenState() {
		if(context.state != BnrServiceState.SS_NOT_OPER) {
			this.entryNewState(BnrServiceState.SS_OPEN);
		}
	}
	
	private void entryOperatingState() {
		if(context.state != BnrServiceState.SS_NOT_OPER) {
			this.entryNewState(BnrServiceState.SS_OPERATING);
		}
	}
	
	/**
	 * This entry is not guarded, so a reboot queued in SS_NOT_OPER leaves that state.
	 */
	private void entryRebootingState() {
		this.entryNewState(BnrServiceState.SS_REBOOTING);
	}
	
	public JxfsCapabilities getCapabilities(int controlId) {
		// The same capabilities object is returned to every control, whatever controlId is passed.
		return context.capabilities;
	}
	
	public BnrHardware getCDR() {
		String method = "getCDR";
		
		// This trace is written without an isTraceActive check, so the hardware's toString runs on
		// every call.
		this.trace(internal, "entering method " + method + " returning: " + context.hardware.toString());
		
		return context.hardware;
	}

	public JxfsCDRStatus getCDRStatus() {
		String method = "getCDRStatus";
		
		this.trace(internal, "entering method " + method + " returning: " + context.jxfsStatus.toString());
		
		return context.jxfsStatus;
	}

	public Vector<JxfsCurrency> getCurrencies(int controlId) {
		// The context's own vector is returned, shared by all instances for this device key. It
		// starts with the single EUR currency added in initialize.
		return context.currencies;
	}
	
	public int getDateTime(int controlId) throws JxfsException {
		int idID = 0;
		String method = "directIOGetDateTime";
		String jobName = "directIOGetDateTimeJob";
		
		if(this.isTraceActive(api)) {
			this.trace(api, "entering method " + method + " for control: " + controlId);
		}
		
		BnrService.log.info("The Direct IO Get Date Time action has been set in the queue");

		GetDateTimeJob job = new GetDateTimeJob(this.getOrigin(), context.hardware, this, controlId, new Object[] {});
		
		if(this.isTraceActive(internal)) {
			this.trace(internal, "adding " + jobName + " to the queue control.");
		}
		
		idID = this.getQueueControl().addJob(job);
		
		if(this.isTraceActive(internal)) {
			this.trace(internal, "the " + jobName + " has been successfully added to the " +
					"queue control. Job got identificationID: " + idID);
		}
		
		if(this.isTraceActive(api)) {
			this.trace(api, "leaving method " + method + " returning identificationID: " + idID);
		}
		
		return idID;
	}

	/**
	 * This call always returns null.
	 */
	public JxfsVersion getDeviceFirmwareVersion(int control_id) {
		return null;
	}

	public JxfsDeviceInformation getDeviceInformation() {

		String method = "getDeviceInformation";
		trace(internal,
				"entering method " + method + " returning: "
						+ context.localDeviceInformation.toString());

		return context.localDeviceInformation;
	}

	public JxfsVersion getDeviceServiceVersion(int control_id)
			throws JxfsException {
		String method = "getDeviceServiceVersion";

		if (this.isTraceActive(api)) {
			trace(api, "entering method " + method
					+ "(" + control_id + ")");
		}

		// check if control is registered
		if (!isControlRegistered(control_id)) {

			this.log(1001, "The device control with controlId " + control_id
					+ " is not registered!",
					"Try registerControl() first.");
			throw new JxfsException(1001);
		}

		if (this.isTraceActive(internal)) {

			trace(internal,
					"building new jxfs version object with jxfs major number 1 and jxfs minor number "
							+ jxfs_minor_number + ".");
		}

		// Only registration is checked above, but getPhysicalDeviceDescription also requires the
		// control to be open. A registered control that is not open therefore gets 1002 here.
		JxfsVersion version = new JxfsVersion(0, 1, 1, 1, jxfs_minor_number,
				this.getPhysicalDeviceDescription(control_id));

		if (this.isTraceActive(api)) {
			trace(api, method + " returns: "
					+ version.toString());
		}

		return version;

	}

	/*
	 * returns the event queue associated with this service instance
	 */
	public EventQueue getEventQueue() {

		String method = "getEventQueue";
		trace(internal,
				"entering method " + method + " returning: "
						+ context.eventQueue);

		return context.eventQueue;

	}

	/**
	 * This call always returns 0.
	 */
	public int getFirmwareStatus(int control_id) {
		return 0;
	}

	public Vector<?> getInterDependentDevices() {
		return new Vector<>();
	}

	public Vector<JxfsMixTable> getMixTables(int info_command) {
		// info_command is not used. The stored mix tables are returned as last set by
		// setMixTables.
		return context.mixTables;
	}

	/**
	 * returns the number of open device controls
	 *
	 * @return integer
	 */
	private int getNumberOfOpenDCs() {
		String method = "getNumberOfOpenDCs";
		if (isTraceActive(internal)) {
			trace(internal, "entering method " + method
					+ "() returning " + context.openDCs);
		}
		return context.openDCs;
	}

	public String getOrigin() {
		return origin;
	}

	public String getPhysicalDeviceDescription(int control_id)
			throws JxfsException {

		String method = "getPhysicalDeviceDescription";

		if (this.isTraceActive(api)) {
			trace(api, "entering method " + method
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

		if (this.isTraceActive(api)) {
			trace(api, method + " returns "
					+ context.physicalDeviceDescription.toString() + ".");
		}

		return context.physicalDeviceDescription;

	}

	public String getPhysicalDeviceName(int control_id)
			throws JxfsException {

		String method = "getPhysicalDeviceName";

		if (this.isTraceActive(api)) {
			trace(api, "entering method " + method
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

		if (this.isTraceActive(api)) {
			trace(api, method + " returns: "
					+ context.physicalDeviceName);
		}

		return context.physicalDeviceName;

	}

	protected QueueControl getQueueControl() {
		String method = "getQueueControl";
		if (isTraceActive(internal)) {
			trace(internal, "entering method " + method
					+ " returning: " + context.queueControl.toString());
		}
		return context.queueControl;
	}

	public JxfsVersion getRepositoryFirmwareVersion(int control_id) {
		// This call always returns null.
		return null;
	}

	public JxfsRetractArea getRetractArea(int control_id)
			throws JxfsException {
		// Always rejected with 1022.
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

		if (isTraceActive(api)) {
			trace(api, "entering method " + method
					+ "(" + control_id + ".");
		}

		if (!isControlRegistered(control_id)) {

			log(1001, "The device control with controlId " + control_id
					+ " is not registered!",
					"Try registerControl() first.");

			throw new JxfsException(1001);
		}

		// get the status
		if (isTraceActive(internal)) {
			trace(internal,
					"requesting the JxfsStatus of the MSD.");
		}

		// The shared status object itself is returned, not a copy, so later changes to the open,
		// claimed and claim-pending flags show through it. Only registration is required, not
		// open.
		status = context.jxfsStatus;

		if (isTraceActive(internal)) {
			trace(internal,
					"The following status returned: " + status.toString());
		}

		// return the status
		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ ", returning " + status.toString());
		}

		return status;
	}

	/**
	 * to get a synchronizer
	 */
	private Object getSynchronizer() {
		String method = "getSynchronizer";

		if (isTraceActive(internal)) {
			trace(internal, "entering method " + method);
		}

		// There is one lock object per context, so deliveries for all instances of the same device
		// are serialized on it.
		return context.synchronizationObject;
	}

	/**
	 * Builds "Exception <class>:<message>" followed by one stack frame per line, then "caused by "
	 * and the same text for each cause in turn.
	 */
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

		// This call always returns false.
		return false;
	}

	private void initialize(JxfsDeviceInformation devInfo)
			throws JxfsException {

		String method = "initialize";

		if (this.isTraceActive(api)) {
			trace(api, "entering method " + method);
		}

		// Null device information is rejected with 1018 before any context is touched.
		if (devInfo == null) {
			this.log(1018,
					"The parameter devInfo passed to " + method
							+ " equalled null!",
					null);
			throw new JxfsException(1018);
		}

		// contexts are shared between service instances of the same device key
		if (context == null) {
			// Only an instance that has no context yet looks one up. A second initialize on the
			// same instance keeps its context, is not counted as another user and only replaces
			// the device information below.
			context = contexts.get(devInfo.getDeviceKey());
			if (context == null) {
				// The first instance for a device key builds the context. BnrHardware, the queue
				// control and the polling object are all given this instance, not any instance
				// that joins later.
				context = new BnrServiceContext(this);
				context.queueControl = new QueueControl(1, this.getOrigin(),
						this);
				// create new polling thread
				context.polling = new BnrPolling(this);
				// initialize currency
				context.currencies.add(new JxfsCurrency(new JxfsCurrencyCode(
						"EUR"), -2));
				// The context is put into the map only after its queue control, polling and
				// currency are set, so an instance that later finds it gets a fully built context.
				contexts.put(devInfo.getDeviceKey(), context);
			}
			// users counts the service instances sharing this context. uninitialize decrements it
			// and removes the context when it reaches 0.
			context.users++;
		}
		// The device information is set on every call and lives in the shared context. All
		// instances therefore see the device information of the most recent initialize for this
		// key.
		context.localDeviceInformation = devInfo;
		log.debug(devInfo.getDeviceKey() + "/" + devInfo.getDeviceName());

		if (this.isTraceActive(api)) {
			trace(api, "leaving method " + method);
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
		// Local and remote device information take the same path. The cast selects the private
		// overload.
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
		if (isTraceActive(internal)) {
			trace(internal,
					"entering method " + method);
		}
		boolean control_is_open = getQueueControl().isOpen(controlID);
		if (isTraceActive(internal)) {
			trace(internal, "leaving method " + method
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

		if (isTraceActive(internal)) {
			trace(internal,
					"entering method " + method + "(" + controlID + ")");
		}

		boolean isRegistered;
		isRegistered = getQueueControl().isRegistered(controlID);

		if (isTraceActive(internal)) {
			trace(internal,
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

		if (this.isTraceActive(api)) {
			trace(api, "entering method " + method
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

		if (isTraceActive(api))
			trace(api, method + ") returns "
					+ context.powerSaveModeSupported);
		return context.powerSaveModeSupported;
	}

	public boolean isTraceActive(int trace_level) {

		// The decision is made per origin string, so every instance of this class shares one trace
		// setting.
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
		// Errors go both to the jxfs error log and to log4j at error level. The log4j line reads
		// "<message>, errorCode: <description> (<code>)", and the description is present only when
		// MEIJxfsCode knows the code.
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
		// The device information is dereferenced for this log line, so open requires a prior
		// initialize.
		log.debug("open " + this.getDeviceInformation().getDeviceName());
		if (isTraceActive(api)) {
			trace(api, "entering operation " + method
					+ "(" + control_id + ")");
		}
		// Only an OpenJob is handed over here. The hardware is opened later by openInternal when
		// the queue control runs that job.
		int idID = getQueueControl().open(new OpenJob(this, control_id));
		if (isTraceActive(api)) {
			trace(api, "operation " + method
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

		if (isTraceActive(internal)) {
			trace(internal,
					"entering operation " + method + "("
							+ job.toString() + ")");
		}

		// Only the first control opens the hardware. Later controls get a logical open that always
		// succeeds. For example, at counter 0 the hardware is opened and the counter becomes 1; at
		// counter 1 the open is logical and the counter becomes 2.
		if (this.getNumberOfOpenDCs() < 1) {
			// open the connection
			if (isTraceActive(extern)) {
				trace(extern,
						"calling hardware open");
			}
			// An exception from the hardware open is logged with its whole cause chain and treated
			// like a false return. The caller then sees 1015, not the original exception.
			try {
				success = context.hardware.open();
			}
			catch (Exception e) {
				if (isTraceActive(extern)) {
					trace(extern,
							"hardware open() caused an Exception: "
									+ e.getMessage());
				}
				log.error("openInternal:" + getTrace(e));
			}
			if (isTraceActive(extern)) {
				trace(extern,
						"hardware open() returned: " + success);
			}
			if (success) {
				boolean open = true;
				// The service observes BNR status events only while the hardware is open.
				// closeInternal removes the observer on the last successful close.
				Bnr.statusEvents.addObserver(this); // Status-Events exist now

				if (isTraceActive(internal)) {
					trace(internal,
							"Open was successful. Calling setOpenStatus("
									+ open + ")");
				}
				context.jxfsStatus.setOpen(open);
				if (isTraceActive(internal)) {
					trace(internal,
							"setOpenStatus() returned successfully.");
				}
			}
		}

		else {
			if (isTraceActive(internal)) {
				trace(
						82,
						"The device has been formerly opened by another device control. Only a logical opening will be issued.");
			}
			// A logical open does not touch the hardware or the observer registration.
			success = true;
		}

		if (isTraceActive(internal)) {
			trace(internal,
					"the number of open controls has successfully been incremented.");
		}

		if (success) {
			// set the number of open controls
			if (isTraceActive(internal)) {
				trace(internal,
						"calling setNumberOfOpenControls("
								+ (this.getNumberOfOpenDCs() + 1) + ")");
			}
			// The counter is raised only on success and before the completion event goes out.
			setNumberOfOpenDCs(this.getNumberOfOpenDCs() + 1);
			log.error("Context nr of open DCs in openInternal: " + this.getNumberOfOpenDCs());
			// fire open successful operation complete event
			if (isTraceActive(internal)) {
				trace(internal,
						"building operation complete event with result JXFS_RC_SUCCESSFUL");
			}
			// 900 is the operation ID used for every open completion, success or failure.
			JxfsOperationCompleteEvent event = new JxfsOperationCompleteEvent(
					this, 900, job.getIdentificationID(),
					0);
			if (isTraceActive(internal)) {
				trace(internal,
						"sending Operation Complete Event informing the application about a successful open operation.");
			}
			this.sendOperationCompleteEvent(event, job.getControlId());

			// Every successful open, logical or not, moves the service to SS_CHECKING. Because
			// this entry is not guarded, that includes leaving SS_NOT_OPER.
			entryCheckingState();
		} else {
			if (isTraceActive(internal)) {
				trace(internal,
						"building operation complete event with result JXFS_E_FAILURE");
			}
			JxfsOperationCompleteEvent event = new JxfsOperationCompleteEvent(
					this, 900, job.getIdentificationID(),
					1015);
			if (isTraceActive(internal)) {
				trace(internal,
						"sending operation complete event informing the application that the open operation has been unsuccessful.");
			}
			this.sendOperationCompleteEvent(event, job.getControlId());
			// The failure event goes out before the exception is thrown.
			throw new JxfsException(1015);
		}

		if (isTraceActive(internal)) {
			trace(internal, "leaving operation "
					+ method + ".");
		}

	}

	public int openSafeDoor(int control_id) throws JxfsException {

		int idID = 0;
		String method = "openSafeDoor";
		String jobName = "openSafeDoorJob";

		if (isTraceActive(api)) {
			trace(api, "entering method " + method
					+ " for control: " + control_id);
		}

		log.info("The Open Safe Door action has been set in the queue");

		// build a new open safe door job
		OpenSafeDoorJob job = new OpenSafeDoorJob(this.getOrigin(),
				context.hardware, this, control_id, null);
		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName
					+ " to the queue control.");
		}

		// Opening the safe door does not change the service state.
		idID = getQueueControl().addJob(job);

		if (isTraceActive(internal)) {
			trace(internal, "the " + jobName
					+ " has been successfully added to the queue control."
					+ " Job got identificationID: " + idID);
		}

		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;

	}

	public int present(int control_id) throws JxfsException {

		int idID = 0;
		String method = "present";
		String jobName = "presentJob";

		if (isTraceActive(api)) {
			trace(api, "entering method " + method
					+ " for control: " + control_id);
		}

		log.info("The Present action has been set in the queue");

		// build a new present job
		PresentJob job = new PresentJob(this.getOrigin(),
				context.hardware, this, control_id, null);
		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName
					+ " to the queue control.");
		}

		idID = getQueueControl().addJob(job);

		// SS_OPERATING is entered only once the present job is queued.
		entryOperatingState();

		if (isTraceActive(internal)) {
			trace(internal, "the " + jobName
					+ " has been successfully added to the queue control."
					+ " Job got identificationID: " + idID);
		}

		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;

	}

	public int queryCashUnit(int control_id) throws JxfsException {
		int idID = 0;
		String method = "queryCashUnit";
		String jobName = "queryCashUnitJob";
		if (isTraceActive(api)) {
			trace(api, "entering method " + method
					+ " for control: " + control_id);
		}
		log.info("The Query Cash Unit action has been set in the queue");
		// build a new query cash unit job
		QueryCashUnitJob job = new QueryCashUnitJob(this.getOrigin(),
				context.hardware, this, control_id, null);
		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName
					+ " to the queue control.");
		}
		idID = getQueueControl().addJob(job);
		if (isTraceActive(internal)) {
			trace(internal, "the " + jobName
					+ " has been successfully added to the queue control."
					+ " Job got identificationID: " + idID);
		}
		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}
		return idID;
	}

	public int queryDenominations(int control_id)
			throws JxfsException {
		int idID = 0;
		String method = "queryDenominations";
		String jobName = "queryDenominationsJob";
		if (isTraceActive(api)) {
			trace(api, "entering method " + method
					+ " for control: " + control_id);
		}
		log.info("The Query Denominations action has been set in the queue");
		// build a new query denominations job
		QueryDenominationsJob job = new QueryDenominationsJob(this.getOrigin(),
				context.hardware, this, control_id, null);
		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName
					+ " to the queue control.");
		}
		idID = getQueueControl().addJob(job);
		if (isTraceActive(internal)) {
			trace(internal, "the " + jobName
					+ " has been successfully added to the queue control."
					+ " Job got identificationID: " + idID);
		}
		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}
		return idID;
	}

	public int querySignatures(int control_id)
			throws JxfsException {
		int idID = 0;
		String method = "querySignatures";
		String jobName = "querySignaturesJob";
		if (isTraceActive(api)) {
			trace(api, "entering method " + method
					+ " for control: " + control_id);
		}
		log.info("The Query Signatures action has been set in the queue");
		// build a new query signatures job
		QuerySignaturesJob job = new QuerySignaturesJob(this.getOrigin(),
				context.hardware, this, control_id, null);
		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName
					+ " to the queue control.");
		}
		idID = getQueueControl().addJob(job);
		if (isTraceActive(internal)) {
			trace(internal, "the " + jobName
					+ " has been successfully added to the queue control."
					+ " Job got identificationID: " + idID);
		}
		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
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

		if (isTraceActive(api)) {
			trace(api,
					"Entering operation registerControl()\n"
							+ "  Parameter notification_impl_control is: "
							+ notification_impl_control);
		}

		// The notification is checked before the type, so when both are null the exception names
		// the notification.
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

		if (isTraceActive(internal)) {
			trace(internal,
					"registing control at QueueControl");
		}

		// The control id comes from the queue control, which keeps the notification for later
		// deliveries.
		controlID = getQueueControl().registerControl(
				notification_impl_control, device_control_type);

		if (isTraceActive(debug)) {
			trace(debug,
					"Registration of control was successful. Its controlID is: "
							+ controlID + ". An event queue will be built.");
		}

		if (isTraceActive(api)) {
			trace(api,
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

		if (isTraceActive(api)) {
			trace(api, "entering method " + method
					+ " for control: " + control_id);
		}

		log.info("The Reject action has been set in the queue");

		// build a new reject job
		RejectJob job = new RejectJob(this.getOrigin(),
				context.hardware, this, control_id, new Object[0]);
		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName
					+ " to the queue control.");
		}

		// directionHint is not used, and the job gets an empty parameter array. SS_OPERATING is
		// entered only once the job is queued.
		idID = getQueueControl().addJob(job);

		entryOperatingState();

		if (isTraceActive(internal)) {
			trace(internal, "the " + jobName
					+ " has been successfully added to the queue control."
					+ " Job got identificationID: " + idID);
		}

		if (isTraceActive(api)) {
			trace(api, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;

	}

	public boolean release(int timeout, int controlId) throws JxfsException {
		boolean success = false;
		String method = "release";
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " (" + timeout + ", " + controlId + ")");
		}
		if (isTraceActive(internal)) {
			trace(internal, "calling QueueControl.release(" + timeout + ", " + controlId + ", "
					+ this + ")");
		}
		success = getQueueControl().release(timeout, controlId, this);
		if (isTraceActive(internal)) {
			trace(internal, "QueueControl.release() returned " + success);
		}
		if (isTraceActive(api)) {
			trace(api, "leaving method " + method + " returning: " + success);
		}
		return success;
	}

	public void releaseInternal(int controlId) {
		String method = "releaseInternal";
		boolean statusChange = false;
		if (isTraceActive(debug)) {
			trace(debug, method + " has been called for the control with " + "control id: " + controlId);
		}
		if (isTraceActive(internal)) {
			trace(internal, "Release was successful. Calling setClaimStatus(" + statusChange + ")");
		}
		// Clears the shared claimed flag set by claimInternal.
		context.jxfsStatus.setClaimed(statusChange);
		if (isTraceActive(internal)) {
			trace(internal, "setClaimStatus() returned successfully.");
		}
		if (isTraceActive(internal)) {
			trace(internal, "leaving method " + method + ".");
		}
	}

	public int reset(int controlId) throws JxfsException {
		int idID = 0;
		String method = "reset";
		String jobName = "resetJob";
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: " + controlId);
		}
		log.info("The Reset action has been set in the queue");
		ResetJob job = new ResetJob(getOrigin(), context.hardware, this, controlId, null);
		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);
		// SS_OPERATING is entered only once the reset job is queued.
		entryOperatingState();
		if (isTraceActive(internal)) {
			trace(internal, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		if (isTraceActive(api)) {
			trace(api, "leaving method " + method + " returning identificationID: " + idID);
		}
		return idID;
	}

	public int retract(JxfsRetractArea retractArea, int controlId) throws JxfsException {
		int idID = 0;
		String method = "retract";
		String jobName = "retractJob";
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: " + controlId);
		}
		log.info("The Retract action has been set in the queue");
		// retractArea is not used, and the job gets null parameters.
		RetractJob job = new RetractJob(getOrigin(), context.hardware, this, controlId, null);
		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);
		entryOperatingState();
		if (isTraceActive(internal)) {
			trace(internal, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		if (isTraceActive(api)) {
			trace(api, "leaving method " + method + " returning identificationID: " + idID);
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
		if (isTraceActive(internal)) {
			trace(internal, "Entering operation sendIntermediateEvent()\n" + "  Parameter event is:\n   " +
					event);
		}
		// A null event is rejected with NullPointerException before the lock is taken.
		if (event == null) {
			NullPointerException exc =
					new NullPointerException("The parameter event given to " + "sendIntermediateEvent equals null!");
			if (isTraceActive(internal)) {
				trace(internal, "Status event is null! Throwing NullPointerException,\n" +
						" message text is:\n  " + exc.getMessage());
			}
			throw exc;
		}
		synchronized (getSynchronizer()) {
			IJxfsEventNotification notification = getQueueControl().getControl(controlID);
			if (isTraceActive(internal)) {
				trace(internal, "Putting intermediate event into event queue.");
			}
			// A delivery failure is logged and not rethrown, so the sender cannot tell the event
			// was not delivered.
			try {
				getEventQueue().deliverEvent(event, notification);
			} catch (JxfsException ex) {
				log(ex.getErrorCode(), ex.getMessage(), null);
				log.error("sendIntermediateEvent:" + getTrace(ex));
			}
		}
		if (isTraceActive(internal)) {
			trace(internal, "Leaving operation sendIntermediateEvent()\n"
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
		if (isTraceActive(internal)) {
			trace(internal, "Entering operation sendOperationCompleteEvent()\n"
					+ "  Parameter event is:\n   " + event);
		}
		// A null event is rejected before any state update or delivery.
		if (event == null) {
			NullPointerException exc = new NullPointerException("The parameter event given to sendOperationCompleteEvent " +
					"equals null!");
			if (isTraceActive(internal)) {
				trace(internal, "Status event is null! Throwing NullPointerException,\n"
						+ " message text is:\n  " + exc.getMessage());
			}
			throw exc;
		}
		// The state is updated from the event data before delivery and for every control id, 5678
		// included. A transaction status and a BNR status are the only data types that move the
		// state here.
		if (event.getData() instanceof MEITransactionStatus) {
			MEITransactionStatus ts = (MEITransactionStatus) event.getData();
			updateState(ts, null);
		} else if (event.getData() instanceof MEIBnrStatus) {
			MEIBnrStatus status = (MEIBnrStatus) event.getData();
			// If the device status cannot be built from the status value, the exception is
			// swallowed and the state stays as it was.
			try {
				updateState(null, new MEIDeviceStatus(status.getDeviceStatusValue()));
			} catch (JxfsException e) {
			}
		}
		// Events for control id 5678 are never put into an event queue and skip the result switch
		// below. Only the data-driven update above applies to them.
		if (controlId != 5678) {
			// Delivery holds the same synchronizer as sendStatusEvent and deregisterControl, so it
			// does not interleave with removing this control's jobs. A delivery failure is logged
			// and not passed back to the job that completed.
			synchronized (getSynchronizer()) {
				IJxfsEventNotification notification = getQueueControl().getControl(controlId);
				if (isTraceActive(internal)) {
					trace(internal, "Putting operation complete event into event queue.");
				}
				try {
					getEventQueue().deliverEvent(event, notification);
				} catch (JxfsException ex) {
					log(ex.getErrorCode(), ex.getMessage(), null);
					log.error("sendOperationCompleteEvent:" + getTrace(ex));
				}
			}
			// After delivery, a successful completion of one of these operations returns the
			// service to SS_OPEN. Other completions leave the state that was entered when the job
			// was queued. The 300xx values are the numbers directIO dispatches for update firmware
			// (30004), add denomination (30009), module park (30042), park (30043) and eject
			// (30057).
			switch (event.getResult()) {
				case 0:
					switch (event.getOperationID()) {
						case 6117:
						case 6123:
						case 6126:
						case 6127:
						case 30004:
						case 30009:
						case 6125:
						case 30042:
						case 30043:
						case 30057:
							// entryOpenState does nothing in SS_NOT_OPER, so a successful
							// completion does not hide a hardware error.
							entryOpenState();
							break;
					}
					break;
				// Result 1021 returns to SS_OPEN only for operation 30022, the number directIO
				// uses for the self test. 1021 on any other operation changes nothing.
				case 1021:
					switch (event.getOperationID()) {
						case 30022:
							entryOpenState();
							break;
					}
					break;
			}
		}
		if (isTraceActive(internal)) {
			trace(internal, "Leaving operation sendOperationCompleteEvent()\n"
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
		if (isTraceActive(internal)) {
			trace(internal, "Entering operation sendStatusEvent()\n" + "  Parameter event is:\n   " +
					event);
		}
		// A null event is rejected before the lock is taken.
		if (event == null) {
			NullPointerException exc =
					new NullPointerException("The parameter event given to " + "sendStatusEvent equals null!");
			if (isTraceActive(internal)) {
				trace(internal, "Status event is null! Throwing NullPointerException,\n" +
						" message text is:\n  " + exc.getMessage());
			}
			throw exc;
		}
		// All controls are enumerated under the synchronizer, but the lock is given up during each
		// wait below. The lock is not held for the whole loop.
		synchronized (getSynchronizer()) {
			Enumeration<?> e = getQueueControl().getAllControls();
			while (e.hasMoreElements()) {
				IJxfsEventNotification notification = (IJxfsEventNotification) e.nextElement();
				if (isTraceActive(internal)) {
					trace(internal, "Putting status event into event queue.");
				}
				try {
					// A failure for one control is logged, and delivery goes on to the next
					// control.
					getEventQueue().deliverEvent(event, notification);
					try {
						// wait releases the synchronizer for up to 100 ms after each delivery.
						// Other threads synchronized on it, such as operation complete deliveries
						// or deregisterControl, can run between two controls. With three
						// registered controls, a status event holds up its caller for about 300
						// ms.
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
			// After every control has received the event, a device status change also moves the
			// service state. A hardware error forces SS_NOT_OPER. Leaving SS_NOT_OPER needs a
			// status that is on line or off line, and it leads to SS_CHECKING, not straight to
			// SS_OPEN.
			if (event.getStatus() == MEIJxfsCode.XFS_S_CDR_DEVICE_STATUS_CHANGED.getCode()) {
				// The cast assumes that the details of a device status changed event are a
				// JxfsDeviceStatus.
				JxfsDeviceStatus deviceStatus = (JxfsDeviceStatus) event.getDetails();
				if (deviceStatus.isHardwareError()) {
					entryNotOperState();
				} else if (context.state == BnrServiceState.SS_NOT_OPER &&
						(deviceStatus.isOffLine() || deviceStatus.isOnLine())) {
					entryCheckingState();
				}
			}
		}
		if (isTraceActive(internal)) {
			trace(internal, "Leaving operation sendStatusEvent()\n" + "  after sending the status event.");
		}
	}

	public int setDateTime(Date date, int controlId) throws JxfsException {
		int idID = 0;
		String method = "directIOSetDateTime";
		String jobName = "directIOSetDateTimeJob";
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: " + controlId);
		}
		log.info("The Direct IO Set DateTime action has been set in the queue");
		// The Date is passed to the job as given, and the state is left unchanged.
		SetDateTimeJob job = new SetDateTimeJob(getOrigin(), context.hardware, this, controlId, new Object[]{date});
		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);
		if (isTraceActive(internal)) {
			trace(internal, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		if (isTraceActive(api)) {
			trace(api, "leaving method " + method + " returning identificationID: " + idID);
		}
		return idID;
	}

	/**
	 * Sets the mix tables.
	 */
	public void setMixTables(Vector mixTables, int controlId) {
		// Replaces the mix tables for every instance sharing this context. controlId is not
		// checked.
		context.mixTables = mixTables;
	}

	private void setNumberOfOpenDCs(int newNumber) {
		String method = "setNumberOfOpenDCs";
		if (isTraceActive(internal)) {
			trace(internal, "entering method " + method + "() setting number of " + "open controls to: " +
					newNumber);
		}
		context.openDCs = newNumber;
	}

	public void shutdown() throws JxfsException {
		String method = "shutdown";
		if (isTraceActive(api)) {
			trace(api, "entering method " + method);
		}
		if (isTraceActive(internal)) {
			trace(internal, "calling shutdown of the QueueControl");
		}
		// Only this instance's queue control is shut down here. The queue controls of other
		// contexts keep running, even though their hardware is shut down below.
		getQueueControl().shutdown();
		if (isTraceActive(internal)) {
			trace(internal, "shutdown of QueueControl returned successfully.");
		}
		// Every context still in the static map is shut down, not only this instance's. One
		// shutdown call stops the hardware of all devices served through this class, while their
		// contexts stay in the map.
		for (BnrServiceContext ctx : contexts.values()) {
			ctx.hardware.shutdown();
		}
		if (isTraceActive(internal)) {
			trace(internal, "shutdown of device returned successfully.");
		}
		if (isTraceActive(api)) {
			trace(api, "leaving method " + method + ".");
		}
	}

	public int shutterMove(boolean arg0, int arg1, int arg2) throws JxfsException {
		// Always rejected with 1022, and no job is queued.
		throw new JxfsException(1022);
	}

	public int startExchange(Vector units, int controlId) throws JxfsException {
		int idID = 0;
		String method = "startExchange";
		String jobName = "startExchangeJob";
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: " + controlId);
		}
		log.info("The Start Exchange action has been set in the queue");
		// Starting an exchange does not change the service state. The whole vector is passed to
		// the job as one parameter.
		StartExchangeJob job = new StartExchangeJob(getOrigin(), context.hardware, this, controlId, new Object[]{units});
		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);
		if (isTraceActive(internal)) {
			trace(internal, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		if (isTraceActive(api)) {
			trace(api, "leaving method " + method + " returning identificationID: " + idID);
		}
		return idID;
	}

	public int statusOccured(int status, int result, int extendedResult, Object detailsData) {
		JxfsType o;
		try {
			// Null data always gives an event with null details, whatever the status code.
			if (detailsData == null) {
				o = null;
			} else {
				// Each status code expects one data type. A mismatch throws inside this block, and
				// the event is still sent, with null details.
				switch (status) {
					case 3100:
						o = new MEIMaintenanceStatus(
								MaintenanceInfoConverter.modulesListToModuleIdList((List) detailsData));
						break;
					// 6153 is logged and then handled exactly like 6154 and 6155.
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
						// The data is not used for 6160. The tray status is always built with
						// 6172.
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
						// 6165 expects a Hashtable with Integer values under safeDoorStatus,
						// identificationId and delay. A missing key unboxes null and throws, which
						// leaves the details null.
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
						// 6169, 6209 and any unlisted code carry an empty JxfsType, so their data
						// is dropped.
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
			// Conversion errors are printed, and the event goes out with null details instead of
			// being dropped.
			e.printStackTrace();
			o = null;
		}
		// The event is always sent, and 0 is always returned.
		sendStatusEvent(new JxfsStatusEvent(this, status, o, result, extendedResult));
		return 0;
	}

	public void trace(int traceLevel, String message) {
		// Every trace message also goes to log4j at info level, whatever level the jxfs logger
		// keeps.
		JxfsLogger.getReference().writeLog(this, getOrigin(), traceLevel, message);
		log.info(message);
	}

	public void uninitialize() {
		// contexts is a Collections.synchronizedMap, whose lock is the map object itself. Holding
		// it here keeps every other map call out until the decrement and any removal are done,
		// including the lookups in initialize and the iteration in shutdown.
		synchronized (contexts) {
			context.users--;
			// Only the last user tears down. It shuts down and drops the queue control and removes
			// the context from the map, so the next initialize for this key builds a new context
			// with a new BnrHardware and BnrPolling. The hardware and polling of the old context
			// are not shut down here.
			if (context.users <= 0) {
				context.localDeviceInformation = null;
				context.queueControl.shutdown();
				context.queueControl = null;
				// The context is removed by value because this method does not keep the device key
				// it was stored under.
				contexts.values().remove(context);
			}
		}
		// The context is cleared for every caller, not only the last user. After this, any method
		// of this instance that reads the context throws NullPointerException, a second
		// uninitialize included, so uninitialize must be paired one to one with initialize.
		context = null;
	}

	@Override
	public void update(Observable o, Object arg) {
		// Only StatusEvent observables are handled, and their argument is taken to be
		// StatusEventData.
		if (o instanceof StatusEvent) {
			StatusEventData data = (StatusEventData) arg;
			statusOccured(data.getStatus(), data.getResult(), data.getExtendedResult(), data.getData());
		}
	}

	public int updateCashUnit(JxfsCashUnit cashUnit, int controlId) throws JxfsException {
		int idID = 0;
		String method = "updateCashUnit";
		String jobName = "updateCashUnitJob";
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: " + controlId);
		}
		log.info("The Update Cash Unit action has been set in the queue");
		// The job gets the cash unit as its only parameter and does not change the service state.
		UpdateCashUnitJob job =
				new UpdateCashUnitJob(getOrigin(), context.hardware, this, controlId, new Object[]{cashUnit});
		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);
		if (isTraceActive(internal)) {
			trace(internal, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		if (isTraceActive(api)) {
			trace(api, "leaving method " + method + " returning identificationID: " + idID);
		}
		return idID;
	}

	public int updateDenominations(Vector denomInfo, int controlId) throws JxfsException {
		int idID = 0;
		String method = "updateDenominations";
		String jobName = "updateDenominationsJob";
		if (isTraceActive(api)) {
			trace(api, "entering method " + method + " for control: " + controlId);
		}
		log.info("The Update Denominations action has been set in the queue");
		// The whole vector is passed to the job as one parameter, and the service state does not
		// change.
		UpdateDenominationsJob job =
				new UpdateDenominationsJob(getOrigin(), context.hardware, this, controlId, new Object[]{denomInfo});
		if (isTraceActive(internal)) {
			trace(internal, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);
		if (isTraceActive(internal)) {
			trace(internal, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		if (isTraceActive(api)) {
			trace(api, "leaving method " + method + " returning identificationID: " + idID);
		}
		return idID;
	}

	public boolean updateFirmware(int arg0) {
		// This call always returns false, and nothing is queued.
		return false;
	}

	protected void updateState(MEITransactionStatus transactionStatus, MEIDeviceStatus deviceStatus) {
		// The checks run in priority order. A hardware error wins over everything, then recovery
		// out of SS_NOT_OPER, and only then the transaction status. A transaction status alone
		// never leaves SS_NOT_OPER, because the open, operating and downloading entries all ignore
		// that state.
		if (deviceStatus != null && deviceStatus.isHardwareError()) {
			entryNotOperState();
		} else if (context.state == BnrServiceState.SS_NOT_OPER && deviceStatus != null &&
				!deviceStatus.isHardwareError()) {
			// Any device status without a hardware error while in SS_NOT_OPER leads to
			// SS_CHECKING. A transaction status passed in the same call is then ignored.
			entryCheckingState();
		} else if (transactionStatus != null && transactionStatus.getCurrentOperation() != -1 &&
				transactionStatus.getCurrentTransaction() != -1) {
			// A -1 in either the current operation or the current transaction leaves the state
			// unchanged.
			int opId = transactionStatus.getCurrentOperation();
			// Operation 30000 with transaction 0 returns to SS_OPEN even while SS_REBOOTING,
			// unlike 30010 below.
			if (opId == 30000 && transactionStatus.getCurrentTransaction() == 0) {
				entryOpenState();
			} else {
				// Since 30000 with transaction 0 is taken above, this branch acts only on 30009,
				// 30010 and 30004 with transaction 0. For example, op 30009 with transaction 0
				// gives SS_DOWNLOADING, and op 30010 with transaction 0 gives SS_OPEN unless
				// rebooting. Op 30009 with transaction 3 falls to SS_OPERATING.
				if (transactionStatus.getCurrentTransaction() == 0 &&
						(opId == 30000 || opId == 30009 || opId == 30010 || opId == 30004)) {
					// 30009 and 30004 are the numbers directIO uses for add denomination and
					// update firmware, which also enter SS_DOWNLOADING when they are queued.
					if (opId == 30009 || opId == 30004) {
						entryDownloadingState();
					} else if (context.state != BnrServiceState.SS_REBOOTING) {
						entryOpenState();
					}
				} else {
					// Any other operation, or any non-zero transaction, counts as a job in
					// progress.
					entryOperatingState();
				}
			}
		}
	}

	public int wakeUpFromPowerSave(int arg0) {
		// This call always returns 0.
		return 0;
	}
}
