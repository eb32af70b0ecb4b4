package com.zenrilor.bnr.jxfs.service.jobs.directio;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.state.StatusEventIdConverter;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;
import com.zenrilor.bnr.state.IStatusEventId;
import com.zenrilor.bnr.state.StatusEventId;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the direct I/O get enabled status events job.<br>
 * Extends the {@link BNRJob}.
 */
public class DirectIOGetEnabledStatusEventsJob extends BNRJob {

    private static final long serialVersionUID = 69687602821899312L;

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
    public DirectIOGetEnabledStatusEventsJob(String origin, BnrHardware hardware, IJobListener listener, int cmdId,
            Object[] data) {
        super(origin, hardware, listener, 30061, cmdId, data);
    }

    /**
     * Executes this job.
     */
    @Override
    public void execute() throws JxfsException {
        super.execute();
        getDeviceHardware().directIOGetEnabledStatusEvents(this);
    }

    /**
     * Converts the list of status event identifiers to a list of event codes.
     * 
     * @param data
     *            the values to be converted from operation complete.
     * @return the converted values.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Serializable unserializeOperationCompleteData(Object data) {
        // The completion data must be a List of status event identifiers; a null list throws
        // NullPointerException at the size call.
        List<IStatusEventId> list = (List<IStatusEventId>) data;

        ArrayList<Integer> eventsList = new ArrayList<Integer>();
        // Each element is cast to the concrete StatusEventId class, so any other IStatusEventId
        // implementation fails with ClassCastException.
        for (int i = 0; i < list.size(); i++) {
            eventsList.add(new Integer(StatusEventIdConverter.statusEventIdToMeiStatusEventId((StatusEventId) list
                    .get(i))));
        }
        // An ArrayList is Serializable. Its order matches the input list.
        return eventsList;
    }
}
