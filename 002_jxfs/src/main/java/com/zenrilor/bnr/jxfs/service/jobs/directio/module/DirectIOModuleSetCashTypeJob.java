/*
 * Sets a module's cash type on the device hardware. The constructor converts the caller's
 * JxfsCashType to a CashType before the parameters reach the base job, and execute runs the base
 * step and then hands this job to the hardware.
 */
package com.zenrilor.bnr.jxfs.service.jobs.directio.module;

import com.jxfs.control.cdr.JxfsCashType;
import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.cashunit.CashType;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.cashunit.CashTypeConverter;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

public class DirectIOModuleSetCashTypeJob extends BNRJob {
	private static final long serialVersionUID = -5287999746989380624L;

	public DirectIOModuleSetCashTypeJob(String origin,
			BnrHardware deviceHardware, IJobListener listener, int controlId,
			Object[] parameters) {
		super(origin, deviceHardware, listener,
				30045, 
				controlId, DirectIOModuleSetCashTypeJob.serializeOperationData(parameters));
	}

	@Override
	public void execute() throws JxfsException {
		super.execute();
		getDeviceHardware().directIOModuleSetCashType(this);
	}
	
	/**
	 * This is static because it runs inside the super call, before the instance exists. It keeps
	 * data[0], converts data[1] and drops any later entries, so an array with fewer than two items
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public static Object[] serializeOperationData(Object data[]) {
		CashType ct = CashTypeConverter.meiJxfsCashTypeToCashType((JxfsCashType)data[1]);
		Object result[] = {data[0], ct};
		return result;
	}
}
