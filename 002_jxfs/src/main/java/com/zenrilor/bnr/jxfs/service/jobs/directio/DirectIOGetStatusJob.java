/*
 * Job that fetches the device status through BnrHardware.getStatus and converts the completion
 * data, a Status, into an MEIBnrStatus with StatusConverter. The override narrows the return type
 * to MEIBnrStatus, so code holding this class gets the converted type without a cast.
 */
package com.zenrilor.bnr.jxfs.service.jobs.directio;

import com.jxfs.control.cdr.JxfsCDRStatus;
import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.state.StatusConverter;
import com.zenrilor.bnr.jxfs.service.data.MEIBnrStatus;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;
import com.zenrilor.bnr.state.Status;

public class DirectIOGetStatusJob extends BNRJob {

    private static final long serialVersionUID = -7793864414706928218L;

    /**
     * Has the same value as pollingControlId in DirectIOGetTransactionStatusJob.
     */
    public static final int pollingControlId = 5678;
    
    public DirectIOGetStatusJob(String origin, BnrHardware hardware, IJobListener listener, int controlId, Object[] parameters, JxfsCDRStatus jxfsStatus) {
        super(origin, hardware, listener, 30012, controlId, parameters);
    }

    @Override
    public void execute() throws JxfsException {
        // The base step runs first, then the status request is handed this job.
        super.execute();
        getDeviceHardware().getStatus(this);
    }

    @Override
    public MEIBnrStatus unserializeOperationCompleteData(Object data) {
        // Data that is not a Status fails here with a ClassCastException.
        Status status = (Status) data;
        MEIBnrStatus meiStatus = StatusConverter.statusToMeiBnrStatus(status);
        return meiStatus;
    }
}
