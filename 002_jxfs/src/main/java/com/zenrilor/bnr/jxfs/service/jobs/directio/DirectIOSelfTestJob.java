/*
 * Job that starts a self test on the device through BnrHardware, after first running the base
 * execute step. It keeps the inherited handling of completion data.
 */
package com.zenrilor.bnr.jxfs.service.jobs.directio;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

public class DirectIOSelfTestJob extends BNRJob {

    private static final long serialVersionUID = -8745818318321343278L;

    public DirectIOSelfTestJob(String origin, BnrHardware hardware, IJobListener listener, int controlId, Object[] parameters) {
        super(origin, hardware, listener, 30022, controlId, parameters);
    }

    @Override
    public void execute() throws JxfsException {
        // If this throws JxfsException, the hardware self test call is skipped.
        super.execute();
        getDeviceHardware().directIOSelfTest(this);
    }

}
