// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.service;

import com.jxfs.control.cdr.JxfsCashInOrder;
import com.jxfs.control.cdr.JxfsCurrency;
import com.jxfs.control.cdr.JxfsDenomination;
import com.jxfs.control.cdr.JxfsDispenseRequest;
import com.jxfs.control.cdr.JxfsRetractArea;
import com.jxfs.events.IJxfsEventNotification;
import com.jxfs.events.JxfsException;
import com.jxfs.general.JxfsType;

import java.util.Date;

/**
 * The device service a cash recycler control calls. Each operation takes the calling control's id last
 * and returns the identification id of the queued operation, whose end comes as an operation complete event.
 */
public interface IJxfsATMService {

	/**
	 * Registers a control.
	 * @param deviceControlType the control's type
	 * @param notification where the control's events go
	 * @return the control id
	 * @throws JxfsException when the registration is refused
	 */
	int registerControl(String deviceControlType, IJxfsEventNotification notification) throws JxfsException;

	/**
	 * Opens the device for a control.
	 * @param controlId the control
	 * @return the identification id
	 * @throws JxfsException when refused
	 */
	int open(int controlId) throws JxfsException;

	/**
	 * Closes the device for a control.
	 * @param controlId the control
	 * @return the identification id
	 * @throws JxfsException when refused
	 */
	int close(int controlId) throws JxfsException;

	/**
	 * Starts a device specific command.
	 * @param command the command number
	 * @param data the command's data, may be null
	 * @param controlId the control
	 * @return the identification id
	 * @throws JxfsException when refused
	 */
	int directIO(int command, JxfsType data, int controlId) throws JxfsException;

	/**
	 * Takes in cash.
	 * @param order what to take in
	 * @param controlId the control
	 * @return the identification id
	 * @throws JxfsException when refused
	 */
	int cashIn(JxfsCashInOrder order, int controlId) throws JxfsException;

	/**
	 * Starts a cash-in transaction.
	 * @param position the input position
	 * @param trustedUser whether the user is trusted
	 * @param controlId the control
	 * @return the identification id
	 * @throws JxfsException when refused
	 */
	int cashInStart(int position, boolean trustedUser, int controlId) throws JxfsException;

	/**
	 * Ends a cash-in transaction.
	 * @param controlId the control
	 * @return the identification id
	 * @throws JxfsException when refused
	 */
	int cashInEnd(int controlId) throws JxfsException;

	/**
	 * Rolls a cash-in transaction back.
	 * @param controlId the control
	 * @return the identification id
	 * @throws JxfsException when refused
	 */
	int cashInRollback(int controlId) throws JxfsException;

	/**
	 * Works out how an amount would be dispensed.
	 * @param mixNumber the mix
	 * @param denomination the amount and items
	 * @param currency the currency
	 * @param controlId the control
	 * @return the identification id
	 * @throws JxfsException when refused
	 */
	int denominate(int mixNumber, JxfsDenomination denomination, JxfsCurrency currency, int controlId) throws JxfsException;

	/**
	 * Dispenses an amount.
	 * @param request what to dispense
	 * @param controlId the control
	 * @return the identification id
	 * @throws JxfsException when refused
	 */
	int dispense(JxfsDispenseRequest request, int controlId) throws JxfsException;

	/**
	 * Presents the dispensed cash.
	 * @param controlId the control
	 * @return the identification id
	 * @throws JxfsException when refused
	 */
	int present(int controlId) throws JxfsException;

	/**
	 * Rejects cash.
	 * @param directionHint the direction hint
	 * @param controlId the control
	 * @return the identification id
	 * @throws JxfsException when refused
	 */
	int reject(boolean directionHint, int controlId) throws JxfsException;

	/**
	 * Retracts cash.
	 * @param area where to
	 * @param controlId the control
	 * @return the identification id
	 * @throws JxfsException when refused
	 */
	int retract(JxfsRetractArea area, int controlId) throws JxfsException;

	/**
	 * Resets the device.
	 * @param controlId the control
	 * @return the identification id
	 * @throws JxfsException when refused
	 */
	int reset(int controlId) throws JxfsException;

	/**
	 * Reads the cash units.
	 * @param controlId the control
	 * @return the identification id
	 * @throws JxfsException when refused
	 */
	int queryCashUnit(int controlId) throws JxfsException;

	/**
	 * Reads the denominations.
	 * @param controlId the control
	 * @return the identification id
	 * @throws JxfsException when refused
	 */
	int queryDenominations(int controlId) throws JxfsException;

	/**
	 * Reads the device's date and time.
	 * @param controlId the control
	 * @return the identification id
	 * @throws JxfsException when refused
	 */
	int getDateTime(int controlId) throws JxfsException;

	/**
	 * Sets the device's date and time.
	 * @param date the date and time
	 * @param controlId the control
	 * @return the identification id
	 * @throws JxfsException when refused
	 */
	int setDateTime(Date date, int controlId) throws JxfsException;
}
