package com.zenrilor.bnr.jxfs.service.data.history.exchange;

/**
 * This class represent history data for loader modules.<br><br>
 * 
 * It contains following data:<br>
 * - moduleRemovalCount: counter of how many times device has detected removal of particular loader module<br>
 * - levelChangedCount: counter of how many times loader has detected notes level change from not empty to empty or from not empty to empty<br>
 * - moduleChangedCount: counter of how many times device has detected module change (removed and inserted another in the same place)<br>
 * - moduleEmptyCount: counter of how many times loader has detected notes level change from not empty to empty<br>
 * - wrongDenominationCount: counter of how many times device has detected session on its finalization that contains at least one bill cassette that contains notes from another currency (counter counts all denominations that have the same currency)<br>
 */
public class MEILoaderExchangeHistory extends MEIModuleBillCassetteExchangeHistory
{
	/**
	 * Loader history adds moduleEmptyCount, wrongDenominationCount and the optional
	 * billNotValidCount to the bill cassette counters.
	 */
	private static final long serialVersionUID = -5180981952792507272L;
	/**
	 * counter of how many times loader has detected notes level change from not empty to empty
	 */
	private int moduleEmptyCount;
	/**
	 * counter of how many times device has detected session on its finalization that contains at least one bill cassette that contains notes from another currency (counter counts all denominations that have the same currency)
	 */
	private int wrongDenominationCount;
	/**
	 * -1 indicates counter not assigned
	 */
	private int billNotValidCount = -1;
	
	/**
	 * Constructor of MEILoaderExchangeHistory
	 * 
	 * @param moduleRemovalCount counter of how many times device has detected removal of particular loader module
	 * @param levelChangeCount counter of how many times loader has detected notes level change from not empty to empty or from not empty to empty
	 * @param moduleChangedCount counter of how many times device has detected module change (removed and inserted another in the same place)
	 * @param moduleEmptyCount counter of how many times loader has detected notes level change from not empty to empty
	 * @param wrongDenominationCount counter of how many times device has detected session on its finalization that contains at least one bill cassette that contains notes from another currency (counter counts all denominations that have the same currency)
	 */
	public MEILoaderExchangeHistory(int moduleRemovalCount, int levelChangeCount, int moduleChangedCount, int moduleEmptyCount, int wrongDenominationCount)
	{
		super(moduleRemovalCount, levelChangeCount, moduleChangedCount);
		// The constructor leaves billNotValidCount alone, so it stays -1 (not set) until
		// setBillNotValidCount is called.
		this.moduleEmptyCount = moduleEmptyCount;
		// None of the loader specific counters enters equals or hashCode. Those come from the base
		// classes and compare only the three shared counters and moduleId.
		this.wrongDenominationCount = wrongDenominationCount;
	}

	/**
	 * Gets moduleEmptyCount value
	 * 
	 * @return moduleEmptyCount value
	 */
	public int getModuleEmptyCount()
	{
		return moduleEmptyCount;
	}

	/**
	 * Gets wrongDenominationCount value
	 * 
	 * @return wrongDenominationCount value
	 */
	public int getWrongDenominationCount()
	{
		return wrongDenominationCount;
	}
	

	/**
     * {@inheritDoc}
     */
	public String toString()
	{
		// billNotValidCount is not printed, whether it is set or not.
		StringBuffer sb = new StringBuffer();
		
		sb.append("\nMEILoaderExchangeHistory:\n");
		sb.append("- moduleRemovalCount: " + this.getModuleRemovalCount() + "\n");
		sb.append("- levelChangedCount: " + this.getLevelChangedCount() + "\n");
		sb.append("- moduleChangedCount: " + this.getModuleChangedCount() + "\n");
		sb.append("- moduleEmptyCount: " + this.getModuleEmptyCount() + "\n");
		sb.append("- wrongDenominationCount: " + this.getWrongDenominationCount() + "\n");
		
		return sb.toString();
	}

	
	/**
	 * Returns value of counter of number of times bill was not valid
	 * 
	 * @return value of counter of number of times bill was not valid
	 */
	public int getBillNotValidCount()
	{
		return billNotValidCount;
	}

	/**
	 * Sets value of counter of number of times bill was not valid
	 * 
	 * @param billNotValidCount counter of number of times bill was not valid
	 */
	public void setBillNotValidCount(int billNotValidCount)
	{
		// Any value is accepted. Passing -1 makes hasBillNotValidCount return false again.
		this.billNotValidCount = billNotValidCount;
	}
	
	/**
	 * Checks if billNotValidCount is set
	 * 
	 * @return true if billNotValidCount is set - contains data, false if not
	 */
	public boolean hasBillNotValidCount()
	{
		// -1 is the only "not set" marker; any other negative value counts as set.
		return billNotValidCount != -1;
	}
}
