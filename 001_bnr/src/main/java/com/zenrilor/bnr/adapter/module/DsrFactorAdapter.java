package com.zenrilor.bnr.adapter.module;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.DsrFactor;
import com.zenrilor.bnr.module.IDsrFactor;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 *This structure is a wrapper for {@link com.zenrilor.bnr.module.IDsrFactor IDsrFactor}
 *
 */
public class DsrFactorAdapter extends Structure {
	private static Logger log = Logger.getLogger(DsrFactorAdapter.class);
	/**
	 * static structure byref
	 */
	public static class ByReference extends DsrFactorAdapter implements Structure.ByReference {}
	/**
	 * double r1[2];
	 */
	public double r1[];
	/**
	 * double r2[2];
	 */
	public double r2[];
	/**
	 * double tb[2];
	 */
	public double tb[];
	/**
	 * double ta;
	 */
	public double ta = 0.0;

	/**
	 * Constructor
	 */
	public DsrFactorAdapter() {
		super();
		// Two doubles per array, then ta: 7 doubles, 56 bytes, matching the C declaration.
		r1 = new double[2];
		r2 = new double[2];
		tb = new double[2];
	}
	
	/**
	 * <p>The purpose of this method is to define the order in which the Java objects will be mapped to the native C-like objects.
	 */
	protected List<?> getFieldOrder() {
		return Arrays.asList("r1", "r2", "tb", "ta");
	}	
	  
	/**
	 * Serializes this object to IDsrFactor type
	 * @return IDsrFactor
	 * @see com.zenrilor.bnr.module.IDsrFactor IDsrFactor
	 * @throws BnrApiException
	 */
	public IDsrFactor serialize() throws BnrApiException	{
		IDsrFactor item = null;
		try	{
			// The field arrays are passed directly. Any exception from DsrFactor, including a null
			// array, is logged and turned into code 4.
			item = new DsrFactor(r1, r2, tb, ta);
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
};
