/*
 * Job that, once executed, runs the base step and then asks BnrHardware to park the device,
 * passing itself along. It keeps the base class's handling of completion data.
 */
package com.zenrilor.bnr.jxfs.service.jobs.directio;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

public class DirectIOParkJob extends BNRJob {

    private static final long serialVersionUID = -3999600587705028796L;

    public DirectIOParkJob(String origin, BnrHardware deviceHardware, IJobListener listener, int controlId, Object[] parameters) {
        super(origin, deviceHardware, listener, 30043, controlId, parameters);
    }

    @Override
    public void execute() throws JxfsException {
        // This must come before the park request, since execute has no other steps.
        super.execute();
        getDeviceHardware().directIOPark(this);
    }

}
