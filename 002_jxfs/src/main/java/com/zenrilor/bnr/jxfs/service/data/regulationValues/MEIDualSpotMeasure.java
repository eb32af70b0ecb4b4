package com.zenrilor.bnr.jxfs.service.data.regulationValues;

import java.io.Serializable;

/**
 * This class represent the measures when working with the dual spot in R1, R2, tb and ta of each detectors.
 *  
 *
 */
public class MEIDualSpotMeasure implements Serializable {

	/** Generated UID */
	private static final long serialVersionUID = 8970947318633145539L;
	/** Measure in R1 */
	private int[] r1;
	/** Measure in R2 */
	private int[] r2;
	/** Measure in tb */
	private int[] tb;
	/** Measure in ta */
	private int ta;

	
	/**
	 * Creates a instance of this class.
	 * @param r1 : measures in R1
	 * @param r2 : measures in R2
	 * @param tb : measures in Tb
	 * @param ta : measures in Ta
	 */
	public MEIDualSpotMeasure(	final int[]  r1,
								final int[]  r2,
								final int[]  tb,
								final int ta){			
		// The caller's arrays are stored directly. Later writes through getR1, getR2 or getTb, or
		// to the original arrays, are seen by every holder of this object. Null arrays are
		// accepted and returned as null.
		this.r1 = r1;
		this.r2 = r2;
		this.tb = tb;
		this.ta = ta;
	}

	
	/**
	 * Returns the measures in R1.
	 * @return the measures in R1
	 */
	public int[] getR1() {
		return this.r1;
	}


	/**
	 * Returns the measures in R2.
	 * @return the measures in R2
	 */
	public int[] getR2() {
		return this.r2;
	}


	/**
	 * Returns the measures in Ta.
	 * @return the measures in Ta
	 */
	public int getTa() {
		return this.ta;
	}


	/**
	 * Returns the measures in Tb.
	 * @return the measures in Tb
	 */
	public int[] getTb() {
		return this.tb;
	}
	
}
