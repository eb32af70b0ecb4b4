/*
 * Holds one attribute's float distance and a float limits array. The no-argument constructor gives
 * distance 0 and limits {0,0}.
 */
package com.zenrilor.bnr.jxfs.service.data.detailedResult;

import java.io.Serializable;

public class MEITwoSetsDistSumAlgoAttributeResult implements Serializable{

    private static final long serialVersionUID = 5017011112873824811L;
    // public:
    
    public MEITwoSetsDistSumAlgoAttributeResult(float dist, float[] lim)
    {
        this.dist = dist;
        this.lim = lim;
    }
    
    public MEITwoSetsDistSumAlgoAttributeResult()
    {
        dist = 0;
        lim = new float[]{0,0};
    }
    
    public float getDist()
    {
        return dist;
    }
    
    public float[] getLim()
    {
        return lim;
    }
    
    // private:
    
    private float dist;
    /**
     * Both constructors assign lim, and they run after field initializers, so this two-slot array
     * is always replaced.
     */
    private float[] lim = new float[2];
}
