/*
 * Fetches failure history for one module from the BNR hardware and maps it to an MEI object.
 * execute runs the base step, then hands this job to the hardware;
 * unserializeOperationCompleteData unpacks a module id and history pair and converts it.
 */
package com.zenrilor.bnr.jxfs.service.jobs.directio.history;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.module.ModuleFailureHistoryConverter;
import com.zenrilor.bnr.jxfs.service.data.history.failure.MEIModuleFailureHistory;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;
import com.zenrilor.bnr.module.IModuleFailureHistory;

import java.io.Serializable;

public class DirectIOModuleGetFailureHistoryJob extends BNRJob {

	private static final long serialVersionUID = -7817337698674905107L;

	public DirectIOModuleGetFailureHistoryJob(String origin,
			BnrHardware deviceHardware, IJobListener listener, int controlId,
			Object[] parameters) {
		// The fixed value 30029 is passed to the base job.
		super(origin, deviceHardware, listener, 30029,
				controlId, parameters);
	}

	@Override
	public void execute() throws JxfsException {
		super.execute();
		this.getDeviceHardware().directIOModuleGetFailureHistory(this);
	}

	@Override
	public Serializable unserializeOperationCompleteData(Object data) {
		// Index 0 must hold an Integer and index 1 an IModuleFailureHistory; for {3, h} the
		// converter gets 3 and h. A missing element or a null id throws.
		Object[] params = (Object[]) data;
		int moduleId = ((Integer) params[0]).intValue();
		IModuleFailureHistory sourceData = (IModuleFailureHistory) params[1];

		MEIModuleFailureHistory meiData = ModuleFailureHistoryConverter
				.moduleFailureHistoryToMeiModuleFailureHistory(moduleId,
						sourceData);
		return meiData;
	}
}
