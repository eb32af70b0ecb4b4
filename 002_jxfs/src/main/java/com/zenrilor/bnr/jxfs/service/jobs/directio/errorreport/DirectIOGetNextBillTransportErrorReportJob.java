package com.zenrilor.bnr.jxfs.service.jobs.directio.errorreport;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.errorreport.BillTransportErrorReportConverter;
import com.zenrilor.bnr.jxfs.service.data.report.MEIBillTransportErrorReport;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;
import com.zenrilor.bnr.report.IBillTransportErrorReport;

import java.io.Serializable;

/**
 * Get the Next Bill transport Report of the provider. In fact it asks the hardware to get it.
 */
public class DirectIOGetNextBillTransportErrorReportJob extends BNRJob {

	private static final long serialVersionUID = 3733844470174645162L;

	/**
	 * Build an instance of the DirectIOGetNextBillTransportErrorReportJob job.
	 * 
	 * @param origin is the provider that is getting the report of the device.
	 * @param deviceHardware is the <code>BNRHardware</code> containing the report to get.
	 * @param listener is here <code>IJobListener</code> to notify when the report of the device is got.
	 * @param controlId is the identifier of the control.
	 * @param parameters are the parameters of the operation.
	 */
	public DirectIOGetNextBillTransportErrorReportJob(String origin, BnrHardware deviceHardware, IJobListener listener, int controlId, Object[] parameters) {
		// Same shape as the First variant except this constant and the hardware method; both share
		// one converter and result type.
		super(origin, deviceHardware, listener, 30035, controlId, parameters);
	}

	@Override
	public void execute() throws JxfsException {
		// Base step first; if it throws, the hardware is not asked for the next report.
		super.execute();
		getDeviceHardware().directIOGetNextBillTransportErrorReport(this);
	}

	/**
	 * Convert the report provided by the device into a <code>MEIBillTransportErrorReport</code>.
	 */
	@Override
	public Serializable unserializeOperationCompleteData(Object data) {
		// Data that is not an IBillTransportErrorReport throws ClassCastException; null passes the
		// cast and reaches the converter.
		IBillTransportErrorReport sourceData = (IBillTransportErrorReport) data;
		MEIBillTransportErrorReport meiData = BillTransportErrorReportConverter.billTransportErrorReportToMeiBillTransportErrorReport(sourceData);
		return meiData;
	}
}
