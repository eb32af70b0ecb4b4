/*
 * Wraps module-level device commands as blocking calls on top of a shared
 * SynchronousJxfsOperationHelper. Every method builds an anonymous ISynchronousOperation whose run
 * method calls directIO on the JxfsATM control with a fixed command number and a parameter object
 * built from the method's arguments, most often only the module id. The helper runs that operation
 * and returns a JxfsOperationCompleteEvent. Query methods then cast the event's data to the
 * expected type, while command methods only look at the result code. The helper given to the
 * constructor is the only state, so every call on one instance goes through the same helper.
 */
package com.zenrilor.bnr.jxfs.util;

import com.jxfs.control.cdr.JxfsATM;
import com.jxfs.events.JxfsException;
import com.jxfs.events.JxfsOperationCompleteEvent;
import com.zenrilor.bnr.jxfs.device.MEIModuleIdentification;
import com.zenrilor.bnr.jxfs.device.MEIModuleStoredErrors;
import com.zenrilor.bnr.jxfs.device.state.MEIModuleStatus;
import com.zenrilor.bnr.jxfs.service.data.MEIJxfsCashType;
import com.zenrilor.bnr.jxfs.service.data.MEIMaintenanceInfo;
import com.zenrilor.bnr.jxfs.service.data.history.exchange.MEIModuleBillCassetteExchangeHistory;
import com.zenrilor.bnr.jxfs.service.data.history.failure.MEIModuleFailureHistory;
import com.zenrilor.bnr.jxfs.service.data.history.restart.MEIModuleRestartHistory;
import com.zenrilor.bnr.jxfs.service.data.history.use.MEIModuleUseHistory;
import com.zenrilor.bnr.jxfs.service.data.regulationValues.MEIRegulationValues;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOModuleIdParameter;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOModuleSetCashTypeParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOModuleSetEmpParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOModuleSetIdentificationParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOSetMaintenanceIntervalParameters;

/**
 * Module operations executed synchronously through directIO commands.
 * A result of 0 means success; any other result is thrown as a JxfsException.
 */
public class MEIModuleControl {

	/**
	 * Runs each operation and returns its completion event; it is set once in the constructor and
	 * never reassigned in this class.
	 */
	private SynchronousJxfsOperationHelper h;

	/**
	 * Protected, so instances come from this package or from subclasses, which supply the helper;
	 * a null helper would make every method fail with a NullPointerException at h.run.
	 */
	protected MEIModuleControl(SynchronousJxfsOperationHelper h) {
		this.h = h;
	}

	/**
	 * Gets the cash type of the given module.
	 */
	public MEIJxfsCashType getCashType(final int moduleId) throws JxfsException {
		MEIJxfsCashType result = null;
		
		// The method arguments are final so the anonymous operation can capture them; the int
		// returned by directIO goes back to the helper, and the outcome is read from the event the
		// helper returns.
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(
						30046,
						new DirectIOModuleIdParameter(moduleId));
			}
		});
		
		// Only a zero result reaches the cast; for example a result of 5 skips it and is rethrown
		// as JxfsException(5).
		if (event.getResult() == 0) {
			// The cast trusts the event data type: null data yields a null return, and data of
			// another class raises ClassCastException rather than JxfsException.
			result = (MEIJxfsCashType) event.getData();
		}
		else {
			// Only the numeric result travels in the exception; any data attached to the failed
			// event is dropped.
			throw new JxfsException(event.getResult());
		}
		return result;		
	}
	
	/**
	 * Gets the bill cassette exchange history of the given module.
	 */
	public MEIModuleBillCassetteExchangeHistory getBillCassetteExchangeHistory(final int moduleId) throws JxfsException {
		MEIModuleBillCassetteExchangeHistory history = null;
		
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(
						30031,
						new DirectIOModuleIdParameter(moduleId));
			}
		});
		
		// Same pattern as getCashType with a different command number; the data is cast to the
		// exchange history type.
		if (event.getResult() == 0) {
			history = (MEIModuleBillCassetteExchangeHistory) event.getData(); 
		}
		else {
			throw new JxfsException(event.getResult());
		}
		return history;		
	}
	
	/**
	 * Gets the failure history of the given module.
	 */
	public MEIModuleFailureHistory getFailureHistory(final int moduleId) throws JxfsException {
		MEIModuleFailureHistory history = null;
		
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(
						30029,
						new DirectIOModuleIdParameter(moduleId));
			}
		});
		
		// Success casts the event data to the failure history; a non-zero result is thrown with
		// that code unchanged.
		if (event.getResult() == 0) {
			history = (MEIModuleFailureHistory) event.getData(); 
		}
		else {
			throw new JxfsException(event.getResult());
		}
		return history;		
	}
	
	/**
	 * Gets the identification of the given module.
	 */
	public MEIModuleIdentification getIdentification(final int moduleId) throws JxfsException {
		MEIModuleIdentification moduleIdentification = null;
		
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(
						30003,
						new DirectIOModuleIdParameter(moduleId));
			}
		});
		
		// The identification object comes straight from the event data, so a null payload is
		// returned as null without error.
		if (event.getResult() == 0) {
			moduleIdentification = (MEIModuleIdentification) event.getData(); 
		}
		else {
			throw new JxfsException(event.getResult());
		}
		return moduleIdentification;		
	}
	
	/**
	 * Gets the maintenance information of the given module.
	 */
	public MEIMaintenanceInfo getMaintenanceInfo(final int moduleId) throws JxfsException {
		MEIMaintenanceInfo result = null;
		
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(
						30062,
						new DirectIOModuleIdParameter(moduleId));
			}
		});
		
		// Maintenance info is read here; maintenanceDone and setMaintenanceInterval send their own
		// commands for the same module id.
		if (event.getResult() == 0) {
			result = (MEIMaintenanceInfo) event.getData(); 
		}
		else {
			throw new JxfsException(event.getResult());
		}
		return result;		
	}
	
	/**
	 * Gets the stored errors of the given module.
	 */
	public MEIModuleStoredErrors getStoredErrors(final int moduleId) throws JxfsException {
		MEIModuleStoredErrors result = null;
		
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(
						30070,
						new DirectIOModuleIdParameter(moduleId));
			}
		});
		
		// Stored errors arrive as the event data and are cast without a type check.
		if (event.getResult() == 0) {
			result = (MEIModuleStoredErrors) event.getData(); 
		}
		else {
			throw new JxfsException(event.getResult());
		}
		return result;		
	}	
	
	/**
	 * Returns the raw event data as Object without a cast, so callers must check its type
	 * themselves; being protected, it is reached only from this package and subclasses.
	 */
	protected Object getMeasures(final int moduleId) throws JxfsException {
		Object measures = null;
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(
						30059,
						new DirectIOModuleIdParameter(moduleId));
			}
		});
		
		if (event.getResult() == 0) {
			measures =  event.getData();
		}
		else {
			throw new JxfsException(event.getResult());
		}
		return measures;		
	}

	protected MEIRegulationValues getRegulationValues(final int moduleId) throws JxfsException {
		MEIRegulationValues regulationValues = null;
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(
						30041,
						new DirectIOModuleIdParameter(moduleId));
			}
		});
		
		if (event.getResult() == 0) {
			// Unlike the public getters, this type check turns unexpected data into null instead
			// of a ClassCastException, so a zero result can still return null.
			if (event.getData() instanceof MEIRegulationValues) {
				regulationValues = (MEIRegulationValues) event.getData();
			}
			else {
				// No regulation values available in the returned data
				regulationValues = null;
			}
		}
		else {
			throw new JxfsException(event.getResult());
		}
		return regulationValues;		
	}

	/**
	 * Gets the restart history of the given module.
	 */
	public MEIModuleRestartHistory getRestartHistory(final int moduleId) throws JxfsException {
		MEIModuleRestartHistory history = null;
		
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(
						30030,
						new DirectIOModuleIdParameter(moduleId));
			}
		});
		
		// Success casts the event data to the restart history type; any other result becomes a
		// JxfsException.
		if (event.getResult() == 0) {
			history = (MEIModuleRestartHistory) event.getData(); 
		}
		else {
			throw new JxfsException(event.getResult());
		}
		return history;		
	}

	/**
	 * Gets the state of the given module.
	 */
	public MEIModuleStatus getState(final int moduleId) throws JxfsException {
		MEIModuleStatus moduleStatus = null;
		
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(
						30006,
						new DirectIOModuleIdParameter(moduleId));
			}
		});
		
		// The status is whatever object the event carries; null data gives a null status rather
		// than an error.
		if (event.getResult() == 0) {
			moduleStatus = (MEIModuleStatus) event.getData(); 
		}
		else {
			throw new JxfsException(event.getResult());
		}
		return moduleStatus;
	}
	
	/**
	 * Gets the use history of the given module.
	 */
	public MEIModuleUseHistory getUseHistory(final int moduleId) throws JxfsException {
		MEIModuleUseHistory history = null;
		
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(
						30028,
						new DirectIOModuleIdParameter(moduleId));
			}
		});
		
		// Success casts the event data to the use history type; a non-zero result is rethrown.
		if (event.getResult() == 0) {
			history = (MEIModuleUseHistory) event.getData(); 
		}
		else {
			throw new JxfsException(event.getResult());
		}
		return history;		
	}
	
	/**
	 * Signals that the maintenance of the given module has been done.
	 */
	public void maintenanceDone(final int moduleId) throws JxfsException {
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(
						30063,
						new DirectIOModuleIdParameter(moduleId));
			}
		});
		
		// Command methods ignore the event data entirely and return normally only when the result
		// is zero; any non-zero result is thrown.
		if (event.getResult() != 0) {
			throw new JxfsException(event.getResult());
		}		
	}
	
	/**
	 * Parks the given module.
	 */
	public void park(final int moduleId) throws JxfsException {
		// Sends the module id alone; completion is signalled only by the absence of an exception.
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(
						30042,
						new DirectIOModuleIdParameter(moduleId));
			}
		});
		
		if (event.getResult() != 0) {
			throw new JxfsException(event.getResult());
		}		
	}
	
	/**
	 * Reverts the given module to boot.
	 */
	public void revertToBoot(final int moduleId) throws JxfsException {
		// Same command shape as park, with only the module id as parameter and a non-zero result
		// thrown.
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				return control.directIO(
						30065,
						new DirectIOModuleIdParameter(moduleId));
			}
		});
		
		if (event.getResult() != 0) {
			throw new JxfsException(event.getResult());
		}		
	}

	/**
	 * Sends an EMP command to an element of the given module.
	 */
	public void setEmp(final int moduleId, final int elementId, final int commandId, final int param1, final int param2) throws JxfsException {
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				// All five int arguments are passed unchanged to the parameter object, in the
				// order received; nothing in this method checks their ranges.
				return control.directIO(
						30052,
						new DirectIOModuleSetEmpParameters(moduleId, elementId, commandId, param1, param2));
			}
		});
		
		if (event.getResult() != 0) {
			throw new JxfsException(event.getResult());
		}		
	}
	
	/**
	 * Sets the cash type of the given module.
	 */
	public void setCashType(final int moduleId, final MEIJxfsCashType cashType) throws JxfsException {
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				// The cash type object is handed to the parameter object as given; this method
				// does not check it for null.
				return control.directIO(
						30045,
						new DirectIOModuleSetCashTypeParameters(moduleId, cashType));
			}
		});
		
		if (event.getResult() != 0) {
			throw new JxfsException(event.getResult());
		}		
	}
	
	/**
	 * Sets the identification string of the given module.
	 */
	public void setIdentification(final int moduleId, final String stringIdentification) throws JxfsException {
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				// The identification string is passed without any length or null check in this
				// method.
				return control.directIO(
						30016,
						new DirectIOModuleSetIdentificationParameters(moduleId,stringIdentification));
			}
		});
		
		if (event.getResult() != 0) {
			throw new JxfsException(event.getResult());
		}		
	}
	
	/**
	 * Sets the maintenance interval of the given module.
	 */
	public void setMaintenanceInterval(final int moduleId, final long interval) throws JxfsException {
		JxfsOperationCompleteEvent event = h.run(new ISynchronousOperation() {
			public int run(JxfsATM control) throws JxfsException {
				// The long interval is narrowed with an int cast, so only its low 32 bits reach
				// the parameter object; values up to Integer.MAX_VALUE pass unchanged.
				return control.directIO(
						30064,
						new DirectIOSetMaintenanceIntervalParameters(moduleId, (int)interval));
			}
		});
		
		if (event.getResult() != 0) {
			throw new JxfsException(event.getResult());
		}		
	}
	
}
