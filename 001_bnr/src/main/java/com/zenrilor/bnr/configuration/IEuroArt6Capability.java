/*
 * Read-only access to three flags: category 2, category 3 and unfit.
 */
package com.zenrilor.bnr.configuration;

public interface IEuroArt6Capability {

	boolean getCategory2();
	boolean getCategory3();
	boolean getUnfit();
}
