/*
 * Wraps a request to read the device's special configuration as a job. Construction tags it with
 * code 30055 and the caller's request id, and execute hands the job itself to the hardware
 * object's directIOGetSpecialConfiguration.
 */
package com.zenrilor.bnr.jxfs.service.jobs.directio.systemconfiguration;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

import java.io.Serializable;

public class DirectIOGetSpecialConfigurationJob extends BNRJob
{
	private static final long serialVersionUID = 4676018661332899124L;

	public DirectIOGetSpecialConfigurationJob( String origin, BnrHardware deviceHardware, 
			IJobListener listener, int reqId, Object[] parameters )
	{
		super( origin, deviceHardware, listener, 30055,
				reqId, parameters );
	}


	@Override
	public void execute() throws JxfsException 
	{
		super.execute();
		getDeviceHardware().directIOGetSpecialConfiguration( this );
	}


	@Override
	public Serializable unserializeOperationCompleteData( Object data )
	{
		// Adds no conversion of its own: completion data goes through the base class handling
		// unchanged.
		return super.unserializeOperationCompleteData( data );
	}


}
