/*
 * Maps a native block of residual offset doubles, four seven-element arrays and one two-element
 * array, into a ResidualOffset. serialize hands the JNA field arrays to the constructor without
 * copying them in this class. Errors are logged and rethrown as BnrApiException with code 4.
 */
package com.zenrilor.bnr.adapter.module;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.IResidualOffset;
import com.zenrilor.bnr.module.ResidualOffset;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * <p>The adapter of {@link IResidualOffset}</p>
 * */
public class ResidualOffsetAdapter extends Structure {
	
	private static Logger log = Logger.getLogger(ResidualOffsetAdapter.class);
	
	/**
	 * The array lengths fix the native layout: 4 × 7 + 2 = 30 doubles, which is 240 bytes at 8
	 * bytes each.
	 */
	public double r1[]=new double[7];
	public double r2[]=new double[7];
	public double tbWithHighGain[]=new double[7];
	public double tbWithLowGain[]=new double[7];
	public double ta[]=new double[2];
	
	public static class ByReference extends ResidualOffsetAdapter implements Structure.ByReference { }

	protected List<?> getFieldOrder() {
		return Arrays.asList(new String[] {
				"r1",
				"r2",
				"tbWithHighGain",
				"tbWithLowGain",
				"ta"
				});
	}
	
	/**
	 * <p> Serialize of this adapter corresponding in {@link IResidualOffset}</p>
	 * @return  {@link IResidualOffset}
	 * @throws BnrApiException Serialize
	 * */
	public  IResidualOffset serialize() throws BnrApiException{
		IResidualOffset item = null;
		try{

			item = new ResidualOffset (r1,r2,tbWithHighGain,tbWithLowGain,ta);
			
		}catch (NullPointerException ne) {
			log.error(Helpers.getClassData(ne) + "Serialize.");
			throw new BnrApiException(4);
		}catch (Throwable t) {
			log.error(Helpers.getClassData(t) + "Serialize." + " " + t.getMessage());
			throw new BnrApiException(4);
		}
		
		return item;
	}

}
