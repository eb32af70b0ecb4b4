package com.zenrilor.bnr.adapter.module;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.DualSpotMeasure;
import com.zenrilor.bnr.module.IDualSpotMeasure;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 *This structure is a wrapper for {@link com.zenrilor.bnr.module.IDualSpotMeasure IDualSpotMeasure}
 *
 */
public class DualSpotMeasureAdapter extends Structure {
	private static Logger log = Logger.getLogger(DualSpotMeasureAdapter.class);
	/**
	 * static structure byref
	 */
	public static class ByReference extends DualSpotMeasureAdapter implements Structure.ByReference {}
	/**
	 * unsigned int r1[6]; 
	 */
	public int r1[]; 
	/**
	 * unsigned int r2[6]; 
	 */			
	public int r2[]; 
	/**
	 * unsigned int tb[6]; 
	 */
	public int tb[];  
	/**
	 * unsigned int ta; 
	 */
	public int ta = 0;  
	
	/**
	 * Constructor
	 */
	public DualSpotMeasureAdapter() {
		super();
		// Each array holds 6 unsigned ints, followed by ta: 76 bytes in native memory. The lengths
		// must match the C declaration.
		r1 = new int[6];
		r2 = new int[6];
		tb = new int[6];
	}
	
	/**
	 * The purpose of this method is to define the order in which the Java objects will be mapped to the native C-like objects.
	 */
	protected List<?> getFieldOrder() {		
		return Arrays.asList("r1", "r2", "tb", "ta");
	}
	
	/**
	 * Serializes this object to IDualSpotMeasure type
	 * @return IDualSpotMeasure
	 * @see com.zenrilor.bnr.module.IDualSpotMeasure IDualSpotMeasure
	 * @throws BnrApiException
	 */
	public IDualSpotMeasure serialize() throws BnrApiException {
		IDualSpotMeasure item = null; 
		try {
			// The values are copied so the result does not share arrays that the next read()
			// overwrites. Unsigned values above 2147483647 appear negative here.
			int[] _r1 = new int[6];
			int[] _r2 = new int[6];
			int[] _tb = new int[6];
			
			for (int i = 0; i < 6; i++){
				_r1[i] = r1[i];
				_r2[i] = r2[i];
				_tb[i] = tb[i];
			}
			item = new DualSpotMeasure(_r1, _r2, _tb, ta);
		}
		catch (NullPointerException e) {
			log.error(Helpers.getClassData(e) + "Serialize.");
			throw new BnrApiException(4);	
		}
		catch (Throwable e)	{
			log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
			throw new BnrApiException(4);	
		}
		return item;
	}
}
