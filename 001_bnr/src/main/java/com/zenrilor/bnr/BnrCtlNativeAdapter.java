/*
 * Loads the platform's native device-control library through JNA and exposes it as a Java
 * interface whose methods bind by name to the library's exported functions. Create works out the
 * OS and architecture, adds several directories to the search path for the chosen library name,
 * and then builds the single cached adapter. The adapter loads the library and publishes a
 * synchronized proxy of it in the static SYNC_INSTANCE. Native code reports back through four
 * callback objects held by the adapter, each passing its arguments unchanged to a matching event
 * holder on Bnr. The static fields currentPlatform and JNA_LIBRARY_NAME are state shared between
 * platform detection, path setup and the constructor.
 */
package com.zenrilor.bnr;

import com.zenrilor.bnr.adapter.BillRoutingTableAdapter;
import com.zenrilor.bnr.adapter.CapabilitiesAdapter;
import com.zenrilor.bnr.adapter.MaintenanceInfoAdapter;
import com.zenrilor.bnr.adapter.PreventativeMaintenanceAdapter;
import com.zenrilor.bnr.adapter.SystemConfigurationAdapter;
import com.zenrilor.bnr.adapter.cashunit.BillsetIdInfoAdapter;
import com.zenrilor.bnr.adapter.cashunit.CashTypeAdapter;
import com.zenrilor.bnr.adapter.cashunit.CashUnitAdapter;
import com.zenrilor.bnr.adapter.cashunit.DenominationInfoAdapter;
import com.zenrilor.bnr.adapter.cashunit.DispenseRequestAdapter;
import com.zenrilor.bnr.adapter.cashunit.LogicalCashUnitAdapter;
import com.zenrilor.bnr.adapter.cashunit.PhysicalCashUnitAdapter;
import com.zenrilor.bnr.adapter.counter.MeiCountersAdapter;
import com.zenrilor.bnr.adapter.history.BillAcceptanceHistoryAdapter;
import com.zenrilor.bnr.adapter.history.BillAcceptanceHistoryExAdapter;
import com.zenrilor.bnr.adapter.history.BillDispenseHistoryAdapter;
import com.zenrilor.bnr.adapter.history.HistoryReportAdapter;
import com.zenrilor.bnr.adapter.history.exchange.BillCassetteExchangeHistoryAdapter;
import com.zenrilor.bnr.adapter.history.failure.ModuleFailureHistoryAdapter;
import com.zenrilor.bnr.adapter.history.failure.SystemFailureHistoryAdapter;
import com.zenrilor.bnr.adapter.history.restart.ModuleRestartHistoryAdapter;
import com.zenrilor.bnr.adapter.history.restart.SystemRestartHistoryAdapter;
import com.zenrilor.bnr.adapter.history.use.ModuleUseHistoryAdapter;
import com.zenrilor.bnr.adapter.history.use.SystemUseHistoryAdapter;
import com.zenrilor.bnr.adapter.list.BillTransportErrorReportListAdapter;
import com.zenrilor.bnr.adapter.list.BillTransportEventReportListAdapter;
import com.zenrilor.bnr.adapter.list.BillsetIdListAdapter;
import com.zenrilor.bnr.adapter.list.BnrSerialNrListAdapter;
import com.zenrilor.bnr.adapter.list.DenominationListAdapter;
import com.zenrilor.bnr.adapter.list.HistoryReportListAdapter;
import com.zenrilor.bnr.adapter.list.LogicalCashUnitListAdapter;
import com.zenrilor.bnr.adapter.list.ModuleIdListAdapter;
import com.zenrilor.bnr.adapter.list.PhysicalCashUnitListAdapter;
import com.zenrilor.bnr.adapter.list.SimpleFailureReportListAdapter;
import com.zenrilor.bnr.adapter.list.StatusEventIdListAdapter;
import com.zenrilor.bnr.adapter.list.StoredErrorListAdapter;
import com.zenrilor.bnr.adapter.logentry.LogEntriesAdapter;
import com.zenrilor.bnr.adapter.module.ModuleIdentificationAdapter;
import com.zenrilor.bnr.adapter.module.ModuleMeasuresAdapter;
import com.zenrilor.bnr.adapter.module.ModuleRegulationAdapter;
import com.zenrilor.bnr.adapter.report.BillTransportErrorReportAdapter;
import com.zenrilor.bnr.adapter.report.BillTransportEventReportAdapter;
import com.zenrilor.bnr.adapter.report.HostInformationAdapter;
import com.zenrilor.bnr.adapter.report.SimpleFailureReportAdapter;
import com.zenrilor.bnr.adapter.state.ModuleStatusAdapter;
import com.zenrilor.bnr.adapter.state.StatusAdapter;
import com.zenrilor.bnr.adapter.state.TransactionStatusAdapter;
import com.zenrilor.bnr.adapter.state.overview.SystemStatusOverviewAdapter;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.adapter.version.FullVersionAdapter;
import com.zenrilor.bnr.enums.SupportedPlatforms;
import com.sun.jna.Callback;
import com.sun.jna.Library;
import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.NativeLibrary;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.LongByReference;

import java.io.File;

import org.apache.log4j.Logger;

public class BnrCtlNativeAdapter {
	private static final Logger log = Logger.getLogger(BnrCtlNativeAdapter.class);
	
	/**
	 * Forwards every completion report from native code, with its identification, operation,
	 * result codes and data pointer untouched, to Bnr.operationCompleteEvents. The object is a
	 * field of the adapter, which Create caches in a static, so it stays reachable; JNA requires a
	 * callback object to stay reachable as long as native code may still call it.
	 */
	public IBnrCtl32Adapter.IOperationCompleteMethod operationCompleteMethod = new IBnrCtl32Adapter.IOperationCompleteMethod() {
		@Override
		public void apply(int identificationId, int operationId, int result, int extendedResult, Pointer data) {
			Bnr.operationCompleteEvents.setEvent(identificationId, operationId, result, extendedResult, data);
		}
	};
	
	/**
	 * Forwards native status reports unchanged to Bnr.statusEvents. It is kept reachable as a
	 * field of the cached adapter, for the same reason as the completion callback.
	 */
	public IBnrCtl32Adapter.IStatusMethod statusMethod = new IBnrCtl32Adapter.IStatusMethod() {
		@Override
		public void apply(int status, int result, int extendedResult, Pointer data) {
			Bnr.statusEvents.setEvent(status, result, extendedResult, data);
		}
	};
	
	/**
	 * Forwards intermediate reports for an ongoing operation, with the reason code and data
	 * pointer, to Bnr.intermediateEvents.
	 */
	public IBnrCtl32Adapter.IIntermediateMethod intermediateMethod = new IBnrCtl32Adapter.IIntermediateMethod() {
		@Override
		public void apply(int identificationId, int operationId, int reason, Pointer data) {
			Bnr.intermediateEvents.setEvent(identificationId, operationId, reason, data);
		}
	};

	/**
	 * Forwards the data pointer of a device-list change to Bnr.deviceListChangeEvents. It matches
	 * the callback type taken by usb_RegisterDeviceListChange.
	 */
	public IBnrCtl32Adapter.IDeviceListChangeMethod deviceListChangeMethod = new IBnrCtl32Adapter.IDeviceListChangeMethod() {
		@Override
		public void apply(Pointer data) {
			Bnr.deviceListChangeEvents.setEvent(data);
		}
	};
	
	/**
	 * Holds the single instance returned by Create. It stays null until a constructor call
	 * succeeds.
	 */
	private static BnrCtlNativeAdapter adapter;

	/**
	 * Holds the synchronized proxy made by the constructor. JNA's synchronizedLibrary runs every
	 * call through this proxy under one shared lock, so concurrent Java threads reach the native
	 * library one at a time.
	 */
	public static IBnrCtl32Adapter SYNC_INSTANCE;
	/**
	 * Starts as WIN_32. recognizePlatform changes it only for OS names containing "win" or
	 * "linux", so any other OS keeps this default.
	 */
	public static SupportedPlatforms currentPlatform = SupportedPlatforms.WIN_32;

	private static final String Win32LibName = "BnrCtlW32Jna";
	private static final String Linux32LibName = "BnrCtlL32Jna";
	private static final String ARMLinux32LibName = "BnrCtlL32CU";
	/**
	 * Written by recognizePlatform and again by the constructor. setupLibrariesPath reads it, so
	 * detection has to run first or the search paths are registered under the wrong name.
	 */
	private static String JNA_LIBRARY_NAME;
	
	/**
	 * Holds the raw, unsynchronized mapping. It is used here only as the target wrapped by
	 * SYNC_INSTANCE.
	 */
	private IBnrCtl32Adapter INSTANCE = null;

	/**
	 * Private so that instances come only from Create, which picks the library name for the
	 * detected platform.
	 */
	private BnrCtlNativeAdapter(String jnaLibraryName) {
		JNA_LIBRARY_NAME = jnaLibraryName;
		
		try {
			// JNA resolves the name against the search paths added earlier and maps each interface
			// method to the native function of the same name.
			INSTANCE = (IBnrCtl32Adapter) Native.loadLibrary(JNA_LIBRARY_NAME, IBnrCtl32Adapter.class);
			SYNC_INSTANCE = (IBnrCtl32Adapter)Native.synchronizedLibrary(INSTANCE);
			log.info("Native library loaded successfully: " + JNA_LIBRARY_NAME);
		} catch (UnsatisfiedLinkError e) {
			log.error(Helpers.getClassData(e) + "Native library wasn't found. " + e.getMessage());
			// Rethrown after logging, so Create propagates the error and adapter stays null; a
			// later Create call then runs detection and loading again.
			throw e;
		}
	}

	/**
	 * Returns the cached adapter when one exists, skipping detection and loading. Otherwise it
	 * detects the platform, registers the search paths and loads the matching library. If
	 * currentPlatform matches none of the three cases, the switch assigns nothing and null is
	 * returned.
	 */
	public static BnrCtlNativeAdapter Create() {
		if (adapter != null) {
			return adapter;
		}

		recognizePlatform();
		setupLibrariesPath();
		
		switch (currentPlatform) {
			case WIN_32:
				adapter = new BnrCtlNativeAdapter(Win32LibName);
				break;
			case LINUX_32:
				adapter = new BnrCtlNativeAdapter(Linux32LibName);
				break;
			case ARM_LINUX_32:
				adapter = new BnrCtlNativeAdapter(ARMLinux32LibName);
				break;
			default:
		}

		return adapter;
	}

	/**
	 * Maps os.name and os.arch, both lower-cased, to a platform and library name. On Linux, an
	 * architecture containing "86" or "amd64" selects LINUX_32; anything else selects
	 * ARM_LINUX_32. For example "amd64" gives LINUX_32 with arch logged as "amd64", "x86_64"
	 * contains "86" and logs "x86", and "aarch64" gives ARM_LINUX_32. resultOs and resultArch only
	 * feed the log line and default to "Windows" and "x86".
	 */
	private static void recognizePlatform() {
		String oCurrentPlatform = System.getProperty("os.name");
		String oCurrentArchitecture = System.getProperty("os.arch");

		String lCurrentPlatform = oCurrentPlatform.toLowerCase();
		String lCurrentArchitecture = oCurrentArchitecture.toLowerCase();
		String resultOs = "Windows";
		String resultArch = "x86";

		if (lCurrentPlatform.contains("win")) {
			currentPlatform = SupportedPlatforms.WIN_32;
			JNA_LIBRARY_NAME = Win32LibName;
		}
		else if (lCurrentPlatform.contains("linux")) {
			resultOs = "Linux";

			if (lCurrentArchitecture.contains("86") || lCurrentArchitecture.contains("amd64")) {
				currentPlatform = SupportedPlatforms.LINUX_32;
				JNA_LIBRARY_NAME = Linux32LibName;
				resultArch = lCurrentArchitecture.contains("amd64") ? "amd64" : "x86";
			}
			else {
				currentPlatform = SupportedPlatforms.ARM_LINUX_32;
				JNA_LIBRARY_NAME = ARMLinux32LibName;
				resultArch = "ARM";
			}
		}

		log.info(oCurrentPlatform + ", " + oCurrentArchitecture);
		log.info("Platform recognized to load lib. OS: " + resultOs + ". Architecture: " + resultArch + ".");
	}
	
	/**
	 * Registers six directories as JNA search paths for the current library name: the working
	 * directory, its imports, libs, import and lib subdirectories, and the path returned by
	 * Helpers.setupLibrariesPath. JNA also keeps its normal system lookup.
	 */
	private static void setupLibrariesPath() {
		String DLL_PATH = System.getProperty("user.dir");
		
		String DLL_PATH_IMPORTS = DLL_PATH + File.separator + "imports";
		String DLL_PATH_LIBS = DLL_PATH + File.separator + "libs";
		String DLL_PATH_IMPORTS_1 = DLL_PATH + File.separator + "import";
		String DLL_PATH_LIBS_1 = DLL_PATH + File.separator + "lib";
		
		String JAR_PATH = Helpers.setupLibrariesPath();

		NativeLibrary.addSearchPath(JNA_LIBRARY_NAME, DLL_PATH);
		
		NativeLibrary.addSearchPath(JNA_LIBRARY_NAME, DLL_PATH_IMPORTS);
		NativeLibrary.addSearchPath(JNA_LIBRARY_NAME, DLL_PATH_LIBS);
		
		NativeLibrary.addSearchPath(JNA_LIBRARY_NAME, DLL_PATH_IMPORTS_1);
		NativeLibrary.addSearchPath(JNA_LIBRARY_NAME, DLL_PATH_LIBS_1);

		NativeLibrary.addSearchPath(JNA_LIBRARY_NAME, JAR_PATH);
		
		log.info("Current working directory: " + DLL_PATH);
		log.info("Directory of the jar library: " + JAR_PATH);
	}

	/**
	 * JNA binds each method here to the exported native function with the same name. A
	 * Structure.ByReference argument is passed as a pointer to the structure, whose fields JNA
	 * writes to native memory before the call and reads back after it. String arguments are passed
	 * as temporary native C strings for the length of the call.
	 */
	public interface IBnrCtl32Adapter extends Library {
		/**
		 * Each callback interface declares exactly one method, which JNA calls when native code
		 * invokes the function pointer. The parameter lists must match the native callback
		 * signatures.
		 */
		public interface IOperationCompleteMethod extends Callback {
			public void apply(int identificationId, int operationId, int result, int extendedResult, Pointer data);
		}
		public interface IStatusMethod extends Callback {
			public void apply(int status, int result, int extendedResult, Pointer data);
		}
		public interface IIntermediateMethod extends Callback {
			public void apply(int identificationId, int operationId, int reason, Pointer data);
		}
		public interface IDeviceListChangeMethod extends Callback {
			public void apply(Pointer data);
		}

		int bnr_AddDenomination(String se_BNRDn);
		int bnr_AddDenominationBuffer(Memory e_BNRBuffer, int e_BNRBufSize);
		int bnr_Cancel();
		int bnr_CancelWaitingCashTaken();
		/**
		 * The IntByReference gives native code an int location it can write back to the caller.
		 */
		int bnr_CashIn(IntByReference as_NoteIDs, String e_RequiredDenom);
		int bnr_CashInEnd();
		int bnr_CashInRollback();
		int bnr_CashInStart();
		int bnr_ConfigureCashUnit(int ai_Mode, LogicalCashUnitListAdapter.ByReference ap_List, PhysicalCashUnitListAdapter.ByReference ap_AddedRemovedUnits);
		/**
		 * The IntByReference sizes let native code report counts back alongside the ByReference
		 * structures it fills.
		 */
		int bnr_ConfigureCashUnitEx(int ai_Mode, IntByReference ai_LogicalUnitSize, LogicalCashUnitAdapter.ByReference ap_LogicalUnits, IntByReference ai_PhysicalUnitSize, PhysicalCashUnitAdapter.ByReference ap_PhysicalUnits);
		int bnr_Close();
		int bnr_Denominate(DispenseRequestAdapter.ByReference ap_Request);
		int bnr_Dispense(DispenseRequestAdapter.ByReference ap_DispenseRequest);
		int bnr_DeleteDenomination(String se_Currency, int as_DenomValue, int as_DenomIssue);
		int bnr_UpdateDenominations(DenominationListAdapter.ByReference ap_DenominationList);
		int bnr_UpdateDenominationsEx(int ai_Count, DenominationInfoAdapter.ByReference ap_DenominationList);
		int bnr_Eject();
		int bnr_Empty(String ae_Target, boolean ab_IgnoreErrors);
		int bnr_EnableStatusEvents(StatusEventIdListAdapter.ByReference ap_StatusEventIds);
		int bnr_GetEnabledStatusEvents(StatusEventIdListAdapter.ByReference ap_StatusEventIds);
		int bnr_GetBillAcceptanceHistory(BillAcceptanceHistoryAdapter.ByReference ap_AcceptanceHistory);
		int bnr_GetBillAcceptanceHistoryEx(BillAcceptanceHistoryExAdapter.ByReference ap_AcceptanceHistory);
		int bnr_GetBillDispenseHistory(BillDispenseHistoryAdapter.ByReference ap_DispenseHistory);
		int bnr_GetFailureHistory(SystemFailureHistoryAdapter.ByReference ap_SystemFailureHistory);
		int bnr_GetRestartHistory(SystemRestartHistoryAdapter.ByReference ap_SystemRestartHistory);
		int bnr_GetUseHistory(SystemUseHistoryAdapter.ByReference ap_SystemUseHistory);
		int bnr_GetBillTransportErrorReports(BillTransportErrorReportListAdapter.ByReference ap_BillTransportErrorReportList);
		int bnr_GetBillTransportEventReports(BillTransportEventReportListAdapter.ByReference ap_BillTransportEventReportList);
		int bnr_GetSimpleFailureReports(SimpleFailureReportListAdapter.ByReference ap_SimpleFailureReportList);
		int bnr_GetSpecialConfiguration(Memory ae_Configuration);
		int bnr_QueryCashUnit(CashUnitAdapter.ByReference ap_CashUnit);
		/**
		 * Structure arrays are passed to native code as a block of memory, and the IntByReference
		 * arguments carry sizes and capacity in both directions.
		 */
		int bnr_QueryCashUnitEx(IntByReference ai_LogicalUnitSize, IntByReference ai_LogicalUnitCapacity, LogicalCashUnitAdapter[] aa_LogicalUnits, IntByReference ai_PhysicalUnitSize, PhysicalCashUnitAdapter[] aa_PhysicalUnits);
		int bnr_GetCapabilities(CapabilitiesAdapter.ByReference ap_Capabilities);
		/**
		 * LongByReference maps to a 64-bit native slot written by the call; bnr_SetDateTime takes
		 * the matching long by value.
		 */
		int bnr_GetDateTime(LongByReference as_DateTime);
		int bnr_GetDefaultBillRouting(BillRoutingTableAdapter.ByReference ap_OptionalConfig);
		int bnr_GetHistoryReports(HistoryReportListAdapter.ByReference ap_ReportList);
		int bnr_GetHistoryReport(HistoryReportAdapter.ByReference ap_Report);
		int bnr_GetFirmwarePackageVersion(FullVersionAdapter.ByReference ap_FullVersion, IntByReference ai_Size);
		int bnr_GetModules(ModuleIdListAdapter.ByReference ap_ModuleIds);
		int bnr_GenerateAuditReport(String ae_FileName);
		int bnr_GenerateAuditReportWithHostInfo(String ae_FileName, HostInformationAdapter.ByReference ap_HostInformation, boolean ab_AbbreviatedLogs, boolean ab_IncludeHistoryReports);
		int bnr_GetPreventativeMaintenance(PreventativeMaintenanceAdapter.ByReference ap_PreventativeMaintenance);
		int bnr_GetStatus(StatusAdapter.ByReference ap_Status);
		int bnr_GetSystemConfiguration(SystemConfigurationAdapter.ByReference ap_SystemConfiguration);
		int bnr_GetSystemStatus(SystemStatusOverviewAdapter.ByReference ap_SystemStatusOverview);
		/**
		 * This takes a plain Structure rather than ByReference; JNA still passes a Structure
		 * parameter as a pointer by default.
		 */
		int bnr_GetTransactionStatus(TransactionStatusAdapter aa_TransactionStatus);
		/**
		 * The three callback objects passed here must stay referenced from Java while the device
		 * may call them; the adapter's callback fields serve that purpose.
		 */
		int bnr_Open(IOperationCompleteMethod ai_OperationComplete, IStatusMethod ai_Status, IIntermediateMethod ai_Intermediate);
		int bnr_OpenWithSerialNr(String ae_SerialNr, IOperationCompleteMethod ai_OperationComplete, IStatusMethod ai_Status, IIntermediateMethod ai_Intermediate);
		int bnr_Park();
		int bnr_PreventativeMaintenanceCompleted(int as_PreventativeMaintenance);
		int bnr_Present();
		int bnr_QueryBillsetIds(BillsetIdListAdapter.ByReference ap_BillsetIds);
		int bnr_QueryBillsetIdsEx(IntByReference ai_Size, BillsetIdInfoAdapter[] aa_BillsetIds);
		int bnr_QueryDenominations(DenominationListAdapter.ByReference ap_Denominations);
		int bnr_QueryDenominationsEx(IntByReference ai_Size, DenominationInfoAdapter[] aa_Denominations);
		int bnr_Reboot();
		int bnr_Reject();
		int bnr_Reset();
		int bnr_ResetCashboxCuContent(boolean ab_IgnoreErrors);
		int bnr_Retract();
		int bnr_SaveHistoryReport(String ae_FileName);
		int bnr_SelfTest();
		int bnr_SetCapabilities(CapabilitiesAdapter.ByReference ap_Capabilities);
		int bnr_SetDateTime(long as_DateTime);
		int bnr_SetDefaultBillRouting(BillRoutingTableAdapter.ByReference ap_OptionalConfig);
		int bnr_SetLoaderCuContent(String ae_Denomination, int ai_Quantity);
		int bnr_SetRecognitionResult(int ai_Result);
		int bnr_SetSpecialConfiguration(String ae_Configuration);
		int bnr_SetSystemConfiguration(SystemConfigurationAdapter.ByReference ap_SystemConfiguration);
		int bnr_UpdateCashUnit(int ai_Mode, LogicalCashUnitListAdapter.ByReference ap_LogicalUnitList, PhysicalCashUnitListAdapter.ByReference ap_PhysicalUnitList);
		int bnr_UpdateCashUnitEx(int ai_Mode, IntByReference ai_LogicalUnitSize, LogicalCashUnitAdapter.ByReference ap_LogicalUnits, IntByReference ai_PhysicalUnitSize, PhysicalCashUnitAdapter.ByReference ap_PhysicalUnits);

		int usb_GetBnrSerialNrList(BnrSerialNrListAdapter.ByReference ap_BnrSerialNrList);
		int usb_KillAndReload();
		/**
		 * Takes a callback of the same type as deviceListChangeMethod.
		 */
		int usb_RegisterDeviceListChange(IDeviceListChangeMethod ai_DeviceListChangeMethod);
		int usb_ResetDevice();
		int usb_ResetEndpoint(int ai_Endpoint);
		int usb_SetDeviceChangeListener(Pointer level_3_reserved);
		int usb_UnregisterDeviceListChange();

		int module_GetBillCassetteExchangeHistory(int ai_ModuleId, BillCassetteExchangeHistoryAdapter.ByReference ap_BillCassetteExchangeHistory);
		int module_GetCashType(int ai_ModuleId, CashTypeAdapter.ByReference ap_CashType);
		int module_GetFailureHistory(int ai_ModuleId, ModuleFailureHistoryAdapter.ByReference ap_ModuleFailureHistory);
		int module_GetIdentification(int ai_ModuleId, ModuleIdentificationAdapter.ByReference ap_ModuleIdentification);
		int module_GetMaintenanceInfo(int ai_ModuleId, MaintenanceInfoAdapter.ByReference ap_MaintenanceInfo);
		int module_GetRestartHistory(int ai_ModuleId, ModuleRestartHistoryAdapter.ByReference ap_ModuleRestartHistory);
		int module_GetStatus(int ai_ModuleId, ModuleStatusAdapter.ByReference ap_ModuleStatus);
		int module_GetUseHistory(int ai_ModuleId, ModuleUseHistoryAdapter.ByReference ap_ModuleUseHistory);
		int module_MaintenanceDone(int ai_ModuleId);
		int module_Park(int ai_ModuleId);
		int module_RevertToBoot(int ai_ModuleId);
		int module_SetCashType(int ai_ModuleId, CashTypeAdapter.ByReference ap_CashType);
		/**
		 * A byte array parameter is copied into temporary native memory for the call and copied
		 * back afterwards.
		 */
		int module_SetIdentification(int ai_ModuleId, byte[] aa_Identification);
		int module_SetMaintenanceInterval(int ai_ModuleId, int as_MaintenanceInterval);
		int module_UpdateFirmware(int ai_ModuleId, byte[] ae_Path);
		int module_UpdateFirmwareBuffer(int ai_ModuleId, Memory as_Data, int as_Size);

		int moduleMeiReserved_GetMeasures(String ae_SerialNr, int ai_ModuleId, ModuleMeasuresAdapter.ByReference ap_ModuleMeasures);
		int moduleMeiReserved_GetStoredErrors(String ae_SerialNr, int ai_ModuleId, StoredErrorListAdapter.ByReference ap_StoredErrorList);
		int moduleMeiReserved_SetEMP(String ae_SerialNr, int ai_ModuleId, int as_EMP1, int as_EMP2, int as_EMP3, int as_EMP4);
		int moduleMeiReserved_SetStoredError(String ae_SerialNr, int ai_ModuleId, int as_ErrorCode);
		int moduleMeiReserved_SetUnitId(String ae_SerialNr, int ai_ModuleId, byte[] as_UnitId);
		int moduleMeiReserved_GetRegulationValues(String ae_SerialNr, int ai_ModuleId, ModuleRegulationAdapter.ByReference ap_ModuleRegulationValues);

		int bnrMeiReserved_CalibrateWithCoupon(String ae_SerialNr);
		int bnrMeiReserved_GetMeiCounters(String ae_SerialNr, MeiCountersAdapter.ByReference ap_MeiCounters);
		/**
		 * Overloads the structure variant with a raw Memory buffer; JNA picks the overload by Java
		 * signature, and both bind to the same native symbol.
		 */
		int bnrMeiReserved_GetMeiCounters(String ae_SerialNr, Memory ata_MeiCounters);
		int bnrMeiReserved_GetLog(String ae_SerialNr, int ai_LogType, LogEntriesAdapter.ByReference ap_Entries);
		/**
		 * JNA maps Java char to the native wide character type and byte to an 8-bit value. The
		 * Memory buffer and its size are passed as a raw pointer and a length.
		 */
		int bnrMeiReserved_GetDetailedRecognitionResult(String ae_SerialNr, CashTypeAdapter.ByReference ap_CT, char ac_Side, int ai_IntermediateStackerNo, int ai_IntermediateStackerPos, byte al_RecognitionMode, Memory singleRecoResultData_structByValueByReference, int singleRecoResultDataSize);

		/**
		 * Each First/Next pair takes a plain Structure, which JNA passes by pointer and syncs back
		 * after the call, so one report object can be reused across the sequence.
		 */
		int bnr_GetFirstHistoryReport(HistoryReportAdapter ap_Report);
		int bnr_GetNextHistoryReport(HistoryReportAdapter ap_Report);
		int bnr_GetFirstSimpleFailureReport(SimpleFailureReportAdapter ap_Report);
		int bnr_GetNextSimpleFailureReport(SimpleFailureReportAdapter ap_Report);
		int bnr_GetFirstBillTransportErrorReport(BillTransportErrorReportAdapter ap_Report);
		int bnr_GetNextBillTransportErrorReport(BillTransportErrorReportAdapter ap_Report);
		int bnr_GetFirstBillTransportEventReport(BillTransportEventReportAdapter ap_Report);
		int bnr_GetNextBillTransportEventReport(BillTransportEventReportAdapter ap_Report);
	}
}
