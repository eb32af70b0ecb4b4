package com.zenrilor.bnr.adapter.counter;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.history.IIncidentStartSectionCounters;
import com.zenrilor.bnr.history.IncidentStartSectionCounters;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * IncidentStartSectionCounters struct related adapter class
 */
public class IncidentStartSectionCountersAdapter extends Structure 
{
	/**
	 * The class logger
	 */
	private static Logger log = Logger.getLogger(IncidentStartSectionCountersAdapter.class);

	public static class ByReference extends IncidentStartSectionCountersAdapter implements Structure.ByReference {
		
	};
	// The cumulative number of pieces that are forwarded by the positioner at the start of the incident 
	public short positionerCount;
	// The cumulative number of pieces that are analyzed by the recognition system at the start of the incident
	public short recognitionSystemCount;
	// The cumulative number of pieces that are forwarded by the bottom transport at the start of the incident
	public short bottomTransportCount;
	// The cumulative number of pieces that are forwarded by the bundler at the start of the incident
	public short bundlerCount;
	// The cumulative number of pieces that are forwarded by the spine besides of the DD and parking module
	// at the start of the incident
	public short spineCount;
	// The cumulative number of pieces that enter module 0 at the start of the incident
	public short module0Count;
	// The cumulative number of pieces that enter module 1 at the start of the incident
	public short module1Count;
	// The cumulative number of pieces that enter module 2 at the start of the incident
	public short module2Count;
	// The cumulative number of pieces that enter module 3 at the start of the incident
	public short module3Count;
	// The cumulative number of pieces that enter module 4 at the start of the incident
	public short module4Count;
	// The cumulative number of pieces that enter module 5 at the start of the incident
	public short module5Count;
	// The cumulative number of pieces that enter module 6 at the start of the incident
	public short module6Count;
	// The cumulative number of pieces that enter module 7 at the start of the incident
	public short module7Count;
	// The cumulative number of pieces that enter module 8 at the start of the incident
	public short module8Count;
	// The cumulative number of pieces that enter module 9 at the start of the incident
	public short module9Count;
	// The cumulative number of pieces that enter interface 0 at the start of the incident
	public short interface0Count;
	// The cumulative number of pieces that enter interface 1 at the start of the incident
	public short interface1Count;
	// The cumulative number of pieces that enter interface 2 at the start of the incident
	public short interface2Count;
	// The cumulative number of pieces that enter interface 3 at the start of the incident
	public short interface3Count;
	// The cumulative number of pieces that enter interface 4 at the start of the incident
	public short interface4Count;
	// The cumulative number of pieces that enter interface 5 at the start of the incident
	public short interface5Count;
	// The cumulative number of pieces that enter interface 6 at the start of the incident
	public short interface6Count;
	// The cumulative number of pieces that enter interface 7 at the start of the incident
	public short interface7Count;
	// The cumulative number of pieces that enter interface 8 at the start of the incident
	public short interface8Count;
	// The cumulative number of pieces that enter interface 9 at the start of the incident
	public short interface9Count;

	{
		// initialize fields
		positionerCount = 0;
		// Explicit zeros match Java's defaults for short fields, so every counter starts at 0
		// before any read().
		recognitionSystemCount = 0;
		bottomTransportCount = 0;
		bundlerCount = 0;
		spineCount = 0;
		module0Count = 0;
		module1Count = 0;
		module2Count = 0;
		module3Count = 0;
		module4Count = 0;
		module5Count = 0;
		module6Count = 0;
		module7Count = 0;
		module8Count = 0;
		module9Count = 0;
		interface0Count = 0;
		interface1Count = 0;
		interface2Count = 0;
		interface3Count = 0;
		interface4Count = 0;
		interface5Count = 0;
		interface6Count = 0;
		interface7Count = 0;
		interface8Count = 0;
		interface9Count = 0;
	}
	
	@Override
	protected List<?> getFieldOrder() {
		// Must match the native struct order exactly. 25 shorts at 2 bytes each give 50 bytes with
		// no padding between them. The trailing numbers count the positions.
		return Arrays.asList(new String[] { "positionerCount", // 1
										"recognitionSystemCount", // 2
										"bottomTransportCount", // 3
										"bundlerCount", // 4
										"spineCount", // 5
										"module0Count", // 6
										"module1Count", // 7
										"module2Count", // 8
										"module3Count", // 9
										"module4Count", // 10
										"module5Count", // 11
										"module6Count", // 12
										"module7Count", // 13
										"module8Count", // 14
										"module9Count", // 15
										"interface0Count", // 16
										"interface1Count", // 17
										"interface2Count", // 18
										"interface3Count", // 19
										"interface4Count", // 20
										"interface5Count", // 21
										"interface6Count", // 22
										"interface7Count", // 23
										"interface8Count", // 24
										"interface9Count" }); // 25
	}

	/**
	 * Serialize IncidentStartSectionCountersAdapter struct to IIncidentStartSectionCounters bean
	 * 
	 * @return IIncidentStartSectionCounters
	 * @throws BnrApiException
	 */
	public IIncidentStartSectionCounters serialize() throws BnrApiException
	{	
		IIncidentStartSectionCounters result = null;
			
		try
		{			
			// Arguments must follow the field order above. Values are signed 16-bit shorts, so a
			// native count above 32767 shows up negative.
			result = new IncidentStartSectionCounters(positionerCount, 
			                   						recognitionSystemCount, 
			                   						bottomTransportCount, 
			                   						bundlerCount, 
			                   						spineCount, 
			                   						module0Count, 
			                   						module1Count, 
			                   						module2Count, 
			                   						module3Count, 
			                   						module4Count, 
			                   						module5Count, 
			                   						module6Count, 
			                   						module7Count, 
			                   						module8Count, 
			                   						module9Count, 
			                   						interface0Count, 
			                   						interface1Count, 
			                   						interface2Count, 
			                   						interface3Count, 
			                   						interface4Count, 
			                   						interface5Count, 
			                   						interface6Count, 
			                   						interface7Count, 
			                   						interface8Count, 
			                   						interface9Count);
		}
		catch(NullPointerException ne) 
		{
			// Both catch blocks log and rethrow as BnrApiException code 4, so callers see one
			// error code for any failure.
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
