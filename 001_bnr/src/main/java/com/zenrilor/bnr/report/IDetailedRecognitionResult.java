package com.zenrilor.bnr.report;

/**
 * The DetailedRecognitionResult Interface encapsulates the result of the methods
 * {@link com.zenrilor.bnr.transport.ITransport#getRecognition_status() getRecognition_status} and
 * {@link com.zenrilor.bnr.barcode.IBarcode#getBarcode_scan_data() getBarcode_scan_data}.
 *
 */
public interface IDetailedRecognitionResult {

    /**
     * Returns recognition status or barcode data according to the request.
     *
     * @return The detailed recognition result
     */
    byte[] getDetailedResult();

}
