/*
 * Job that starts a firmware update through BnrHardware. The constructor forwards its arguments to
 * BNRJob, and execute runs the base step before making the update call.
 */
package com.zenrilor.bnr.jxfs.service.jobs.directio;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

public class DirectIOUpdateFirmwareJob extends BNRJob {

    private static final long serialVersionUID = 2725980292240542528L;

    public DirectIOUpdateFirmwareJob(String origin, BnrHardware hardware, IJobListener listener, int controlId, Object[] parameters) {
        super(origin, hardware, listener, 30004, controlId, parameters);
    }

    @Override
    public void execute() throws JxfsException {
        // A JxfsException from the base step prevents the update request from being sent.
        super.execute();
        getDeviceHardware().directIOUpdateFirmware(this);
    }

}
