package com.zenrilor.bnr.jxfs.service.data.history.failure;

import java.io.Serializable;

/**
 * This abstract class represent base class for modules history data (loader, recycler and cashbox).<br><br>
 * 
 * MEIDefaultModuleFailureHistory contains following data:<br>
 * - hardwareFailureCount: counter of how many times device has detected hardware failure that is not associated with bill stop in particular module<br>
 * - billJamCount: counter of how many times device has detected bill jam error in particular module<br>
 * - billErrorCount: counter of how many times device has detected error concerning particular module, that is not classified yet<br>
 * - transportErrorCount: counter how many times device has detected transport error; this counter indicates numbers of transport errors that are not to be classified
 * @see MEIModuleFailureHistory
 * @see MEILoaderFailureHistory
 * @see MEICashboxFailureHistory
 */
public abstract class MEIDefaultModuleFailureHistory implements Serializable
{
	/**
	 * -1 marks a counter the device did not report, while 0 is a real count. Subclasses read these
	 * protected fields directly.
	 */
	private static final long serialVersionUID = -5133420546411143655L;
	/**
	 * counter of how many times device has detected hardware failure that is not associated with bill stop in particular module; default is -1 that indicates it is not set
	 */
	protected int hardwareFailureCount = -1;
	/**
	 * counter of how many times device has detected bill jam error in particular module; default is -1 that indicates it is not set
	 */
	protected int billJamCount = -1;
	/**
	 * counter of how many times device has detected error concerning particular module, that is not classified yet; default is -1 that indicates it is not set
	 */
	protected int billErrorCount = -1;
	/**
	 * counter how many times device has detected transport error; this counter indicates numbers of transport errors that are not to be classified; default is -1 that indicates it is not set
	 */
	protected int transportErrorCount = -1;

	/**
	 * Constructor of MEIDefaultModuleFailureHistory object
	 * 
	 * @param hardwareFailureCount counter of how many times device has detected hardware failure that is not associated with bill stop in particular module
	 * @param billJamCount counter of how many times device has detected bill jam error in particular module
	 */
	public MEIDefaultModuleFailureHistory(int hardwareFailureCount, int billJamCount)
	{
		// With this constructor, billErrorCount and transportErrorCount keep their -1 default. Use
		// the setters or the four-argument constructor to fill them.
		this.hardwareFailureCount = hardwareFailureCount;
		this.billJamCount = billJamCount;
	}
	
	/**
	 * Constructor of MEIDefaultModuleFailureHistory object
	 * 
	 * @param hardwareFailureCount counter of how many times device has detected hardware failure that is not associated with bill stop in particular module
	 * @param billJamCount counter of how many times device has detected bill jam error in particular module
	 * @param billErrorCount counter of how many times device has detected error concerning particular module, that is not classified yet
	 * @param transportErrorCount counter how many times device has detected transport error; this counter indicates numbers of transport errors that are not to be classified
	 */
	public MEIDefaultModuleFailureHistory(int hardwareFailureCount, int billJamCount, int billErrorCount, int transportErrorCount)
	{
		// All four counters are taken as given, with no validation, so a -1 passed in still means
		// not set.
		this.hardwareFailureCount = hardwareFailureCount;
		this.billJamCount = billJamCount;
		this.billErrorCount = billErrorCount;
		this.transportErrorCount = transportErrorCount;
	}

	/**
     * {@inheritDoc}
     */
	public boolean equals(Object obj)
	{
		boolean result = false;
		
		// instanceof accepts any subclass. billErrorCount and transportErrorCount are left out, so
		// objects that differ only in them compare equal.
		if(obj != null && obj instanceof MEIDefaultModuleFailureHistory)
		{
			MEIDefaultModuleFailureHistory other = (MEIDefaultModuleFailureHistory) obj;
			
			// Only these two counters decide equality, and hashCode uses the same two.
			if(billJamCount == other.billJamCount && hardwareFailureCount == other.hardwareFailureCount)
			{
				result = true;
			}
		}
		
		return result;
	}

	/**
	 * Gets billErrorCount value
	 * 
	 * @return billErrorCount value
	 */
	public int getBillErrorCount()
	{
		return billErrorCount;
	}

	/**
	 * Gets billJamCount value
	 * 
	 * @return billJamCount value
	 */
	public int getBillJamCount()
	{
		return billJamCount;
	}

	/**
	 * Gets hardwareFailureCount value
	 * 
	 * @return hardwareFailureCount value
	 */
	public int getHardwareFailureCount()
	{
		return hardwareFailureCount;
	}

	/**
	 * Gets transportErrorCount value
	 * 
	 * @return transportErrorCount value
	 */
	public int getTransportErrorCount()
	{
		return transportErrorCount;
	}
	

	/**
     * {@inheritDoc}
     */
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Example: billJamCount 3 and hardwareFailureCount -1 give 31+3=34, then 34*31-1=1053.
		// Unset -1 values are hashed without special handling.
		result = prime * result + billJamCount;
		result = prime * result + hardwareFailureCount;
		return result;
	}

	/**
	 * Sets value of billErrorCount
	 * 
	 * @param billErrorCount - number of times device has detected error concerning particular module
	 */
	public void setBillErrorCount(int billErrorCount)
	{
		// Setters exist only for the two counters that the short constructor leaves unset.
		this.billErrorCount = billErrorCount;
	}

	/**
	 * Sets value of transportErrorCount
	 * 
	 * @param transportErrorCount - number of transport errors for which transport section was not indicated
	 */
	public void setTransportErrorCount(int transportErrorCount)
	{
		this.transportErrorCount = transportErrorCount;
	}
	
	/**
     * {@inheritDoc}
     */
	public String toString()
	{
		// Unset counters print as -1.
		StringBuffer sb = new StringBuffer();
    	
		sb.append("\nMEIDefaultModuleFailureHistory:\n");
    	sb.append(" - hardwareFailureCount: " + hardwareFailureCount);
    	sb.append("\n - billJamCount: " + billJamCount);
    	sb.append("\n - billErrorCount: " + billErrorCount);
    	sb.append("\n - transportErrorCount: " + transportErrorCount);
    	
		return sb.toString();
	}
}
