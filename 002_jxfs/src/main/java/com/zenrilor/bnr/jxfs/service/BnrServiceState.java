package com.zenrilor.bnr.jxfs.service;

import java.util.Arrays;
import java.util.Iterator;

/** 
 * This enumerates the different states of the Bnr Service.
 */
public enum BnrServiceState
{
	/**
	 * Service closed.
	 */
	SS_CLOSED(0, "Service closed."),
	/**
	 * Service open, waiting for BNR status to be known
	 */
	SS_CHECKING(1, "Service open, waiting for BNR status to be known."),
	/**
	 * Service open. No transaction or operation in progress
	 */
	SS_OPEN(2, "Service open. No transaction or operation in progress."),
	/**
	 * Service open. A transaction or an operation in progress
	 */
	SS_OPERATING(3, "Service open. Either a transaction or an operation is in progress"),
	/**
	 * Service open. A Download operation in progress
	 */
	SS_DOWNLOADING(4, "Service open. A download operation is in progress"),
	/**
	 * A Reboot operation is in progress.
	 */
	SS_REBOOTING(5, "A Reboot operation is in progress."),
	/**
	 * The BNR is not operational
	 */
	SS_NOT_OPER(6, "The BNR is not operational.")
	;

	/**
	 * De/Serialisation identification code of the item.
	 */
	private int code;
	
	/**
	 * Item description
	 */
	private String description;
	
	/**
	 * Constructor
	 * @param c De/Serialisation identification code of the item.
	 * @param d Item description
	 */
	BnrServiceState(final int c, final String d)
	{
		// code is the de/serialisation identifier looked up by getByCode; codes must stay unique.
		code = c;
		description = d;
	} // end of BnrServiceState(final int c, final String d)

	/**
	 * Returns the BnrServiceState linked to the given code or null when the
	 * value is unknown.
	 * @param c To be evaluated
	 * @return The corresponding BnrServiceState value
	 */
   public static BnrServiceState getByCode(final int c)
   {
	   // Linear scan that returns the first match, or null for an unknown code; for example,
	   // getByCode(7) returns null.
	   BnrServiceState state = null;
	   Iterator<BnrServiceState> iter = 
		   Arrays.asList(BnrServiceState.class.getEnumConstants()).iterator();
	   while (state == null && iter.hasNext())
	   {
		   state = iter.next();
		   if (state.getCode() != c)
		   {
			   state = null;
	       }
	   } // end of while (state == null && iter.hasNext())
      
      return state;
   }

	/** 
     * Simple getter 
     * @return the code 
     */ 
	public int getCode()
	{ 
		return code; 
	}

	/** 
	 * Simple getter 
	 * @return the description 
	 */ 
	public String getDescription()
	{ 
		return description; 
	}
} // end of public enum BnrServiceState
