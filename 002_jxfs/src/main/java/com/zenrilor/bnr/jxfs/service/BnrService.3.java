package com.zenrilor.bnr.jxfs.service;

import com.jxfs.control.cdr.IJxfsCDRConst;
import com.jxfs.events.JxfsException;
import com.jxfs.forum.general.IClientComm;
import com.jxfs.forum.support.IQProblemListener;
import com.jxfs.forum.support.IQueueResponse;
import com.jxfs.service.IJxfsATMService;
import com.jxfs.service.cdr.AJxfsCashRecyclerService;
import com.zenrilor.bnr.jxfs.service.data.MEICashType;
import com.zenrilor.bnr.jxfs.service.data.audit.AutomatInformation;
import com.zenrilor.bnr.jxfs.service.data.audit.UserInformation;
import com.zenrilor.bnr.jxfs.service.jobs.EmptyJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOEjectJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOEnableStatusEventsJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOGenerateAuditReportJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOGetBillMeasuresJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOGetDetailedResultJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOGetEnabledStatusEventsJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOGetFirmwarePackageVersionJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.bro.DirectIOGetDefaultBillRoutingJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.capabilities.DirectIOGetCapabilitiesJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.errorreport.DirectIOGetFirstBillTransportErrorReportJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.errorreport.DirectIOGetFirstBillTransportEventReportJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.errorreport.DirectIOGetFirstHistoryReportJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.errorreport.DirectIOGetFirstSimpleFailureErrorReportJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.history.DirectIOGetBillAcceptanceHistoryJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.history.DirectIOGetBillDispenseHistoryJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.history.DirectIOGetFailureHistoryJob;

import java.util.ArrayList;
import java.util.Observer;

import org.apache.log4j.Logger;

public class BnrService extends AJxfsCashRecyclerService implements
		IJxfsATMService, IClientComm, IQueueResponse, IQProblemListener,
		IJobListener, IJxfsCDRConst, IDirectIOConsts, Observer {

	/** the member that contains the context values */
	private BnrServiceContext context;
	
	private static final Logger log = Logger.getLogger(BnrService.class);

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
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: " + controlId);
		}

		log.info("The Direct IO Eject action has been set in the queue");

		// Create Job
		DirectIOEjectJob job = new DirectIOEjectJob(getOrigin(), context.hardware, this,
				controlId, new Object[] {});

		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);
		entryOperatingState();

		if (isTraceActive(82)) {
			trace(82, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		// check whether trace level 80 active
		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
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
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: " + controlId);
		}

		log.info("The Direct IO Empty action has been set in the queue");

		// Create Job
		EmptyJob job = new EmptyJob(getOrigin(), context.hardware, this,
				controlId, new Object[] { name, toFloatLevel });

		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}

		idID = getQueueControl().addJob(job);
		entryOperatingState();

		if (isTraceActive(82)) {
			trace(82, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		// check whether trace level 80 active
		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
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
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: " + controlId);
		}

		log.info("The Direct IO Enable Status Events action has been set in the queue");

		// Create Job
		DirectIOEnableStatusEventsJob job = new DirectIOEnableStatusEventsJob(
				getOrigin(), context.hardware, this, controlId,
				new Object[] { anEvents });

		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}

		idID = getQueueControl().addJob(job);

		if (isTraceActive(82)) {
			trace(82, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		// check whether trace level 80 active
		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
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
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: " + controlId);
		}

		log.info("The Direct IO Generate Audit Report action has been set in the queue");

		// Create Job
		DirectIOGenerateAuditReportJob job = new DirectIOGenerateAuditReportJob(
				getOrigin(), context.hardware, this, controlId, new Object[] {
						reportFileName, hostApplicationVersion, userInformation,
						automatInformation, createFullReport, compressReport });

		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}

		idID = getQueueControl().addJob(job);

		if (isTraceActive(82)) {
			trace(82, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		// check whether trace level 80 active
		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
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
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: " + controlId);
		}

		log.info("The Direct IO Get Bill Acceptance History action has been set in the queue");

		// Create Job
		DirectIOGetBillAcceptanceHistoryJob job = new DirectIOGetBillAcceptanceHistoryJob(
				getOrigin(), context.hardware, this, controlId, new Object[] {});

		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);

		if (isTraceActive(82)) {
			trace(82, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		// check whether trace level 80 active
		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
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
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: " + controlId);
		}

		log.info("The Direct IO Get Bill Dispense History action has been set in the queue");

		// Create Job
		DirectIOGetBillDispenseHistoryJob job = new DirectIOGetBillDispenseHistoryJob(
				getOrigin(), context.hardware, this, controlId, new Object[] {});

		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);

		if (isTraceActive(82)) {
			trace(82, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		// check whether trace level 80 active
		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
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
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: " + controlId);
		}

		log.info("The Direct IO Get Bill Measures action has been set in the queue");

		// Create Job
		DirectIOGetBillMeasuresJob job = new DirectIOGetBillMeasuresJob(
				getOrigin(), context.hardware, this, controlId, null);

		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);

		if (isTraceActive(82)) {
			trace(82, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		// check whether trace level 80 active
		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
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
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: " + controlId);
		}

		log.info("The Direct IO Get Capabilities action has been set in the queue");

		// Create Job
		DirectIOGetCapabilitiesJob job = new DirectIOGetCapabilitiesJob(
				getOrigin(), context.hardware, this, controlId, new Object[] {});

		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);

		if (isTraceActive(82)) {
			trace(82, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		// check whether trace level 80 active
		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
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
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: " + controlId);
		}

		log.info("The Direct IO Get Default Bill Routing action has been set in the queue");

		// Create Job
		DirectIOGetDefaultBillRoutingJob job = new DirectIOGetDefaultBillRoutingJob(
				getOrigin(), context.hardware, this, controlId, null);

		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);

		if (isTraceActive(82)) {
			trace(82, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		// check whether trace level 80 active
		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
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
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: " + controlId);
		}

		log.info("The Direct IO Get Detailed Recognition Result action has been set in the queue");

		// Create Job
		DirectIOGetDetailedResultJob job = new DirectIOGetDetailedResultJob(
				getOrigin(), context.hardware, this, controlId, new Object[] {
						cashType, serie, handling, security_level, id });

		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);

		if (isTraceActive(82)) {
			trace(82, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		// check whether trace level 80 active
		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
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
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: " + controlId);
		}

		log.info("The Direct IO Get Enabled Status Events action has been set in the queue");

		// Create Job
		DirectIOGetEnabledStatusEventsJob job = new DirectIOGetEnabledStatusEventsJob(
				getOrigin(), context.hardware, this, controlId, null);

		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);

		if (isTraceActive(82)) {
			trace(82, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		// check whether trace level 80 active
		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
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
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: " + controlId);
		}

		log.info("The Direct IO Get Falure History action has been set in the queue");

		// Create Job
		DirectIOGetFailureHistoryJob job = new DirectIOGetFailureHistoryJob(
				getOrigin(), context.hardware, this, controlId, new Object[] {});

		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);

		if (isTraceActive(82)) {
			trace(82, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		// check whether trace level 80 active
		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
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
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: " + controlId);
		}

		log.info("The Direct IO Get Firmware Package Version action has been set in the queue");

		// Create Job
		DirectIOGetFirmwarePackageVersionJob job = new DirectIOGetFirmwarePackageVersionJob(
				getOrigin(), context.hardware, this, controlId, null);

		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);

		if (isTraceActive(82)) {
			trace(82, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		// check whether trace level 80 active
		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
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
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: " + controlId);
		}

		log.info("The Direct IO Get First Bill Transport Error Report action has been set in the queue");

		// Create Job
		DirectIOGetFirstBillTransportErrorReportJob job = new DirectIOGetFirstBillTransportErrorReportJob(
				getOrigin(), context.hardware, this, controlId, new Object[] {});

		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);

		if (isTraceActive(82)) {
			trace(82, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		// check whether trace level 80 active
		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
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
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: " + controlId);
		}

		log.info("The Direct IO Get First Bill Transport Event Report action has been set in the queue");

		// Create Job
		DirectIOGetFirstBillTransportEventReportJob job = new DirectIOGetFirstBillTransportEventReportJob(
				getOrigin(), context.hardware, this, controlId, new Object[] {});

		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);

		if (isTraceActive(82)) {
			trace(82, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		// check whether trace level 80 active
		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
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
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: " + controlId);
		}

		log.info("The Direct IO Get First History Report action has been set in the queue");

		// Create Job
		DirectIOGetFirstHistoryReportJob job = new DirectIOGetFirstHistoryReportJob(
				getOrigin(), context.hardware, this, controlId, new Object[] {});

		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);

		if (isTraceActive(82)) {
			trace(82, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		// check whether trace level 80 active
		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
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
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: " + controlId);
		}

		log.info("The Direct IO Get First Simple Failure Error Report action has been set in the queue");

		// Create Job
		DirectIOGetFirstSimpleFailureErrorReportJob job = new DirectIOGetFirstSimpleFailureErrorReportJob(
				getOrigin(), context.hardware, this, controlId, new Object[] {});

		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}
		idID = getQueueControl().addJob(job);

		if (isTraceActive(82)) {
			trace(82, "the " + jobName + " has been successfully added to the "
					+ "queue control. Job got identificationID: " + idID);
		}
		// check whether trace level 80 active
		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
					+ " returning identificationID: " + idID);
		}
		return idID;
	}

}
