/*
 * Sets a maintenance interval on the device hardware. execute runs the base job step and then
 * hands this job to the hardware, and the constructor passes the caller's parameter array straight
 * to the base constructor. No result conversion is overridden.
 */
package com.zenrilor.bnr.jxfs.service.jobs.directio.maintenance;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

public class DirectIOSetMaintenanceIntervalJob extends BNRJob {
	private static final long serialVersionUID = -440047025039438938L;

	public DirectIOSetMaintenanceIntervalJob(String origin,
			BnrHardware hardware, IJobListener listener, int controlId,
			Object[] parameters) {
		super(origin, hardware, listener, 30064, controlId, parameters);
	}

	@Override
	public void execute() throws JxfsException {
		super.execute();
		getDeviceHardware().directIOSetMaintenanceInterval(this);
	}
}
