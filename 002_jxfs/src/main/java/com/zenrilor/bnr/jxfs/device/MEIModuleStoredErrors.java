package com.zenrilor.bnr.jxfs.device;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The errors stored by a module.
 */
public class MEIModuleStoredErrors implements Serializable {

	private static final long serialVersionUID = 8708484558849517462L;

	private ArrayList<StoredErrorInfo> errors;

	/**
	 * Creates the stored errors of a module.
	 * @param errors the stored errors
	 */
	public MEIModuleStoredErrors(List<StoredErrorInfo> errors) {
		// Copies the given list, so later changes to the caller's list do not reach this object; a
		// null list throws NullPointerException.
		this.errors = new ArrayList<StoredErrorInfo>(errors);
	}

	/**
	 * @return the stored errors
	 */
	public List<StoredErrorInfo> getErrors() {
		// The list returned is the one held here, not a copy.
		return errors;
	}
}
