package com.zenrilor.bnr.jxfs.util;

import com.jxfs.control.cdr.JxfsATM;
import com.jxfs.events.IJxfsOperationCompleteListener;
import com.jxfs.events.JxfsException;
import com.jxfs.events.JxfsOperationCompleteEvent;
import com.zenrilor.bnr.jxfs.service.MEIJxfsCode;

import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * Turns asynchronous JxfsATM operations into blocking calls by waiting for the completion event
 * that carries the same identification ID.
 */
public class SynchronousJxfsOperationHelper {

    /**
     * isDisconnected is static, so it is shared by every helper. Setting it ends every pending
     * wait at the next poll.
     */
    public static void resetDisconnected(){
        SynchronousJxfsOperationHelper.isDisconnected = false;
    }

    public static void setDisconnected(){
        SynchronousJxfsOperationHelper.isDisconnected = true;
    }

	private JxfsATM control;



	public SynchronousJxfsOperationHelper(IJxfsDevice device) throws JxfsException {
		this.control = (JxfsATM) device.getJxfsControl();
	}

	public SynchronousJxfsOperationHelper(JxfsATM control) throws JxfsException {
		this.control = control;
	}

	public void close() throws JxfsException {
        // Exceptions from control.close are logged and turned into 0. run then skips waiting and
        // does not rethrow them.
        this.run(new ISynchronousOperation(){
			@Override
			public int run(JxfsATM control) throws JxfsException {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                }
                int res = 0;
                try {
                    res = control.close();
                } catch (Exception e){
                    logger.debug("SynchronousJxfsOperationHelper.close() exception occured: " + e.getMessage());
                }
				return res;
			}

		});
	}

	public void open() throws JxfsException {
		this.run(new ISynchronousOperation(){
			@Override
			public int run(JxfsATM control) throws JxfsException {
				return control.open();
			}

		});
	}

	private static Logger logger = Logger.getLogger(SynchronousJxfsOperationHelper.class);

    private static boolean isDisconnected = false;

    private HashMap<Integer, Boolean> hashOperationCompleted = new HashMap<Integer, Boolean>();
	private HashMap<Integer, Boolean> hashTimeOutReached = new HashMap<Integer, Boolean>();
	private HashMap<Integer, JxfsOperationCompleteEvent> hashOperationCompleteEvent = new HashMap<Integer, JxfsOperationCompleteEvent>();

	/**
	 * With no timeout, this waits until the completion event arrives or setDisconnected is called.
	 */
	public JxfsOperationCompleteEvent run(ISynchronousOperation operation) throws JxfsException {
		return this.run(operation, 0L);
	}

	protected JxfsOperationCompleteEvent run(ISynchronousOperation operation, long timeout) throws JxfsException {
		// semaphore guards the result maps between the listener thread and the caller.
		// synchronizer is only waited on by the timeout thread.
		final Object semaphore = new Object();
		final Object synchronizer = new Object();
		//create operation listener
		IJxfsOperationCompleteListener listener = new IJxfsOperationCompleteListener() {

			public void operationCompleteOccurred(JxfsOperationCompleteEvent jxfsOperationCompleteEvent) {
				synchronized (semaphore) {
					hashOperationCompleted.put(jxfsOperationCompleteEvent.getIdentificationID(), true);
					hashOperationCompleteEvent.put(jxfsOperationCompleteEvent.getIdentificationID(), jxfsOperationCompleteEvent);
				}
			}
		};
		// add operation listener
		control.addOperationCompleteListener(listener);
		// run operation
		int identificationID = -1;
		// Completion callbacks that arrive while the operation is being started block on this lock
		// until operation.run returns.
		synchronized (semaphore) {
			identificationID = operation.run(control);
		}
		if(timeout > 0L) {
			//run time out thread
			TimeOutThread timeOutThread = new TimeOutThread(identificationID, timeout, synchronizer);
			timeOutThread.start();
		}
		// wait for result
		if(identificationID > 0) {
			logger.debug("Start waiting for command execution. Operation id: " + identificationID);
			// Polls every 100 ms. The loop ends on completion, on the shared disconnect flag, or
			// when the timeout thread marks this ID.
			while(!hashOperationCompleted.containsKey(identificationID) && !SynchronousJxfsOperationHelper.isDisconnected && !hashTimeOutReached.containsKey(identificationID)) {
				try {
					//wait 100msec and check for break
					Thread.sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			
			// A timeout takes precedence even if the completion arrived in the same poll. The
			// entry is removed so a reused ID starts fresh.
			if(hashTimeOutReached.containsKey(identificationID)){
				hashTimeOutReached.remove(identificationID);
				
				//throw USB-timeout exception
				logger.error("TIME OUT");
				throw new JxfsException(MEIJxfsCode.MEI_E_USB_IO_TIMEOUT.getCode());
			}
			//log what happened
			logger.debug("End of waiting time. Operation id: " + identificationID + "  disconnected=" + SynchronousJxfsOperationHelper.isDisconnected + "  operationComplete=" + hashOperationCompleted.containsKey(identificationID));
		}
        // remove listener
        control.removeOperationCompleteListener(listener);
        // return result (if present)
        JxfsOperationCompleteEvent jxfsOperationCompleteEvent = null;
        // The event and its flag are removed, so the maps do not grow across calls and a reused ID
        // is not answered by a stale event.
        synchronized (semaphore) {
            if(hashOperationCompleteEvent.containsKey(identificationID)) {
                jxfsOperationCompleteEvent = hashOperationCompleteEvent.get(identificationID);
                hashOperationCompleteEvent.remove(identificationID);
            }
            if(hashOperationCompleted.containsKey(identificationID)) {
                hashOperationCompleted.remove(identificationID);
            }
        }
        //if nothing caught during waiting on operation complete event, the IO exception is thrown if application is disconnected from device during waiting time
        if(jxfsOperationCompleteEvent == null && SynchronousJxfsOperationHelper.isDisconnected){
            logger.info("Terminate SynchronousJxfsOperationHelper command with IO exception.");
            throw new JxfsException(MEIJxfsCode.XFS_E_IO.getCode());
        }

		// Can be null when the ID was 0 or below, or when no event was recorded and the helper was
		// not disconnected.
		return jxfsOperationCompleteEvent;
	}

	/**
	 * Time out thread class for waiting on parallel operation complete event and timeout signal. Timeout signal received is logged in hash table hashTimeOutReached.  
	 *
	 */
	private class TimeOutThread extends Thread {
		private int identificationId;
		private long timeout;
		private Object synchronizer;

		/**
		 * Time out thread constructor.
		 * @param identificationId identification id of operation to be waiting on.
		 * @param timeout maximum time for waiting on operation complete event.
		 * @param synchronizer object for parallel waiting of timeout and operation complete event. 
		 */
		public TimeOutThread(int identificationId, long timeout, Object synchronizer) {
			this.identificationId = identificationId;
			this.timeout = timeout;
			this.synchronizer = synchronizer;
		}

		@Override
		public void run() {
			try {
				synchronized (synchronizer) {
					// The timeout is in milliseconds. This thread is only started for timeout > 0,
					// because wait(0) would block until notified.
					synchronizer.wait(timeout);
				}
				//log time out occured
				hashTimeOutReached.put(identificationId, true);
				
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
