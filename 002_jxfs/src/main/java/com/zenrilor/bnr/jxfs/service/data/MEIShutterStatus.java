/*
 * Wraps a shutter status code and renders it in toString as a "Shutter Status:" header followed by
 * the MEIJxfsCode entry looked up for that code.
 */
package com.zenrilor.bnr.jxfs.service.data;

import com.jxfs.control.cdr.JxfsShutterStatus;
import com.zenrilor.bnr.jxfs.service.MEIJxfsCode;

public class MEIShutterStatus extends JxfsShutterStatus {
	
	private static final long serialVersionUID = 1290473026763307678L;
	
	/**
	 * Copy of the constructor argument, so toString reads the same code that was passed to the
	 * superclass.
	 */
	private int shutterStatus;
	
	public MEIShutterStatus(int status) {
		super(status);
		this.shutterStatus = status;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("Shutter Status:\n");
		sb.append(" - " + MEIJxfsCode.getByCode(this.shutterStatus));
		return sb.toString();
	}
}
