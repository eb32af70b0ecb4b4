/*
 * Wraps a raw vandalism status code as a JxfsVandalismStatus. Its text form comes from the
 * MEIJxfsCode entry that getByCode finds for that same code.
 */
package com.zenrilor.bnr.jxfs.service.data;

import com.jxfs.control.cdr.JxfsVandalismStatus;
import com.zenrilor.bnr.jxfs.service.MEIJxfsCode;

/**
 * Vandalism Status
 */
public class MEIVandalismStatus extends JxfsVandalismStatus{
	
	private static final long serialVersionUID = 5463658480323142427L;

	/**
	 * Copy of the code that was passed to the superclass constructor, kept here so toString can
	 * look it up.
	 */
	private int vandalismStatus;

	/**
	 * MEI Vandalism Status
	 * 
	 * @param vandalismStatus Current vandalism status
	 */
	public MEIVandalismStatus (int vandalismStatus) {
		super(vandalismStatus);
		this.vandalismStatus = vandalismStatus;
	}

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("Vandalism Status:\n");
        // String concatenation inserts the looked-up entry's toString text, or the word "null" if
        // the lookup returns null.
        sb.append(" - "+MEIJxfsCode.getByCode(vandalismStatus));
        return sb.toString();
    }
}
