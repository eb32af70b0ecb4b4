package com.zenrilor.bnr.jxfs.service.data.regulationValues;

import java.io.Serializable;

/**
 * This class represent the DSR factor in each detectors.
 * 
 *
 */
public class MEIDsrFactor implements Serializable {

	/** Generated UID */
	private static final long serialVersionUID = -6051378696261791148L;

	/** Factor in R1 */
	private double[] r1;
	
	/** Factor in R2 */
	private double[] r2;
	
	/** Factor in Tb */
	private double[] tb;
	
	
	/** Factor in Ta */
	private double ta;

	
	/**
	 * Creates a instance of this class.
	 * @param r1 data in R1
	 * @param r2 data in R2
	 * @param tb data in Tb
	 * @param ta data in Ta
	 */
	public MEIDsrFactor( final double[] r1, 
						  final double[] r2, final double[] tb, final double ta){
		// The arrays are stored by reference and returned unchanged by the getters. Nothing here
		// checks for null or matching lengths, so r1, r2 and tb may differ in size.
		this.r1 = r1;
		this.r2 = r2;
		this.tb = tb;
		this.ta = ta;
	}


	/**
	 * Returns the factor in R1.
	 * @return the factor in R1
	 */
	public double[] getR1() {
		return this.r1;
	}


	/**
	 * Returns the factor in R2.
	 * @return the factor in R2
	 */
	public double[] getR2() {
		return this.r2;
	}


	/**
	 * Returns the factor in Ta.
	 * @return the factor in ta
	 */
	public double getTa() {
		return this.ta;
	}


	/**
	 * Returns the factor in Tb.
	 * @return the factor in tb
	 */
	public double[] getTb() {
		return this.tb;
	}
	
}
