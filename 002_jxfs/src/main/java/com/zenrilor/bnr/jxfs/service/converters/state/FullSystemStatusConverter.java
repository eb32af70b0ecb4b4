package com.zenrilor.bnr.jxfs.service.converters.state;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.jxfs.device.state.MEIModuleStatus;
import com.zenrilor.bnr.jxfs.device.state.MEISystemStatus;
import com.zenrilor.bnr.jxfs.service.converters.module.ModuleStatusConverter;
import com.zenrilor.bnr.state.IFullSystemStatus;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Converts Full System Status to a MEI System Status
 */
public class FullSystemStatusConverter {
	private static Logger log = Logger.getLogger(FullSystemStatusConverter.class);

	/**
	 * Converts Full System Status to a MEI System Status.
	 * 
	 * @param status
	 *            The Full System Status to convert
	 * 
	 * @return The Full System Status as an MEISystemStatus object.
	 */
	public static MEISystemStatus fullSystemStatusToMeiFullSystemStatus(
			IFullSystemStatus status) {
		MEISystemStatus meiStatus = null;
		try {
			// Entries keep the order of getModuleStatuses(), one per module status.
			Vector<MEIModuleStatus> lmso = new Vector<MEIModuleStatus>();
			for (int i = 0; i < status.getModuleStatuses().size(); i++){
				MEIModuleStatus imso = ModuleStatusConverter.statusToMeiStatus(status.getModuleStatuses().get(i));
				lmso.add(imso);
			}
			// The second argument is always passed as a fixed -1.
			meiStatus = new MEISystemStatus(
					status.getSystemStatus().getOperationalStatus().getCode(), -1, 
					status.getSystemStatus().getBillStorageStatus().getCode(),
					status.getSystemStatus().getBillTransportStatus().getCode(),
					status.getSystemStatus().getErrorCode().getCode(),
					lmso);
			meiStatus.setCashTypeStatus(
					status.getSystemStatus().getCashTypeStatus().getCode());
			// This flag is set only by this converter. SystemStatusOverviewConverter never sets
			// it.
			meiStatus.setFullSystemStatus(true);
		} catch (Throwable e) {
			// A null status or null part before construction returns null. If the cash type step
			// throws, the built status is still returned, without the full-status flag.
			log.error(Helpers.getClassData(e) + "Invalid param. "
					+ e.getMessage());
		}
		return meiStatus;
	}
}
