/*
 * Extends MEIAlgoDetailedResult with an array of per-attribute distance and limit results. The
 * full constructor passes type and result to the superclass and keeps the caller's array. The
 * no-argument one reports AlgoTypeEnum.TWO_SETS_DIST_SUM as REJECTED with four default attributes.
 */
package com.zenrilor.bnr.jxfs.service.data.detailedResult;

import java.io.Serializable;

public class MEITwoSetsDistSumDetailedResult extends MEIAlgoDetailedResult implements Serializable{
    private static final long serialVersionUID = 8517709141685451745L;
    // public:
    
    public MEITwoSetsDistSumDetailedResult(AlgoTypeEnum type, AlgoDetailedResultEnum aResult, MEITwoSetsDistSumAlgoAttributeResult[] attributes)
    {
        super(type, aResult);
        this.attributes = attributes;
    }
    
    public MEITwoSetsDistSumDetailedResult()
    {
        super(AlgoTypeEnum.TWO_SETS_DIST_SUM, AlgoDetailedResultEnum.REJECTED);
        MEITwoSetsDistSumAlgoAttributeResult attribut = new MEITwoSetsDistSumAlgoAttributeResult();
        // All four slots refer to one shared MEITwoSetsDistSumAlgoAttributeResult instance, each
        // with dist 0 and limits {0,0}.
        attributes = new MEITwoSetsDistSumAlgoAttributeResult[] {attribut, attribut, attribut, attribut};
    }
    
    public MEITwoSetsDistSumAlgoAttributeResult[] getAttributes()
    {
        return attributes;
    }
    
    // private:
    
    private MEITwoSetsDistSumAlgoAttributeResult[] attributes = new MEITwoSetsDistSumAlgoAttributeResult[4];
}
