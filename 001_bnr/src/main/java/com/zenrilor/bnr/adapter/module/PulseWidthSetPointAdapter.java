/*
 * Maps a native structure of two six-element int arrays into a PulseWidthSetPoint. serialize
 * copies each array into new Java arrays before building the module object, so the result does not
 * share storage with the JNA field arrays. Failures are logged and rethrown as BnrApiException
 * with code 4.
 */
package com.zenrilor.bnr.adapter.module;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.IPulseWidthSetPoint;
import com.zenrilor.bnr.module.PulseWidthSetPoint;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * <p>The adapter of {@link IPulseWidthSetPoint}</p>
 * */
public class PulseWidthSetPointAdapter extends Structure {
	
	private static Logger log = Logger.getLogger(OffsetAdderSetPointsAdapter.class);
		
	/**
	 * The fixed length of 6 is part of the native layout, because JNA sizes inline arrays from the
	 * Java array length; changing it changes the struct size.
	 */
	public int spot1[]=new int[6];
	public int spot2[]=new int[6];
	
	public static class ByReference extends PulseWidthSetPointAdapter implements Structure.ByReference { }

	protected List<?> getFieldOrder() {
		return Arrays.asList(new String[] {
				"spot1",
				"spot2"
				});
	}
	
	/**
	 * <p> Serialize of this adapter  corresponding in {@link IPulseWidthSetPoint}</p>
	 * @return  {@link IPulseWidthSetPoint}
	 * @throws BnrApiException Serialize
	 * */
	public  IPulseWidthSetPoint serialize() throws BnrApiException{
		IPulseWidthSetPoint item = null;
		try{
			int spot1t[] = new int[6];
			int spot2t[] = new int[6];
			for (int i = 0; i< 6; i++) {
				
				spot1t[i]=spot1[i];
				spot2t[i]=spot2[i];
				
			}
			item = new PulseWidthSetPoint(spot1t, spot2t);
			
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
