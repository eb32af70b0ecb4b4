/*
 * Decodes one native module status overview, whose layout depends on the module kind, into the
 * matching IModuleStatusOverview. The JNA union overlays every variant structure on the same
 * memory. serialize first reads the memory as the base-class view to get the id, then asks Helpers
 * which module kind that id belongs to. It switches the union to that variant, reads again, and
 * maps the int codes through the enums' getByCode lookups into the module's own StatusOverview
 * class. Ids that match no check yield null, and any exception is logged and rethrown as
 * BnrApiException code 4.
 */
package com.zenrilor.bnr.adapter.state.overview;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.enums.BillStorageStatus;
import com.zenrilor.bnr.enums.BillTransportSection;
import com.zenrilor.bnr.enums.BundlerErrorCode;
import com.zenrilor.bnr.enums.BundlerFunctionalStatus;
import com.zenrilor.bnr.enums.CashTypeStatus;
import com.zenrilor.bnr.enums.LoaderFunctionalStatus;
import com.zenrilor.bnr.enums.MainModuleErrorCode;
import com.zenrilor.bnr.enums.ModuleErrorCode;
import com.zenrilor.bnr.enums.ModuleOperationalStatus;
import com.zenrilor.bnr.enums.RecyclerFunctionalStatus;
import com.zenrilor.bnr.enums.SystemBillTransportStatus;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.IModuleStatusOverview;
import com.zenrilor.bnr.module.bundler.StatusOverview;
import com.sun.jna.Structure;
import com.sun.jna.Union;

import org.apache.log4j.Logger;

/**
 * Adapter for IModuleStatusOverview
 * 
 *
 */
public class ModuleStatusOverviewAdapter extends Union {

	private static Logger log = Logger.getLogger(ModuleStatusOverviewAdapter.class);

	/**
	 * All members share offset 0. The union is as large as its largest member, the eight-int
	 * loader or recycler layout.
	 */
	public ModuleStatusOverviewBaseClassAdapter baseClass;
	public BundlerStatusOverviewAdapter bundler;
	public CashboxStatusOverviewAdapter cashbox;
	public LoaderStatusOverviewAdapter loader;
	public MainModuleStatusOverviewAdapter mainModule;
	public RecyclerStatusOverviewAdapter recycler;
	public SpineStatusOverviewAdapter spine;
	public BarcodeReaderStatusOverviewAdapter barcodeReader;
	
	public static class ByReference extends ModuleStatusOverviewAdapter implements
			Structure.ByReference {}
	
	/**
	 * Returns interpretables class from adapter
	 * 
	 * @return Serialized IModuleStatusOverview
	 * @throws BnrApiException
	 */
	public IModuleStatusOverview serialize() throws BnrApiException {

		IModuleStatusOverview imso = null;
		
		try {

			// Get base class to get ID
			setType(ModuleStatusOverviewBaseClassAdapter.class);
			// read() fills only the member chosen by setType, so the type must be set first. The
			// base-class view works for any variant because each one starts with id.
			read();
			int idBase = baseClass.id;
			
			
			// The checks run in this order and the first match wins. If an id passed two checks,
			// the earlier branch would decide the layout.
			if (Helpers.isBundlerModuleId(idBase)) {
				setType(BundlerStatusOverviewAdapter.class);
				// Switching the type and reading again reinterprets the same bytes; without this
				// second read the variant member would still hold default or earlier values.
				read();

				// StatusOverview here is the imported bundler class; the other branches spell out
				// their package. Bundler codes are decoded with BundlerErrorCode and
				// BundlerFunctionalStatus.
				imso = new StatusOverview(
						bundler.id,
						ModuleOperationalStatus
								.getByCode(bundler.operationalStatus),
						BundlerErrorCode
								.getByCode(bundler.errorCode),
						BillStorageStatus
								.getByCode(bundler.billStorageStatus),
						BundlerFunctionalStatus
								.getByCode(bundler.functionalStatus));
				
			} else if (Helpers.isCashboxModuleId(idBase)) {
				setType(CashboxStatusOverviewAdapter.class);
				read();

				imso = new com.zenrilor.bnr.module.cashbox.StatusOverview(
						cashbox.id,
						ModuleOperationalStatus
								.getByCode(cashbox.operationalStatus),
						ModuleErrorCode
								.getByCode(cashbox.errorCode),
						BillStorageStatus
								.getByCode(cashbox.billStorageStatus));
				
			} else if (Helpers.isLoaderModuleId(idBase)) {
				setType(LoaderStatusOverviewAdapter.class);
				read();

				// The loader decodes billTransportStatus through SystemBillTransportStatus, the
				// same enum used at system level, while the section goes through
				// BillTransportSection.
				imso = new com.zenrilor.bnr.module.loader.StatusOverview(
						loader.id,
						ModuleOperationalStatus
								.getByCode(loader.operationalStatus),
						ModuleErrorCode
								.getByCode(loader.errorCode),
						BillStorageStatus
								.getByCode(loader.billStorageStatus),
						SystemBillTransportStatus
								.getByCode(loader.billTransportStatus),
						BillTransportSection
								.getByCode(loader.billTransportSection),
						CashTypeStatus
								.getByCode(loader.cashTypeStatus),
						LoaderFunctionalStatus
								.getByCode(loader.functionalStatus));
				
			} else if (Helpers.isMainModuleModuleId(idBase)) {
				setType(MainModuleStatusOverviewAdapter.class);
				read();

				// The main module is the only variant decoded with MainModuleErrorCode.
				imso = new com.zenrilor.bnr.module.mainmodule.StatusOverview(
						mainModule.id,
						ModuleOperationalStatus
								.getByCode(mainModule.operationalStatus),
						MainModuleErrorCode
								.getByCode(mainModule.errorCode),
						SystemBillTransportStatus
								.getByCode(mainModule.billTransportStatus),
						BillTransportSection
								.getByCode(mainModule.billTransportSection));
						
				
			} else if (Helpers.isRecyclerModuleId(idBase)) {
				setType(RecyclerStatusOverviewAdapter.class);
				read();

				imso = new com.zenrilor.bnr.module.recycler.StatusOverview(
						recycler.id,
						ModuleOperationalStatus
								.getByCode(recycler.operationalStatus),
						ModuleErrorCode
								.getByCode(recycler.errorCode),
						SystemBillTransportStatus
								.getByCode(recycler.billTransportStatus),
						BillTransportSection
								.getByCode(recycler.billTransportSection),
						BillStorageStatus
								.getByCode(recycler.billStorageStatus),
						CashTypeStatus
								.getByCode(recycler.cashTypeStatus),
						RecyclerFunctionalStatus
								.getByCode(recycler.functionalStatus));
				
			} else if (Helpers.isSpineModuleId(idBase)) {
				setType(SpineStatusOverviewAdapter.class);
				read();

				imso = new com.zenrilor.bnr.module.spine.StatusOverview(
						spine.id,
						ModuleOperationalStatus
								.getByCode(spine.operationalStatus),
						ModuleErrorCode
								.getByCode(spine.errorCode),
						SystemBillTransportStatus
								.getByCode(spine.billTransportStatus),
						BillTransportSection
								.getByCode(spine.billTransportSection));
				
			} else if (Helpers.isBarcodeReaderModuleId(idBase)) {
				setType(BarcodeReaderStatusOverviewAdapter.class);
				read();

				imso = new com.zenrilor.bnr.module.barcodereader.StatusOverview(
						barcodeReader.id,
						ModuleOperationalStatus
								.getByCode(barcodeReader.operationalStatus),
						ModuleErrorCode
								.getByCode(barcodeReader.errorCode));
				
			}

		} catch (NullPointerException e) {
			// This handler must come before the Throwable one, its superclass, or the code would
			// not compile. It logs without the message.
			log.error(Helpers.getClassData(e)
					+ "Serialize.");
			throw new BnrApiException(4);
			
		} catch (Throwable e) {
			log.error(Helpers.getClassData(e) 
					+ "Serialize."
					+ " " + e.getMessage());
			throw new BnrApiException(4);
			
		}

		// Null when the id matched none of the seven checks.
		return imso;
		
	}

}
