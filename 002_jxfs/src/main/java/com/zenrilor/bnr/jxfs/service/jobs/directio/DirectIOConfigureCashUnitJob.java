package com.zenrilor.bnr.jxfs.service.jobs.directio;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.cashunit.CashUnit;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.cashunit.CashUnitConverter;
import com.zenrilor.bnr.jxfs.service.data.MEICashUnit;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

import java.io.Serializable;

/**
 * Implements the direct I/O configure cash unit job. <br>
 * Extends the {@link BNRJob}.
 */
public class DirectIOConfigureCashUnitJob extends BNRJob {

    private static final long serialVersionUID = -7672863589427518919L;

    /**
     * Constructor.
     * 
     * @param origin
     *            the origin.
     * @param deviceHardware
     *            the hardware.
     * @param listener
     *            the listener.
     * @param cmdId
     *            the command identifier.
     * @param data
     *            the data.
     */
    public DirectIOConfigureCashUnitJob(String origin, BnrHardware deviceHardware, IJobListener listener, int cmdId,
            Object[] data) {
        // The input is converted from MEICashUnit to CashUnit before the superclass stores it, so
        // the hardware only sees the CashUnit form.
        super(origin, deviceHardware, listener, 30044, cmdId, serializeOperationData(data));
    }

    @Override
    public void execute() throws JxfsException {
        super.execute();
        getDeviceHardware().directIOConfigureCashUnit(this);
    }

    /**
     * Converts the input data from MEICashUnit type to CashUnit type.
     * 
     * @param operationData
     *            - object to be converted
     * @return - the converted object
     */
    public static Object[] serializeOperationData(Object[] operationData) {
        // Only element 0 is used and it must be an MEICashUnit. Any other type throws
        // ClassCastException here, during construction.
        CashUnit cu = CashUnitConverter.meiCashUnitToCashUnit((MEICashUnit) operationData[0]);

        Object[] result = {cu};

        return result;
    }

    /**
     * Converts the CashUnit object to MEICashUnit type.
     * 
     * @param data
     *            - CashUnit object
     * @return - the converted object
     */
    @Override
    public Serializable unserializeOperationCompleteData(Object data) {
        // The completion data must be a CashUnit. It is converted back to the MEI form for the
        // caller, mirroring the input conversion.
        CashUnit cu = (CashUnit) data;

        MEICashUnit meiCu = CashUnitConverter.cashUnitToMeiCashUnit(cu);

        return meiCu;
    }

}
