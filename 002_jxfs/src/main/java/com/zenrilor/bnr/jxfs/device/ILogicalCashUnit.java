package com.zenrilor.bnr.jxfs.device;

/**
 * A logical cash unit: the notes of one cash type in a physical cash unit.
 */
public interface ILogicalCashUnit {
}
