/*
 * Pairs one float distance with a float limits array. The no-argument constructor gives distance 0
 * and the two-element array {0,0}.
 */
package com.zenrilor.bnr.jxfs.service.data.detailedResult;

import java.io.Serializable;

public class MEITranspSupTestVectorResult implements Serializable{

    private static final long serialVersionUID = -3406900196290359182L;
    
    public MEITranspSupTestVectorResult(float dist, float[] lim)
    {
        this.dist = dist;
        // The array is kept by reference, not copied, and its length is not checked against two.
        this.lim = lim;
    }
    
    public MEITranspSupTestVectorResult()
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
    
    private float dist;
    private float[] lim = new float[2];
}
