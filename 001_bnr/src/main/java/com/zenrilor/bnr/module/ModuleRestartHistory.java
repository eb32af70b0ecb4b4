package com.zenrilor.bnr.module;

/**
 * The Restart History object. Contains the count for both restarts,
 * PowerupCount and InternalResetCount.
 *
 */
public class ModuleRestartHistory implements IModuleRestartHistory
{
	private short powerUpCount;
	private short internalResetCount;

	/**
	 * The power-up count comes first and the internal reset count second. Both are shorts, so
	 * swapping them compiles, and each is limited to -32768 to 32767.
	 */
	public ModuleRestartHistory(short powerUpCount, short internalResetCount)
	{
		this.powerUpCount = powerUpCount;
		this.internalResetCount = internalResetCount;
	}
	
	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModuleRestartHistory#getInternalResetCount()
	 */
	public short getInternalResetCount()
	{
		return internalResetCount;
	}
	
	/* (non-Javadoc)
	 * @see com.zenrilor.bnr.module.IModuleRestartHistory#getPowerUpCount()
	 */
	public short getPowerUpCount()
	{
		return powerUpCount;
	}
}
