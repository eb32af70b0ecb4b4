package com.zenrilor.bnr.event.handlers;

import com.zenrilor.bnr.event.StatusEvent;
import com.zenrilor.bnr.event.data.StatusEventData;

import java.util.Observable;
import java.util.Observer;

import org.apache.log4j.Logger;

/**
 * Handler for status event.
 * 
 *
 */
public class StatusEventHandler implements Observer {
	
	private static Logger log = Logger.getLogger(StatusEventHandler.class);

	/**
	 * changed latches on the first status until resetEvent; later statuses are ignored until then.
	 */
	private volatile boolean changed = false;
	private volatile boolean isSubscribed = false;
	
	private StatusEventData eventData;
	StatusEvent event;
	
	/**
	 * Constructor.
	 * 
	 * @param event The event
	 */
	public StatusEventHandler(StatusEvent event) {
		
		changed = false;
		this.event = event;
		
		eventData = new StatusEventData();	

		// Subscribes at construction, so update receives statuses from then on.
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
	 * Get event data
	 * 
	 * @return Object data
	 */
	public Object getData() {
		
		return eventData.getData();
	}
	
	/**
	 * Get extended result.
	 * 
	 * @return Int extended result
	 */
	public int getExtendedResult() {
		
		return eventData.getExtendedResult();
	}
	
	/**
	 * Get result.
	 * 
	 * @return Int result
	 */
	public int getResult() {
		
		return eventData.getResult();
	}
	
	/**
	 * Get status.
	 * 
	 * @return Int status
	 */
	public int getStatus() {
		
		return eventData.getStatus();
	}
	
	/**
	 * Indicates if event changes already happen.
	 * 
	 * @return boolean true if changes already happen, false otherwise
	 */
	public boolean hasChanged() {
		
		return changed;
	}

	/**
	 * Resets event, internal counters and change state data.
	 */
	public void resetEvent() {

		log.debug(String.format("Status Event HANDLER RESET. ThreadId %d ", Thread.currentThread().getId()));
	
		// Thread safe -  Synchronize access to the event internals.
		synchronized (event.getEventDataSynchronizer()) {
			
			// Flag, data and event are reset together in one block on the event's synchronizer.
			changed = false;
			
			eventData = new StatusEventData();
			
			event.resetEvent();
		}
	}
	
	/**
	 * Observer method.
	 * 
	 * @param o Instance of observed object.
	 * @param arg On incoming object.
	 */
	@Override
	public void update(Observable o, Object arg) {
		
		if ((o instanceof StatusEvent) && !changed) {
			
			// The argument must be a StatusEventData; anything else throws ClassCastException.
			eventData = (StatusEventData)arg;
			changed = true;
			
			log.debug(String.format("Status Event HANDLER UPDATE COMES ! DATA UPDATED ! ThreadId %d . %s", Thread.currentThread().getId(), eventData.toString()));
		}
	}
	
	/**
	 * Method makes thread wait on event.
	 * 
	 * @param timeOut On incoming timeout.
	 * @return boolean true if event has been set (if event was signaled before wakes up immediately).
	 */
	public boolean waitOne(int timeOut) {

		boolean Result = false;

		// Thread id is logged to relate the wait with the event releases.
		long currentThreadId = Thread.currentThread().getId();

		// Once latched, this returns true immediately without blocking on the event.
		if (hasChanged()) {

			// If was already signaled then it's already into true state.
			Result = true;

		} else {

			log.debug(String.format("Status Event HANDLER - Client ThreadId %d, WAITS ON SIGNAL !", currentThreadId));

			// If update latched a status while this thread was blocked, the check below keeps that
			// status instead of reading the event again.
			Result = event.waitOne(timeOut);
			
			//IMPORTANT: block assure that wait was from different thread, and always sets change data
			if (Result && !changed) {
				
			    //IMPORTANT: Captures event data from the publisher event class !
				eventData = event.getEventData();
				
				changed = true;				  	
				  
				// TODO REVIEW - DATA OUT LOG !
				log.debug(String.format("Status Event HANDLER  Client ThreadId %d. WAKES UP ! DATA UPDATED ! Status %d", currentThreadId, getStatus()));
					
			}  else if (!Result) {
			
				// On timeout the logged status is the default from the constructor or reset, with
				// result -1.
				log.debug(String.format("Status Event HANDLER  Client ThreadId %d. TIME_OUT EXPIRED! Status %d", currentThreadId, getStatus()));
			}
		}
	
		return Result;
	}
}
