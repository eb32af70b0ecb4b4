/*
 * Reads a module's identification from the device hardware and converts it to an
 * MEIModuleIdentification. execute runs the base job step and then hands this job to the hardware,
 * and on completion the raw IModuleIdentification is converted together with the first job
 * parameter.
 */
package com.zenrilor.bnr.jxfs.service.jobs.directio.module;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.device.MEIModuleIdentification;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.module.ModuleIdentificationConverter;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;
import com.zenrilor.bnr.module.IModuleIdentification;

import java.io.Serializable;

public class DirectIOModuleGetIdentificationJob extends BNRJob {
	private static final long serialVersionUID = -2927436594511583097L;
	
	public DirectIOModuleGetIdentificationJob(String origin,
			BnrHardware deviceHardware, IJobListener listener, int controlId,
			Object[] parameters) {
		super(origin, deviceHardware, listener,
				30003, controlId, parameters);
	}
	
	@Override
	public void execute() throws JxfsException {
		super.execute();
		getDeviceHardware().directIOModuleGetIdentification(this);
	}
	
	@Override
	public Serializable unserializeOperationCompleteData(Object data) {
		IModuleIdentification ident = (IModuleIdentification)data;
		// The first parameter is cast to Integer and passed along with the reply, so callers must
		// place an Integer at index 0 or the cast throws ClassCastException.
		MEIModuleIdentification meiIdent= 
				ModuleIdentificationConverter.identToMeiIdent(
						(Integer)getParameter(0), ident);
		return meiIdent;
	}
}
