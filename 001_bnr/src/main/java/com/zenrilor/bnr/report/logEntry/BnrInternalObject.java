/*
 * Identifies an internal object by a super type, a sub type and an instance id, each returned
 * exactly as passed to the constructor.
 */
package com.zenrilor.bnr.report.logEntry;

import org.apache.log4j.Logger;

public class BnrInternalObject implements IBnrInternalObject
{

	private static Logger log = Logger.getLogger(BnrInternalObject.class);
	public BnrInternalObject(int superType, int subType, int instanceId)
	{
        this.superType = superType;
        this.subType = subType;
        this.instanceId = instanceId;
		
		// A super type of 0 only logs a warning. The object is still built and keeps the 0.
		if(this.superType==0)
		{
			log.warn("BnrInternalObject - unknown class type = "+superType);
		}
	}

	public int getSuperType()
	{
		return superType;
	}

	public int getSubType()
	{
		return subType;
	}

	public int getInstanceId()
	{
		return instanceId;
	}

	int superType;
	int subType;
	int instanceId;
}
