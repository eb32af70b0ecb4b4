/*
 * Holds the latest device-list change as a DeviceListChangeEventData and delivers it two ways:
 * threads blocked in waitOne are woken, and registered Observable observers receive the data. A
 * caller resets the event with resetEvent, starts whatever produces the change, then waits; the
 * producer calls setEvent with a native pointer, which is turned into a list through
 * BnrUsbDeviceInfoListAdapter. eventDataSynchronizer guards the record and the changed flag,
 * eventComeSignal carries the wake-up, and the volatile eventReceived flag links the two.
 */
package com.zenrilor.bnr.event;

import com.zenrilor.bnr.adapter.usb.BnrUsbDeviceInfoListAdapter;
import com.zenrilor.bnr.event.data.DeviceListChangeEventData;
import com.sun.jna.Pointer;

import java.util.Observable;

import org.apache.log4j.Logger;

/**
 * Class for device list change event.
 * This class manages to tie together 
 * an event that has occurred with the commands that are waiting for this event, and
 * an event that has occurred with the consumers of this event – observers.
 */
public class DeviceListChangeEvent extends Observable {
	
    /** Logger for this class */
    private static Logger log = Logger.getLogger(DeviceListChangeEvent.class);
    
    /**
     * Null until resetEvent or setEvent first runs, so getList throws a NullPointerException
     * before then and getEventData returns null.
     */
    private DeviceListChangeEventData eventData;
    
    private Object eventDataSynchronizer = new Object();
    
    private Object eventComeSignal = new Object();
    
    /**
     * Set to true in setEvent before the signal monitor is taken, and cleared only in resetEvent;
     * volatile because waitOne's loop reads it outside any lock.
     */
    private volatile boolean eventReceived = false;
    
    public Object getList() {
        return eventData.getList();
    }

    /**
     * data must be a JNA Pointer to the native list; a null input gives a null list rather than an
     * error.
     */
    private Object getListFromNativeStructure(Object data) {
        	Object result = null;
            if (data != null) {
            	BnrUsbDeviceInfoListAdapter.ByReference adapter = 
            			new BnrUsbDeviceInfoListAdapter.ByReference((Pointer) data);
                result = adapter.serialize();
            }
            return result;
    }
        
    public DeviceListChangeEventData getEventData () {
        return this.eventData;
    }
    
    public Object getEventDataSynchronizer() {
        return this.eventDataSynchronizer;
    }

    public void resetEvent() {
        synchronized (this.eventDataSynchronizer) {
        	
        	// == Note: With resetEvent() method - we get cleared eventData container for
        	//			an event. To be fulfilled. ==
            this.eventData = new DeviceListChangeEventData();
            clearChanged();
            eventReceived = false;
            log.debug(String.format("DeviceListChange Event RESET. ThreadId %d ", Thread.currentThread().getId()));
        }
    }

    public void setEvent(Object data) {
        long currentThreadId = Thread.currentThread().getId();
        synchronized (this.eventDataSynchronizer) {
        	// The record is built inside the lock, so a reader holding getEventDataSynchronizer
        	// never sees a half-made one; the native pointer is read here, during this call.
        	this.eventData = new DeviceListChangeEventData(getListFromNativeStructure(data));
            setChanged();
            eventReceived = true;
        }
        
        log.debug(String.format("DeviceListChange Event COMES ! ThreadId %d . %s", currentThreadId, this.eventData.toString()));
        
        // The flag is already true when notifyAll runs, and waitOne checks it under this same
        // monitor, so a waiter cannot miss the signal between its check and its wait.
        synchronized (this.eventComeSignal) {
        	eventComeSignal.notifyAll();
        }
        
        log.debug(String.format("DeviceListChange Event NOTIFIED ALL THREADS WAITING ON SIGNAL ! ThreadId %d.", currentThreadId));
        
        // Observable delivers only because setChanged ran above, and it clears the changed flag
        // itself afterwards.
        notifyObservers(eventData);
        
        log.debug(String.format("DeviceListChange Event NOTIFIED ALL OBSERVERS ! ThreadId %d.", currentThreadId));
    }
    
    
    /**
     * Returns true if the event arrived within timeout milliseconds. Example: timeout 500 starts
     * timeLeft at 500; after a spurious wakeup at 120 ms it waits again for about 380. A timeout
     * of 0 or less skips the loop and just reports the current flag; an interrupt ends the wait
     * early with the same report.
     */
    public boolean waitOne(long timeout) {
        long currentThreadId =  Thread.currentThread().getId();
        long start = System.currentTimeMillis();
        long finish = start + timeout;
        long timeLeft = finish - start;
        
        try {

        	log.debug(String.format("DeviceListChange Event - Client ThreadId %d, WAITS ON SIGNAL ! ", currentThreadId));
        	while ((timeLeft > 0) && (!eventReceived)) {
        		synchronized (eventComeSignal) {
                	if (!eventReceived) eventComeSignal.wait(timeLeft);  
        		}
        		if (eventReceived)
        			log.debug(String.format("DeviceListChange Event - Client ThreadId %d. WAKES UP on Event received ! ", currentThreadId));
                timeLeft = finish - System.currentTimeMillis();
        	}
       	} catch (InterruptedException e) {
       		e.printStackTrace();
       	}
        
        return eventReceived;
    }

}
