/*
 * Fetches restart history for a module from the BNR hardware and maps it to an MEI object. execute
 * runs the base step, then hands this job to the hardware; unserializeOperationCompleteData
 * converts the completion data.
 */
package com.zenrilor.bnr.jxfs.service.jobs.directio.history;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.module.ModuleRestartHistoryConverter;
import com.zenrilor.bnr.jxfs.service.data.history.restart.MEIModuleRestartHistory;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;
import com.zenrilor.bnr.module.IModuleRestartHistory;

import java.io.Serializable;

public class DirectIOModuleGetRestartHistoryJob extends BNRJob {

	private static final long serialVersionUID = -7320961495873198947L;

	public DirectIOModuleGetRestartHistoryJob(String origin,
			BnrHardware deviceHardware, IJobListener listener, int controlId,
			Object[] parameters) {
		// The fixed value 30030 is passed to the base job.
		super(origin, deviceHardware, listener, 30030,
				controlId, parameters);
	}

	@Override
	public void execute() throws JxfsException {
		super.execute();
		this.getDeviceHardware().directIOModuleGetRestartHistory(this);
	}

	@Override
	public Serializable unserializeOperationCompleteData(Object data) {
		// Unlike the other module history jobs here, data is cast straight to
		// IModuleRestartHistory, with no array unpacked and no module id passed to the converter.
		MEIModuleRestartHistory meiData = ModuleRestartHistoryConverter
				.moduleRestartHistoryToMeiModuleRestartHistory((IModuleRestartHistory) data);
		return meiData;
	}
}
