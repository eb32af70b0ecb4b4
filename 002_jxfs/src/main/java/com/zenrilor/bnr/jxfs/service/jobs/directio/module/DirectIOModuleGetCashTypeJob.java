/*
 * Reads a module's cash type from the device hardware and converts it to an MEIJxfsCashType.
 * execute runs the base job step and then hands this job to the hardware, and the raw ICashType
 * returned on completion is converted in unserializeOperationCompleteData.
 */
package com.zenrilor.bnr.jxfs.service.jobs.directio.module;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.cashunit.ICashType;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.cashunit.CashTypeConverter;
import com.zenrilor.bnr.jxfs.service.data.MEIJxfsCashType;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

import java.io.Serializable;

public class DirectIOModuleGetCashTypeJob extends BNRJob {
	private static final long serialVersionUID = 8477857277319523906L;

	public DirectIOModuleGetCashTypeJob(String origin,
			BnrHardware deviceHardware, IJobListener listener, int controlId,
			Object[] parameters) {
		super(origin, deviceHardware, listener,
				30046, controlId, parameters);
	}

	@Override
	public void execute() throws JxfsException {
		super.execute();
		getDeviceHardware().directIOModuleGetCashType(this);
	}
	
	@Override
	public Serializable unserializeOperationCompleteData(Object data) {
		ICashType ct = (ICashType)data;
		// The converter's result is cast down to MEIJxfsCashType, so a converter result of any
		// other type throws ClassCastException here.
		MEIJxfsCashType meiJxfsCt = 
				(MEIJxfsCashType)CashTypeConverter.cashTypeToMeiJxfsCashType(ct);
		return meiJxfsCt;
	}
}
