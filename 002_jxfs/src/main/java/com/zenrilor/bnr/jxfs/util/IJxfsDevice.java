/*
 * Exposes a JXFS base control, whose retrieval may throw JxfsException.
 */
package com.zenrilor.bnr.jxfs.util;

import com.jxfs.control.IJxfsBaseControl;
import com.jxfs.events.JxfsException;

public interface IJxfsDevice {
	public IJxfsBaseControl getJxfsControl() throws JxfsException;
}
