package com.zenrilor.bnr.jxfs.device;

/**
 * Types of device a firmware is meant for.
 */
public enum DeviceType {
	/** The BNR cash recycler. */
	BNR
}
