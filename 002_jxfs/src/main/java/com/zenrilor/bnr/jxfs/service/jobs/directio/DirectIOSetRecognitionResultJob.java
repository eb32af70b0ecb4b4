/*
 * Job that passes a recognition result to the device through BnrHardware. The parameters array is
 * stored by BNRJob, and execute then hands over the whole job.
 */
package com.zenrilor.bnr.jxfs.service.jobs.directio;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

public class DirectIOSetRecognitionResultJob extends BNRJob {

    private static final long serialVersionUID = 7215426984908765985L;

    public DirectIOSetRecognitionResultJob(String origin, BnrHardware hardware, IJobListener listener, int controlId, Object[] parameters) {
        super(origin, hardware, listener, 30054, controlId, parameters);
    }

    @Override
    public void execute() throws JxfsException {
        // The hardware call comes second, so it runs only if the base step returns normally.
        super.execute();
        getDeviceHardware().directIOSetRecognitionResult(this);
    }

}
