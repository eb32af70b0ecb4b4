package com.zenrilor.bnr.jxfs.service.jobs;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;

/**
 * This class defines Job for StartExchange operation
 */
public class StartExchangeJob extends BNRJob {

    private static final long serialVersionUID = 1994358041775085109L;

    /**
     * Constructor.
     * 
     * @param origin
     *            - job origin
     * @param hardware
     *            - reference to hardware
     * @param listener
     *            - job listener
     * @param cmdId
     *            - id of executed command
     * @param data
     *            - operation data
     */
    public StartExchangeJob(String origin, BnrHardware hardware, IJobListener listener, int cmdId, Object[] data) {
        // Fixed operation code 6110 identifies this job to the superclass. Each job class shown
        // here passes a different code, so keep it unique.
        super(origin, hardware, listener, 6110, cmdId, data);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute() throws JxfsException {
        // The inherited execute step runs first; then the hardware call receives this job itself.
        super.execute();
        getDeviceHardware().startExchange(this);
    }

}
