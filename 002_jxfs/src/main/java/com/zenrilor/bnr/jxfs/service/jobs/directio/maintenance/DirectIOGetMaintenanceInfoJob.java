/*
 * Requests maintenance information from the device hardware and converts the reply into a
 * serializable MEIMaintenanceInfo. execute runs the base job step first and then passes this job
 * to the hardware, and the raw result later arrives in unserializeOperationCompleteData.
 */
package com.zenrilor.bnr.jxfs.service.jobs.directio.maintenance;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.module.MaintenanceInfoConverter;
import com.zenrilor.bnr.jxfs.service.data.MEIMaintenanceInfo;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;
import com.zenrilor.bnr.module.IMaintenanceInfo;

import java.io.Serializable;

public class DirectIOGetMaintenanceInfoJob extends BNRJob {
	private static final long serialVersionUID = 1135332137748624937L;

	public DirectIOGetMaintenanceInfoJob(String origin, BnrHardware hardware,
			IJobListener listener, int controlId, Object[] parameters) {
		super(origin, hardware, listener, 30062, controlId, parameters);
	}

	@Override
	public void execute() throws JxfsException {
		super.execute();
		getDeviceHardware().directIOGetMaintenanceInfo(this);
	}

	@Override
	public Serializable unserializeOperationCompleteData(Object data) {
		// The completion data must be an IMaintenanceInfo and the first job parameter an Integer,
		// or the casts throw ClassCastException.
		IMaintenanceInfo mi = (IMaintenanceInfo)data;
		MEIMaintenanceInfo meiMaintenanceInfo = 
				MaintenanceInfoConverter.maintenanceInfoToMeiMaintenanceInfo(
						(Integer)getParameter(0), mi);
		return meiMaintenanceInfo;
	}
}
