/*
 * Builds an MEI module status from a module's status overview. The id and operational status code
 * are always set first, and then the id's module family decides which extra codes to copy.
 * Families report different fields: bundler and cashbox give storage but no transport, main module
 * and spine give transport but no storage, and barcode reader gives only an error code. Fields a
 * family lacks keep whatever MEIModuleStatus holds after construction. The overview must be the
 * concrete class for its id's family.
 */
package com.zenrilor.bnr.jxfs.service.converters.state;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.jxfs.device.state.MEIModuleStatus;
import com.zenrilor.bnr.module.IModuleStatusOverview;
import com.zenrilor.bnr.module.bundler.StatusOverview;

import org.apache.log4j.Logger;

/**
 * Converts Module Status Overview to a MEI Module Status.
 */
public class ModuleStatusOverviewConverter {
	/**
	 * Logger used only to report conversion failures caught below.
	 */
	private static Logger log = Logger
			.getLogger(ModuleStatusOverviewConverter.class);

	/**
	 * Converts Module Status Overview to a MEI Module Status.
	 * 
	 * @param status
	 *            The Module Status Overview to convert.
	 * 
	 * @return The Module Status Overview as a MEI Module Status.
	 */
	public static MEIModuleStatus moduleStatusOverviewToMeiModuleStatus(
			IModuleStatusOverview status) {
		// Stays null only if reading the id or operational status fails; any later failure returns
		// the partly filled status.
		MEIModuleStatus meiStatus = null;
		try {
			// The id is read once for the family checks; the constructor reads it again.
			int idBase = status.getId();
			meiStatus = new MEIModuleStatus(status.getId(), status
					.getOperationalStatus().getCode());
			// The first matching family wins, and status is cast to that family's StatusOverview,
			// so a mismatched object throws ClassCastException, which is caught below.
			if (Helpers.isBundlerModuleId(idBase)) {
				StatusOverview bStatus = (StatusOverview) status;
				meiStatus.setErrorCode(bStatus.getErrorCode().getCode());
				meiStatus.setBillStorageStatus(bStatus.getBillStorageStatus()
						.getCode());
				meiStatus
						.setFunctionalStatus(bStatus.getFunctionalStatus().getCode());
			} else if (Helpers.isCashboxModuleId(idBase)) {
				com.zenrilor.bnr.module.cashbox.StatusOverview bStatus = (com.zenrilor.bnr.module.cashbox.StatusOverview) status;
				meiStatus.setErrorCode(bStatus.getErrorCode().getCode());
				meiStatus.setBillStorageStatus(bStatus.getBillStorageStatus()
						.getCode());
			} else if (Helpers.isLoaderModuleId(idBase)) {
				// Loader fills the widest set: error, storage, transport status and section, cash
				// type and functional status.
				com.zenrilor.bnr.module.loader.StatusOverview bStatus = (com.zenrilor.bnr.module.loader.StatusOverview) status;
				meiStatus.setErrorCode(bStatus.getErrorCode().getCode());
				meiStatus.setBillStorageStatus(bStatus.getBillStorageStatus()
						.getCode());
				meiStatus.setBillTransportStatus(bStatus
						.getBillTransportStatus().getCode());
				meiStatus.setBillTransportSection(bStatus
						.getBillTransportSection().getCode());
                meiStatus.setCashTypeStatus(bStatus.getCashTypeStatus().getCode());
				meiStatus
						.setFunctionalStatus(bStatus.getFunctionalStatus().getCode());
			} else if (Helpers.isMainModuleModuleId(idBase)) {
				// Main module reports transport codes but no storage, cash type or functional
				// status.
				com.zenrilor.bnr.module.mainmodule.StatusOverview bStatus = (com.zenrilor.bnr.module.mainmodule.StatusOverview) status;
				meiStatus.setErrorCode(bStatus.getErrorCode().getCode());
				meiStatus.setBillTransportStatus(bStatus
						.getBillTransportStatus().getCode());
				meiStatus.setBillTransportSection(bStatus
						.getBillTransportSection().getCode());
			} else if (Helpers.isRecyclerModuleId(idBase)) {
				// Recycler fills the same six codes as loader.
				com.zenrilor.bnr.module.recycler.StatusOverview item = (com.zenrilor.bnr.module.recycler.StatusOverview) status;
				meiStatus.setErrorCode(item.getErrorCode().getCode());
				meiStatus.setBillStorageStatus(item.getBillStorageStatus().getCode());
				meiStatus.setBillTransportStatus(item.getBillTransportStatus().getCode());
				meiStatus.setBillTransportSection(item.getBillTransportSection().getCode());
                meiStatus.setCashTypeStatus(item.getCashTypeStatus().getCode());
				meiStatus.setFunctionalStatus(item.getFunctionalStatus().getCode());
			} else if (Helpers.isSpineModuleId(idBase)) {
				// Spine carries only error and transport codes.
				com.zenrilor.bnr.module.spine.StatusOverview item = (com.zenrilor.bnr.module.spine.StatusOverview) status;
				meiStatus.setErrorCode(item.getErrorCode().getCode());
				meiStatus.setBillTransportStatus(item.getBillTransportStatus().getCode());
				meiStatus.setBillTransportSection(item.getBillTransportSection().getCode());
			} else if (Helpers.isBarcodeReaderModuleId(idBase)) {
				// Barcode reader reports just an error code.
				com.zenrilor.bnr.module.barcodereader.StatusOverview item = (com.zenrilor.bnr.module.barcodereader.StatusOverview) status;
				meiStatus.setErrorCode(item.getErrorCode().getCode());
			}
		} catch (Throwable e) {
			// Logs instead of throwing; the result may be null or a status with only the id and
			// operational code set.
			log.error(Helpers.getClassData(e) + "Invalid param. "
					+ e.getMessage());
		}
		// An id outside every family returns a status with just the id and operational code.
		return meiStatus;
	}
}
