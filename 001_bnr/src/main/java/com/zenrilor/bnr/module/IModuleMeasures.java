/*
 * Returns two raw byte arrays of measures, with no structure defined here.
 */
package com.zenrilor.bnr.module;

public interface IModuleMeasures {

    public byte[] getBarcodeReaderMeasures();

    public byte[] getMainModuleMeasures();

}
