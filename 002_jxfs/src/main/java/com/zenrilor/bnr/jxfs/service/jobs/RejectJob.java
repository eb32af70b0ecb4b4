package com.zenrilor.bnr.jxfs.service.jobs;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.cashunit.CashUnit;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.cashunit.CashUnitConverter;
import com.zenrilor.bnr.jxfs.service.data.MEICashUnit;

import java.io.Serializable;

/**
 * This class implements the reject operation on a CDR device.
 */
public class RejectJob extends BNRJob {

	/**
	 * The completion data is a CashUnit converted to an MEICashUnit.
	 */
	private static final long serialVersionUID = -444441803955674253L;

	public RejectJob(String o, BnrHardware devSrv, IJobListener jobListener, int control_id, Object[] params) {
		super(o, devSrv, jobListener, 6127, control_id, params);
	}

	/**
	 * Executes the job.
	 */
	public void execute() throws JxfsException {
		super.execute();

		getDeviceHardware().reject(this);
	}

	/**
	 * It unserialises the object obj in an object at the JXFS format and that can be carried in an JxfsOperationCompleteEvent object.
	 * 
	 * @param obj
	 *            the unserialised object
	 * @return the serialised operation complete event data
	 */
	public Serializable unserializeOperationCompleteData(Object obj) {
		// obj must be a CashUnit. A failed cast is caught in executeCompleted, which then sends
		// null data.
		CashUnit pattern = (CashUnit) obj;
		MEICashUnit cashUnit = CashUnitConverter.cashUnitToMeiCashUnit(pattern);

		return cashUnit;
	}
}
