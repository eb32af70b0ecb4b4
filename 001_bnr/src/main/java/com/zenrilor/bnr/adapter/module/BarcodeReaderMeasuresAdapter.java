package com.zenrilor.bnr.adapter.module;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * 
 *This structure is a wrapper for {@link com.zenrilor.bnr.module.IBarcodeReaderMeasures IBarcodeReaderMeasures}
 *
 */
public class BarcodeReaderMeasuresAdapter extends Structure {
	private static Logger log = Logger.getLogger(BarcodeReaderMeasuresAdapter.class);
	/**
	 * static structure byref
	 */
	public static class ByReference extends BarcodeReaderMeasuresAdapter implements Structure.ByReference {}
	/**
	 * unsigned short values[7200]
	 */
	public short[] values;
	/**
	 * Constructor
	 */
	public BarcodeReaderMeasuresAdapter()
	{
		super();
		// The array length fixes the native size: 7200 unsigned shorts, 14400 bytes. It must match
		// the C declaration, or the serialized length and any later layout go out of step.
		values = new short[7200];
	}

	/**
	 * <p>The purpose of this method is to define the order in which the Java objects will be mapped to the native C-like objects.
	 */
	protected List<?> getFieldOrder() {
		return Arrays.asList("values");
	}

	/**
	 * Serializes this object to bcr value
	 * @return byte[] bcr value
	 * @see com.zenrilor.bnr.module.IBarcodeReaderMeasures IBarcodeReaderMeasures
	 * @throws BnrApiException
	 */
	public byte[] serialize() throws BnrApiException {
		byte[] bcrData = null;
		try {
			// Two bytes per value, 7200 × 2 = 14400. A value of 0x1234 is stored as 0x34 then
			// 0x12.
			bcrData = new byte[14400];
		    
			// each value is written little-endian: low byte first
			int j = 0;
			for (int i=0; i<values.length; i++) {
		        bcrData[j+1] =  (byte)(values[i] >> 8);
		        bcrData[j] = (byte)values[i];
		        j+=2;
		    }
			return bcrData;
		}
		catch (NullPointerException e) {
			// The null case is logged without a message. Both branches report error code 4.
			log.error(Helpers.getClassData(e) + "Serialize.");
			throw new BnrApiException(4);	
		}
		catch (Throwable e)	{
			log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
			throw new BnrApiException(4);	
		}
	}
}
