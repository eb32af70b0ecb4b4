package com.zenrilor.bnr.event.data;

/**
 * Keeps intermediate status event data. 
 *
 */
public class IntermediateEventData {

	private Object data;
	private int identificationId;
	private int operationId;
	private int reason;
	
	/**
	 * Constructor
	 */
	public IntermediateEventData() {
		
		identificationId = 0;
		// The no-argument constructor fills operation id and reason with fixed non-zero defaults,
		// so an unfilled instance does not read zero for them.
		operationId = 30000;
		reason = 6209;
		data = null;
	}
	
	/**
	 * Constructor
	 * 
	 * @param data The data
	 * @param identificationId The identification Id
	 * @param operationId The operation Id
	 * @param reason Reason
	 */
	public IntermediateEventData(Object data, int identificationId, int operationId, int reason) {
		
		this.data = data;
		this.identificationId = identificationId;
		this.operationId = operationId;
		this.reason = reason;
	}
	
	/**
	 * Get the data
	 * 
	 * @return Object data
	 */
	public Object getData() {
		
		return data;
	}
	
	/**
	 * Get identification id
	 * 
	 * @return Int identification id
	 */
	public int getIdentificationId() {
		
		return identificationId;
	}
	
	/**
	 * Get operation id
	 * 
	 * @return Int operation id
	 */
	public int getOperationId() {
		
		return operationId;
	}
	
	/**
	 * Get reason
	 * 
	 * @return Int reason
	 */
	public int getReason() {
		
		return reason;
	}
	
	// TODO GENERATE STRING DATA PREETY VIEW.
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
    	
    	StringBuilder result = new StringBuilder();
    	
		// The header order matches the append order below; keep the two in step when adding a
		// field.
		result.append("IdentificationId/OperationId/Reason/Data : ");
		result.append(getIdentificationId());
		result.append(" / ");
		result.append(getOperationId());
		result.append(" / ");
		result.append(getReason());
		result.append(" / ");
		// The data shows only as NULL or PAYLOAD, so its contents never reach the log.
		result.append((( getData() == null) ? ("NULL") : ("PAYLOAD")));
		
		return result.toString();
    }
}
