package com.zenrilor.bnr.jxfs.service.data.history.failure;

import java.io.Serializable;

/**
 * This class represent base class for modules history data, it is derived (with modifications) from {@link MEIDefaultModuleFailureHistory} class.<br><br>
 * 
 * MEIModuleFailureHistory contains following data:<br>
 * - moduleId: identifier of cashbox (drop cassette) or loader which MEIModuleFailureHistory concerns<br>
 * - hardwareFailureCount: counter of how many times device has detected hardware failure that is not associated with bill stop in particular module<br>
 * - billJamCount: counter of how many times device has detected bill jam error in particular module<br>
 * - billErrorCount: counter of how many times device has detected error concerning particular module, that is not classified yet<br>
 * - transportErrorCount: counter how many times device has detected transport error; this counter indicates numbers of transport errors that are not to be classified
 * @see MEILoaderFailureHistory
 * @see MEICashboxFailureHistory
 */
public class MEIModuleFailureHistory extends MEIDefaultModuleFailureHistory implements Serializable 
{
	/**
	 * moduleId is not a constructor argument. It stays 0 until setModuleId is called.
	 */
	private static final long serialVersionUID = 134070286896929844L;
	/**
	 * identifier of cashbox (drop cassette) or loader which MEIModuleFailureHistory concerns
	 */
	private int moduleId;
	
	/**
	 * Constructor of MEIModuleFailureHistory object
	 * 
	 * @param hardwareFailureCount counter of how many times device has detected hardware failure that is not associated with bill stop in particular module
	 * @param billJamCount counter of how many times device has detected bill jam error in particular module
	 */
	public MEIModuleFailureHistory(int hardwareFailureCount, int billJamCount)
	{
		super(hardwareFailureCount, billJamCount);
	}

	/**
     * {@inheritDoc}
     */
	public boolean equals(Object obj)
	{
		boolean result = false;
		
		// This uses instanceof, not class equality. A cashbox and a loader failure history with
		// the same moduleId, hardwareFailureCount and billJamCount compare equal, and extra
		// subclass counters are ignored.
		if(obj != null && obj instanceof MEIModuleFailureHistory)
		{
			MEIModuleFailureHistory other = (MEIModuleFailureHistory)obj;
			
			// super.equals has already compared the two shared counters, so moduleId is the only
			// added criterion.
			if(super.equals(obj) && moduleId == other.getModuleId())
			{
				result = true;
			}
		}
		
		return result;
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
		// The hash builds on the parent's two counters plus moduleId, matching equals.
		int result = super.hashCode();
		result = prime * result + moduleId;
		return result;
	}

	/**
	 * Sets value of moduleId
	 * 
	 * @param moduleId - identifier of cashbox (dropcassette) or loader which MEIModuleFailureHistory concerns
	 */
	public void setModuleId(int moduleId)
	{
		this.moduleId = moduleId;
	}
	
	/**
     * {@inheritDoc}
     */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
    	
		// moduleId appears in the header and shows 0 if it was never set.
		sb.append("\nMEIModuleFailureHistory (" + moduleId + "):\n");
    	sb.append(" - hardwareFailureCount: " + hardwareFailureCount);
    	sb.append("\n - billJamCount: " + billJamCount);
    	sb.append("\n - billErrorCount: " + billErrorCount);
    	sb.append("\n - transportErrorCount: " + transportErrorCount);
    	
		return sb.toString();
	}
}
