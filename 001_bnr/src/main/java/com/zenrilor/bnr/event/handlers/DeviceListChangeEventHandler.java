package com.zenrilor.bnr.event.handlers;

import com.zenrilor.bnr.event.DeviceListChangeEvent;
import com.zenrilor.bnr.event.data.DeviceListChangeEventData;

import java.util.Observable;
import java.util.Observer;

import org.apache.log4j.Logger;

/**
 * Handler for devices changes events rapport.
 * 
 *
 */
public class DeviceListChangeEventHandler implements Observer {
	
	/**
	 * Unlike the other handlers, this one does not subscribe in its constructor; subscribe must be
	 * called first or update never runs.
	 */
	private static Logger log = Logger.getLogger(DeviceListChangeEventHandler.class);

	/**
	 * changed latches on the first event until resetEvent; later events are ignored, so a waiter
	 * sees the first data delivered.
	 */
	private volatile boolean changed = false;
	private volatile boolean isSubscribed = false;
	private DeviceListChangeEventData eventData;
	DeviceListChangeEvent event;
	
	/**
	 * Constructor.
	 * 
	 * @param event
	 */
	public DeviceListChangeEventHandler(DeviceListChangeEvent event) {

		changed = false;
		this.event = event;
		
		eventData = new DeviceListChangeEventData();

		isSubscribed = false;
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
	 * Subscribe observer to event.
	 */
	public void subscribe() {
		
		if (!isSubscribed) {
			event.addObserver(this);
			isSubscribed = true;
		}
	}
	
	/**
	 * Get list object
	 * 
	 * @return Object list
	 */
	public Object getList() {
		
		return eventData.getList();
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
	 * Resets event,internal counters and change state data.
	 */
	public void resetEvent() {

		log.debug(String.format("DeviceListChange Event HANDLER RESET. ThreadId %d ", Thread.currentThread().getId()));
	
		// Thread safe -  Synchronize access to the event internals.
		synchronized (event.getEventDataSynchronizer()) {
			
			// Flag, data and event are reset together in one block on the event's synchronizer
			// object.
			changed = false;
			
			eventData = new DeviceListChangeEventData();
			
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
		
		if ((o instanceof DeviceListChangeEvent) && !changed) {
			
			// The argument must be a DeviceListChangeEventData; any other object throws
			// ClassCastException here.
			eventData = (DeviceListChangeEventData)arg;
			changed = true;
			
			log.debug(String.format("DeviceListChange Event HANDLER UPDATE COMES ! DATA UPDATED ! ThreadId %d . %s", Thread.currentThread().getId(), eventData.toString()));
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

		if (hasChanged()) {

			// If was already signaled then it's already into true state.
			Result = true;

		} else {

			log.debug(String.format("DeviceListChange Event HANDLER - Client ThreadId %d, WAITS ON SIGNAL !", currentThreadId));

			// If update latched data while this thread was blocked, the check below keeps that
			// data instead of reading it again from the event.
			Result = event.waitOne(timeOut);
			
			//IMPORTANT: block assure that wait was from different thread, and always sets change data
			if (Result && !changed) {
				
			    //IMPORTANT: Captures event data from the publisher event class !
				eventData = event.getEventData();
				
				changed = true;				  	
				  
				// TODO REVIEW - DATA OUT LOG !
				log.debug(String.format("DeviceListChange Event HANDLER  Client ThreadId %d. WAKES UP ! DATA UPDATED ! Data %s", currentThreadId, eventData.toString()));
					
			}  else if (!Result) {
			
				log.debug(String.format("DeviceListChange Event HANDLER  Client ThreadId %d. TIMEOUT EXPIRED ! Data %s", currentThreadId, eventData.toString()));
			}
		}
	
		return Result;
	}
}
