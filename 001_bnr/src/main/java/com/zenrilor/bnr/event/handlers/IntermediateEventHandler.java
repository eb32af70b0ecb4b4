package com.zenrilor.bnr.event.handlers;

import com.zenrilor.bnr.event.IntermediateEvent;
import com.zenrilor.bnr.event.data.IntermediateEventData;

import java.util.Observable;
import java.util.Observer;

import org.apache.log4j.Logger;

/**
 * Implements intermediate event handler.
 * 
 *
 */
public class IntermediateEventHandler implements Observer {
	
	private static Logger log = Logger.getLogger(IntermediateEventHandler.class);

	/**
	 * changed latches on the first event until resetEvent; later events are dropped, so the first
	 * reason and ids are kept.
	 */
	private volatile boolean changed = false;
	private volatile boolean isSubscribed = false;
	private IntermediateEventData eventData;
	IntermediateEvent event;
	
	/**
	 * Constructor.
	 * 
	 * @param event The event
	 */
	public IntermediateEventHandler(IntermediateEvent event) {
		
		changed = false;
		this.event = event;
		
		eventData = new IntermediateEventData();
		
		// Subscribes at construction, so update receives events published from then on;
		// unSubscribe detaches it.
		event.addObserver(this);
		isSubscribed = true;
	}
	
	/**
	 * Unsubscribe handler to event.
	 */
	public void unSubscribe() {
		
		if (isSubscribed) {
			event.deleteObserver(this);
			isSubscribed = false;
		}
	}
	
	/**
	 * Get event data.
	 * 
	 * @return Object data
	 */
	public Object getData() {
		
		return eventData.getData();
	}
	
	/**
	 * Get identification id
	 * 
	 * @return Int identification id
	 */
	public int getIdentificationId() {
		
		return eventData.getIdentificationId();
	}
	
	/**
	 * Get operation id
	 * 
	 * @return Int operation id
	 */
	public int getOperationId() {
		
		return eventData.getOperationId();
	}
	
	/**
	 * Get reason.
	 * 
	 * @return Int reason
	 */
	public int getReason() {
		
		return eventData.getReason();
	}
	
	/**
	 * Indicates if event has changed, which means update for handler coming.
	 * 
	 * @return boolean true if changed, false otherwise
	 */
	public boolean hasChanged() {
		
		return changed;
	}

	/**
	 * Resets event, internal counters and change state data.
	 */
	public void resetEvent() {

		log.debug(String.format("Intermidiate Event HANDLER RESET. ThreadId %d ", Thread.currentThread().getId()));
	
		// Thread safe -  Synchronize access to the event internals.
		synchronized (event.getEventDataSynchronizer()) {
			
			// Flag, data and event are reset together in one block on the event's synchronizer
			// object.
			changed = false;
			
			eventData = new IntermediateEventData();
			
			event.resetEvent();
		}
	}
	
	/**
	 * Overrides observer method.
	 * 
	 * @param o Instance of observed subject.
	 * @param arg On incoming object.
	 */
	@Override
	public void update(Observable o, Object arg) {
		
		if ((o instanceof IntermediateEvent) && !changed) {
			
			// The argument must be an IntermediateEventData; any other object throws
			// ClassCastException.
			eventData =(IntermediateEventData)arg;
			changed = true;
			
			log.debug(String.format("Intermediate Event HANDLER UPDATE COMES ! DATA UPDATED !  ThreadId %d . %s", Thread.currentThread().getId(), eventData.toString()));
		}
	}
	
	/**
	 * Method makes current client to wait on event, only for specified timeout period.
	 * 
	 * @param timeOut On incoming timeout.
	 * @return boolean True if event has wakes up on signal (or already is in true state) or false if not.
	 */
	public boolean waitOne(int timeOut) {

		boolean Result = false;

		// Thread id is logged to relate the wait with the event releases.
		long currentThreadId = Thread.currentThread().getId();

		// Once latched, waitOne returns true immediately without calling the event.
		if (hasChanged()) {

			// If was already signaled then it's already into true state.
			Result = true;

		} else {

			log.debug(String.format("Intermediate Event HANDLER - Client ThreadId %d, WAITS ON SIGNAL !", currentThreadId));

			// If update latched data while this thread was blocked, the check below keeps that
			// data rather than replacing it from the event.
			Result = event.waitOne(timeOut);
			
			//IMPORTANT: block assure that wait was from different thread, and always sets change data
			if (Result && !changed) {
				
			    //IMPORTANT: Captures event data from the publisher event class !
				eventData = event.getEventData();
				
				changed = true;				  	
				  
				// TODO REVIEW - DATA OUT LOG !
				log.debug(String.format("Intermediate Event HANDLER  Client ThreadId %d. WAKES UP ! DATA UPDATED ! Reason %d",  currentThreadId, eventData.getReason()));
					
			}  else if (!Result) {
			
				// On timeout eventData is still the constructor or reset instance, so the logged
				// reason is its default value.
				log.debug(String.format("Intermediate Event HANDLER  Client ThreadId %d. TIMEOUT EXPIRED! Reason %d", currentThreadId, eventData.getReason()));
			}
		}
	
		return Result;
	}
}
