/*
 * Carries intermediate events from the device layer: setEvent decodes a native pointer by
 * operation and reason, stores it with the ids in an IntermediateEventData, wakes threads blocked
 * in waitOne and passes the record to Observable observers. The order the code expects is
 * resetEvent before the awaited command, then waitOne, then the getters; without the reset,
 * waitOne returns true at once from the previous event. eventDataSynchronizer guards the record
 * and changed flag, eventComeSignal carries the wake-up, and the volatile eventReceived links the
 * two.
 */
package com.zenrilor.bnr.event;

import com.zenrilor.bnr.adapter.cashunit.CashInOrderAdapter;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.event.data.IntermediateEventData;
import com.zenrilor.bnr.exception.BnrException;
import com.sun.jna.Pointer;

import java.util.Observable;

import org.apache.log4j.Logger;

/**
 * Class for intermediate event.
 * This class manages to tie together 
 * an event that has occurred with the commands that are waiting for this event, and
 * an event that has occurred with the consumers of this event – observers.
 */
public class IntermediateEvent extends Observable {
	
    /** Logger for this class */
    private static Logger log = Logger.getLogger(IntermediateEvent.class);
    
    /**
     * Null until the first resetEvent or setEvent; every getter here that reads through it throws
     * a NullPointerException before then.
     */
    private IntermediateEventData eventData;
    
    private Object eventDataSynchronizer = new Object();
    
    private Object eventComeSignal = new Object();
    
    /**
     * True from setEvent until the next resetEvent; volatile because waitOne reads it outside any
     * lock.
     */
    private volatile boolean eventReceived = false;
    
    public Object getData() {
        return this.eventData.getData();
    }
    
    // the layout of the native data depends on the operation and the reason code
    private Object getDataFromNativeStructure(Object data,int reason, int operationId) {
        // Only operation 6122 is decoded; any other operation or reason, or a null pointer, leaves
        // the result null, with a warning logged for the unknown cases.
        Object result = null;

        if (data != null) {
			try {
		        switch (operationId) {
		        
	                case 6122:
	                	if (reason == 3000) {
	                		// Reason 3000: the pointer is wrapped as a cash-in order structure and
	                		// serialized.
	                		CashInOrderAdapter.ByReference adapter = new CashInOrderAdapter.ByReference((Pointer) data);
	                        result = adapter.serialize();
	                     }
	                	else if (reason == 3001) {
	                		// Reason 3001: 64 bytes from offset 0 become a String in the
	                		// platform's default charset; trim drops every char at or below a
	                		// space at both ends, so NUL padding goes too.
	                		result = new String (((Pointer) data).getByteArray(0, 64)).trim();
	                	}
	                	else if (reason == 6209) {
	                		// Reason 6209: a single int read at offset 0, boxed.
	                		result = new Integer (((Pointer) data).getInt(0));
	                	} else {
	                        log.warn("Unknown intermediate event reason: " + reason);
	                	}
	                	
	                    break;
		            
	                default:
		            	log.warn("Unknown intermediate event operationID: " + operationId);
	            } 
	        } catch (NullPointerException npe) {
	        	// A failure while reading native memory is only logged; the event still goes out,
	        	// with null data.
	        	log.error(Helpers.getClassData(npe) + "NullPointerException. Get data from native structure." );	
	        } catch (BnrException bnre) {
	        	log.error(Helpers.getClassData(bnre) + bnre.getMessage());
	        }       
        }
        return result;
    }
    
    public int getIdentificationId() {
        return this.eventData.getIdentificationId();
    }
    
    public int getOperationId() {
        return this.eventData.getOperationId();
    }
    
    public int getReason() {
        return this.eventData.getReason();
    }
    
    public IntermediateEventData getEventData () {
        return this.eventData;
    }
    
    public Object getEventDataSynchronizer() {
        return this.eventDataSynchronizer;
    }

    public void resetEvent() {
        synchronized (this.eventDataSynchronizer) {
            this.eventData = new IntermediateEventData();
            clearChanged();
            eventReceived = false;
            log.debug(String.format("Intermediate Event RESET. ThreadId %d ", Thread.currentThread().getId()));
        }
    }

    public void setEvent(int identificationId, int operationId, int reason, Object data) {
        long currentThreadId = Thread.currentThread().getId();
        synchronized (this.eventDataSynchronizer) {
            // Decoding runs inside the lock, so readers holding the synchronizer see data and ids
            // together.
            this.eventData = new IntermediateEventData(
                        getDataFromNativeStructure(data, reason, operationId),
                        identificationId, operationId, reason);
            setChanged();
            eventReceived = true;
        }
        
        log.debug(String.format("Intermediate Event COMES ! ThreadId %d . %s", currentThreadId, this.eventData.toString()));
        
        // eventReceived is already true here and waitOne rechecks it under this monitor before
        // waiting, so the wake-up cannot be lost.
        synchronized (this.eventComeSignal) {
        	eventComeSignal.notifyAll();
        }
        
        log.debug(String.format("Intermediate Event NOTIFIED ALL THREADS WAITING ON SIGNAL ! ThreadId %d.", currentThreadId));
        
        // Delivered only because setChanged ran above; observers get the record as read at this
        // moment, and Observable clears the changed flag afterwards.
        notifyObservers(eventData);

        log.debug(String.format("Intermediate Event NOTIFIED ALL OBSERVERS ! ThreadId %d.", currentThreadId));
    }
    
    /**
     * Returns whether the event arrived within timeout milliseconds. The time left is recomputed
     * after each wake, so a spurious wakeup only shortens the next wait: with timeout 1000 and a
     * wakeup at 300 ms, the next wait is about 700. A zero or negative timeout returns the current
     * flag without waiting; an interrupt ends the wait and returns the flag as it stands.
     */
    public boolean waitOne(long timeout) {
        long currentThreadId =  Thread.currentThread().getId();
        long start = System.currentTimeMillis();
        long finish = start + timeout;
        long timeLeft = finish - start;
       
        try {

        	log.debug(String.format("Intermediate Event - Client ThreadId %d, WAITS ON SIGNAL ! ", currentThreadId));
        	while ((timeLeft > 0) && (!eventReceived)) {
        		synchronized (eventComeSignal) {
        			if (!eventReceived) {
                		eventComeSignal.wait(timeLeft);  
        			}
        		}
        		if (eventReceived) {
        			log.debug(String.format("Intermediate Event - Client ThreadId %d. WAKES UP on Event received ! Reason = %d ! ", 
        						currentThreadId, getEventData().getReason()));
        		}
                timeLeft = finish - System.currentTimeMillis();
        	}
       	} catch (InterruptedException e) {
       		e.printStackTrace();
       	}

        return eventReceived;
    }
}
