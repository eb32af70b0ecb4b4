package com.zenrilor.bnr.jxfs.service.jobs.directio.errorreport;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

/**
 * Sends a Save History message to the device.
 */
public class DirectIOSaveHistoryReportJob extends BNRJob
{
	private static final long serialVersionUID = 8794121017636715212L;

	/**
	 * Build an instance of the DirectIOSaveHistoryReportJob job.
	 * 
	 * @param origin is the provider that is saving the history report of the device.
	 * @param hardware is the <code>BNRHardware</code> whose history
	 *            report is saved.
	 * @param listener is here <code>IJobListener</code> to notify when the
	 *            history report of the device is saved.
	 * @param controlId is the identifier of the control.
	 * @param parameters are the parameters of the operation.
	 */
	public DirectIOSaveHistoryReportJob(String origin, BnrHardware hardware, IJobListener listener, int controlId, Object[] parameters)
	{
		// Parameters pass through unchanged; no completion conversion is overridden here, so
		// completion data gets the base job's handling.
		super(origin, hardware, listener, 30067, controlId, parameters);
	}

	@Override
	public void execute() throws JxfsException
	{
		// Base step first; if it throws, no save message reaches the device.
		super.execute();
		getDeviceHardware().directIOSaveHistoryReport(this);
	}
}
