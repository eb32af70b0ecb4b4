/*
 * Wraps a cash unit in a status object whose text form is simply the cash unit's own text.
 */
package com.zenrilor.bnr.jxfs.service.data;

import com.jxfs.control.cdr.JxfsCashUnit;
import com.jxfs.control.cdr.JxfsCashUnitStatus;

public class MEICashUnitStatus extends JxfsCashUnitStatus {
	
	private static final long serialVersionUID = -6777623916971599833L;

	public MEICashUnitStatus(JxfsCashUnit cashUnit) {
		super(cashUnit);
	}
	
	
	public String toString() {
		
		return getCashUnit().toString();
	}
	
}
