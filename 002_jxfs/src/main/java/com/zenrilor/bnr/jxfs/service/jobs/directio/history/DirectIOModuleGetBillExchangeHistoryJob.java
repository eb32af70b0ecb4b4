/*
 * Fetches bill cassette exchange history for one module from the BNR hardware and maps it to an
 * MEI object. execute runs the base step, then hands this job to the hardware.
 * unserializeOperationCompleteData expects a two-element array of module id and history, and
 * passes both to the converter.
 */
package com.zenrilor.bnr.jxfs.service.jobs.directio.history;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.module.ModuleBillCassetteExchangeHistoryConverter;
import com.zenrilor.bnr.jxfs.service.data.history.exchange.MEIModuleBillCassetteExchangeHistory;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;
import com.zenrilor.bnr.module.IBillCassetteExchangeHistory;

import java.io.Serializable;

public class DirectIOModuleGetBillExchangeHistoryJob extends BNRJob {

	private static final long serialVersionUID = -6680621102438642613L;

	public DirectIOModuleGetBillExchangeHistoryJob(String origin,
			BnrHardware deviceHardware, IJobListener listener, int controlId,
			Object[] parameters) {
		// The fixed value 30031 is passed to the base job.
		super(origin, deviceHardware, listener,
				30031, controlId, parameters);
	}

	@Override
	public void execute() throws JxfsException {
		super.execute();
		this.getDeviceHardware().directIOModuleGetBillCassetteExchangeHistory(
				this);
	}

	@Override
	public Serializable unserializeOperationCompleteData(Object data) {
		// Data is read as {Integer moduleId, IBillCassetteExchangeHistory}; for {2, h} the
		// converter receives moduleId 2 and h. An array shorter than two throws
		// ArrayIndexOutOfBoundsException, and a null first element throws NullPointerException on
		// unboxing.
		Object[] params = (Object[]) data;
		int moduleId = ((Integer) params[0]).intValue();
		IBillCassetteExchangeHistory sourceData = (IBillCassetteExchangeHistory) params[1];

		MEIModuleBillCassetteExchangeHistory meiData = ModuleBillCassetteExchangeHistoryConverter
				.moduleBillCassetteExchangeHistoryToMeiModuleBillCassetteExchangeHistory(
						moduleId, sourceData);
		return meiData;
	}

}
