/*
 * Reads the system configuration through the hardware object and returns it to the caller in MEI
 * form. The constructor tags the job with code 30049, and execute passes the job to
 * directIOGetSystemConfiguration after the base execute step. Completion data that arrives later
 * is converted in unserializeOperationCompleteData.
 */
package com.zenrilor.bnr.jxfs.service.jobs.directio.systemconfiguration;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.configuration.SystemConfiguration;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.configuration.SystemConfigurationConverter;
import com.zenrilor.bnr.jxfs.service.data.MEISystemConfiguration;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

import java.io.Serializable;

public class DirectIOGetSystemConfigurationJob extends BNRJob
{
	private static final long serialVersionUID = 8297559808415432710L;


	public DirectIOGetSystemConfigurationJob( String origin, BnrHardware deviceHardware, 
			IJobListener listener, int reqId, Object[] parameters )
	{
		super( origin, deviceHardware, listener, 30049, 
				reqId, parameters );
	}


	@Override
	public void execute() throws JxfsException 
	{
		super.execute();
		getDeviceHardware().directIOGetSystemConfiguration( this );
	}


	@Override
	public Serializable unserializeOperationCompleteData( Object data ) 
	{
		// Completion data must be a SystemConfiguration, or the cast throws ClassCastException;
		// the converter builds the MEISystemConfiguration that is returned as the Serializable
		// result.
		MEISystemConfiguration meiConfig = SystemConfigurationConverter.systemConfigurationToMeiSystemConfiguration( ( SystemConfiguration ) data );
		return meiConfig;
	}
}
