/*
 * Reads a module's state from the device hardware and converts it to an MEIModuleStatus. execute
 * runs the base job step and then hands this job to the hardware, and the raw IModuleStatus
 * returned on completion is converted in unserializeOperationCompleteData.
 */
package com.zenrilor.bnr.jxfs.service.jobs.directio.module;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.device.state.MEIModuleStatus;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.module.ModuleStatusConverter;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;
import com.zenrilor.bnr.module.IModuleStatus;

import java.io.Serializable;

public class DirectIOModuleGetStateJob extends BNRJob {
	private static final long serialVersionUID = 7004760489466004202L;

	public DirectIOModuleGetStateJob(String origin,
			BnrHardware deviceHardware, IJobListener listener, int controlId,
			Object[] parameters) {
		super(origin, deviceHardware, listener,
				30006, controlId, parameters);
	}
	
	@Override
	public void execute() throws JxfsException {
		super.execute();
		getDeviceHardware().directIOModuleGetState(this);
	}
	
	@Override
	public Serializable unserializeOperationCompleteData(Object data) {
		// The conversion uses no job parameter, only the reply itself. Data other than an
		// IModuleStatus throws ClassCastException.
		IModuleStatus status = (IModuleStatus)data;
		MEIModuleStatus meiStatus = 
				ModuleStatusConverter.statusToMeiStatus(status);
		return meiStatus;
	}
}
