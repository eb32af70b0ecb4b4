/*
 * Mirrors a native object identifier made of three ints: super type, sub type, instance id.
 * serialize copies them into a BnrInternalObject used in both log decoders' headers.
 */
package com.zenrilor.bnr.adapter.logentry;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.report.logEntry.BnrInternalObject;
import com.zenrilor.bnr.report.logEntry.IBnrInternalObject;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class BnrInternalObjectAdapter extends Structure
{
	public static class ByReference extends BnrInternalObjectAdapter implements Structure.ByReference { }
	private static Logger log = Logger.getLogger(BnrInternalObjectAdapter.class);
	
	public int superType;
	public int subType;
	public int instanceId;
	
	@SuppressWarnings("rawtypes")	@Override
	protected List getFieldOrder()
	{
		return Arrays.asList("superType", "subType", "instanceId");
	}
	
	/**
	 * Reads only the Java fields, so the enclosing struct must already have been read from native
	 * memory. Any failure is logged and rethrown as BnrApiException code 4.
	 */
	public IBnrInternalObject serialize() throws BnrApiException
	{
		IBnrInternalObject result = null;

		try
		{
			result = new BnrInternalObject(superType, subType, instanceId);
		}
		catch(NullPointerException ex)
		{
			log.error(Helpers.getClassData(ex) + "Serialize.");
			throw new BnrApiException(4);
		}
		catch (Throwable t)
		{
			log.error(Helpers.getClassData(t) + "Serialize." + " " + t.getMessage());
			throw new BnrApiException(4);
		}
		
		return result;
	}
}
