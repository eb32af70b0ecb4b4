/*
 * Names the target platforms as a plain enum without numeric codes.
 */
package com.zenrilor.bnr.enums;

public enum SupportedPlatforms {

    WIN_32,
    LINUX_32,
    ARM_LINUX_32;
}
