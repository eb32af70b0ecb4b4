/*
 * Tells the device hardware that maintenance is done. execute runs the base job step and then
 * hands this job to the hardware, and the constructor passes the caller's parameter array straight
 * to the base constructor. No completion data is converted here.
 */
package com.zenrilor.bnr.jxfs.service.jobs.directio.maintenance;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

public class DirectIOMaintenanceDoneJob extends BNRJob {
	private static final long serialVersionUID = -2651748734572351026L;

	public DirectIOMaintenanceDoneJob(String origin, BnrHardware hardware,
			IJobListener listener, int controlId, Object[] parameters) {
		super(origin, hardware, listener, 30063, controlId, parameters);
	}

	@Override
	public void execute() throws JxfsException {
		super.execute();
		getDeviceHardware().directIOMaintenanceDone(this);
	}
}
