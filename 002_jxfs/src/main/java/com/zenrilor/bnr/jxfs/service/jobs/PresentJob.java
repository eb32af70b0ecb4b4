/*
 * Wraps a present request as a BNRJob with operation ID 6126. execute traces entry through the
 * base class, then passes this job to the device hardware's present. The cash-in order carried by
 * completion is converted to a dispense order.
 */
package com.zenrilor.bnr.jxfs.service.jobs;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.cashunit.ICashInOrder;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.cashunit.DispenseOrderConverter;
import com.zenrilor.bnr.jxfs.service.data.MEIDispenseOrder;

import java.io.Serializable;

public class PresentJob extends BNRJob {

	private static final long serialVersionUID = -7220499288681436719L;

	public PresentJob(String o, BnrHardware devSrv, IJobListener jobListener, int control_id, Object[] params) {
		super(o, devSrv, jobListener, 6126, control_id, params);
	}

	/**
	 * Execute the job.
	 */
	public void execute() throws JxfsException {
		super.execute();

		getDeviceHardware().present(this);
	}

	public Serializable unserializeOperationCompleteData(Object obj) {
		// The completion object must be an ICashInOrder, or the cast throws.
		ICashInOrder pattern = (ICashInOrder) obj;
		int outputPosition = -1;
		MEIDispenseOrder dispenseOrder = null;

		// The position comes from capability set 0 of the device service, fetched on each
		// completion.
		outputPosition = getDeviceHardware().getService().getCapabilities(0).getDefaultOutputPosition();

		dispenseOrder = DispenseOrderConverter.cashInOrderToMeiDispenseOrder(pattern, outputPosition);

		return dispenseOrder;
	}
}
