/*
 * Job that requests the current transaction status from BnrHardware and converts the
 * TransactionStatus delivered on completion into an MEITransactionStatus through
 * TransactionStatusConverter.
 */
package com.zenrilor.bnr.jxfs.service.jobs.directio;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.state.TransactionStatusConverter;
import com.zenrilor.bnr.jxfs.service.data.MEITransactionStatus;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;
import com.zenrilor.bnr.state.TransactionStatus;

import java.io.Serializable;

public class DirectIOGetTransactionStatusJob extends BNRJob {

    private static final long serialVersionUID = 6478079364938671844L;

    /**
     * Public control id values. pollingControlId matches the one in DirectIOGetStatusJob, while
     * asyncRecoverControlId holds a different value.
     */
    public static final int pollingControlId = 5678;
    public static final int asyncRecoverControlId = 1234;

    public DirectIOGetTransactionStatusJob(String origin, BnrHardware deviceHardware, IJobListener listener, int controlId, Object[] parameters) {
        super(origin, deviceHardware, listener, 30051, controlId, parameters);
    }

    @Override
    public void execute() throws JxfsException {
        // The base step runs first, then the hardware call, which gets this job as its only
        // argument.
        super.execute();
        getDeviceHardware().directIOGetTransactionStatus(this);
    }

    @Override
    public Serializable unserializeOperationCompleteData(Object data) {
        // Data that is not a TransactionStatus throws ClassCastException at the cast.
        MEITransactionStatus meiOrder = TransactionStatusConverter.transactionStatusToMeiTransactionStatus((TransactionStatus) data);
        return meiOrder;
    }
}
