/*
 * Wraps an end-exchange request as a BNRJob with operation ID 6111; execute traces entry through
 * the base class, then passes this job to the device hardware's endExchange.
 */
package com.zenrilor.bnr.jxfs.service.jobs;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;

public class EndExchangeJob extends BNRJob {
	private static final long serialVersionUID = 1561048545380515674L;

	public EndExchangeJob(String o, BnrHardware devSrv, IJobListener jobListener, int control_id, Object[] params) {
		super(o, devSrv, jobListener, 6111, control_id, params);
	}

	/**
	 * Execute the job.
	 */
	public void execute() throws JxfsException {
		super.execute();

		// With no override of unserializeOperationCompleteData, completion data is only cast to
		// Serializable.
		getDeviceHardware().endExchange(this);
	}
}
