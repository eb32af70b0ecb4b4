/*
 * Wraps an open-safe-door request as a BNRJob with operation ID 6112; execute traces entry through
 * the base class, then passes this job to the device hardware's openSafeDoor.
 */
package com.zenrilor.bnr.jxfs.service.jobs;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;

public class OpenSafeDoorJob extends BNRJob {
	private static final long serialVersionUID = 6456638803003131224L;

	public OpenSafeDoorJob(String o, BnrHardware devSrv, IJobListener jobListener, int control_id, Object[] params) {
		super(o, devSrv, jobListener, 6112, control_id, params);
	}

	/**
	 * Execute the job.
	 */
	public void execute() throws JxfsException {
		super.execute();

		// With no override of unserializeOperationCompleteData, completion data is only cast to
		// Serializable.
		getDeviceHardware().openSafeDoor(this);
	}
}
