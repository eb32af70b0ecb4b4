/*
 * Gives Java access to one hardware module of the B-BNR through a native control library,
 * addressing it by the module id each instance holds. Every operation follows one pattern: call a
 * function on the shared adapter's SYNC_INSTANCE with that id, test the returned code with
 * BnrExceptionSimpleFactory.isError, and on error log and throw a BnrException. Getters let the
 * native call fill a ByReference structure and then turn it into a value object with serialize,
 * while setters send values the other way. Calls named moduleMeiReserved first pass the key held
 * by the ReservedAccessKey singleton. The static createModule picks the concrete subclass from the
 * id.
 */
package com.zenrilor.bnr.module;

import com.zenrilor.bnr.BnrCtlNativeAdapter;
import com.zenrilor.bnr.ReservedAccessKey;
import com.zenrilor.bnr.adapter.MaintenanceInfoAdapter;
import com.zenrilor.bnr.adapter.cashunit.CashTypeAdapter;
import com.zenrilor.bnr.adapter.history.exchange.BillCassetteExchangeHistoryAdapter;
import com.zenrilor.bnr.adapter.history.failure.ModuleFailureHistoryAdapter;
import com.zenrilor.bnr.adapter.history.restart.ModuleRestartHistoryAdapter;
import com.zenrilor.bnr.adapter.history.use.ModuleUseHistoryAdapter;
import com.zenrilor.bnr.adapter.list.StoredErrorListAdapter;
import com.zenrilor.bnr.adapter.module.ModuleIdentificationAdapter;
import com.zenrilor.bnr.adapter.module.ModuleMeasuresAdapter;
import com.zenrilor.bnr.adapter.module.ModuleRegulationAdapter;
import com.zenrilor.bnr.adapter.state.ModuleStatusAdapter;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.cashunit.ICashType;
import com.zenrilor.bnr.exception.BnrException;
import com.zenrilor.bnr.exception.BnrExceptionSimpleFactory;
import com.zenrilor.bnr.module.barcodereader.BarcodeReader;
import com.zenrilor.bnr.module.bundler.Bundler;
import com.zenrilor.bnr.module.cashbox.Cashbox;
import com.zenrilor.bnr.module.loader.Loader;
import com.zenrilor.bnr.module.mainmodule.MainModule;
import com.zenrilor.bnr.module.recycler.Recycler;
import com.zenrilor.bnr.module.spine.Spine;
import com.sun.jna.Memory;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * Modules are generally used by the C-BNR API internally. However, Modules
 * can be used in a very limited way for two main purposes. The first is to
 * identify Modules that are physically attached to the B-BNR. The second is
 * that in certain cases, it may be necessary to query or set certain
 * attributes of the Module while the B-BNR is stopped. This would be the case
 * for a module firmware update for example.
 *
 */

public class Module implements IModule
{
	/**
	 * Starts at -1 and is set only by the constructor; every native call in this class identifies
	 * its target module by this value.
	 */
	private int moduleId = -1;
	
	private static final Logger log = Logger.getLogger(Module.class);
	/**
	 * One adapter shared by every Module instance and subclass; all calls here go through its
	 * SYNC_INSTANCE.
	 */
	private static final BnrCtlNativeAdapter nativeAdapter = BnrCtlNativeAdapter.Create();
	
	/**
	 * Static factory to create modules based on moduleId
	 * @param moduleIdBase Module Id
	 * @return Module Object, or null if the id matches no known module type
	 */
	static public IModule createModule(int moduleIdBase)
	{
		Module module = null;
		// The checks run in this fixed order and the first predicate that matches wins, so if an
		// id satisfied two predicates the earlier branch decides the subclass.
		if(Helpers.isBundlerModuleId(moduleIdBase))
		{
			module = new Bundler(moduleIdBase);
		}
		else if(Helpers.isCashboxModuleId(moduleIdBase))
		{
			module = new Cashbox(moduleIdBase);
		}
		else if(Helpers.isLoaderModuleId(moduleIdBase))
		{
			module = new Loader(moduleIdBase);
		}
		else if(Helpers.isMainModuleModuleId(moduleIdBase))
		{
			module = new MainModule(moduleIdBase);
		}
		else if(Helpers.isRecyclerModuleId(moduleIdBase))
		{
			module = new Recycler(moduleIdBase);
		}
		else if(Helpers.isSpineModuleId(moduleIdBase))
		{
			module = new Spine(moduleIdBase);
		}
		else if(Helpers.isBarcodeReaderModuleId(moduleIdBase))
		{
			module = new BarcodeReader(moduleIdBase);
		}
		
		// Stays null when no predicate matched the id, so callers must check the result before
		// using it.
		return module;
	}
	
	/**
	 * Create Module
	 * @param moduleId Module Id
	 */
	public Module(int moduleId)
	{
		// The id is stored as given with no check. Matching ids to module types happens only in
		// createModule, so direct construction skips that matching.
		this.moduleId = moduleId;
	}
	
	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModule#getBillCassetteExchangeHistory()
	 */
	public IBillCassetteExchangeHistory getBillCassetteExchangeHistory() throws BnrException
	{
		// The structure starts empty and the native call fills it. It is read only after the
		// result code has passed isError.
		BillCassetteExchangeHistoryAdapter.ByReference item = new BillCassetteExchangeHistoryAdapter.ByReference();
		int result = nativeAdapter.SYNC_INSTANCE.module_GetBillCassetteExchangeHistory(getModuleId(), item);						
		// On an error code the exception is logged with its class data and then thrown, so the
		// caller gets the same exception that was logged. The half-filled structure is never read.
		if(BnrExceptionSimpleFactory.isError(result))
		{
			BnrException exception = BnrExceptionSimpleFactory.createException(result);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
		
		// The module id is handed to serialize along with the filled fields; some other getters
		// call serialize with no argument.
		IBillCassetteExchangeHistory billCassetteExchangeHistory = item.serialize(getModuleId());
		return billCassetteExchangeHistory;
	}

	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModule#getCashType()
	 */
	public ICashType getCashType() throws BnrException
	{
		CashTypeAdapter.ByReference item = new CashTypeAdapter.ByReference();
		// Same fill-then-check flow as the exchange history, against the module's cash type
		// structure.
		int result = nativeAdapter.SYNC_INSTANCE.module_GetCashType(getModuleId(), item);						
		if(BnrExceptionSimpleFactory.isError(result))
		{
			BnrException exception = BnrExceptionSimpleFactory.createException(result);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
		
		// This variant of serialize takes no module id.
		ICashType cashType = item.serialize();
		return cashType;
	}
	
	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModule#getFailureHistory()
	 */
	public IModuleFailureHistory getFailureHistory() throws BnrException
	{
		ModuleFailureHistoryAdapter.ByReference item = new ModuleFailureHistoryAdapter.ByReference();
		// Failure counters are read into the structure here and become a
		// ModuleFailureHistory-style object through serialize.
		int result = nativeAdapter.SYNC_INSTANCE.module_GetFailureHistory(getModuleId(), item);
		
		if(BnrExceptionSimpleFactory.isError(result))
		{
			BnrException exception = BnrExceptionSimpleFactory.createException(result);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
		
		IModuleFailureHistory failureHistory = item.serialize(getModuleId());
		return failureHistory;		
	}
	
	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModule#getIdentification()
	 */
	public IModuleIdentification getIdentification() throws BnrException
	{
		ModuleIdentificationAdapter.ByReference item = new ModuleIdentificationAdapter.ByReference();
				
		// The identification read here is what ModuleIdentification values, and through them
		// ModuleIdentificationReport and ModuleHistory, are built from.
		int result = nativeAdapter.SYNC_INSTANCE.module_GetIdentification(getModuleId(), item);
		if(BnrExceptionSimpleFactory.isError(result))
		{
			BnrException exception = BnrExceptionSimpleFactory.createException(result);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
		
		IModuleIdentification identification = item.serialize(getModuleId());		
		return identification;
	}

	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModule#getMaintenanceInfo()
	 */
	public IMaintenanceInfo getMaintenanceInfo() throws BnrException
	{
		MaintenanceInfoAdapter.ByReference item = new MaintenanceInfoAdapter.ByReference();
				
		// No module id is passed to serialize below, unlike the history getters.
		int result = nativeAdapter.SYNC_INSTANCE.module_GetMaintenanceInfo(getModuleId(), item);
		if(BnrExceptionSimpleFactory.isError(result))
		{
			BnrException exception = BnrExceptionSimpleFactory.createException(result);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
		
		IMaintenanceInfo maintenanceInfo = item.serialize();		
		return maintenanceInfo;
	}

	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModule#getMeasures()
	 */
	public IModuleMeasures getMeasures() throws BnrException
	{
		ModuleMeasuresAdapter.ByReference item = new ModuleMeasuresAdapter.ByReference();
		// A reserved call, so the key from ReservedAccessKey comes before the module id. The key
		// is fetched again on every call rather than cached here.
		int result = nativeAdapter.SYNC_INSTANCE.moduleMeiReserved_GetMeasures(ReservedAccessKey.getInstance().getKey(), getModuleId(), item);
		if(BnrExceptionSimpleFactory.isError(result))
		{
			BnrException exception = BnrExceptionSimpleFactory.createException(result);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
        
		IModuleMeasures measures = item.serialize(getModuleId());
		return measures;
	}
	
	/**
	 * @return Module Id
	 */
	public int getModuleId()
	{
		return moduleId;
	}
	
	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModule#getRegulationValues()
	 */
	public IModuleRegulation getRegulationValues() throws BnrException
	{
		ModuleRegulationAdapter.ByReference item = new ModuleRegulationAdapter.ByReference();
		// Another reserved call; the result combines module and main-module regulation values as
		// held by ModuleRegulation.
		int result = nativeAdapter.SYNC_INSTANCE.moduleMeiReserved_GetRegulationValues(ReservedAccessKey.getInstance().getKey(), getModuleId(), item);
		if(BnrExceptionSimpleFactory.isError(result))
		{
			BnrException exception = BnrExceptionSimpleFactory.createException(result);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
		
		IModuleRegulation mr = item.serialize(getModuleId());		
		return mr;		
	}
	
	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModule#getRestartHistory()
	 */
	public IModuleRestartHistory getRestartHistory() throws BnrException
	{
		ModuleRestartHistoryAdapter.ByReference item = new ModuleRestartHistoryAdapter.ByReference();
		// Restart counters are read here; serialize takes no id for this structure.
		int result = nativeAdapter.SYNC_INSTANCE.module_GetRestartHistory(getModuleId(), item);
		
		if(BnrExceptionSimpleFactory.isError(result))
		{
			BnrException exception = BnrExceptionSimpleFactory.createException(result);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
		
		IModuleRestartHistory mrh = item.serialize();
		return mrh;
	}
	
	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModule#getStatus()
	 */
	public IModuleStatus getStatus() throws BnrException
	{
		ModuleStatusAdapter.ByReference item = new ModuleStatusAdapter.ByReference();

		// Status is read fresh on every call; nothing is cached between calls.
		int result = nativeAdapter.SYNC_INSTANCE.module_GetStatus(getModuleId(), item);
		if(BnrExceptionSimpleFactory.isError(result))
		{
			BnrException exception = BnrExceptionSimpleFactory.createException(result);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
		
		IModuleStatus imso = item.serialize();
		return imso;
	}

	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModule#getStoredErrors()
	 */
	public List<IStoredErrorItem> getStoredErrors() throws BnrException
	{
        StoredErrorListAdapter.ByReference adapter = new StoredErrorListAdapter.ByReference();
		// A reserved call filling a list adapter. The result is a List rather than a single
		// object, and that list is what ModuleHistory stores as stored errors.
		int result = nativeAdapter.SYNC_INSTANCE.moduleMeiReserved_GetStoredErrors(ReservedAccessKey.getInstance().getKey(), getModuleId(), adapter);
		if(BnrExceptionSimpleFactory.isError(result))
		{
			BnrException exception = BnrExceptionSimpleFactory.createException(result);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
		
		List<IStoredErrorItem> resultList = adapter.serialize();
		return resultList;
	}
	
	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModule#getUseHistory()
	 */
	public IModuleUseHistory getUseHistory() throws BnrException
	{
		ModuleUseHistoryAdapter.ByReference item = new ModuleUseHistoryAdapter.ByReference();

		// Use history is filled by the native call and serialized with the module id, like the
		// exchange and failure histories.
		int result = nativeAdapter.SYNC_INSTANCE.module_GetUseHistory(getModuleId(), item);
		if(BnrExceptionSimpleFactory.isError(result))
		{
			BnrException exception = BnrExceptionSimpleFactory.createException(result);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
		
		IModuleUseHistory useHistory = item.serialize(getModuleId());
		return useHistory;
	}
	
	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModule#maintenanceDone()
	 */
	public void maintenanceDone() throws BnrException
	{
		// Takes no input besides the id and returns nothing on success; only an error code changes
		// what the caller sees.
		int result = nativeAdapter.SYNC_INSTANCE.module_MaintenanceDone(getModuleId());
		if(BnrExceptionSimpleFactory.isError(result))
		{
			BnrException exception = BnrExceptionSimpleFactory.createException(result);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}		
	}
	
	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModule#park()
	 */
	public int park() throws BnrException
	{
		// Any result code that isError accepts is returned unchanged, so callers receive whatever
		// non-error code the library reported.
		int result = nativeAdapter.SYNC_INSTANCE.module_Park(getModuleId());
		if(BnrExceptionSimpleFactory.isError(result))
		{
			BnrException exception = BnrExceptionSimpleFactory.createException(result);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
		return result;
	}
	
	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModule#revertToBoot()
	 */
	public void revertToBoot() throws BnrException
	{
		// Like maintenanceDone, only the id is passed and success yields no value.
		int result = nativeAdapter.SYNC_INSTANCE.module_RevertToBoot(getModuleId());
		if(BnrExceptionSimpleFactory.isError(result))
		{
			BnrException exception = BnrExceptionSimpleFactory.createException(result);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
	}
	
	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModule#setCashType(com.zenrilor.bnr.cashunit.ICashType)
	 */
	public void setCashType(ICashType ct) throws BnrException
	{
		// Data flows opposite to the getters: unserialize copies ct into a fresh structure, which
		// is then handed to the native setter.
		CashTypeAdapter.ByReference cta = new CashTypeAdapter.ByReference();
		cta.unserialize(ct);		
		int result = nativeAdapter.SYNC_INSTANCE.module_SetCashType(getModuleId(), cta);
		if(BnrExceptionSimpleFactory.isError(result))
		{
			BnrException exception = BnrExceptionSimpleFactory.createException(result);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
	}
	
	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModule#setEmp(int, int, int, int)
	 */
	public int setEmp(int elementId, int cmdType, int param1, int param2) throws BnrException
	{
		// The four int arguments are forwarded unchanged after the reserved key and module id. The
		// non-error result code is returned to the caller.
		int result = nativeAdapter.SYNC_INSTANCE.moduleMeiReserved_SetEMP(ReservedAccessKey.getInstance().getKey(), getModuleId(), elementId, cmdType, param1, param2);
		if(BnrExceptionSimpleFactory.isError(result))
		{
			BnrException exception = BnrExceptionSimpleFactory.createException(result);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
		return result;
	}
	
	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModule#setIdentification(java.lang.String)
	 */
	public void setIdentification(String ident) throws BnrException
	{
		// The Java string goes through Helpers.getCString before the native call, as it does in
		// setUnitId and the path-based updateFirmware.
		int result = nativeAdapter.SYNC_INSTANCE.module_SetIdentification(getModuleId(), Helpers.getCString(ident));
		if(BnrExceptionSimpleFactory.isError(result))
		{
			BnrException exception = BnrExceptionSimpleFactory.createException(result);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
	}

	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModule#setMaintenanceInterval(int)
	 */
	public void setMaintenanceInterval(int interval) throws BnrException
	{
		// The interval is passed through unchanged; any range check is left to the native side's
		// result code.
		int result = nativeAdapter.SYNC_INSTANCE.module_SetMaintenanceInterval(getModuleId(), interval);
		if(BnrExceptionSimpleFactory.isError(result))
		{
			BnrException exception = BnrExceptionSimpleFactory.createException(result);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}		
	}
	
    public void setStoredError(int errorCode) throws BnrException
    {        
		// A reserved call that writes one error code into the module's stored errors, the
		// counterpart of getStoredErrors.
		int result = nativeAdapter.SYNC_INSTANCE.moduleMeiReserved_SetStoredError(ReservedAccessKey.getInstance().getKey(), getModuleId(), errorCode);
		if(BnrExceptionSimpleFactory.isError(result))
		{
			BnrException exception = BnrExceptionSimpleFactory.createException(result);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
    }
	
	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModule#setUnitId(java.lang.String)
	 */
	public void setUnitId(String id) throws BnrException
	{
		// Reserved key first, then id, then the converted string; the string conversion is shared
		// with setIdentification.
		int result = nativeAdapter.SYNC_INSTANCE.moduleMeiReserved_SetUnitId(ReservedAccessKey.getInstance().getKey(), getModuleId(), Helpers.getCString(id));
		if(BnrExceptionSimpleFactory.isError(result))
		{
			BnrException exception = BnrExceptionSimpleFactory.createException(result);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
	}
	
	public int updateFirmware(String pathFileName) throws BnrException
	{
		// The firmware file is named by a path string converted with Helpers.getCString. The
		// non-error result code is returned, as in park.
		int result = nativeAdapter.SYNC_INSTANCE.module_UpdateFirmware(getModuleId(), Helpers.getCString(pathFileName));
		if(BnrExceptionSimpleFactory.isError(result))
		{
			BnrException exception = BnrExceptionSimpleFactory.createException(result);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
		return result;
	}
	
	public int updateFirmware(byte[] data) throws BnrException
	{
		// This starting value is always overwritten by the native call's result before it is
		// checked.
		int result = 0;
		// A null array throws NullPointerException here, before any native memory is allocated or
		// any call is made.
		int bufferSize = data.length;
		// Copy the firmware image into native memory for the buffer-based update
		Memory memory = new Memory(data.length);
		// The whole array is copied from offset 0. For example, a 4096-byte image gives a
		// 4096-byte Memory block and a bufferSize of 4096. An empty array fails earlier, because
		// JNA's Memory rejects a size of zero.
		memory.write(0, data, 0, data.length);
		// The native side gets both the pointer and the length, since the Memory block carries no
		// Java array length of its own.
		result = nativeAdapter.SYNC_INSTANCE.module_UpdateFirmwareBuffer(getModuleId(), memory, bufferSize);
		
		if(BnrExceptionSimpleFactory.isError(result))
		{
			BnrException exception = BnrExceptionSimpleFactory.createException(result);
			log.error(Helpers.getClassData(exception) + exception.getMessage());
			throw exception;
		}
		
		return result;
	}
}
