package com.zenrilor.bnr.jxfs.service.jobs.directio;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

/**
 * Implements the direct I/O calibrate with coupon job.<br>
 * Extends the {@link BNRJob}.
 */
public class DirectIOCalibrateWithCouponJob extends BNRJob {

    private static final long serialVersionUID = -2395040776005931151L;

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
    public DirectIOCalibrateWithCouponJob(String origin, BnrHardware hardware, IJobListener listener, int cmdId,
            Object[] data) {
        // Operation code 30014. The data is forwarded unconverted, and no completion data
        // conversion is overridden here.
        super(origin, hardware, listener, 30014, cmdId, data);
    }

    /**
     * Runs the inherited step before handing this job to the hardware.
     */
    @Override
    public void execute() throws JxfsException {
        super.execute();
        getDeviceHardware().directIOCalibrateWithCoupon(this);
    }
}
