/*
 * Requests signature data from the device as a job. The job is tagged with code 6180, and execute
 * forwards it to querySignatures on the hardware object.
 */
package com.zenrilor.bnr.jxfs.service.jobs.queryupdate;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

import java.io.Serializable;

public class QuerySignaturesJob extends BNRJob
{
	private static final long serialVersionUID = -1537645801131447113L;


	public QuerySignaturesJob( String origin, BnrHardware hardware, 
			IJobListener listener, int reqId, Object[] parameters )
	{
		super( origin, hardware, listener, 6180, reqId, parameters );
	}


	@Override
	public void execute() throws JxfsException 
	{
		super.execute();
		getDeviceHardware().querySignatures( this );
	}


	@Override
	public Serializable unserializeOperationCompleteData( Object data )
	{
		// The completion data passed in is ignored, and the caller receives null as the result.
		return null;
	}


}
