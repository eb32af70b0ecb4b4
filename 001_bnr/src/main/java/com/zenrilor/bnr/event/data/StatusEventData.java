package com.zenrilor.bnr.event.data;

/**
 * Keeps status event data.
 *
 *
 */
public class StatusEventData {

	/**
	 * Fields are final; an instance is filled once and replaced as a whole.
	 */
	private final Object data;
	private final int extendedResult;
	private final int result;
	private final int status;
	
	/**
	 * Constructor.
	 */
	public StatusEventData() {
		
		// The defaults are a fixed status with result and extended result of -1, so values read
		// before any event are not zeros.
		status = 6162;
		result = -1;
		extendedResult = -1;
		data = null;
	}
	
	/**
	 * Constructor
	 * 
	 * @param data The data
	 * @param extendedResult The extended result
	 * @param result The result
	 * @param status The status
	 */
	public StatusEventData(Object data, int extendedResult, int result, int status) {
		
		this.data = data;
		this.extendedResult = extendedResult;
		this.result = result;
		this.status = status;
	}
	
	/**
	 * Get data.
	 * 
	 * @return Object data
	 */
	public Object getData() {
		
		return data;
	}
	
	/**
	 * Get extended result.
	 * 
	 * @return Int extended result
	 */
	public int getExtendedResult() {
		
		return extendedResult;
	}
	
	/**
	 * Get result.
	 * 
	 * @return Int result
	 */
	public int getResult() {
		
		return result;
	}
	
	/**
	 * Get status.
	 * 
	 * @return Int status
	 */
	public int getStatus() {
		
		return status;
	}
	
	// TODO GENERATE STRING DATA PREETY VIEW.
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
    	
    	StringBuilder result = new StringBuilder();
    	
		result.append("Status/Result/ExtendedResult/Data : ");
		result.append(getStatus());
		result.append(" / ");
		result.append(getResult());
		result.append(" / ");
		result.append(getExtendedResult());
		result.append(" / ");
		// Data shows only as NULL or PAYLOAD, never its contents.
		result.append((( getData() == null) ? ("NULL") : ("PAYLOAD")));
		
		return result.toString();
    }
}
