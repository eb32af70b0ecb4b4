package com.zenrilor.bnr.jxfs.service;

import com.jxfs.control.cdr.IJxfsCDRConst;
import com.jxfs.events.JxfsException;
import com.jxfs.forum.general.IClientComm;
import com.jxfs.forum.support.IQProblemListener;
import com.jxfs.forum.support.IQueueResponse;
import com.jxfs.service.IJxfsATMService;
import com.jxfs.service.cdr.AJxfsCashRecyclerService;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOGetLogJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOGetMeiCountersJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOGetStatusJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOGetSystemStatusJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOGetTransactionStatusJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.errorreport.DirectIOGetNextBillTransportErrorReportJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.errorreport.DirectIOGetNextBillTransportEventReportJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.errorreport.DirectIOGetNextHistoryReportJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.errorreport.DirectIOGetNextSimpleFailureErrorReportJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.history.DirectIOGetRestartHistoryJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.history.DirectIOGetUseHistoryJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.history.DirectIOModuleGetBillExchangeHistoryJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.maintenance.DirectIOGetMaintenanceInfoJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.maintenance.DirectIOMaintenanceDoneJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.module.DirectIOGetModulesJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.module.DirectIOModuleGetCashTypeJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.systemconfiguration.DirectIOGetSpecialConfigurationJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.systemconfiguration.DirectIOGetSystemConfigurationJob;
import java.util.Observer;

import org.apache.log4j.Logger;

public class BnrService extends AJxfsCashRecyclerService implements  IJxfsATMService, IClientComm, IQueueResponse, IQProblemListener, IJobListener, 
											IJxfsCDRConst, IDirectIOConsts, Observer  {

	private BnrServiceContext context;
	private static final Logger log=Logger.getLogger(BnrService.class );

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

		if (isTraceActive(80))
		    trace(80, "entering method " + method + " for control: " + Integer.toString(controlId));
		
		log.info("The direct IO Get Log action has been set in the queue");

		DirectIOGetLogJob job = new DirectIOGetLogJob(getOrigin(), context.hardware, this,
						controlId, new Object [] {category} );

		if (isTraceActive(82))
		    trace(82, "adding " + jobName + " to the queue control.");
		idID = getQueueControl().addJob(job);
		if (isTraceActive(82))
		    trace(82, "the " + jobName + " has been successfully added to the "
		            +  "queue control. Job got identificationID: " + idID);
		
		if (isTraceActive(80))
		    trace(80, "leaving method " + method + " returning identificationID: " + idID);
		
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

		if (isTraceActive(80))
		    trace(80, "entering method " + method + " for control: " + Integer.toString(controlId));
		
		log
		.info("The Direct IO Get Maintenance Info action has been set in the queue");
		DirectIOGetMaintenanceInfoJob job = new DirectIOGetMaintenanceInfoJob(
		getOrigin(), context.hardware, this, controlId,
		new Object[] { moduleId });
		// add the job to the queue
		if (isTraceActive(82))
		    trace(82, "adding " + jobName + " to the queue control.");
		idID = getQueueControl().addJob(job);
		if (isTraceActive(82))
		    trace(82, "the " + jobName + " has been successfully added to the "
		            +  "queue control. Job got identificationID: " + idID);
		
		if (isTraceActive(80))
		    trace(80, "leaving method " + method + " returning identificationID: " + idID);
		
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

		if (isTraceActive(80))
		    trace(80, "entering method " + method + " for control: " + Integer.toString(controlId));
		
		log.info("The Direct IO Get Mei Counters action has been set in the queue");
		DirectIOGetMeiCountersJob job = new DirectIOGetMeiCountersJob(
		getOrigin(), context.hardware, this, controlId,
		new Object[] {});
		// add the job to the queue
		if (isTraceActive(82))
		    trace(82, "adding " + jobName + " to the queue control.");
		idID = getQueueControl().addJob(job);
		if (isTraceActive(82))
		    trace(82, "the " + jobName + " has been successfully added to the "
		            +  "queue control. Job got identificationID: " + idID);
		
		if (isTraceActive(80))
		    trace(80, "leaving method " + method + " returning identificationID: " + idID);
		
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

		if (isTraceActive(80))
		    trace(80, "entering method " + method + " for control: " + Integer.toString(controlId));
		
		log.info("controlId: " + controlId);
		log
		.info("The Direct IO Get Modules action has been set in the queue");
		DirectIOGetModulesJob job = new DirectIOGetModulesJob(
		getOrigin(), context.hardware, this, controlId,
		null);
		// add the job to the queue
		if (isTraceActive(82))
		    trace(82, "adding " + jobName + " to the queue control.");
		idID = getQueueControl().addJob(job);
		if (isTraceActive(82))
		    trace(82, "the " + jobName + " has been successfully added to the "
		            +  "queue control. Job got identificationID: " + idID);
		
		if (isTraceActive(80))
		    trace(80, "leaving method " + method + " returning identificationID: " + idID);
		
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

		if (isTraceActive(80))
		    trace(80, "entering method " + method + " for control: " + Integer.toString(controlId));
		
		log
		.info("The Direct IO Get Next Bill Transport Error Report action has been set in the queue");
		DirectIOGetNextBillTransportErrorReportJob job = new DirectIOGetNextBillTransportErrorReportJob(
		getOrigin(), context.hardware, this, controlId,
		new Object[] {});
		// add the job to the queue
		if (isTraceActive(82))
		    trace(82, "adding " + jobName + " to the queue control.");
		idID = getQueueControl().addJob(job);
		if (isTraceActive(82))
		    trace(82, "the " + jobName + " has been successfully added to the "
		            +  "queue control. Job got identificationID: " + idID);
		
		if (isTraceActive(80))
		    trace(80, "leaving method " + method + " returning identificationID: " + idID);
		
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

		if (isTraceActive(80))
		    trace(80, "entering method " + method + " for control: " + Integer.toString(controlId));
		
		log
		.info("The Direct IO Get Next Bill Transport Event Report action has been set in the queue");
		DirectIOGetNextBillTransportEventReportJob job = new DirectIOGetNextBillTransportEventReportJob(
		getOrigin(), context.hardware, this, controlId,
		new Object[] {});
		// add the job to the queue
		if (isTraceActive(82))
		    trace(82, "adding " + jobName + " to the queue control.");
		idID = getQueueControl().addJob(job);
		if (isTraceActive(82))
		    trace(82, "the " + jobName + " has been successfully added to the "
		            +  "queue control. Job got identificationID: " + idID);
		
		if (isTraceActive(80))
		    trace(80, "leaving method " + method + " returning identificationID: " + idID);
		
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

		if (isTraceActive(80))
		    trace(80, "entering method " + method + " for control: " + Integer.toString(controlId));
		
		log
		.info("The Direct IO Get Next History Report action has been set in the queue");
		DirectIOGetNextHistoryReportJob job = new DirectIOGetNextHistoryReportJob(
		getOrigin(), context.hardware, this, controlId,
		new Object[] {});
		// add the job to the queue
		if (isTraceActive(82))
		    trace(82, "adding " + jobName + " to the queue control.");
		idID = getQueueControl().addJob(job);
		if (isTraceActive(82))
		    trace(82, "the " + jobName + " has been successfully added to the "
		            +  "queue control. Job got identificationID: " + idID);
		
		if (isTraceActive(80))
		    trace(80, "leaving method " + method + " returning identificationID: " + idID);
		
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

		if (isTraceActive(80))
		    trace(80, "entering method " + method + " for control: " + Integer.toString(controlId));
		
		log
		.info("The Direct IO Get Next Simple Failure Error Report action has been set in the queue");
		DirectIOGetNextSimpleFailureErrorReportJob job = new DirectIOGetNextSimpleFailureErrorReportJob(
		getOrigin(), context.hardware, this, controlId,
		new Object[] {});
		// add the job to the queue
		if (isTraceActive(82))
		    trace(82, "adding " + jobName + " to the queue control.");
		idID = getQueueControl().addJob(job);
		if (isTraceActive(82))
		    trace(82, "the " + jobName + " has been successfully added to the "
		            +  "queue control. Job got identificationID: " + idID);
		
		if (isTraceActive(80))
		    trace(80, "leaving method " + method + " returning identificationID: " + idID);
		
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

		if (isTraceActive(80))
		    trace(80, "entering method " + method + " for control: " + Integer.toString(controlId));
		
		log.info("The Direct IO Get Restart History action has been set in the queue");
		DirectIOGetRestartHistoryJob job = new DirectIOGetRestartHistoryJob(
		getOrigin(), context.hardware, this, controlId,
		new Object[] {});
		// add the job to the queue
		if (isTraceActive(82))
		    trace(82, "adding " + jobName + " to the queue control.");
		idID = getQueueControl().addJob(job);
		if (isTraceActive(82))
		    trace(82, "the " + jobName + " has been successfully added to the "
		            +  "queue control. Job got identificationID: " + idID);
		if (isTraceActive(80))
		    trace(80, "leaving method " + method + " returning identificationID: " + idID);
		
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

		if (isTraceActive(80))
		    trace(80, "entering method " + method + " for control: " + Integer.toString(controlId));
		
		log
		.info("The Direct IO Get Special Configuration action has been set in the queue");
		DirectIOGetSpecialConfigurationJob job = new DirectIOGetSpecialConfigurationJob(
		getOrigin(), context.hardware, this, controlId,
		null);
		// add the job to the queue
		if (isTraceActive(82))
		    trace(82, "adding " + jobName + " to the queue control.");
		idID = getQueueControl().addJob(job);
		if (isTraceActive(82))
		    trace(82, "the " + jobName + " has been successfully added to the "
		            +  "queue control. Job got identificationID: " + idID);
		
		if (isTraceActive(80))
		    trace(80, "leaving method " + method + " returning identificationID: " + idID);
		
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

		if (isTraceActive(80))
		    trace(80, "entering method " + method + " for control: " + Integer.toString(controlId));
		
		log.info("The Direct IO Get Status action has been set in the queue");
		
		DirectIOGetStatusJob job = new DirectIOGetStatusJob(getOrigin(), context.hardware, this, controlId,	new Object[] {}, context.jxfsStatus);
		if (isTraceActive(82))
		    trace(82, "adding " + jobName + " to the queue control.");
		idID = getQueueControl().addJob(job);
		if (isTraceActive(82))
		    trace(82, "the " + jobName + " has been successfully added to the "
		            +  "queue control. Job got identificationID: " + idID);
		
		if (isTraceActive(80))
		    trace(80, "leaving method " + method + " returning identificationID: " + idID);
		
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

		if (isTraceActive(80))
		    trace(80, "entering method " + method + " for control: " + Integer.toString(controlId));
		
		log
		.info("The Direct IO Get System Configuration action has been set in the queue");
		DirectIOGetSystemConfigurationJob job = new DirectIOGetSystemConfigurationJob(
		getOrigin(), context.hardware, this, controlId,
		null);
		// add the job to the queue
		if (isTraceActive(82))
		    trace(82, "adding " + jobName + " to the queue control.");
		idID = getQueueControl().addJob(job);
		if (isTraceActive(82))
		    trace(82, "the " + jobName + " has been successfully added to the "
		            +  "queue control. Job got identificationID: " + idID);
		
		if (isTraceActive(80))
		    trace(80, "leaving method " + method + " returning identificationID: " + idID);
		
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

		if (isTraceActive(80))
		    trace(80, "entering method " + method + " for control: " + Integer.toString(controlId));
		
		DirectIOGetSystemStatusJob job;

		log.info("The Direct IO Get System Status action has been set in the queue");
		job = new DirectIOGetSystemStatusJob(getOrigin(), context.hardware, this,
						controlId, new Object [] {});
		if (isTraceActive(82))
		    trace(82, "adding " + jobName + " to the queue control.");
		idID = getQueueControl().addJob(job);
		if (isTraceActive(82))
		    trace(82, "the " + jobName + " has been successfully added to the "
		            +  "queue control. Job got identificationID: " + idID);
		
		if (isTraceActive(80))
		    trace(80, "leaving method " + method + " returning identificationID: " + idID);
		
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

		if (isTraceActive(80))
		    trace(80, "entering method " + method + " for control: " + Integer.toString(controlId));
		
		log
		.info("The Direct IO Get Transaction Status action has been set in the queue");
		DirectIOGetTransactionStatusJob job = new DirectIOGetTransactionStatusJob(
		getOrigin(), context.hardware, this, controlId,
		new Object[] {});
		// add the job to the queue
		if (isTraceActive(82))
		    trace(82, "adding " + jobName + " to the queue control.");
		idID = getQueueControl().addJob(job);
		if (isTraceActive(82))
		    trace(82, "the " + jobName + " has been successfully added to the "
		            +  "queue control. Job got identificationID: " + idID);
		
		if (isTraceActive(80))
		    trace(80, "leaving method " + method + " returning identificationID: " + idID);
		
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

		if (isTraceActive(80))
		    trace(80, "entering method " + method + " for control: " + Integer.toString(controlId));
		
		log.info("The Direct IO Get Use History action has been set in the queue");
		DirectIOGetUseHistoryJob job = new DirectIOGetUseHistoryJob(
		getOrigin(), context.hardware, this, controlId,
		new Object[] {});
		// add the job to the queue
		if (isTraceActive(82))
		    trace(82, "adding " + jobName + " to the queue control.");
		idID = getQueueControl().addJob(job);
		if (isTraceActive(82))
		    trace(82, "the " + jobName + " has been successfully added to the "
		            +  "queue control. Job got identificationID: " + idID);
		
		if (isTraceActive(80))
		    trace(80, "leaving method " + method + " returning identificationID: " + idID);
		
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
		if (isTraceActive(80))
		    trace(80, "entering method " + method + " for control: " + Integer.toString(controlId));
		
		
		log
		.info("The Direct IO Maintenance Done action has been set in the queue");
		DirectIOMaintenanceDoneJob job = new DirectIOMaintenanceDoneJob(
		getOrigin(), context.hardware, this, controlId,
		new Object[] { moduleId });
		// add the job to the queue
		if (isTraceActive(82))
		    trace(82, "adding " + jobName + " to the queue control.");
		idID = getQueueControl().addJob(job);
		if (isTraceActive(82))
		    trace(82, "the " + jobName + " has been successfully added to the "
		            +  "queue control. Job got identificationID: " + idID);
		
		if (isTraceActive(80))
		    trace(80, "leaving method " + method + " returning identificationID: " + idID);
		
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
		if (isTraceActive(80))
		    trace(80, "entering method " + method + " for control: " + Integer.toString(controlId));

		log
		.info("The Direct IO Module Get Bill Cassette Exchange History action has been set in the queue");
		DirectIOModuleGetBillExchangeHistoryJob job = new DirectIOModuleGetBillExchangeHistoryJob(
		getOrigin(), context.hardware, this, controlId,
		new Object[] { moduleId });
		// add the job to the queue
		if (isTraceActive(82))
		    trace(82, "adding " + jobName + " to the queue control.");
		idID = getQueueControl().addJob(job);
		if (isTraceActive(82))
		    trace(82, "the " + jobName + " has been successfully added to the "
		            +  "queue control. Job got identificationID: " + idID);
		
		if (isTraceActive(80))
		    trace(80, "leaving method " + method + " returning identificationID: " + idID);
		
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

		if (isTraceActive(80))
		    trace(80, "entering method " + method + " for control: " + Integer.toString(controlId));
		
		log.info("The Direct IO Module Get CashType action has been set in the queue");
		DirectIOModuleGetCashTypeJob job = new DirectIOModuleGetCashTypeJob(
		getOrigin(), context.hardware, this, controlId,
		new Object[] { moduleId });
		// add the job to the queue
		if (isTraceActive(82))
		    trace(82, "adding " + jobName + " to the queue control.");
		idID = getQueueControl().addJob(job);
		if (isTraceActive(82))
		    trace(82, "the " + jobName + " has been successfully added to the "
		            +  "queue control. Job got identificationID: " + idID);
		
		if (isTraceActive(80))
		    trace(80, "leaving method " + method + " returning identificationID: " + idID);
		
		return idID;
	}
	
}
