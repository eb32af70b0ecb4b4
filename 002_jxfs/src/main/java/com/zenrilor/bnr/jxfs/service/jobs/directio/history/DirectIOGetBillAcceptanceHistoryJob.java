/*
 * Fetches bill acceptance history from the BNR hardware and maps the result to an MEI object.
 * execute runs the base job step, then passes this job to the hardware;
 * unserializeOperationCompleteData converts the completion data it is given.
 */
package com.zenrilor.bnr.jxfs.service.jobs.directio.history;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.history.BillAcceptanceHistory;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.history.BillAcceptanceHistoryConverter;
import com.zenrilor.bnr.jxfs.service.data.history.MEIBillAcceptanceHistory;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

import java.io.Serializable;

public class DirectIOGetBillAcceptanceHistoryJob extends BNRJob {

	private static final long serialVersionUID = 7804437017599937514L;

	public DirectIOGetBillAcceptanceHistoryJob(String origin,
			BnrHardware deviceHardware, IJobListener listener, int controlId,
			Object[] parameters) {
		// The fixed value 30018 goes to the base job together with the caller's control id and
		// parameters, none of which this class reads.
		super(origin, deviceHardware, listener, 30018,
				controlId, parameters);
	}

	@Override
	public void execute() throws JxfsException {
		super.execute();
		this.getDeviceHardware().directIOGetBillAcceptanceHistory(this);
	}
	
	@Override
	public Serializable unserializeOperationCompleteData(Object data) {
		// A null data passes the cast and reaches the converter unchanged; any type other than
		// BillAcceptanceHistory throws ClassCastException here.
		MEIBillAcceptanceHistory meiResult = BillAcceptanceHistoryConverter
				.billAcceptanceHistoryToMeiBillAcceptanceHistory((BillAcceptanceHistory) data);
		return meiResult;
	}

}
