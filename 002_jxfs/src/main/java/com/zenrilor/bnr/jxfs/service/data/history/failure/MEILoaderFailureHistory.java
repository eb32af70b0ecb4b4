package com.zenrilor.bnr.jxfs.service.data.history.failure;

import com.zenrilor.bnr.jxfs.service.data.history.details.MEILoaderTransportErrorDetails;

/**
 * This class represent history data for loader modules, it is derived (with modifications) from {@link MEIDefaultModuleFailureHistory} class.<br><br>
 * 
 * It contains following data:<br>
 * - hardwareFailureCount: counter of how many times device has detected hardware failure that is not associated with bill stop in particular loader<br>
 * - billJamCount: counter of how many times device has detected bill jam error in particular module<br>
 * - extractionErrorCount: counter of how many times device has detected situation when bill leaves one cassette and fails to enter other one<br>
 * - billErrorCount: counter of how many times device has detected error concerning particular module, that is not classified yet<br>
 * - transportErrorCount: counter how many times device has detected transport error; this counter indicates numbers of transport errors that are not to be classified<br>
 * - transportErrorDetails: object that contain counters for specified transportation sections
 */
public class MEILoaderFailureHistory extends MEIModuleFailureHistory
{
	/**
	 * Loader failure history adds extractionErrorCount and optional per-section transport details.
	 */
	private static final long serialVersionUID = -1920456100546082849L;
	/**
	 * counter of how many times device has detected situation when bill leaves one cassette and fails to enter other one; -1 indicates the counter is not set
	 */
	private int extractionErrorCount = -1;
	/**
	 * object that contain counters for specified transport sections
	 */
	private MEILoaderTransportErrorDetails transportErrorDetails = null;
	
	/**
	 * Constructor of MEILoaderFailureHistory object
	 * 
	 * @param hardwareFailureCount counter of how many times device has detected hardware failure that is not associated with bill stop in particular loader
	 * @param billJamCount counter of how many times device has detected bill jam error in particular module
	 * @param extractionErrorCount counter of how many times device has detected situation when bill leaves one cassette and fails to enter other one
	 */
	public MEILoaderFailureHistory(int hardwareFailureCount, int billJamCount, int extractionErrorCount)
	{
		// Uses the two-argument base constructor, so billErrorCount and transportErrorCount start
		// at -1.
		super(hardwareFailureCount, billJamCount);
		// This always overwrites the -1 default. transportErrorDetails stays null with this
		// constructor.
		this.extractionErrorCount = extractionErrorCount;
	}
	
	/**
	 * Constructor of MEILoaderFailureHistory object
	 * 
	 * @param hardwareFailureCount counter of how many times device has detected hardware failure that is not associated with bill stop in particular loader
	 * @param billJamCount counter of how many times device has detected bill jam error in particular module
	 * @param extractionErrorCount counter of how many times device has detected situation when bill leaves one cassette and fails to enter other one
	 * @param transportErrorDetails object that contain counters for specified transport sections
	 */
	public MEILoaderFailureHistory(int hardwareFailureCount, int billJamCount, int extractionErrorCount, MEILoaderTransportErrorDetails transportErrorDetails)
	{
		// Chaining first keeps the counter assignments in one place. The details object is then
		// stored by reference, and null is accepted.
		this(hardwareFailureCount, billJamCount, extractionErrorCount);
		this.transportErrorDetails = transportErrorDetails;
	}

	/**
	 * Gets extractionErrorCount value
	 * 
	 * @return extractionErrorCount value
	 */
	public int getExtractionErrorCount()
	{
		return extractionErrorCount;
	}

	/**
	 * Gets transportErrorDetails
	 * 
	 * @return transportErrorDetails value
	 */
	public MEILoaderTransportErrorDetails getTransportErrorDetails()
	{
		// May return null when the three-argument constructor was used. Neither
		// extractionErrorCount nor these details take part in equals or hashCode.
		return transportErrorDetails;
	}

	/**
     * {@inheritDoc}
     */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
    	
		sb.append("\nMEILoaderFailureHistory:\n");
		sb.append(" - hardwareFailureCount: " + hardwareFailureCount);
		sb.append("\n - billJamCount: " + billJamCount);
    	sb.append("\n - extractionErrorCount: " + extractionErrorCount);
    	sb.append("\n - billErrorCount: " + billErrorCount);
    	sb.append("\n - transportErrorCount: " + transportErrorCount);
    	
    	// Details are optional, and this check leaves them out of the output for loaders that have
    	// none.
    	if(transportErrorDetails != null)
    	{
    		sb.append("\n - " + transportErrorDetails.toString());
    	}
		
		return sb.toString();
	}

}
