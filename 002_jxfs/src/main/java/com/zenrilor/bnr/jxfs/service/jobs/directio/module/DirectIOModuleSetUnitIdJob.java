/*
 * Sets a module's unit id on the device hardware. execute runs the base job step and then hands
 * this job to the hardware, and the caller's parameter array goes straight to the base
 * constructor. No completion data is converted here.
 */
package com.zenrilor.bnr.jxfs.service.jobs.directio.module;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

public class DirectIOModuleSetUnitIdJob extends BNRJob {
	private static final long serialVersionUID = -57385585775234686L;

	public DirectIOModuleSetUnitIdJob(String origin, BnrHardware deviceHardware,
			IJobListener listener, int controlId, Object[] parameters) {
		super(origin, deviceHardware, listener,
				30017, controlId, parameters);
	}
	
	@Override
	public void execute() throws JxfsException {
		super.execute();
		getDeviceHardware().directIOModuleSetUnitId(this);
	}
}
