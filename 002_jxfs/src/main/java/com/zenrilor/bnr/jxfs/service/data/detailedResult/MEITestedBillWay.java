/*
 * Value holder that pairs a MEICashType with a char, a WayOfIntroductionEnum, a SecurityLevelEnum
 * and an int phase number. The constructor sets every field once and the getters only read them
 * back, as no setter exists.
 */
package com.zenrilor.bnr.jxfs.service.data.detailedResult;

import com.zenrilor.bnr.jxfs.service.data.MEICashType;

import java.io.Serializable;

public class MEITestedBillWay implements Serializable{

    /**
     * Fixed stream version id; changing it stops earlier serialized instances from deserializing.
     */
    private static final long serialVersionUID = 8209168007998528586L;
    //public:
    
    public MEITestedBillWay(MEICashType cashType, char billSerie, 
            WayOfIntroductionEnum way, SecurityLevelEnum securityLevel, 
            int phaseNr)
    {
        // Arguments are stored as given with no null or range check, so a null cash type, way or
        // security level comes back unchanged from its getter.
        this.cashType = cashType;
        this.billSerie = billSerie;
        this.way = way;
        this.securityLevel = securityLevel;
        this.phaseNr = phaseNr;
    }
    
    public char getBillSerie()
    {
        return this.billSerie;
    }
    
    public MEICashType getCashType()
    {
        return this.cashType;
    }
    
    public int getPhaseNr()
    {
        return this.phaseNr;
    }
    
    public SecurityLevelEnum getSecurityLevel()
    {
        return this.securityLevel;
    }
    
    public WayOfIntroductionEnum getWay()
    {
        return this.way;
    }
    
    //private:
    
    private MEICashType cashType;
    
    private char billSerie;
    
    private WayOfIntroductionEnum way;
    
    private SecurityLevelEnum securityLevel;
    
    private int phaseNr;
}
