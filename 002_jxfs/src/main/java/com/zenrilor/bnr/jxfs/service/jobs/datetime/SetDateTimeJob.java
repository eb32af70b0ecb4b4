package com.zenrilor.bnr.jxfs.service.jobs.datetime;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * This class defines Job for SetDateTime operation
 */
public class SetDateTimeJob extends BNRJob {

    private static final long serialVersionUID = 4901461165730665271L;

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
    public SetDateTimeJob(String origin, BnrHardware deviceHardware, IJobListener listener, int cmdId, Object[] data) {
        // The conversion runs inside the super call, before this object exists, which is why
        // serializeOperationData is static.
        super(origin, deviceHardware, listener, 6120, cmdId,
                serializeOperationData(data));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute() throws JxfsException {
        super.execute();
        getDeviceHardware().setDateTime(this);
    }

    /**
     * Converts the input data from JxfsData format to a format accepted by bnr device hardware.
     * 
     * @param operationData
     *            - data to be converted
     * @return - the converted data
     */
    public static Object[] serializeOperationData(Object[] operationData) {

        // get Calendar object
        Calendar dt = new GregorianCalendar();
        // transform into Calendar object
        dt.setTime((Date) operationData[0]);

        // Only element 0 is read and it must be a Date. The device receives a one-element array
        // holding a GregorianCalendar in the default time zone.
        Object[] result = {dt};

        return result;
    }
}
