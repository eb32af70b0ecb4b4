/*
 * Extends the framework device status and keeps its own copy of the raw code, so toString can look
 * that code up in MEIJxfsCode. The parent constructor can reject the code with JxfsException,
 * which this constructor passes on to its caller.
 */
package com.zenrilor.bnr.jxfs.service.data;

import com.jxfs.control.cdr.JxfsDeviceStatus;
import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.jxfs.service.MEIJxfsCode;

public class MEIDeviceStatus extends JxfsDeviceStatus {
	
	private static final long serialVersionUID = 7917024412642650049L;
	
	private int deviceStatus;
	
	public MEIDeviceStatus(int deviceStatus) throws JxfsException {
		super(deviceStatus);
		
		this.deviceStatus = deviceStatus;
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer("Device Status:\n");
		
		// If getByCode returns null, string concatenation prints "null" here.
		sb.append(" - " + MEIJxfsCode.getByCode(deviceStatus));

		return sb.toString();
	}
}
