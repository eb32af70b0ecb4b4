package com.zenrilor.bnr.event.data;

/**
 * Keeps operation complete event data.
 *
 */
public class OperationCompleteEventData {

	/**
	 * All fields are final, so an instance never changes after construction; handlers replace the
	 * whole object instead of editing it.
	 */
	private final Object data;
	private final int extendedResult;
	private final int identificationId;
	private final int operationId;
	private final int result;
	
	/**
	 * Constructor.
	 */
	public OperationCompleteEventData() {
		
		// A result of 0 here is the same value the handler's isSuccessful treats as success.
		data = null;
		extendedResult = 0;
		identificationId = 0;
		operationId = 0;
		result = 0;
	}
	
	/**
	 * Constructor.
	 * 
	 * @param data The data
	 * @param extendedResult THe extended result
	 * @param identificationId The identification id
	 * @param operationId The operation id
	 * @param result The result
	 */
	public OperationCompleteEventData(Object data, int extendedResult, int identificationId, int operationId, int result) {
		
		this.data = data;
		this.extendedResult = extendedResult;
		this.identificationId = identificationId;
		this.operationId = operationId;
		this.result = result;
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
	 * Get result
	 * 
	 * @return Int result
	 */
	public int getResult() {
		
		return result;
	}
	
	// TODO GENERATE STRING DATA PREETY VIEW.
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
    	
    	StringBuilder result = new StringBuilder();
    	
		// The printed order is identification id, operation id, result, extended result, data,
		// which differs from the constructor's argument order.
		result.append("IdentificationId/OperationId/Result/ExtendedResult/Data : ");
		result.append(getIdentificationId());
		result.append(" / ");
		result.append(getOperationId());
		result.append(" / ");
		result.append(getResult());
		result.append(" / ");
		result.append(getExtendedResult());
		result.append(" / ");
		result.append((( getData() == null) ? ("NULL") : ("PAYLOAD")));
		
		return result.toString();
    }
}
