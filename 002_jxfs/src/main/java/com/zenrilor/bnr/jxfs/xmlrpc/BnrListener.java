package com.zenrilor.bnr.jxfs.xmlrpc;

import java.util.Hashtable;
import java.util.Observer;

/**
 * Extends Observer, so implementers also receive update calls alongside these relayed events.
 */
public interface BnrListener extends Observer {
	/**	Relays the status event
	 */
	public int statusOccured(Hashtable event);

	/**	Relays the intermediate event 
	 */
	public int intermediateOccured(Hashtable event);

	/**	Relays the operation complete event 
	 */
	public int operationCompleteOccured(Hashtable event);
	
	/**	Relays the log message
	 */
	public int logMessage(String message);
}
