// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.control.cdr;

import com.jxfs.general.JxfsType;

import java.util.Vector;

/**
 * A denomination: items, amount and cash box amount.
 */
public class JxfsDenomination extends JxfsType {

	private static final long serialVersionUID = 1L;

	private Vector items;
	private long amount;
	private long cashBox;

	/**
	 * Creates it from its values.
	 * @param items the items (JxfsDenominationItem), may be null
	 * @param amount the amount
	 * @param cashBox the amount from the cash box
	 */
	public JxfsDenomination(Vector items, long amount, long cashBox) {
		this.items = items;
		this.amount = amount;
		this.cashBox = cashBox;
	}

	/**
	 * @return the items (JxfsDenominationItem), may be null
	 */
	public Vector getItems() {
		return items;
	}

	/**
	 * @return the amount
	 */
	public long getAmount() {
		return amount;
	}

	/**
	 * @return the amount from the cash box
	 */
	public long getCashBox() {
		return cashBox;
	}
}
