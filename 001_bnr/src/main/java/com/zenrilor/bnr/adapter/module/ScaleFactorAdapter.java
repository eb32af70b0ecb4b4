package com.zenrilor.bnr.adapter.module;

import com.zenrilor.bnr.module.IScaleFactor;
import com.zenrilor.bnr.module.ScaleFactor;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * <p>The adapter of {@link IScaleFactor}</p>
 * */
public class ScaleFactorAdapter extends Structure  {
	
	/**
	 * Three six-element arrays and one double make 19 × 8 = 152 bytes inline.
	 */
	public double r1[]=new double[6]; 
	public double r2[]=new double[6]; 
	public double tb[]=new double[6]; 
	public double ta;
	
	
	public static class ByReference extends ScaleFactorAdapter implements Structure.ByReference { }

	protected List<?> getFieldOrder() {
		return Arrays.asList(new String[] {
				"r1",
				"r2",
				"tb",
				"ta"
		});
	}	

	/**
	 * <p> Serialize of this adapter  
	 * corresponding in {@link IScaleFactor}</p>
	 * @return  {@link IScaleFactor}
	 * */
	public IScaleFactor serialize(){
		// There is no try/catch here. RecognitionCalibrationValuesAdapter converts anything thrown
		// into BnrApiException(4).
		IScaleFactor item = new ScaleFactor (r1,r2,tb,ta);
		
		return item;
	}

}
