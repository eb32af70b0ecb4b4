package com.zenrilor.bnr.jxfs.service.data.history.exchange;

/**
 * This class represent history data for cashboxes (drop cassettes).<br><br>
 * 
 * It contains following data:<br>
 * - moduleRemovalCount: counter of how many times device has detected removal of particular cashbox<br>
 * - levelChangedCount: counter of how many times cashbox has detected notes level change from not full to full or from full to not full<br>
 * - moduleChangedCount: counter of how many times device has detected module change (removed and inserted another in the same place)<br>
 * - moduleFullCount: counter of how many times cashbox has detected notes level change to full<br>
 */
public class MEICashBoxExchangeHistory extends MEIModuleBillCassetteExchangeHistory
{
	/**
	 * Cashbox history adds moduleFullCount to the bill cassette counters. Change this value only
	 * together with an intended break of the serialized form.
	 */
	private static final long serialVersionUID = -312317743169386365L;
	/**
	 * counter of how many times cashbox has detected notes level change to full
	 */
	private int moduleFullCount;
	
	/**
	 * Constructor of MEICashBoxExchangeHistory
	 * 
	 * @param moduleRemovalCount counter of how many times device has detected removal of particular cashbox
	 * @param levelChangeCount counter of how many times cashbox has detected notes level change from not full to full or from full to not full
	 * @param moduleChangedCount counter of how many times device has detected module change (removed and inserted another in the same place)
	 * @param moduleFullCount counter of how many times cashbox has detected notes level change to full
	 */
	public MEICashBoxExchangeHistory(int moduleRemovalCount, int levelChangeCount, int moduleChangedCount, int moduleFullCount)
	{
		super(moduleRemovalCount, levelChangeCount, moduleChangedCount);
		// moduleFullCount takes no part in the inherited equals and hashCode. Two cashbox
		// histories that differ only in it compare equal.
		this.moduleFullCount = moduleFullCount;
	}

	/**
	 * Gets moduleFullCount value
	 * 
	 * @return moduleFullCount value
	 */
	public int getModuleFullCount()
	{
		return moduleFullCount;
	}

	/**
     * {@inheritDoc}
     */
	public String toString()
	{
		// The output lists the counters but not moduleId.
		StringBuffer sb = new StringBuffer();
		
		sb.append("\nMEICashBoxExchangeHistory:\n");
		sb.append("- moduleRemovalCount: " + this.getModuleRemovalCount() + "\n");
		sb.append("- levelChangedCount: " + this.getLevelChangedCount() + "\n");
		sb.append("- moduleChangedCount: " + this.getModuleChangedCount() + "\n");
		sb.append("- moduleFullCount: " + this.getModuleFullCount() + "\n");
		
		return sb.toString();
	}
}
