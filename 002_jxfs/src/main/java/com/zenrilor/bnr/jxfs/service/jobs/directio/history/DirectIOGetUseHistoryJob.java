/*
 * Fetches system use history from the BNR hardware and maps it to an MEI object. execute runs the
 * base step before handing this job to the hardware; unserializeOperationCompleteData converts the
 * completion data.
 */
package com.zenrilor.bnr.jxfs.service.jobs.directio.history;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.history.SystemUseHistory;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.history.SystemUseHistoryConverter;
import com.zenrilor.bnr.jxfs.service.data.history.use.MEISystemUseHistory;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

import java.io.Serializable;

public class DirectIOGetUseHistoryJob extends BNRJob {

	private static final long serialVersionUID = -3798609365341073705L;

	public DirectIOGetUseHistoryJob(String origin, BnrHardware deviceHardware,
			IJobListener listener, int controlId, Object[] parameters) {
		// The fixed value 30027 is passed to the base job.
		super(origin, deviceHardware, listener, 30027,
				controlId, parameters);
	}

	@Override
	public void execute() throws JxfsException {
		super.execute();
		this.getDeviceHardware().directIOGetUseHistory(this);
	}

	@Override
	public Serializable unserializeOperationCompleteData(Object data) {
		// Data must be a SystemUseHistory or null, otherwise the cast throws ClassCastException.
		MEISystemUseHistory meiResult = SystemUseHistoryConverter
				.systemUseHistoryToMeiSystemUseHistory((SystemUseHistory) data);
		return meiResult;
	}

}
