package com.zenrilor.bnr.jxfs.service.jobs.directio.errorreport;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.history.HistoryReportConverter;
import com.zenrilor.bnr.jxfs.service.data.report.MEIHistoryReport;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;
import com.zenrilor.bnr.report.HistoryReport;

import java.io.Serializable;

/**
 * Gets the first report on the device history.
 */
public class DirectIOGetFirstHistoryReportJob extends BNRJob {

	private static final long serialVersionUID = 6333928456308412984L;

	/**
	 * Build an instance of the DirectIOGetFirstHistoryReportJob job.
	 * 
	 * @param origin is the provider that is getting the report of the device.
	 * @param deviceHardware is the <code>BNRHardware</code> containing
	 *            the report to get.
	 * @param listener is here <code>IJobListener</code> to notify when the
	 *            report of the device is got.
	 * @param controlId is the identifier of the control.
	 * @param parameters are the parameters of the operation.
	 */
	public DirectIOGetFirstHistoryReportJob(String origin, BnrHardware deviceHardware, IJobListener listener, int controlId, Object[] parameters) {
		// Parameters pass through unconverted; only the result is converted on completion.
		super(origin, deviceHardware, listener, 30068, controlId, parameters);
	}

	@Override
	public void execute() throws JxfsException {
		// Base step first; a JxfsException from it skips the hardware request.
		super.execute();
		getDeviceHardware().directIOGetFirstHistoryReport(this);
	}

	/**
	 * Convert the report provided by the device into a <code>MEIHistoryReport</code>.
	 */
	@Override
	public Serializable unserializeOperationCompleteData(Object data) {
		// Cast to the concrete HistoryReport class rather than an interface, so only that class or
		// a subclass is accepted; anything else throws ClassCastException.
		HistoryReport sourceData = (HistoryReport) data;
		MEIHistoryReport meiData = HistoryReportConverter.historyReportToMeiHistoryReport(sourceData);
		return meiData;
	}
}
