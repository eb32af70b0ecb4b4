package com.zenrilor.bnr.jxfs.service;

import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

import java.io.Serializable;

/**
 * Message carrying a communication job.
 */
public class BnrMessageHardware implements Serializable {

    /**
     * For serialisation
     */
    static final public long serialVersionUID = 104204L;
    /**
     * Communication job
     */
    private BNRJob mJob;

    /**
     * Class constructor
     *
     * @param job The BNRJob containing transaction information
     */
    public BnrMessageHardware(BNRJob job) {
        // Stored as given; a null job is allowed and toString handles it.
        mJob = job;
    }

    /**
     * Returns the communication job
     *
     * @return communication job
     */
    public BNRJob getJob() {
        return mJob;
    }

    /**
     * Override to string method
     *
     * @return String representing communicaton job
     */
    @Override
    public String toString() {
        // The format is "controlId identificationID operationID origin", separated by single
        // spaces, or an empty string when there is no job.
        StringBuffer sb = new StringBuffer();

        if (getJob() != null) {
            sb.append(getJob().getControlId());
            sb.append(" ");
            sb.append(getJob().getIdentificationID());
            sb.append(" ");
            sb.append(getJob().getOperationID());
            sb.append(" ");
            sb.append(getJob().getOrigin());
        } else {
            sb.append("");
        }

        return sb.toString();
    }
}
