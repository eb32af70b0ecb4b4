package com.zenrilor.bnr.jxfs.service.jobs.datetime;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

/**
 * This class defines Job for GetDateTime operation
 */
public class GetDateTimeJob extends BNRJob {

    private static final long serialVersionUID = -31358092291909745L;

    /**
     * Constructor. Build the job.
     * 
     * @param origin
     *            - job origin
     * @param deviceHardware
     *            - reference to hardware
     * @param listener
     *            - job listener
     * @param cmdId
     *            - id of executed command
     * @param data
     *            - operation data
     */
    public GetDateTimeJob(String origin, BnrHardware deviceHardware, IJobListener listener, int cmdId, Object[] data) {
        // Operation code 6119. The input data is passed through without conversion.
        super(origin, deviceHardware, listener, 6119, cmdId, data);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute() throws JxfsException {
        super.execute();
        getDeviceHardware().getDateTime(this);
    }

    /**
     * Converts the output data in JxfsData format.
     * 
     * {@inheritDoc}
     */
    @Override
    public Serializable unserializeOperationCompleteData(Object data) {

        // The completion data must be a Calendar; any other type fails this cast with
        // ClassCastException.
        Calendar date = (Calendar) data;

        // Only the instant is kept. The Calendar's time zone and field values are dropped, because
        // a Date holds just milliseconds.
        Date meiDate = date.getTime();

        return meiDate;
    }
}
