package com.zenrilor.bnr.jxfs.service.data.regulationValues;

import java.io.Serializable;

/**
 * This class represent the set points to set the high and low gain resistors in the Offset/Adder card.
 * 
 *
 */
public class MEIOffsetAdderSetPoints implements Serializable {

	/** Generated UID */
	private static final long serialVersionUID = -9096043658243243518L;
	
	/** SetPoint Value for High Gain */
	private int setPointForHighGain;
	
	/** SetPoint Value for Low Gain */
	private int setPointForLowGain;

	
	/**
	 * Creates a instance of this class.
	 * @param setPointForHighGain : the set point value to set the high gain resistors
	 * @param setPointForLowGain : the set point value to set the low gain resistors
	 */
	public MEIOffsetAdderSetPoints(final int setPointForHighGain, final int setPointForLowGain){
		// Both set points are plain ints with no range check, and the getters return whatever the
		// caller passed. There are no setters, so an instance never changes after construction.
		this.setPointForHighGain = setPointForHighGain;
		this.setPointForLowGain = setPointForLowGain;
	}
	
	/**
	 * Returns the set point value to set the high gain resistors.
	 * @return the set point value to set the high gain resistors
	 */
	public int getSetPointForHighGain() {
		return setPointForHighGain;
	}

	
	/**
	 * Returns the set point value to set the low gain resistors.
	 * @return the set point value to set the low gain resistors
	 */
	public int getSetPointForLowGain() {
		return this.setPointForLowGain;
	}
}
