package com.zenrilor.bnr.jxfs.service.jobs.directio;

import com.jxfs.events.JxfsException;
import com.jxfs.general.JxfsType;
import com.zenrilor.bnr.cashunit.ICashType;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.cashunit.CashTypeConverter;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

/**
 * Implements the direct I/O delete denomination job.<br>
 * Extends the {@link BNRJob}.
 */
public class DirectIODeleteDenominationJob extends BNRJob {

    private static final long serialVersionUID = -4506739890045089168L;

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
    public DirectIODeleteDenominationJob(String origin, BnrHardware hardware, IJobListener listener, int cmdId,
            Object[] data) {
        // The JxfsType argument is converted to ICashType inside the super call, so a bad argument
        // fails construction rather than execution.
        super(origin, hardware, listener, 30010, cmdId, serializeOperationData(data));
    }

    /**
     * Executes this job.
     */
    @Override
    public void execute() throws JxfsException {
        super.execute();
        getDeviceHardware().directIODeleteDenomination(this);
    }

    /**
     * Converts input data from a JxfsType object to an ICashType object.
     * 
     * @param meiData
     *            the values to be converted.
     * @return the converted values.
     */
    public static Object[] serializeOperationData(Object[] meiData) {

        // convert the JxfsType to an ICashType instance
        ICashType ct = CashTypeConverter.meiCashTypeToCashType((JxfsType) meiData[0]);

        // One-element array: the converter's result is the only value the hardware receives, and
        // any further input elements are dropped.
        Object[] result = {ct};

        return result;
    }

}
