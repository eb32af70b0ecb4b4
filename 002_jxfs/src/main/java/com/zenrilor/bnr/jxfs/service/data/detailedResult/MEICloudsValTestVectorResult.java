package com.zenrilor.bnr.jxfs.service.data.detailedResult;

import java.io.Serializable;

/**
 * Implements data structure for details of the execution of a vector of the
 * clouds validity test
 */
public class MEICloudsValTestVectorResult implements Serializable {
	
	private static final long serialVersionUID = 7945379025488056279L;

	/**
	 * Vector distance
	 */
	private float dist;
	
	/**
	 * Vector limits
	 */
	private float[][] lim = new float[IDetailedResultConsts.NR_OF_SECURITY_LEVELS][IDetailedResultConsts.NR_OF_VALIDITY_LIMITS];
	
	/**
	 * lim is indexed [security level][validity limit], 2x2 by default; the passed array is stored
	 * as is, not copied.
	 */
	public MEICloudsValTestVectorResult(float dist, float[][] lim)
	{
		this.dist = dist;
		this.lim = lim;
	}
	
	/**
	 * Default constructor (0 distance, all limits 0)
	 */
	public MEICloudsValTestVectorResult() {
		
		dist = 0.0f;
		lim = new float[][] {{0.0f,0.0f},{0.0f,0.0f}};
	}

	/**
	 * @return Returns the dist.
	 */
	public float getDist() {
		return dist;
	}

	/**
	 * @return Returns the lim.
	 */
	public float[][] getLim() {
		return lim;
	}

}
