/*
 * Wraps a raw transport status code as a JxfsTransportStatus and prints it through the MEIJxfsCode
 * entry that getByCode finds for that code.
 */
package com.zenrilor.bnr.jxfs.service.data;

import com.jxfs.control.cdr.JxfsTransportStatus;
import com.zenrilor.bnr.jxfs.service.MEIJxfsCode;

/**
 * MEI Transport Status codes
 */
public class MEITransportStatus extends JxfsTransportStatus {

	private static final long serialVersionUID = -9077952001861575162L;
	
	/**
	 * Copy of the code that was handed to the superclass, read only by toString.
	 */
	private int transportStatus;
	
	public MEITransportStatus(int transportStatus) {
		super(transportStatus);
		this.transportStatus = transportStatus;
	}

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("Transport Status:\n");
        // String concatenation inserts the looked-up entry's toString text, or the word "null" if
        // the lookup returns null.
        sb.append(" - "+MEIJxfsCode.getByCode(transportStatus));
        return sb.toString();
    }
}
