package com.zenrilor.bnr.jxfs.service;

import com.jxfs.control.cdr.IJxfsCDRConst;
import com.jxfs.control.cdr.JxfsCashType;
import com.jxfs.events.JxfsException;
import com.jxfs.forum.general.IClientComm;
import com.jxfs.forum.support.IQProblemListener;
import com.jxfs.forum.support.IQueueResponse;
import com.jxfs.service.IJxfsATMService;
import com.jxfs.service.cdr.AJxfsCashRecyclerService;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOGetRegulationValuesJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOParkJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIORebootJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.history.DirectIOModuleGetFailureHistoryJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.history.DirectIOModuleGetRestartHistoryJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.history.DirectIOModuleGetUseHistoryJob;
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
import com.zenrilor.bnr.jxfs.service.jobs.queryupdate.QueryBillsetIdsJob;
import java.util.Observer;

import org.apache.log4j.Logger;

public class BnrService extends AJxfsCashRecyclerService implements
		IJxfsATMService, IClientComm, IQueueResponse, IQProblemListener,
		IJobListener, IJxfsCDRConst, IDirectIOConsts, Observer {

	private BnrServiceContext context;
	private static final Logger log = Logger.getLogger(BnrService.class);

	private int directIOModuleGetFailureHistory(int moduleId, int controlId)
			throws JxfsException {
		int idID = 0;
		String method = "directIOModuleGetFailureHistory";
		String jobName = "directIOModuleGetFailureHistoryJob";
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: "
					+ controlId);
		}

		log.info("The Direct IO Module Get Failure History action has been set in the queue");

		DirectIOModuleGetFailureHistoryJob job = new DirectIOModuleGetFailureHistoryJob(
				getOrigin(), context.hardware, this, controlId,
				new Object[] { moduleId });

		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}

		// job has been created successfully, now add it to the
		// queue control
		idID = getQueueControl().addJob(job);

		if (isTraceActive(82)) {
			trace(82,
					"the " + jobName
							+ " has been successfully added to the "
							+ "queue control. Job got identificationID: "
							+ idID);
		}

		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;
	}

	private int directIOModuleGetIdentification(int moduleId, int controlId)
			throws JxfsException {
		int idID = 0;
		String method = "directIOModuleGetIdentification";
		String jobName = "directIOModuleGetIdentificationJob";
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: "
					+ controlId);
		}

		log.info("The Direct IO Module Get Identification action has been set in the queue");

		DirectIOModuleGetIdentificationJob job = new DirectIOModuleGetIdentificationJob(
				getOrigin(), context.hardware, this, controlId,
				new Object[] { moduleId });

		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}

		// job has been created successfully, now add it to the
		// queue control
		idID = getQueueControl().addJob(job);

		if (isTraceActive(82)) {
			trace(82,
					"the " + jobName
							+ " has been successfully added to the "
							+ "queue control. Job got identificationID: "
							+ idID);
		}

		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;
	}

	private int directIOModuleGetMeasures(int moduleId, int controlId)
			throws JxfsException {
		int idID = 0;
		String method = "directIOModuleGetMeasures";
		String jobName = "directIOModuleGetMeasures";
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: "
					+ controlId);
		}

		log.info("The Direct IO Module Get Measures action has been set in the queue");

		DirectIOModuleGetMeasuresJob job = new DirectIOModuleGetMeasuresJob(
				getOrigin(), context.hardware, this, controlId,
				new Object[] { moduleId });

		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}

		// job has been created successfully, now add it to the
		// queue control
		idID = getQueueControl().addJob(job);

		if (isTraceActive(82)) {
			trace(82,
					"the " + jobName
							+ " has been successfully added to the "
							+ "queue control. Job got identificationID: "
							+ idID);
		}

		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;
	}

	private int directIOModuleGetRegulationValues(int moduleId, int controlId)
			throws JxfsException {
		int idID = 0;
		String method = "directIOGetRegulationValues";
		String jobName = "directIOGetRegulationValuesJob";
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: "
					+ controlId);
		}

		log.info("The Direct IO Module Get Regulation Values action has been set in the queue");

		DirectIOGetRegulationValuesJob job = new DirectIOGetRegulationValuesJob(
				getOrigin(), context.hardware, this, controlId,
				new Object[] { moduleId });

		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}

		// job has been created successfully, now add it to the
		// queue control
		idID = getQueueControl().addJob(job);

		if (isTraceActive(82)) {
			trace(82,
					"the " + jobName
							+ " has been successfully added to the "
							+ "queue control. Job got identificationID: "
							+ idID);
		}

		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;
	}

	private int directIOModuleGetRestartHistory(int moduleId, int controlId)
			throws JxfsException {
		int idID = 0;
		String method = "directIOModuleGetRestartHistory";
		String jobName = "directIOModuleGetRestartHistoryJob";
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: "
					+ controlId);
		}

		log.info("The Direct IO Module Get Restart History action has been set in the queue");

		DirectIOModuleGetRestartHistoryJob job = new DirectIOModuleGetRestartHistoryJob(
				getOrigin(), context.hardware, this, controlId,
				new Object[] { moduleId });

		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}

		// job has been created successfully, now add it to the
		// queue control
		idID = getQueueControl().addJob(job);

		if (isTraceActive(82)) {
			trace(82,
					"the " + jobName
							+ " has been successfully added to the "
							+ "queue control. Job got identificationID: "
							+ idID);
		}

		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;
	}

	private int directIOModuleGetState(int moduleId, int controlId)
			throws JxfsException {
		int idID = 0;
		String method = "directIOModuleGetState";
		String jobName = "directIOModuleGetStateJob";
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: "
					+ controlId);
		}

		log.info("The Direct IO Module Get State action has been set in the queue");

		DirectIOModuleGetStateJob job = new DirectIOModuleGetStateJob(
				getOrigin(), context.hardware, this, controlId,
				new Object[] { moduleId });

		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}

		// job has been created successfully, now add it to the
		// queue control
		idID = getQueueControl().addJob(job);

		if (isTraceActive(82)) {
			trace(82,
					"the " + jobName
							+ " has been successfully added to the "
							+ "queue control. Job got identificationID: "
							+ idID);
		}

		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;
	}

	private int directIOModuleGetStoredErrors(int moduleId, int controlId)
	throws JxfsException {
		int idID = 0;
		String method = "directIOModuleGetStoredErrors";
		String jobName = "directIOModuleGetStoredErrorsJob";
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: "
					+ controlId);
		}

		log.info("The Direct IO Module Get Stored Errors action has been set in the queue");

		DirectIOModuleGetStoredErrorsJob job = new DirectIOModuleGetStoredErrorsJob(
				getOrigin(), context.hardware, this, controlId,
				new Object[] { moduleId });

		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}

		// job has been created successfully, now add it to the
		// queue control
		idID = getQueueControl().addJob(job);

		if (isTraceActive(82)) {
			trace(82,
					"the " + jobName
					+ " has been successfully added to the "
					+ "queue control. Job got identificationID: "
					+ idID);
		}

		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;
	}

	private int directIOModuleGetUseHistory(int moduleId, int controlId)
			throws JxfsException {
		int idID = 0;
		String method = "directIOModuleGetUseHistory";
		String jobName = "directIOModuleGetUseHistoryJob";
		
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: "
					+ controlId);
		}

		log.info("The Direct IO Module Get Use History action has been set in the queue");

		DirectIOModuleGetUseHistoryJob job = new DirectIOModuleGetUseHistoryJob(
				getOrigin(), context.hardware, this, controlId,
				new Object[] { moduleId });

		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}

		// job has been created successfully, now add it to the
		// queue control
		idID = getQueueControl().addJob(job);

		if (isTraceActive(82)) {
			trace(82,
					"the " + jobName
							+ " has been successfully added to the "
							+ "queue control. Job got identificationID: "
							+ idID);
		}

		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;
	}

	private int directIOModulePark(int moduleId, int controlId)
			throws JxfsException {
		int idID = 0;
		String method = "directIOModulePark";
		String jobName = "directIOModuleParkJob";
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: "
					+ controlId);
		}

		log.info("The Direct IO Module Park action has been set in the queue");

		DirectIOModuleParkJob job = new DirectIOModuleParkJob(getOrigin(),
				context.hardware, this, controlId, new Object[] { moduleId });

		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}

		// job has been created successfully, now add it to the
		// queue control
		idID = getQueueControl().addJob(job);
		
		entryOperatingState();

		if (isTraceActive(82)) {
			trace(82,
					"the " + jobName
							+ " has been successfully added to the "
							+ "queue control. Job got identificationID: "
							+ idID);
		}

		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;
	}

	private int directIOModuleRevertToBoot(int moduleId, int controlId)
			throws JxfsException {
		int idID = 0;
		String method = "directIOModuleRevertToBoot";
		String jobName = "directIOModuleRevertToBootJob";
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: "
					+ controlId);
		}

		log.info("The Direct IO Module Revert To Boot action has been set in the queue");

		DirectIOModuleRevertToBootJob job = new DirectIOModuleRevertToBootJob(
				getOrigin(), context.hardware, this, controlId,
				new Object[] { moduleId });

		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}

		// job has been created successfully, now add it to the
		// queue control
		idID = getQueueControl().addJob(job);

		entryDownloadingState();
		
		if (isTraceActive(82)) {
			trace(82,
					"the " + jobName
							+ " has been successfully added to the "
							+ "queue control. Job got identificationID: "
							+ idID);
		}

		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;
	}

	private int directIOModuleSetCashType(int moduleId, JxfsCashType cashType,
			int controlId) throws JxfsException {
		int idID = 0;
		String method = "directIOModuleSetCashType";
		String jobName = "directIOModuleSetCashTypeJob";
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: "
					+ controlId);
		}

		log.info("The Direct IO Module Set CashType action has been set in the queue");

		DirectIOModuleSetCashTypeJob job = new DirectIOModuleSetCashTypeJob(
				getOrigin(), context.hardware, this, controlId, new Object[] {
						moduleId, cashType });

		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}

		// job has been created successfully, now add it to the
		// queue control
		idID = getQueueControl().addJob(job);

		if (isTraceActive(82)) {
			trace(82,
					"the " + jobName
							+ " has been successfully added to the "
							+ "queue control. Job got identificationID: "
							+ idID);
		}

		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;
	}

	private int directIOModuleSetEmp(int moduleId, int elementId, int commandId,
			int param1, int param2, int controlId) throws JxfsException {
		int idID = 0;
		String method = "directIOModuleSetEmp";
		String jobName = "directIOModuleSetEmpJob";
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: "
					+ controlId);
		}

		log.info("The Direct IO Module Set Emp action has been set in the queue");

		DirectIOModuleSetEmpJob job = new DirectIOModuleSetEmpJob(getOrigin(),
				context.hardware, this, controlId, new Object[] { moduleId,
						elementId, commandId, param1, param2 });

		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}

		// job has been created successfully, now add it to the
		// queue control
		idID = getQueueControl().addJob(job);

		if (isTraceActive(82)) {
			trace(82,
					"the " + jobName
							+ " has been successfully added to the "
							+ "queue control. Job got identificationID: "
							+ idID);
		}

		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;
	}

	private int directIOModuleSetIdentification(int moduleId, String userData,
			int controlId) throws JxfsException {
		int idID = 0;
		String method = "directIOModuleSetIdentification";
		String jobName = "directIOModuleSetIdentificationJob";
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: "
					+ controlId);
		}

		log.info("The Direct IO Module Set Identification action has been set in the queue");

		DirectIOModuleSetIdentificationJob job = new DirectIOModuleSetIdentificationJob(
				getOrigin(), context.hardware, this, controlId, new Object[] {
						moduleId, userData });

		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}

		// job has been created successfully, now add it to the
		// queue control
		idID = getQueueControl().addJob(job);

		if (isTraceActive(82)) {
			trace(82,
					"the " + jobName
							+ " has been successfully added to the "
							+ "queue control. Job got identificationID: "
							+ idID);
		}

		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;
	}

	private int directIOModuleSetStoredError(int moduleId, int errorCode,
			int controlId) throws JxfsException {
		int idID = 0;
		String method = "directIOModuleSetStoredError";
		String jobName = "directIOModuleSetStoredErrorJob";
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: "
					+ controlId);
		}

		log.info("The Direct IO Module Set Stored Error action has been set in the queue");

		DirectIOModuleSetStoredErrorJob job = new DirectIOModuleSetStoredErrorJob(
				getOrigin(), context.hardware, this, controlId, new Object[] {
						moduleId, errorCode });

		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}

		// job has been created successfully, now add it to the
		// queue control
		idID = getQueueControl().addJob(job);

		if (isTraceActive(82)) {
			trace(82,
					"the " + jobName
							+ " has been successfully added to the "
							+ "queue control. Job got identificationID: "
							+ idID);
		}

		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;
	}

	private int directIOModuleSetUnitId(int moduleId, String userData,
			String build, int controlId) throws JxfsException {
		int idID = 0;
		String method = "directIOModuleSetUnitId";
		String jobName = "directIOModuleSetUnitIdJob";
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: "
					+ controlId);
		}

		log.info("The Direct IO Module Set UnitId action has been set in the queue");

		DirectIOModuleSetUnitIdJob job = new DirectIOModuleSetUnitIdJob(
				getOrigin(), context.hardware, this, controlId, new Object[] {
						moduleId, userData, build });

		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}

		// job has been created successfully, now add it to the
		// queue control
		idID = getQueueControl().addJob(job);

		if (isTraceActive(82)) {
			trace(82,
					"the " + jobName
							+ " has been successfully added to the "
							+ "queue control. Job got identificationID: "
							+ idID);
		}

		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;
	}

	private int directIOQueryBillsetIds(int controlId) throws JxfsException {
		int idID = 0;
		String method = "queryBillsetIds";
		String jobName = "queryBillsetIdsJob";
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: "
					+ controlId);
		}

		log.info("The Query Billset Ids action has been set in the queue");

		QueryBillsetIdsJob job = new QueryBillsetIdsJob(getOrigin(),
				context.hardware, this, controlId, null);

		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}

		// job has been created successfully, now add it to the
		// queue control
		idID = getQueueControl().addJob(job);

		if (isTraceActive(82)) {
			trace(82,
					"the " + jobName
							+ " has been successfully added to the "
							+ "queue control. Job got identificationID: "
							+ idID);
		}

		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;
	}

	private int directIOPark(int controlId) throws JxfsException {
		int idID = 0;
		String method = "directIOPark";
		String jobName = "directIOParkJob";
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: "
					+ controlId);
		}

		log.info("The Direct IO Park action has been set in the queue");

		DirectIOParkJob job = new DirectIOParkJob(getOrigin(), context.hardware,
				this, controlId, new Object[] {});

		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}

		// job has been created successfully, now add it to the
		// queue control
		idID = getQueueControl().addJob(job);
		
		entryOperatingState();
		
		if (isTraceActive(82)) {
			trace(82,
					"the " + jobName
							+ " has been successfully added to the "
							+ "queue control. Job got identificationID: "
							+ idID);
		}

		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;
	}

	private int directIOReboot(int controlId) throws JxfsException {
		int idID = 0;
		String method = "directIOReboot";
		String jobName = "directIORebootJob";
		if (isTraceActive(80)) {
			trace(80, "entering method " + method + " for control: "
					+ controlId);
		}

		log.info("The Direct IO Reboot action has been set in the queue");

		DirectIORebootJob job = new DirectIORebootJob(getOrigin(),
				context.hardware, this, controlId, null);

		if (isTraceActive(82)) {
			trace(82, "adding " + jobName + " to the queue control.");
		}

		// job has been created successfully, now add it to the
		// queue control
		idID = getQueueControl().addJob(job);
		
		entryRebootingState();

		if (isTraceActive(82)) {
			trace(82,
					"the " + jobName
							+ " has been successfully added to the "
							+ "queue control. Job got identificationID: "
							+ idID);
		}

		if (isTraceActive(80)) {
			trace(80, "leaving method " + method
					+ " returning identificationID: " + idID);
		}

		return idID;
	}


}
