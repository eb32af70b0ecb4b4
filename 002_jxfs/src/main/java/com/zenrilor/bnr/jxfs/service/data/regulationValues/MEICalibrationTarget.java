package com.zenrilor.bnr.jxfs.service.data.regulationValues;

import java.io.Serializable;

/**
 * This class represent the a part of the calibration target generic data for all the detectors.
 *
 */
public class MEICalibrationTarget extends AbstractValues implements Serializable {

	/** Generated UID */
	private static final long serialVersionUID = 2208184175765388950L;

	/** Measure in R1 */
	private int[] r1;
	
	/** Measure in R2 */
	private int[] r2;
	
	/** Measure in Tb */
	private int[] tb;

	/** Measure in Ta */
	private int ta;
	
	
	/**
	 * Create an instance of this class.
	 * @param r1 measure in R1
	 * @param r2 measure in R2
	 * @param tb measure in Tb
	 * @param ta measure in Ta
	 */
	public MEICalibrationTarget( final int[] r1, final int[] r2, final int[] tb, final int ta){
		// The three arrays are kept as passed in, not copied, and the getters return the same
		// instances, so a caller that changes an element changes this object too. Ta is a single
		// value, unlike the others.
		this.r1 = r1;
		this.r2 = r2;
		this.tb = tb;
		this.ta = ta;
	}


	/**
	 * Returns the measure in R1.
	 * @return the measure in R1
	 */
	public int[] getR1() {
		return this.r1;
	}


	/**
	 * Returns the measure in R2.
	 * @return the measure in R2
	 */
	public int[] getR2() {
		return this.r2;
	}


	/**
	 * Returns the measure in Ta.
	 * @return the measure in Ta
	 */
	public int getTa() {
		return this.ta;
	}


	/**
	 * Returns the measure in Tb.
	 * @return the measure in Tb
	 */
	public int[] getTb() {
		return this.tb;
	}

	
}
