package com.zenrilor.bnr.jxfs.service.jobs.directio;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.state.StatusEventIdConverter;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;
import com.zenrilor.bnr.state.IStatusEventId;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Implements the direct I/O enable status events job.<br>
 * Extends the {@link BNRJob}.
 */
public class DirectIOEnableStatusEventsJob extends BNRJob {

    private static final long serialVersionUID = 4047703544664907952L;
    private static Logger log = Logger.getLogger(DirectIOEnableStatusEventsJob.class);

    /**
     * Constructor.
     * 
     * @param origin
     *            the origin.
     * @param hardware
     *            the hardware.
     * @param listener
     *            the listener.
     * @param cmdId
     *            the command identifier.
     * @param data
     *            the data.
     */
    public DirectIOEnableStatusEventsJob(String origin, BnrHardware hardware, IJobListener listener, int cmdId,
            Object[] data) {
        super(origin, hardware, listener, 30060, cmdId, serializeOperationData(data));
    }

    /**
     * Executes this job.
     */
    @Override
    public void execute() throws JxfsException {
        super.execute();
        getDeviceHardware().directIOEnableStatusEvents(this);
    }

    /**
     * Converts the input list of event codes to a list of status event identifiers.
     * 
     * @param meiData
     *            the values to be converted.
     * @return the converted values.
     */
    public static Object[] serializeOperationData(Object[] meiData) {

        // Element 0 must be an ArrayList of Integer codes. This cast is outside the try, so a
        // wrong type throws from the constructor.
        @SuppressWarnings("unchecked")
        ArrayList<Integer> eventsList = (ArrayList<Integer>) meiData[0];
        List<IStatusEventId> list = new ArrayList<IStatusEventId>();

        // Any failure, including a null list or an unconvertible code, is logged and leaves list
        // null instead of throwing. The hardware then receives a one-element array holding null.
        try {
            // An empty input list gives an empty result list, not null.
            for (int i = 0; i < eventsList.size(); i++) {
                list.add(StatusEventIdConverter.meiStatusEventIdToStatusEventId(eventsList.get(i)));
            }

        } catch (NullPointerException e) {
            list = null;
            log.error(Helpers.getClassData(e) + "Invalid param. " + e.getMessage());
        } catch (java.lang.Throwable e) {
            list = null;
            log.error(Helpers.getClassData(e) + "Invalid param. " + e.getMessage());
        }

        Object[] result = {list};

        return result;
    }
}
