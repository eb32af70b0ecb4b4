/*
 * Job that requests regulation values from BnrHardware and, when the operation completes, turns
 * the raw completion data into an MEIRegulationValues through ModuleRegulationConverter. execute
 * sends the request, and unserializeOperationCompleteData handles the result.
 */
package com.zenrilor.bnr.jxfs.service.jobs.directio;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.module.ModuleRegulationConverter;
import com.zenrilor.bnr.jxfs.service.data.regulationValues.MEIRegulationValues;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;
import com.zenrilor.bnr.module.IModuleRegulation;

import java.io.Serializable;

public class DirectIOGetRegulationValuesJob extends BNRJob {

    private static final long serialVersionUID = -5500693005386445780L;

    public DirectIOGetRegulationValuesJob(String origin, BnrHardware deviceHardware, IJobListener listener, int controlId, Object[] parameters) {
        super(origin, deviceHardware, listener, 30041, controlId, parameters);
    }

    @Override
    public void execute() throws JxfsException {
        // The base step runs before the hardware receives this job.
        super.execute();
        getDeviceHardware().directIOGetRegulationValues(this);
    }

    @Override
    public Serializable unserializeOperationCompleteData(Object data) {
        // Expects an array with an Integer module id at index 0 and an IModuleRegulation at index
        // 1; a shorter array or other element types fail here with ArrayIndexOutOfBoundsException
        // or ClassCastException.
        Object[] params = (Object[]) data;
        Integer moduleId = (Integer) params[0];
        IModuleRegulation modReg = (IModuleRegulation) params[1];
        // A null module id throws NullPointerException on intValue.
        MEIRegulationValues regulationValues = ModuleRegulationConverter.moduleRegulationToMeiRegulationValues(moduleId.intValue(), modReg);
        return regulationValues;
    }
}
