package com.zenrilor.bnr.jxfs.service.jobs.directio.errorreport;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.errorreport.BillTransportEventReportConverter;
import com.zenrilor.bnr.jxfs.service.data.report.MEIBillTransportEventReport;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;
import com.zenrilor.bnr.report.IBillTransportEventReport;

import java.io.Serializable;

/**
 * Get the First Report Event of the provider. In fact it asks the hardware to get it.
 */
public class DirectIOGetFirstBillTransportEventReportJob extends BNRJob {

	private static final long serialVersionUID = 3963481479437407634L;

	/**
	 * Build an instance of the DirectIOGetFirstBillTransportEventReportJob job.
	 * 
	 * @param origin is the provider that is getting the report event of the device.
	 * @param deviceHardware is the <code>BNRHardware</code> containing
	 *            the event report to get.
	 * @param listener is here <code>IJobListener</code> to notify when the
	 *            first report event of the device is got.
	 * @param controlId is the identifier of the control.
	 * @param parameters are the parameters of the operation.
	 */
	public DirectIOGetFirstBillTransportEventReportJob(
			String origin, BnrHardware deviceHardware,
			IJobListener listener, int controlId, Object[] parameters) {
		// Parameters go to the base job unchanged; the Next event job uses 30048 and the same
		// converter.
		super(origin, deviceHardware, listener, 30047, controlId, parameters);
	}

	@Override
	public void execute() throws JxfsException {
		// Runs before the hardware request, so a failure in the base step means no report is read.
		super.execute();
		getDeviceHardware().directIOGetFirstBillTransportEventReport(this);
	}

	/**
	 * Convert the report provided by the device into a <code>MEIBillTransportEventReport</code>.
	 */
	@Override
	public Serializable unserializeOperationCompleteData(Object data) {
		// Cast to the event report interface, not the one used by the bill transport error jobs;
		// data of another type throws ClassCastException.
		IBillTransportEventReport sourceData = (IBillTransportEventReport) data;
		MEIBillTransportEventReport meiData = BillTransportEventReportConverter.billTransportEventReportToMeiBillTransportEventReport(sourceData);
		return meiData;
	}
}
