/*
 * Gathers one element's calibration tables. Each getter returns a list: set points, residual
 * offsets, factors, targets and measures, with most entries typed by their own interface.
 */
package com.zenrilor.bnr.module;

import java.util.List;

public interface IRecognitionCalibrationValues {

    public int getElementId();

    public List<IOffsetAdderSetPoints> getOffsetAdderSetPointTable();

    public List<IPulseWidthSetPoint> getPulseWidthSetPointTable();

    /**
     * This is the one table held as plain Integer values rather than as an interface type.
     */
    public List<Integer> getCurrentSetPointTable();

    public List<IResidualOffset> getResidualOffsets();

    public List<IDsrFactor> getDsrFactorTable();

    public List<IScaleFactor> getScaleFactorTable();

    public List<ICalibrationTarget> getCalibrationTargetTable();

    public List<IDualSpotMeasure> getMeasureTable();
}
