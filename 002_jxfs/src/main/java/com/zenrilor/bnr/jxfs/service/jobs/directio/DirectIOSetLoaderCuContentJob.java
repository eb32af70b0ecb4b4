/*
 * Job that asks BnrHardware to set the loader unit's content. The caller's parameters array goes
 * unchanged to BNRJob, and the hardware call receives the job itself.
 */
package com.zenrilor.bnr.jxfs.service.jobs.directio;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

public class DirectIOSetLoaderCuContentJob extends BNRJob {

    private static final long serialVersionUID = 3219314103022142638L;

    public DirectIOSetLoaderCuContentJob(String origin, BnrHardware hardware, IJobListener listener, int controlId, Object[] parameters) {
        super(origin, hardware, listener, 30077, controlId, parameters);
    }

    @Override
    public void execute() throws JxfsException {
        // The base step runs first; a JxfsException thrown here stops the job before the hardware
        // is called.
        super.execute();
        getDeviceHardware().directIOSetLoaderCuContent(this);
    }

}
