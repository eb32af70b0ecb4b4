/*
 * Tracks pending hardware commands by identification id and passes device events to the jobs of
 * those commands. Events come either through the BnrListener callbacks, as a Hashtable, or as
 * Observable notifications from the Bnr event objects, and both routes unpack into the int
 * overloads of intermediateOccured and operationCompleteOccured. An intermediate event goes to the
 * newest command's job when the operation ids match, and a matching completion also removes that
 * command. Removing the last pending command unsubscribes from Bnr events, while
 * communicationBreakdownOccured fails every pending job with an I/O error code.
 */
package com.zenrilor.bnr.jxfs.service;

import com.zenrilor.bnr.Bnr;
import com.zenrilor.bnr.event.IntermediateEvent;
import com.zenrilor.bnr.event.OperationCompleteEvent;
import com.zenrilor.bnr.event.data.IntermediateEventData;
import com.zenrilor.bnr.event.data.OperationCompleteEventData;
import com.zenrilor.bnr.jxfs.xmlrpc.BnrListener;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Observable;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

public class CommandList implements BnrListener {
	
	private static Logger getLogger() {
		return logger;
	}

	private static final Logger logger = Logger.getLogger(CommandList.class);
	/**
	 * Keyed by identification id; each list keeps commands in the order they were added, and its
	 * last element is the one that get, remove and the event handlers act on. Being a
	 * ConcurrentHashMap, it accepts no null keys or values.
	 */
	private Map<Integer, LinkedList<BnrMessageHardware>> map = new ConcurrentHashMap<Integer, LinkedList<BnrMessageHardware>>();

	public CommandList(IJobListener generalListener) {
	}
	
	/**
	 * Appends to the end of the id's list, creating the list on first use, so the newest command
	 * for an id becomes the current one. It does not subscribe to events; subscribeToBnrEvents is
	 * a separate call.
	 */
	public synchronized void add(int identificationId, BnrMessageHardware messageObj) {
		StringBuffer sb = new StringBuffer();
		sb.append("add " + identificationId + " " + messageObj.toString());
		logger.debug(sb.toString());

		LinkedList<BnrMessageHardware> l = map.get(identificationId);

		if( l == null) {
			l = new LinkedList<BnrMessageHardware>();
			l.add(messageObj);
			map.put(identificationId, l);
		}
		else {
			l.add(messageObj);
		}
	}

	public synchronized void subscribeToBnrEvents(){
		Bnr.intermediateEvents.addObserver(this);
		Bnr.operationCompleteEvents.addObserver(this);
	}

	public synchronized void unSubscribeFromBnrEvents(){
		Bnr.intermediateEvents.deleteObserver(this);
		Bnr.operationCompleteEvents.deleteObserver(this);

	}

	/**
	 * Each non-null pending job is completed with XFS_E_IO, extended result 0 and no data. An
	 * exception from one job is logged and the loop goes on to the rest.
	 */
	public synchronized void communicationBreakdownOccured(){
		BnrMessageHardware m = null;
		int nrOfPendingCmd = 0;
		StringBuffer sb = new StringBuffer("Pending commands terminated: ");
		for(Map.Entry<Integer, LinkedList<BnrMessageHardware>> entry: map.entrySet()) {
			Iterator<BnrMessageHardware> msgIter = entry.getValue().iterator();
			while(msgIter.hasNext()){
				m = msgIter.next();
				if(m != null) {
					try {
						m.getJob().executeCompleted(MEIJxfsCode.XFS_E_IO.getCode(), 0, null);
						nrOfPendingCmd++;
						sb.append(m.toString() + " | ");
					}
					catch(Exception e) {
						logger.error(e.getMessage());
					}
				}
			}
		}
		// Clears the map directly rather than through remove, so the event subscriptions stay in
		// place.
		map.clear();
		if(nrOfPendingCmd > 0)
			logger.info(sb.toString());
		else 
			logger.info("No pending command to terminate.");

	}

	/**
	 * Returns the newest command for the id. A missing id throws NullPointerException and an empty
	 * list throws NoSuchElementException, and both are turned into null.
	 */
	public synchronized BnrMessageHardware get(int identificationId){
		try {
			return map.get(identificationId).getLast();
		}catch (Exception e) { return null;}
	}
	
	/**
	 * Linear scan over every pending command, returning the map key of the first one whose job has
	 * the given identification id, or 0 when none matches. ConcurrentHashMap has no fixed
	 * iteration order, so if several keys match, which one is returned is not defined.
	 */
	public int getDeviceId(int identificationID) {
			for (Map.Entry<Integer, LinkedList<BnrMessageHardware>> entry: map.entrySet() ){
				Iterator<BnrMessageHardware> msgIter = entry.getValue().iterator();
				while(msgIter.hasNext()){
					BnrMessageHardware m = msgIter.next();
					if(m.getJob().getIdentificationID() == identificationID) {
						return entry.getKey();
					}
				}
			}
			return 0;
		}

	@Override
	public synchronized int intermediateOccured(Hashtable data) {
		// Unboxing a missing key throws NullPointerException to the caller; only "data" may be
		// absent, giving null.
		int identificationId = (Integer) data.get("identificationId");
		int operationId = (Integer) data.get("operationId");
		int reason = (Integer) data.get("reason");
		Object intermediateEventData = data.get("data");
		
		return intermediateOccured(identificationId, operationId, reason, intermediateEventData);
	}
	
	public synchronized int intermediateOccured(int identificationId, int operationId, int reason) {
		return intermediateOccured(identificationId, operationId, reason, null);
	}
	
	public synchronized int intermediateOccured(int identificationId, int operationId, int reason, Object intermediateEventData) {
		int retval = -1;
		
		BnrMessageHardware message = get(identificationId);
		// The command is kept in either case, since intermediate events never remove it; a
		// mismatch just returns -1.
		if (message == null || message.getJob().getOperationID() != operationId) {
			getLogger().error("intermediate event does not match job!");
		} 
		else {
			getLogger().info("Job type: " + message.getJob().getClass().getName());

			try {
				message.getJob().executeIntermediate(reason, intermediateEventData);
				// Returns 0 only when executeIntermediate finished without throwing.
				retval = 0;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		return retval;
	}

	public synchronized int intermediateOccured(Integer identificationId, Integer operationId, Integer reason) {
		return intermediateOccured(identificationId.intValue(), operationId.intValue(), reason.intValue(), null);
	}
	
	public synchronized int intermediateOccured(Integer identificationId, Integer operationId, Integer reason, Object intermediateEventData) {
		return intermediateOccured(identificationId.intValue(), operationId.intValue(), reason.intValue(), intermediateEventData);
	}

	/**
	 * Logs each pending command with its key at debug level, one line per command.
	 */
	public void logMapContent() {
		for (Map.Entry<Integer, LinkedList<BnrMessageHardware>> entry: map.entrySet() ){
			Iterator<BnrMessageHardware> msgIter = entry.getValue().iterator();
			while(msgIter.hasNext()){
				BnrMessageHardware m = msgIter.next();
				logger.debug(entry.getKey() + " " + m.toString());
			}
		}
	}

	@Override
	public synchronized int logMessage(String message) {
		getLogger().info("BNR log message: " + message);
		
		return 0;
	}

	@Deprecated
	public int operationCompleteOccured() {
		getLogger().info("operation complete (no int)");
		return operationCompleteOccured(0);
	}

	@Override
	public int operationCompleteOccured(Hashtable data) {
		int identificationId = (Integer) data.get("identificationId");
		int operationId = (Integer) data.get("operationId");
		int result = (Integer) data.get("result");
		int extendedResult = (Integer) data.get("extendedResult");
		Object operationCompleteEventData = data.get("data");
		return operationCompleteOccured(identificationId, operationId, result, extendedResult, operationCompleteEventData);
	}
	
	@Deprecated
	public int operationCompleteOccured(int identificationId) {
		int retval = 0;
		getLogger().info("operation complete " + identificationId);
		BnrMessageHardware message = get(identificationId);
		if(message == null || message.getJob() == null) {
			getLogger().info("identifiant de job inconnu");
			
			// unknown id: complete the job of the first pending command instead
			Integer first;
			try{
				// The first key in the map's iteration order, not the first command added. An
				// empty map throws here, so first is null and the method returns 0.
				first = map.keySet().iterator().next();
			}catch (Exception e) {
				first = null;
			}
			if(first != null) {
				message = get(first);
				
				try {
					// Reads the operation id from the job itself, so the match check below always
					// passes. For example, id 7 unknown with key 3 pending at operation 12 calls
					// (3, 12, 0, -1, null).
					retval = operationCompleteOccured(first.intValue(), message.getJob().getOperationID(), 0, -1, null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} 
		else {
			try {
				// Fixed result 0 and extended result -1 with no data. The operation id comes from
				// the job, so only the id has to match.
				retval = operationCompleteOccured(identificationId, message.getJob().getOperationID(), 0, -1, null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		return retval;
	}
	
	public synchronized int operationCompleteOccured(int identificationId, int operationId, int result, int extendedResult) {
		return operationCompleteOccured(identificationId, operationId, result, extendedResult, null);
	}

	public synchronized int operationCompleteOccured(int identificationId, int operationId, int result, int extendedResult, Object operationCompleteEventData) {
		int retval = -1;
		getLogger().info("operation complete id: " + identificationId + " operationId: " + operationId + " result: " + result + " extendedResult: " + extendedResult);

		if (operationCompleteEventData != null)
			getLogger().info("operation complete data received " + operationCompleteEventData.getClass());
		else
			getLogger().info("operation complete data received (null)");
		
		BnrMessageHardware message = get(identificationId);
		// Returns -1 when no command is pending for the id or its job's operation id differs; the
		// command is then left in place.
		if (message == null) {
			getLogger().error("operationComplete event does not match job!");
		} 
		else if(message.getJob().getOperationID() != operationId) {
			getLogger().error("operationComplete event operationID (" + message.getJob().getOperationID()  + ") does not match job (" + operationId + ") !");
		}
		else{
			// Removed before executeCompleted runs, so the entry is gone even if the job throws.
			// This may also unsubscribe from events when it was the last pending command.
			remove(identificationId);
			getLogger().info("Job type: " + message.getJob().getClass().getName());

			try {
				message.getJob().executeCompleted(result, extendedResult, operationCompleteEventData);
				retval = 0;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		return retval;
	}
	
	@Deprecated
	public int operationCompleteOccured(Integer identificationId) {
		return operationCompleteOccured(identificationId.intValue());
	}
	
	public synchronized int operationCompleteOccured(Integer identificationId, Integer operationId, Integer result, Integer extendedResult) {
		return operationCompleteOccured(identificationId.intValue(), operationId.intValue(), result.intValue(), extendedResult.intValue(), null);
	}
	
	public synchronized int operationCompleteOccured(Integer identificationId, Integer operationId, Integer result, Integer extendedResult, Object operationCompleteEventData) {
		return operationCompleteOccured(identificationId.intValue(), operationId.intValue(), result.intValue(), extendedResult.intValue(), operationCompleteEventData);
	}

	/**
	 * Pops the newest command and deletes the id once its list is empty, so size counts ids that
	 * still have work. A missing id yields null. The unsubscribe check runs after every call, even
	 * when nothing was removed.
	 */
	public synchronized BnrMessageHardware remove(int identificationId){
		BnrMessageHardware msg = null;
		try {
			LinkedList<BnrMessageHardware> list = map.get(identificationId);
			msg = list.removeLast();
			if (list.isEmpty()) map.remove(identificationId);
		}catch (Exception e) { msg = null;}
		
		if (map.isEmpty()) unSubscribeFromBnrEvents();
		return msg;
	}
	
	/**
	 * Number of identification ids with pending commands, not the number of commands.
	 */
	public int size() {
		return map.size();
	}
	
	@Override
	public int statusOccured(Hashtable data) {
		int status = (Integer)data.get("status");
		int result = (Integer)data.get("result");
		int extendedResult = (Integer)data.get("extendedResult");
		Object detailsData = data.get("details");
		return statusOccured(status, result, extendedResult, detailsData);
		
	}
	
	/**
	 * Only logs; detailsData is ignored and 0 is always returned.
	 */
	public int statusOccured(int status, int result, int extendedResult, Object detailsData) {
		getLogger().info("status " + status + " result: " + result + " extendedResult: " + extendedResult);
		return 0;
	}

	public int statusOccured(int status, int result, int extendedResult) {
		return statusOccured(status, result, extendedResult, null);
	}
	
	public int statusOccured(Integer status, Integer result, Integer extendedResult) {
		// The casts unbox, so a null argument throws NullPointerException.
		return statusOccured((int)status, (int)result, (int)extendedResult);
	}
	
	public int statusOccured(Integer status, Integer result, Integer extendedResult, Object detailsData) {
		return statusOccured(status.intValue(), result.intValue(), extendedResult.intValue(), detailsData);
	}

	@Override
	public void update(Observable o, Object arg){
		if (o instanceof OperationCompleteEvent){
			OperationCompleteEventData data = (OperationCompleteEventData) arg;
			operationCompleteOccured(data.getIdentificationId(), data.getOperationId(), data.getResult(), data.getExtendedResult(), data.getData());
		}
		
		if (o instanceof IntermediateEvent){
			IntermediateEventData data = (IntermediateEventData) arg;
			intermediateOccured(data.getIdentificationId(), data.getOperationId(), data.getReason(), data.getData());
		}
	}
}
