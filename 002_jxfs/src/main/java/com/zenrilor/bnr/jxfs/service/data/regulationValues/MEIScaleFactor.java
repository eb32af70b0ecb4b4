package com.zenrilor.bnr.jxfs.service.data.regulationValues;

import java.io.Serializable;

/**
 * This class represent the scale factor data in each detectors.
 * 
 *
 */
public class MEIScaleFactor implements Serializable {

	/** Generated UID */
	private static final long serialVersionUID = 9036410500883505685L;

	/** scale factor data in R1 */
	private double[] r1;
	
	/** scale factor data in R2 */
	private double[] r2;
	
	/** scale factor data in Tb */
	private double[] tb;
	
	/** scale factor data in Ta */
	private double ta;

	
	/**
	 * Creates a instance of this class.
	 * @param r1 data in R1
	 * @param r2 data in R2
	 * @param tb data in Tb
	 * @param ta data in Ta
	 */
	public MEIScaleFactor( final double[] r1, 
						  final double[] r2, final double[] tb, final double ta){
		// This has the same layout as MEIDsrFactor: three arrays and a scalar Ta. The arrays are
		// not copied, so a caller that reuses them for another detector also changes the values
		// seen here.
		this.r1 = r1;
		this.r2 = r2;
		this.tb = tb;
		this.ta = ta;
	}


	/**
	 * Returns the data in R1.
	 * @return the data in R1
	 */
	public double[] getR1() {
		return this.r1;
	}


	/**
	 * Returns the data in R2.
	 * @return the data in R2
	 */
	public double[] getR2() {
		return this.r2;
	}


	/**
	 * Returns the data in Ta.
	 * @return the data in Ta
	 */
	public double getTa() {
		return this.ta;
	}


	/**
	 * Returns the data in Tb.
	 * @return the data in Tb
	 */
	public double[] getTb() {
		return this.tb;
	}


}
