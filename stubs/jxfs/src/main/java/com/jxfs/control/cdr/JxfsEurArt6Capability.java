// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.control.cdr;

import com.jxfs.general.JxfsType;

/**
 * Capability of the EU article 6 classification.
 */
public class JxfsEurArt6Capability extends JxfsType {

	private static final long serialVersionUID = 1L;

	private boolean category2;
	private boolean category3;
	private boolean unfit;

	/**
	 * Creates it from its values.
	 * @param category2 whether category 2 notes are told apart
	 * @param category3 whether category 3 notes are told apart
	 * @param unfit whether unfit notes are told apart
	 */
	public JxfsEurArt6Capability(boolean category2, boolean category3, boolean unfit) {
		this.category2 = category2;
		this.category3 = category3;
		this.unfit = unfit;
	}

	/**
	 * @return whether category 2 notes are told apart
	 */
	public boolean isCategory2() {
		return category2;
	}

	/**
	 * @return whether category 3 notes are told apart
	 */
	public boolean isCategory3() {
		return category3;
	}

	/**
	 * @return whether unfit notes are told apart
	 */
	public boolean isUnfit() {
		return unfit;
	}
}
