/*
 * Holds a test outcome as an array of MEITranspSupTestVectorResult entries plus a boolean flag.
 * The two-argument constructor takes both from the caller, and the no-argument one builds a
 * default result with one zeroed vector and success false.
 */
package com.zenrilor.bnr.jxfs.service.data.detailedResult;

import java.io.Serializable;

public class MEITranspSupTestDetailedResult implements Serializable{

    private static final long serialVersionUID = -5359865184965425979L;
    //public:
    
    public MEITranspSupTestDetailedResult(MEITranspSupTestVectorResult[] vectors, boolean success)
    {
        this.vectors = vectors;
        this.success = success;
    }
    
    public MEITranspSupTestDetailedResult()
    {
        // The default result holds exactly one vector with dist 0 and limits {0,0}, so getVectors
        // is neither null nor empty after this constructor.
        MEITranspSupTestVectorResult aTranspSupTestVectorResult = new MEITranspSupTestVectorResult();
        vectors = new MEITranspSupTestVectorResult[]{aTranspSupTestVectorResult};
        success = false;
    }
    
    public MEITranspSupTestVectorResult[] getVectors()
    {
        // Returns the stored array itself, so element writes by a caller change this result.
        return this.vectors;
    }
    
    /// Indication to conclude on transparent support
    public boolean isSuccess()
    {
        return this.success;
    }
    
    //private:
    private MEITranspSupTestVectorResult[] vectors = new MEITranspSupTestVectorResult[1];
    private boolean success;
}
