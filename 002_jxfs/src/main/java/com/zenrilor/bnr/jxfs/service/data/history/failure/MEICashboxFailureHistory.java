package com.zenrilor.bnr.jxfs.service.data.history.failure;

/**
 * This class represent history data for cashboxes (drop cassettes), it is derived (with modifications) from {@link MEIDefaultModuleFailureHistory} class.<br><br>
 * 
 * It contains following data:<br>
 * - hardwareFailureCount: counter of how many times device has detected hardware failure that is not associated with bill stop in particular cashbox<br>
 * - billJamCount: counter of how many times device has detected bill jam error in particular module<br>
 * - notArmedCount: counter of how many times device has detected situation when the final cassette is not armed to active one<br>
 * - billErrorCount: counter of how many times device has detected error concerning particular module, that is not classified yet<br>
 * - transportErrorCount: counter how many times device has detected transport error; this counter indicates numbers of transport errors that are not to be classified
 */
public class MEICashboxFailureHistory extends MEIModuleFailureHistory
{
	/**
	 * Cashbox failure history adds notArmedCount. billErrorCount and transportErrorCount stay -1
	 * unless their setters are called, because the two-argument base constructor does not set
	 * them.
	 */
	private static final long serialVersionUID = 9146211964876977338L;
	/**
	 * counter of how many times device has detected situation when the final cassette is not armed to active one; -1 indicates the counter is not set
	 */
	private int notArmedCount = -1;

	/**
	 * Constructor of MEICashboxFailureHistory object
	 * 
	 * @param hardwareFailureCount counter of how many times device has detected hardware failure that is not associated with bill stop in particular cashbox
	 * @param billJamCount counter of how many times device has detected bill jam error in particular module
	 * @param notArmedCount counter of how many times device has detected situation when the final cassette is not armed to active one
	 */
	public MEICashboxFailureHistory(int hardwareFailureCount, int billJamCount, int notArmedCount)
	{
		super(hardwareFailureCount, billJamCount);
		// This always overwrites the -1 default, so notArmedCount is -1 only when the caller
		// passes -1. notArmedCount is not compared in equals or hashCode.
		this.notArmedCount = notArmedCount;
	}

	/**
	 * Gets notArmedCount value
	 * 
	 * @return notArmedCount value
	 */
	public int getNotArmedCount()
	{
		return notArmedCount;
	}

	/**
     * {@inheritDoc}
     */
	public String toString()
	{
		// Fields are read directly, so unset counters print as -1.
		StringBuffer sb = new StringBuffer();
    	
		sb.append("\nMEICashboxFailureHistory:\n");
    	sb.append(" - hardwareFailureCount: " + hardwareFailureCount);
    	sb.append("\n - billJamCount: " + billJamCount);
    	sb.append("\n - notArmedCount: " + notArmedCount);
    	sb.append("\n - billErrorCount: " + billErrorCount);
    	sb.append("\n - transportErrorCount: " + transportErrorCount);
    	
		return sb.toString();
	}

}
