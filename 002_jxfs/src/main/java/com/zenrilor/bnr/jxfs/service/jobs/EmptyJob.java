package com.zenrilor.bnr.jxfs.service.jobs;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.cashunit.ICashInOrder;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.cashunit.DispenseOrderConverter;
import com.zenrilor.bnr.jxfs.service.data.MEIDispenseOrder;

import java.io.Serializable;

/**
 * Empties through BnrHardware.empty. The completion data is a dispense order built for the default
 * output position.
 */
public class EmptyJob extends BNRJob {

	private static final long serialVersionUID = 8789455110147382035L;

	public EmptyJob(String origin, BnrHardware devSrv, IJobListener jobListener, int control_id, Object[] params) {
		super(origin, devSrv, jobListener, 6125, control_id, params);
	}

	/**
	 * Execute the job.
	 */
	public void execute() throws JxfsException {
		super.execute();

		getDeviceHardware().empty(this);
	}

	/**
	 * Unserialise the object obj in an object at the JXFS format and that can be carried in an JxfsOperationCompleteEvent object.
	 * 
	 * @param obj
	 *            the unserialised object
	 * @return the serialised operation complete event data
	 */
	public Serializable unserializeOperationCompleteData(Object obj) {
		ICashInOrder pattern = (ICashInOrder) obj;
		int outputPosition = -1;
		MEIDispenseOrder dispenseOrder = null;

		// Capability index 0 supplies the output position. A failure here or in the cast reaches
		// executeCompleted and yields null data.
		outputPosition = getDeviceHardware().getService().getCapabilities(0).getDefaultOutputPosition();

		dispenseOrder = DispenseOrderConverter.cashInOrderToMeiDispenseOrder(pattern, outputPosition);

		return dispenseOrder;
	}
}
