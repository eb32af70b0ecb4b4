package com.zenrilor.bnr.jxfs.service.jobs;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.cashunit.CashUnit;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.cashunit.CashUnitConverter;
import com.zenrilor.bnr.jxfs.service.data.MEICashUnit;

import java.io.Serializable;

/**
 * Retracts through BnrHardware.retract. The completion data is a CashUnit converted to an
 * MEICashUnit.
 */
public class RetractJob extends BNRJob {

	private static final long serialVersionUID = 7999124933922192008L;

	/**
	 * Constructor of the class
	 * 
	 * @param o
	 *            the origin for the JXFS trace
	 * @param devSrv
	 *            the device hardware
	 */
	public RetractJob(String o, BnrHardware devSrv, IJobListener jobListener, int control_id, Object[] params) {
		super(o, devSrv, jobListener, 6128, control_id, params);
	}

	public void execute() throws JxfsException {
		super.execute();
		getDeviceHardware().retract(this);
	}

	/**
	 * Unserialise the object obj in an object at the JXFS format and that can be carried in an JxfsOperationCompleteEvent object.
	 * 
	 * @param obj
	 *            the unserialised object
	 * @return the serialised operation complete event data
	 */
	public Serializable unserializeOperationCompleteData(Object obj) {
		// A non-CashUnit obj throws here. executeCompleted catches it and sends the completion
		// event with null data.
		CashUnit pattern = (CashUnit) obj;
		MEICashUnit cashUnit = CashUnitConverter.cashUnitToMeiCashUnit(pattern);

		return cashUnit;
	}
}
