/*
 * Writes the device's special configuration as a job. The constructor tags it with code 30056 and
 * passes the caller's parameters through as given, and execute hands the job to
 * directIOSetSpecialConfiguration once the base execute step has run.
 */
package com.zenrilor.bnr.jxfs.service.jobs.directio.systemconfiguration;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

public class DirectIOSetSpecialConfigurationJob extends BNRJob
{
	private static final long serialVersionUID = 358689009955606273L;

	public DirectIOSetSpecialConfigurationJob( String origin, BnrHardware hardware, 
			IJobListener listener, int reqId, Object[] parameters )
	{
		super( origin, hardware, listener, 30056, reqId, parameters );
	}


	@Override
	public void execute() throws JxfsException 
	{
		super.execute();
		getDeviceHardware().directIOSetSpecialConfiguration( this );
	}


}
