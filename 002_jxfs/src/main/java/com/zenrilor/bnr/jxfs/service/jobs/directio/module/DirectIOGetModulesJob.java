/*
 * Asks the device hardware for its list of modules and reduces the reply to module ids. execute
 * runs the base job step and then hands this job to the hardware, and
 * unserializeOperationCompleteData receives the resulting list of IModule objects.
 */
package com.zenrilor.bnr.jxfs.service.jobs.directio.module;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;
import com.zenrilor.bnr.module.IModule;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DirectIOGetModulesJob extends BNRJob{
	private static final long serialVersionUID = -7261388750551023371L;
	
    public long value;

    public DirectIOGetModulesJob(String origin, BnrHardware hardware,
			IJobListener listener, int controlId, Object[] parameters) {
		super(origin, hardware, listener, 30001, controlId, parameters);
	}
    
	@Override
	public void execute() throws JxfsException {
		super.execute();
		getDeviceHardware().directIOGetModules(this);
	}
	
	@Override
	public Serializable unserializeOperationCompleteData(Object data) {
		// The result comes back as a List of IModules.  Extract the module 
		// ids from them and return them.
		@SuppressWarnings("unchecked")
		List<IModule> modules = (List<IModule>)data;
		// Collects the ids in module order into an ArrayList, which is Serializable. Modules with
		// ids 1 and 5 give [1, 5], and an empty list gives an empty result.
		ArrayList<Integer> modulesList = new ArrayList<Integer>();
		for (int i = 0; i < modules.size(); i++) {
			modulesList.add(modules.get(i).getModuleId());
		}
		return modulesList;
	}
}
