/*
 * Job that, when executed, asks BnrHardware for the MEI counters and passes the job itself as the
 * only argument; it does not override the conversion of completion data.
 */
package com.zenrilor.bnr.jxfs.service.jobs.directio;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

public class DirectIOGetMeiCountersJob extends BNRJob {

    private static final long serialVersionUID = -8252912537005058113L;

    public DirectIOGetMeiCountersJob(String origin, BnrHardware deviceHardware, IJobListener listener, int controlId, Object[] parameters) {
        super(origin, deviceHardware, listener, 30053, controlId, parameters);
    }

    @Override
    public void execute() throws JxfsException {
        // The base step runs first, and the hardware request follows it.
        super.execute();
        getDeviceHardware().directIOGetMEICounters(this);
    }

}
