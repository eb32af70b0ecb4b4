/*
 * Holds four failure counters of one module as short values; Module.getFailureHistory yields
 * objects of this interface type.
 */
package com.zenrilor.bnr.module;

/**
 * Counting of billErrorCount, billJamCount, hardwareFailureCount and
 * TransportErrorCount,
 *
 */
public class ModuleFailureHistory implements IModuleFailureHistory
{
	/**
	 * The fields are protected, so subclasses can read or change the counters directly, but no
	 * setters are given.
	 */
	protected short hardwareFailureCount;
	protected short billJamCount;
	protected short billErrorCount;
	protected short transportErrorCount;

	/**
	 * All four arguments are shorts, so the compiler cannot catch swapped positions; pass them in
	 * exactly this order.
	 */
	public ModuleFailureHistory(short hardwareFailureCount, short billJamCount, short billErrorCount, short transportErrorCount)
	{
		this.hardwareFailureCount = hardwareFailureCount;
		this.billJamCount = billJamCount;
		this.billErrorCount = billErrorCount;
		this.transportErrorCount = transportErrorCount;
	}
	
	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModuleFailureHistory#getBillErrorCount()
	 */
	public short getBillErrorCount()
	{
		return billErrorCount;
	}
	
	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModuleFailureHistory#getBillJamCount()
	 */
	public short getBillJamCount()
	{
		return billJamCount;
	}
	
	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModuleFailureHistory#getHardwareFailureCount()
	 */
	public short getHardwareFailureCount()
	{
		return hardwareFailureCount;
	}
	
	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModuleFailureHistory#getTransportErrorCount()
	 */
	public short getTransportErrorCount()
	{
		return transportErrorCount;
	}
}
