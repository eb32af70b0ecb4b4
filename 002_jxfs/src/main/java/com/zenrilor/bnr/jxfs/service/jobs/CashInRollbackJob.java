package com.zenrilor.bnr.jxfs.service.jobs;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.cashunit.ICashInOrder;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.cashunit.CashInOrderConverter;
import com.zenrilor.bnr.jxfs.service.data.MEICashInOrder;

import java.io.Serializable;

/**
 * Rolls back a cash-in through BnrHardware.cashInRollback. The completion data is converted from
 * an ICashInOrder to an MEICashInOrder.
 */
public class CashInRollbackJob extends BNRJob {

	private static final long serialVersionUID = 4269587796862409067L;

	public CashInRollbackJob(String o, BnrHardware devSrv, IJobListener jobListener, int control_id, Object[] params) {
		super(o, devSrv, jobListener, 6124, control_id, params);
	}

	/**
	 * Execute the job.
	 */
	public void execute() throws JxfsException {
		super.execute();

		getDeviceHardware().cashInRollback(this);
	}

	/**
	 * Unserialise the object obj in an object at the JXFS format and that can be carried in an JxfsOperationCompleteEvent object.
	 * 
	 * @param obj
	 *            the unserialised object
	 * @return the serialised operation complete event data
	 */
	public Serializable unserializeOperationCompleteData(Object obj) {
		// A non-ICashInOrder obj throws here. executeCompleted catches it and sends the event with
		// null data.
		ICashInOrder pattern = (ICashInOrder) obj;
		MEICashInOrder cashInOrder = CashInOrderConverter.cashInOrderToMeiCashInOrder(pattern);

		return cashInOrder;
	}

}
