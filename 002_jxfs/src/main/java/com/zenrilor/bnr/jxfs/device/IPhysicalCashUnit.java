package com.zenrilor.bnr.jxfs.device;

/**
 * A physical cash unit: a cashbox, a recycler, a loader or the bundler.
 */
public interface IPhysicalCashUnit {
}
