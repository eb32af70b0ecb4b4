/*
 * Job that requests the system status overview from BnrHardware. On completion it converts the
 * SystemStatusOverview it receives into an MEISystemStatus via SystemStatusOverviewConverter.
 */
package com.zenrilor.bnr.jxfs.service.jobs.directio;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.device.state.MEISystemStatus;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.state.SystemStatusOverviewConverter;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;
import com.zenrilor.bnr.state.SystemStatusOverview;

import java.io.Serializable;

public class DirectIOGetSystemStatusJob extends BNRJob {

    private static final long serialVersionUID = 8881885001493259240L;

    public DirectIOGetSystemStatusJob(String origin, BnrHardware deviceHardware, IJobListener listener, int controlId, Object[] parameters) {
        super(origin, deviceHardware, listener, 30023, controlId, parameters);
    }

    @Override
    public void execute() throws JxfsException {
        // The base step comes first, and only then is the hardware asked for the overview, with
        // this job as the argument.
        super.execute();
        getDeviceHardware().directIOGetSystemStatus(this);
    }

    @Override
    public Serializable unserializeOperationCompleteData(Object data) {
        // The cast assumes the completion data is a SystemStatusOverview; anything else throws
        // ClassCastException before the converter is reached.
        MEISystemStatus meiSysStatus = SystemStatusOverviewConverter.systemStatusOverviewToMeiSystemStatus((SystemStatusOverview) data);
        return meiSysStatus;
    }

}
