/*
 * Holds a native block of twenty ints and copies it into a plain Java array.
 */
package com.zenrilor.bnr.adapter.counter;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * MeiCounters struct related adapter class
 */
public class MeiCountersAdapter extends Structure 
{
	/**
	 * The class logger
	 */
	private static Logger log = Logger.getLogger(MeiCountersAdapter.class);

	public static class ByReference extends MeiCountersAdapter implements Structure.ByReference {
		
	};
	/**
	 * Fixed at 20 elements by the initializer; JNA maps it inline in the struct.
	 */
	public int[] meiCounters;

	{
		meiCounters = new int[20];
	}
	
	@Override
	protected List<?> getFieldOrder() {
		return Arrays.asList(new String[] { "meiCounters" });
	}

	/**
	 * Serialize MeiCountersAdapter struct to int array
	 * 
	 * @return int[]
	 * @throws BnrApiException
	 */
	public int[] serialize() throws BnrApiException
	{
		// The result is a separate copy, so later reads into the struct leave it unchanged.
		int[] result = new int[20];
		
		try
		{
			for (int i = 0; i < this.meiCounters.length; i++)
			{
				result[i] = this.meiCounters[i]; 
			}
		}
		catch(NullPointerException ne) 
		{
			// Any failure during the copy is logged and surfaced as BnrApiException with code 4.
			log.error(Helpers.getClassData(ne) + "Invalid param. " + ne.getMessage());
			throw new BnrApiException(4);
		}
		catch(Throwable t) 
		{
			log.error(Helpers.getClassData(t) + "Invalid param. " + t.getMessage());
			throw new BnrApiException(4);
		}		
		
		return result;
	}

}
