/*
 * Turns a module's raw use-history object into the matching MEI use-history value. It checks which
 * module family the id belongs to and casts the data to that family's concrete UseHistory type.
 * Each branch copies the counters that family exposes. Cashbox and barcode reader both map onto
 * the default shape of repair count, cycle count and last main module id. Spine history also
 * copies each diverter's id and cycle count into a list. A data object that does not match the
 * id's family, or null data, is logged and gives null, and so does an id that matches no family.
 */
package com.zenrilor.bnr.jxfs.service.converters.module;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.jxfs.service.data.history.use.MEIBundlerUseHistory;
import com.zenrilor.bnr.jxfs.service.data.history.use.MEIDefaultUseHistory;
import com.zenrilor.bnr.jxfs.service.data.history.use.MEIDiverterUseHistory;
import com.zenrilor.bnr.jxfs.service.data.history.use.MEILoaderUseHistory;
import com.zenrilor.bnr.jxfs.service.data.history.use.MEIMainModuleUseHistory;
import com.zenrilor.bnr.jxfs.service.data.history.use.MEIModuleUseHistory;
import com.zenrilor.bnr.jxfs.service.data.history.use.MEIRecyclerUseHistory;
import com.zenrilor.bnr.jxfs.service.data.history.use.MEISpineUseHistory;
import com.zenrilor.bnr.module.IModuleUseHistory;
import com.zenrilor.bnr.module.bundler.UseHistory;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Converts Module Use History to a MEI Module Use History.
 */
public class ModuleUseHistoryConverter {
	/**
	 * Shared logger, used only by the catch block to record conversion failures.
	 */
	private static Logger log = Logger.getLogger(ModuleUseHistoryConverter.class);

	/**
	 * Converts Module Use History to a MEI Module Use History.
	 * 
	 * @param moduleId
	 *            The Id of the Module to get history from
	 * @param data
	 *            The Module Use History
	 * 
	 * @return The Module Use History as a MEI Module Use History if the Module
	 *         Id is valid. Otherwise null is returned.
	 * 
	 */
	public static MEIModuleUseHistory moduleUseHistoryToMeiModuleUseHistory(
			int moduleId, IModuleUseHistory data) {
		// Stays null when no family check matches, so an unrecognised module id returns null
		// without any log entry.
		MEIModuleUseHistory meiData = null;
		try {
			// The checks run in order and the first match wins; the id alone picks the cast, so
			// data must be that family's concrete type or the cast throws ClassCastException,
			// which is caught below.
			if (Helpers.isBundlerModuleId(moduleId)) {
				UseHistory bundlerData = (UseHistory) data;
				// Bundler history carries only a cycle count, with no repair count or last main
				// module id.
				meiData = new MEIBundlerUseHistory(bundlerData.getCycleCount());
			} else if (Helpers.isCashboxModuleId(moduleId)) {
				com.zenrilor.bnr.module.cashbox.UseHistory cashboxData = (com.zenrilor.bnr.module.cashbox.UseHistory) data;
				// Cashbox uses the generic three-field default shape rather than a type of its
				// own.
				meiData = new MEIDefaultUseHistory(
						cashboxData.getRepairCount(),
						cashboxData.getCycleCount(),
						cashboxData.getLastMainModuleId());
			} else if (Helpers.isLoaderModuleId(moduleId)) {
				com.zenrilor.bnr.module.loader.UseHistory loaderData = (com.zenrilor.bnr.module.loader.UseHistory) data;
				// Loader adds the module insertion count on top of the three default fields.
				meiData = new MEILoaderUseHistory(
						loaderData.getRepairCount(),
						loaderData.getCycleCount(),
						loaderData.getLastMainModuleId(),
						loaderData.getModuleInsertionCount());
			} else if (Helpers.isMainModuleModuleId(moduleId)) {
				com.zenrilor.bnr.module.mainmodule.UseHistory mainmoduleData = (com.zenrilor.bnr.module.mainmodule.UseHistory) data;
				// Main module has no single cycle count or last main module id; it passes one
				// counter per transport sub-part instead, in the constructor's argument order.
				meiData = new MEIMainModuleUseHistory(
						mainmoduleData.getRepairCount(),
						mainmoduleData.getMainTransportCycleCount(),
						mainmoduleData.getStackerCycleCount(),
						mainmoduleData.getBundlerDivSystemCycleCount(),
						mainmoduleData.getBillIntakeCycleCount(),
						mainmoduleData.getPositionerCycleCount(),
						mainmoduleData.getSpineInterfaceDiverterCycleCount());
			} else if (Helpers.isRecyclerModuleId(moduleId)) {
				com.zenrilor.bnr.module.recycler.UseHistory recyclerData = (com.zenrilor.bnr.module.recycler.UseHistory) data;
				meiData = new MEIRecyclerUseHistory(
						recyclerData.getRepairCount(),
						recyclerData.getCycleCount(),
						recyclerData.getLastMainModuleId());
				
			} else if (Helpers.isSpineModuleId(moduleId)) {
				com.zenrilor.bnr.module.spine.UseHistory spineData = (com.zenrilor.bnr.module.spine.UseHistory) data;
				// The Vector keeps diverter entries in the source list's order; an empty source
				// list gives an empty vector, not null.
				Vector<MEIDiverterUseHistory> dhiList = new Vector<MEIDiverterUseHistory>();
				// getDiverterHistoryItems is called again on every pass and for each field, so the
				// source list is read several times per item.
				for (int l = 0; l < spineData.getDiverterHistoryItems().size(); l++) {
					dhiList.add(new MEIDiverterUseHistory(
							spineData.getDiverterHistoryItems().get(l).getId(),
							spineData.getDiverterHistoryItems().get(l).getCycleCount()));
				}
				meiData = new MEISpineUseHistory(
						spineData.getRepairCount(),
						spineData.getCycleCount(), 
						spineData.getLastMainModuleId(),
						dhiList);
			} else if (Helpers.isBarcodeReaderModuleId(moduleId)) {
				com.zenrilor.bnr.module.barcodereader.UseHistory barcodereaderData = (com.zenrilor.bnr.module.barcodereader.UseHistory) data;
				meiData = new MEIDefaultUseHistory(
						barcodereaderData.getRepairCount(),
						barcodereaderData.getCycleCount(),
						barcodereaderData.getLastMainModuleId());
			}

		} catch (Throwable e) {
			// Catching Throwable turns cast errors and null input into a logged message and a null
			// result instead of an exception.
			log.error(Helpers.getClassData(e) + "Invalid param. "
					+ e.getMessage());
		}
		// Null when the id matched no family or the conversion failed.
		return meiData;
	}
}
