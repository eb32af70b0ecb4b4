package com.zenrilor.bnr.report;

/**
 * The Class DetailedRecognitionResult.
 */
public class DetailedRecognitionResult implements IDetailedRecognitionResult {

    /**
     * The Detailed result.
     */
    private byte[] detailedResult;

    /**
     * Instantiates a new Detailed recognition result.
     *
     * @param detailedResult the detailed result
     */
    public DetailedRecognitionResult(byte[] detailedResult) {
        // The array is kept, not cloned, so writes by the caller or by a reader of the getter
        // change this result.
        this.detailedResult = detailedResult;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public byte[] getDetailedResult() {
        return detailedResult;
    }
}
