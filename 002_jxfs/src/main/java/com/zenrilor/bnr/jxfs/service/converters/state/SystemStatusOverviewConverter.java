package com.zenrilor.bnr.jxfs.service.converters.state;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.jxfs.device.state.MEIModuleStatus;
import com.zenrilor.bnr.jxfs.device.state.MEISystemStatus;
import com.zenrilor.bnr.state.SystemStatusOverview;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Converts Status of modules into an MEI Device Status
 */
public class SystemStatusOverviewConverter {
	private static Logger log = Logger.getLogger(SystemStatusOverviewConverter.class);

	/**
	 * Converts Status of modules into a MEI Device Status.
	 * 
	 * @param status
	 *            The System Status Overview object.
	 * 
	 * @return MEI Device Status of all attached modules as an MEI System Status
	 *         object.
	 */
	public static MEISystemStatus systemStatusOverviewToMeiSystemStatus(
			SystemStatusOverview status) {
		MEISystemStatus meiStatus = null;
		try {
			Vector<MEIModuleStatus> lmso = new Vector<MEIModuleStatus>();
			// Entries keep the source order. The overview converter returns null when an
			// overview's id or operational status is missing, and that null is added as is.
			for (int i = 0; i < status.getModuleStatusOverviews().size(); i++){
				MEIModuleStatus imso = ModuleStatusOverviewConverter.moduleStatusOverviewToMeiModuleStatus(status.getModuleStatusOverviews().get(i));
				lmso.add(imso);
			}
			// The second argument is the same fixed -1 used by FullSystemStatusConverter.
			meiStatus = new MEISystemStatus(
					status.getSystemStatus().getOperationalStatus().getCode(), -1, 
					status.getSystemStatus().getBillStorageStatus().getCode(),
					status.getSystemStatus().getBillTransportStatus().getCode(),
					status.getSystemStatus().getErrorCode().getCode(),
					lmso);
			// Unlike FullSystemStatusConverter, the full-status flag is not set here.
			meiStatus.setCashTypeStatus(
					status.getSystemStatus().getCashTypeStatus().getCode());
		} catch (Throwable e) {
			log.error(Helpers.getClassData(e) + "Invalid param. "
					+ e.getMessage());
		}
		return meiStatus;
	}
}
