/*
 * Extends MEIAlgoDetailedResult with one float distance and a float limits table. The no-argument
 * constructor reports AlgoTypeEnum.ZONES_MAHAL as REJECTED, with distance 0 and all four limits in
 * its 2x2 table set to 0.
 */
package com.zenrilor.bnr.jxfs.service.data.detailedResult;

import java.io.Serializable;

public class MEIZonesMahalAlgoDetailedResult extends MEIAlgoDetailedResult implements Serializable{

    private static final long serialVersionUID = -1985479786607446721L;
    // public:
    
    public MEIZonesMahalAlgoDetailedResult(AlgoTypeEnum type, AlgoDetailedResultEnum aResult, float dist, float[][] lim)
    {
        super(type, aResult);
        this.dist = dist;
        // The limits array is stored by reference and getLim returns it as is, so its shape is
        // whatever the caller passed.
        this.lim = lim;
    }
    
    public MEIZonesMahalAlgoDetailedResult()
    {
        super(AlgoTypeEnum.ZONES_MAHAL, AlgoDetailedResultEnum.REJECTED);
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
    
    // private:
    private float dist;
    private float[][] lim = new float[2][2];
}
