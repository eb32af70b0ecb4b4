package com.zenrilor.bnr.jxfs.service.data.regulationValues;

import java.io.Serializable;

/**
 * This class represent the residual offsets.<br/>
 * 
 *
 */
public class MEIResidualOffset implements Serializable {

	/** Generated UID */
	private static final long serialVersionUID = -7888426474685822076L;
	
	/** data in R1 */
	private double[] r1;
	
	/** data in R2 */
	private double[] r2;
	
	/** data in Tb with high gain */
	private double[] tbWithHighGain;
	
	
	/** data in Tb with low gain */
	private double[] tbWithLowGain;
	
	/** data in Ta */
	private double[] ta;

	
	/**
	 * Creates a instance of this class.
	 * @param r1 data in R1
	 * @param r2 data in R2
	 * @param tbWithHighGain data in Tb with high gain
	 * @param tbWithLowGain data in Tb with low gain
	 * @param ta data in Ta
	 */
	public MEIResidualOffset( final double[] r1, final double[] r2, 
			   			final double[] tbWithHighGain, final double[] tbWithLowGain, final double[] ta){
		// Unlike the other detector classes, Ta is an array here and Tb is split into high and low
		// gain sets. All five arrays are kept by reference, so edits through the getters alter
		// this instance. No check ties their lengths together.
		this.r1 = r1;
		this.r2 = r2;
		this.tbWithHighGain = tbWithHighGain;
		this.tbWithLowGain = tbWithLowGain;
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
	public double[] getTa() {
		return this.ta;
	}


	/**
	 * Returns the data in Tb with high gain.
	 * @return the data in Tb with high gain
	 */
	public double[] getTbWithHighGain() {
		return this.tbWithHighGain;
	}


	/**
	 * Returns the data in Tb with low gain.
	 * @return the data in Tb with low gain
	 */
	public double[] getTbWithLowGain() {
		return this.tbWithLowGain;
	}

}
