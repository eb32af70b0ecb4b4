package com.zenrilor.bnr.jxfs.service.jobs.directio;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

/**
 * Implements the direct I/O add denomination job.<br>
 * Extends the {@link BNRJob}.
 */
public class DirectIOAddDenominationJob extends BNRJob {

    private static final long serialVersionUID = 1301889326261154181L;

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
    public DirectIOAddDenominationJob(String origin, BnrHardware hardware, IJobListener listener, int cmdId,
            Object[] data) {
        // Operation code 30009. The data array is passed on as received, without conversion.
        super(origin, hardware, listener, 30009, cmdId, data);
    }

    /**
     * Executes this job.
     */
    @Override
    public void execute() throws JxfsException {
        // The inherited execute step runs before the hardware add-denomination call, which
        // receives this job.
        super.execute();
        getDeviceHardware().directIOAddDenomination(this);
    }
}
