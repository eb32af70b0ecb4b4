/*
 * Job that asks BnrHardware to reset the cash content of the cashbox unit. It hands the whole job
 * over, and the caller's parameters stay stored in the base class.
 */
package com.zenrilor.bnr.jxfs.service.jobs.directio;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

public class DirectIOResetCashboxCuContentJob extends BNRJob {

    private static final long serialVersionUID = -81270227621332383L;

    public DirectIOResetCashboxCuContentJob(String origin, BnrHardware hardware, IJobListener listener, int controlId, Object[] parameters) {
        super(origin, hardware, listener, 30076, controlId, parameters);
    }

    @Override
    public void execute() throws JxfsException {
        // The base step runs first; if it throws JxfsException, the reset request is never made.
        super.execute();
        getDeviceHardware().directIOResetCashboxCuContent(this);
    }

}
