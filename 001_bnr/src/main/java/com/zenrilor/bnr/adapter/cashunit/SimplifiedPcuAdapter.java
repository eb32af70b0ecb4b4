package com.zenrilor.bnr.adapter.cashunit;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.cashunit.ISimplifiedPcu;
import com.zenrilor.bnr.cashunit.SimplifiedPcu;
import com.zenrilor.bnr.exception.BnrApiException;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * SimplifiedPcu struct related adapter class
 */
public class SimplifiedPcuAdapter extends Structure 
{
	/**
	 * The class logger
	 */
	private static Logger log = Logger.getLogger(SimplifiedPcuAdapter.class);

	public static class ByReference extends SimplifiedPcuAdapter implements Structure.ByReference {
		
	};
	// name of the cash unit, as found on the physical cash unit
	public byte[] name;
	// the number of bills in the cash unit
	public short count;

	{
		// The fixed 5-byte name sets the field size in the native layout.
		name = new byte[5];
	}
	
	@Override
	protected List<?> getFieldOrder() {
		return Arrays.asList(new String[] { "name", "count" });
	}

	/**
	 * Serialize SimplifiedPcuAdapter struct to ISimplifiedPcu bean
	 * 
	 * @return ISimplifiedPcu
	 * @throws BnrApiException
	 */
	public ISimplifiedPcu serialize() throws BnrApiException
	{	
		ISimplifiedPcu result = null;
			
		try
		{
			// trim() also strips NUL padding, because it removes every char at or below a space.
			// For example, "AB\0\0\0" becomes "AB".
			result = new SimplifiedPcu(new String(name).trim(), count);
		}
		catch(NullPointerException ne) 
		{
			log.error(Helpers.getClassData(ne) + "Serialize.");
			// Any failure building the bean surfaces as BnrApiException code 4.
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
