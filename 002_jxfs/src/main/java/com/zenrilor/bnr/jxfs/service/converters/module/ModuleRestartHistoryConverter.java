/*
 * Copies a module's power-up and internal reset counts into an MEIModuleRestartHistory.
 */
package com.zenrilor.bnr.jxfs.service.converters.module;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.jxfs.service.data.history.restart.MEIModuleRestartHistory;
import com.zenrilor.bnr.module.IModuleRestartHistory;

import org.apache.log4j.Logger;

public class ModuleRestartHistoryConverter
{
	private static Logger log = Logger.getLogger(ModuleRestartHistoryConverter.class);

	public static MEIModuleRestartHistory moduleRestartHistoryToMeiModuleRestartHistory(IModuleRestartHistory data)
	{
		MEIModuleRestartHistory meiData = null;

		try
		{
			// A null argument or a failing getter is logged with Helpers.getClassData(e), and the
			// method returns null.
			meiData = new MEIModuleRestartHistory(data.getPowerUpCount(), data.getInternalResetCount());
		}
		catch (Throwable e)
		{
			log.error(Helpers.getClassData(e) + "Invalid param. " + e.getMessage());
		}
		return meiData;
	}
}
