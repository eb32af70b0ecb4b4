package com.zenrilor.bnr.jxfs.service.jobs.directio;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.cashunit.ICashInOrder;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.cashunit.CashInOrderConverter;
import com.zenrilor.bnr.jxfs.service.data.MEICashInOrder;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

import java.io.Serializable;

/**
 * Implements the direct I/O eject job.<br>
 * Extends the {@link BNRJob}.
 */
public class DirectIOEjectJob extends BNRJob {

    private static final long serialVersionUID = -6614711515924156569L;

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
    public DirectIOEjectJob(String origin, BnrHardware hardware, IJobListener listener, int cmdId, Object[] data) {
        // Operation code 30057. The input passes through unconverted; only the result is
        // converted.
        super(origin, hardware, listener, 30057, cmdId, data);
    }

    /**
     * Runs the inherited step before the hardware eject call.
     */
    @Override
    public void execute() throws JxfsException {
        super.execute();
        getDeviceHardware().directIOEject(this);
    }

    @Override
    public Serializable unserializeOperationCompleteData(Object data) {

        // The completion data must be an ICashInOrder; it is returned in MEICashInOrder form.
        ICashInOrder order = (ICashInOrder) data;
        MEICashInOrder meiOrder = CashInOrderConverter.cashInOrderToMeiCashInOrder(order);

        return meiOrder;
    }

}
