package com.zenrilor.bnr.jxfs.service.data.history.exchange;

import java.io.Serializable;

/**
 * This class is a base class for modules history data.<br><br>
 * 
 * MEIModuleBillCassetteExchangeHistory contains following data:<br>
 * - moduleRemovalCount: counter of how many times device has detected removal of particular module<br>
 * - levelChangedCount: counter of how many times particular module detected notes level change from not empty to empty or from not empty to empty<br>
 * - moduleChangedCount: counter of how many times device has detected module change (removed and inserted another in the same place)
 * @see MEICashBoxExchangeHistory
 * @see MEILoaderExchangeHistory
 * @see MEIRecyclerExchangeHistory
 */
public class MEIModuleBillCassetteExchangeHistory extends MEIAbstractExchangeHistory implements Serializable
{
	/**
	 * moduleId is not a constructor argument. It stays 0 until setModuleId is called.
	 */
	private static final long serialVersionUID = 6909549536791574887L;
	/**
	 * Identifier of cashbox (drop cassette) or loader which the counters concern
	 */
	private int moduleId;

	/**
	 * Constructor of MEIModuleBillCassetteExchangeHistory object
	 * 
	 * @param moduleRemovalCount counter of how many times device has detected removal of particular module
	 * @param levelChangedCount counter of how many times particular module detected notes level change from not empty to empty or from not empty to empty
	 * @param moduleChangedCount counter of how many times device has detected module change (removed and inserted another in the same place)
	 */
	public MEIModuleBillCassetteExchangeHistory(int moduleRemovalCount, int levelChangedCount, int moduleChangedCount)
	{
		super(moduleRemovalCount, levelChangedCount, moduleChangedCount);
	}

	/**
     * {@inheritDoc}
     */
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		// super.equals returns false for null, so obj is non-null when getClass() is called below.
		if (!super.equals(obj))
			return false;
		// This requires an exact class match, so a cashbox history and a recycler history with the
		// same counters and moduleId are not equal.
		if (getClass() != obj.getClass())
			return false;
		MEIModuleBillCassetteExchangeHistory other = (MEIModuleBillCassetteExchangeHistory) obj;
		if (moduleId != other.moduleId)
			return false;
		return true;
	}

	/**
	 * Gets moduleId value
	 * 
	 * @return moduleId value
	 */
	public int getModuleId()
	{
		return moduleId;
	}

	/**
     * {@inheritDoc}
     */
	public int hashCode()
	{
		final int prime = 31;
		// Extends the parent hash with moduleId, matching the extra field that equals checks.
		int result = super.hashCode();
		result = prime * result + moduleId;
		return result;
	}

	/**
	 * Sets value of moduleId
	 * 
	 * @param moduleId - identifier of cashbox (dropcassette) or loader which MEIModuleBillCassetteExchangeHistory concerns
	 */
	public void setModuleId(int moduleId)
	{
		this.moduleId = moduleId;
	}

	/**
	 * Checks if object refers to cashbox by means of instanceof MEICashBoxExchangeHistory
	 * 
	 * @return true if is cashbox related, false if not
	 */
	public boolean isCashboxHistory()
	{
		boolean result = false;
		
		// These checks go by the concrete subclass. A plain MEIModuleBillCassetteExchangeHistory
		// returns false from all three, and each of the three shown subclasses returns true from
		// exactly one.
		if(this instanceof MEICashBoxExchangeHistory)
		{
			result = true;
		}
		
		return result;
	}
	
	/**
	 * Checks if object refers to loader by means of instanceof MEILoaderExchangeHistory
	 * 
	 * @return true if is loader related, false if not
	 */
	public boolean isLoaderHistory()
	{
		boolean result = false;
		
		if(this instanceof MEILoaderExchangeHistory)
		{
			result = true;
		}
		
		return result;
	}
	
	/**
	 * Checks if object refers to recycler by means of instanceof MEIRecyclerExchangeHistory
	 * 
	 * @return true if is recycler related, false if not
	 */
	public boolean isRecyclerHistory()
	{
		boolean result = false;
		
		if(this instanceof MEIRecyclerExchangeHistory)
		{
			result = true;
		}
		
		return result;
	}
	
	/**
     * {@inheritDoc}
     */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		
		sb.append("\nMEIBillCassetteExchangeHistory:\n");
		sb.append("- moduleRemovalCount: " + this.getModuleRemovalCount() + "\n");
		sb.append("- levelChangedCount: " + this.getLevelChangedCount() + "\n");
		sb.append("- moduleChangedCount: " + this.getModuleChangedCount() + "\n");
		
		return sb.toString();
	}
	
	
}
