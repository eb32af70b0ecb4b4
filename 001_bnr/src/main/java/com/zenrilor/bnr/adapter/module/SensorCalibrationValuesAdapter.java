/*
 * A JNA union whose members share one native memory region and hold either 13 regulated records or
 * 2 BCR records. Callers pick the member with setType before calling read, as the regulated list
 * adapter does.
 */
package com.zenrilor.bnr.adapter.module;

import com.sun.jna.Structure;
import com.sun.jna.Union;

/**
 * <p>The Adapter of {@link IRegulatedSensorCalibrationValue} and {@link IBcrSensorCalibrationValue}</p>
 * */
public class SensorCalibrationValuesAdapter extends Union {
	
	public static class ByReference extends SensorCalibrationValuesAdapter implements Structure.ByReference { }
	public RegulatedSensorCalibrationValueAdapter[] regulatedSensorCalibrationValue=new RegulatedSensorCalibrationValueAdapter[13];
	public BcrSensorCalibrationValueAdapter[] bcrSensorCalibrationValue=new BcrSensorCalibrationValueAdapter[2];
}
