package com.zenrilor.bnr.jxfs.service.data.detailedResult;

import java.io.Serializable;

/**
 * Implements data structure for details of the execution of a denomination test
 * attribute
 */
public class MEIDenoTestAttributeResult implements Serializable {

	private static final long serialVersionUID = 5017011112873824811L;

	private float dist;
	
	private float[] lim = new float[IDetailedResultConsts.NR_OF_VALIDITY_LIMITS];
	
	/**
	 * The formatters read lim[0] and lim[1], so lim must hold at least NR_OF_VALIDITY_LIMITS
	 * entries or printing throws.
	 */
	public MEIDenoTestAttributeResult(float dist, float[] lim)
	{
		this.dist = dist;
		this.lim = lim;
	}
	
	public MEIDenoTestAttributeResult() {
		
		dist = 0.0f;
		lim = new float[] {0.0f,0.0f};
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
	public float[] getLim() {
		return lim;
	}

}
