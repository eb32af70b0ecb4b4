/*
 * Fetches system failure history from the BNR hardware and maps it to an MEI object. execute calls
 * the base step first, then passes this job itself to the hardware;
 * unserializeOperationCompleteData casts the completion data and converts it.
 */
package com.zenrilor.bnr.jxfs.service.jobs.directio.history;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.history.SystemFailureHistory;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.history.SystemFailureHistoryConverter;
import com.zenrilor.bnr.jxfs.service.data.history.failure.MEISystemFailureHistory;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

import java.io.Serializable;

public class DirectIOGetFailureHistoryJob extends BNRJob {

	private static final long serialVersionUID = -2053724595488061586L;

	public DirectIOGetFailureHistoryJob(String origin,
			BnrHardware deviceHardware, IJobListener listener, int controlId,
			Object[] parameters) {
		// Like the other history jobs, this one differs only in the fixed value 30025 passed to
		// the base job.
		super(origin, deviceHardware, listener, 30025,
				controlId, parameters);
	}

	@Override
	public void execute() throws JxfsException {
		super.execute();
		this.getDeviceHardware().directIOGetFailureHistory(this);
	}

	@Override
	public Serializable unserializeOperationCompleteData(Object data) {
		// Throws ClassCastException for anything but a SystemFailureHistory; null is passed to the
		// converter as is.
		SystemFailureHistory result = (SystemFailureHistory) data;
		MEISystemFailureHistory meiResult = SystemFailureHistoryConverter
				.systemFailureHistoryToMeiSystemFailureHistory(result);

		return meiResult;
	}

}
