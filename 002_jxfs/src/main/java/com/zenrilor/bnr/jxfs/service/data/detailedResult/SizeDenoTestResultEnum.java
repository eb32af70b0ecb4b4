/*
 * Result codes of a size check: ok, bad length, bad width or unknown.
 */
package com.zenrilor.bnr.jxfs.service.data.detailedResult;

public enum SizeDenoTestResultEnum {
    TEST_OK,
    BAD_LENGTH,
    BAD_WIDTH,
    UNKNOWN
}
