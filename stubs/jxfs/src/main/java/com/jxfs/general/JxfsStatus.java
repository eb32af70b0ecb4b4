// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.general;

/**
 * Base of the status a device service reports.
 */
public class JxfsStatus extends JxfsType {

	private static final long serialVersionUID = 1L;
}
