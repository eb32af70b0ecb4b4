// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.control.cdr;

import com.jxfs.general.JxfsType;

/**
 * A mix table of a dispenser. The project only keeps them in lists.
 */
public class JxfsMixTable extends JxfsType {

	private static final long serialVersionUID = 1L;
}
