/*
 * Extends JxfsException with an optional attached data object, so callers can inspect both the
 * error code and data; getDataClass falls back to Object.class when nothing is attached.
 */
package com.zenrilor.bnr.jxfs.util;

import com.jxfs.events.JxfsException;

public class MEIJxfsException extends JxfsException {

	private static final long serialVersionUID = 6890699280064343453L;
	private Object data = null;

	public MEIJxfsException(int errorCode) {
		super(errorCode);
	}
	/**
	 * Passing null data leaves hasData false, the same as the single-argument constructor.
	 */
	public MEIJxfsException(int errorCode, Object data) {
		this(errorCode);
		this.data = data;
	}
	
	public Object getData() {
		return data;
	}
	public boolean hasData() {
		return data != null;
	}
	public Class<?> getDataClass() {
		if (hasData()) {
			return data.getClass();
		}
		else {
			return Object.class;
		}
	}

}
