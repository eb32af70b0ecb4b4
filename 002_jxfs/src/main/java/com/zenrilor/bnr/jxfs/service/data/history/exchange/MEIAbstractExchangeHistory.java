package com.zenrilor.bnr.jxfs.service.data.history.exchange;

import java.io.Serializable;

/**
 * This abstract class represent base class for modules history data.<br><br>
 * 
 * MEIAbstractExchangeHistory contains following data:<br>
 * - moduleRemovalCount: counter of how many times device has detected removal of particular module<br>
 * - levelChangedCount: counter of how many times particular module detected notes level change from not empty to empty or from not empty to empty<br>
 * - moduleChangedCount: counter of how many times device has detected module change (removed and inserted another in the same place)
 * @see MEIModuleBillCassetteExchangeHistory
 * @see MEILoaderExchangeHistory
 * @see MEIRecyclerExchangeHistory
 */
public abstract class MEIAbstractExchangeHistory implements Serializable
{

	/**
	 * The serialized form of this class and its subclasses is tied to this value. Changing it
	 * makes previously serialized history objects unreadable.
	 */
	private static final long serialVersionUID = 8520292465606014773L;
	/**
	 * device has detected removal of particular module 
	 */
	protected int moduleRemovalCount;
	/**
	 * particular module detected notes level change from not empty to empty or from not empty to empty
	 */
	protected int levelChangedCount;
	/**
	 * device has detected module change (removed and inserted another in the same place)
	 */
	protected int moduleChangedCount;
	
	/**
	 * Constructor of MEIAbstractExchangeHistory
	 * 
	 * @param moduleRemovalCount counter of how many times device has detected removal of particular module
	 * @param levelChangeCount counter of how many times particular module detected notes level change from not empty to empty or from not empty to empty
	 * @param moduleChangedCount counter of how many times device has detected module change (removed and inserted another in the same place)
	 */
	public MEIAbstractExchangeHistory(int moduleRemovalCount, int levelChangeCount, int moduleChangedCount)
	{
		// Counters are stored as given, with no range check. Nothing in these classes treats
		// negative values specially.
		this.moduleRemovalCount = moduleRemovalCount;
		this.levelChangedCount = levelChangeCount;
		this.moduleChangedCount = moduleChangedCount;
	}

	/**
     * {@inheritDoc}
     */
	public boolean equals(Object obj)
	{
		boolean result = false;
		
		// Because instanceof is used, any subclass instance with the same three counters compares
		// equal here. Subclasses narrow this in their own equals.
		if(obj != null && obj instanceof MEIAbstractExchangeHistory)
		{
			MEIAbstractExchangeHistory other = (MEIAbstractExchangeHistory) obj;
			
			if(levelChangedCount == other.levelChangedCount && moduleChangedCount == other.moduleChangedCount && moduleRemovalCount == other.moduleRemovalCount )
			{
				result = true;
			}
		}
		
		return result;
	}

	/**
	 * Gets levelChangedCount value
	 * 
	 * @return levelChangedCount value
	 */
	public int getLevelChangedCount()
	{
		return levelChangedCount;
	}

	/**
	 * Gets moduleChangedCount value
	 * 
	 * @return moduleChangedCount value
	 */
	public int getModuleChangedCount()
	{
		return moduleChangedCount;
	}

	/**
	 * Gets moduleRemovalCount value
	 * 
	 * @return moduleRemovalCount value
	 */
	public int getModuleRemovalCount()
	{
		return moduleRemovalCount;
	}

	/**
     * {@inheritDoc}
     */
	public int hashCode()
	{
		// Hashes exactly the three fields that equals compares, so equal objects get equal hashes.
		// Example: levelChangedCount 2, moduleChangedCount 0 and moduleRemovalCount 1 give
		// 31+2=33, then 33*31+0=1023, then 1023*31+1=31714.
		final int prime = 31;
		int result = 1;
		result = prime * result + levelChangedCount;
		result = prime * result + moduleChangedCount;
		result = prime * result + moduleRemovalCount;
		return result;
	}
	
}
