/*
 * Four validity grades, ordered by ordinal from UNKNOWN to VALID.
 */
package com.zenrilor.bnr.jxfs.service.data.detailedResult;

public enum ValidityLevelEnum {
    UNKNOWN,
    FORGERY,
    SUSPECT,
    VALID
}
