/*
 * Wraps a reset request as a BNRJob with operation ID 6117; execute traces entry through the base
 * class, then passes this job to the device hardware's reset.
 */
package com.zenrilor.bnr.jxfs.service.jobs;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;

public class ResetJob extends BNRJob {

	private static final long serialVersionUID = 2415059552754748293L;

	public ResetJob(String o, BnrHardware devSrv, IJobListener jobListener, int control_id, Object[] params) {
		super(o, devSrv, jobListener, 6117, control_id, params);
	}

	/**
	 * Executes the job.
	 */
	public void execute() throws JxfsException {
		super.execute();

		// With no override, completion data is only cast to Serializable.
		getDeviceHardware().reset(this);
	}
}
