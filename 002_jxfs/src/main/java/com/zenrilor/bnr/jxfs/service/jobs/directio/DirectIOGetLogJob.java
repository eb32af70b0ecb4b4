package com.zenrilor.bnr.jxfs.service.jobs.directio;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.errorreport.LogEntryConverter;
import com.zenrilor.bnr.jxfs.service.data.logentry.LogEntry;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;
import com.zenrilor.bnr.report.logEntry.IBillTransportLogEntry;
import com.zenrilor.bnr.report.logEntry.ILogEntries;

import java.io.Serializable;
import java.util.Collections;
import java.util.Vector;

/**
 * Implements the direct I/O get log job.<br>
 * Extends the {@link BNRJob}.
 */
public class DirectIOGetLogJob extends BNRJob {

    private static final long serialVersionUID = 1149222443053550573L;

    /**
     * Constructor
     * 
     * @param origin
     *            - job origin
     * @param hardware
     *            - reference to hardware
     * @param listener
     *            - job listener
     * @param cmdId
     *            - id of executed command
     * @param data
     *            - operation data
     */
    public DirectIOGetLogJob(String origin, BnrHardware hardware, IJobListener listener, int cmdId, Object[] data) {
        super(origin, hardware, listener, 30011, cmdId, data);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute() throws JxfsException {
        super.execute();
        getDeviceHardware().directIOGetLog(this);
    }

    /**
     * {@inheritDoc}<br>
     * Data is converted from an array holding the log entries and the log type to a vector of LogEntry.
     * @return data in LogEntry format
     */
    @Override
    public Serializable unserializeOperationCompleteData(Object data) {
        Vector<LogEntry> meiVector = new Vector<LogEntry>();
        // The completion data is a two-element array: the log entries at index 0 and the log type
        // as an Integer at index 1.
        Object[] dataArray = (Object[]) data;
        ILogEntries inData = (ILogEntries) dataArray[0];
        int logType = ((Integer) dataArray[1]).intValue();

        // Log type 1 reads bill transport entries and 2 reads application entries; any other value
        // returns an empty vector.
        switch (logType) {

            // bill transport log
            case 1:
                for (int i = 0; i < inData.getBillTransportLogEntries().size(); i++) {
                    meiVector.add(LogEntryConverter.billTransportLogEntryToLogEntry(inData
                            .getBillTransportLogEntries().get(i)));
                }
                break;

            // application log
            case 2:
                for (int i = 0; i < inData.getApplicationLogEntries().size(); i++) {

                    // Each application entry must implement IBillTransportLogEntry, or this cast
                    // throws ClassCastException.
                    meiVector.add(LogEntryConverter.billTransportLogEntryToLogEntry((IBillTransportLogEntry) inData
                            .getApplicationLogEntries().get(i)));
                }
                break;

            default:
                break;
        }

        // revert the data obtained from hardware in order to display them in a manner readable to user(inverse
        // chronological order)
        Collections.reverse(meiVector);

        // Example of the reversal: entries [a, b, c] from the hardware are returned as [c, b, a].
        return meiVector;

    }

}
