/*
 * Maps a native structure holding two int set points, one for high gain and one for low gain, into
 * a Java OffsetAdderSetPoints object. JNA fills the public fields from native memory in the order
 * getFieldOrder gives, and serialize then copies both ints into the module object. Any failure is
 * logged and rethrown as BnrApiException with code 4.
 */
package com.zenrilor.bnr.adapter.module;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.IOffsetAdderSetPoints;
import com.zenrilor.bnr.module.OffsetAdderSetPoints;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * <p>The adapter of {@link IOffsetAdderSetPoints}</p>
 * */
public class OffsetAdderSetPointsAdapter extends Structure {
	
	private static Logger log = Logger.getLogger(OffsetAdderSetPointsAdapter.class);
	
	public int setPointForHighGain;
	public int setPointForLowGain;

	public static class ByReference extends OffsetAdderSetPointsAdapter implements Structure.ByReference { }

	/**
	 * The names must match the public fields exactly, and their order sets the native layout, so
	 * the high-gain value comes before the low-gain value.
	 */
	protected List<?> getFieldOrder() {
		return Arrays.asList(new String[] {
				"setPointForHighGain",
				"setPointForLowGain"
				});
	}
	

	/**
	 * <p> Serialize of this adapter  
	 * corresponding in {@link IOffsetAdderSetPoints}</p>
	 * @return  {@link IOffsetAdderSetPoints}
	 * @throws BnrApiException Serialize
	 * */
	public  IOffsetAdderSetPoints serialize() throws BnrApiException{
		IOffsetAdderSetPoints item = null;
		try{
			  item = new OffsetAdderSetPoints(setPointForHighGain, setPointForLowGain);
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
