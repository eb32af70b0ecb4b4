package com.zenrilor.bnr.jxfs.service.jobs.directio.errorreport;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.errorreport.SimpleFailureReportConverter;
import com.zenrilor.bnr.jxfs.service.data.report.MEISimpleFailureReport;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;
import com.zenrilor.bnr.report.ISimpleFailureReport;

import java.io.Serializable;

/**
 * Get the First Simple Failure Report of the provider. In fact it asks the hardware to get it.
 */
public class DirectIOGetFirstSimpleFailureErrorReportJob extends BNRJob {

	/**
	 * Fixed value; changing it breaks deserialization of previously serialized jobs.
	 */
	private static final long serialVersionUID = 5950905613257647420L;

	/**
	 * Build an instance of the DirectIOGetFirstSimpleFailureErrorReportJob job.
	 * 
	 * @param origin is the provider that is getting the simple failure report of the device.
	 * @param deviceHardware is the <code>BNRHardware</code> containing the report to get.
	 * @param listener is here <code>IJobListener</code> to notify when the report of the device is got.
	 * @param controlId is the identifier of the control.
	 * @param parameters are the parameters of the operation.
	 */
	public DirectIOGetFirstSimpleFailureErrorReportJob(
			String origin, BnrHardware deviceHardware,
			IJobListener listener, int controlId, Object[] parameters) {
		// The Next variant passes 30037 and shares the converter below.
		super(origin, deviceHardware, listener, 30036, controlId, parameters);
	}

	@Override
	public void execute() throws JxfsException {
		// Base step first; if it throws, no report is requested from the hardware.
		super.execute();
		getDeviceHardware().directIOGetFirstSimpleFailureReport(this);
	}

	/**
	 * Convert the report provided by the device into a <code>MEISimpleFailureReport</code>.
	 */
	@Override
	public Serializable unserializeOperationCompleteData(Object data) {
		// Other types throw ClassCastException; null passes the cast and reaches the converter,
		// whose handling of it decides the result.
		ISimpleFailureReport sourceData = (ISimpleFailureReport) data;
		MEISimpleFailureReport meiData = SimpleFailureReportConverter.simpleFailureReportToMeiSimpleFailureReport(sourceData);
		return meiData;
	}
}
