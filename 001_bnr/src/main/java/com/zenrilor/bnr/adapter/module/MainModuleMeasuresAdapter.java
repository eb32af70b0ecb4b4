package com.zenrilor.bnr.adapter.module;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 *This structure is a wrapper for {@link com.zenrilor.bnr.module.IMainModuleMeasures IMainModuleMeasures}
 *
 */
public class MainModuleMeasuresAdapter extends Structure {
	private static Logger log = Logger.getLogger(MainModuleMeasuresAdapter.class);
	/**
	 * static structure byref
	 */
	public static class ByReference extends MainModuleMeasuresAdapter implements Structure.ByReference {}
	/**
	 * unsigned short BillGrids[20304]
	 */
	public short[] BillGrids;
	/**
	 * unsigned short AirTranspGrid[1128]
	 */
	public short[] AirTranspGrid;
	/**
	 * unsigned char RightEdgeTrack
	 */
	public byte RightEdgeTrack;
	/**
	 * unsigned char TrailingEdgeLine
	 */
	public byte TrailingEdgeLine;
	/**
	 * unsigned short BillLengthInMom
	 */
	public short BillLengthInMom;
	/**
	 * unsigned char LeadingEdgePos[4]
	 */
	public byte[] LeadingEdgePos;
	/**
	 * unsigned char TrailingEdgePos[4]
	 */
	public byte[] TrailingEdgePos;
	/**
	 * unsigned short BillWidthInMom
	 */
	public short billWidthInMom;
	
	/**
	 * Constructor
	 */
	public MainModuleMeasuresAdapter()
	{
		super();
		// These lengths set the native layout and must match the C arrays. Changing one shifts
		// every later field and the serialized offsets.
		BillGrids = new short[20304];
		AirTranspGrid = new short[1128];
		
		BillLengthInMom = 0;
		LeadingEdgePos = new byte[4];
		TrailingEdgePos = new byte[4];
		billWidthInMom = 0;
	}

	/**
	 * <p>The purpose of this method is to define the order in which the Java objects will be mapped to the native C-like objects.
	 */
	protected List<?> getFieldOrder() {		
		// Names must match the Java fields exactly, including the lower-case "billWidthInMom", and
		// follow the C member order.
		return Arrays.asList("BillGrids", "AirTranspGrid", "RightEdgeTrack",
				"TrailingEdgeLine", "BillLengthInMom", 
				"LeadingEdgePos", "TrailingEdgePos", "billWidthInMom");
	}
	
	/**
	 * Serializes this object to mm value
	 * @return byte[] mm value
	 * @see com.zenrilor.bnr.module.IMainModuleMeasures
	 * @throws BnrApiException
	 */
	public byte[] serialize() throws BnrApiException {
		byte[] mmData = null;
		try {			
			// Grids take 20304 × 2 + 1128 × 2 = 42864 bytes. The scalars and small arrays add
			// 1+1+2+4+4+2 = 14, giving 42878 in all.
			mmData = new byte[42878];
			
			// short values are written little-endian: low byte first
			int j = 0; 
			// j counts bytes written. After both grids it is 42864, and the final 16-bit field
			// lands at 42876 and 42877.
			for (int i=0; i<BillGrids.length; i++) {
		        mmData[j+1] =  (byte)(BillGrids[i] >> 8);
		        mmData[j] = (byte)BillGrids[i];
		        j+=2;
		    }
			
			for (int i=0; i<AirTranspGrid.length; i++) {
		        mmData[j+1] =  (byte)(AirTranspGrid[i] >> 8);
		        mmData[j] = (byte)AirTranspGrid[i];
		        j+=2;
		    }
			
			mmData[j] =  RightEdgeTrack;
			j++;
			mmData[j] =  TrailingEdgeLine;
			j++;
			// 16-bit fields use the same low-byte-first order as the grids.
			mmData[j+1] = (byte)(BillLengthInMom >> 8);
		    mmData[j] = (byte)BillLengthInMom;
		    j+=2;
			
		    for (int i=0; i<4; i++) {
				mmData[j] =  LeadingEdgePos[i];
				j++;
		    }
		    
			for (int i=0; i<4; i++) {
				mmData[j] =  TrailingEdgePos[i];
				j++;
		    }
						
			mmData[j+1] = (byte)(billWidthInMom >> 8);
			mmData[j] = (byte)billWidthInMom;
			
			return mmData;
		}
		catch (NullPointerException e) {
			log.error(Helpers.getClassData(e) + "Serialize.");
			throw new BnrApiException(4);	
		}
		catch (Throwable e)	{
			log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
			throw new BnrApiException(4);	
		}
	}
}
