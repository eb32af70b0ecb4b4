/*
 * Wraps a JXFS dispense order so that its denomination can be read as the MEI subtype and the
 * whole order can be printed for logs. The constructor only forwards to the parent.
 * getMEIDenomination builds a fresh MEIDenomination from the parent's denomination on each call,
 * and toString prints that first, then the order fields and the currency.
 */
package com.zenrilor.bnr.jxfs.service.data;

import com.jxfs.control.cdr.JxfsCurrency;
import com.jxfs.control.cdr.JxfsDenomination;
import com.jxfs.control.cdr.JxfsDispenseOrder;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * MEI JXFS Dispense Order
 */
public class MEIDispenseOrder extends JxfsDispenseOrder {
	private static final long serialVersionUID = -6340676996009319880L;

	public MEIDispenseOrder(int orderID, int queueID, JxfsDenomination denomination, JxfsCurrency currency,
			Date when, long delay, int position) {
		super(orderID, queueID, denomination, currency, when, delay, position);

	}

	/**
	 * Returns a new object on each call, built from the items, amount and cash box of the parent's
	 * denomination.
	 */
	public MEIDenomination getMEIDenomination() {
		return new MEIDenomination(getDenomination().getItems(), getDenomination().getAmount(), getDenomination()
						.getCashBox());
	}

	@Override
	public String toString() {
		MEIDenomination denomination = getMEIDenomination();
		StringBuffer sb = new StringBuffer();
		sb.append("Dispense Order:\n");
		sb.append("\n" + denomination.toString());
		sb.append("\n - orderID=" + getOrderID());
		sb.append("\n - queueID=" + getQueueID());
		// A new formatter is made on every call, so no SimpleDateFormat, which is not thread-safe,
		// is shared between threads.
		sb.append("\n - date=" + new SimpleDateFormat("yyyyMMdd'T'HH:mm:ss").format(getWhen()));
		sb.append("\n - delay=" + getDelay());
		sb.append("\n - position=" + getPosition() + "\n");
		sb.append("\nCurrency:\n");
		sb.append("\n - currency code = " + getCurrency().getCurrencyCode().getCurrencyCode());
		sb.append("\n - exponent = " + getCurrency().getExponent());
		return sb.toString();
	}
}
