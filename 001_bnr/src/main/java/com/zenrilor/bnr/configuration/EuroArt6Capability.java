/*
 * Stores three boolean flags (category2, category3 and unfit), set once by the constructor and
 * read through getters; there are no setters, so the values never change after construction.
 */
package com.zenrilor.bnr.configuration;

public class EuroArt6Capability implements IEuroArt6Capability {

	private boolean category2;
	private boolean category3;
	private boolean unfit;

	public EuroArt6Capability(boolean category2, boolean category3, boolean unfit) {
		this.category2 = category2;
		this.category3 = category3;
		this.unfit = unfit;
	}

	/**
	 * @return the category2
	 */
	public boolean getCategory2() {
		return category2;
	}

	/**
	 * @return the category3
	 */
	public boolean getCategory3() {
		return category3;
	}

	/**
	 * @return the unfit
	 */
	public boolean getUnfit() {
		return unfit;
	}

}
