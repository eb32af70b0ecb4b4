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
 * Gets the next report on the device history.
 */
public class DirectIOGetNextHistoryReportJob extends BNRJob {

	/**
	 * Fixed value; altering it breaks deserialization of earlier serialized jobs.
	 */
	private static final long serialVersionUID = -1856536184726518987L;

	/**
	 * Build an instance of the DirectIOGetNextHistoryReportJob job.
	 * 
	 * @param origin is the provider that is getting the report of the device.
	 * @param deviceHardware is the <code>BNRHardware</code> containing
	 *            the report to get.
	 * @param listener is here <code>IJobListener</code> to notify when the
	 *            report of the device is got.
	 * @param controlId is the identifier of the control.
	 * @param parameters are the parameters of the operation.
	 */
	public DirectIOGetNextHistoryReportJob(String origin, BnrHardware deviceHardware, IJobListener listener, int controlId, Object[] parameters) {
		// Same pattern as the First history job, which passes 30068; parameters pass through
		// unchanged.
		super(origin, deviceHardware, listener, 30069, controlId, parameters);
	}

	@Override
	public void execute() throws JxfsException {
		// Base step first; a JxfsException there means no history report is read.
		super.execute();
		getDeviceHardware().directIOGetNextHistoryReport(this);
	}

	/**
	 * Convert the report provided by the device into a <code>MEIHistoryReport</code>.
	 */
	@Override
	public Serializable unserializeOperationCompleteData(Object data) {
		// Only HistoryReport or a subclass passes this cast; other types throw ClassCastException.
		HistoryReport sourceData = (HistoryReport) data;
		MEIHistoryReport meiData = HistoryReportConverter.historyReportToMeiHistoryReport(sourceData);
		return meiData;
	}
}
