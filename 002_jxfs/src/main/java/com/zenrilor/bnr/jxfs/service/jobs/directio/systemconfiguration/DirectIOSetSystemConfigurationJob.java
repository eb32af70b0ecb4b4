/*
 * Writes the system configuration, converting the caller's MEI object into the device-side
 * SystemConfiguration before the job is built. The job carries code 30050, and execute passes it
 * to directIOSetSystemConfiguration once the base execute step has run.
 */
package com.zenrilor.bnr.jxfs.service.jobs.directio.systemconfiguration;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.configuration.SystemConfiguration;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.configuration.SystemConfigurationConverter;
import com.zenrilor.bnr.jxfs.service.data.MEISystemConfiguration;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

public class DirectIOSetSystemConfigurationJob extends BNRJob
{
	private static final long serialVersionUID = -8669793855813403582L;


	public DirectIOSetSystemConfigurationJob( String origin, BnrHardware hardware, 
			IJobListener listener, int reqId, Object[] parameters )
	{
		// The conversion must be static because it runs as an argument to the super call, before
		// this object exists.
		super( origin, hardware, listener, 30050, reqId, serializeOperationData( parameters ) );
	}


	@Override
	public void execute() throws JxfsException 
	{
		super.execute();
		getDeviceHardware().directIOSetSystemConfiguration( this );
	}


	public static Object[] serializeOperationData( Object[] data )
	{
		// Only element 0 is read, and it must be an MEISystemConfiguration. An empty or null array
		// throws, and any further elements are dropped from the one-element result.
		SystemConfiguration sc = SystemConfigurationConverter.meiSystemConfigurationToSystemConfiguration( ( MEISystemConfiguration ) data[ 0 ] );
		Object[] param = { sc }; 
		return param;
	}

}
