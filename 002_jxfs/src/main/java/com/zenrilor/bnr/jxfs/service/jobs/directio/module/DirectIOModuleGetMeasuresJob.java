/*
 * Fetches a module's measures from the device hardware as raw bytes. execute runs the base job
 * step and then hands this job to the hardware. On completion, the IModuleMeasures reply is
 * narrowed to the bytes for the module id held in the first job parameter.
 */
package com.zenrilor.bnr.jxfs.service.jobs.directio.module;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;
import com.zenrilor.bnr.module.IModuleMeasures;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class DirectIOModuleGetMeasuresJob extends BNRJob {
	private static final long serialVersionUID = 6300451984900945433L;
	private static Logger log = Logger.getLogger(DirectIOModuleGetMeasuresJob.class);
	
	public DirectIOModuleGetMeasuresJob(String origin, BnrHardware deviceHardware, 
			IJobListener listener, int controlId, Object[] parameters) {
		super(origin, deviceHardware, listener, 30059, 
				controlId, parameters);
	}

	@Override
	public void execute() throws JxfsException {
		super.execute();
		getDeviceHardware().directIOModuleGetMeasures(this);
	}
	
	@Override
	public Serializable unserializeOperationCompleteData(Object data) {
		IModuleMeasures moduleMeasures = (IModuleMeasures)data;
		// Unboxing to int means a null first parameter throws NullPointerException.
		int moduleId = (Integer)getParameter(0);
		// Starts empty, so an unrecognised module id returns zero bytes rather than null once the
		// error is logged. The main-module check runs first, so it wins if both checks match.
		byte result[] = new byte[0];
		if (Helpers.isMainModuleModuleId(moduleId)) {
			result = moduleMeasures.getMainModuleMeasures();
		} else if (Helpers.isBarcodeReaderModuleId(moduleId)) {
			result = moduleMeasures.getBarcodeReaderMeasures();
		} else {
			log.error("DirectIOModuleGetMeasuresJob.unserializeOperationCompleteData - No measures available for this module.");
		}
		return result;
	}
}
