package com.zenrilor.bnr.jxfs.service.data.detailedResult;

/**
 * WAY_UNKNOWN sits at ordinal 0, so WAY_1 to WAY_4 have ordinals 1 to 4, matching their numbers.
 */
public enum WayOfIntroductionEnum {
    ///Way of introduction is not known
    WAY_UNKNOWN,
    
    WAY_1,
    
    WAY_2,
    
    WAY_3,
    
    WAY_4
}
