/*
 * Fetches bill dispense history from the BNR hardware and maps the result to an MEI object.
 * execute runs the base job step before handing this job to the hardware;
 * unserializeOperationCompleteData converts the completion data.
 */
package com.zenrilor.bnr.jxfs.service.jobs.directio.history;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.history.BillDispenseHistory;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.history.BillDispenseHistoryConverter;
import com.zenrilor.bnr.jxfs.service.data.history.MEIBillDispenseHistory;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

import java.io.Serializable;

public class DirectIOGetBillDispenseHistoryJob extends BNRJob {

	private static final long serialVersionUID = 418274484829947147L;

	public DirectIOGetBillDispenseHistoryJob(String origin,
			BnrHardware deviceHardware, IJobListener listener, int controlId,
			Object[] parameters) {
		// The fixed value 30024 is the only thing this class adds to the base constructor call.
		super(origin, deviceHardware, listener, 30024,
				controlId, parameters);
	}

	@Override
	public void execute() throws JxfsException {
		super.execute();
		this.getDeviceHardware().directIOGetBillDispenseHistory(this);
	}

	@Override
	public Serializable unserializeOperationCompleteData(Object data) {
		// Data must be a BillDispenseHistory or null, otherwise the cast throws
		// ClassCastException.
		MEIBillDispenseHistory meiResult = BillDispenseHistoryConverter
				.billDispenseHistoryToMeiBillDispenseHistory((BillDispenseHistory) data);
		return meiResult;
	}

}
