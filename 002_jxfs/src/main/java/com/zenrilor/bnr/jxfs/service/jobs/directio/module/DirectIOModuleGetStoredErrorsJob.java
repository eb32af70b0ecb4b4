/*
 * Reads a module's stored errors from the device hardware and converts them into one
 * MEIModuleStoredErrors. execute runs the base job step and then hands this job to the hardware,
 * and on completion the list of IStoredErrorItem is converted in unserializeOperationCompleteData.
 */
package com.zenrilor.bnr.jxfs.service.jobs.directio.module;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.device.MEIModuleStoredErrors;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.module.StoredErrorsConverter;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;
import com.zenrilor.bnr.module.IStoredErrorItem;

import java.io.Serializable;
import java.util.List;

public class DirectIOModuleGetStoredErrorsJob extends BNRJob {
	private static final long serialVersionUID = -2691125985887233029L;

	public DirectIOModuleGetStoredErrorsJob(String origin,
			BnrHardware deviceHardware, IJobListener listener, int controlId,
			Object[] parameters) {
		super(origin, deviceHardware, listener,
				30070, controlId, parameters);
	}
	
	@Override
	public void execute() throws JxfsException {
		super.execute();
		getDeviceHardware().directIOModuleGetStoredErrors(this);
	}
	
	@Override
	public Serializable unserializeOperationCompleteData(Object data) {
		// The cast is unchecked, so the element type is not verified here. A wrong element type
		// fails only later, when an item is used as an IStoredErrorItem.
		@SuppressWarnings("unchecked")
		List<IStoredErrorItem> errors = (List<IStoredErrorItem>)data;
		MEIModuleStoredErrors meiStoredErrors = 
				StoredErrorsConverter.storedErrorsToMeiStoredErrors(errors);
		return meiStoredErrors;
	}
}
