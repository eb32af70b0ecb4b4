package com.zenrilor.bnr.jxfs.util;

import com.jxfs.control.IJxfsCashRecyclerControl;
import com.jxfs.control.cdr.JxfsATM;
import com.jxfs.control.cdr.JxfsCashInOrder;
import com.jxfs.control.cdr.JxfsCurrency;
import com.jxfs.control.cdr.JxfsCurrencyCode;
import com.jxfs.control.cdr.JxfsDenomination;
import com.jxfs.control.cdr.JxfsDenominationInfo;
import com.jxfs.control.cdr.JxfsDenominationItem;
import com.jxfs.control.cdr.JxfsDispenseRequest;
import com.jxfs.control.cdr.JxfsRetractArea;
import com.jxfs.events.JxfsException;
import com.jxfs.events.JxfsOperationCompleteEvent;
import com.zenrilor.bnr.Bnr;
import com.zenrilor.bnr.IBnr;
import com.zenrilor.bnr.configuration.IPreventativeMaintenance;
import com.zenrilor.bnr.enums.PreventativeMaintenanceLevel;
import com.zenrilor.bnr.exception.BnrException;
import com.zenrilor.bnr.jxfs.device.BillInfo;
import com.zenrilor.bnr.jxfs.device.BillsetIdInfo;
import com.zenrilor.bnr.jxfs.device.state.MEISystemStatus;
import com.zenrilor.bnr.jxfs.service.ApiJxfsVersion;
import com.zenrilor.bnr.jxfs.service.BnrJxfsException;
import com.zenrilor.bnr.jxfs.service.converters.state.PreventativeMaintenanceConverter;
import com.zenrilor.bnr.jxfs.service.data.MEIBillRoutingOption;
import com.zenrilor.bnr.jxfs.service.data.MEIBnrStatus;
import com.zenrilor.bnr.jxfs.service.data.MEICapabilities;
import com.zenrilor.bnr.jxfs.service.data.MEICashInOrder;
import com.zenrilor.bnr.jxfs.service.data.MEICashUnit;
import com.zenrilor.bnr.jxfs.service.data.MEIDenomination;
import com.zenrilor.bnr.jxfs.service.data.MEIDispenseOrder;
import com.zenrilor.bnr.jxfs.service.data.MEIFirmwarePackageVersion;
import com.zenrilor.bnr.jxfs.service.data.MEIPreventativeMaintenance;
import com.zenrilor.bnr.jxfs.service.data.MEISystemConfiguration;
import com.zenrilor.bnr.jxfs.service.data.MEITransactionStatus;
import com.zenrilor.bnr.jxfs.service.data.audit.AutomatInformation;
import com.zenrilor.bnr.jxfs.service.data.audit.UserInformation;
import com.zenrilor.bnr.jxfs.service.data.history.MEIBillAcceptanceHistory;
import com.zenrilor.bnr.jxfs.service.data.history.MEIBillDispenseHistory;
import com.zenrilor.bnr.jxfs.service.data.history.failure.MEISystemFailureHistory;
import com.zenrilor.bnr.jxfs.service.data.history.restart.MEISystemRestartHistory;
import com.zenrilor.bnr.jxfs.service.data.history.use.MEISystemUseHistory;
import com.zenrilor.bnr.jxfs.service.data.logentry.ILogEntryType;
import com.zenrilor.bnr.jxfs.service.data.logentry.LogEntry;
import com.zenrilor.bnr.jxfs.service.data.report.IReport;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOAddDenominationParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOEmptyParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOEnableStatusEventsParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOGenerateAuditReportParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOGetLogParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOSaveHistoryReportParameter;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOSetCapabilitiesParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOSetDefaultBillRoutingParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOSetSystemConfigurationParameters;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * MEIBnrControl Main MEI BNR Control
 */
public class MEIBnrControl {

	/** Synchronous Jxfs events helper */
	private SynchronousJxfsOperationHelper h;

	/** Control for BnrModules */
	private MEIModuleControl module;

	/** Log4j logger */
	private static Logger log = Logger.getLogger(MEIBnrControl.class);

	/**
	 * Constructor by JXFS Control. Creates the synchronous helper and the
	 * module control.
	 * 
	 * @param control
	 *            JxfsATM Control.
	 * @throws JxfsException
	 *             Problems starting or operating API.
	 */
	public MEIBnrControl(JxfsATM control) throws JxfsException {
		// The helper must exist before the module control, which is built on it and shares the
		// same instance.
		h = new SynchronousJxfsOperationHelper(control);
		module = new MEIModuleControl(h);
		// Runs only after both helpers were built, so it is skipped if either constructor throws.
		BnrControlProperties.setClassLoader(MEIBnrControl.class.getClassLoader());
	}

	/**
	 * Direct IO 30009: Configures a new bill type to the BNR module.
	 * 
	 * @param denominations Vector of new bill type.
	 * @return bills that could not be added
	 */
	public Vector<BillInfo> addDenominations(final Vector<BillInfo> denominations) {
		final Vector<BillInfo> errorBills = new Vector<BillInfo>();
		int tried = 0;
		try {
			JxfsOperationCompleteEvent eventAddDenomination = null;
			for (final BillInfo billInfo : denominations) {
				// One synchronous directIO 30009 call per bill, in vector order; the event
				// variable is overwritten on each pass.
				eventAddDenomination = h.run(new ISynchronousOperation() {
					public int run(JxfsATM control) throws JxfsException {
						byte[] data;
						// A bill without data is still sent, with a fixed five-byte array in place
						// of its data.
						if (billInfo.getBillData() == null) {
							data = new byte[] { 1, 2, 3, 4, 5 };
						} else {
							data = billInfo.getBillData();
						}
						return ((IJxfsCashRecyclerControl) control).directIO(30009, new DirectIOAddDenominationParameters(data));
					}
				});
				// A nonzero result marks only this bill as failed; the loop goes on with the next
				// bill instead of stopping.
				if (eventAddDenomination.getResult() != 0) {
					// keep the bill only in case of a bad result
					errorBills.add(billInfo);
				}
				// Counted only after the result check, so a bill whose call throws stays uncounted
				// and is picked up by the catch below.
				tried++;
			}
			// The pause runs only when no call threw. An interrupt just ends the pause early and
			// is not passed on to the caller.
			try {
				// Short pause after adding the denominations
				Thread.sleep(100);
			} catch (InterruptedException ex) {
			}
		} catch (JxfsException e) {
			log.warn("addDenominations error", e);
			// When a call throws, every bill from index tried onward is added: the one whose call
			// threw and all that were never attempted. Example: five bills, the first returns a
			// nonzero result and the third throws; errorBills already holds the first, and
			// subList(2, 5) adds the third, fourth and fifth. The result therefore lists every
			// bill not confirmed as added.
			errorBills.addAll(denominations.subList(tried, denominations.size()));
		}
		return errorBills;
	}

	/**
	 * Cancel the cash taken waiting operation
	 * 
	 * @throws JxfsException
	 *             Main exception class
	 */
	public void cancelWaitingCashTaken() throws JxfsException {
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(30058, null);
			}
		});
		// A null event counts as success here and nothing is thrown.
		if (event != null && event.getResult() != 0) {
			throw new JxfsException(event.getResult());
		}
	}

	/**
	 * Inputs bills.
	 * 
	 * @return Cash in order
	 * @throws JxfsException
	 *             Main exception class
	 */
	public MEICashInOrder cashIn() throws JxfsException {
		MEICashInOrder result = null;
		// Every operation in this class follows the same rule: h.run returns the completion event,
		// result 0 is success, and getData() is cast to the type the operation returns.
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				// Both denomination and currency are null, so no amount or currency is passed with
				// the order.
				return control.cashIn(new JxfsCashInOrder(null, null));
			}
		});
		// A failure here throws a plain JxfsException with only the result code; the event data is
		// dropped.
		if (event.getResult() != 0) {
			throw new JxfsException(event.getResult());
		}
		result = (MEICashInOrder) event.getData();
		return result;
	}

	/**
	 * Inputs bills.
	 * 
	 * @param amount amount to input
	 * @param currencyCode currency
	 * @return Cash in order
	 * @throws JxfsException
	 *             Main exception class
	 */
	public MEICashInOrder cashIn(long amount, String currencyCode) throws JxfsException {
		// The public overload always passes -1 as the timeout; how that value is treated is
		// decided by h.run.
		return cashIn(amount, currencyCode, -1);
	}

	private MEICashInOrder cashIn(final long amount, String currencyCode, long timeout) throws JxfsException {
		MEICashInOrder result = null;
		final JxfsDenomination denomination = new JxfsDenomination(null, amount, 0);
		// A null currency code is sent as an empty code instead of null, so JxfsCurrencyCode never
		// receives null from this path; the exponent is fixed at 0.
		final JxfsCurrency jxfsCurrency = new JxfsCurrency(new JxfsCurrencyCode(currencyCode == null ? "" : currencyCode), 0);
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.cashIn(new JxfsCashInOrder(denomination, jxfsCurrency));
			}
		}, timeout);
		if (event.getResult() != 0) {
			// Unlike the no-argument cashIn, a failure here throws MEIJxfsException, which carries
			// the event data along with the result code, so callers can still read what the device
			// returned.
			throw new MEIJxfsException(event.getResult(), event.getData());
		}
		result = (MEICashInOrder) event.getData();
		return result;
	}

	/**
	 * Starts a cash in.
	 * 
	 * @throws JxfsException
	 *             Main exception class
	 */
	public void cashInStart() throws JxfsException {
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.cashInStart(2, true);
			}
		});
		if (event.getResult() != 0) {
			throw new JxfsException(event.getResult());
		}
	}

	/**
	 * Ends a cash in. Normally used after cashInStart
	 * 
	 * @return Cash in order
	 * @throws JxfsException
	 *             Main exception class
	 */
	public MEICashInOrder cashInEnd() throws JxfsException {
		MEICashInOrder result = null;
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.cashInEnd();
			}
		});
		if (event.getResult() != 0) {
			throw new MEIJxfsException(event.getResult(), event.getData());
		}
		result = (MEICashInOrder) event.getData();
		return result;
	}

	/**
	 * Rolls back a cash in.
	 * 
	 * @return Cash in order
	 * @throws JxfsException
	 *             Main exception class
	 */
	public MEICashInOrder cashInRollBack() throws JxfsException {
		MEICashInOrder result = null;
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.cashInRollback();
			}
		});
		if (event.getResult() != 0) {
			throw new MEIJxfsException(event.getResult(), event.getData());
		}
		result = (MEICashInOrder) event.getData();
		return result;
	}

	/**
	 * Closes the synchronous helper.
	 * 
	 * @throws JxfsException
	 *             Main exception class
	 */
	public void close() throws JxfsException {
		h.close();
	}

	/**
	 * Direct IO 30044: Configures the cash unit.
	 * 
	 * @param cashUnit
	 *            CashUnit to configure
	 * @return ConfiguredCashUnit
	 * @throws JxfsException
	 *             Main exception class
	 */
	public MEICashUnit configureCashUnit(final MEICashUnit cashUnit) throws JxfsException {
		MEICashUnit resultedCashUnit = null;
		JxfsOperationCompleteEvent eventConfigureCashUnit = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(30044, cashUnit);
			}
		});
		// The cash unit is returned only on result 0; on failure only the code is thrown, without
		// the event data.
		if (eventConfigureCashUnit.getResult() == 0) {
			resultedCashUnit = (MEICashUnit) eventConfigureCashUnit.getData();
			return resultedCashUnit;
		}
		throw new JxfsException(eventConfigureCashUnit.getResult());
	}

	/**
	 * Denominate action
	 * 
	 * @param mixNumber
	 *            ENUM - Mix algorithm
	 * @param value
	 *            Value to denominate
	 * @param currencyCode
	 *            Currency Code
	 * @param exponent
	 *            Currency exponent
	 * @param denominationItems
	 *            Vector with denominations items.
	 * @return denomination with quantities
	 * @throws JxfsException
	 *             Main exception class
	 */
	public MEIDenomination denominate(final int mixNumber, final long value, final String currencyCode, final int exponent, final Vector<JxfsDenominationItem> denominationItems) throws JxfsException {
		MEIDenomination result = null;
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				// currencyCode goes into JxfsCurrencyCode as given; unlike cashIn, a null code is
				// not replaced here.
				return control.denominate(mixNumber, new JxfsDenomination(denominationItems, value, 0), new JxfsCurrency(new JxfsCurrencyCode(currencyCode), exponent));
			}
		});
		if (event.getResult() != 0) {
			throw new MEIJxfsException(event.getResult(), event.getData());
		}
		result = (MEIDenomination) event.getData();
		return result;
	}

	/**
	 * Dispense Action
	 * 
	 * @param mixNumber
	 *            ENUM - Mix algorithm
	 * @param value
	 *            Value to denominate
	 * @param currencyCode
	 *            Currency Code
	 * @param exponent
	 *            Currency exponent
	 * @param denominationItems
	 *            Vector with denominations items.
	 * @return dispense order with quantities
	 * @throws JxfsException
	 *             Main exception class
	 */
	public MEIDispenseOrder dispense(final int mixNumber, final long value, final String currencyCode, final int exponent, final Vector<JxfsDenominationItem> denominationItems) throws JxfsException {
		MEIDispenseOrder result = null;
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.dispense(new JxfsDispenseRequest(mixNumber, new JxfsDenomination(denominationItems, value, 0), new JxfsCurrency(new JxfsCurrencyCode(currencyCode), exponent), 2));
			}
		});
		if (event.getResult() != 0) {
			// The MEIJxfsException keeps the event data, so whatever order data the device
			// returned with the failure still reaches the caller.
			throw new MEIJxfsException(event.getResult(), event.getData());
		}
		result = (MEIDispenseOrder) event.getData();
		return result;
	}

	/**
	 * Direct IO 30015: Empty the specified cash unit.
	 * 
	 * @param name
	 *            MEICashUnit name
	 * @param toFloatLevel
	 *            Empty down to the float level
	 * @return Dispense order of the emptied cash unit
	 * @throws JxfsException
	 *             Main exception class
	 */
	public MEIDispenseOrder empty(final String name, final boolean toFloatLevel) throws JxfsException {
		MEIDispenseOrder result = null;
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(30015, new DirectIOEmptyParameters(name, toFloatLevel));
			}
		});
		if (event.getResult() != 0) {
			throw new MEIJxfsException(event.getResult(), event.getData());
		}
		result = (MEIDispenseOrder) event.getData();
		return result;
	}

	/**
	 * Direct IO 30060: Enable BNR status events.
	 * 
	 * @param eventsList
	 *            List of Status events.
	 * @throws JxfsException
	 *             Main exception class
	 */
	public void enableStatusEvents(final ArrayList<Integer> eventsList) throws JxfsException {
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(30060, new DirectIOEnableStatusEventsParameters(eventsList));
			}
		});
		if (event.getResult() != 0) {
			throw new MEIJxfsException(event.getResult(), event.getData());
		}
	}

	/**
	 * Generate and save an audit report of the BNR.
	 * 
	 * @param fileName full path, including the filename where the Audit
	 *                 file will be saved.
	 * @return Audit file, null on error
	 */
	public File generateAuditReport(String fileName) {
		File file = null;
		// Both flags are read from BnrControlProperties on every call, so a property change
		// applies to the next report. This overload and the two below log a JxfsException and
		// return null instead of throwing.
		boolean isCompressed = BnrControlProperties.getEnableAuditReportFileCompression();
		boolean isFull = BnrControlProperties.getEnableFullAuditReport();
		try {
			file = generateAuditReport(fileName, null, null, isCompressed, isFull);
		} catch (JxfsException e) {
			log.warn("generateAuditReport error", e);
		}
		return file;
	}

	/**
	 * Generate and save an audit report of the BNR.
	 * 
	 * @param fileName full path, including the filename where the Audit
	 *                 file will be saved.
	 * @param userInformation the user information
	 * @param automatInformation the automat information
	 * @return Audit file, null on error
	 */
	public File generateAuditReport(final String fileName, final UserInformation userInformation, final AutomatInformation automatInformation) {
		File file = null;
		boolean isCompressed = BnrControlProperties.getEnableAuditReportFileCompression();
		boolean isFull = BnrControlProperties.getEnableFullAuditReport();
		try {
			file = generateAuditReport(fileName, userInformation, automatInformation, isCompressed, isFull);
		} catch (JxfsException e) {
			log.warn("generateAuditReport error", e);
		}
		return file;
	}

	/**
	 * Generate and save an audit report of the BNR.
	 * 
	 * @param fileName full path, including the filename where the Audit
	 *                 file will be saved.
	 * @param userInformation the user information
	 * @param automatInformation the automat information
	 * @param isCompressed true to compress the file
	 * @return Audit file, null on error
	 */
	public File generateAuditReport(final String fileName, final UserInformation userInformation, final AutomatInformation automatInformation, final boolean isCompressed) {
		File file = null;
		// Only the full-report flag comes from the properties; compression is the caller's choice.
		boolean isFull = BnrControlProperties.getEnableFullAuditReport();
		try {
			file = generateAuditReport(fileName, userInformation, automatInformation, isCompressed, isFull);
		} catch (JxfsException e) {
			log.warn("generateAuditReport error", e);
		}
		return file;
	}

	/**
	 * Generate and save an audit report of the BNR.
	 * 
	 * @param fileName full path, including the filename where the Audit
	 *                 file will be saved.
	 * @param userInformation the user information
	 * @param automatInformation the automat information
	 * @param isCompressed true to compress the file
	 * @param isFull true to get a full report
	 * @return Audit file
	 * @throws JxfsException
	 *             Main exception class
	 */
	public File generateAuditReport(final String fileName, final UserInformation userInformation, final AutomatInformation automatInformation, final boolean isCompressed, final boolean isFull) throws JxfsException {
		File file = null;
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				// The parameter object takes isFull before isCompressed, the reverse of this
				// method's argument order; keep that order when editing the call.
				return control.directIO(30075, new DirectIOGenerateAuditReportParameters(fileName, ApiJxfsVersion.getVersion(), userInformation, automatInformation, isFull, isCompressed));
			}
		});
		if (event.getResult() == 0) {
			file = (File) event.getData();
			return file;
		}
		throw new JxfsException(event.getResult());
	}

	/**
	 * Direct IO 30018: Returns the BNR bill acceptance history.
	 * 
	 * @return Bill Acceptance history
	 * @throws JxfsException
	 *             Main exception class
	 */
	public MEIBillAcceptanceHistory getBillAcceptanceHistory() throws JxfsException {
		MEIBillAcceptanceHistory history = null;
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(30018, null);
			}
		});
		if (event.getResult() == 0) {
			history = (MEIBillAcceptanceHistory) event.getData();
			return history;
		}
		throw new JxfsException(event.getResult());
	}

	/**
	 * Direct IO 30024: Return the BNR bill dispense history.
	 * 
	 * @return Bill Dispense history
	 * @throws JxfsException
	 *             Main exception class
	 */
	public MEIBillDispenseHistory getBillDispenseHistory() throws JxfsException {
		MEIBillDispenseHistory history = null;
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(30024, null);
			}
		});
		if (event.getResult() == 0) {
			history = (MEIBillDispenseHistory) event.getData();
			return history;
		}
		throw new JxfsException(event.getResult());
	}

	/**
	 * Direct IO 30020: Gets the current bill routing option configuration
	 * values
	 * 
	 * @return The billRoutingOption
	 * @throws JxfsException
	 *             Main exception class
	 */
	public MEIBillRoutingOption getBillRoutingOption() throws JxfsException {
		MEIBillRoutingOption result = null;
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(30020, null);
			}
		});
		if (event.getResult() == 0) {
			result = (MEIBillRoutingOption) event.getData();
			return result;
		}
		throw new JxfsException(event.getResult());
	}

	/**
	 * Direct IO 30013: Returns the capabilities of the BNR.
	 * 
	 * @return Capabilities
	 * @throws JxfsException
	 *             Main exception class
	 */
	public MEICapabilities getCapabilities() throws JxfsException {
		MEICapabilities moduleIdentification = null;
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(30013, null);
			}
		});
		if (event.getResult() == 0) {
			moduleIdentification = (MEICapabilities) event.getData();
			return moduleIdentification;
		}
		throw new JxfsException(event.getResult());
	}

	/**
	 * Time of BNR module.
	 * 
	 * @return date and time of the module
	 * @throws JxfsException
	 *             Main exception class
	 */
	public Date getDateTime() throws JxfsException {
		Date result = null;
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.getDateTime();
			}
		});
		if (event.getResult() == 0) {
			result = (Date) event.getData();
			return result;
		}
		throw new JxfsException(event.getResult());
	}
	
	/**
	 * Direct IO 30061: To request the status events that are enabled.
	 * 
	 * @return Enabled status events list
	 * @throws JxfsException
	 *             Main exception class
	 */
	public ArrayList<Integer> getEnabledStatusEvents() throws JxfsException {
		ArrayList<Integer> result = null;
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(30061, null);
			}
		});
		if (event.getResult() == 0) {
			// Unchecked cast: the element type is not verified here, so a list holding other types
			// fails with a ClassCastException only when an element is read.
			result = (ArrayList<Integer>) event.getData();
			return result;
		}
		throw new JxfsException(event.getResult());
	}
	
	/**
	 * Direct IO 30025: Returns the BNR System failure history list.
	 * 
	 * @return System failure log
	 * @throws JxfsException
	 *             Main exception class
	 */
	public MEISystemFailureHistory getFailureHistory() throws JxfsException {
		MEISystemFailureHistory history = null;
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(30025, null);
			}
		});
		if (event.getResult() == 0) {
			history = (MEISystemFailureHistory) event.getData();
			return history;
		}
		throw new JxfsException(event.getResult());
	}

	/**
	 * Direct IO 30066: Returns the package firmware versions
	 * 
	 * @return Module Component Firmware versions
	 * @throws JxfsException
	 *             Main exception class
	 */
	public MEIFirmwarePackageVersion getFirmwarePackageVersion() throws JxfsException {
		MEIFirmwarePackageVersion version = null;
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(30066, null);
			}
		});
		if (event.getResult() == 0) {
			version = (MEIFirmwarePackageVersion) event.getData();
			return version;
		}
		throw new JxfsException(event.getResult());
	}
	
	/**
	 * Direct IO 30068-30069: Returns the list of history reports
	 * for the BNR
	 * 
	 * @return the history reports
	 * @throws JxfsException
	 *             Main exception class
	 */
	protected Vector<IReport> getHistoryReports() throws JxfsException {
		Vector<IReport> reports = new Vector<IReport>();
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(30068, null);
			}
		});
		if ((event != null) && (event.getResult() == 0)) {
			if (event.getData() instanceof IReport) {
				reports.add((IReport) event.getData());
			}
			boolean hasNext = true;
			// Paging loop: 30068 fetched the first report, and each 30069 call fetches the next
			// one. A null event or a nonzero result is the normal end of the list and is not
			// thrown; only a failure of the first call throws. Data that is not an IReport is
			// skipped without ending the loop.
			while (hasNext) {
				event = h.run(new ISynchronousOperation() {
					public int run(JxfsATM control) throws JxfsException {
						return control.directIO(30069, null);
					}
				});
				if ((event != null) && (event.getResult() == 0)) {
					if (event.getData() instanceof IReport) {
						reports.add((IReport) event.getData());
					}
				} else {
					hasNext = false;
				}
			}
			return reports;
		}
		throw new JxfsException(event.getResult());
	}

	/**
	 * Get the control of the modules
	 * 
	 * @return Module Control
	 */
	public MEIModuleControl getModuleControl() {
		return module;
	}

	/**
	 * Direct IO 30001: BNRs Modules
	 * 
	 * @return List of modules
	 * @throws JxfsException
	 *             Main exception class
	 */
	public ArrayList<Integer> getModules() throws JxfsException {
		ArrayList<Integer> modules = null;
		JxfsOperationCompleteEvent eventGetModules = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(30001, null);
			}
		});
		if (eventGetModules.getResult() == 0) {
			// Unchecked cast; a wrong element type shows up only when an element is read.
			modules = (ArrayList<Integer>) eventGetModules.getData();
			return modules;
		}
		throw new JxfsException(eventGetModules.getResult());
	}

	/**
	 * Get preventative maintenance Information
	 * 
	 * @return Preventative maintenance information
	 * @throws JxfsException
	 *             Main exception class
	 * @throws Exception
	 */
	public MEIPreventativeMaintenance getPreventativeMaintenance() throws JxfsException, Exception {
		MEIPreventativeMaintenance meiPm = null;
		try {
			// Preventative maintenance goes through a new Bnr instance on each call, not through
			// the JXFS helper h.
			IBnr bnr = new Bnr();
			IPreventativeMaintenance inPm = bnr.getPreventativeMaintenance();
			meiPm = PreventativeMaintenanceConverter.preventativeMaintenanceToMeiPreventativeMaintenance(inPm);

			log.info("The getPreventativeMaintenance action has been successfully performed");
			return meiPm;
		} catch (BnrException e) {
			log.error("BnrException. " + e.getCode() + " " + e.getMessage());
			throw new BnrJxfsException(e);
		} catch (Throwable e) {
			log.error("Throwable exception. " + e.getMessage());
			throw new JxfsException(1015, e.getMessage(), null);
		}
	}

	/**
	 * Direct IO 30026: Returns the BNR System Restart history list.
	 * 
	 * @return System Restart history log
	 * @throws JxfsException
	 *             Main exception class
	 */
	public MEISystemRestartHistory getRestartHistory() throws JxfsException {
		MEISystemRestartHistory history = null;
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(30026, null);
			}
		});
		if (event.getResult() == 0) {
			history = (MEISystemRestartHistory) event.getData();
			return history;
		}
		throw new JxfsException(event.getResult());
	}

	/**
	 * Direct IO 30036-30037: Returns the list of simple failure reports
	 * 
	 * @return the simple failure reports
	 * @throws JxfsException
	 *             Main exception class
	 */
	protected Vector<IReport> getSimpleFailureReports() throws JxfsException {
		Vector<IReport> reports = new Vector<IReport>();
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(30036, null);
			}
		});
		if ((event != null) && (event.getResult() == 0)) {
			if (event.getData() instanceof IReport) {
				reports.add((IReport) event.getData());
			}
			boolean hasNext = true;
			// Same paging as the history reports: 30037 is repeated until it gives a null event or
			// a nonzero result, which ends the list without an exception.
			while (hasNext) {
				event = h.run(new ISynchronousOperation() {
					public int run(JxfsATM control) throws JxfsException {
						return control.directIO(30037, null);
					}
				});
				if ((event != null) && (event.getResult() == 0)) {
					if (event.getData() instanceof IReport) {
						reports.add((IReport) event.getData());
					}
				} else {
					hasNext = false;
				}
			}
			return reports;
		}
		throw new JxfsException(event.getResult());
	}

	/**
	 * Direct IO 30012: Requests the status of the BNR.
	 * 
	 * @return status
	 * @throws JxfsException
	 *             Main exception class
	 */
	public MEIBnrStatus getStatus() throws JxfsException {
		MEIBnrStatus status = null;
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(30012, null);
			}
		});
		if (event.getResult() == 0) {
			status = (MEIBnrStatus) event.getData();
			return status;
		}
		throw new JxfsException(event.getResult());
	}

	/**
	 * Direct IO 30055: Returns the current special configuration setting for
	 * the BNR.
	 * 
	 * @return special configuration
	 * @throws JxfsException
	 *             Main exception class
	 */
	public String getSpecialConfiguration() throws JxfsException {
		String specialConfiguration = null;
		JxfsOperationCompleteEvent eventGetSpecialConfiguration = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(30055, null);
			}
		});
		if (eventGetSpecialConfiguration.getResult() == 0) {
			specialConfiguration = (String) eventGetSpecialConfiguration.getData();
			return specialConfiguration;
		}
		throw new JxfsException(eventGetSpecialConfiguration.getResult());
	}

	/**
	 * Direct IO 30049: Returns the BNR System configuration state.
	 * 
	 * @return SystemConfiguration
	 * @throws JxfsException
	 *             Main exception class
	 */
	public MEISystemConfiguration getSystemConfiguration() throws JxfsException {
		MEISystemConfiguration systemConfiguration = null;
		JxfsOperationCompleteEvent eventGetSystemConfiguration = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(30049, null);
			}
		});
		if (eventGetSystemConfiguration.getResult() == 0) {
			systemConfiguration = (MEISystemConfiguration) eventGetSystemConfiguration.getData();
			return systemConfiguration;
		}
		throw new JxfsException(eventGetSystemConfiguration.getResult());
	}

	/**
	 * Direct IO 30023: Returns the BNR System status.
	 * 
	 * @return System Status
	 * @throws JxfsException
	 *             Main exception class
	 */
	public MEISystemStatus getSystemStatus() throws JxfsException {
		MEISystemStatus systemStatus = null;
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(30023, null);
			}
		});
		if (event.getResult() == 0) {
			systemStatus = (MEISystemStatus) event.getData();
			return systemStatus;
		}
		throw new JxfsException(event.getResult());
	}

	/**
	 * Direct IO 30051: To request the current transaction status.
	 * 
	 * @return MEITransactionStatus
	 * @throws JxfsException
	 *             Main exception class
	 */
	public MEITransactionStatus getTransactionStatus() throws JxfsException {
		MEITransactionStatus transactionStatus = null;
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(30051, null);
			}
		});
		if (event.getResult() == 0) {
			transactionStatus = (MEITransactionStatus) event.getData();
			return transactionStatus;
		}
		throw new JxfsException(event.getResult());
	}

	/**
	 * Direct IO 30034/30035: Returns the list of reports of transport 
	 * errors
	 * 
	 * @return the transport error reports
	 * @throws JxfsException
	 *             Main exception class
	 */
	protected Vector<IReport> getTransportErrorReports() throws JxfsException {
		Vector<IReport> reports = new Vector<IReport>();
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(30034, null);
			}
		});
		if ((event != null) && (event.getResult() == 0)) {
			if (event.getData() instanceof IReport) {
				reports.add((IReport) event.getData());
			}
			boolean hasNext = true;
			// Same paging as the history reports: 30035 is repeated until it gives a null event or
			// a nonzero result, which ends the list without an exception.
			while (hasNext) {
				event = h.run(new ISynchronousOperation() {
					public int run(JxfsATM control) throws JxfsException {
						return control.directIO(30035, null);
					}
				});
				if ((event != null) && (event.getResult() == 0)) {
					if (event.getData() instanceof IReport) {
						reports.add((IReport) event.getData());
					}
				} else {
					hasNext = false;
				}
			}
			return reports;
		}
		throw new JxfsException(event.getResult());
	}

	/**
	 * Direct IO 30047/30048: Returns the list of reports of transport 
	 * events
	 * 
	 * @return the transport event reports
	 * @throws JxfsException
	 *             Main exception class
	 */
	protected Vector<IReport> getTransportEventReports() throws JxfsException {
		Vector<IReport> reports = new Vector<IReport>();
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(30047, null);
			}
		});
		if ((event != null) && (event.getResult() == 0)) {
			if (event.getData() instanceof IReport) {
				reports.add((IReport) event.getData());
			}
			boolean hasNext = true;
			// Same paging as the history reports: 30048 is repeated until it gives a null event or
			// a nonzero result, which ends the list without an exception.
			while (hasNext) {
				event = h.run(new ISynchronousOperation() {
					public int run(JxfsATM control) throws JxfsException {
						return control.directIO(30048, null);
					}
				});
				if ((event != null) && (event.getResult() == 0)) {
					if (event.getData() instanceof IReport) {
						reports.add((IReport) event.getData());
					}
				} else {
					hasNext = false;
				}
			}
			return reports;
		}
		throw new JxfsException(event.getResult());
	}

	/**
	 * Direct IO 30027: Returns the BNR System use history list.
	 * 
	 * @return System use history log
	 * @throws JxfsException
	 *             Main exception class
	 */
	public MEISystemUseHistory getUseHistory() throws JxfsException {
		MEISystemUseHistory history = null;
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(30027, null);
			}
		});
		if (event.getResult() == 0) {
			history = (MEISystemUseHistory) event.getData();
			return history;
		}
		throw new JxfsException(event.getResult());
	}

	/**
	 * Direct IO 30011: Gets log from bnr module.
	 * 
	 * @param logType type of log to read
	 * @return Log of the BNR module
	 * @throws JxfsException
	 *             Main exception class
	 */
	protected Vector<LogEntry> getLogs(final ILogEntryType.LogTypeEnum logType) throws JxfsException {
		Vector<LogEntry> logs = null;
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				// The log type is sent by ordinal, so the order of the LogTypeEnum constants is
				// part of the device request; reordering them selects a different log.
				return control.directIO(30011, new DirectIOGetLogParameters(logType.ordinal()));
			}
		});
		if (event.getResult() == 0) {
			// Unchecked cast; a wrong element type shows up only when an entry is read.
			logs = (Vector<LogEntry>) event.getData();
			return logs;
		} else {
			throw new JxfsException(event.getResult());
		}
	}

	/**
	 * Opens the synchronous helper for the BNR module
	 * 
	 * @throws JxfsException
	 *             Main exception class
	 */
	public void open() throws JxfsException {
		// Must be called before the operations above use the helper; close() releases it through
		// the same instance.
		h.open();
	}

	/**
	 * Direct IO 30043: Parks the BNR.
	 * 
	 * @throws JxfsException
	 *             Main exception class
	 */
	public void park() throws JxfsException {
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(30043, null);
			}
		});
		if (event.getResult() != 0) {
			throw new JxfsException(event.getResult());
		}
	}

	/**
	 * Presents bills
	 * 
	 * @return MEIDispenseOrder
	 * @throws JxfsException
	 *             Main exception class
	 */
	public MEIDispenseOrder present() throws JxfsException {
		MEIDispenseOrder result = null;
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.present();
			}
		});
		if (event.getResult() != 0) {
			throw new MEIJxfsException(event.getResult(), event.getData());
		}
		result = (MEIDispenseOrder) event.getData();
		return result;
	}

	/**
	 * Method preventativeMaintenanceCompleted. Notifies the system that a level
	 * of preventative maintenance has been performed.
	 * 
	 * @param level Level of PreventativeMaintenance.
	 * @throws JxfsException
	 *             JxfsException
	 * @throws Exception
	 */
	public void preventativeMaintenanceCompleted(MEIPreventativeMaintenance.Level level) throws JxfsException, Exception {
		try {
			IBnr bnr = new Bnr();
			// The level is passed by ordinal, so the order of the MEIPreventativeMaintenance.Level
			// constants must match the codes PreventativeMaintenanceLevel.getByCode expects;
			// reordering them changes which level is reported. A null level throws a
			// NullPointerException here, which comes out as code 1018.
			bnr.preventativeMaintenanceCompleted(PreventativeMaintenanceLevel.getByCode(level.ordinal()));

			log.info("The preventativeMaintenanceCompleted action has been successfully performed");
		} catch (BnrException e) {
			log.error("BnrException. " + e.getCode() + " " + e.getMessage());
			throw new BnrJxfsException(e);
		} catch (NullPointerException e) {
			log.error("NullPointerException exception. " + e.getMessage());
			throw new JxfsException(1018, e.getMessage(), null);
		} catch (Throwable e) {
			log.error("Throwable exception. " + e.getMessage());
			throw new JxfsException(1015, e.getMessage(), null);
		}
	}

	/**
	 * Direct IO 30074: Returns the set of BillsetIdInfo currently configured
	 * on the BNR module.
	 * 
	 * @return Vector set of BillsetIdInfo
	 * @throws JxfsException
	 *             Main exception class
	 */
	public Vector<BillsetIdInfo> queryBillsetIds() throws JxfsException {
		Vector<BillsetIdInfo> billsetIds = null;
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(30074, null);
			}
		});
		if (event.getResult() == 0) {
			// Unchecked cast; a wrong element type shows up only when an entry is read.
			billsetIds = (Vector<BillsetIdInfo>) event.getData();
			return billsetIds;
		}
		throw new JxfsException(event.getResult());
	}
	
	/**
	 * Returns all cash Info
	 * 
	 * @return MEICashUnit
	 * @throws JxfsException
	 *             Main exception class
	 */
	public MEICashUnit queryCashUnit() throws JxfsException {
		MEICashUnit resultedCashUnit = null;
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.queryCashUnit();
			}
		});
		if (event.getResult() == 0) {
			resultedCashUnit = (MEICashUnit) event.getData();
			return resultedCashUnit;
		}
		throw new JxfsException(event.getResult());
	}

	/**
	 * Query denominations saved on the module
	 * 
	 * @return vector with denominations
	 * @throws JxfsException
	 *             Main exception class
	 */
	public Vector<JxfsDenominationInfo> queryDenominations() throws JxfsException {
		Vector<JxfsDenominationInfo> denominations = null;
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.queryDenominations();
			}
		});
		if (event.getResult() == 0) {
			// Unchecked cast; a wrong element type shows up only when an entry is read.
			denominations = (Vector<JxfsDenominationInfo>) event.getData();
			return denominations;
		}
		throw new JxfsException(event.getResult());
	}

	/**
	 * Reset to normal mode of operation.
	 * 
	 * @throws JxfsException
	 *             Main exception class
	 */
	public void reset() throws JxfsException {
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.reset();
			}
		});
		if (event.getResult() != 0) {
			throw new JxfsException(event.getResult());
		}
	}

	/**
	 * Retracts to retract bin
	 * 
	 * @return MEICashUnit
	 * @throws JxfsException
	 *             Main exception class
	 */
	public MEICashUnit retract() throws JxfsException {
		MEICashUnit result = null;
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.retract(new JxfsRetractArea(0, 0, 0));
			}
		});
		if (event.getResult() != 0) {
			throw new MEIJxfsException(event.getResult(), event.getData());
		}
		result = (MEICashUnit) event.getData();
		return result;
	}

	/**
	 * Reject bills to reject bin
	 * 
	 * @return MEICashUnit
	 * @throws JxfsException
	 *             Main exception class
	 */
	public MEICashUnit reject() throws JxfsException {
		MEICashUnit result = null;
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.reject(true);
			}
		});
		if (event.getResult() != 0) {
			throw new MEIJxfsException(event.getResult(), event.getData());
		}
		result = (MEICashUnit) event.getData();
		return result;
	}

	/**
	 * Direct IO 30008: Reboots BNR
	 * 
	 * @throws JxfsException
	 *             Main exception class
	 */
	public void reboot() throws JxfsException {
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(30008, null);
			}
		});
		if (event.getResult() != 0) {
			throw new JxfsException(event.getResult());
		}
	}

	/**
	 * Direct IO 30067: Save history report
	 * 
	 * @param changeInfo
	 *            Information about the changes made
	 * @throws JxfsException
	 *             Main exception class
	 */
	public void saveHistoryReport(final String changeInfo) throws JxfsException {
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(30067, new DirectIOSaveHistoryReportParameter(changeInfo));
			}
		});
		if (event.getResult() != 0) {
			throw new JxfsException(event.getResult());
		}
	}

	/**
	 * Direct IO 30022: Performs a self test.
	 * 
	 * @throws JxfsException
	 *             Main exception class
	 */
	public void selfTest() throws JxfsException {
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(30022, null);
			}
		});
		if (event.getResult() != 0) {
			throw new JxfsException(event.getResult());
		}
	}

	/**
	 * Direct IO 30021: Sets the bill routing.
	 * 
	 * @param billRoutingOption
	 *            Bill routing option.
	 * @throws JxfsException
	 *             Main exception class
	 */
	public void setBillRoutingOption(final MEIBillRoutingOption billRoutingOption) throws JxfsException {
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(30021, new DirectIOSetDefaultBillRoutingParameters(billRoutingOption));
			}
		});
		if (event.getResult() != 0) {
			throw new JxfsException(event.getResult());
		}
	}

	/**
	 * Direct IO 30019: Set the specified module capabilities.
	 * 
	 * @param modifiedCapabilities
	 *            list of capabilities
	 * @throws JxfsException
	 *             Main exception class
	 */
	public void setCapabilities(final MEICapabilities modifiedCapabilities) throws JxfsException {
		JxfsOperationCompleteEvent eventGetCapabilities = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(30019, new DirectIOSetCapabilitiesParameters(modifiedCapabilities));
			}
		});
		if (eventGetCapabilities.getResult() != 0) {
			throw new JxfsException(eventGetCapabilities.getResult());
		}
	}

	/**
	 * Sets time on BNR module according to computer time.
	 * 
	 * @throws JxfsException
	 *             Main exception class
	 */
	public void setDateTime() throws JxfsException {
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				// The host clock is read when the helper runs the operation, not when setDateTime
				// is entered.
				return control.setDateTime(new Date());
			}
		});
		if (event.getResult() != 0) {
			throw new JxfsException(event.getResult());
		}
	}

	/**
	 * Direct IO 30050: Sets the BNRs system configuration settings.
	 * 
	 * @param modifiedSystemConfiguration
	 *            list of system configurations
	 * @throws JxfsException
	 *             Main exception class
	 */
	public void setSystemConfiguration(final MEISystemConfiguration modifiedSystemConfiguration) throws JxfsException {
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(30050, new DirectIOSetSystemConfigurationParameters(modifiedSystemConfiguration));
			}
		});
		if (event.getResult() != 0) {
			throw new JxfsException(event.getResult());
		}
	}

}
