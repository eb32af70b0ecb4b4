/*
 * One step run against a JxfsATM control, returning an int result.
 */
package com.zenrilor.bnr.jxfs.util;

import com.jxfs.control.cdr.JxfsATM;
import com.jxfs.events.JxfsException;

public interface ISynchronousOperation {
	public int run(JxfsATM control) throws JxfsException;
}
