// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.control.cdr;

import com.jxfs.control.IJxfsCashRecyclerControl;
import com.jxfs.control.JxfsBaseControl;
import com.jxfs.events.JxfsException;
import com.jxfs.service.IJxfsATMService;

import java.util.Date;

/**
 * The application-side control of a cash recycler. Each operation is forwarded to the service with this
 * control's id and returns the identification id that the operation's complete event will carry.
 */
public class JxfsATM extends JxfsBaseControl implements IJxfsCashRecyclerControl {

	/**
	 * Creates the control and registers it with the service.
	 * @param deviceName the logical name of the device
	 * @param service the service of the device
	 * @throws JxfsException when the service refuses the registration
	 */
	public JxfsATM(String deviceName, IJxfsATMService service) throws JxfsException {
		super(deviceName, service);
	}

	/**
	 * Takes in cash.
	 * @param order what to take in; its parts may be null
	 * @return the identification id
	 * @throws JxfsException when the service refuses it
	 */
	public int cashIn(JxfsCashInOrder order) throws JxfsException {
		return service.cashIn(order, controlId);
	}

	/**
	 * Starts a cash-in transaction.
	 * @param position the input position
	 * @param trustedUser whether the user is trusted
	 * @return the identification id
	 * @throws JxfsException when the service refuses it
	 */
	public int cashInStart(int position, boolean trustedUser) throws JxfsException {
		return service.cashInStart(position, trustedUser, controlId);
	}

	/**
	 * Ends a cash-in transaction.
	 * @return the identification id
	 * @throws JxfsException when the service refuses it
	 */
	public int cashInEnd() throws JxfsException {
		return service.cashInEnd(controlId);
	}

	/**
	 * Rolls a cash-in transaction back.
	 * @return the identification id
	 * @throws JxfsException when the service refuses it
	 */
	public int cashInRollback() throws JxfsException {
		return service.cashInRollback(controlId);
	}

	/**
	 * Works out how an amount would be dispensed.
	 * @param mixNumber the mix
	 * @param denomination the amount and items
	 * @param currency the currency
	 * @return the identification id
	 * @throws JxfsException when the service refuses it
	 */
	public int denominate(int mixNumber, JxfsDenomination denomination, JxfsCurrency currency) throws JxfsException {
		return service.denominate(mixNumber, denomination, currency, controlId);
	}

	/**
	 * Dispenses an amount.
	 * @param request what to dispense
	 * @return the identification id
	 * @throws JxfsException when the service refuses it
	 */
	public int dispense(JxfsDispenseRequest request) throws JxfsException {
		return service.dispense(request, controlId);
	}

	/**
	 * Presents the dispensed cash.
	 * @return the identification id
	 * @throws JxfsException when the service refuses it
	 */
	public int present() throws JxfsException {
		return service.present(controlId);
	}

	/**
	 * Rejects cash.
	 * @param directionHint the direction hint
	 * @return the identification id
	 * @throws JxfsException when the service refuses it
	 */
	public int reject(boolean directionHint) throws JxfsException {
		return service.reject(directionHint, controlId);
	}

	/**
	 * Retracts cash.
	 * @param area where to
	 * @return the identification id
	 * @throws JxfsException when the service refuses it
	 */
	public int retract(JxfsRetractArea area) throws JxfsException {
		return service.retract(area, controlId);
	}

	/**
	 * Resets the device.
	 * @return the identification id
	 * @throws JxfsException when the service refuses it
	 */
	public int reset() throws JxfsException {
		return service.reset(controlId);
	}

	/**
	 * Reads the cash units.
	 * @return the identification id
	 * @throws JxfsException when the service refuses it
	 */
	public int queryCashUnit() throws JxfsException {
		return service.queryCashUnit(controlId);
	}

	/**
	 * Reads the denominations.
	 * @return the identification id
	 * @throws JxfsException when the service refuses it
	 */
	public int queryDenominations() throws JxfsException {
		return service.queryDenominations(controlId);
	}

	/**
	 * Reads the device's date and time.
	 * @return the identification id
	 * @throws JxfsException when the service refuses it
	 */
	public int getDateTime() throws JxfsException {
		return service.getDateTime(controlId);
	}

	/**
	 * Sets the device's date and time.
	 * @param date the date and time
	 * @return the identification id
	 * @throws JxfsException when the service refuses it
	 */
	public int setDateTime(Date date) throws JxfsException {
		return service.setDateTime(date, controlId);
	}
}
