package com.zenrilor.bnr.cashunit;

/**
 * A physical cash unit reduced to its name and bill count.
 */
public class SimplifiedPcu implements ISimplifiedPcu {

	private String name;
	private short count;

	/**
	 * Instantiates a new SimplifiedPcu.
	 *
	 * @param name the physical cash unit name
	 * @param count the number of bills in it
	 */
	public SimplifiedPcu(String name, short count) {
		this.name = name;
		this.count = count;
	}

	/**
	 * @return the physical cash unit name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the number of bills
	 */
	public short getCount() {
		return count;
	}
}
