package com.zenrilor.bnr.jxfs.service.data.audit;

import com.jxfs.control.cdr.JxfsDenominationInfo;
import com.zenrilor.bnr.jxfs.device.BillsetIdInfo;
import com.zenrilor.bnr.jxfs.device.state.MEISystemStatus;
import com.zenrilor.bnr.jxfs.service.data.MEIBillRoutingOption;
import com.zenrilor.bnr.jxfs.service.data.MEIBnrStatus;
import com.zenrilor.bnr.jxfs.service.data.MEICapabilities;
import com.zenrilor.bnr.jxfs.service.data.MEICashUnit;
import com.zenrilor.bnr.jxfs.service.data.MEIFirmwarePackageVersion;
import com.zenrilor.bnr.jxfs.service.data.MEIModule;
import com.zenrilor.bnr.jxfs.service.data.MEISystemConfiguration;
import com.zenrilor.bnr.jxfs.service.data.MEITransactionStatus;
import com.zenrilor.bnr.jxfs.service.data.history.MEIBillAcceptanceHistory;
import com.zenrilor.bnr.jxfs.service.data.history.MEIBillDispenseHistory;
import com.zenrilor.bnr.jxfs.service.data.history.exchange.MEIModuleBillCassetteExchangeHistory;
import com.zenrilor.bnr.jxfs.service.data.history.failure.MEIModuleFailureHistory;
import com.zenrilor.bnr.jxfs.service.data.history.failure.MEISystemFailureHistory;
import com.zenrilor.bnr.jxfs.service.data.history.restart.MEIModuleRestartHistory;
import com.zenrilor.bnr.jxfs.service.data.history.restart.MEISystemRestartHistory;
import com.zenrilor.bnr.jxfs.service.data.history.use.MEIModuleUseHistory;
import com.zenrilor.bnr.jxfs.service.data.history.use.MEISystemUseHistory;
import com.zenrilor.bnr.jxfs.service.data.logentry.LogEntry;
import com.zenrilor.bnr.jxfs.service.data.report.IReport;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * <CODE>MEIAuditReport</CODE> contains information about the host system.
 */
public class MEIAuditReport implements Serializable
{

	/**
	 * Fixed so that serialized audit reports stay readable across builds. Every field type, and
	 * every element type in the Vectors and Hashtables, must also be Serializable, or writing a
	 * report throws NotSerializableException.
	 */
	private static final long serialVersionUID = 4785249622664261353L;

	private MEIBillAcceptanceHistory billAcceptanceHistory;

	private MEIBillDispenseHistory billDispenseHistory;

	private MEISystemStatus systemStatus;

	private MEISystemUseHistory systemUseHistory;

	private MEISystemFailureHistory systemFailureHistory;

	private MEISystemRestartHistory systemRestartHistory;

	private MEICapabilities capabilities;

	private MEIBillRoutingOption billRoutingOption;

	private MEIBnrStatus bnrStatus;

	private MEICashUnit cashUnit;

	// mapping (ModuleId, ModuleUseHistroy)
	private Hashtable<Integer, MEIModuleUseHistory> moduleUseHistoryTable = new Hashtable<Integer, MEIModuleUseHistory>();

	// mapping (ModuleId, ModuleFailureHistroy)
	private Hashtable<Integer, MEIModuleFailureHistory> moduleFailureHistoryTable = new Hashtable<Integer, MEIModuleFailureHistory>();

	// mapping (ModuleId, ModuleRestartHistroy)
	private Hashtable<Integer, MEIModuleRestartHistory> moduleRestartHistoryTable = new Hashtable<Integer, MEIModuleRestartHistory>();

	// mapping (ModuleId, ModuleBillCassetteExchangeHistroy)
	private Hashtable<Integer, MEIModuleBillCassetteExchangeHistory> moduleBillCassetteExchangeHistoryTable = new Hashtable<Integer, MEIModuleBillCassetteExchangeHistory>();

	private String specialConfiguration;

	private MEISystemConfiguration systemConfiguration;

	private MEITransactionStatus transactionStatus;

	/**
	 * The Vector, ArrayList and array fields start as null. They stay null until their setter
	 * runs, and the getters return them unchanged, so callers must handle null.
	 */
	private Vector<IReport> reports;

	private Vector<LogEntry> logs;

	private Vector<LogEntry> applicationLogs;

	private Vector<MEIModule> modules;

	private Vector<JxfsDenominationInfo> denominationInfos;

	/** The user information for this audit report. */
	private UserInformation userInformation;
	
	/** The automat information for this audit report. */
	private AutomatInformation automatInformation;
	
	private String supportToolVersion;

	private String hostApplicationVersion;

	private String apiVersion;

	/** MEI counters. */
	private byte[] meiCounters;

    /** MEI firmware package version. */
	private MEIFirmwarePackageVersion packageVersion;

	/**
	 * The setter stores the caller's list by reference, so later changes to that list show up in
	 * this report.
	 */
	private ArrayList<Integer> enabledStatusEvents;

	private Vector<BillsetIdInfo> billsetIds;

	/**
	 * Gets the api version used during audit report creation. 
	 * 
	 * @return the apiVersion.
	 */
	public String getApiVersion()
	{
		return this.apiVersion;
	}

	/**
	 * Gets the application logs for this audit report. 
	 * 
	 * @return the applicationLogs.
	 */
	public Vector<LogEntry> getApplicationLogs()
	{
		return this.applicationLogs;
	}

	/**
	 * Gets the automat information for this audit report. 
	 * 
	 * @return the automatInformation.
	 */
	public AutomatInformation getAutomatInformation()
	{
		return this.automatInformation;
	}

	/**
	 * Gets the Bill Acceptance History for this audit report.
	 * 
	 * @return the billAcceptanceHistory.
	 */
	public MEIBillAcceptanceHistory getBillAcceptanceHistory()
	{
		return billAcceptanceHistory;
	}

	/**
	 * Gets the Bill Dispense History for this audit report.
	 * 
	 * @return the billDispenseHistory.
	 */
	public MEIBillDispenseHistory getBillDispenseHistory()
	{
		return billDispenseHistory;
	}

	/**
	 * Gets the Bill Routing Option for this audit report.
	 * 
	 * @return the billRoutingOption.
	 */
	public MEIBillRoutingOption getBillRoutingOption()
	{
		return billRoutingOption;
	}

	/**
	 * Gets a vector with the denomination treated in the unit.
	 * 
	 * @return a vector with the denomination treated in the unit.
	 */
	public Vector<JxfsDenominationInfo> getBills()
	{
		// The bills are held in denominationInfos. This getter and setBills are the only
		// accessors.
		return denominationInfos;
	}

	/**
	 * Gets the billset identifiers for all modules. 
	 * 
	 * @return the Billset identifiers supported by the units modules.
	 */
	public Vector<BillsetIdInfo> getBillsetIds()
	{
		return this.billsetIds;
	}

	/**
	 * Gets the BNR Status for this audit report.
	 * 
	 * @return the bnrStatus.
	 */
	public MEIBnrStatus getBnrStatus()
	{
		return bnrStatus;
	}

	/**
	 * Gets the MEI Capabilities for this audit report.
	 * 
	 * @return the capabilities.
	 */
	public MEICapabilities getCapabilities()
	{
		return capabilities;
	}

	/**
	 * Gets the MEI Cash Unit Information for this audit report.
	 * 
	 * @return the cashUnit.
	 */
	public MEICashUnit getCashUnit()
	{
		return cashUnit;
	}

	/**
	 * Gets list of event codes of manually enabled status events.
	 * 
	 * @return the list of event codes of manually enabled status events.
	 */
	public ArrayList<Integer> getEnabledStatusEvents()
	{
		return this.enabledStatusEvents;
	}
    
	/**
	 * Gets host application version.
	 * 
	 * @return host application version.
	 */
	public String getHostApplicationVersion()
	{
        return this.hostApplicationVersion;
	}

	/**
	 * Gets the MEI Firmware Package version read from the device.
	 * @return the MEI Firmware Package version read from the device.
	 */
	public MEIFirmwarePackageVersion getFirmwarePackageVersion()
	{
		return this.packageVersion;
	}

	/**
	 * Gets a vector with the logs received until now.
	 * 
	 * @return a vector with the logs received until now.
	 */
	public Vector<LogEntry> getLogs()
	{
		return logs;
	}

	/**
	 * Gets the MEI counters read from device.
	 * 
	 * @return the MEI counters read from device.
	 */
	public byte[] getMEICounters()
	{
		// The stored array itself is returned. Writing into it changes the counters held by this
		// report.
		return this.meiCounters;
	}

	/**
	 * Gets the MEI ModuleBillCassetteExchangeHistory for this audit report.
	 * 
	 * @param id the module id.
	 * 
	 * @return the moduleBillCassetteExchangeHistory.
	 */
	public MEIModuleBillCassetteExchangeHistory getModuleBillCassetteExchangeHistoryById(int id)
	{
		// The int id is autoboxed to an Integer key. Null means no history was stored for this id.
		// That includes a setter call with null, because the setters ignore nulls.
		return moduleBillCassetteExchangeHistoryTable.get(id);
	}

	/**
	 * Gets the module information with the given module-id. 
	 * 
	 * @param moduleId a module identifier.
	 * 
	 * @return the information for the module with the given module-id.
	 */
	public MEIModule getModuleById(int moduleId)
	{
		// Precondition: setModules must have been given a non-null vector. With modules still
		// null, the iterator call below throws NullPointerException.
		Vector<MEIModule> modules = getModules();

		Iterator<MEIModule> it = modules.iterator();
		while (it.hasNext())
		{
			MEIModule module = it.next();

			// Every module must have a non-null module state. The scan is linear and the first
			// match in vector order wins, so a later module with the same id is never returned.
			if (module.getModuleState().getId() == moduleId)
			{
				return module;
			}
		}
		// Reached when the vector is empty or no module carries this id.
		return null;
	}

	/**
	 * Gets the requested Module Failure History for this Audit Report. 
	 * 
	 * @param id the module ID.
	 * 
	 * @return the moduleFailureHistory.
	 */
	public MEIModuleFailureHistory getModuleFailureHistoryById(int id)
	{
		// Null means no failure history was stored under this id. A null passed to the setter
		// leaves this result unchanged.
		return moduleFailureHistoryTable.get(id);
	}

	/**
	 * Gets the requested Module Restart History for this Audit Report.
	 * 
	 * @param id the module ID.
	 * 
	 * @return the moduleRestartHistory.
	 */
	public MEIModuleRestartHistory getModuleRestartHistoryById(int id)
	{
		// Null means no restart history was stored under this id.
		return moduleRestartHistoryTable.get(id);
	}

	/**
	 * Gets a vector with information about all modules of the unit.
	 * <p>
	 * This may be null if no modules have been set.
	 * 
	 * @return a vector with information about all modules of the unit.
	 */
	public Vector<MEIModule> getModules()
	{
		return modules;
	}

	/**
	 * Gets the requested Module Use History for this Audit Report. 
	 * 
	 * @param id the module ID.
	 * 
	 * @return the moduleUseHistory.
	 */
	public MEIModuleUseHistory getModuleUseHistoryById(int id)
	{
		// Null means no use history was stored under this id.
		return moduleUseHistoryTable.get(id);
	}

	/**
	 * Gets a vector with information of all reports created by the unit.
	 * 
	 * @return a vector with information of all reports created by the unit.
	 */
	public Vector<IReport> getReports()
	{
		return reports;
	}

	/**
	 * Gets support tool version for this audit report. 
	 * 
	 * @return the supportToolVersion.
	 */
	public String getSupportToolVersion()
	{
		return supportToolVersion;
	}

	/**
	 * Gets a list of manually set special configuration values for this audit
	 * report.
	 * 
	 * @return the specialConfiguration.
	 */
	public String getSpecialConfiguration()
	{
		return specialConfiguration;
	}

	/**
	 * Gets the MEI System Configuration for this audit report.
	 * 
	 * @return the systemConfiguration.
	 */
	public MEISystemConfiguration getSystemConfiguration()
	{
		return systemConfiguration;
	}

	/**
	 * Gets the MEI System Failure History for this audit report.
	 * 
	 * @return the systemFailureHistory.
	 */
	public MEISystemFailureHistory getSystemFailureHistory()
	{
		return systemFailureHistory;
	}

	/**
	 * Gets the MEI System Restart History for this audit report.
	 * 
	 * @return the systemRestartHistory.
	 */
	public MEISystemRestartHistory getSystemRestartHistory()
	{
		return systemRestartHistory;
	}

	/**
	 * Gets the MEI System Status for this audit report.
	 * 
	 * @return the systemStatus.
	 */
	public MEISystemStatus getSystemStatus()
	{
		return systemStatus;
	}

	/**
	 * Gets the MEI System Use History for this audit report.
	 * 
	 * @return the systemUseHistory.
	 */
	public MEISystemUseHistory getSystemUseHistory()
	{
		return systemUseHistory;
	}

	/**
	 * Gets the MEI Transaction Status for this audit report.
	 * 
	 * @return the transactionStatus.
	 */
	public MEITransactionStatus getTransactionStatus()
	{
		return transactionStatus;
	}

	/**
	 * Gets the user information for this audit report. 
	 * 
	 * @return the userInformation.
	 */
	public UserInformation getUserInformation()
	{
		return this.userInformation;
	}

	/**
	 * Sets the api version used during audit report creation.
	 * 
	 * @param apiVersion the apiVersion to set.
	 */
	public void setApiVersion(String apiVersion)
	{
		this.apiVersion = apiVersion;
	}

	/**
	 * Sets the application logs for this audit report.
	 * 
	 * @param applicationLogs the applicationLogs to set.
	 */
	public void setApplicationLogs(Vector<LogEntry> applicationLogs)
	{
		// The vector is stored by reference, not copied. The same applies to every Vector and
		// ArrayList setter here.
		this.applicationLogs = applicationLogs;
	}

	/**
	 * Sets the automat information for this audit report.
	 * 
	 * @param automatInformation the automatInformation to set.
	 */
	public void setAutomatInformation(AutomatInformation automatInformation)
	{
		this.automatInformation = automatInformation;
	}
	

	/**
	 * Sets the Bill Acceptance History for this audit report.
	 * 
	 * @param billAcceptanceHistory the billAcceptanceHistory to set.
	 */
	public void setBillAcceptanceHistory(MEIBillAcceptanceHistory billAcceptanceHistory)
	{
		this.billAcceptanceHistory = billAcceptanceHistory;
	}

	/**
	 * Sets the Bill Dispense History for this audit report.
	 * 
	 * @param billDispenseHistory the billDispenseHistory to set.
	 */
	public void setBillDispenseHistory(MEIBillDispenseHistory billDispenseHistory)
	{
		this.billDispenseHistory = billDispenseHistory;
	}

	/**
	 * Sets the Bill Routing Option for this audit report.
	 * 
	 * @param billRoutingOption the billRoutingOption to set.
	 */
	public void setBillRoutingOption(MEIBillRoutingOption billRoutingOption)
	{
		this.billRoutingOption = billRoutingOption;
	}

	/**
	 * Sets a vector with the denomination treated in the unit.
	 * 
	 * @param denominationInfos the denominationInfos to set.
	 */
	public void setBills(Vector<JxfsDenominationInfo> denominationInfos)
	{
		// This fills the field read by getBills.
		this.denominationInfos = denominationInfos;
	}

	/**
	 * Sets the billset identifiers for all modules. 
	 * 
	 * @param billsetIds the Billset identifiers supported by the units modules.
	 */
	public void setBillsetIds(Vector<BillsetIdInfo> billsetIds)
	{
		this.billsetIds = billsetIds;
	}

	/**
	 * Sets the BNR Status for this audit report.
	 * 
	 * @param bnrStatus the bnrStatus to set.
	 */
	public void setBnrStatus(MEIBnrStatus bnrStatus)
	{
		this.bnrStatus = bnrStatus;
	}

	/**
	 * Sets the MEI Capabilities for this audit report.
	 * 
	 * @param capabilities the capabilities to set.
	 */
	public void setCapabilities(MEICapabilities capabilities)
	{
		this.capabilities = capabilities;
	}

	/**
	 * Sets the MEI Cash Unit Information for this audit report.
	 * 
	 * @param cashUnit the cashUnit to set.
	 */
	public void setCashUnit(MEICashUnit cashUnit)
	{
		this.cashUnit = cashUnit;
	}

	/**
	 * Sets list of event codes of manually enabled status events.
	 * 
	 * @param enabledStatusEvents the list of event codes of manually enabled status events.
	 */
	public void setEnabledStatusEvents(ArrayList<Integer> enabledStatusEvents)
	{
		this.enabledStatusEvents = enabledStatusEvents;
	}

	/**
	 * Sets MEI firmware packge version.
	 * 
	 * @param packageVersion MEI firmware package version.
	 */
	public void setFirmwarePackageVersion(MEIFirmwarePackageVersion packageVersion)
	{
		this.packageVersion = packageVersion;
	}
	
	/**
	 * Sets host application version.
	 * 
	 * @param hostApplicationVersion host application version.
	 */
	public void setHostApplicationVersion(String hostApplicationVersion)
	{
		this.hostApplicationVersion = hostApplicationVersion;
	}

	/**
	 * Sets a vector with the logs received until now.
	 * 
	 * @param logs the logs to set.
	 */
	public void setLogs(Vector<LogEntry> logs)
	{
		this.logs = logs;
	}

	/**
	 * Sets the MEI counters read from device.
	 * 
	 * @param meiCounters the MEI counters.
	 */
	public void setMEICounters(byte[] meiCounters)
	{
		// The array is stored by reference. Later writes by the caller change the counters in this
		// report.
		this.meiCounters = meiCounters;
	}

	/**
	 * Sets the MEI ModuleBillCassetteExchangeHistory for this audit report.
	 * 
	 * @param moduleBillCassetteExchangeHistory the moduleBillCassetteExchangeHistory to set.
	 * @param id the id of the cassette.
	 */
	public void setModuleBillCassetteExchangeHistoryById(MEIModuleBillCassetteExchangeHistory moduleBillCassetteExchangeHistory, int id)
	{
		// Hashtable throws NullPointerException on a null value, so a null is skipped. Skipping
		// keeps any entry already stored for this id rather than removing it. A non-null value
		// replaces the previous entry for the same id.
		if (moduleBillCassetteExchangeHistory != null)
			moduleBillCassetteExchangeHistoryTable.put(id, moduleBillCassetteExchangeHistory);
	}

	/**
	 * Sets the MEI Module Failure History for this audit report.
	 * 
	 * @param moduleFailureHistory the moduleFailureHistory to set.
	 * @param id the id of the module.
	 */
	public void setModuleFailureHistoryById(MEIModuleFailureHistory moduleFailureHistory, int id)
	{
		// A null argument is ignored, so an existing failure history for this id cannot be cleared
		// through this method. A non-null value overwrites it.
		if (moduleFailureHistory != null)
			moduleFailureHistoryTable.put(id, moduleFailureHistory);
	}

	/**
	 * Sets the MEI Module Restart History for this audit report.
	 * 
	 * @param moduleRestartHistory the moduleRestartHistory to set.
	 * @param id the id of the module.
	 */
	public void setModuleRestartHistoryById(MEIModuleRestartHistory moduleRestartHistory, int id)
	{
		// A null argument is ignored, so an existing restart history for this id cannot be cleared
		// through this method. A non-null value overwrites it.
		if (moduleRestartHistory != null)
			moduleRestartHistoryTable.put(id, moduleRestartHistory);
	}

	/**
	 * Sets a vector with information about all modules of the unit.
	 * 
	 * @param modules the modules to set.
	 */
	public void setModules(Vector<MEIModule> modules)
	{
		// The vector is stored by reference. getModuleById scans this same object, so later
		// changes by the caller affect lookups.
		this.modules = modules;
	}

	/**
	 * Sets the MEI Module Use History for this audit report.
	 * 
	 * @param moduleUseHistory the moduleUseHistory to set.
	 * @param id the id of the module.
	 */
	public void setModuleUseHistoryById(MEIModuleUseHistory moduleUseHistory, int id)
	{
		// A null argument is ignored, so an existing use history for this id cannot be cleared
		// through this method. A non-null value overwrites it.
		if (moduleUseHistory != null)
			moduleUseHistoryTable.put(id, moduleUseHistory);
	}

	/**
	 * Sets a vector with information of all reports created by the unit.
	 * 
	 * @param reports the reports to set.
	 */
	public void setReports(Vector<IReport> reports)
	{
		this.reports = reports;
	}

	/**
	 * Sets support tool version for this audit report.
	 * 
	 * @param supportToolVersion the supportToolVersion to set.
	 */
	public void setSupportToolVersion(String supportToolVersion)
	{
		this.supportToolVersion = supportToolVersion;
	}

	/**
	 * Sets a list of manually set special configuration values for this audit report.
	 * 
	 * @param specialConfiguration the specialConfiguration to set.
	 */
	public void setSpecialConfiguration(String specialConfiguration)
	{
		this.specialConfiguration = specialConfiguration;
	}

	/**
	 * Sets the MEI System Configuration for this audit report.
	 * 
	 * @param systemConfiguration the systemConfiguration to set.
	 */
	public void setSystemConfiguration(MEISystemConfiguration systemConfiguration)
	{
		this.systemConfiguration = systemConfiguration;
	}

	/**
	 * Sets the MEI System Failure History for this audit report.
	 * 
	 * @param systemFailureHistory the systemFailureHistory to set.
	 */
	public void setSystemFailureHistory(MEISystemFailureHistory systemFailureHistory)
	{
		this.systemFailureHistory = systemFailureHistory;
	}

	/**
	 * Sets the MEI System Restart History for this audit report.
	 * 
	 * @param systemRestartHistory the systemRestartHistory to set.
	 */
	public void setSystemRestartHistory(MEISystemRestartHistory systemRestartHistory)
	{
		this.systemRestartHistory = systemRestartHistory;
	}

	/**
	 * Sets the MEI System Status for this audit report.
	 * 
	 * @param systemStatus the systemStatus to set.
	 */
	public void setSystemStatus(MEISystemStatus systemStatus)
	{
		this.systemStatus = systemStatus;
	}

	/**
	 * Sets the MEI System Use History for this audit report.
	 * 
	 * @param systemUseHistory the systemUseHistory to set.
	 */
	public void setSystemUseHistory(MEISystemUseHistory systemUseHistory)
	{
		this.systemUseHistory = systemUseHistory;
	}

	/**
	 * Sets the MEI Transaction Status for this audit report.
	 * 
	 * @param transactionStatus the transactionStatus to set.
	 */
	public void setTransactionStatus(MEITransactionStatus transactionStatus)
	{
		this.transactionStatus = transactionStatus;
	}

	/**
	 * Sets the user information for this audit report.
	 * 
	 * @param userInformation the userInformation to set.
	 */
	public void setUserInformation(UserInformation userInformation)
	{
		this.userInformation = userInformation;
	}
}
