package com.zenrilor.bnr.adapter.counter;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.history.IMainModuleSectionCounters;
import com.zenrilor.bnr.history.MainModuleSectionCounters;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * MainModuleSectionCounters struct related adapter class
 */
public class MainModuleSectionCountersAdapter extends Structure 
{
	/**
	 * The class logger
	 */
	private static Logger log = Logger.getLogger(MainModuleSectionCountersAdapter.class);

	public static class ByReference extends MainModuleSectionCountersAdapter implements Structure.ByReference {
		
	};
	// The cumulative number of pieces that are forwarded by the positioner 
	public short positionerCount;
	// The cumulative number of pieces that are analyzed by the recognition system
	public short recognitionSystemCount;
	// The cumulative number of pieces that are forwarded by the bottom transport
	public short bottomTransportCount;
	// The cumulative number of pieces that are forwarded by the bundler
	public short bundlerCount;

	{
		// initialize fields
		positionerCount = 0;
		// Same as the Java defaults for short fields, so the counters start at 0.
		recognitionSystemCount = 0;
		bottomTransportCount = 0;
		bundlerCount = 0;
	}
	
	@Override
	protected List<?> getFieldOrder() {
		// Must match the native struct order. 4 shorts take 8 bytes.
		return Arrays.asList(new String[] { "positionerCount", // 1
											"recognitionSystemCount", // 2
											"bottomTransportCount", // 3
											"bundlerCount" }); // 4
	}

	/**
	 * Serialize MainModuleSectionCountersAdapter struct to IMainModuleSectionCounters bean
	 * 
	 * @return IMainModuleSectionCounters
	 * @throws BnrApiException
	 */
	public IMainModuleSectionCounters serialize() throws BnrApiException
	{	
		IMainModuleSectionCounters result = null;
			
		try
		{
			// Argument order follows the fields. Shorts are signed, so values above 32767 read as
			// negative.
			result = new MainModuleSectionCounters(positionerCount, 
												recognitionSystemCount, 
												bottomTransportCount, 
												bundlerCount);
		}
		catch(NullPointerException ne) 
		{
			log.error(Helpers.getClassData(ne) + "Serialize.");
			throw new BnrApiException(4);
		}
		catch(Throwable t) 
		{
			log.error(Helpers.getClassData(t) + "Serialize." + " " + t.getMessage());
			throw new BnrApiException(4);
		}		
		
		return result;
	}
}
