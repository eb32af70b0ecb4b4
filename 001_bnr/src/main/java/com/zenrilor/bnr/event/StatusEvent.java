/*
 * Carries device status events: setEvent decodes the native payload by status code, stores it with
 * the result codes in a StatusEventData, wakes any thread blocked in waitOne and passes the record
 * to Observable observers. A caller expecting a status resets first with resetEvent, then waits;
 * without the reset an earlier status makes waitOne return true immediately. eventDataSynchronizer
 * guards the record and changed flag, eventComeSignal carries the wake-up, and the volatile
 * eventReceived ties them together.
 */
package com.zenrilor.bnr.event;

import com.zenrilor.bnr.adapter.cashunit.CashInOrderAdapter;
import com.zenrilor.bnr.adapter.cashunit.CashUnitAdapter;
import com.zenrilor.bnr.adapter.list.ModuleIdListAdapter;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.enums.DeviceStatus;
import com.zenrilor.bnr.event.data.StatusEventData;
import com.zenrilor.bnr.exception.BnrException;
import com.sun.jna.Pointer;

import java.util.Observable;

import org.apache.log4j.Logger;

/**
 * Class for status event.
 * This class manages to tie together 
 * an event that has occurred with the commands that are waiting for this event, and
 * an event that has occurred with the consumers of this event – observers.
 */
public class StatusEvent extends Observable {
	
	 /** Logger for this class */
    private static Logger log = Logger.getLogger(StatusEvent.class);

    /**
     * Null until resetEvent or setEvent first runs; the delegating getters throw a
     * NullPointerException before then.
     */
    private StatusEventData eventData;
    
    private Object eventDataSynchronizer = new Object();
    
    private Object eventComeSignal = new Object();
    
    /**
     * True from setEvent until the next resetEvent; volatile because waitOne reads it without
     * holding a lock.
     */
    private volatile boolean eventReceived = false;
    
    public Object getData() {
        return this.eventData.getData();
    }

    // the layout of the native data depends on the status code
    private Object getDataFromNativeStructure(Object data, int status) {
    	
            // Status 3100 carries a module id list, 6153 to 6155 a cash unit, 6162 a device status
            // code, 6192 and 6223 a cash-in order; any other status logs a warning and, like a
            // null pointer, leaves data null.
            Object result = null;

            if (data != null) {
            	try {
			        switch (status) {
			                case 3100:
			                	ModuleIdListAdapter.ByReference adapterModuleIdList = 
			                						new ModuleIdListAdapter.ByReference((Pointer) data);
			                	result = adapterModuleIdList.serialize();
			                    break;
			                case 6153:
			                case 6154:
			                case 6155:
			                	CashUnitAdapter.ByReference adapter = new CashUnitAdapter.ByReference((Pointer) data);
			                    result = adapter.serialize();
			                    break;
			                case 6162:
			                	// Status 6162: the int at offset 0 is turned into a DeviceStatus
			                	// by its code.
			                	result = DeviceStatus.getByCode(((Pointer) data).getInt(0));
			                	break;  
			                case 6192:
			                case 6223:
			                	CashInOrderAdapter.ByReference adapterCashInOrder = new CashInOrderAdapter.ByReference((Pointer) data);
			                    result = adapterCashInOrder.serialize();
			                    break;
			                default:
			                	log.warn("Unknown status event status: " + status);
			            } 
			        } catch (NullPointerException npe) {
		        		// A failure while reading native memory is only logged; the status still
		        		// goes out with null data.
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
    
    public int getResult() {
        return this.eventData.getResult();
    }
    
    public int getStatus() {
        return this.eventData.getStatus();
    }

    public StatusEventData getEventData () {
        return this.eventData;
    }
    
    public Object getEventDataSynchronizer() {
        return this.eventDataSynchronizer;
    }

    public void resetEvent() {
        synchronized (this.eventDataSynchronizer) {
            // Replacing the record clears the last status, so a waiter that wakes after this reset
            // cannot read the previous one.
            this.eventData = new StatusEventData();
            clearChanged();
            eventReceived = false;
            log.debug(String.format("Status Event RESET. ThreadId %d ", Thread.currentThread().getId()));
        }
    }
    
    public void setEvent(int status, int result ,int extendedResult,Object data) {
        long currentThreadId = Thread.currentThread().getId();
        synchronized (this.eventDataSynchronizer) {
            // The payload is decoded inside the lock, so readers holding the synchronizer see
            // data, status and result codes from the same event.
            this.eventData = new StatusEventData(
                    getDataFromNativeStructure(data,status),
                    extendedResult, result, status);
            setChanged();
            eventReceived = true;
        }

        log.debug(String.format("Status Event COMES ! ThreadId %d . %s", currentThreadId, this.eventData.toString()));
        
        // eventReceived is already true here and waitOne rechecks it under this monitor before
        // waiting, so the notify cannot slip past a waiter.
        synchronized (this.eventComeSignal) {
        	eventComeSignal.notifyAll();
        }
        
        log.debug(String.format("Status Event NOTIFIED ALL THREADS WAITING ON SIGNAL ! ThreadId %d.", currentThreadId));
        
        // Observers receive the record only because setChanged ran above; Observable clears the
        // changed flag after delivering.
        notifyObservers(eventData);
        
        log.debug(String.format("Status Event NOTIFIED ALL OBSERVERS ! ThreadId %d.", currentThreadId));
        
    }
    
    /**
     * Returns whether a status arrived within timeout milliseconds. The wait is repeated with the
     * time left until the fixed finish time, so spurious wakeups do not extend it: timeout 800
     * with a wakeup at 200 ms waits about 600 more. A timeout of 0 or less returns the current
     * flag at once; an interrupt ends the wait and returns the flag as it stands.
     */
    public boolean waitOne(long timeout) {
        long currentThreadId =  Thread.currentThread().getId();
        long start = System.currentTimeMillis();
        long finish = start + timeout;
        long timeLeft = finish - start;
       
        try {

        	log.debug(String.format("Status Event - Client ThreadId %d, WAITS ON SIGNAL ! ", currentThreadId));
        	while ((timeLeft > 0) && (!eventReceived)) {
        		synchronized (eventComeSignal) {
        			if (!eventReceived) {
                		eventComeSignal.wait(timeLeft);  
        			}
        		}
        		if (eventReceived) {
        			log.debug(String.format("Status Event - Client ThreadId %d. WAKES UP on EventReceived! Status = %d ! ", 
        						currentThreadId, getEventData().getStatus()));
        		}
                timeLeft = finish - System.currentTimeMillis();
        	}
       	} catch (InterruptedException e) {
       		e.printStackTrace();
       	}
        
        return eventReceived;
    }
}
