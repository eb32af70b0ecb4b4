/*
 * Bridges Java callers to a native device control library through JNA. Each method converts Java
 * values into adapter structures with unserialize and calls a function on
 * BnrCtlNativeAdapter.SYNC_INSTANCE. Any result code that BnrExceptionSimpleFactory.isError flags
 * is logged and thrown as a BnrException, and filled adapters are turned back into interface
 * objects with serialize. Static methods work on the USB layer and instance methods on the device.
 * All instances share the static logger, the single nativeAdapter whose callback objects go to the
 * open and registration calls, and the public event holders. Several readers make a sizing call
 * first, then a second call with arrays of the reported size.
 */
package com.zenrilor.bnr;

import com.zenrilor.bnr.adapter.BillRoutingTableAdapter;
import com.zenrilor.bnr.adapter.CapabilitiesAdapter;
import com.zenrilor.bnr.adapter.PreventativeMaintenanceAdapter;
import com.zenrilor.bnr.adapter.SystemConfigurationAdapter;
import com.zenrilor.bnr.adapter.cashunit.BillsetIdInfoAdapter;
import com.zenrilor.bnr.adapter.cashunit.CashTypeAdapter;
import com.zenrilor.bnr.adapter.cashunit.CurrencyAdapter;
import com.zenrilor.bnr.adapter.cashunit.DenominationAdapter;
import com.zenrilor.bnr.adapter.cashunit.DenominationInfoAdapter;
import com.zenrilor.bnr.adapter.cashunit.DispenseRequestAdapter;
import com.zenrilor.bnr.adapter.cashunit.LogicalCashUnitAdapter;
import com.zenrilor.bnr.adapter.cashunit.PhysicalCashUnitAdapter;
import com.zenrilor.bnr.adapter.history.BillAcceptanceHistoryExAdapter;
import com.zenrilor.bnr.adapter.history.BillDispenseHistoryAdapter;
import com.zenrilor.bnr.adapter.history.HistoryReportAdapter;
import com.zenrilor.bnr.adapter.history.failure.SystemFailureHistoryAdapter;
import com.zenrilor.bnr.adapter.history.restart.SystemRestartHistoryAdapter;
import com.zenrilor.bnr.adapter.history.use.SystemUseHistoryAdapter;
import com.zenrilor.bnr.adapter.list.BnrSerialNrListAdapter;
import com.zenrilor.bnr.adapter.list.ModuleIdListAdapter;
import com.zenrilor.bnr.adapter.list.StatusEventIdListAdapter;
import com.zenrilor.bnr.adapter.logentry.LogEntriesAdapter;
import com.zenrilor.bnr.adapter.report.BillTransportErrorReportAdapter;
import com.zenrilor.bnr.adapter.report.BillTransportEventReportAdapter;
import com.zenrilor.bnr.adapter.report.HostInformationAdapter;
import com.zenrilor.bnr.adapter.report.SimpleFailureReportAdapter;
import com.zenrilor.bnr.adapter.state.StatusAdapter;
import com.zenrilor.bnr.adapter.state.TransactionStatusAdapter;
import com.zenrilor.bnr.adapter.state.overview.SystemStatusOverviewAdapter;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.adapter.version.FullVersionAdapter;
import com.zenrilor.bnr.cashunit.CashUnit;
import com.zenrilor.bnr.cashunit.IBillsetIdInfo;
import com.zenrilor.bnr.cashunit.ICashType;
import com.zenrilor.bnr.cashunit.ICashUnit;
import com.zenrilor.bnr.cashunit.IDenominationInfo;
import com.zenrilor.bnr.cashunit.IDenominationItem;
import com.zenrilor.bnr.cashunit.ILogicalCashUnit;
import com.zenrilor.bnr.cashunit.IPhysicalCashUnit;
import com.zenrilor.bnr.configuration.FirmwarePackageVersion;
import com.zenrilor.bnr.configuration.FullVersion;
import com.zenrilor.bnr.configuration.IBillRoutingTable;
import com.zenrilor.bnr.configuration.ICapabilities;
import com.zenrilor.bnr.configuration.IFirmwarePackageVersion;
import com.zenrilor.bnr.configuration.IPreventativeMaintenance;
import com.zenrilor.bnr.configuration.ISystemConfiguration;
import com.zenrilor.bnr.enums.ChangeAlgorithm;
import com.zenrilor.bnr.enums.PreventativeMaintenanceLevel;
import com.zenrilor.bnr.enums.SecurityLevel;
import com.zenrilor.bnr.enums.TransactionType;
import com.zenrilor.bnr.enums.WayOfIntroduction;
import com.zenrilor.bnr.event.DeviceListChangeEvent;
import com.zenrilor.bnr.event.IntermediateEvent;
import com.zenrilor.bnr.event.OperationCompleteEvent;
import com.zenrilor.bnr.event.StatusEvent;
import com.zenrilor.bnr.exception.BnrException;
import com.zenrilor.bnr.exception.BnrExceptionSimpleFactory;
import com.zenrilor.bnr.history.IBillAcceptanceHistory;
import com.zenrilor.bnr.history.IBillDispenseHistory;
import com.zenrilor.bnr.history.ISystemFailureHistory;
import com.zenrilor.bnr.history.ISystemRestartHistory;
import com.zenrilor.bnr.history.ISystemUseHistory;
import com.zenrilor.bnr.module.IModule;
import com.zenrilor.bnr.report.DetailedRecognitionResult;
import com.zenrilor.bnr.report.IBillTransportErrorReport;
import com.zenrilor.bnr.report.IBillTransportEventReport;
import com.zenrilor.bnr.report.IDetailedRecognitionResult;
import com.zenrilor.bnr.report.IHistoryReport;
import com.zenrilor.bnr.report.IHostInformation;
import com.zenrilor.bnr.report.ISimpleFailureReport;
import com.zenrilor.bnr.report.logEntry.ILogEntries;
import com.zenrilor.bnr.state.IStatus;
import com.zenrilor.bnr.state.IStatusEventId;
import com.zenrilor.bnr.state.ISystemStatusOverview;
import com.zenrilor.bnr.state.ITransactionStatus;
import com.zenrilor.bnr.state.TransactionStatus;
import com.sun.jna.Memory;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.LongByReference;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

/**
 * Main entry point for using library
 * 
 */
public class Bnr implements IBnr {

	/**
	 * Assigned in the static block just below. That block runs before every other static
	 * initializer because it comes first in the class text, so the logger exists before any method
	 * can reach an error path that logs through it.
	 */
	private static Logger log;
	static {
		// Setup logging area
		BasicConfigurator.configure();	
		// The properties file is looked up in the directory returned by Helpers.setupLibrariesPath
		// and applied after the BasicConfigurator console setup. If that helper throws, class
		// initialization fails with ExceptionInInitializerError and no Bnr member can be used.
		PropertyConfigurator.configure(Helpers.setupLibrariesPath() + File.separator + "log4j-bnrCtlJava.properties");
		log = Logger.getLogger(Bnr.class);
	};
		
	/**
	 * Holds the native callback objects: deviceListChangeMethod, operationCompleteMethod,
	 * statusMethod and intermediateMethod. They are handed to registerDeviceListChange, open and
	 * openWithSerialNumber. Keeping them in a static final field keeps them strongly reachable for
	 * the life of the class, which JNA requires for as long as native code may still invoke a
	 * callback.
	 */
	private static final BnrCtlNativeAdapter nativeAdapter;
	private static final long serialVersionUID = -4194857841301856969L;

	/**
	 * Object holder to watch and signal intermediate events
	 */
	public static final IntermediateEvent intermediateEvents = new IntermediateEvent();
	
	/**
	 * Object holder to watch and signal operation complete
	 */
	public static final OperationCompleteEvent operationCompleteEvents;
	
	/**
	 * Object holder to watch and signal status events
	 */
	public static final StatusEvent statusEvents;
	
	/**
	 * Object holder to watch and signal device list changes
	 */
	public static final DeviceListChangeEvent deviceListChangeEvents;
	
	/**
	 * Static initialization block
	 */
	static {
		// Runs after intermediateEvents has been built by its field initializer, because static
		// initializers execute in textual order. If Create throws here, the class is left
		// uninitialized and every later use of Bnr fails.
		nativeAdapter = BnrCtlNativeAdapter.Create();
		operationCompleteEvents = new OperationCompleteEvent();
		statusEvents = new StatusEvent();
		// The event holders are created once per class load and shared by every Bnr instance. No
		// method in this class reads or writes them directly.
		deviceListChangeEvents = new DeviceListChangeEvent();			
	}
    
    /**
     * Returns the serial numbers of the BNR devices reported by the USB layer.
     * @return list of BNR serial numbers
     * @throws BnrException
     */
    public static List<String> getBnrSerialNrList() throws BnrException {
    	
    	// The native call fills this structure: size receives the entry count and items receives
    	// the serial numbers packed back to back.
    	BnrSerialNrListAdapter.ByReference listAdapter = new BnrSerialNrListAdapter.ByReference();
    	// Static, so it needs neither a Bnr instance nor a prior open call on the Java side.
    	int result = BnrCtlNativeAdapter.SYNC_INSTANCE.usb_GetBnrSerialNrList(listAdapter);
    	
    	// This is the error path repeated throughout the class. The factory decides whether the
    	// code is an error and builds the matching BnrException, and the message is logged with
    	// Helpers.getClassData before the throw. Nothing after the check runs on failure.
    	if (BnrExceptionSimpleFactory.isError(result)) {
    		BnrException exception = BnrExceptionSimpleFactory.createException(result);
    		log.error(Helpers.getClassData(exception) + exception.getMessage());
    		throw exception;
    	}
    	
    	// Capacity comes from the reported count. The bound is copied to a local so the structure
    	// field is read once for the loop.
    	List<String> list = new ArrayList<String>(listAdapter.size);
    	final int listSize = listAdapter.size;
    	// Serial numbers are stored as fixed 13-byte entries
    	for (int i=0; i<listSize; i++) {
    		// Entry i spans bytes i*13 up to (i+1)*13; with size 2, the second serial is bytes 13
    		// through 25. trim strips padding, including NUL characters, because String.trim
    		// removes every char up to U+0020. The bytes are decoded with the platform default
    		// charset.
    		list.add(new String(Arrays.copyOfRange(listAdapter.items, i*13, (i+1)*13)).trim());
    	}
    	return list;
    }
    
    /**
     * Kills and reloads the USB layer.
     * @throws BnrException
     */
    public static void killUsbAndReload() throws BnrException {
    	// Takes no arguments and returns nothing. Only the native result code is examined, and any
    	// code the factory does not flag is dropped.
    	int error = BnrCtlNativeAdapter.SYNC_INSTANCE.usb_KillAndReload();
    	
    	if (BnrExceptionSimpleFactory.isError(error)) {
    		BnrException exception = BnrExceptionSimpleFactory.createException(error);
    		log.error(Helpers.getClassData(exception) + exception.getMessage());
    		throw exception;
    	}    	
    }
    
    /**
     * Registers the device list change callback.
     * @throws BnrException
     */
    public static void registerDeviceListChange() throws BnrException {
    	// Passes the callback object held by the shared nativeAdapter, so every registration hands
    	// the native side the same instance.
    	int error = BnrCtlNativeAdapter.SYNC_INSTANCE.usb_RegisterDeviceListChange(nativeAdapter.deviceListChangeMethod);
    	
    	if (BnrExceptionSimpleFactory.isError(error)) {
    		BnrException exception = BnrExceptionSimpleFactory.createException(error);
    		log.error(Helpers.getClassData(exception) + exception.getMessage());
    		throw exception;
    	}
    }
    
    /**
     * Resets the USB device.
     * @throws BnrException
     */
    public static void resetUsbDevice() throws BnrException {
    	// Like the other static USB methods, this acts without any Bnr instance or opened device
    	// on the Java side.
    	int error = BnrCtlNativeAdapter.SYNC_INSTANCE.usb_ResetDevice();
    	
    	if (BnrExceptionSimpleFactory.isError(error)) {
    		BnrException exception =  BnrExceptionSimpleFactory.createException(error);
    		log.error(Helpers.getClassData(exception) + exception.getMessage());
    		throw exception;
    	}
    }
    
    /**
     * Resets the given USB endpoint.
     * @param endpointNr
     * @throws BnrException
     */
    public static void resetUsbPipe(int endpointNr) throws BnrException {
    	// endpointNr is passed through without a Java-side range check, so a value the native
    	// layer rejects only surfaces as a BnrException.
    	int error = BnrCtlNativeAdapter.SYNC_INSTANCE.usb_ResetEndpoint(endpointNr);
    	
    	if (BnrExceptionSimpleFactory.isError(error)) {
    		BnrException exception = BnrExceptionSimpleFactory.createException(error);
    		log.error(Helpers.getClassData(exception) + exception.getMessage());
    		throw exception;
    	}
    }
    
    /**
     * Unregisters the device list change callback.
     * @throws BnrException
     */
    public static void unregisterDeviceListChange() throws BnrException {
    	// Counterpart to registerDeviceListChange. After unregistering, the callback object itself
    	// stays referenced by nativeAdapter.
    	int error = BnrCtlNativeAdapter.SYNC_INSTANCE.usb_UnregisterDeviceListChange();
    	
    	if (BnrExceptionSimpleFactory.isError(error)) {
    		BnrException exception = BnrExceptionSimpleFactory.createException(error);
    		log.error(Helpers.getClassData(exception) + exception.getMessage());
    		throw exception;
    	}
    }
    
   
	/**
	 * {@inheritDoc}
	 */
	@Override
	public int addDenomination(String pathFileName) throws BnrException {
		// The path goes to the native loader unchanged; Java does not check that the file exists
		// or is readable.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_AddDenomination(pathFileName);

		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;    		
		} else {
			// A code the factory does not treat as an error is returned as is, not mapped to a
			// boolean, so callers can inspect whatever non-error value the native call produced.
			// The other int-returning wrappers below do the same.
			return error;
		}		
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int addDenomination(byte[] data) throws BnrException {
		// The size is read from the array before any copying, so a null array fails here with
		// NullPointerException before native memory is touched.
		int bufferSize = data.length;
	    // The bytes are copied into native memory because the native function reads from a pointer
	    // with a separate length. An empty array makes JNA's Memory constructor reject the zero
	    // size before the native call is reached.
	    Memory memory = new Memory(data.length);
	    memory.write(0, data, 0, data.length);		
		// The Memory object stays referenced by this local until the call returns, so its native
		// block stays allocated while the library reads it.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_AddDenominationBuffer(memory, bufferSize);
	    
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;    		
		} else {
			return error;
		}				
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int calibrateWithCoupon() throws BnrException {
		// Reserved entry point. The key is fetched from the ReservedAccessKey singleton on every
		// call, so it reflects whatever that singleton holds now, including after open or
		// openWithSerialNumber have invoked clearKey.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnrMeiReserved_CalibrateWithCoupon(ReservedAccessKey.getInstance().getKey());
		
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;    		
		} else {
			return error;
		}		
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void cancel() throws BnrException {
		// Returns void, so a native result the factory does not flag is discarded.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_Cancel();
		
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;    		
		}		
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void cancelWaitingCashTaken() throws BnrException {
		// Same void wrapper as cancel; no argument is sent and no success value is returned.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_CancelWaitingCashTaken();
		
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;    		
		}				
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int cashIn() throws BnrException {
		// Both pointer arguments are null, so neither an amount nor a currency code is supplied to
		// the native cash-in.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_CashIn(null, null);
		
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;    		
		} else {
			return error;
		}		
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int cashIn(int amount) throws BnrException {
		// The amount is wrapped in an IntByReference because the native parameter is a pointer.
		// The other overloads pass null in this position when they have no amount.
		IntByReference intByRef = new IntByReference(amount);
		// The currency pointer is null here, so only the amount is supplied.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_CashIn(intByRef, null);

		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;    		
		} else {
			return error;
		}		
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int cashIn(int amount, String currencyCode) throws BnrException {
		IntByReference intByRef = new IntByReference(amount);
		int error;
		// The currency code is validated in Java first, so a code that Helpers.isCurrencyCodeOk
		// rejects never reaches the native layer.
		if (!Helpers.isCurrencyCodeOk(currencyCode)) {
			// error is set to -4 without any native call. That value then runs through the same
			// isError and createException path as a native code, so the exception a caller sees is
			// whatever the factory maps -4 to.
			error = -4;
		} else {
			// Both the amount reference and the validated currency code are supplied.
			error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_CashIn(intByRef, currencyCode);
		}

		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;    		
		} else {
			return error;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int cashIn(String currencyCode) throws BnrException {
		// Declared without a value; exactly one of the two branches below assigns it.
		int error;
		if (!Helpers.isCurrencyCodeOk(currencyCode)) {
			// Same local -4 result as in cashIn(int, String) when the code is rejected.
			error = -4;
		} else {
			// The amount pointer is null, so only the currency code is sent.
			error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_CashIn(null, currencyCode);
		}

		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;    		
		} else {
			return error;
		}		
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int cashInEnd() throws BnrException {
		// Ends the cash-in started by cashInStart or one of the cashIn overloads; the non-error
		// code is returned to the caller.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_CashInEnd();
		
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;    		
		} else {
			return error;
		}		
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int cashInRollBack() throws BnrException {
		// Rollback counterpart of cashInEnd, with the same pass-through of non-error result codes.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_CashInRollback();
		
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;    		
		} else {
			return error;
		}				
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int cashInStart() throws BnrException {
		// Takes no arguments; only the native result code matters, and a non-error one is
		// returned.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_CashInStart();
		
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;    		
		} else {
			return error;
		}				
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void close() throws BnrException {
		// Takes no device handle, just as open returns none; a failed close still throws after
		// logging.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_Close();
		
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;    		
		}	
		
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unused")
	@Override
	public void configureCashUnit(ICashUnit cashUnit) throws BnrException {
		// Stays null until the native call has succeeded, so the caller's object is only changed
		// once configuration has gone through.
		ICashUnit newCU = null;
		// Declaration
		PhysicalCashUnitAdapter.ByReference pcua = new PhysicalCashUnitAdapter.ByReference();
		// JNA Structure.toArray lays out the requested number of structures in one contiguous
		// native block, with lcua itself as element 0. Filling lcus therefore fills the memory
		// that lcua points to in the native call.
		LogicalCashUnitAdapter.ByReference lcua = new LogicalCashUnitAdapter.ByReference();
		// The array length equals the caller's logical unit count; it is the capacity the native
		// side can write back into.
		LogicalCashUnitAdapter lcus[] = (LogicalCashUnitAdapter[]) lcua.toArray(cashUnit.getLogicalCashUnits().size());
		// Same contiguous layout for the physical units, with pcua as the first element and the
		// pointer the native call receives.
		PhysicalCashUnitAdapter pcus[] = (PhysicalCashUnitAdapter[]) pcua.toArray(cashUnit.getPhysicalCashUnits().size());
		// Counts travel by reference because the native call can write new counts back. The
		// read-back loops below use those returned values, not the original list sizes.
		IntByReference lcuSizeByReference = new IntByReference(cashUnit.getLogicalCashUnits().size());
		// Physical count reference, read again after the call to bound the rebuild loop.
		IntByReference pcuSizeByReference = new IntByReference(cashUnit.getPhysicalCashUnits().size());
		
		// Results are rebuilt from the adapters after the native call rather than reused from the
		// input, so the caller sees what the native side wrote back.
		List<ILogicalCashUnit> logicalCashUnits = new ArrayList<ILogicalCashUnit>();
		List<IPhysicalCashUnit> physicalCashUnits = new ArrayList<IPhysicalCashUnit>();

        // Data transformation
		for (int i=0; i<cashUnit.getPhysicalCashUnits().size(); i++) {
			// Physical units are converted first because each logical unit's unserialize receives
			// the already filled pcus array.
			pcus[i].unserialize(cashUnit.getPhysicalCashUnits().get(i));
		}
		for (int i=0; i<cashUnit.getLogicalCashUnits().size(); i++) {
			// Passing pcus and the physical count lets each logical adapter refer into the same
			// physical entries that are sent to the native call.
			lcus[i].unserialize(cashUnit.getLogicalCashUnits().get(i), cashUnit.getPhysicalCashUnits().size(), pcus);
		}
		
		// Native call
		int transportCount = cashUnit.getTransportCount();
		// transportCount goes by value and is reused unchanged for the rebuilt CashUnit. lcua and
		// pcua carry the whole contiguous arrays through their first elements.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_ConfigureCashUnitEx(transportCount, lcuSizeByReference, lcua, pcuSizeByReference, pcua);
		
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;    		
		}
		
		// Data transformation
		for (int i=0; i<pcuSizeByReference.getValue(); i++) {
			// Each physical adapter, now holding native output, is turned back into an
			// IPhysicalCashUnit in array order.
			physicalCashUnits.add(pcus[i].serialize());
		}
		// Logical units are rebuilt only when at least one physical unit came back, because each
		// one is resolved against physicalCashUnits. With zero physical units, the new CashUnit
		// also has no logical units.
		if (physicalCashUnits.size() > 0) {
			for (int i=0; i<lcuSizeByReference.getValue(); i++) {
				// Native counts of 2 logical and 3 physical units give three physical objects,
				// then two logical objects resolved against those three. The result then replaces
				// the caller's content through CashUnit.copyContent. The cast there means an
				// ICashUnit that is not a CashUnit throws ClassCastException at that point, after
				// the native call has already run.
				logicalCashUnits.add(lcus[i].serialize(physicalCashUnits));
			}
		}		

		// Generate new CU
		newCU = new CashUnit(transportCount, logicalCashUnits, physicalCashUnits);
		
		// Copy the newly configured CU content into the given CU
		((CashUnit) cashUnit).copyContent(newCU);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int deleteDenomination(String currencyCode, int value, int variantStr) throws BnrException {
		// Declared without a value; set either to the local -4 code or to the native result.
		int error;
		// Same Java-side currency check as the cashIn overloads.
		if (!Helpers.isCurrencyCodeOk(currencyCode)) {
			error = -4;
		} else {
			// value and variantStr go to the native function unchanged, with no range checks in
			// Java.
			error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_DeleteDenomination(currencyCode, value, variantStr);
		}

		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;    		
		} else {
			return error;
		}				
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int denominate(int amount, String currencyCode, ChangeAlgorithm changeAlgorithm) throws BnrException {
		// Declarations
		DenominationAdapter denominationAdapter = new DenominationAdapter();
		CurrencyAdapter currencyAdapter = new CurrencyAdapter();
		// getCode is evaluated before the currency check, so a null changeAlgorithm throws
		// NullPointerException even when the currency code is also invalid.
		int algoNative = changeAlgorithm.getCode();
		int error;
		
		// Data serialization
		if (!Helpers.isCurrencyCodeOk(currencyCode)) {
			// A rejected currency code skips building the request and runs -4 through the factory,
			// as in cashIn.
			error = -4;
		} else {
			// Only the total is set on the denomination adapter; this overload supplies no item
			// list.
			denominationAdapter.amount = amount;
			// Copies the validated code into the native currency structure that travels with the
			// request.
			currencyAdapter.unserialize(currencyCode);
			
			// Native call
			DispenseRequestAdapter.ByReference denominateRequest = new DispenseRequestAdapter.ByReference(algoNative, denominationAdapter, currencyAdapter);
			// bnr_Denominate receives one request combining the algorithm code, the amount and the
			// currency.
			error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_Denominate(denominateRequest);
		}

		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		} else {
			return error;
		}				
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int denominate(List<IDenominationItem> items) throws BnrException {
		// Declarations
		DenominationAdapter denominationAdapter = new DenominationAdapter();
		
		// Data serialization
		denominationAdapter.unserialize(items);
		// Native call
		DispenseRequestAdapter.ByReference dispenseRequest = new DispenseRequestAdapter.ByReference(ChangeAlgorithm.MIX_DENOMINATIONS.getCode(), denominationAdapter);
		// This overload always uses the MIX_DENOMINATIONS code and builds the request without a
		// currency adapter. The items were copied into denominationAdapter just above, with no
		// Java-side currency check.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_Denominate(dispenseRequest);

		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;    		
		} else {
			return error;
		}				
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int dispense(int amount, String currencyCode, ChangeAlgorithm changeAlgorithm) throws BnrException {
		// Declarations
		DenominationAdapter denominationAdapter = new DenominationAdapter();
		CurrencyAdapter currencyAdapter = new CurrencyAdapter();
		// Evaluated before validation, as in denominate, so a null algorithm fails first.
		int algoNative = changeAlgorithm.getCode();
		int error;
		
		// Data serialization
		if (!Helpers.isCurrencyCodeOk(currencyCode)) {
			// Same local -4 result as the other currency-checked methods.
			error = -4;
		} else {
			// Request layout matches denominate(int, String, ChangeAlgorithm); only the native
			// function called differs.
			denominationAdapter.amount = amount;
			// The validated code goes into the currency structure referenced by the request.
			currencyAdapter.unserialize(currencyCode);
			
			// Native call
			DispenseRequestAdapter.ByReference denominateRequest = new DispenseRequestAdapter.ByReference(algoNative, denominationAdapter, currencyAdapter);
			// bnr_Dispense receives the same request shape that bnr_Denominate gets.
			error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_Dispense(denominateRequest);
		}
		
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		} else {
			return error;
		}				
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int dispense(List<IDenominationItem> items) throws BnrException {
		// Declarations
		DenominationAdapter denominationAdapter = new DenominationAdapter();
		
		// Data serialization
		denominationAdapter.unserialize(items);
		
		// Native call
		DispenseRequestAdapter.ByReference dispenseRequest = new DispenseRequestAdapter.ByReference(ChangeAlgorithm.MIX_DENOMINATIONS.getCode(), denominationAdapter);
		// Same request as denominate(List), sent to bnr_Dispense instead.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_Dispense(dispenseRequest);

		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;    		
		} else {
			return error;
		}				
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int eject() throws BnrException {
		// Takes no arguments; a non-error result code is returned to the caller.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_Eject();
		
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;    		
		} else {
			return error;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int empty(String pcuName, boolean value) throws BnrException {
		// pcuName and the boolean are passed through without Java-side checks.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_Empty(pcuName, value);

		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;    		
		} else {
			return error;
		}				
		
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void enableStatusEvents(List<IStatusEventId> stEvList) throws BnrException {
		// Declaration
		StatusEventIdListAdapter.ByReference stevla = new StatusEventIdListAdapter.ByReference();

		// Data serialization
		stevla.unserialize(stEvList);
		
		// Native call
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_EnableStatusEvents(stevla);

		// The caller's list reaches the native side only through stevla, which unserialize filled
		// before the call.
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;    		
		}				
		
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void generateAuditReport(String pathFileName) throws BnrException {
		// The report path goes to native code unchanged; Java neither creates nor checks the file.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_GenerateAuditReport(pathFileName);
		
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}		
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void generateAuditReportWithHostInfo(String pathFileName, IHostInformation hostInfo, boolean createFullReport, boolean compressReport) throws BnrException {
		// Declaration
		HostInformationAdapter.ByReference hostInfoAdapter = new HostInformationAdapter.ByReference();

		// Data serialization
		hostInfoAdapter.unserialize(hostInfo);
		
		// Native call
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_GenerateAuditReportWithHostInfo(pathFileName, hostInfoAdapter, createFullReport, compressReport);
		
		// hostInfo was copied into hostInfoAdapter beforehand. createFullReport and compressReport
		// pass straight through as booleans.
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}		
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IBillAcceptanceHistory getBillAcceptanceHistory() throws BnrException {
		// Declarations
		BillAcceptanceHistoryExAdapter.ByReference billAcceptanceHistory = new BillAcceptanceHistoryExAdapter.ByReference();
		
		// Native call
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_GetBillAcceptanceHistoryEx(billAcceptanceHistory);
		// A failure on the first of the two native calls throws here, before initFields runs.
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
		
		// initFields runs on the adapter the first call filled, and that same adapter then goes to
		// the native function again. Only the data present after this second call is serialized.
		billAcceptanceHistory.initFields();
		error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_GetBillAcceptanceHistoryEx(billAcceptanceHistory);
		// The second call has its own check, so a failure after initFields also throws and nothing
		// is returned.
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
		
		// Data transformation
		IBillAcceptanceHistory bah = billAcceptanceHistory.serialize();
		// Converts the adapter as filled by the second call into the returned history object.
		return bah;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IBillDispenseHistory getBillDispenseHistory() throws BnrException {
		// Declarations
		BillDispenseHistoryAdapter.ByReference billDispenseHistory = new BillDispenseHistoryAdapter.ByReference();
		
		// Native call
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_GetBillDispenseHistory(billDispenseHistory);
		
		// Single native call, unlike the acceptance history reader above; the adapter is
		// serialized only when no error is flagged.
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
		
		// Data transformation
		IBillDispenseHistory mbdh = billDispenseHistory.serialize();
        // Holds the result of serialize on the filled adapter.
        return mbdh;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<IBillTransportErrorReport> getBillTransportErrorReports() throws BnrException {
		// Declarations
		List<IBillTransportErrorReport> resultList = new ArrayList<IBillTransportErrorReport>();
		// GetFirst fills this first adapter; each later report gets an adapter of its own.
		BillTransportErrorReportAdapter.ByReference btela = new BillTransportErrorReportAdapter.ByReference();
		
		// Native call
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_GetFirstBillTransportErrorReport(btela);
		
		// The loop runs only while the last native result is exactly 0. Any other code ends it,
		// including one the factory does not treat as an error.
		while(error == 0) {
            // The current adapter is serialized before a new one replaces the variable, so each
            // stored report comes from the call that produced it.
            resultList.add(btela.serialize());
    		// A fresh ByReference adapter is created for every GetNext call, so each native call
    		// writes into its own structure.
    		btela = new BillTransportErrorReportAdapter.ByReference();
   		    // The cursor for the next report is held by the native side; Java keeps no position.
   		    error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_GetNextBillTransportErrorReport(btela);
   		    // A code that Helpers.noMoreReports recognises is the normal end of the list. Any
   		    // other flagged code throws, and the reports already collected are lost.
   		    if (!Helpers.noMoreReports(error) && BnrExceptionSimpleFactory.isError(error)) {
   		    	BnrException exception = BnrExceptionSimpleFactory.createException(error);
   		    	log.error(Helpers.getClassData(exception) + exception.getMessage());
   		    	throw exception;
   		    }
		}
		// Errors from GetNext were already thrown inside the loop, so this check only takes effect
		// when the GetFirst call itself returned an error other than the end-of-reports code.
		if (!Helpers.noMoreReports(error) && BnrExceptionSimpleFactory.isError(error)) {
	    	BnrException exception = BnrExceptionSimpleFactory.createException(error);
	    	log.error(Helpers.getClassData(exception) + exception.getMessage());
	    	throw exception;
	    }	
		
		// GetFirst returning 0, GetNext returning 0, then the end-of-reports code gives a list of
		// two reports. If GetFirst already returns that code, the list is empty.
		return resultList;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<IBillTransportEventReport> getBillTransportEventReports() throws BnrException {
		// Declarations
		List<IBillTransportEventReport> resultList = new ArrayList<IBillTransportEventReport>();
		// Same collection scheme as getBillTransportErrorReports, applied to the event report
		// functions.
		BillTransportEventReportAdapter.ByReference btela = new BillTransportEventReportAdapter.ByReference();
		
		// Native call
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_GetFirstBillTransportEventReport(btela);
		
		// Continues only while the native result is 0; a fresh adapter is allocated for each
		// GetNext.
		while(error == 0) {
            resultList.add(btela.serialize());
    		btela = new BillTransportEventReportAdapter.ByReference();
   		    error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_GetNextBillTransportEventReport(btela);
   		    // The end-of-reports code stops the loop quietly; other flagged codes throw with the
   		    // partial list discarded.
   		    if (!Helpers.noMoreReports(error) && BnrExceptionSimpleFactory.isError(error)) {
   		    	BnrException exception = BnrExceptionSimpleFactory.createException(error);
   		    	log.error(Helpers.getClassData(exception) + exception.getMessage());
   		    	throw exception;
   		    }
		}
		// Only a failing GetFirst can still throw here, since loop errors were raised already.
		if (!Helpers.noMoreReports(error) && BnrExceptionSimpleFactory.isError(error)) {
	    	BnrException exception = BnrExceptionSimpleFactory.createException(error);
	    	log.error(Helpers.getClassData(exception) + exception.getMessage());
	    	throw exception;
	    }	
		
		return resultList;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public ICapabilities getCapabilities() throws BnrException {
		// Declared null and assigned just below; the later assignment is what the native call
		// receives.
		CapabilitiesAdapter.ByReference ca = null;
		ICapabilities capabilities = null;
				
		// New structure for the native call to fill.
		ca = new CapabilitiesAdapter.ByReference();
		// On success the adapter holds the device capabilities ready for conversion.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_GetCapabilities(ca);
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
		// Conversion happens only after the error check, so a failed call never returns partial
		// data.
		capabilities = ca.serialize();

		return capabilities;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<IBillsetIdInfo> queryBillsetIds() throws BnrException {
		// The first native call writes the number of billset entries here.
		IntByReference size = new IntByReference();
		List<IBillsetIdInfo> resultList = new ArrayList<IBillsetIdInfo>();
		

		// The first call passes null for the array, and only size is read from it.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_QueryBillsetIdsEx(size, null);
		
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
        
        // The count is copied before the second call, which receives the same size reference. The
        // conversion loop uses this first count, not a value written by the second call.
        int actualSize = size.getValue();
        // A zero or negative count skips the second call and returns an empty list.
        if (actualSize > 0) {
            // JNA fills a Structure array argument whose first slot is null with a newly allocated
            // contiguous block before the call and reads it back afterwards. That is why the loop
            // can use items[i] directly.
            BillsetIdInfoAdapter[] items = new BillsetIdInfoAdapter[actualSize];
            // The second call, with the allocated array, has its own error check.
            error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_QueryBillsetIdsEx(size, items);
            if (BnrExceptionSimpleFactory.isError(error)) {
    			BnrException exception = BnrExceptionSimpleFactory.createException(error);
    			log.error(Helpers.getClassData(exception) + exception.getMessage());
    			throw exception;
    		}
            
            // Each adapter becomes an IBillsetIdInfo, kept in the order the native side returned.
            for (int i=0; i<actualSize; i++) {
            	resultList.add(items[i].serialize());
            }
        } 

        return resultList;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ICashUnit queryCashUnit() throws BnrException {
		// Stays null when either unit count is zero, so callers receive null rather than an empty
		// CashUnit.
		ICashUnit cu = null;
		// Declarations
		IntByReference transportCount = new IntByReference();
		// All three counters are outputs of the first call and are passed again to the second.
		IntByReference lcuSize = new IntByReference();
		IntByReference pcuSize = new IntByReference();
		List<ILogicalCashUnit> logicalCashUnits = new ArrayList<ILogicalCashUnit>();
		List<IPhysicalCashUnit> physicalCashUnits = new ArrayList<IPhysicalCashUnit>();
		
		// First native call
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_QueryCashUnitEx(transportCount, lcuSize, null, pcuSize, null);
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
		
        // Counts from the sizing call decide the array lengths below.
        int actualLcuSize = lcuSize.getValue();
        int actualPcuSize = pcuSize.getValue();
        // Both counts must be positive. For example, 4 logical and 0 physical units return null
        // without making the second call.
        if (actualLcuSize > 0 && actualPcuSize > 0) {
        	// Null-slotted arrays that JNA allocates as contiguous blocks during the call, as in
        	// queryBillsetIds.
        	LogicalCashUnitAdapter[] lcus = new LogicalCashUnitAdapter[actualLcuSize];
        	PhysicalCashUnitAdapter[] pcus = new PhysicalCashUnitAdapter[actualPcuSize];

        	// Final native call
        	error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_QueryCashUnitEx(transportCount, lcuSize, lcus, pcuSize, pcus);
        	if (BnrExceptionSimpleFactory.isError(error)) {
    			BnrException exception = BnrExceptionSimpleFactory.createException(error);
    			log.error(Helpers.getClassData(exception) + exception.getMessage());
    			throw exception;
    		}
        	
        	// Data transformation
            for (int i=0; i<pcuSize.getValue(); i++) {
            	// Physical units are converted first, with the loop bound taken from pcuSize as
            	// rewritten by the second call.
            	physicalCashUnits.add(pcus[i].serialize());
            }
            // Logical units are resolved against the physical list, so they are built only when
            // that list is non-empty.
            if (physicalCashUnits.size() > 0) {
                for (int i=0; i<lcuSize.getValue(); i++) {
                	// The bound is lcuSize after the second call, which may differ from the sizing
                	// call's value.
                	logicalCashUnits.add(lcus[i].serialize(physicalCashUnits));
                }
            }

            // Generate CashUnit
        	cu = new CashUnit(transportCount.getValue(), logicalCashUnits, physicalCashUnits);
        }

        // Holds the CashUnit built from the second call's transportCount and both lists, or null
        // when the sizing call reported no units.
        return cu;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Calendar getDateTime() throws BnrException {
		// Receives the device clock as a count of seconds; it is converted to milliseconds below.
		LongByReference dateTimeStamp = new LongByReference();
		// A new GregorianCalendar uses the default time zone and locale; only its instant is taken
		// from the device.
		GregorianCalendar dt = new GregorianCalendar();

		// Only the seconds value is read back from this call.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_GetDateTime(dateTimeStamp);
		
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}

		// Seconds times 1000 gives milliseconds since the Java epoch, in long arithmetic; for
		// example 1,700,000,000 becomes 1,700,000,000,000.
		dt.setTimeInMillis(dateTimeStamp.getValue() * 1000);		
		dt.getTimeInMillis();
        
		return dt;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IBillRoutingTable getDefaultBillRouting() throws BnrException {
		// Empty structure for the native side to fill with the default routing table.
		BillRoutingTableAdapter.ByReference billRoutingTableAdapter = new BillRoutingTableAdapter.ByReference();
        int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_GetDefaultBillRouting(billRoutingTableAdapter);
        
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
		// Conversion to the interface type happens only after the error check passes.
		IBillRoutingTable billRouteTable = billRoutingTableAdapter.serialize();
		return billRouteTable;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IDetailedRecognitionResult getDetailedRecognitionResult(ICashType cashType, char billSerie, WayOfIntroduction wayOfIntroduction, SecurityLevel securityLevel, byte recId, int sizeOfResult) throws BnrException {
		// sizeOfResult is clamped to the range 1 to 0x4D8, which is 1240 bytes. Zero, negative or
		// larger values become 1240; for example 2000 becomes 1240 and 100 stays 100.
		if (sizeOfResult<=0 || sizeOfResult>0x4D8) {
			sizeOfResult=0x4D8;
		}
	    // Native buffer of exactly the clamped size, the same length that is passed to the native
	    // call.
	    Memory detailedResult = new Memory(sizeOfResult);
		CashTypeAdapter.ByReference cashTypeA = new CashTypeAdapter.ByReference();
		// cashType is copied into a structure that travels by reference.
		cashTypeA.unserialize(cashType);
		
	    // Reserved entry point using the key ReservedAccessKey holds right now. wayOfIntroduction
	    // and securityLevel are sent as their codes, so a null for either throws
	    // NullPointerException before the native call.
	    int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnrMeiReserved_GetDetailedRecognitionResult(ReservedAccessKey.getInstance().getKey(), cashTypeA, billSerie, wayOfIntroduction.getCode(), securityLevel.getCode(), recId, detailedResult, sizeOfResult);
	    if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
	    }
	    // The whole buffer of sizeOfResult bytes is copied out, whatever part of it the native
	    // side wrote.
	    IDetailedRecognitionResult dataResult = new DetailedRecognitionResult(detailedResult.getByteArray(0, sizeOfResult));
		return dataResult;
	}

	/**
	 * {@inheritDoc} 
	 */
	@Override
	public List<IDenominationInfo> queryDenominations() throws BnrException {
		// The sizing call writes the denomination count here.
		IntByReference size = new IntByReference();
		List<IDenominationInfo> resultList = new ArrayList<IDenominationInfo>();
		

		// The first call passes a null array and only reads the count.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_QueryDenominationsEx(size, null);
		
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
        
        // Copied before the second call; the conversion loop uses this value.
        int actualSize = size.getValue();
        if (actualSize > 0) {
            // Null slots are allocated by JNA as a contiguous block when the call is made.
            DenominationInfoAdapter[] items = new DenominationInfoAdapter[actualSize];
            // The second call fills the array, with its own error check.
            error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_QueryDenominationsEx(size, items);
            if (BnrExceptionSimpleFactory.isError(error)) {
    			BnrException exception = BnrExceptionSimpleFactory.createException(error);
    			log.error(Helpers.getClassData(exception) + exception.getMessage());
    			throw exception;
    		}
            
            // Denominations are returned in native order, one IDenominationInfo per slot.
            for (int i=0; i<actualSize; i++) {
            	resultList.add(items[i].serialize());
            }

        } 

        return resultList;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<IStatusEventId> getEnabledStatusEvents() throws BnrException {
		// Declaration
		StatusEventIdListAdapter.ByReference la = new StatusEventIdListAdapter.ByReference();
		
		// Native call
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_GetEnabledStatusEvents(la);
		
		// The adapter is only converted after this check passes.
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}

        // Data transformation
        List<IStatusEventId> list = la.serialize();
        
        // Holds the enabled status event identifiers as converted by the list adapter.
        return list;
		}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ISystemFailureHistory getFailureHistory() throws BnrException {
		// Declaration
		SystemFailureHistoryAdapter.ByReference failureHistory = new SystemFailureHistoryAdapter.ByReference();
		
		ISystemFailureHistory sfh = null;
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_GetFailureHistory(failureHistory);
		
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
		// Assigned only once the error check has passed, so a failure never returns partial
		// history.
		sfh = failureHistory.serialize(); 
        
		return sfh;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IFirmwarePackageVersion getFirmwarePackageVersion() throws BnrException {
		// Set by the native call; any non-zero value is read as up to date.
		IntByReference isUpToDate = new IntByReference();
		FullVersionAdapter.ByReference fullVersion = new FullVersionAdapter.ByReference();
		
		// Fills both the version structure and the flag in one call.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_GetFirmwarePackageVersion(fullVersion, isUpToDate);
		
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
		// major, minor and service are copied as fields. The build bytes are decoded with the
		// platform charset and trimmed, which also drops NUL padding. isUpToDate 0 gives false and
		// any other value gives true.
		return new FirmwarePackageVersion(new FullVersion(fullVersion.major, fullVersion.minor, fullVersion.service, new String(fullVersion.build).trim()), isUpToDate.getValue()!= 0);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IHistoryReport getFirstHistoryReport() throws BnrException {
		// Declaration
		HistoryReportAdapter.ByReference hrlas = new HistoryReportAdapter.ByReference();
		
		// Native call
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_GetFirstHistoryReport(hrlas);

		// Unlike getHistoryReports, this reader does not consult Helpers.noMoreReports, so every
		// code isError flags throws, whatever it means.
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
		
		// Data transformation, result
        IHistoryReport dataResult = hrlas.serialize();
        // Holds one converted report; repeated reads go through getNextHistoryReport.
        return dataResult;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ISimpleFailureReport getFirstSimpleFailureReport() throws BnrException {
		// Declaration
		SimpleFailureReportAdapter.ByReference btela = new SimpleFailureReportAdapter.ByReference();
		
        // Declared null and set only after the error check.
        ISimpleFailureReport dataResult = null;
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_GetFirstSimpleFailureReport(btela);
		
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
        // The single report converted from the adapter the native call filled.
        dataResult = btela.serialize();					
		return dataResult;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public IBillTransportErrorReport getFirstBillTransportErrorReport() throws BnrException {
		// Declaration
		BillTransportErrorReportAdapter.ByReference btela = new BillTransportErrorReportAdapter.ByReference();
		
        // Same single-read pattern as getFirstSimpleFailureReport.
        IBillTransportErrorReport dataResult = null;
		// Starts the native iteration that getNextBillTransportErrorReport continues.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_GetFirstBillTransportErrorReport(btela);
		
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
        dataResult = btela.serialize();					
		return dataResult;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public IBillTransportEventReport getFirstBillTransportEventReport() throws BnrException {
		// Declaration
		BillTransportEventReportAdapter.ByReference btela = new BillTransportEventReportAdapter.ByReference();
		
        // Assigned after the check; a flagged code throws instead of returning null.
        IBillTransportEventReport dataResult = null;
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_GetFirstBillTransportEventReport(btela);
		
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
        dataResult = btela.serialize();					
		return dataResult;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public IHistoryReport getNextHistoryReport() throws BnrException {
		// Declaration
		HistoryReportAdapter.ByReference hrlas = new HistoryReportAdapter.ByReference();
		
		// Native call
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_GetNextHistoryReport(hrlas);
		
		// No position is kept in Java; which report comes next is decided by the native side after
		// a previous GetFirst or GetNext.
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
        IHistoryReport dataResult = hrlas.serialize();
        return dataResult;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public IBillTransportErrorReport getNextBillTransportErrorReport() throws BnrException {
		// Declaration
		BillTransportErrorReportAdapter.ByReference btela = new BillTransportErrorReportAdapter.ByReference();
		
        // Declared null and replaced once the native call succeeds.
        IBillTransportErrorReport dataResult = null;
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_GetNextBillTransportErrorReport(btela);
		
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
        dataResult = btela.serialize();					
		return dataResult;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public IBillTransportEventReport getNextBillTransportEventReport() throws BnrException {
		// Declaration
		BillTransportEventReportAdapter.ByReference btela = new BillTransportEventReportAdapter.ByReference();
		
        IBillTransportEventReport dataResult = null;
		// Continues the native iteration begun by getFirstBillTransportEventReport; an
		// end-of-reports code is not treated specially.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_GetNextBillTransportEventReport(btela);
		
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
        dataResult = btela.serialize();					
		return dataResult;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public ISimpleFailureReport getNextSimpleFailureReport() throws BnrException {
		// Declaration
		SimpleFailureReportAdapter.ByReference btela = new SimpleFailureReportAdapter.ByReference();
		
        ISimpleFailureReport dataResult = null;
		// Continues the sequence started by getFirstSimpleFailureReport; any flagged code throws.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_GetNextSimpleFailureReport(btela);
		
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
        dataResult = btela.serialize();					
		return dataResult;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<IHistoryReport> getHistoryReports() throws BnrException {
		// Collects every report in native order, starting from GetFirst.
		List<IHistoryReport> resultList = new ArrayList<IHistoryReport>();
		
		// Declaration
		HistoryReportAdapter.ByReference hrlas = new HistoryReportAdapter.ByReference();
		
		// Native call
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_GetFirstHistoryReport(hrlas);
		
		// Loops while the native result is exactly 0.
		while(error == 0) {
    		resultList.add(hrlas.serialize());
    		// Fresh adapter for each GetNext call.
    		hrlas = new HistoryReportAdapter.ByReference();
    		error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_GetNextHistoryReport(hrlas);
    		// The end-of-reports code ends the loop; any other flagged code throws and drops the
    		// collected reports.
    		if (!Helpers.noMoreReports(error) && BnrExceptionSimpleFactory.isError(error)) {
    			BnrException exception = BnrExceptionSimpleFactory.createException(error);
    			log.error(Helpers.getClassData(exception) + exception.getMessage());
    			throw exception;
    		}
		}
		// Only a failing GetFirst can trigger this check, since loop errors were already thrown.
		if (!Helpers.noMoreReports(error) && BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
		
		return resultList;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ILogEntries getLog(int logCategory) throws BnrException {
		// Declaration
		LogEntriesAdapter.ByReference adapter = new LogEntriesAdapter.ByReference();
		
		// Native call
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnrMeiReserved_GetLog(ReservedAccessKey.getInstance().getKey(), logCategory, adapter);
		// The key is read from ReservedAccessKey at call time. logCategory is used twice: once for
		// the native query and again by serialize below.
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}

		// Data transformation
		ILogEntries logs = adapter.serialize(logCategory);
		// Holds entries converted with the same category that was requested.
		return logs;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public byte[] getMeiCounters() throws BnrException {
		// Fixed buffer of 160*4 = 640 bytes. The native function receives no length, so this size
		// is what Java reads back.
		int sizeOfDataInBytes = 160*4;
	    Memory memory = new Memory(sizeOfDataInBytes);
	    
	    // Reserved entry point using the current key from ReservedAccessKey.
	    int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnrMeiReserved_GetMeiCounters(ReservedAccessKey.getInstance().getKey(), memory);
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
	    
	    // All 640 bytes are copied into a new Java array and returned raw; no decoding happens
	    // here.
	    byte[] data = memory.getByteArray(0, sizeOfDataInBytes);
		return data;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<IModule> getModules() throws BnrException {
		// Declaration
		ModuleIdListAdapter.ByReference modulesList = new ModuleIdListAdapter.ByReference();
		
		// Native call
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_GetModules(modulesList);
		
		// The module list adapter is converted only after this check passes.
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
		
		// Data transformation
		List<IModule> list = modulesList.serialize();
		// Holds one IModule per entry, as converted by the adapter.
		return list;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IPreventativeMaintenance getPreventativeMaintenance() throws BnrException {
		// Declaration
		PreventativeMaintenanceAdapter.ByReference adapter = new PreventativeMaintenanceAdapter.ByReference();
		
		// Native call
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_GetPreventativeMaintenance(adapter);
		// On failure nothing is converted and the exception is logged and thrown.
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
		
		// Data transformation, result
		IPreventativeMaintenance data = adapter.serialize();
		// Maintenance data converted from the adapter the native call filled.
		return data;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ISystemRestartHistory getRestartHistory() throws BnrException {
		// Declaration
		SystemRestartHistoryAdapter.ByReference restartHistory = new SystemRestartHistoryAdapter.ByReference();
		
		// Assigned only after the error check.
		ISystemRestartHistory srh = null;
		// The native call fills restartHistory in place.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_GetRestartHistory(restartHistory);
		
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
		srh = restartHistory.serialize(); 
        
		return srh;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ISimpleFailureReport> getSimpleFailureReports() throws BnrException {
		// Gathers every simple failure report, using the same loop scheme as the transport report
		// readers.
		List<ISimpleFailureReport> resultList = new ArrayList<ISimpleFailureReport>();
		// Declaration
		SimpleFailureReportAdapter.ByReference btela = new SimpleFailureReportAdapter.ByReference();
		
		// Native call
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_GetFirstSimpleFailureReport(btela);
		
		// Continues only while the native result is 0.
		while(error == 0) {
    		resultList.add(btela.serialize());
    		btela = new SimpleFailureReportAdapter.ByReference();
   		    // Each GetNext writes into a newly created adapter.
   		    error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_GetNextSimpleFailureReport(btela);
   		    if (!Helpers.noMoreReports(error) && BnrExceptionSimpleFactory.isError(error)) {
   		    	BnrException exception = BnrExceptionSimpleFactory.createException(error);
   		    	log.error(Helpers.getClassData(exception) + exception.getMessage());
   		    	throw exception;
   		    }
		}
		// After the loop, only an error from GetFirst is still unreported at this point.
		if (!Helpers.noMoreReports(error) && BnrExceptionSimpleFactory.isError(error)) {
	    	BnrException exception = BnrExceptionSimpleFactory.createException(error);
	    	log.error(Helpers.getClassData(exception) + exception.getMessage());
	    	throw exception;
	    }	
		
		return resultList;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getSpecialConfiguration() throws BnrException {
		String specialConfiguration;
		// 12-byte buffer passed without any length argument.
		Memory memory = new Memory(12);
		// Zero-filling first keeps unused bytes NUL, so getString stops at the end of whatever the
		// native side wrote.
		memory.write(0,new byte[12], 0, 12);

		// The native function writes the configuration text into the zeroed buffer.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_GetSpecialConfiguration(memory);
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
       	}
		// getString reads up to the first NUL using the platform default encoding, then trim
		// removes surrounding whitespace.
		specialConfiguration = memory.getString(0).trim();
		return specialConfiguration;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IStatus getStatus() throws BnrException {
		// IStatus structure preparation
		StatusAdapter.ByReference sa = new StatusAdapter.ByReference();
		
		// Native call
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_GetStatus(sa);
		// The status adapter is converted only when this check passes.
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
		// Holds the converted status object.
		IStatus status = sa.serialize();
		return status;
	}

	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public ISystemConfiguration getSystemConfiguration() throws BnrException {
		// Declaration
		SystemConfigurationAdapter.ByReference sca = new SystemConfigurationAdapter.ByReference();
		// Assigned only after a successful native call.
		ISystemConfiguration sysConfig;
		
		// Native call
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_GetSystemConfiguration(sca);
		
		// A failing native call throws here and leaves sysConfig unassigned.
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
		
		// Data transformation, result
		sysConfig = sca.serialize();
		return sysConfig;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ISystemStatusOverview getSystemStatus() throws BnrException {
		// Structure the native call fills with the system status overview.
		SystemStatusOverviewAdapter.ByReference ssoa = new SystemStatusOverviewAdapter.ByReference();
		// One call, with no sizing step.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_GetSystemStatus(ssoa);
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
		ISystemStatusOverview systemStatusOverview = ssoa.serialize();
		return systemStatusOverview;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ITransactionStatus getTransactionStatus() throws BnrException {
		// Declaration
		TransactionStatusAdapter.ByReference transactionStatusAdapter = new TransactionStatusAdapter.ByReference();
		
		// Native call
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_GetTransactionStatus(transactionStatusAdapter);
		
		// The fields below are read only after this check.
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
		
		// currentTransaction is mapped through TransactionType.getByCode, while currentOperation
		// and cashAtBezel are copied unchanged into the TransactionStatus.
		ITransactionStatus transStatus = new TransactionStatus(TransactionType.getByCode(transactionStatusAdapter.currentTransaction), transactionStatusAdapter.currentOperation, transactionStatusAdapter.cashAtBezel);
		return transStatus;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ISystemUseHistory getUseHistory() throws BnrException {
		// Declarations
		SystemUseHistoryAdapter.ByReference useHistory = new SystemUseHistoryAdapter.ByReference();

		// Native call
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_GetUseHistory(useHistory);
		// On success the use history adapter is converted below.
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}

		// Data transformation
		ISystemUseHistory suh = useHistory.serialize();
		return suh;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void open() throws BnrException {
		// Hands the three shared callback objects from nativeAdapter to the native open, so every
		// Bnr instance passes the same objects.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_Open(nativeAdapter.operationCompleteMethod, nativeAdapter.statusMethod, nativeAdapter.intermediateMethod);
		
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
		// Runs only after a successful open: clearKey is called on the ReservedAccessKey
		// singleton. Reserved calls made afterwards use whatever key is set from this point on.
		ReservedAccessKey.getInstance().clearKey();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void openWithSerialNumber(String serialNumber) throws BnrException {
		// Same as open, but the device is selected by serial number, for example one of the
		// strings returned by getBnrSerialNrList.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_OpenWithSerialNr(serialNumber, nativeAdapter.operationCompleteMethod, nativeAdapter.statusMethod, nativeAdapter.intermediateMethod);

		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
		// Same clearKey step as open, again only on success.
		ReservedAccessKey.getInstance().clearKey();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int park() throws BnrException {
		// Takes no arguments; a non-error native code is returned.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_Park();

		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;    		
		} else {
			return error;
		}		
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public int present() throws BnrException {
		// Same pass-through of non-error result codes as park.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_Present();
		
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;    		
		} else {
			return error;
		}				
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void preventativeMaintenanceCompleted(PreventativeMaintenanceLevel pmLevel) throws BnrException {
		int error;
		
		// A null level never reaches the native layer.
		if (pmLevel != null) {
			error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_PreventativeMaintenanceCompleted(pmLevel.getCode());
		} else {
			// The local -4 code goes through the factory, so a null level gives the factory's
			// BnrException rather than a NullPointerException.
			error = -4;
		}
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;    		
		}				
		
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void reboot() throws BnrException {
		// Void wrapper: a non-error result is dropped.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_Reboot();
		
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;    		
		}				
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int reject() throws BnrException {
		// Returns the non-error native code to the caller.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_Reject();
		
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;    		
		} else {
			return error;
		}				
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int reset() throws BnrException {
		// Same shape as reject, with no arguments.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_Reset();
		
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;    		
		} else {
			return error;
		}				
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void resetCashboxCuContent(boolean resetDepositCounters) throws BnrException {
		// resetDepositCounters is passed straight through as a native boolean.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_ResetCashboxCuContent(resetDepositCounters);
		
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;    		
		}				
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void resetCashUnitContents() throws BnrException {
		// Delegates with resetDepositCounters false, so behaviour and error handling are exactly
		// those of resetCashboxCuContent(false).
		resetCashboxCuContent(false);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public int retract() throws BnrException {
		// Non-error codes are returned unchanged.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_Retract();
		
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;    		
		} else {
			return error;
		}				
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void saveHistoryReport(String report) throws BnrException {
		// report is passed as a string argument without Java-side checks.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_SaveHistoryReport(report);

		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;    		
		}				
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int selfTest() throws BnrException {
		// Returns the non-error result code from the native self test.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_SelfTest();
		
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;    		
		} else {
			return error;
		}				
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setCapabilities(ICapabilities capabilities) throws BnrException {
		// Uses the same adapter type that getCapabilities serializes from, so values read there
		// can be written back here.
		CapabilitiesAdapter.ByReference ca = new CapabilitiesAdapter.ByReference();
		// Copies the caller's capabilities into the native structure before the call.
		ca.unserialize(capabilities);
		
		// Nothing is returned; only failure is reported, by exception.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_SetCapabilities(ca);
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setDateTime(Calendar dateTime) throws BnrException {
        // Milliseconds are divided by 1000 with integer division, so sub-second parts are dropped:
        // 1,700,000,000,999 ms sends 1,700,000,000 seconds. A null dateTime throws
        // NullPointerException before the native call.
        int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_SetDateTime(dateTime.getTimeInMillis()/1000);
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setDefaultBillRouting(IBillRoutingTable billRoutingTable) throws BnrException {
		// Same adapter type that getDefaultBillRouting reads into.
		BillRoutingTableAdapter.ByReference billRoutingTableAdapter = new BillRoutingTableAdapter.ByReference();
		// The caller's table is copied into native layout before the call.
		billRoutingTableAdapter.unserialize(billRoutingTable);
        int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_SetDefaultBillRouting(billRoutingTableAdapter);
    
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setLoaderCuContent(String pcuName, int value) throws BnrException {
		// pcuName and value go to the native side unchanged.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_SetLoaderCuContent(pcuName, value);
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setRecognitionResult(int recognitionResult) throws BnrException {
		// Copied into a local and passed on without change.
		int integerRecResult = recognitionResult;
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_SetRecognitionResult(integerRecResult);
		
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;    		
		}				
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setSpecialConfiguration(String spConfig) throws BnrException {
		// spConfig goes unchanged; its length is not checked against the 12-byte buffer that
		// getSpecialConfiguration reads.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_SetSpecialConfiguration(spConfig);
		
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;    		
		}				
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setSystemConfiguration(ISystemConfiguration sysConfig) throws BnrException {
		// Same adapter type that getSystemConfiguration reads into.
		SystemConfigurationAdapter.ByReference sc = new SystemConfigurationAdapter.ByReference();
		// The caller's configuration is copied into native layout before the call.
		sc.unserialize(sysConfig);
		
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_SetSystemConfiguration(sc);
		
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;    		
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unused")
	@Override
	public void updateCashUnit(ICashUnit cashUnit) throws BnrException {
		// Same flow as configureCashUnit; only the native function differs.
		ICashUnit newCU = null;
		// Declaration
		PhysicalCashUnitAdapter.ByReference pcua = new PhysicalCashUnitAdapter.ByReference();
		LogicalCashUnitAdapter.ByReference lcua = new LogicalCashUnitAdapter.ByReference();
		// Contiguous logical array with lcua as element 0, sized from the caller's list.
		LogicalCashUnitAdapter lcus[] = (LogicalCashUnitAdapter[]) lcua.toArray(cashUnit.getLogicalCashUnits().size());
		// Contiguous physical array with pcua as element 0.
		PhysicalCashUnitAdapter pcus[] = (PhysicalCashUnitAdapter[]) pcua.toArray(cashUnit.getPhysicalCashUnits().size());
		// Count references that the native call can rewrite; the loops after the call use the
		// returned values.
		IntByReference lcuSizeByReference = new IntByReference(cashUnit.getLogicalCashUnits().size());
		IntByReference pcuSizeByReference = new IntByReference(cashUnit.getPhysicalCashUnits().size());
		
		List<ILogicalCashUnit> logicalCashUnits = new ArrayList<ILogicalCashUnit>();
		List<IPhysicalCashUnit> physicalCashUnits = new ArrayList<IPhysicalCashUnit>();

        // Data transformation
		for (int i=0; i<cashUnit.getPhysicalCashUnits().size(); i++) {
			// Physical units are filled before logical ones, which take pcus as input.
			pcus[i].unserialize(cashUnit.getPhysicalCashUnits().get(i));
		}
		for (int i=0; i<cashUnit.getLogicalCashUnits().size(); i++) {
			// Each logical adapter is given the physical count and the filled pcus array.
			lcus[i].unserialize(cashUnit.getLogicalCashUnits().get(i), cashUnit.getPhysicalCashUnits().size(), pcus);
		}
		
		// Native call
		int transportCount = cashUnit.getTransportCount();
		// bnr_UpdateCashUnitEx takes the same arguments that bnr_ConfigureCashUnitEx takes.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_UpdateCashUnitEx(transportCount, lcuSizeByReference, lcua, pcuSizeByReference, pcua);
		
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;    		
		}
		
		// Data transformation
		for (int i=0; i<pcuSizeByReference.getValue(); i++) {
			// Physical units are rebuilt first from native output.
			physicalCashUnits.add(pcus[i].serialize());
		}
		// With no physical units returned, no logical units are rebuilt either.
		if (physicalCashUnits.size() > 0) {
			for (int i=0; i<lcuSizeByReference.getValue(); i++) {
				// Logical units are resolved against the rebuilt physical list. The caller's
				// CashUnit is then overwritten with copyContent, which also needs the object to be
				// a CashUnit.
				logicalCashUnits.add(lcus[i].serialize(physicalCashUnits));
			}
		}		

		// Generate new CU
		newCU = new CashUnit(transportCount, logicalCashUnits, physicalCashUnits);
		
		// Copy the updated CU content into the given CU
		((CashUnit) cashUnit).copyContent(newCU);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int updateDenominations(List<IDenominationInfo> listOfDenominations) throws BnrException {
		// The list length sets the array size and is also sent by value as the count.
		int listSize = listOfDenominations.size();
		// Its memory becomes element 0 of the contiguous array created just below.
		DenominationInfoAdapter.ByReference dia = new DenominationInfoAdapter.ByReference();
		// toArray makes denoItems share one contiguous native block with dia as element 0, so the
		// native function sees every entry through dia.
		DenominationInfoAdapter denoItems[] = (DenominationInfoAdapter[])dia.toArray(listSize);

		for (int i=0;i<listSize; i++) {
	    	IDenominationInfo di = listOfDenominations.get(i);
	    	// Entries are copied in list order into consecutive structures.
	    	denoItems[i].unserialize(di);
		}
		// listSize tells the native side how many contiguous entries follow the dia pointer.
		int error = BnrCtlNativeAdapter.SYNC_INSTANCE.bnr_UpdateDenominationsEx(listSize, dia);
		
		if (BnrExceptionSimpleFactory.isError(error)) {
			BnrException exception = BnrExceptionSimpleFactory.createException(error);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;    		
		} else {
			// The non-error native code is returned as is.
			return error;
		}		
	}
}
