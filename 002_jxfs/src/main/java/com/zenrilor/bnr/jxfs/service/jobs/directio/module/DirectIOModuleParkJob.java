/*
 * Asks the device hardware to park a module. execute runs the base job step and then hands this
 * job to the hardware, and the constructor passes the caller's parameter array straight to the
 * base constructor. No completion data is converted.
 */
package com.zenrilor.bnr.jxfs.service.jobs.directio.module;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

public class DirectIOModuleParkJob extends BNRJob {
	private static final long serialVersionUID = -3999600587705028796L;

	public DirectIOModuleParkJob(String origin, BnrHardware deviceHardware,
			IJobListener listener, int controlId, Object[] parameters) {
		super(origin, deviceHardware, listener,
				30042, controlId, parameters);
	}
	
	@Override
	public void execute() throws JxfsException {
		super.execute();
		getDeviceHardware().directIOModulePark(this);
	}
}
