package com.zenrilor.bnr.jxfs.service.converters.state;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.configuration.IPreventativeMaintenance;
import com.zenrilor.bnr.jxfs.service.data.MEIPreventativeMaintenance;

import org.apache.log4j.Logger;

/**
 * Converts Preventative Maintenance to an MEI Preventative Maintenance.
 */
public class PreventativeMaintenanceConverter {
	private static Logger log = Logger.getLogger(PreventativeMaintenanceConverter.class);

	/**
	 * Converts Preventative Maintenance into an MEI Preventative Maintenance
	 * object.
	 * 
	 * @param inPm
	 *            The Preventative Maintenance to convert
	 * 
	 * @return The Preventative Maintenance as an MEI Preventative Maintenance
	 */
	public static MEIPreventativeMaintenance preventativeMaintenanceToMeiPreventativeMaintenance(
			IPreventativeMaintenance inPm) {
		MEIPreventativeMaintenance result = null;
		try {
			// Each date is passed as the value of its getTime(). A null date or null inPm throws
			// and leaves result null.
			result = new MEIPreventativeMaintenance(inPm
					.getCurrentDateTime().getTime(), 
					inPm.getSystemCycleCount(), 
					inPm.getLastL1Date().getTime(),
					inPm.getLastL1SystemCycleCount(), 
					inPm.getLastL2Date().getTime(),
					inPm.getLastL2SystemCycleCount(), 
					inPm.getLastL3Date().getTime(),
					inPm.getLastL3SystemCycleCount());
		} catch (Throwable e) {
			// Any failure is logged and null is returned, never a partly filled object.
			log.error(Helpers.getClassData(e) + "Invalid param. "
					+ e.getMessage());
		}
		return result;
	}
}
