/*
 * Wraps a cash-in start request as a BNRJob with operation ID 6121; execute traces entry through
 * the base class, then passes this job to the device hardware's cashInStart.
 */
package com.zenrilor.bnr.jxfs.service.jobs;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;

public class CashInStartJob extends BNRJob {

	private static final long serialVersionUID = -4495633281821151262L;

	public CashInStartJob(String o, BnrHardware devSrv, IJobListener jobListener, int control_id, Object[] params) {
		super(o, devSrv, jobListener, 6121, control_id, params);
	}

	/**
	 * Execute the job.
	 */
	public void execute() throws JxfsException {
		super.execute();

		// With no override of unserializeOperationCompleteData, completion data is only cast to
		// Serializable.
		getDeviceHardware().cashInStart(this);
	}
}
