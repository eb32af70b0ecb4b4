/*
 * Writes a stored error for a module through the device hardware. execute runs the base job step
 * and then hands this job to the hardware, and the caller's parameter array goes straight to the
 * base constructor. No completion data is converted.
 */
package com.zenrilor.bnr.jxfs.service.jobs.directio.module;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

public class DirectIOModuleSetStoredErrorJob extends BNRJob {
	private static final long serialVersionUID = 5069941541068899197L;

	public DirectIOModuleSetStoredErrorJob(String origin, BnrHardware deviceHardware,
			IJobListener listener, int controlId, Object[] parameters) {
		super(origin, deviceHardware, listener,
				30071, controlId, parameters);
	}
	
	@Override
	public void execute() throws JxfsException {
		super.execute();
		getDeviceHardware().directIOModuleSetStoredError(this);
	}
}
