package com.zenrilor.bnr.jxfs.service;

import com.jxfs.control.cdr.IJxfsCDRConst;
import com.jxfs.control.cdr.JxfsCDRStatus;
import com.jxfs.control.cdr.JxfsCapabilities;
import com.jxfs.control.cdr.JxfsCashUnit;
import com.jxfs.control.cdr.JxfsCurrency;
import com.jxfs.control.cdr.JxfsDispenseRequest;
import com.jxfs.events.JxfsException;
import com.jxfs.forum.general.IClientComm;
import com.jxfs.forum.support.IQProblemListener;
import com.jxfs.forum.support.IQueueResponse;
import com.jxfs.service.IJxfsATMService;
import com.jxfs.service.cdr.AJxfsCashRecyclerService;
import com.zenrilor.bnr.jxfs.service.data.MEIBillRoutingOption;
import com.zenrilor.bnr.jxfs.service.data.MEICapabilities;
import com.zenrilor.bnr.jxfs.service.data.MEISystemConfiguration;
import com.zenrilor.bnr.jxfs.service.jobs.DispenseJob;
import com.zenrilor.bnr.jxfs.service.jobs.EmptyJob;
import com.zenrilor.bnr.jxfs.service.jobs.EndExchangeJob;
import com.zenrilor.bnr.jxfs.service.jobs.datetime.GetDateTimeJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOResetCashboxCuContentJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOSelfTestJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOSetLoaderCuContentJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOSetRecognitionResultJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOUpdateFirmwareJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.bro.DirectIOSetDefaultBillRoutingJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.capabilities.DirectIOSetCapabilitiesJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.errorreport.DirectIOSaveHistoryReportJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.maintenance.DirectIOSetMaintenanceIntervalJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.systemconfiguration.DirectIOSetSpecialConfigurationJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.systemconfiguration.DirectIOSetSystemConfigurationJob;
import java.util.Iterator;
import java.util.Observer;
import java.util.Vector;

import org.apache.log4j.Logger;

public class BnrService extends AJxfsCashRecyclerService implements IJxfsATMService,
		IClientComm, IQueueResponse, IQProblemListener, IJobListener,
		IJxfsCDRConst, IDirectIOConsts, Observer {
	private BnrServiceContext context;
	private static final Logger log = Logger.getLogger(BnrService.class);	
	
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
		
		if(this.isTraceActive(80)) {
			this.trace(80, "entering method " + method + " for control: " + controlId);
		}
		
		BnrService.log.info("The Direct IO Reset Cashbox Cash Unit Content action has been set in the queue");

		DirectIOResetCashboxCuContentJob job = new DirectIOResetCashboxCuContentJob(this.getOrigin(), context.hardware, this, controlId, new Object[] {resetDepositCounters});
		
		if(this.isTraceActive(82)) {
			this.trace(82, "adding " + jobName + " to the queue control.");
		}
		
		idID = this.getQueueControl().addJob(job);
		
		if(this.isTraceActive(82)) {
			this.trace(82, "the " + jobName + " has been successfully added to the " +
					"queue control. Job got identificationID: " + idID);
		}
		
		if(this.isTraceActive(80)) {
			this.trace(80, "leaving method " + method + " returning identificationID: " + idID);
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
		
		if(this.isTraceActive(80)) {
			this.trace(80, "entering method " + method + " for control: " + controlId);
		}
		
		BnrService.log.info("The Direct IO Module Save History Report action has been set in the queue");

		DirectIOSaveHistoryReportJob job = new DirectIOSaveHistoryReportJob(this.getOrigin(), context.hardware, this, controlId, new Object[] {reportReason});
		
		if(this.isTraceActive(82)) {
			this.trace(82, "adding " + jobName + " to the queue control.");
		}
		
		idID = this.getQueueControl().addJob(job);
		
		if(this.isTraceActive(82)) {
			this.trace(82, "the " + jobName + " has been successfully added to the " +
					"queue control. Job got identificationID: " + idID);
		}
		
		if(this.isTraceActive(80)) {
			this.trace(80, "leaving method " + method + " returning identificationID: " + idID);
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
		
		if(this.isTraceActive(80)) {
			this.trace(80, "entering method " + method + " for control: " + controlId);
		}
		
		BnrService.log.info("The Direct IO Self Test action has been set in the queue");

		DirectIOSelfTestJob job = new DirectIOSelfTestJob(this.getOrigin(), context.hardware, this, controlId, new Object[] {});
		
		if(this.isTraceActive(82)) {
			this.trace(82, "adding " + jobName + " to the queue control.");
		}
		
		idID = this.getQueueControl().addJob(job);
		this.entryOperatingState();
		
		if(this.isTraceActive(82)) {
			this.trace(82, "the " + jobName + " has been successfully added to the " +
					"queue control. Job got identificationID: " + idID);
		}
		
		if(this.isTraceActive(80)) {
			this.trace(80, "leaving method " + method + " returning identificationID: " + idID);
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
		
		if(this.isTraceActive(80)) {
			this.trace(80, "entering method " + method + " for control: " + controlId);
		}
		
		BnrService.log.info("The Direct IO Set Capabilities action has been set in the queue");

		DirectIOSetCapabilitiesJob job = new DirectIOSetCapabilitiesJob(this.getOrigin(), context.hardware, this, controlId, new Object[] {capabilities});
		
		if(this.isTraceActive(82)) {
			this.trace(82, "adding " + jobName + " to the queue control.");
		}
		
		idID = this.getQueueControl().addJob(job);
		
		if(this.isTraceActive(82)) {
			this.trace(82, "the " + jobName + " has been successfully added to the " +
					"queue control. Job got identificationID: " + idID);
		}
		
		if(this.isTraceActive(80)) {
			this.trace(80, "leaving method " + method + " returning identificationID: " + idID);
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
		
		if(this.isTraceActive(80)) {
			this.trace(80, "entering method " + method + " for control: " + controlId);
		}
		
		BnrService.log.info("The Direct IO Set Default Bill Routing action has been set in the queue");

		DirectIOSetDefaultBillRoutingJob job = new DirectIOSetDefaultBillRoutingJob(this.getOrigin(), context.hardware, this, controlId, new Object[] {billRouting});
		
		if(this.isTraceActive(82)) {
			this.trace(82, "adding " + jobName + " to the queue control.");
		}
		
		idID = this.getQueueControl().addJob(job);
		
		if(this.isTraceActive(82)) {
			this.trace(82, "the " + jobName + " has been successfully added to the " +
					"queue control. Job got identificationID: " + idID);
		}
		
		if(this.isTraceActive(80)) {
			this.trace(80, "leaving method " + method + " returning identificationID: " + idID);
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
		
		if(this.isTraceActive(80)) {
			this.trace(80, "entering method " + method + " for control: " + controlId);
		}
		
		BnrService.log.info("The Direct IO Set Loader Cash Unit Content action has been set in the queue");

		DirectIOSetLoaderCuContentJob job = new DirectIOSetLoaderCuContentJob(this.getOrigin(), context.hardware, this, controlId, new Object[] {pcuName, value});
		
		if(this.isTraceActive(82)) {
			this.trace(82, "adding " + jobName + " to the queue control.");
		}
		
		idID = this.getQueueControl().addJob(job);
		
		if(this.isTraceActive(82)) {
			this.trace(82, "the " + jobName + " has been successfully added to the " +
					"queue control. Job got identificationID: " + idID);
		}
		
		if(this.isTraceActive(80)) {
			this.trace(80, "leaving method " + method + " returning identificationID: " + idID);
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
		
		if(this.isTraceActive(80)) {
			this.trace(80, "entering method " + method + " for control: " + controlId);
		}
		
		BnrService.log.info("The Direct IO Set Maintenance Interval action has been set in the queue");

		DirectIOSetMaintenanceIntervalJob job = new DirectIOSetMaintenanceIntervalJob(this.getOrigin(), context.hardware, this, controlId, new Object[] {moduleId, interval});
		
		if(this.isTraceActive(82)) {
			this.trace(82, "adding " + jobName + " to the queue control.");
		}
		
		idID = this.getQueueControl().addJob(job);
		
		if(this.isTraceActive(82)) {
			this.trace(82, "the " + jobName + " has been successfully added to the " +
					"queue control. Job got identificationID: " + idID);
		}
		
		if(this.isTraceActive(80)) {
			this.trace(80, "leaving method " + method + " returning identificationID: " + idID);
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
		
		if(this.isTraceActive(80)) {
			this.trace(80, "entering method " + method + " for control: " + controlId);
		}
		
		BnrService.log.info("The Direct IO Set Recognition Result action has been set in the queue");

		DirectIOSetRecognitionResultJob job = new DirectIOSetRecognitionResultJob(this.getOrigin(), context.hardware, this, controlId, new Object[] {recResult});
		
		if(this.isTraceActive(82)) {
			this.trace(82, "adding " + jobName + " to the queue control.");
		}
		
		idID = this.getQueueControl().addJob(job);
		
		if(this.isTraceActive(82)) {
			this.trace(82, "the " + jobName + " has been successfully added to the " +
					"queue control. Job got identificationID: " + idID);
		}
		
		if(this.isTraceActive(80)) {
			this.trace(80, "leaving method " + method + " returning identificationID: " + idID);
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
		
		if(this.isTraceActive(80)) {
			this.trace(80, "entering method " + method + " for control: " + controlId);
		}
		
		BnrService.log.info("The Direct IO Set Special Configuration action has been set in the queue");

		DirectIOSetSpecialConfigurationJob job = new DirectIOSetSpecialConfigurationJob(this.getOrigin(), context.hardware, this, controlId, new Object[] {specialConfig});
		
		if(this.isTraceActive(82)) {
			this.trace(82, "adding " + jobName + " to the queue control.");
		}
		
		idID = this.getQueueControl().addJob(job);
		
		if(this.isTraceActive(82)) {
			this.trace(82, "the " + jobName + " has been successfully added to the " +
					"queue control. Job got identificationID: " + idID);
		}
		
		if(this.isTraceActive(80)) {
			this.trace(80, "leaving method " + method + " returning identificationID: " + idID);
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
		
		if(this.isTraceActive(80)) {
			this.trace(80, "entering method " + method + " for control: " + controlId);
		}
		
		BnrService.log.info("The Direct IO Set System Configuration action has been set in the queue");

		DirectIOSetSystemConfigurationJob job = new DirectIOSetSystemConfigurationJob(this.getOrigin(), context.hardware, this, controlId, new Object[] {systemConfig});
		
		if(this.isTraceActive(82)) {
			this.trace(82, "adding " + jobName + " to the queue control.");
		}
		
		idID = this.getQueueControl().addJob(job);
		
		if(this.isTraceActive(82)) {
			this.trace(82, "the " + jobName + " has been successfully added to the " +
					"queue control. Job got identificationID: " + idID);
		}
		
		if(this.isTraceActive(80)) {
			this.trace(80, "leaving method " + method + " returning identificationID: " + idID);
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
		
		if(this.isTraceActive(80)) {
			this.trace(80, "entering method " + method + " for control: " + controlId);
		}
		
		BnrService.log.info("The Direct IO Update Firmware action has been set in the queue");

		DirectIOUpdateFirmwareJob job = new DirectIOUpdateFirmwareJob(this.getOrigin(), context.hardware, this, controlId, new Object[] {moduleId, data});
		
		if(this.isTraceActive(82)) {
			this.trace(82, "adding " + jobName + " to the queue control.");
		}
		
		idID = this.getQueueControl().addJob(job);
		this.entryDownloadingState();
		
		if(this.isTraceActive(82)) {
			this.trace(82, "the " + jobName + " has been successfully added to the " +
					"queue control. Job got identificationID: " + idID);
		}
		
		if(this.isTraceActive(80)) {
			this.trace(80, "leaving method " + method + " returning identificationID: " + idID);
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
		
		if(this.isTraceActive(80)) {
			this.trace(80, "entering method " + method + " for control: " + controlId);
		}
		
		BnrService.log.info("The Dispense action has been set in the queue");
		
		DispenseJob dispenseJob;
		
		// any failure while reading the request is reported as an invalid parameter
		try { 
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
			BnrService.log.error("Invalid param. " + e.getMessage());
			throw new JxfsException(1018);
		}

		if(this.isTraceActive(82)) {
			this.trace(82, "adding " + jobName + " to the queue control.");
		}
		
		idID = this.getQueueControl().addJob(dispenseJob);
		this.entryOperatingState();
		
		if(this.isTraceActive(82)) {
			this.trace(82, "the " + jobName + " has been successfully added to the " +
					"queue control. Job got identificationID: " + idID);
		}
		
		if(this.isTraceActive(80)) {
			this.trace(80, "leaving method " + method + " returning identificationID: " + idID);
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
		
		if(this.isTraceActive(80)) {
			this.trace(80, "entering method " + method + " for control: " + controlId);
		}
		
		BnrService.log.info("The Empty action has been set in the queue");

		EmptyJob job = new EmptyJob(this.getOrigin(), context.hardware, this, controlId, new Object[] {dispenseRequest.getDenomination().getAmount(), dispenseRequest.getCurrency().getCurrencyCode()});
		
		if(this.isTraceActive(82)) {
			this.trace(82, "adding " + jobName + " to the queue control.");
		}
		
		idID = this.getQueueControl().addJob(job);
		this.entryOperatingState();
		
		if(this.isTraceActive(82)) {
			this.trace(82, "the " + jobName + " has been successfully added to the " +
					"queue control. Job got identificationID: " + idID);
		}
		
		if(this.isTraceActive(80)) {
			this.trace(80, "leaving method " + method + " returning identificationID: " + idID);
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
		
		if(this.isTraceActive(80)) {
			this.trace(80, "entering method " + method + " for control: " + controlId);
		}
		
		for(Iterator iterator = names.iterator(); iterator.hasNext();) {
			directIOEmpty((String)iterator.next(), false, controlId);
		}

		if(this.isTraceActive(80)) {
			this.trace(80, "leaving method " + method + " returning identificationID: " + idID);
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
		
		if(this.isTraceActive(80)) {
			this.trace(80, "entering method " + method + " for control: " + controlId);
		}
		
		BnrService.log.info("The End Exchange action has been set in the queue");

		EndExchangeJob job = new EndExchangeJob(this.getOrigin(), context.hardware, this, controlId, new Object[] {cashUnit});
		
		if(this.isTraceActive(82)) {
			this.trace(82, "adding " + jobName + " to the queue control.");
		}
		
		idID = this.getQueueControl().addJob(job);
		
		if(this.isTraceActive(82)) {
			this.trace(82, "the " + jobName + " has been successfully added to the " +
					"queue control. Job got identificationID: " + idID);
		}
		
		if(this.isTraceActive(80)) {
			this.trace(80, "leaving method " + method + " returning identificationID: " + idID);
		}
		
		return idID;
	}

	private void entryCheckingState() {
		this.entryNewState(BnrServiceState.SS_CHECKING);
	}
	
	private void entryClosedState() {
		this.entryNewState(BnrServiceState.SS_CLOSED);
	}
	
	private void entryDownloadingState() {
		if(context.state != BnrServiceState.SS_NOT_OPER) {
			this.entryNewState(BnrServiceState.SS_DOWNLOADING);
		}
	}
	
	private void entryNewState(BnrServiceState newState) {
		if (context.state != newState) {
			context.state = newState;
			log.info("BnrService state: " + context.state);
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
	
	private void entryRebootingState() {
		this.entryNewState(BnrServiceState.SS_REBOOTING);
	}
	
	public JxfsCapabilities getCapabilities(int controlId) {
		return context.capabilities;
	}
	
	public BnrHardware getCDR() {
		String method = "getCDR";
		
		this.trace(82, "entering method " + method + " returning: " + context.hardware.toString());
		
		return context.hardware;
	}

	public JxfsCDRStatus getCDRStatus() {
		String method = "getCDRStatus";
		
		this.trace(82, "entering method " + method + " returning: " + context.jxfsStatus.toString());
		
		return context.jxfsStatus;
	}

	public Vector<JxfsCurrency> getCurrencies(int controlId) {
		return context.currencies;
	}
	
	public int getDateTime(int controlId) throws JxfsException {
		int idID = 0;
		String method = "directIOGetDateTime";
		String jobName = "directIOGetDateTimeJob";
		
		if(this.isTraceActive(80)) {
			this.trace(80, "entering method " + method + " for control: " + controlId);
		}
		
		BnrService.log.info("The Direct IO Get Date Time action has been set in the queue");

		GetDateTimeJob job = new GetDateTimeJob(this.getOrigin(), context.hardware, this, controlId, new Object[] {});
		
		if(this.isTraceActive(82)) {
			this.trace(82, "adding " + jobName + " to the queue control.");
		}
		
		idID = this.getQueueControl().addJob(job);
		
		if(this.isTraceActive(82)) {
			this.trace(82, "the " + jobName + " has been successfully added to the " +
					"queue control. Job got identificationID: " + idID);
		}
		
		if(this.isTraceActive(80)) {
			this.trace(80, "leaving method " + method + " returning identificationID: " + idID);
		}
		
		return idID;
	}
	
}
