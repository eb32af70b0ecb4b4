/*
 * Two security levels, HIGH_ACCEPTANCE and HIGH_SECURITY, held by MEITestedBillWay.
 */
package com.zenrilor.bnr.jxfs.service.data.detailedResult;

public enum SecurityLevelEnum {
    HIGH_ACCEPTANCE, 
    
    HIGH_SECURITY
}
