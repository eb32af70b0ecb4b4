package com.zenrilor.bnr.event.handlers;

import com.zenrilor.bnr.event.OperationCompleteEvent;
import com.zenrilor.bnr.event.data.OperationCompleteEventData;

import java.util.Observable;
import java.util.Observer;

import org.apache.log4j.Logger;

/**
 * Handler for operation complete event.
 * 
 *
 */
public class OperationCompleteEventHandler implements Observer {
	
	private static Logger log = Logger.getLogger(OperationCompleteEventHandler.class);

	/**
	 * changed latches on the first completion until resetEvent; later completions are ignored, so
	 * the getters return the first result.
	 */
	private volatile boolean changed = false;
	private volatile boolean isSubscribed = false;
	private OperationCompleteEventData eventData;
	OperationCompleteEvent event;
	
	/**
	 * Constructor.
	 * 
	 * @param event The event.
	 */
	public OperationCompleteEventHandler(OperationCompleteEvent event) {

		changed = false;
		this.event = event;
		
		eventData = new OperationCompleteEventData();
		
		// Subscribes at construction, so update receives completions from then on.
		event.addObserver(this);
		isSubscribed = true;
	}

	/**
	 * UnSubscribe observer to event.
	 */
	public void unSubscribe() {
		
		if (isSubscribed) {
			event.deleteObserver(this);
			isSubscribed = false;
		}
	}
	
	/**
	 * Data model data.
	 * 
	 * @return Object data
	 */
	public Object getData() {
		
		return eventData.getData();
	}
	
	/**
	 * Data model extended result.
	 * 
	 * @return Int extended result
	 */
	public int getExtendedResult() {
		
		return eventData.getExtendedResult();
	}
	
	/**
	 * Data model identification id
	 * 
	 * @return Int identification id
	 */
	public int getIdentificationId() {
		
		return eventData.getIdentificationId();
	}
	
	/**
	 * Data model operation id
	 * 
	 * @return Int operation id
	 */
	public int getOperationId() {
		
		return eventData.getOperationId();
	}
	
	/**
	 * Data model result
	 * 
	 * @return Int result
	 */
	public int getResult() {
		
		return eventData.getResult();
	}
	
	/**
	 * Indicate if event updates already have changed.
	 * 
	 * @return boolean true if updates already has been come, false otherwise
	 */
	public boolean hasChanged() {
		
		return changed;
	}

	/**
	 * Property indicates if operation is succesful.
	 * 
	 * @return boolean true if successful, false otherwise
	 */
	public boolean isSuccessful() {
		
		// Success means result 0; before any event or after a reset the default data also has
		// result 0, so check hasChanged first.
		return (eventData.getResult() == 0);
	}
	
	/**
	 * Resets event, internal counters and change state data.
	 */
	public void resetEvent() {

		log.debug(String.format("Operation Complete Event HANDLER RESET. ThreadId %d ", Thread.currentThread().getId()));
	
		// Thread safe -  Synchronize access to the event internals.
		synchronized (event.getEventDataSynchronizer()) {
			
			// Flag, data and event are reset together inside one block on the event's
			// synchronizer.
			changed = false;
			
			eventData = new OperationCompleteEventData();
			
			event.resetEvent();
		}
	}
	
	/**
	 * Observer method to be overriden
	 * 
	 * @param o Instance of observed object.
	 * @param arg On incoming object.
	 */
	@Override
	public void update(Observable o, Object arg) {
		
		if ((o instanceof OperationCompleteEvent) && !changed) {
			
			// The argument must be an OperationCompleteEventData; anything else throws
			// ClassCastException.
			eventData = (OperationCompleteEventData)arg;
			changed = true;
			
			log.debug(String.format("Operation Complete Event HANDLER UPDATE COMES ! DATA UPDATED ! ThreadId %d . %s", Thread.currentThread().getId(), eventData.toString()));
		}
		
	}
	
	/**
	 * Method makes thread wait on event, event comes, time outs !
	 * 
	 * @param timeOut On incoming timeout.
	 * @return boolean true if event has been set, false if not
	 */
	public boolean waitOne(int timeOut) {

		boolean Result = false;

		// Thread id is logged to relate the wait with the event releases.
		long currentThreadId = Thread.currentThread().getId();

		// Once latched, this returns true at once; call resetEvent before waiting for the next
		// operation.
		if (hasChanged()) {

			// If was already signaled then it's already into true state.
			Result = true;

		} else {

			log.debug(String.format("Operation Complete Event HANDLER - Client ThreadId %d, WAITS ON SIGNAL !", currentThreadId));

			// If update latched data while this thread was blocked, the check below keeps it
			// instead of reading the event again.
			Result = event.waitOne(timeOut);
			
			//IMPORTANT: block assure that wait was from different thread, and always sets change data
			if (Result && !changed) {
				
			    //IMPORTANT: Captures event data from the publisher event class !
				eventData = event.getEventData();
				
				changed = true;				  	
				  
				// TODO REVIEW - DATA OUT LOG !
				log.debug(String.format("Operation Complete Event HANDLER  Client ThreadId %d. WAKES UP ! DATA UPDATED ! Command IdentificationID %d", currentThreadId, getIdentificationId()));
					
			}  else if (!Result) {
			
				// On timeout the logged identification id is the default 0 from the constructor or
				// reset.
				log.debug(String.format("Operation Complete Event HANDLER  Client ThreadId %d. TIMEOUT EXPIRED ! Command IdentificationID %d", currentThreadId, getIdentificationId()));
			}
		}
	
		return Result;
	}	
}
