/*
 * Extends MEIAlgoDetailedResult with an array of per-part float distances, one overall distance
 * and a float limits table. The no-argument constructor reports AlgoTypeEnum.ZONE_PARTS as
 * REJECTED, with ten zero part distances, distance 0 and a 2x2 zero table.
 */
package com.zenrilor.bnr.jxfs.service.data.detailedResult;

import java.io.Serializable;

public class MEIZonePartsMahalAlgoDetailedResult extends MEIAlgoDetailedResult implements Serializable {

    /**
     * This id is package-private rather than private, which Java serialization still honours.
     * Changing the value stops older streams from being read.
     */
    static final long serialVersionUID = 3396236652449046492L;
    
    public MEIZonePartsMahalAlgoDetailedResult(AlgoTypeEnum type, AlgoDetailedResultEnum globalResult, float[] partsDist, float dist, float[][] lim)
    {
        super(type, globalResult);
        this.partsDist = partsDist;
        this.dist = dist;
        this.lim = lim;
    }
    
    public MEIZonePartsMahalAlgoDetailedResult()
    {
        super(AlgoTypeEnum.ZONE_PARTS, AlgoDetailedResultEnum.REJECTED);
        
        partsDist = new float[]{0,0,0,0,0,0,0,0,0,0};
        dist = 0;
        lim = new float[][]{
                {0,0}, 
                {0,0}};
    }
    
    public float getDist()
    {
        return dist;
    }
    
    public float[][] getLim()
    {
        return lim;
    }
    
    public float[] getPartsDist()
    {
        return this.partsDist;
    }
    
    private float[] partsDist = new float[10];
    private float dist;
    private float[][] lim = new float[2][2];
}
