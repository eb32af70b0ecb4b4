/*
 * Job that asks BnrHardware to reboot the device. The constructor passes its parameters array
 * straight to BNRJob, and execute does the base step before the reboot call.
 */
package com.zenrilor.bnr.jxfs.service.jobs.directio;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

public class DirectIORebootJob extends BNRJob {

    private static final long serialVersionUID = 4297880997181728427L;

    public DirectIORebootJob(String origin, BnrHardware hardware, IJobListener listener, int controlId, Object[] parameters) {
        super(origin, hardware, listener, 30008, controlId, parameters);
    }

    @Override
    public void execute() throws JxfsException {
        // The reboot request receives this job only after the base step returns.
        super.execute();
        getDeviceHardware().directIOReboot(this);
    }
}
