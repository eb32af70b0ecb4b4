/*
 * Fetches use history for one module from the BNR hardware and maps it to an MEI object. execute
 * runs the base step, then hands this job to the hardware; unserializeOperationCompleteData
 * unpacks a module id and history pair and converts it.
 */
package com.zenrilor.bnr.jxfs.service.jobs.directio.history;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.module.ModuleUseHistoryConverter;
import com.zenrilor.bnr.jxfs.service.data.history.use.MEIModuleUseHistory;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;
import com.zenrilor.bnr.module.IModuleUseHistory;

import java.io.Serializable;

public class DirectIOModuleGetUseHistoryJob extends BNRJob {

	private static final long serialVersionUID = -1199903375381792225L;

	public DirectIOModuleGetUseHistoryJob(String origin,
			BnrHardware deviceHardware, IJobListener listener, int controlId,
			Object[] parameters) {
		// The fixed value 30028 is passed to the base job.
		super(origin, deviceHardware, listener, 30028,
				controlId, parameters);
	}

	@Override
	public void execute() throws JxfsException {
		super.execute();
		this.getDeviceHardware().directIOModuleGetUseHistory(this);
	}

	@Override
	public Serializable unserializeOperationCompleteData(Object data) {
		// Data is read as {Integer moduleId, IModuleUseHistory}; for {1, h} the converter gets 1
		// and h. A shorter array throws ArrayIndexOutOfBoundsException, and a null id throws
		// NullPointerException.
		Object[] params = (Object[]) data;
		int moduleId = ((Integer) params[0]).intValue();
		IModuleUseHistory sourceData = (IModuleUseHistory) params[1];

		MEIModuleUseHistory meiData = ModuleUseHistoryConverter
				.moduleUseHistoryToMeiModuleUseHistory(moduleId, sourceData);
		return meiData;
	}
}
