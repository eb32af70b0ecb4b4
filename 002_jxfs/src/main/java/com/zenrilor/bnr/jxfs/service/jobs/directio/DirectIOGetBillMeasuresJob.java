package com.zenrilor.bnr.jxfs.service.jobs.directio;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;
import com.zenrilor.bnr.module.IModuleMeasures;

import java.io.Serializable;

/**
 * Implements the direct I/O get bill measures job.<br>
 * Extends the {@link BNRJob}.
 */
public class DirectIOGetBillMeasuresJob extends BNRJob {

    private static final long serialVersionUID = -8252951995285306926L;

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
    public DirectIOGetBillMeasuresJob(String origin, BnrHardware hardware, IJobListener listener, int cmdId,
            Object[] data) {
        // Operation code 30005. The request data passes through unconverted.
        super(origin, hardware, listener, 30005, cmdId, data);
    }

    /**
     * Executes this job.
     */
    @Override
    public void execute() throws JxfsException {
        super.execute();
        getDeviceHardware().directIOGetBillMeasures(this);
    }

    /**
     * Converts the object received from the bnr hardware in JxfsData format.
     * 
     * {@inheritDoc}
     */
    @Override
    public Serializable unserializeOperationCompleteData(Object data) {

        // The completion data must be an IModuleMeasures. Only its main module measures are
        // returned, as a byte array, which is Serializable.
        byte[] result = null;

        result = ((IModuleMeasures) data).getMainModuleMeasures();

        return result;
    }

}
