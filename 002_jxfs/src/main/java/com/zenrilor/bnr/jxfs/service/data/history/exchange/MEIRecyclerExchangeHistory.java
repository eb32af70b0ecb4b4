package com.zenrilor.bnr.jxfs.service.data.history.exchange;

/**
 * This class represent history data for recycler module.<br><br>
 * 
 * It contains following data:<br>
 * - moduleRemovalCount: counter of how many times device has detected removal of particular recycler<br>
 * - levelChangedCount: counter of how many times recycler has detected notes level change from not empty to empty or from not empty to empty<br>
 * - moduleChangedCount: counter of how many times device has detected module change (removed and inserted another in the same place)<br>
 */
public class MEIRecyclerExchangeHistory extends MEIModuleBillCassetteExchangeHistory
{
	/**
	 * Recycler history adds no counters of its own. Equality and hashing come from
	 * MEIModuleBillCassetteExchangeHistory, so it differs from other module histories only by
	 * class and moduleId.
	 */
	private static final long serialVersionUID = 8698938086410554361L;

	/**
	 * Constructor of MEIRecyclerExchangeHistory object
	 * 
	 * @param moduleRemovalCount counter of how many times device has detected removal of particular recycler
	 * @param levelChangeCount counter of how many times recycler has detected notes level change from not empty to empty or from not empty to empty
	 * @param moduleChangedCount counter of how many times device has detected module change (removed and inserted another in the same place)
	 */
	public MEIRecyclerExchangeHistory(int moduleRemovalCount, int levelChangeCount, int moduleChangedCount)
	{
		// moduleId has to be set separately through setModuleId.
		super(moduleRemovalCount, levelChangeCount, moduleChangedCount);
	}
	
	/**
     * {@inheritDoc}
     */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		
		sb.append("\nMEIRecyclerExchangeHistory:\n");
		sb.append("- moduleRemovalCount: " + this.getModuleRemovalCount() + "\n");
		sb.append("- levelChangedCount: " + this.getLevelChangedCount() + "\n");
		sb.append("- moduleChangedCount: " + this.getModuleChangedCount() + "\n");
		
		return sb.toString();
	}
}
