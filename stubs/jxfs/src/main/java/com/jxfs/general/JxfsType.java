// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.general;

import java.io.Serializable;

/**
 * Base of the J/XFS data classes; carries data between service and control.
 */
public class JxfsType implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Creates an instance without values.
	 */
	public JxfsType() {
	}
}
