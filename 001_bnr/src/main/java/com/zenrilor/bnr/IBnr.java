package com.zenrilor.bnr;

import com.zenrilor.bnr.cashunit.IBillsetIdInfo;
import com.zenrilor.bnr.cashunit.ICashType;
import com.zenrilor.bnr.cashunit.ICashUnit;
import com.zenrilor.bnr.cashunit.IDenominationInfo;
import com.zenrilor.bnr.cashunit.IDenominationItem;
import com.zenrilor.bnr.configuration.IBillRoutingTable;
import com.zenrilor.bnr.configuration.ICapabilities;
import com.zenrilor.bnr.configuration.IFirmwarePackageVersion;
import com.zenrilor.bnr.configuration.IPreventativeMaintenance;
import com.zenrilor.bnr.configuration.ISystemConfiguration;
import com.zenrilor.bnr.enums.ChangeAlgorithm;
import com.zenrilor.bnr.enums.PreventativeMaintenanceLevel;
import com.zenrilor.bnr.enums.SecurityLevel;
import com.zenrilor.bnr.enums.WayOfIntroduction;
import com.zenrilor.bnr.exception.BnrException;
import com.zenrilor.bnr.history.IBillAcceptanceHistory;
import com.zenrilor.bnr.history.IBillDispenseHistory;
import com.zenrilor.bnr.history.ISystemFailureHistory;
import com.zenrilor.bnr.history.ISystemRestartHistory;
import com.zenrilor.bnr.history.ISystemUseHistory;
import com.zenrilor.bnr.module.IModule;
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

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

/**
 * Bill Recycler Api.
 */
public interface IBnr extends Serializable {

	/**
	 *	open the serial port communication with the device.
	 *  @throws BnrException
	 */
	void open() throws BnrException;
	
	/**
	 *	open the serial port communication with the device.
	 *  @param requestedSerialNumber consists of 14 ASCII values that represent the device serial number. 
	 *		   The first 3 characters represent the device type, and the last 11 characters represent the specific device.
	 *  @throws BnrException
	 */
	void openWithSerialNumber(String requestedSerialNumber) throws BnrException;

	/**
	 *	close the serial port communication with the device.
	 *  @throws BnrException
	 */
	void close() throws BnrException;
	
	/**
	 *  Generates and saves this audit information as a text file to a user 
	 *  defined location on the local PC.
	 *  @param path - The path for saving the audit report.
	 *  @throws BnrException
	 */
	void generateAuditReport(String path) throws BnrException;
	
	/**
	 *	Generates and saves this audit information as a text file to a user 
	 *  defined location on the local PC.
	 *  @param path - The path for saving the audit report.
	 *  @param hostInformation - Customer defined information that can be queried from the bill recycler module.
	 *  @param isSaveLogs - whether logs are saved with the report.
	 *  @param isSaveDetailes - whether details are saved with the report.
	 *  @throws BnrException
	 */
	void generateAuditReportWithHostInfo(String path, IHostInformation hostInformation,
			boolean isSaveLogs, boolean isSaveDetailes) throws BnrException;
	
	/**
	 *  This method gets the PGM version used by this package and the individual module.
	 *  @return contains information about the firmware version used by this firmware package and all installed modules.
	 *  @throws BnrException
	 */
	IFirmwarePackageVersion getFirmwarePackageVersion() throws BnrException;

	/**
	 * Returns the modules of the device.
	 */
	List<IModule> getModules() throws BnrException;
	
	/**
	 * This method makes a quick check of system health by returning the current device type, firmware package version
	 * Not supported by all devices. Device specific features available by calling GetSpecialConfiguration().
	 * @return system information from the device.
	 */
	ISystemStatusOverview getSystemStatus() throws BnrException;
	
	/**
	 *	This method reports the current state of this device (Idle, Incomplete, Elio-CL, etc.), and its specific 
	 *  characteristics (e.g. DeviceType, FirmwarePackageVersion, for a complete list, see the class definition)
	 *  @return status information from the BNR.
	 */	
	IStatus getStatus() throws BnrException;

	/**
	 *  Returns the status of the current transaction.
	 */
	ITransactionStatus getTransactionStatus() throws BnrException;
	
	/**
	 *  reset
	 *  This command requests the device to clear all accumulated data and reset to the initial state. However, the reset 
	 *  command may be rejected if the bill recycler is not in an idle or incomplete state. Only in a Non-Acceptance Idle 
	 *  State or homing the module and pushers and empty the transport paths	
	 */		
	int reset() throws BnrException;
	
	
	/**
	 *  reboot
	 *  Optionally perform a hardware level reset on supported devices. Reboot() must be sent 10 seconds after the device is opened.
	 *  After the reset completes, the device automatically enters the Idle state. For Elio-CL devices, homing will be performed, and the
	 *  pushers will be emptied. If the user has configured the device for a 'reset on power up' behavior, the user must power cycle the
	 *  device before invoking this command.
	 *  Caution must be taken to ensure that contents of escrow are securely handled, as bin contents recorded prior to the reboot are cleared.
	 *  Note that the cancel command can also be used to trigger a reset, effectively ending any in-progress transaction. EstimatedCompletionTime 
	 *  held in the BnrStatus and BnrTransactionStatus data structures will be set to 24 seconds if the Reboot() command is issued. 
	 *  After issuing a reboot, the serial connection will not be available to perform any command, until the device has been rebooted.
	 */		
	void reboot() throws BnrException;
	
	/**
	 *  getDateTime
	 *  @return DateTime. getDateTime returns the date and time of the device clock.
	 */		
	Calendar getDateTime() throws BnrException;
	
	/**
	 *  setDateTime
	 *  setDateTime sets the date and time of the device clock.
	 *  @param dateTime
	 */		
	void setDateTime(Calendar dateTime) throws BnrException;

	/**
	 *	 The GetSpecialConfiguration() method allows the developer to get device specific information.
	 * 
	 *     DeviceKey = "subDenoms"
	 * 	   Format : { "subDenom" : [ { "ISOCode" : "<CC>", "denom" : <dd>, "subDenom": <dd> },
	 * 								{ "ISOCode" : "<CC>", "denom" : <dd>, "subDenom": <dd> },
	 * 								{ "ISOCode" : "<CC>", "denom" : <dd>, "subDenom": <dd> },
	 * 								{ "ISOCode" : "<CC>", "denom" : <dd>, "subDenom": <dd> } ] }
	 * 
	 *  @return String value that allows a developer to access device specific functions.
	 */		
	String getSpecialConfiguration() throws BnrException;
	
	/**
	 *  SetSpecialConfiguration is used with Country specific commands. 
	 */		
	void setSpecialConfiguration(String deviceKey) throws BnrException;
	
	/**
	 *  This method returns the recycler modes with user selected modes added.
	 *  @return SystemConfiguration
	 */		
	ISystemConfiguration getSystemConfiguration() throws BnrException;

	/**
	 *  setSystemConfiguration is used to set the default system configuration for the BNR.
	 */		
	void setSystemConfiguration(ISystemConfiguration systemConfiguration) throws BnrException;
	
	/**
	 *  Allows use of device specific features. Configuration changes are not nonvolatile. The only way to 
	 *  restore the original configuration is to reboot the device.
	 * @return the device capabilities
	 */		
	ICapabilities getCapabilities() throws BnrException;
	
	/**
	 * Allows use of device specific features. Configuration changes are not nonvolatile. The only way to restore the original configuration is to reboot the device.
	 * @param capabilities
	 */		
	void setCapabilities(ICapabilities capabilities) throws BnrException;
	
	/**
	 * Enable receiving of the desired events.
	 * @param statusEventIds
	 */
	void enableStatusEvents(List<IStatusEventId> statusEventIds) throws BnrException;

	/**
	 * 	This method returns the list of events defined to be reported by the BNR.
	 */
	List<IStatusEventId> getEnabledStatusEvents() throws BnrException;
	
	/**
	 * Returns the default bill routing table of the bill recycler module.
	 * @return IBillRoutingTable
	 */
	IBillRoutingTable getDefaultBillRouting() throws BnrException;
	
	/**
	 * This provides the ability to overwrite the default bill routing table set by the bill recycler module.
	 * Configuration changes to this setting are not nonvolatile. The only way to restore the original configuration 
	 * is to reboot the device.
	 * @param billRoutingTable
	 */
	void setDefaultBillRouting(IBillRoutingTable billRoutingTable) throws BnrException;
	
	/**
	 * This method sets the default message verbosity level the BNR supports..
	 */
	void setRecognitionResult(int messageVerbosityLevel) throws BnrException;
	
	/**
	 * 	Will return the most recent subset of the bill recognition results.
	 * 	@param cashType - the denomination the result is requested for
	 *  @param orientationFlag - the orientation of the note
	 *  @param direction - the way of introduction of the note
	 *  @param securityLevel - the security level
	 *  @param banknoteSecurity - the banknote security value
	 *  @param escrowChanelId - the escrow channel id
	 * @return DetailRecognitionResult
	 */
	IDetailedRecognitionResult getDetailedRecognitionResult(
			ICashType cashType,
			char orientationFlag, 
			WayOfIntroduction direction,
			SecurityLevel securityLevel,
			byte banknoteSecurity,
			int escrowChanelId) throws BnrException;		
	
	/**
	 * Enquires a list of IDenominationInfo from device. For more information about denominations and modes see the
 	 *  BNR Integrator Technical Reference Manual.
	 * @return List<DenominationInfo>
	 */
	List<IDenominationInfo> queryDenominations() throws BnrException;	
	
	/**
	 * Updates a list of IDenominationInfo from device. It's not contribute
	 * specified denominations to the current list of accepted denominations. 
	 * For more information about denominations and modes see the BNR TrEF. 
 	 * Configuration of the accepted denominations is not nonvolatile. Accepted 
 	 * denomination list could variable after reboot
	 * @param addList
	 */
	int updateDenominations(List<IDenominationInfo> addList) throws BnrException;	
	
	/**
	 * Enquires the bill recycler module to return the current cash unit content.
	 * @return ICashUnit which was stored into the bill recycler module.
	 */	
	ICashUnit queryCashUnit() throws BnrException;
	
	/**
	 * Updates the module with the desired denominations.
	 * Configuration of the accepted denominations is not nonvolatile. The only way to restore the original configuration is to reboot the device.
	 * @param cashUnit ICashUnit
	 */	
	void configureCashUnit(ICashUnit cashUnit) throws BnrException;

	/**
	 * Updates the module with the desired denominations.
	 * Configuration of the accepted denominations is not nonvolatile. The only way to restore the original configuration is to reboot the device.
	 * @param cashUnit ICashUnit
	 */
	void updateCashUnit(ICashUnit cashUnit) throws BnrException;
	
	/**
	 *	Resets the contents of the cash units.
	 */
	void resetCashUnitContents() throws BnrException;	
	
	/**
	 * Resets the content of the cashbox cash unit.
	 * @param doResetHistory
	 */
	void resetCashboxCuContent(boolean doResetHistory) throws BnrException;
	
	/**
	 * Sets the content of the loader cash unit.
	 */
	void setLoaderCuContent(String chargingConfig, int expectedBillCount) throws BnrException;
	
	/**
	 * This command is used prior to submitting a calibration coupon through the bill recycler module.
	 */
	int calibrateWithCoupon() throws BnrException;
	
	/**
	 * Start acceptance process.
	 */		
	int cashInStart() throws BnrException;
	
	/**
	 * End acceptance process. If there are notes in escrow they 
	 * will be moved to the stacker. Waiting for removal status is set is there are any 
	 * notes in the stacker.
	 */
	int cashInEnd() throws BnrException;

	/**
	 * Accept all notes currently in escrow. This has no effect if there are no notes in escrow.
	 */
	int cashIn() throws BnrException;

	/**
	 * Accumulate the number of requestedNumberOfBills bills of all denominations activated in the device
	 * configuration.
	 * @param requestedNumberOfBills the number of bills to accept
	 */		
	int cashIn(int requestedNumberOfBills) throws BnrException;
	
	/**
	 * Accept the first note presented by the user that is of the denomination specified.
	 * @param digitString A densomination like "USD0001"
	 */
	int cashIn(String digitString) throws BnrException;
	
	/**
	 * Accept a specific number (requestedNumberOfBills) of the source notes.
	 * digitString - A densomination like "USD0001"
	 */
	int cashIn(int requestedNumberOfBills, String digitString) throws BnrException;
	
	/**
	 * Move the notes from the escrow position to the rollback position in preparation for returning the 
	 * notes to the customer.
	 */
	int cashInRollBack() throws BnrException;
	
	/**
	 * Recirculate previously recognized notes back to the front panel.
	 */
	int eject() throws BnrException;

	/**
	 * Automatically rolls back notes present in escrow.
	 */
	void cancel() throws BnrException;

	/**
	 * Reject command. Like the other transport commands, it returns an int and signals failure
	 * with BnrException.
	 */
	int reject() throws BnrException;

	/**
	 * Retracts notes into the device.
	 */
	int	retract() throws BnrException;

	/**
	 * Moves notes to the park position.
	 */
	int park() throws BnrException;
	
	/**
	 * This is a future use command.
	 */
	int present() throws BnrException;
	
	
	/**
	 * Amount-based overload. It takes a total Amount in the currency named by IsoCurrencyCode and
	 * lets changeAlgorithm choose the bills. The list overload below takes the bills explicitly
	 * instead.
	 */
	int denominate(int Amount, String IsoCurrencyCode, ChangeAlgorithm changeAlgorithm) throws BnrException;
	
	/**
	 * Amount-based counterpart of the dispense(List) overload. It takes the same parameters as the
	 * denominate overload above.
	 */
	int dispense(int Amount, String IsoCurrencyCode, ChangeAlgorithm changeAlgorithm) throws BnrException;
	
	/**
	 * Takes the requested bills as explicit IDenominationItem entries rather than an amount and an
	 * algorithm.
	 */
	int denominate(List<IDenominationItem> requestedBills) throws BnrException;
	
	/**
	 * Takes the requested bills as explicit IDenominationItem entries rather than an amount and an
	 * algorithm.
	 */
	int dispense(List<IDenominationItem> requestedBills) throws BnrException;
	
	/**
	 * Removes the funds of the given currency from this device.
	 */	
	int empty(String IsoCurrencyCode, boolean includeToStackerBills) throws BnrException;
	
	/**
	 * DeleteDenomination deletes a denominations from the current or default list of allowed denominations for a 
	 * particular setting of recyclerMode. For more information about denominations and modes 
	 * see the BNR TrEF. Configuration of the accepted denominations is not nonvolatile. The only way to restore the 
	 * original configuration is to reboot the device.
	 */
	int deleteDenomination(String IsoCurrencyCode, int value, int unitFactor) throws BnrException;
	
	/**
	 * Overload that takes the denomination as a special configuration string.
	 */
	int addDenomination(String specialConfiguration) throws BnrException;
	/**
	 * Overload that takes raw country code bytes instead of a configuration string.
	 */
	int addDenomination(byte[] aCountryCodes) throws BnrException;

	/**
	 * Returns the MEI counters of the device as raw bytes.
	 */
	byte[] getMeiCounters() throws BnrException;
	
	/**
	 * The GetLog() method returns details about the bill recycler module's
	 * current error.
	 * @return ILogEntries
	 */		
	ILogEntries getLog(int num_str) throws BnrException;
	
	/**
	 * This method returns counts of events occurred on this device since a last reboot up to 256 items (the device specific count).
	 * Not all events will be logged (log filtering set up with GetSpecialConfiguration() and SetSpecialConfiguration()).
	 * @return List<IHistoryReport>
	 */
	List<IHistoryReport> getHistoryReports() throws BnrException;		
	
	/**
	 *  This method will return the 1st history report record, in the set of up to 256 most recent events.	
	 */
	IHistoryReport getFirstHistoryReport() throws BnrException;		
	
	/**
	 *  This method will return the next history report record.
	 */
	IHistoryReport getNextHistoryReport() throws BnrException;
	
	/**
	 * This method returns counts of events occurred on this device since a last reboot up to 256 items (the device specific count).
	 * Not all events will be logged (log filtering set up with GetSpecialConfiguration() and SetSpecialConfiguration()).
	 * @return List<BillTransportEventReport>
	 */		
	List<IBillTransportEventReport> getBillTransportEventReports() throws BnrException;
	
	/**
	 * This method will return the 1st BillTransportEventReport record, in the set of up to 256 most recent events.
	 * @return IBillTransportEventReport
	 */		
	IBillTransportEventReport getFirstBillTransportEventReport() throws BnrException;	
	
	/**
	 * This method will return the next GetNextBillTransportEventReport record.
	 * @return IBillTransportEventReport
	 */	
	IBillTransportEventReport getNextBillTransportEventReport() throws BnrException;	
	
	/**
	 * This method returns counts of simple failure events occurred on this device since a last reboot up to 256 items (the device specific count).
	 * Not all events will be logged (log filtering is set up with GetSpecialConfiguration() and SetSpecialConfiguration()).
	 * @return List<BillTransportErrorReport>
	 */			
	List<IBillTransportErrorReport> getBillTransportErrorReports() throws BnrException;

	/**
	 * This method will return the 1st BillTransportErrorReport record, in the set of up to 256 most recent error events.
	 * @return IBillTransportErrorReport
	 */			
	IBillTransportErrorReport getFirstBillTransportErrorReport() throws BnrException;
	
	/**
	 * This method will return the next BillTransportErrorReport record.
	 * @return IBillTransportErrorReport
	 */		
	IBillTransportErrorReport getNextBillTransportErrorReport() throws BnrException;	
	
	/**
	 * This method returns counts of simple failure events occurred on this device since a last reboot up to 256 items (the device specific count).
	 * Not all events will be logged (log filtering is set up with GetSpecialConfiguration() and SetSpecialConfiguration()).
	 * @return List<SimpleFailureReport>
	 */
	List<ISimpleFailureReport> getSimpleFailureReports() throws BnrException;	

	/**
	 *  This method will return the 1st error report record, in the set of up to 256 most recent simple failure events.
	 */
	public ISimpleFailureReport getFirstSimpleFailureReport() throws  BnrException;
	
	/**
	 *  This method will return the next failure report record.
	 */
	public ISimpleFailureReport getNextSimpleFailureReport() throws  BnrException;
	
	/**
	* This method returns a collection of counts generated from this device since the last reboot.
	* @return ISystemUseHistory
	*/
	ISystemUseHistory getUseHistory() throws BnrException;

	/**
	 * This method returns a collection of accepted currency generated from this device since the last reboot.
	 * @return IBillAcceptanceHistory
	 */	
	IBillAcceptanceHistory getBillAcceptanceHistory() throws BnrException;	
	
	/**
	 * This method returns a collection of currency dispensing history generated from this device since the last reboot.
	 *  @return IBillDispenseHistory
	 */
	IBillDispenseHistory getBillDispenseHistory() throws BnrException;	
	
	/**
	* This method returns a collection of the time since a last device power cycle up to 50 items.
	* The first Reset timestamp (stamp0) will be considered to be BnrStatus.getLastRestart().
	* @return ISystemRestartHistory
	*/
	ISystemRestartHistory getRestartHistory() throws BnrException;
	
	/**
	* This method returns a collection of events flagged since the last failure clearing command issued up to 10 items. 
	* Not all failures generate an entry in the failures history array.
	* @return ISystemFailureHistory
	*/
	ISystemFailureHistory getFailureHistory() throws BnrException;
	
	/**
	* This method returns the complete list of conditions that require preventative maintenance, or 
	*  any remaining warnings.
	* @return IPreventativeMaintenance
	*/
	IPreventativeMaintenance getPreventativeMaintenance() throws BnrException;
	
	/**
	 *  Save the marker history reports with logs.
	 */
	public void saveHistoryReport(String path) throws BnrException;  
	
	/**
	 *  Triggers a self test sequence in the device.
	 */
	public int selfTest() throws BnrException;

	/**
	 * Clears the specified preventative maintenance level.
	 */
	public void preventativeMaintenanceCompleted(PreventativeMaintenanceLevel level) throws BnrException;

	/**
	 * Queries the cash unit for supported bill ids
	 * List of IBillsetIdInfo with ISOCountryCode and SubDenominationBillUnitFactor
	 * @return List of IBillsetIdInfo
	 */
	public List<IBillsetIdInfo> queryBillsetIds() throws BnrException;

	/**
	 * Stops waiting for the cash to be taken.
	 */
	public void cancelWaitingCashTaken() throws BnrException;
}
