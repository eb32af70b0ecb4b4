/*
 * Turns one bill-transport log entry from the library into the matching object of the service's
 * LogEntry hierarchy. It first reads the header fields common to every entry: time, entry type,
 * step count, and the internal object's super type, sub type and instance id. It then maps the
 * super type index onto LogSuperClassTypeEnum and builds the concrete subclass chosen by the first
 * matching instanceof test, copying the type-specific fields. Any Throwable, including the one
 * raised on purpose for a null input, is caught and logged rather than thrown. The caller then
 * gets whatever was assigned so far: a zeroed UNKNOWN placeholder for null input, and otherwise a
 * finished entry or null.
 */
package com.zenrilor.bnr.jxfs.service.converters.errorreport;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.jxfs.service.converters.cashunit.CashTypeConverter;
import com.zenrilor.bnr.jxfs.service.data.logentry.AntiFishingFlapLogEntry;
import com.zenrilor.bnr.jxfs.service.data.logentry.ApplicationDebugLogEntry;
import com.zenrilor.bnr.jxfs.service.data.logentry.ApplicationFatalLogEntry;
import com.zenrilor.bnr.jxfs.service.data.logentry.ApplicationLogInfo;
import com.zenrilor.bnr.jxfs.service.data.logentry.ApplicationWarningLogEntry;
import com.zenrilor.bnr.jxfs.service.data.logentry.BarcodeReaderLogEntry;
import com.zenrilor.bnr.jxfs.service.data.logentry.BundlerDivSystemLogEntry;
import com.zenrilor.bnr.jxfs.service.data.logentry.BundlerLogEntry;
import com.zenrilor.bnr.jxfs.service.data.logentry.CashBoxLogEntry;
import com.zenrilor.bnr.jxfs.service.data.logentry.CommandResultLogEntry;
import com.zenrilor.bnr.jxfs.service.data.logentry.DetectorLogEntry;
import com.zenrilor.bnr.jxfs.service.data.logentry.DiverterLogEntry;
import com.zenrilor.bnr.jxfs.service.data.logentry.HibouLogEntry;
import com.zenrilor.bnr.jxfs.service.data.logentry.ILogEntryType.LogSuperClassTypeEnum;
import com.zenrilor.bnr.jxfs.service.data.logentry.InitialAndFinalDestLogEntry;
import com.zenrilor.bnr.jxfs.service.data.logentry.InterruptLogEntry;
import com.zenrilor.bnr.jxfs.service.data.logentry.LoaderLogEntry;
import com.zenrilor.bnr.jxfs.service.data.logentry.LogEntry;
import com.zenrilor.bnr.jxfs.service.data.logentry.ModuleInitLogEntry;
import com.zenrilor.bnr.jxfs.service.data.logentry.MotorLogEntry;
import com.zenrilor.bnr.jxfs.service.data.logentry.PositionnerLogEntry;
import com.zenrilor.bnr.jxfs.service.data.logentry.PressurePlateLogEntry;
import com.zenrilor.bnr.jxfs.service.data.logentry.RecognitionLogEntry;
import com.zenrilor.bnr.jxfs.service.data.logentry.RecyclerLogEntry;
import com.zenrilor.bnr.jxfs.service.data.logentry.SegmentExceptionLogEntry;
import com.zenrilor.bnr.jxfs.service.data.logentry.ShapeInfoLogEntry;
import com.zenrilor.bnr.jxfs.service.data.logentry.SpineInterfaceDiverterLogEntry;
import com.zenrilor.bnr.jxfs.service.data.logentry.StackerLogEntry;
import com.zenrilor.bnr.jxfs.service.data.logentry.StartSequenceLogEntry;
import com.zenrilor.bnr.jxfs.service.data.logentry.StepTriggerLogEntry;
import com.zenrilor.bnr.jxfs.service.data.logentry.SystemLogEntry;
import com.zenrilor.bnr.jxfs.service.data.logentry.SystemStateLogEntry;
import com.zenrilor.bnr.jxfs.service.data.logentry.TapePositionLogEntry;
import com.zenrilor.bnr.report.logEntry.IBillTransportLogEntry;
import com.zenrilor.bnr.report.logEntry.ISystemStateLogEntry;
import com.zenrilor.bnr.report.logEntry.applicationLogEntry.IApplicationLogEntry;
import com.zenrilor.bnr.report.logEntry.destinationLogEntry.IDestinationLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.IAntiFishingFlapLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.IBarcodeLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.IBundlerDivSystemLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.IBundlerLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.ICashboxLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.ICommandResultLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.IDetectorLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.IDiverterLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.IHibouLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.ILoaderLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.IMotorLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.IPositionerLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.IPressurePlateLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.IRecognitionLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.IRecyclerLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.ISectionLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.ISegmentExceptionLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.ISequenceInterruptLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.IShapeInfoLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.ISpineInterfaceDiverterLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.IStackerLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.IStartSequenceLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.IStepLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.IStepTriggerLogEntry;
import com.zenrilor.bnr.report.logEntry.stepLogEntry.ITapePositionLogEntry;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Holds only static members and keeps no per-call state, so the converter can be called from
 * anywhere without creating an instance.
 */
public class LogEntryConverter {

    /**
     * log
     */
    private static Logger logger = Logger.getLogger(LogEntryConverter.class);
    /**
     * Step count is 16 bits in  C Bnr lib, is a int in java, used to keep the same value and to avoid errors static
     * final int has been defined
     */
    private static final int MAX_STEP_COUNT_VALUE = 0x10000;

    /**
     * Must be improved to manage all the possible subtype of BnrLogEntry interface
     *
     * @param logEntry bill transport entry
     * @return log entry
     */
    public static LogEntry billTransportLogEntryToLogEntry(IBillTransportLogEntry logEntry) {
        // Stays null if an exception is thrown before any branch assigns it, or if an application
        // entry has a type code other than 19, 20 or 21.
        LogEntry meiEntry = null;
        try {
            // For null input, a placeholder whose fields are all 0 and whose super type is UNKNOWN
            // is stored first and the NullPointerException is then thrown. The catch block logs
            // it, and the placeholder is returned instead of null.
            if (logEntry == null) {
                meiEntry = new LogEntry(LogSuperClassTypeEnum.UNKNOWN, 0, 0, 0, 0);
                throw new NullPointerException();
            }

            // The cast narrows the library's time value to int, so a value outside int range does
            // not survive unchanged.
            int time = (int) logEntry.getTime();

            int logEntryType = logEntry.getLogEntryType();

            int stepCount = 0;
            // Only step entries carry a step count; every other entry keeps 0 here.
            if (logEntry instanceof IStepLogEntry) {
                stepCount = ((IStepLogEntry) logEntry).getStepCount();
                // The count is 16 bits wide but arrives as a signed value, so adding 0x10000 maps
                // negatives back to the unsigned range. For example, -1 becomes 65535 and -32768
                // becomes 32768, while 0 to 32767 are left as they are.
                if(stepCount < 0)
                    stepCount = MAX_STEP_COUNT_VALUE + stepCount;
                // to avoid negative value, used by C-library - when missing to c lib
            }

            // A null internal object throws a NullPointerException here, which the catch turns
            // into a null result.
            int superClassType = logEntry.getBnrInternalObject().getSuperType();
            int subClassType = logEntry.getBnrInternalObject().getSubType();
            int instanceId = logEntry.getBnrInternalObject().getInstanceId();

            LogSuperClassTypeEnum logSuperClassTypeValue;
            //initialize the super class type value
            LogSuperClassTypeEnum[] logSuperClassTypeValues = LogSuperClassTypeEnum.values();
            // The super type is used as an ordinal into the enum's constants, so the enum order
            // must match the library's numbering. An index at or beyond the number of constants
            // falls back to UNKNOWN; a negative index throws, and the catch turns that into a null
            // result.
            if (superClassType < logSuperClassTypeValues.length) {
                logSuperClassTypeValue = logSuperClassTypeValues[superClassType];
            } else {
                logSuperClassTypeValue = LogSuperClassTypeEnum.UNKNOWN;
            }
            // When an entry implements more than one of the tested interfaces, the earliest branch
            // wins, so reordering these tests can change which subclass is built.
            if (logEntry instanceof IStartSequenceLogEntry) {
                IStartSequenceLogEntry entry = (IStartSequenceLogEntry) logEntry;
                // The library interface supplies only the header and step count for this type, so
                // the remaining numeric constructor arguments are filled with 0.
                StartSequenceLogEntry startSequenceLogEntry =
                        new StartSequenceLogEntry(logSuperClassTypeValue, subClassType, instanceId, logEntryType, time, 0, 0, stepCount, 0,
                                0, 0, 0);

                // new Date(long) reads the library's value as milliseconds since the epoch.
                startSequenceLogEntry.setCurrentDateTime(new Date(entry.getCurrentDateTime()));
                meiEntry = startSequenceLogEntry;

            } else if (logEntry instanceof ISectionLogEntry) {
                ISectionLogEntry entry = (ISectionLogEntry) logEntry;
                // Only the section and position are taken from the entry. Functional status and
                // error code are not passed for this type.
                meiEntry = new SystemLogEntry(logSuperClassTypeValue, subClassType, instanceId, logEntryType, time, entry.getSection(),
                        entry.getPosition(), stepCount);

            } else if (logEntry instanceof IDetectorLogEntry) {
                IDetectorLogEntry entry = (IDetectorLogEntry) logEntry;
                // The status and error objects are passed on as their numeric codes via getCode().
                // If either getter returns null, the exception is caught and the result is null;
                // the same holds for every branch below that calls getCode().
                meiEntry =
                        new DetectorLogEntry(logSuperClassTypeValue, subClassType, instanceId, logEntryType, time, entry.getFunctionalStatus().getCode(),
                                entry.getErrorCode().getCode(), stepCount);

            } else if (logEntry instanceof IHibouLogEntry) {
                IHibouLogEntry entry = (IHibouLogEntry) logEntry;
                // functional status is not managed by the interface
                meiEntry = new HibouLogEntry(logSuperClassTypeValue, subClassType, instanceId,
                        logEntryType, time, 0, entry.getErrorCode().getCode(), stepCount, false); //dllUpdated is set to false

            } else if (logEntry instanceof IBundlerDivSystemLogEntry) {
                IBundlerDivSystemLogEntry entry = (IBundlerDivSystemLogEntry) logEntry;
                // Unlike the other transport modules, this variant also carries the bundler
                // position from getBundlerNPos() as its last argument.
                meiEntry =
                        new BundlerDivSystemLogEntry(logSuperClassTypeValue,
                                subClassType,
                                instanceId,
                                logEntryType,
                                time,
                                entry.getFunctionalStatus().getCode(),
                                entry.getErrorCode().getCode(), stepCount, false,
                                entry.getBundlerNPos());//dllUpdated is set to false

            } else if (logEntry instanceof IStackerLogEntry) {
                IStackerLogEntry entry = (IStackerLogEntry) logEntry;
                meiEntry =
                        new StackerLogEntry(logSuperClassTypeValue, subClassType, instanceId, logEntryType, time,
                                entry.getFunctionalStatus().getCode(), entry.getErrorCode().getCode(), stepCount, false);//dllUpdated is set to false

            } else if (logEntry instanceof IDiverterLogEntry) {
                IDiverterLogEntry entry = (IDiverterLogEntry) logEntry;
                meiEntry =
                        new DiverterLogEntry(logSuperClassTypeValue, subClassType, instanceId, logEntryType, time,
                                entry.getFunctionalStatus().getCode(), entry.getErrorCode().getCode(), stepCount, false);//dllUpdated is set to false

            } else if (logEntry instanceof IMotorLogEntry) {
                IMotorLogEntry entry = (IMotorLogEntry) logEntry;
                meiEntry =
                        new MotorLogEntry(logSuperClassTypeValue, subClassType, instanceId, logEntryType, time,
                                entry.getFunctionalStatus().getCode(), entry.getErrorCode().getCode(), stepCount, false);//dllUpdated is set to false

            } else if (logEntry instanceof IPositionerLogEntry) {
                IPositionerLogEntry entry = (IPositionerLogEntry) logEntry;
                meiEntry =
                        new PositionnerLogEntry(logSuperClassTypeValue, subClassType, instanceId, logEntryType, time,
                                entry.getFunctionalStatus().getCode(), entry.getErrorCode().getCode(), stepCount, false);//dllUpdated is set to false

            } else if (logEntry instanceof ISpineInterfaceDiverterLogEntry) {
                ISpineInterfaceDiverterLogEntry entry = (ISpineInterfaceDiverterLogEntry) logEntry;
                meiEntry =
                        new SpineInterfaceDiverterLogEntry(logSuperClassTypeValue, subClassType, instanceId, logEntryType, time,
                                entry.getFunctionalStatus().getCode(), entry.getErrorCode().getCode(), stepCount, false);//dllUpdated is set to false

            } else if (logEntry instanceof ITapePositionLogEntry) {
                ITapePositionLogEntry entry = (ITapePositionLogEntry) logEntry;
                // The tape position, loader, anti-fishing flap, pressure plate, recycler and
                // bundler branches use the shorter constructor, which has no dllUpdated flag;
                // status and error codes are passed in the same order as for the detector.
                meiEntry =
                        new TapePositionLogEntry(logSuperClassTypeValue, subClassType, instanceId, logEntryType, time, entry.getFunctionalStatus().getCode(),
                                entry.getErrorCode().getCode(), stepCount);

            } else if (logEntry instanceof ISegmentExceptionLogEntry) {
                ISegmentExceptionLogEntry entry = (ISegmentExceptionLogEntry) logEntry;
                // No status or error code is carried for this type; the exception value read from
                // the entry is passed on after the step count.
                meiEntry =
                        new SegmentExceptionLogEntry(logSuperClassTypeValue, subClassType, instanceId, logEntryType, time, stepCount,
                                entry.getException());

            } else if (logEntry instanceof IStepTriggerLogEntry) {
                IStepTriggerLogEntry entry = (IStepTriggerLogEntry) logEntry;
                // Only the trigger id is added to the header and step count.
                meiEntry =
                        new StepTriggerLogEntry(logSuperClassTypeValue, subClassType, instanceId, logEntryType, time, stepCount, entry.getId());

            } else if (logEntry instanceof ILoaderLogEntry) {
                ILoaderLogEntry entry = (ILoaderLogEntry) logEntry;
                meiEntry =
                        new LoaderLogEntry(logSuperClassTypeValue, subClassType, instanceId, logEntryType, time, entry.getFunctionalStatus().getCode(),
                                entry.getErrorCode().getCode(), stepCount);

            } else if (logEntry instanceof IAntiFishingFlapLogEntry) {
                IAntiFishingFlapLogEntry entry = (IAntiFishingFlapLogEntry) logEntry;
                meiEntry =
                        new AntiFishingFlapLogEntry(logSuperClassTypeValue, subClassType, instanceId, logEntryType, time,
                                entry.getFunctionalStatus().getCode(), entry.getErrorCode().getCode(), stepCount);

            } else if (logEntry instanceof IPressurePlateLogEntry) {
                IPressurePlateLogEntry entry = (IPressurePlateLogEntry) logEntry;
                meiEntry =
                        new PressurePlateLogEntry(logSuperClassTypeValue, subClassType, instanceId, logEntryType, time, entry.getFunctionalStatus()
                                .getCode(), entry.getErrorCode().getCode(), stepCount);

            } else if (logEntry instanceof IRecognitionLogEntry) {
                IRecognitionLogEntry entry = (IRecognitionLogEntry) logEntry;
                // Recognition result and rejection code are passed through unchanged.
                RecognitionLogEntry recognitionLogEntry =
                        new RecognitionLogEntry(logSuperClassTypeValue, subClassType, instanceId, logEntryType, time, stepCount,
                                entry.getRecognitionResult(),
                                entry.getRejectionCode());
                // The cash type is optional. It is converted and set only when present; otherwise
                // it keeps whatever default RecognitionLogEntry gives it.
                if (entry.getCashType() != null)
                    recognitionLogEntry.setCashType(CashTypeConverter.cashTypeToMeiJxfsCashType(entry.getCashType()));
                meiEntry = recognitionLogEntry;

            } else if (logEntry instanceof IDestinationLogEntry) {
                IDestinationLogEntry entry = (IDestinationLogEntry) logEntry;
                // Both the initial and the final section/position pairs are copied, in that order.
                meiEntry =
                        new InitialAndFinalDestLogEntry(logSuperClassTypeValue, subClassType, instanceId, logEntryType, time, stepCount,
                                entry.getInitialSection(), entry.getInitialPosition(), entry.getFinalSection(), entry.getFinalPosition());

            } else if (logEntry instanceof ICommandResultLogEntry) {
                ICommandResultLogEntry entry = (ICommandResultLogEntry) logEntry;
                // Rejection code and reason are passed on unchanged.
                meiEntry =
                        new CommandResultLogEntry(logSuperClassTypeValue, subClassType, instanceId, logEntryType, time, stepCount,
                                entry.getRejectionCode(), entry.getReason());

            } else if (logEntry instanceof ISequenceInterruptLogEntry) {
                ISequenceInterruptLogEntry entry = (ISequenceInterruptLogEntry) logEntry;
                // Only the interrupt reason is added to the header and step count.
                meiEntry = new InterruptLogEntry(logSuperClassTypeValue, subClassType, instanceId, logEntryType, time, stepCount, entry.getReason());

            } else if (logEntry instanceof IRecyclerLogEntry) {
                IRecyclerLogEntry entry = (IRecyclerLogEntry) logEntry;
                meiEntry =
                        new RecyclerLogEntry(logSuperClassTypeValue, subClassType, instanceId, logEntryType, time, entry.getFunctionalStatus().getCode(),
                                entry.getErrorCode().getCode(), stepCount);

            } else if (logEntry instanceof IBundlerLogEntry) {
                IBundlerLogEntry entry = (IBundlerLogEntry) logEntry;
                meiEntry =
                        new BundlerLogEntry(logSuperClassTypeValue, subClassType, instanceId, logEntryType, time, entry.getFunctionalStatus().getCode(),
                                entry.getErrorCode().getCode(), stepCount);

            } else if (logEntry instanceof ICashboxLogEntry) {
                ICashboxLogEntry entry = (ICashboxLogEntry) logEntry;
                // functional status is not managed by the interface
                meiEntry =
                        new CashBoxLogEntry(logSuperClassTypeValue, subClassType, instanceId, logEntryType, time, 0, entry.getErrorCode().getCode(),
                                stepCount);

            } else if (logEntry instanceof IApplicationLogEntry) {
                IApplicationLogEntry entry = (IApplicationLogEntry) logEntry;
                // The info object is built once, before the switch, so all three application
                // variants share the same field mapping.
                ApplicationLogInfo info =
                        new ApplicationLogInfo(entry.getReason(), entry.getLastResetReason(), entry.getParam1(), entry.getParam2(), entry
                                .getProcessedBillCntr(), entry.getThreadId(), entry.getRunCount());
                // 19 gives a fatal entry, 20 a warning and 21 a debug entry. Any other code leaves
                // meiEntry null without logging, so the caller receives null.
                switch (logEntry.getLogEntryType()) {
                    case 19:
                        meiEntry =
                                new ApplicationFatalLogEntry(logSuperClassTypeValue, subClassType, instanceId, logEntryType, time, info);

                        break;
                    case 20:
                        meiEntry =
                                new ApplicationWarningLogEntry(logSuperClassTypeValue, subClassType, instanceId, logEntryType, time, info);

                        break;
                    case 21:
                        meiEntry =
                                new ApplicationDebugLogEntry(logSuperClassTypeValue, subClassType, instanceId, logEntryType, time, info);

                        break;
                    default:
                        break;
                }

            } else if (logEntry instanceof ISystemStateLogEntry) {
                ISystemStateLogEntry entry = (ISystemStateLogEntry) logEntry;
                // The operational state is copied; the step count is carried as for step entries.
                meiEntry =
                        new SystemStateLogEntry(logSuperClassTypeValue, subClassType, instanceId, logEntryType, time, stepCount,
                                entry.getOperationalState());

            } else if (logEntry instanceof IShapeInfoLogEntry) {
                IShapeInfoLogEntry entry = (IShapeInfoLogEntry) logEntry;
                // The two zeros fill the status and error code slots, which this interface does
                // not provide. The shape detail and transportability test registers follow the
                // step count.
                meiEntry =
                        new ShapeInfoLogEntry(logSuperClassTypeValue, subClassType, instanceId, logEntryType, time, 0, 0, stepCount,
                                entry.getShapeDetailRegister(),
                                entry.getTransportabilityTestRegister());

            } else if (logEntry instanceof IBarcodeLogEntry) {
                IBarcodeLogEntry entry = (IBarcodeLogEntry) logEntry;

                // The status and error code slots are again filled with zeros; the barcode status
                // and the characters read come from the entry.
                meiEntry =
                        new BarcodeReaderLogEntry(logSuperClassTypeValue, subClassType, instanceId, logEntryType, time, 0, 0, stepCount,
                                entry.getStatus(), entry.getCharacters());

            } else {
                // This is the fallback for entries that match none of the tested interfaces, and
                // it is decided by type code alone. Codes 0, 14, 29, 34, 35 and 36 keep the header
                // only, and 28 builds a module init entry with zeroed codes. Any other code, for
                // example 40, becomes LogEntry(UNKNOWN, 0, 0, 40, time), dropping the mapped super
                // type, sub type and instance id.
                switch (logEntry.getLogEntryType()) {
                    case 0:
                    case 14:
                    case 29:
                    case 34:
                    case 35:
                    case 36:
                        //no info in LIB interface
                        meiEntry =
                                new LogEntry(logSuperClassTypeValue, subClassType, instanceId, logEntryType, time);
                        break;
                    case 28:
                        meiEntry =
                                new ModuleInitLogEntry(logSuperClassTypeValue, subClassType, instanceId, logEntryType, time, 0, 0, stepCount);
                        break;
                    default:
                        meiEntry = new LogEntry(LogSuperClassTypeEnum.UNKNOWN, 0, 0, logEntryType, time);
                        break;

                }
            }

        } catch (Throwable e) {
            // Catching Throwable means no exception or Error reaches the caller. The only trace of
            // a failure is this log line plus a null or placeholder return value.
            logger.error(Helpers.getClassData(e) + "Invalid param. " + e.getMessage());
        }

        // Callers must handle a null result, since several paths above leave meiEntry unassigned.
        return meiEntry;
    }

}
