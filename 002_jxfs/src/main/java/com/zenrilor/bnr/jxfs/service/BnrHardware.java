package com.zenrilor.bnr.jxfs.service;

import com.jxfs.control.cdr.IJxfsCDRConst;
import com.jxfs.control.cdr.JxfsCDRStatus;
import com.jxfs.events.JxfsException;
import com.jxfs.events.JxfsOperationCompleteEvent;
import com.jxfs.events.JxfsStatusEvent;
import com.jxfs.forum.support.IJxfsServiceJob;
import com.zenrilor.bnr.Bnr;
import com.zenrilor.bnr.cashunit.CashUnit;
import com.zenrilor.bnr.cashunit.IBillsetIdInfo;
import com.zenrilor.bnr.cashunit.ICashType;
import com.zenrilor.bnr.cashunit.ICashUnit;
import com.zenrilor.bnr.cashunit.IDenominationInfo;
import com.zenrilor.bnr.cashunit.IDenominationItem;
import com.zenrilor.bnr.configuration.BillRoutingTable;
import com.zenrilor.bnr.configuration.Capabilities;
import com.zenrilor.bnr.configuration.IBillRoutingTable;
import com.zenrilor.bnr.configuration.ICapabilities;
import com.zenrilor.bnr.configuration.IFirmwarePackageVersion;
import com.zenrilor.bnr.configuration.ISystemConfiguration;
import com.zenrilor.bnr.configuration.SystemConfiguration;
import com.zenrilor.bnr.enums.ChangeAlgorithm;
import com.zenrilor.bnr.enums.SecurityLevel;
import com.zenrilor.bnr.enums.WayOfIntroduction;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.exception.BnrException;
import com.zenrilor.bnr.history.BillAcceptanceHistory;
import com.zenrilor.bnr.history.BillDispenseHistory;
import com.zenrilor.bnr.history.ISystemUseHistory;
import com.zenrilor.bnr.history.SystemFailureHistory;
import com.zenrilor.bnr.history.SystemRestartHistory;
import com.zenrilor.bnr.history.SystemUseHistory;
import com.zenrilor.bnr.jxfs.service.data.MEIBnrStatus;
import com.zenrilor.bnr.jxfs.service.data.MEITransactionStatus;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOGenerateAuditReportJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOGetStatusJob;
import com.zenrilor.bnr.jxfs.service.jobs.directio.DirectIOGetTransactionStatusJob;
import com.zenrilor.bnr.jxfs.xmlrpc.BnrListener;
import com.zenrilor.bnr.module.IBillCassetteExchangeHistory;
import com.zenrilor.bnr.module.IMaintenanceInfo;
import com.zenrilor.bnr.module.IModule;
import com.zenrilor.bnr.module.IModuleFailureHistory;
import com.zenrilor.bnr.module.IModuleIdentification;
import com.zenrilor.bnr.module.IModuleMeasures;
import com.zenrilor.bnr.module.IModuleRegulation;
import com.zenrilor.bnr.module.IModuleRestartHistory;
import com.zenrilor.bnr.module.IModuleStatus;
import com.zenrilor.bnr.module.IModuleUseHistory;
import com.zenrilor.bnr.module.IStoredErrorItem;
import com.zenrilor.bnr.module.Module;
import com.zenrilor.bnr.report.HistoryReport;
import com.zenrilor.bnr.report.IBillTransportErrorReport;
import com.zenrilor.bnr.report.IBillTransportEventReport;
import com.zenrilor.bnr.report.IDetailedRecognitionResult;
import com.zenrilor.bnr.report.ISimpleFailureReport;
import com.zenrilor.bnr.report.logEntry.ILogEntries;
import com.zenrilor.bnr.state.IStatus;
import com.zenrilor.bnr.state.IStatusEventId;
import com.zenrilor.bnr.state.ISystemStatusOverview;
import com.zenrilor.bnr.state.TransactionStatus;

import java.util.Calendar;
import java.util.List;

import org.apache.log4j.Logger;

/**
 *	Class responsible for communication with the Bnr native library.
 *	
 */
public class BnrHardware implements IJxfsCDRConst {

    /**
     * closeBnr() sets this to null and open() recreates it. While it is null, every method that
     * calls bnr fails with a NullPointerException, which its catch block reports as code 1015.
     * Methods that work only on an IModule do not touch this field.
     */
    protected Bnr bnr = null;
    private static final Logger log = Logger.getLogger(BnrHardware.class);
    private BnrService service = null;
    /**
     * This list is the lock shared by all asynchronous commands, and it is also the listener
     * returned by getCommandList().
     */
    private CommandList commandList = null;

    /**
     * 	Creates new BnrHardWare instance. The CommandList and a new Bnr
     *  object are also created.
     *  @param service 
     */
    public BnrHardware(BnrService service) {
        super();
        // The command list is given the constructor argument directly, so it and the service field
        // refer to the same service.
        this.commandList = new CommandList(service);
        this.service = service;
        // The Bnr is created here but not opened. open() reuses this instance because it only
        // creates one when the field is null.
        this.bnr = new Bnr();
    }

    /**
     * 	Writes information to the log about running the cancel() function and the function execution result.
     *  @param identificationID 
     */

    public void cancel(final int identificationID) {

        try {
            // Errors are logged and swallowed, so the caller cannot tell whether the cancel
            // reached the device. No lock on commandList is taken and nothing is registered.
            bnr.cancel();
            log.info("The cancel action has been successfully performed");
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
        }
    }

    /**
     * 	The cashIn() variant is chosen depending on the job parameters.
     * 	The returned command id is added to the command list, which waits for the response.
     * 	Write information to the log about running the cashIn() function and the function execution result.
     *  @param job BNRJob instance
     */

    public void cashIn(final BNRJob job) throws JxfsException {

        try {
            // The commandList monitor is held from subscribing, through the native call, to
            // registering the job. Any other code that locks the same list therefore cannot run
            // between the device handing out a command id and that id being mapped to this job.
            // Every asynchronous method in this class keeps these three steps in this order under
            // this lock.
            synchronized (this.commandList) {
                // Subscribing comes before the command is issued, so the list is already listening
                // when the device starts reporting on the new command id. Calling it again on
                // later commands is part of the shared pattern, not a one-time setup.
                this.commandList.subscribeToBnrEvents();
                int commandId;
                // There are three call shapes. A job with no parameter array uses the plain
                // cash-in. Parameter 0 equal to -1 uses the currency-only form with parameter 1.
                // Any other value is an amount paired with the currency in parameter 1.
                if (job.getParameters() == null) {
                    commandId = bnr.cashIn();
                } else if (((Long) job.getParameter(0)).longValue() == -1L) {
                    commandId = bnr.cashIn((String) job.getParameter(1));
                } else {
                    // The Long is narrowed with intValue(), so the amount must lie within int
                    // range to reach the device unchanged. For example, 4294967396L arrives as
                    // 100.
                    int sum = ((Long) job.getParameter(0)).intValue();
                    String currencyCode = (String) job.getParameter(1);
                    commandId = bnr.cashIn(sum, currencyCode);
                }
                // The job is keyed by the command id the device returned. Its completion event is
                // produced later through the command list, so nothing is sent to the service from
                // this method.
                this.commandList.add(commandId, new BnrMessageHardware(job));
            }
            // This is logged after the lock is released. It only means the command was accepted
            // for launch, not that it finished.
            log.info("The cash in action has been launched and is waiting for response");
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            // Device-side failures keep their BnrException inside BnrJxfsException. This is the
            // mapping used by most methods here.
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            // Everything else ends here with code 1015 and the original message, including
            // ClassCastException or NullPointerException from a wrongly typed or missing job
            // parameter.
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	Create a {@link BnrMessageHardware} object for the event and
     * 	launch the commandList.add(commandId, event) method.
     * 	Writes information to the log about running the cashInEnd() function and the function execution result.
     *  @param job BNRJob instance
     */

    public void cashInEnd(final BNRJob job) throws JxfsException {
        try {
            synchronized (this.commandList) {
                this.commandList.subscribeToBnrEvents();
                // No job parameters are read. The job is only stored so that its completion can be
                // reported.
                final int commandId = bnr.cashInEnd();
                this.commandList.add(commandId, new BnrMessageHardware(job));
            }
            log.info("The cash in end action has been launched and is waiting for response");
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	Create a {@link BnrMessageHardware} object for the event and
     * 	launch the commandList.add(commandId, event) method.
     * 	Writes information to the log about running the cashInRollback() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void cashInRollback(final BNRJob job) throws JxfsException {
        try {
            synchronized (this.commandList) {
                this.commandList.subscribeToBnrEvents();
                // Rollback takes no arguments. The job is registered only to receive the later
                // completion.
                final int commandId = bnr.cashInRollBack();
                this.commandList.add(commandId, new BnrMessageHardware(job));
            }
            log.info("The cash in rollback action has been launched and is waiting for response");
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	Create a {@link BnrMessageHardware} object for the event and
     * 	launch the commandList.add(commandId, event) method.
     * 	Writes information to the log about running the cashInStart() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void cashInStart(final BNRJob job) throws JxfsException {
        try {
            synchronized (this.commandList) {
                this.commandList.subscribeToBnrEvents();
                // Start takes no arguments. The job is kept so the list can complete it later.
                final int commandId = bnr.cashInStart();
                this.commandList.add(commandId, new BnrMessageHardware(job));
            }
            log.info("The cash in start action has been launched and is waiting for response");
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	calls closeBnr() method
     * 	@return true if successfully closed.
     */
    public boolean close() {
        boolean closeSuccess = false;
        try {
            // Any Throwable from closeBnr(), Errors included, is logged and turned into false.
            // This method never throws.
            closeSuccess = closeBnr();
        } catch (Throwable e1) {
            log.error(this, e1);
        }
        return closeSuccess;
    }

    /**
     * 	calls Bnr.close() method
     * 	@return true of successfully closed.
     */
    public boolean closeBnr() {
        boolean closeSuccess = false;
        if (bnr != null) {
            try {
                bnr.close();
                // The field is cleared only after close() returned normally. That lets open()
                // build a fresh Bnr next time.
                bnr = null;
                closeSuccess = true;
                log.info("Close device has been successfully performed");
            } catch (BnrApiException e) {
                // Code 1 from the native layer is treated as "already closed". The field is
                // cleared and true is returned, so closing twice is not reported as a failure.
                if (e.getCode() == 1) {
                    bnr = null;
                    closeSuccess = true;
                    log.warn("Attempt to close Bnr failed. Native library is closed already.");
                } else {
                    // Any other API code leaves bnr assigned and returns false, so a later
                    // closeBnr() call tries close() on the same object again.
                    log.warn("close failed - " + e.getMessage());
                }
            } catch (final BnrException e) {
                log.warn("close failed - " + e.getMessage());
            }
        } else if (bnr == null) {
            closeSuccess = true;
            log.info("Device already closed.");
        }
        return closeSuccess;
    }

    /**
     * 	Launch denominate() with the amount or, if the job carries a denomination list, with that list,
     * 	and add the command to the command list.
     * 	@param job BNRJob instance
     */
    public void denominate(final BNRJob job) throws JxfsException {
        // The single space keeps the log text readable, giving "The denominate action" or "The
        // denominate with list action".
        String denominateCommandVariant = " ";
        try {
            // Expected layout: 0 is a ChangeAlgorithm, 1 an Integer amount, 2 the currency code,
            // and 3 a List of IDenominationItem. All four are read even when the list form is
            // used.
            final ChangeAlgorithm algorithm = (ChangeAlgorithm) job.getParameter(0);
            final int amount = ((Integer) job.getParameter(1)).intValue();
            final String currencyCode = (String) job.getParameter(2);
            final List<IDenominationItem> denList = (List<IDenominationItem>) job.getParameter(3);
            // An empty list selects the amount form, which uses parameters 0 to 2. A non-empty
            // list selects the list form and ignores the algorithm, amount and currency. A null
            // list throws here and becomes code 1015.
            final boolean isDenominateWithoutList = denList.isEmpty();

            synchronized (commandList) {
                commandList.subscribeToBnrEvents();
                int commandId;
                if (isDenominateWithoutList) {
                    commandId = bnr.denominate(amount, currencyCode, algorithm);
                } else {
                    commandId = bnr.denominate(denList);
                    denominateCommandVariant = " with list ";
                }
                commandList.add(commandId, new BnrMessageHardware(job));
            }
            log.info("The denominate" + denominateCommandVariant + "action has been launched and is waiting for response");
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	create a {@link BnrMessageHardware} object for the event
     * 	and launch the commandList.add(commandId, event) method.
     * 	Writes information to the log about running the directIOAddDenomination() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOAddDenomination(final BNRJob job) throws JxfsException {
        try {
            synchronized (commandList) {
                commandList.subscribeToBnrEvents();
                // Parameter 0 must be a byte array and is passed unchanged to the device.
                int commandId = bnr.addDenomination((byte[]) job.getParameter(0));
                commandList.add(commandId, new BnrMessageHardware(job));
            }
            log.info("The addDenomination action has been launched and is waiting for response");
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	create a {@link BnrMessageHardware} object for the event
     * 	and launch the commandList.add(commandId, event) method.
     * 	Writes information to the log about running the directIOCalibrateWithCoupon() function and the function execution result.
     *  @param job BNRJob instance
     */

    public void directIOCalibrateWithCoupon(final BNRJob job) throws JxfsException {
        try {
            synchronized (commandList) {
                commandList.subscribeToBnrEvents();
                // Calibration takes no arguments, and its completion arrives through the command
                // list.
                int commandId = bnr.calibrateWithCoupon();
                commandList.add(commandId, new BnrMessageHardware(job));
            }
            log.info("The calibrateWithCoupon action has been launched and is waiting for response");
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	directIOCancelWaitingCashTaken() method.
     * 	Writes information to the log about running the directIOCancelWaitingCashTaken() function and the function execution result.
     */
    public void directIOCancelWaitingCashTaken() {
        try {
            // As with cancel(), failures are only logged, no JxfsException is thrown, and no
            // command is registered.
            bnr.cancelWaitingCashTaken();
            log.info("The cancel action has been successfully performed");

        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
        }
    }

    /**
     * 	Configures the cash unit given as first job parameter.
     * 	Sends an operation complete event to the service.
     * 	Writes information to the log about running the directIOConfigureCashUnit() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOConfigureCashUnit(final BNRJob job) throws JxfsException {
        try {
            // Parameter 0 must be an ICashUnit. It is configured on the device and then reused as
            // the completion data.
            final ICashUnit opResult = (ICashUnit) job.getParameter(0);

            bnr.configureCashUnit(opResult);
            log.info("The configureCashUnit action has been successfully performed");

            // The event echoes the cash unit that was sent in, not a fresh reading from the
            // device.
            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(opResult));

            // The completion event, with result code 0, is sent while holding the job's
            // synchronizer, so code locking the same object sees the send as one step. It is sent
            // only after the device call returned. On failure no event goes out from here and the
            // exception reaches the caller instead.
            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	Sends a {@link BnrMessageHardware} object for the event
     * 	and launch the commandList.add(commandId, event)
     * 	Writes information to the log about running the directIODeleteDenomination() function and the function execution result.
     * @param job BNRJob instance
     */

    public void directIODeleteDenomination(final BNRJob job) throws JxfsException {
        try {
            // Parameter 0 must be an ICashType. Its currency code, value and int variant are the
            // three arguments of the delete.
            final ICashType meiCashType = (ICashType) job.getParameter(0);

            synchronized (commandList) {
                commandList.subscribeToBnrEvents();
                int commandId = bnr.deleteDenomination(meiCashType.getCurrencyCode(), meiCashType.getValue(), meiCashType.getIntVariant());
                commandList.add(commandId, new BnrMessageHardware(job));
            }
            log.info("The deleteDenomination action has been launched and is waiting for response");
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final NullPointerException e) {
            log.error("NullPointerException. " + e.getMessage());
            throw new JxfsException(1018, e.getMessage(), null);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	create a {@link BnrMessageHardware} object for the event
     * 	and launch the commandList.add(commandId, event) method.
     * 	Writes information to the log about running the directIOEject() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOEject(final BNRJob job) throws JxfsException {
        try {
            synchronized (this.commandList) {
                this.commandList.subscribeToBnrEvents();

                // Eject is asynchronous. The command id returned by the device is the key for its
                // later completion.
                final int commandId = bnr.eject();
                this.commandList.add(commandId, new BnrMessageHardware(job));
            }
            log.info("The eject in action has been launched and is waiting for response");
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	lauch enableStatusEvents() method on default bnr object and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOEnableStatusEvents() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOEnableStatusEvents(final BNRJob job) throws JxfsException {
        try {
            // The list is passed through as a raw List, and its element types are not checked
            // here.
            bnr.enableStatusEvents((List) job.getParameter(0));
            log.info("The enableStatusEvents action has been successfully performed");

            // Enabling events returns nothing, so the completion event carries null data.
            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0, null);

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	Generates the audit report from the job parameters.
     * 	Sends an operation complete event to the service.
     * 	Writes information to the log about running the directIOGenerateAuditReportWithHostInfo() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOGenerateAuditReportWithHostInfo(final BNRJob job) throws JxfsException {
        try {
            // The getters on the next call are static and take no job argument. This call must
            // therefore precede them for the report to use this job's parameters.
            DirectIOGenerateAuditReportJob.serializeOperationData(job.getParameters());
            bnr.generateAuditReportWithHostInfo(DirectIOGenerateAuditReportJob.getFileName(),
                    DirectIOGenerateAuditReportJob.getHostInformation(), DirectIOGenerateAuditReportJob.getCreateFullReport(),
                    DirectIOGenerateAuditReportJob.getCompressReport());
            log.info("The generateAuditReport action has been successfully performed");

            // The completion data is the job's own parameters echoed back, not anything returned
            // by the device.
            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(job.getParameters()));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	Create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOGetBillAcceptanceHistory() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOGetBillAcceptanceHistory(final BNRJob job) throws JxfsException {
        BillAcceptanceHistory result = null;
        try {
            // The device result must be a BillAcceptanceHistory. Any other implementation fails
            // the cast and is reported as code 1015.
            result = (BillAcceptanceHistory) bnr.getBillAcceptanceHistory();
            log.info("The getBillAcceptanceHistory action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(result));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * Create a jxfs event and send it to the service.
     * Writes information to the log about running the directIOGetBillDispenseHistory() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOGetBillDispenseHistory(final BNRJob job) throws JxfsException {
        BillDispenseHistory result = null;
        try {
            // The result must be a BillDispenseHistory, or the cast fails and ends as code 1015.
            result = (BillDispenseHistory) bnr.getBillDispenseHistory();
            log.info("The getBillDispenseHistory action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(result));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	get the {@link IModule} object of the main module.
     *  get measures for the module received in the previous line of code.
     *  Create a jxfs event and send it to the service.
     *  Writes information to the log about running the directIOGetBillMeasures() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOGetBillMeasures(final BNRJob job) throws JxfsException {
        // 917504 is the id of the main module
        IModule module = getBnrCtlJavaModule(917504);
        try {
            // The module id is fixed, so no job parameter is read. The measures call and its
            // result shape match directIOModuleGetMeasures.
            IModuleMeasures measures = module.getMeasures();
            log.info("The module getMeasures(MainModule) action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(measures));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     *	 Create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOGetDefaultBillRouting() function and the function execution result.
     *  @param job BNRJob instance
     */

    public void directIOGetDefaultBillRouting(final BNRJob job) throws JxfsException {
        BillRoutingTable result = null;
        try {
            // The result must be a BillRoutingTable, or the cast fails and ends as code 1015.
            result = (BillRoutingTable) bnr.getDefaultBillRouting();
            log.info("The getDefaultBillRouting action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(result));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * lauch getDetailedRecognitionResult method on default bnr object. Create a jxfs event and send it to the service.
     * Writes information to the log about running the directIOGetDetailedResult() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOGetDetailedResult(final BNRJob job) throws JxfsException {
        // Parameter layout: 0 is the ICashType, 1 a Character, 2 a WayOfIntroduction, 3 a
        // SecurityLevel, and 4 an Integer id. A wrong type at any index ends as code 1015.
        IDetailedRecognitionResult result = null;
        try {
            // get size of the result buffer and convert the next parameter:
            int sizeOfResult = 1240;
            // Only the low 8 bits of parameter 4 are kept, and Java bytes are signed. So 300
            // becomes 44, 200 becomes -56, and 255 becomes -1.
            byte recIdAsByte = (byte) (((Integer) job.getParameter(4)).intValue() & 0xFF);

            // to pass next parameter, we need to create new Byte object and use it:
            result =
                    bnr.getDetailedRecognitionResult((ICashType) job.getParameter(0), ((Character) job.getParameter(1)).charValue(),
                            (WayOfIntroduction) job.getParameter(2), (SecurityLevel) job.getParameter(3), Byte.valueOf(recIdAsByte),
                            sizeOfResult);

            // Logged before the result is checked, so the message appears even if the result turns
            // out to be null on the next step.
            log.info("The getDetailedRecognitionResult action has been successfully performed");

            // Only getDetailedResult() is sent back, not the whole result object. A null result
            // throws a NullPointerException here, which is reported as code 1015.
            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(result.getDetailedResult()));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	lauch method on default bnr object and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOGetEnabledStatusEvents() function and the function execution result.
     *  @param job BNRJob instance
     */

    public void directIOGetEnabledStatusEvents(final BNRJob job) throws JxfsException {
        List<IStatusEventId> list = null;

        try {
            // Returns the list of currently enabled status event ids. It is the counterpart of
            // directIOEnableStatusEvents.
            list = bnr.getEnabledStatusEvents();
            log.info("The getEnabledStatusEvents action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(list));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	lauch method on default bnr object and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOGetFailureHistory() function and the function execution result.
     *  @param job BNRJob instance
     */

    public void directIOGetFailureHistory(final BNRJob job) throws JxfsException {
        SystemFailureHistory result = null;

        try {
            // The result must be a SystemFailureHistory, or the cast fails and ends as code 1015.
            result = (SystemFailureHistory) bnr.getFailureHistory();
            log.info("The getFailureHistory action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(result));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	lauch method on default bnr object and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOGetFirmwarePackageVersion() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOGetFirmwarePackageVersion(final BNRJob job) throws JxfsException {
        IFirmwarePackageVersion fpv = null;

        try {
            // Read-only query. The version object goes to the job's conversion without further
            // checks.
            fpv = bnr.getFirmwarePackageVersion();
            log.info("The getFirmwarePackageVersion action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(fpv));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     *  Create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOGetFirstBillTransportErrorReport() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOGetFirstBillTransportErrorReport(final BNRJob job) throws JxfsException {
        IBillTransportErrorReport result = null;

        try {
            // One report per job. This class keeps no cursor, so the first and next calls rely
            // only on state held by the device.
            result = bnr.getFirstBillTransportErrorReport();
            log.info("The getFirstBillTransportErrorReport action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(result));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }

    }

    /**
     * 	Create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOGetFirstBillTransportEventReport() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOGetFirstBillTransportEventReport(final BNRJob job) throws JxfsException {
        IBillTransportEventReport result = null;

        try {
            // One event report per job, with no cursor kept here. It is paired with
            // getNextBillTransportEventReport on the device side.
            result = bnr.getFirstBillTransportEventReport();
            log.info("The getFirstBillTransportEventReport action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(result));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	lauch getFirstHistoryReport method on default bnr object and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOGetFirstHistoryReport() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOGetFirstHistoryReport(final BNRJob job) throws JxfsException {
        HistoryReport result = null;

        try {
            // The result must be a HistoryReport, or the cast fails and ends as code 1015. Each
            // job fetches one report, and this class keeps no iteration state between first and
            // next.
            result = (HistoryReport) bnr.getFirstHistoryReport();
            log.info("The getFirstHistoryReport action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(result));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	lauch getFirstSimpleFailureReport method on default bnr object and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOGetFirstSimpleFailureReport() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOGetFirstSimpleFailureReport(final BNRJob job) throws JxfsException {
        ISimpleFailureReport result = null;

        try {
            // One failure report per job. The next one is fetched with getNextSimpleFailureReport.
            result = bnr.getFirstSimpleFailureReport();
            log.info("The getFirstSimpleFailureReport action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(result));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	lauch getMeiCounters method on default bnr object and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOGetMEICounters() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOGetMEICounters(final BNRJob job) throws JxfsException {
        byte[] result = null;

        try {
            // The counters arrive as a raw byte array and are passed on unchanged to the job's
            // conversion.
            result = bnr.getMeiCounters();
            log.info("The getMeiCounters action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(result));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }

        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	lauch getLog method on default bnr object and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOGetLog() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOGetLog(final BNRJob job) throws JxfsException {
        ILogEntries result = null;

        try {
            // Parameter 0 must be an Integer selecting the log type. It is passed unchanged to the
            // device.
            int logType = ((Integer) job.getParameter(0)).intValue();

            result = bnr.getLog(logType);
            log.info("The getLog action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(new Object[] { result, Integer.valueOf(logType) }));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     *  lauch getMaintenanceInfo method on the {@link IModule} object given by the job and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOGetMaintenanceInfo() function and the function execution result.
     *  @param job BNRJob instance
     */

    public void directIOGetMaintenanceInfo(final BNRJob job) throws JxfsException {
        // The module is resolved before the try. A 1018 for an unknown id reaches the caller as
        // is, without the catch-block logging. A missing or non-Integer parameter 0 escapes as an
        // unchecked exception rather than a JxfsException.
        IModule module = getBnrCtlJavaModule(((Integer) job.getParameter(0)).intValue());
        try {
            // The module has already been validated by getBnrCtlJavaModule. Failures from here on
            // are converted in the catch blocks.
            IMaintenanceInfo mi = module.getMaintenanceInfo();
            log.info("The module getMaintenanceInfo action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(mi));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	lauch getModules method on default Bnr object and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOGetModules() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOGetModules(final BNRJob job) throws JxfsException {
        try {
            // The whole module list is sent as the completion data in one event.
            List<IModule> modules = bnr.getModules();
            log.info("The get modules action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(modules));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	lauch getNextBillTransportErrorReport method on default Bnr object and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOGetNextBillTransportErrorReport() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOGetNextBillTransportErrorReport(final BNRJob job) throws JxfsException {
        IBillTransportErrorReport result = null;
        try {
            // Returns the report after the previous one fetched on the device, and no position is
            // tracked in this class.
            result = bnr.getNextBillTransportErrorReport();
            log.info("The getNextBillTransportErrorReport action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(result));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }

    }

    /**
     * 	lauch getNextBillTransportEventReport method on default Bnr object and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOGetNextBillTransportEventReport() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOGetNextBillTransportEventReport(final BNRJob job) throws JxfsException {
        IBillTransportEventReport result = null;
        try {
            // The next event report is fetched directly, and no position is kept in this class.
            result = bnr.getNextBillTransportEventReport();
            log.info("The getNextBillTransportEventReport action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(result));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	lauch getNextHistoryReport method on default Bnr object and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOGetNextHistoryReport() function and the function execution result.
     *  @param job BNRJob instance
     */

    public void directIOGetNextHistoryReport(final BNRJob job) throws JxfsException {
        HistoryReport result = null;

        try {
            // The result must be a HistoryReport, as in the first-report call. Which report comes
            // next is decided by the device, not by this class.
            result = (HistoryReport) bnr.getNextHistoryReport();
            log.info("The getNextHistoryReport action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(result));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }

        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	lauch getNextSimpleFailureReport method on default Bnr object and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOGetNextSimpleFailureReport() function and the function execution result.
     *  @param job BNRJob instance
     */

    public void directIOGetNextSimpleFailureReport(final BNRJob job) throws JxfsException {
        ISimpleFailureReport result = null;

        try {
            // The following failure report comes from the device, and no cursor is held here.
            result = bnr.getNextSimpleFailureReport();
            log.info("The getNextSimpleFailureReport action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(result));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	lauch getRegulationValues method on the {@link IModule} object given by the job and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOGetRegulationValues() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOGetRegulationValues(final BNRJob job) throws JxfsException {
        IModule module = getBnrCtlJavaModule(((Integer) job.getParameter(0)).intValue());
        try {
            // The module id in the result is read back from the module object, not from the job
            // parameter.
            IModuleRegulation regValues = module.getRegulationValues();
            log.info("The module getRegulationValues action has been successfully performed");

            // The regulation values are sent as a two-element array, module id first and data
            // second. The receiver must unpack that shape, not a bare IModuleRegulation.
            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(
                                    new Object[] { Integer.valueOf(module.getModuleId()), regValues }));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	lauch getRestartHistory method on default Bnr object and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOGetRestartHistory() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOGetRestartHistory(final BNRJob job) throws JxfsException {
        SystemRestartHistory result = null;
        try {
            // The result must be a SystemRestartHistory, or the cast fails and ends as code 1015.
            result = (SystemRestartHistory) bnr.getRestartHistory();
            log.info("The getRestartHistory action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(result));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	lauch getSpecialConfiguration method on default Bnr object and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOGetSpecialConfiguration() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOGetSpecialConfiguration(final BNRJob job) throws JxfsException {
        try {
            // The special configuration comes back as a String and is sent without parsing.
            String result = bnr.getSpecialConfiguration();
            log.info("The getSpecialConfiguration action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(result));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	lauch getSystemConfiguration method on default Bnr object and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOGetSystemConfiguration() function and the function execution result.
     *  @param job BNRJob instance
     */

    public void directIOGetSystemConfiguration(final BNRJob job) throws JxfsException {
        SystemConfiguration result = null;
        try {
            // The result must be a SystemConfiguration, or the cast fails and ends as code 1015.
            result = (SystemConfiguration) bnr.getSystemConfiguration();
            log.info("The getSystemConfiguration action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(result));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	lauch getSystemStatus method on default Bnr object and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOGetSystemStatus() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOGetSystemStatus(final BNRJob job) throws JxfsException {
        ISystemStatusOverview result = null;
        try {
            // The overview object is sent unchanged as the completion data.
            result = bnr.getSystemStatus();
            log.info("The getSystemStatus action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(result));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	lauch getTransactionStatus method on default Bnr object and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOGetTransactionStatus() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOGetTransactionStatus(final BNRJob job) throws JxfsException {
        TransactionStatus status = null;

        try {
            // The result must be a TransactionStatus. The raw object is sent here, while poll()
            // converts the same call's result into MEITransactionStatus.
            status = (TransactionStatus) bnr.getTransactionStatus();
            log.info("The getTransactionStatus action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(status));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	lauch method on default bnr object and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOGetUseHistory() function and the function execution result.
     *  @param job BNRJob instance
     */

    public void directIOGetUseHistory(final BNRJob job) throws JxfsException {
        ISystemUseHistory result = null;
        try {
            // The result must be a SystemUseHistory, or the cast fails and ends as code 1015. It
            // is sent without any module id.
            SystemUseHistory useHistory = (SystemUseHistory) bnr.getUseHistory();
            log.info("The getUseHistory action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(useHistory));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	lauch maintenanceDone()  method on the {@link IModule} object given by the job and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOMaintenanceDone() function and the function execution result.
     *  @param job BNRJob instance
     */

    public void directIOMaintenanceDone(final BNRJob job) throws JxfsException {
        IModule module = getBnrCtlJavaModule(((Integer) job.getParameter(0)).intValue());
        try {
            // This action has no result, so the event carries null data.
            module.maintenanceDone();
            log.info("The module maintenanceDone action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0, null);
            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }

    }

    /**
     * 	lauch getBillCassetteExchangeHistory()  method on the {@link IModule} object given by the job and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOModuleGetBillCassetteExchangeHistory() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOModuleGetBillCassetteExchangeHistory(final BNRJob job) throws JxfsException {
        IModule module = getBnrCtlJavaModule(((Integer) job.getParameter(0)).intValue());
        try {
            IBillCassetteExchangeHistory history = module.getBillCassetteExchangeHistory();
            log.info("The module getBillCassetteExchangeHistory action has been successfully performed");

            // The same pair shape as getRegulationValues is used here: module id first, cassette
            // exchange history second.
            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(
                                    new Object[] { Integer.valueOf(module.getModuleId()), history }));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }

    }

    /**
     * 	lauch getCashType()  method on the {@link IModule} object given by the job and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOModuleGetCashType() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOModuleGetCashType(final BNRJob job) throws JxfsException {
        IModule module = getBnrCtlJavaModule(((Integer) job.getParameter(0)).intValue());
        try {
            // The cash type is sent bare, without the module id.
            ICashType ct = module.getCashType();
            log.info("The module getCashType action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(ct));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }

    }

    /**
     * 	lauch getFailureHistory()  method on the {@link IModule} object given by the job and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOModuleGetFailureHistory() function and the function execution result.
     * 	@param job BNRJob instance
     */

    public void directIOModuleGetFailureHistory(final BNRJob job) throws JxfsException {
        IModule module = getBnrCtlJavaModule(((Integer) job.getParameter(0)).intValue());
        try {
            // The module id is sent together with the failure history, as described for
            // getRegulationValues.
            IModuleFailureHistory history = module.getFailureHistory();
            log.info("The module getFailureHistory action has been successfully performed");

            // The failure history is likewise sent as a pair of module id and history.
            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(
                                    new Object[] { Integer.valueOf(module.getModuleId()), history }));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }

    }

    /**
     * 	lauch getIdentification()  method on the {@link IModule} object given by the job and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOModuleGetIdentification() function and the function execution result.
     *  @param job BNRJob instance
     */

    public void directIOModuleGetIdentification(final BNRJob job) throws JxfsException {
        // The Integer is auto-unboxed. A null parameter 0 throws a NullPointerException here,
        // outside the try, so it is not converted to a JxfsException.
        IModule module = getBnrCtlJavaModule((Integer) job.getParameter(0));
        try {
            // The identification is sent bare, without the module id.
            IModuleIdentification ident = module.getIdentification();
            log.info("The module getIdentification action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(ident));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }

    }

    /**
     * 	lauch getMeasures()  method on the {@link IModule} object given by the job and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOModuleGetMeasures() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOModuleGetMeasures(final BNRJob job) throws JxfsException {
        IModule module = getBnrCtlJavaModule(((Integer) job.getParameter(0)).intValue());
        try {
            // The measures are sent bare, the same as in directIOGetBillMeasures.
            IModuleMeasures measures = module.getMeasures();
            log.info("The module getMeasures action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(measures));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }

    }

    /**
     * 	lauch getRestartHistory()  method on the {@link IModule} object given by the job and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOModuleGetRestartHistory() function and the function execution result.
     *  @param job BNRJob instance
     */

    public void directIOModuleGetRestartHistory(final BNRJob job) throws JxfsException {
        IModule module = getBnrCtlJavaModule(((Integer) job.getParameter(0)).intValue());
        try {
            IModuleRestartHistory history = module.getRestartHistory();
            log.info("The module getRestartHistory action has been successfully performed");

            // The restart history is sent bare, without the module id, unlike the failure and use
            // histories above.
            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(history));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }

    }

    /**
     * 	lauch getStatus()  method on the {@link IModule} object given by the job and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOModuleGetState() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOModuleGetState(final BNRJob job) throws JxfsException {
        IModule module = getBnrCtlJavaModule(((Integer) job.getParameter(0)).intValue());
        try {
            // The module status is sent bare, without the module id.
            IModuleStatus status = module.getStatus();
            log.info("The module getState action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(status));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }

    }

    /**
     * 	lauch getStoredErrors()  method on the {@link IModule} object given by the job and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOModuleGetStoredErrors() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOModuleGetStoredErrors(final BNRJob job) throws JxfsException {
        IModule module = getBnrCtlJavaModule(((Integer) job.getParameter(0)).intValue());
        try {
            // The stored error list is sent bare.
            List<IStoredErrorItem> errors = module.getStoredErrors();
            log.info("The module getStoredErrors action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(errors));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }

    }

    /**
     * 	lauch getUseHistory()  method on the {@link IModule} object given by the job and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOModuleGetUseHistory() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOModuleGetUseHistory(final BNRJob job) throws JxfsException {
        IModule module = getBnrCtlJavaModule(((Integer) job.getParameter(0)).intValue());
        try {
            IModuleUseHistory history = module.getUseHistory();
            log.info("The module getUseHistory action has been successfully performed");

            // Module use history is also paired with the module id. The system-wide
            // directIOGetUseHistory sends its result bare.
            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(
                                    new Object[] { Integer.valueOf(module.getModuleId()), history }));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }

    }

    /**
     * 	lauch park()  method on the {@link IModule} object given by the job and add the command to the command list.
     * 	Writes information to the log about running the directIOModulePark() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOModulePark(final BNRJob job) throws JxfsException {
        IModule module = getBnrCtlJavaModule(((Integer) job.getParameter(0)).intValue());
        try {
            synchronized (commandList) {
                commandList.subscribeToBnrEvents();
                // The command id comes from the module, not from bnr. It is registered in the same
                // list as the device-level commands.
                int commandId = module.park();
                commandList.add(commandId, new BnrMessageHardware(job));
            }
            log.info("The module park action has been launched and is waiting for response");
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }

    }

    /**
     * 	lauch revertToBoot()  method on the {@link IModule} object given by the job and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOModuleRevertToBoot() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOModuleRevertToBoot(final BNRJob job) throws JxfsException {
        IModule module = getBnrCtlJavaModule(((Integer) job.getParameter(0)).intValue());
        try {
            // This call is synchronous, and the completion event carries no data.
            module.revertToBoot();
            log.info("The module revertToBoot action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0, null);

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }

    }

    /**
     * 	lauch setCashType()  method on the {@link IModule} object given by the job and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOModuleSetCashType() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOModuleSetCashType(final BNRJob job) throws JxfsException {
        IModule module = getBnrCtlJavaModule(((Integer) job.getParameter(0)).intValue());
        try {
            // Parameter 1 must be an ICashType, or the cast fails and ends as code 1015.
            module.setCashType((ICashType) job.getParameter(1));
            log.info("The module setCashType action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0, null);

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }

    }

    /**
     * 	lauch setEmp()  method on the {@link IModule} object given by the job and add the command to the command list.
     * 	Writes information to the log about running the directIOModuleSetEmp() function and the function execution result.
     *  @param job BNRJob instance
     */

    public void directIOModuleSetEmp(final BNRJob job) throws JxfsException {
        IModule module = getBnrCtlJavaModule(((Integer) job.getParameter(0)).intValue());
        try {
            synchronized (this.commandList) {
                this.commandList.subscribeToBnrEvents();
                // Parameters 1 to 4 must all be Integers, and they are passed in that order.
                // Parameter 0 was already used to pick the module.
                int commandId = module.setEmp(((Integer) job.getParameter(1)).intValue(), ((Integer) job.getParameter(2)).intValue(),
                        ((Integer) job.getParameter(3)).intValue(), ((Integer) job.getParameter(4)).intValue());
                this.commandList.add(commandId, new BnrMessageHardware(job));
            }
            log.info("The module setEmp action has been launched and is waiting for response");
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	lauch setIdentification()  method on the {@link IModule} object given by the job and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOModuleSetIdentification() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOModuleSetIdentification(final BNRJob job) throws JxfsException {
        IModule module = getBnrCtlJavaModule(((Integer) job.getParameter(0)).intValue());
        try {
            // Parameter 1 must be a String, or the cast fails and ends as code 1015.
            module.setIdentification((String) job.getParameter(1));
            log.info("The module setIdentification action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0, null);

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }

    }

    /**
     * 	lauch setStoredError()  method on the {@link IModule} object given by the job and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOModuleSetStoredError() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOModuleSetStoredError(final BNRJob job) throws JxfsException {
        IModule module = getBnrCtlJavaModule(((Integer) job.getParameter(0)).intValue());
        try {
            // Parameter 1 must be an Integer. A null fails the unboxing and ends as code 1015.
            module.setStoredError(((Integer) job.getParameter(1)).intValue());
            log.info("The module setStoredError action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0, null);

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }

    }

    /**
     * 	lauch setUnitId()  method on the {@link IModule} object given by the job and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOModuleSetUnitId() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOModuleSetUnitId(final BNRJob job) throws JxfsException {
        IModule module = getBnrCtlJavaModule(((Integer) job.getParameter(0)).intValue());
        try {
            // Parameter 1 must be a String, passed unchanged as the unit id.
            module.setUnitId((String) job.getParameter(1));
            log.info("The module setUnitId action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0, null);

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }

    }

    /**
     * 	lauch park()  method on default {@link Bnr} object and add the command to the command list.
     * 	Writes information to the log about running the directIOPark() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOPark(final BNRJob job) throws JxfsException {
        try {
            synchronized (commandList) {
                commandList.subscribeToBnrEvents();
                // This is the device-wide park, unlike directIOModulePark, which parks a single
                // module.
                int commandId = bnr.park();
                commandList.add(commandId, new BnrMessageHardware(job));
            }
            log.info("The park has been launched and is waiting for response");
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }

    }

    /**
     * 	lauch reboot()  method on default {@link Bnr} object and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOReboot() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOReboot(final BNRJob job) throws JxfsException {
        try {
            bnr.reboot();
            log.info("The Reboot action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0, null);

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            // Unlike most methods, the device error code itself becomes the JxfsException code
            // here, and the BnrException is not wrapped in BnrJxfsException.
            throw new JxfsException(e.getCode(), e.getMessage(), null);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }

    }

    /**
     * 	lauch resetCashboxCuContent()  method on default {@link Bnr} object and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOResetCashboxCuContent() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOResetCashboxCuContent(final BNRJob job) throws JxfsException {
        try {
            // Parameter 0 must be a Boolean. A null fails the unboxing and is reported as code
            // 1015.
            boolean resetDepositCounters = ((Boolean) job.getParameter(0)).booleanValue();
            bnr.resetCashboxCuContent(resetDepositCounters);
            log.info("The resetCashboxCuContent action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0, null);

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            // As in directIOReboot, the device error code is passed through as the JxfsException
            // code instead of being wrapped.
            throw new JxfsException(e.getCode(), e.getMessage(), null);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	lauch queryBillsetIds()  method on default {@link Bnr} object and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOQueryBillsetIds() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOQueryBillsetIds(final BNRJob job) throws JxfsException {
        List<IBillsetIdInfo> list = null;

        try {
            // The bill set id list is sent as one completion event.
            list = bnr.queryBillsetIds();
            log.info("The queryBillsetIds action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(list));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	lauch saveHistoryReport()  method on default {@link Bnr} object and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOSaveHistoryReport() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOSaveHistoryReport(final BNRJob job) throws JxfsException {
        try {
            // Parameter 0 must be a String and is passed unchanged to the device.
            bnr.saveHistoryReport((String) job.getParameter(0));
            log.info("The saveHistoryReport action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0, null);

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	lauch selfTest()  method on default {@link Bnr} object and add the command to the command list.
     * 	Writes information to the log about running the directIOSelfTest() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOSelfTest(final BNRJob job) throws JxfsException {
        try {
            synchronized (commandList) {
                commandList.subscribeToBnrEvents();
                // Self test is asynchronous. Its outcome arrives later through the command list,
                // not in this method.
                int commandId = bnr.selfTest();
                commandList.add(commandId, new BnrMessageHardware(job));
            }
            log.info("The selfTest has been launched and is waiting for response");
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	lauch setCapabilities()  method on default {@link Bnr} object and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOSetCapabilities() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOSetCapabilities(final BNRJob job) throws JxfsException {
        try {
            // Parameter 0 must be an ICapabilities, or the cast fails and ends as code 1015.
            bnr.setCapabilities((ICapabilities) job.getParameter(0));

            log.info("The setCapabilities action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0, null);

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	lauch setLoaderCuContent()  method on default {@link Bnr} object and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOSetLoaderCuContent() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOSetLoaderCuContent(final BNRJob job) throws JxfsException {
        try {
            // Parameter 0 is the cash unit name and parameter 1 an Integer content value. Both are
            // passed straight to the device.
            String pcuName = (String) job.getParameter(0);
            int value = ((Integer) job.getParameter(1)).intValue();
            bnr.setLoaderCuContent(pcuName, value);

            log.info("The setLoaderCuContent action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0, null);

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            // Here too the BnrException code becomes the JxfsException code directly, so callers
            // see the device's numbering for this operation.
            throw new JxfsException(e.getCode(), e.getMessage(), null);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	lauch setMaintenanceInterval()  method on the {@link IModule} object given by the job and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOSetMaintenanceInterval() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOSetMaintenanceInterval(final BNRJob job) throws JxfsException {
        IModule module = getBnrCtlJavaModule(((Integer) job.getParameter(0)).intValue());
        // Parameter 1 must be a Long, narrowed to int. Because this runs outside the try, a wrong
        // type escapes as ClassCastException rather than code 1015.
        int interval = ((Long) job.getParameter(1)).intValue();
        try {
            module.setMaintenanceInterval(interval);
            log.info("The module setMaintenanceInterval action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0, null);

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	lauch setDefaultBillRouting()  method on default {@link Bnr} object and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOSetDefaultBillRouting() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOSetDefaultBillRouting(final BNRJob job) throws JxfsException {
        try {
            // Parameter 0 must be an IBillRoutingTable, or the cast fails and ends as code 1015.
            bnr.setDefaultBillRouting((IBillRoutingTable) job.getParameter(0));
            log.info("The setDefaultBillRouting action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0, null);

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	lauch  setRecognitionResult()  method on default {@link Bnr} object and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOSetRecognitionResult() function and the function execution result.
     *  @param job BNRJob instance
     */

    public void directIOSetRecognitionResult(final BNRJob job) throws JxfsException {
        try {
            // Parameter 0 must be an Integer. A null fails the unboxing and ends as code 1015.
            bnr.setRecognitionResult(((Integer) job.getParameter(0)).intValue());
            log.info("The setRecognitionResult action has been successfully performed");
            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0, null);

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	lauch  setSpecialConfiguration()  method on default {@link Bnr} object and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOSetSpecialConfiguration() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOSetSpecialConfiguration(final BNRJob job) throws JxfsException {
        try {
            // Parameter 0 must be a String and is passed unchanged to the device.
            bnr.setSpecialConfiguration((String) job.getParameter(0));
            log.info("The setSpecialConfiguration action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0, null);

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	lauch  setSystemConfiguration()  method on default {@link Bnr} object and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the directIOSetSystemConfiguration() function and the function execution result.
     *  @param job BNRJob instance
     */

    public void directIOSetSystemConfiguration(final BNRJob job) throws JxfsException {
        try {
            // Parameter 0 must be an ISystemConfiguration, or the cast fails and ends as code
            // 1015.
            bnr.setSystemConfiguration((ISystemConfiguration) job.getParameter(0));
            log.info("The setSystemConfiguration action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0, null);

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	lauch updateFirmware()  method on the {@link IModule} object given by the job and add the command to the command list.
     * 	Writes information to the log about running the directIOUpdateFirmware() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void directIOUpdateFirmware(final BNRJob job) throws JxfsException {
        IModule module = getBnrCtlJavaModule(((Integer) job.getParameter(0)).intValue());
        try {
            synchronized (commandList) {
                commandList.subscribeToBnrEvents();
                // Parameter 1 must be a byte array and is handed to the module unchanged.
                // Completion is reported later through the command list.
                int commandId = module.updateFirmware((byte[]) job.getParameter(1));
                commandList.add(commandId, new BnrMessageHardware(job));
            }
            log.info("The module updateFirmware action has been launched and is waiting for response");
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	Launch dispense() with the amount or, if the job carries a denomination list, with that list,
     * 	and launch the commandList.add(commandId, event) method.
     * 	Writes information to the log about running the dispense() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void dispense(final BNRJob job) throws JxfsException {
        String dispenseCommandVariant = " ";
        try {
            // Parameter layout matches denominate: algorithm, Integer amount, currency code, then
            // the denomination list.
            final ChangeAlgorithm algorithm = (ChangeAlgorithm) job.getParameter(0);
            final int amount = ((Integer) job.getParameter(1)).intValue();
            final String currencyCode = (String) job.getParameter(2);
            final List<IDenominationItem> denList = (List<IDenominationItem>) job.getParameter(3);
            // The same rule as denominate applies. An empty list dispenses by amount, a non-empty
            // list dispenses exactly the listed items, and a null list ends as code 1015.
            final boolean isDispenseWithoutList = denList.isEmpty();

            synchronized (commandList) {
                commandList.subscribeToBnrEvents();
                int commandId;
                if (isDispenseWithoutList) {
                    commandId = bnr.dispense(amount, currencyCode, algorithm);
                } else {
                    commandId = bnr.dispense(denList);
                    dispenseCommandVariant = " with list ";
                }
                commandList.add(commandId, new BnrMessageHardware(job));
            }
            log.info("The dispense" + dispenseCommandVariant + "action has been launched and is waiting for response");
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	Create a {@link BnrMessageHardware} object for the event
     * 	and launch the commandList.add(commandId, event) method.
     * 	Writes information to the log about running the empty() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void empty(final BNRJob job) throws JxfsException {
        try {
            // Parameter 0 is the cash unit name and parameter 1 a Boolean. A null Boolean fails
            // here and ends as code 1015.
            String pcuName = (String) job.getParameter(0);
            boolean toFloatLevel = ((Boolean) job.getParameter(1)).booleanValue();

            synchronized (this.commandList) {
                this.commandList.subscribeToBnrEvents();
                final int commandId = bnr.empty(pcuName, toFloatLevel);
                this.commandList.add(commandId, new BnrMessageHardware(job));
            }
            log.info("The empty action has been launched and is waiting for response");
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * Not supported by the BNR; always throws.
     * @param job BNRJob instance
     */
    public void endExchange(final BNRJob job) throws JxfsException {
        // This always fails with code 1022. The same code is used by openSafeDoor, querySignatures
        // and startExchange.
        throw new BnrJxfsException(1022);
    }

    /**
     * Responsible for getting the module object. The Module class createModule method is called.
     * 
     * If the module object is null an error is written to the log.
     *  @param moduleId the id of the {@link Module} created
     *  @return the module created
     */

    private IModule getBnrCtlJavaModule(final int moduleId) throws JxfsException {
        IModule module = Module.createModule(moduleId);
        // A null from createModule is the only check on the id. The error carries code 1018 and an
        // empty message, and the id appears only in the log.
        if (module == null) {
            log.error("Module Id " + moduleId + " is not valid.");
            throw new JxfsException(1018, "", null);
        }
        return module;
    }

    /**
     * 	Create a jxfs event and send it to the service.
     * 	Writes information to the log about running the getCapabilities() function and the function execution result.
     *  @param job BNRJob instance
     */

    public void getCapabilities(final BNRJob job) throws JxfsException {
        Capabilities cap = null;

        try {
            // The result must be a Capabilities object, or the cast fails and ends as code 1015.
            cap = (Capabilities) bnr.getCapabilities();
            log.info("The getCapabilities action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(cap));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	write information to the log and return the command list associated with the device.
     *  @return BnrListener instance representing the command list.
     */

    public BnrListener getCommandList() {
        log.info("getCommandList");
        // The live command list is returned through its BnrListener type, so the caller shares
        // this instance with the asynchronous methods.
        return this.commandList;
    }

    /**
     * 	Create a jxfs event and send it to the service.
     * 	Writes information to the log about running the getDateTime() function and the function execution result.
     *  @param job BNRJob instance
     */

    public void getDateTime(final BNRJob job) throws JxfsException {
        Calendar result = null;

        try {
            // The device clock comes back as a Calendar and is sent unchanged.
            result = bnr.getDateTime();
            log.info("The getDateTime action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(result));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }

    }

    /**
     * return the device service object.
     */
    public BnrService getService() {
        return service;
    }

    /**
     * 	Create a jxfs event and send it to the service.
     * 	Writes information to the log about running the getStatus() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void getStatus(final BNRJob job) throws JxfsException {
        IStatus result = null;
        try {
            // The raw IStatus is sent here, while pollStatus() converts the same call's result
            // into MEIBnrStatus.
            result = bnr.getStatus();
            log.info("The getStatus action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(result));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * A native static method. Calling it needs a matching symbol in a loaded native library, or
     * the JVM throws UnsatisfiedLinkError.
     */
    public native static int nativeCyclePort();

    /**
     * 	If instance has not been already created a new Bnr object is created.
     * 	Open method is called on the created Bnr object.
     * 	Write warn information to the log if opened Bnr object was not successful.
     *  @return true if successfully open.
     */
    public boolean open() {
        boolean openSuccess = false;
        // closeBnr() nulls the field, so open() after a close creates a new Bnr. After
        // construction or after shutdown(), the existing object is opened again.
        if (bnr == null) {
            bnr = new Bnr();
        }
        try {
            bnr.open();
            // This is set only when open() returned without throwing. Failures are logged as
            // warnings only, and the caller learns of them solely through the false result.
            openSuccess = true;
        } catch (BnrException e1) {
            log.warn(this, e1);
        } catch (final Exception e2) {
            log.warn(this, e2);
        }
        return openSuccess;
    }

    /**
     * Not supported by the BNR; always throws.
     * @param job BNRJob instance
     */
    public void openSafeDoor(final BNRJob job) throws JxfsException {
        // Always fails with code 1022 without touching the device.
        throw new BnrJxfsException(1022);
    }

    /**
     * 	A transaction status job is created to convert the result.
     * 	Get the status object using the bnr getTransactionStatus().
     * 	Create a JxfsEvent object and return its getData().
     *
     * 	@throws JxfsException if getTransactionStatus() throws one.
     *  @return a {@link MEITransactionStatus} object
     */
    protected MEITransactionStatus poll() throws JxfsException {
        MEITransactionStatus transactionStatus = null;
        TransactionStatus ts = null;
        try {
            // This job exists only to reuse its conversion of the raw TransactionStatus. It is
            // never queued, and the event built from it is never sent to the service.
            DirectIOGetTransactionStatusJob job = new DirectIOGetTransactionStatusJob(service.getOrigin(), service.getCDR(), service, 5678, new Object[0]);
            ts = (TransactionStatus) bnr.getTransactionStatus();

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(ts));
            // The converted data must be an MEITransactionStatus. Any other type fails this cast
            // and is reported as code 1015.
            transactionStatus = (MEITransactionStatus) event.getData();
            return transactionStatus;
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     *  @return a MEIBnrStatus object
     *  @throws JxfsException if bnr.getStatus() throws one.
     */
    protected MEIBnrStatus pollStatus() throws JxfsException {
        MEIBnrStatus status = null;
        JxfsCDRStatus jxfsStatus = new JxfsCDRStatus();
        IStatus s = null;
        try {
            // As in poll(), the job only converts the raw IStatus. The JxfsCDRStatus created above
            // is handed to it for that conversion.
            DirectIOGetStatusJob job = new DirectIOGetStatusJob(service.getOrigin(), service.getCDR(), service, 5678, new Object[0], jxfsStatus);
            s = bnr.getStatus();
            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(s));
            // The converted data must be an MEIBnrStatus. A different type fails the cast and
            // becomes code 1015.
            status = (MEIBnrStatus) event.getData();
            return status;
        } catch (BnrException e) {
            // Nothing is logged here, unlike poll(). The device code is passed through as the
            // JxfsException code instead of being wrapped in BnrJxfsException.
            throw new JxfsException(e.getCode(), e.getMessage(), null);
        } catch (final Throwable e) {
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	lauch present() method on default {@link Bnr} object and add the command to the command list.
     * 	Writes information to the log about running the present() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void present(final BNRJob job) throws JxfsException {
        try {
            synchronized (commandList) {
                commandList.subscribeToBnrEvents();
                // Present runs asynchronously and is registered under its command id like the
                // other cash movements.
                int commandId = bnr.present();
                commandList.add(commandId, new BnrMessageHardware(job));
            }
            log.info("The present in action has been launched and is waiting for response");
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	lauch queryCashUnit()  method on default {@link Bnr} object and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the queryCashUnit() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void queryCashUnit(final BNRJob job) throws JxfsException {
        CashUnit cu = null;

        try {
            // The result must be a CashUnit, or the cast fails and ends as code 1015.
            cu = (CashUnit) bnr.queryCashUnit();
            log.info("The queryCashUnit action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(cu));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	lauch queryDenominations()  method on default {@link Bnr} object and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the queryDenominations() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void queryDenominations(final BNRJob job) throws JxfsException {
        List<IDenominationInfo> result = null;

        try {
            // The denomination list is sent unchanged as the completion data.
            result = bnr.queryDenominations();
            log.info("The queryDenominations action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(result));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * Not supported by the BNR; always throws.
     * @param job BNRJob instance
     */
    public void querySignatures(final BNRJob job) throws JxfsException {
        // Always fails with code 1022, and the job is not inspected.
        throw new BnrJxfsException(1022);
    }

    /**
     * Does nothing.
     */
    public void recover() throws JxfsException {
    }

    /**
     * 	Remove the pending command of the job from the command list.
     *  @param job BNRJob instance
     *  @return the removed {@link BnrMessageHardware} object
     */

    public BnrMessageHardware remove(final IJxfsServiceJob job) {

        // This returns whatever CommandList.remove gives for the job's identification ID. It takes
        // no lock on commandList, unlike the methods that add entries.
        return commandList.remove(job.getIdentificationID());
    }

    /**
     * 	Create a {@link BnrMessageHardware} object for the event
     * 	and launch the commandList.add(commandId, event) method.
     * 	Writes information to the log about running the reject() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void reject(final BNRJob job) throws JxfsException {
        try {
            synchronized (this.commandList) {
                this.commandList.subscribeToBnrEvents();
                // Asynchronous, following the same lock, subscribe and register sequence as
                // cashIn.
                final int commandId = bnr.reject();
                this.commandList.add(commandId, new BnrMessageHardware(job));
            }
            log.info("The reject in action has been launched and is waiting for response");
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }

    }

    /**
     * 	Create a {@link BnrMessageHardware} object for the event
     * 	and launch commandList.subscribeToBnrEvents() and the commandList.add(commandId, event) method.
     * 	Writes information to the log about running the reset() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void reset(final BNRJob job) throws JxfsException {

        try {
            synchronized (this.commandList) {
                this.commandList.subscribeToBnrEvents();
                // Reset is asynchronous, and its completion is reported through the command list.
                final int commandId = bnr.reset();
                this.commandList.add(commandId, new BnrMessageHardware(job));
            }
            log.info("The reset action has been launched and is waiting for response");
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	Create a {@link BnrMessageHardware} object for the event
     * 	and launch commandList.subscribeToBnrEvents() and the commandList.add(commandId, event) method.
     * 	Writes information to the log about running the retract() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void retract(final BNRJob job) throws JxfsException {
        try {
            synchronized (this.commandList) {
                this.commandList.subscribeToBnrEvents();
                // Retract is asynchronous and follows the standard lock, subscribe and register
                // sequence.
                final int commandId = bnr.retract();
                this.commandList.add(commandId, new BnrMessageHardware(job));
            }
            log.info("The retract action has been launched and is waiting for response");
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	lauch setDateTime()  method on default {@link Bnr} object and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the setDateTime() function and the function execution result.
     *  @param job BNRJob instance
     */

    public void setDateTime(final BNRJob job) throws JxfsException {
        try {
            // Parameter 0 must be a Calendar, or the cast fails and ends as code 1015.
            bnr.setDateTime((Calendar) job.getParameter(0));
            log.info("The setDateTime action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0, null);

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }

    }

    /**
     * Sends a JxfsStatusEvent to the service and
     * 	then closes the bnr object.
     *
     * 	@return 0 if the bnr object was closed, 1 if there was none.
     * 	@throws JxfsException if sending the event or closing fails.
     */

    public int shutdown() throws JxfsException {
        int result = 1;

        // With no bnr object, nothing is sent, nothing is closed, and 1 is returned.
        if (bnr != null) {
            // publishes the status event to the service
            try {
                // The status event goes out before the device is closed. If sending throws,
                // close() is skipped and the failure surfaces as code 1015, with bnr still open.
                JxfsStatusEvent event = new JxfsStatusEvent(this, (short) 6);
                service.sendStatusEvent(event);
                // Close bnr
                bnr.close();
                // bnr keeps its reference after this close. A following open() therefore reopens
                // this same object rather than creating a new one.
                result = 0;
            } catch (Throwable e1) {
                log.error(this, e1);
                throw new JxfsException(1015, e1.getMessage(), null);
            }
        }
        return result;
    }

    /**
     * Not supported by the BNR; always throws.
     * @param job BNRJob instance
     */

    public void startExchange(final BNRJob job) throws JxfsException {
        // Always fails with code 1022, the same as endExchange.
        throw new BnrJxfsException(1022);
    }

    /**
     * 	lauch updateCashUnit()  method on default {@link Bnr} object and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the updateCashUnit() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void updateCashUnit(final BNRJob job) throws JxfsException {
        try {
            // Parameter 0 must be an ICashUnit. The same object is later handed to
            // unserializeOperationCompleteData.
            final ICashUnit opResult = (ICashUnit) job.getParameter(0);

            bnr.updateCashUnit(opResult);
            log.info("The updateCashUnit action has been successfully performed");

            // As in directIOConfigureCashUnit, the completion data is the input object echoed back
            // after the update.
            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0,
                            job.unserializeOperationCompleteData(opResult));

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }

    /**
     * 	lauch updateDenominations()  method on default {@link Bnr} object and create a jxfs event and send it to the service.
     * 	Writes information to the log about running the updateDenominations() function and the function execution result.
     *  @param job BNRJob instance
     */
    public void updateDenominations(final BNRJob job) throws JxfsException {
        try {
            // The list is passed as a raw List, and its element types are not checked here.
            bnr.updateDenominations((List) job.getParameter(0));
            log.info("The updateDenominations action has been successfully performed");

            JxfsOperationCompleteEvent event =
                    new JxfsOperationCompleteEvent(job, job.getOperationID(), job.getIdentificationID(), 0, null);

            synchronized (job.getSynchronizer()) {
                this.service.sendOperationCompleteEvent(event, job.getControlId());
            }
        } catch (BnrException e) {
            log.error("BnrException. " + e.getCode() + " " + e.getMessage());
            throw new BnrJxfsException(e);
        } catch (final Throwable e) {
            log.error("Throwable exception. " + e.getMessage());
            throw new JxfsException(1015, e.getMessage(), null);
        }
    }
}
