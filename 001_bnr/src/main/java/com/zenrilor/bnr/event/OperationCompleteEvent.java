/*
 * Carries the completion of a device operation: setEvent decodes any native payload by operation
 * id, stores it with the result codes in an OperationCompleteEventData, wakes threads blocked in
 * waitOne and hands the record to Observable observers. Callers are expected to call resetEvent
 * before starting the operation, then waitOne, then read the result; skipping the reset lets
 * waitOne return true at once from an older completion. eventDataSynchronizer guards the record
 * and changed flag, eventComeSignal carries the wake-up, and the volatile eventReceived joins
 * them.
 */
package com.zenrilor.bnr.event;

import com.zenrilor.bnr.adapter.cashunit.CashInOrderAdapter;
import com.zenrilor.bnr.adapter.cashunit.CashUnitAdapter;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.event.data.OperationCompleteEventData;
import com.zenrilor.bnr.exception.BnrException;
import com.sun.jna.Pointer;

import java.util.Observable;

import org.apache.log4j.Logger;

/**
 * Class for operation complete event.
 * This class manages to tie together 
 * an event that has occurred with the commands that are waiting for this event, and
 * an event that has occurred with the consumers of this event – observers.
 */
public class OperationCompleteEvent extends Observable {
	
    /** Logger for this class */
    private static Logger log = Logger.getLogger(OperationCompleteEvent.class);

    /**
     * Null until the first resetEvent or setEvent, so the delegating getters and isSuccessful
     * throw a NullPointerException before then.
     */
    private OperationCompleteEventData eventData;
    
    private Object eventDataSynchronizer = new Object();
    
    private Object eventComeSignal = new Object();
    
    /**
     * True from setEvent until the next resetEvent; volatile so waitOne's unlocked loop check sees
     * the update.
     */
    private volatile boolean eventReceived = false;

    public Object getData() {
        return this.eventData.getData();
    }

    // the layout of the native data depends on the operation
    private Object getDataFromNativeStructure(Object data, int operationId) {
        	// Operations 6107, 6108 and 6122 to 6126 carry a cash-in order, 6127 and 6128 a cash
        	// unit; any other operation has no case and leaves data null without a warning, as
        	// does a null pointer.
        	Object result = null;
            if (data != null) {
            	try {
			        switch (operationId) {
			                case 6107:
			                case 6108:
			                case 6122:
			                case 6123:
			                case 6124:
			                case 6125:
			                case 6126:
			                	CashInOrderAdapter.ByReference adapterCashInOrder = new CashInOrderAdapter.ByReference((Pointer) data);
			                    result = adapterCashInOrder.serialize();
			                    break;
			                case 6127:
			                case 6128:
			                	CashUnitAdapter.ByReference adapterCashUnit = new CashUnitAdapter.ByReference((Pointer) data);
			                	result = adapterCashUnit.serialize();
			                	break;
			            } 
			        } catch (NullPointerException npe) {
			                // A failure while reading native memory is logged, and the completion
			                // is still published with null data.
			                log.error(Helpers.getClassData(npe) 
			                		+ "NullPointerException. Get data from native structure.");
		
			        } catch (BnrException bnre) {
			        	log.error(Helpers.getClassData(bnre) + bnre.getMessage());
			        }
            }
            return result;
    }
    
    public int getExtendedResult() {
        return this.eventData.getExtendedResult();
    }
    
    public int getIdentificationId() {
        return this.eventData.getIdentificationId();
    }
    
    public int getOperationId() {
        return this.eventData.getOperationId();
    }
    
    public int getResult() {
        return this.eventData.getResult();
    }

    public OperationCompleteEventData getEventData () {
        return this.eventData;
    }
    
    public Object getEventDataSynchronizer() {
        return this.eventDataSynchronizer;
    }
    
    /**
     * Success means a result of exactly 0; extendedResult is not consulted.
     */
    public boolean isSuccessful() {
        return this.eventData.getResult() == 0;
    }

    public void resetEvent() {
        synchronized (this.eventDataSynchronizer) {
            // A fresh empty record replaces the old one, so a waiter that returns after this reset
            // never reads the previous completion's result.
            this.eventData = new OperationCompleteEventData();
            clearChanged();
            eventReceived = false;
            log.debug(String.format("Operation Complete Event RESET. ThreadId %d ", Thread.currentThread().getId()));
        }
    }

    public void setEvent(int identificationId, int operationId, int result, int extendedResult, Object data) {
        long currentThreadId = Thread.currentThread().getId();
        synchronized (this.eventDataSynchronizer) {
           // The payload is decoded inside the lock, so a reader holding the synchronizer sees
           // data and result codes from the same completion.
           this.eventData = new OperationCompleteEventData(
                        getDataFromNativeStructure(data, operationId),
                        extendedResult, identificationId, 
                        operationId, result);
            setChanged();
            eventReceived = true;
        }
        
        log.debug(String.format("Operation Complete Event COMES ! ThreadId %d . %s", currentThreadId, this.eventData.toString()));

        // The flag is set before this monitor is taken, and waitOne checks it under the same
        // monitor, so a waiter cannot sleep through this notifyAll.
        synchronized (this.eventComeSignal) {
        	eventComeSignal.notifyAll();
        }
        
        log.debug(String.format("Operation Complete Event NOTIFIED ALL THREADS WAITING ON SIGNAL ! ThreadId %d.", currentThreadId));
        
        // Observers are reached only because setChanged ran above; Observable clears the changed
        // flag once it has delivered.
        notifyObservers(eventData);
        
        log.debug(String.format("Operation Complete Event NOTIFIED ALL OBSERVERS ! ThreadId %d.", currentThreadId));
        
    }
    
     /**
      * Returns true if the completion arrived within timeout milliseconds. After each wake the
      * time left is recomputed from the fixed finish time: timeout 2000 with a spurious wakeup at
      * 1500 ms leaves about 500 for the next wait. A timeout of 0 or less returns the current flag
      * at once; an interrupt stops waiting and returns the flag as it is.
      */
     public boolean waitOne(long timeout) {
        long currentThreadId =  Thread.currentThread().getId();
        long start = System.currentTimeMillis();
        long finish = start + timeout;
        long timeLeft = finish - start;
        
        try {

        	log.debug(String.format("Operation Complete Event - Client ThreadId %d, WAITS ON SIGNAL ! ", currentThreadId));
        	while ((timeLeft > 0) && (!eventReceived)) {
        		synchronized (eventComeSignal) {
                	if (!eventReceived) eventComeSignal.wait(timeLeft);  
        		}
        		if (eventReceived) {
        			log.debug(String.format("Operation Complete Event - Client ThreadId %d. WAKES UP on Event Received ! CommandIdentificationId %d ! ", 
        						currentThreadId, getEventData().getIdentificationId()));
        		}
                timeLeft = finish - System.currentTimeMillis();
        	}
       	} catch (InterruptedException e) {
       		e.printStackTrace();
       	}
        
        return eventReceived;
    }
}
