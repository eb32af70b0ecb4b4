/*
 * Calls directIOModuleSetEmp on the device hardware after the base job step, handing over this
 * job. The caller's parameter array goes straight to the base constructor, and no completion data
 * is converted here.
 */
package com.zenrilor.bnr.jxfs.service.jobs.directio.module;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

public class DirectIOModuleSetEmpJob extends BNRJob {
	private static final long serialVersionUID = 9172052329829093483L;

	public DirectIOModuleSetEmpJob(String origin, BnrHardware deviceHardware,
			IJobListener listener, int controlId, Object[] parameters) {
		super(origin, deviceHardware, listener,
				30052, controlId, parameters);
	}
	
	@Override
	public void execute() throws JxfsException {
		super.execute();
		getDeviceHardware().directIOModuleSetEmp(this);
	}
}
