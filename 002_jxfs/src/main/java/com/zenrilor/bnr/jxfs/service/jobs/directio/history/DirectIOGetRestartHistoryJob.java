/*
 * Fetches system restart history from the BNR hardware and maps it to an MEI object. execute runs
 * the base step, then gives this job to the hardware; unserializeOperationCompleteData converts
 * the completion data.
 */
package com.zenrilor.bnr.jxfs.service.jobs.directio.history;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.history.SystemRestartHistory;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.history.SystemRestartHistoryConverter;
import com.zenrilor.bnr.jxfs.service.data.history.restart.MEISystemRestartHistory;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

import java.io.Serializable;

public class DirectIOGetRestartHistoryJob extends BNRJob {

	private static final long serialVersionUID = -3204650529078919217L;

	public DirectIOGetRestartHistoryJob(String origin,
			BnrHardware deviceHardware, IJobListener listener, int controlId,
			Object[] parameters) {
		// The fixed value 30026 is passed to the base job; origin, control id and parameters are
		// forwarded unchanged.
		super(origin, deviceHardware, listener, 30026,
				controlId, parameters);
	}

	@Override
	public void execute() throws JxfsException {
		super.execute();
		this.getDeviceHardware().directIOGetRestartHistory(this);
	}

	@Override
	public Serializable unserializeOperationCompleteData(Object data) {
		// Data must be a SystemRestartHistory or null, or the cast throws ClassCastException.
		MEISystemRestartHistory meiResult = SystemRestartHistoryConverter
				.systemRestartHistoryToMeiSystemRestartHistory((SystemRestartHistory) data);
		return meiResult;
	}

}
