// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.control.cdr;

import com.jxfs.general.JxfsType;

import java.util.Date;

/**
 * A dispense order.
 */
public class JxfsDispenseOrder extends JxfsType {

	private static final long serialVersionUID = 1L;

	private int orderID;
	private int queueID;
	private JxfsDenomination denomination;
	private JxfsCurrency currency;
	private Date when;
	private long delay;
	private int position;

	/**
	 * Creates it from its values.
	 * @param orderID the order id
	 * @param queueID the queue id
	 * @param denomination the denomination
	 * @param currency the currency
	 * @param when the time of the order
	 * @param delay the delay
	 * @param position the output position
	 */
	public JxfsDispenseOrder(int orderID, int queueID, JxfsDenomination denomination, JxfsCurrency currency, Date when, long delay, int position) {
		this.orderID = orderID;
		this.queueID = queueID;
		this.denomination = denomination;
		this.currency = currency;
		this.when = when;
		this.delay = delay;
		this.position = position;
	}

	/**
	 * @return the order id
	 */
	public int getOrderID() {
		return orderID;
	}

	/**
	 * @return the queue id
	 */
	public int getQueueID() {
		return queueID;
	}

	/**
	 * @return the denomination
	 */
	public JxfsDenomination getDenomination() {
		return denomination;
	}

	/**
	 * @return the currency
	 */
	public JxfsCurrency getCurrency() {
		return currency;
	}

	/**
	 * @return the time of the order
	 */
	public Date getWhen() {
		return when;
	}

	/**
	 * @return the delay
	 */
	public long getDelay() {
		return delay;
	}

	/**
	 * @return the output position
	 */
	public int getPosition() {
		return position;
	}
}
