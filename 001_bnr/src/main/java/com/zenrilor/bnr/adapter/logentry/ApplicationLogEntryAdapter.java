/*
 * Decodes one native application log record into an IApplicationLogEntry. The record is a shared
 * header followed by an info block. serialize reads fields already populated from native memory
 * and turns the header's object into an IBnrInternalObject. It returns null when the header is all
 * zero.
 */
package com.zenrilor.bnr.adapter.logentry;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.report.logEntry.IBnrInternalObject;
import com.zenrilor.bnr.report.logEntry.applicationLogEntry.ApplicationLogEntry;
import com.zenrilor.bnr.report.logEntry.applicationLogEntry.IApplicationLogEntry;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class ApplicationLogEntryAdapter extends Structure
{
	public static class ByReference extends ApplicationLogEntryAdapter implements Structure.ByReference { }
	private static Logger log = Logger.getLogger(ApplicationLogEntryAdapter.class);
	
	public ApplicationLogEntryBaseClassAdapter baseClass;	
    public ApplicationLogInfoAdapter logInfo;
	
	@SuppressWarnings("rawtypes")
	@Override
	protected List getFieldOrder()
	{
		return Arrays.asList("baseClass", "logInfo");
	}
	
	public IApplicationLogEntry serialize() throws BnrApiException
	{
		IApplicationLogEntry logEntry = null;
		IBnrInternalObject bio = null;
		short logEntryType = -1;
		short stepCount = -1;
		long time = -1;
		int type = -1;
		int reason = 0;
		// Runs before the try block, so anything it throws reaches the caller without being
		// wrapped in BnrApiException.
		reason = Helpers.signedToUnsigned(logInfo.reason);
		
		try
		{
			logEntryType = baseClass.logEntryType;
			bio = baseClass.object.serialize();
			stepCount = baseClass.stepCount;
			time = baseClass.time;
			// The short type is widened to int; time is an int widened to long, so a negative
			// native value stays negative.
			type = logEntryType;
			
			// An all-zero header yields null rather than an entry, for example type 0, step 0,
			// time 0 and object 0/0/0, so callers must expect null.
			if(bio.getInstanceId() == 0 && bio.getSubType() == 0 && bio.getSuperType() == 0 && type == 0 && stepCount == 0 && time == 0)
			{
				logEntry = null;
			}
			else
			{
				logEntry = new ApplicationLogEntry(	bio,
						type,
						stepCount,
						time,
						reason,
						logInfo.lastResetReason,
						logInfo.param1,
						logInfo.param2,
						logInfo.processedBillCntr,
						logInfo.threadId,
						logInfo.runCount);
			}
			
			return logEntry;
		}
		catch(NullPointerException ex)
		{
			// A null pointer is logged without a message, while any other throwable adds its
			// message; both become BnrApiException code 4.
			log.error(Helpers.getClassData(ex) + "Serialize.");
			throw new BnrApiException(4);
		}
		catch (Throwable t)
		{
			log.error(Helpers.getClassData(t) + "Serialize." + " " + t.getMessage());
			throw new BnrApiException(4);
		}
		
	}
}
