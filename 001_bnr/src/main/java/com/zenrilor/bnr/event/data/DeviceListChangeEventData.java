package com.zenrilor.bnr.event.data;

/**
 * 
 * Keeps data for device list change event.
 *
 */
public class DeviceListChangeEventData {

	/**
	 * Only whether a list is present reaches the text, never its contents, so log lines stay short
	 * whatever the list holds.
	 */
	private Object list = null;
	
	/**
	 * Constructor.
	 */
	public DeviceListChangeEventData() {
		list = null;
	}
	
	/**
	 * Constructor.
	 * 
	 * @param list data
	 */
	public DeviceListChangeEventData(Object list) {
		this.list = list;
	}
	
	/**
	 * Get list data
	 * 
	 * @return Object list data
	 */
	public Object getList() {
		
		return list;
	}
	
	// TODO GENERATE STRING DATA PREETY VIEW.
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
    	
    	StringBuilder result = new StringBuilder();
    	
		result.append("List data: ");
		result.append((( getList() == null) ? ("NULL") : ("PAYLOAD")));
		
		return result.toString();
    }
}
