package com.zenrilor.bnr.jxfs.service;

import com.jxfs.control.JxfsBaseControl;
import com.jxfs.events.IJxfsEventNotification;
import com.jxfs.events.JxfsException;
import com.jxfs.events.JxfsStatusEvent;
import com.jxfs.forum.support.IJxfsServiceJob;
import com.jxfs.forum.support.IQueueResponse;
import com.jxfs.forum.support.QueueControl;
import com.zenrilor.bnr.jxfs.drivers.BnrUsbDriver;
import com.zenrilor.bnr.jxfs.service.data.MEIBnrStatus;
import com.zenrilor.bnr.jxfs.service.data.MEIDeviceStatus;
import com.zenrilor.bnr.jxfs.service.data.MEITransactionStatus;
import com.zenrilor.bnr.jxfs.util.BnrControlProperties;
import com.zenrilor.bnr.jxfs.util.SynchronousJxfsOperationHelper;

import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.log4j.Logger;

/**
 * This class manages the polling frequency for updating the status of the
 * device according to the current service state, to communication break
 * downs and to USB attach/detach notifications.
 */
public class BnrPolling implements
        IBnrServiceStateListener,
        IQueueResponse,
        BnrUsbDriver.UsbAttachDetachListener {

    /**
     * Lowest allowed polling period (highest rate) in milliseconds
     */
    private static final int HIGHEST_POLLING_RATE_IN_MS = 500;
    /**
     * Highest allowed polling period (lowest rate) in milliseconds
     */
    private static final int LOWEST_POLLING_RATE_IN_MS = 600000;
    /**
     * Polling period during a download in milliseconds
     */
    private static final int DOWNLOAD_POLLING_RATE_IN_MS = 20000;
    /**
     * Polling period after a communication break down in milliseconds
     */
    private static final int EXCEPTION_POLLING_RATE_IN_MS = 3500;
    /**
     * Default slowing polling period in milliseconds
     */
    private static final int SLOWING_POLLING_RATE_IN_MS = 10000;
    /**
     * Default slow polling period in milliseconds
     */
    private static final int SLOW_POLLING_RATE_IN_MS = 300000;
    /**
     * Delay between open/close calls on the controls in milliseconds
     */
    private static final int SHORT_SLEEPING_TIME_IN_MS = 200;
    /**
     * Time spent in the slowing state before switching to the slow state
     */
    private static final long SLOW_POLLING_TIMEOUT_IN_MS = 120000L;

    /**
     * Polling states
     */
    public enum PollingState {

        /**
         * Polling off
         */
        PS_POLLING_OFF(0, "Polling off."),
        /**
         * Nominal polling rate
         */
        PS_NOMINAL_POLLING(1, "Nominal polling rate."),
        /**
         * Fast polling rate
         */
        PS_FAST_POLLING(2, "High polling rate."),
        /**
         * Download polling rate
         */
        PS_DOWNLOAD_POLLING(3, "Polling during download."),
        /**
         * Communication break down detected
         */
        PS_COMMUNICATION_BREAKDOWN(4, "Communication break down detected."),
        /**
         * Polling suspended
         */
        PS_SUSPEND_POLLING(5, "Polling suspended."),
        /**
         * Slowing polling rate, waiting before switching to the slow polling rate
         */
        PS_SLOWING(6, "Slow polling rate waiting to be confirmed."),
        /**
         * Slow polling rate
         */
        PS_SLOW(7, "Slow polling rate.");
        /**
         * De/Serialisation identification code of the item.
         */
        private int code;
        /**
         * Item description
         */
        private String description;

        /**
         * Constructor
         *
         * @param c De/Serialisation identification code of the item.
         * @param d Item description
         */
        PollingState(final int c, final String d) {
            code = c;
            description = d;
        }

        /**
         * Returns the PollingState linked to the given code or null when the
         * value is unknown.
         *
         * @param value To be evaluated
         * @return The corresponding PollingState value
         */
        public static PollingState getByCode(final int value) {
            // Linear scan that stops at the first matching code; returns null for a code outside 0
            // to 7.
            PollingState state = null;
            Iterator<PollingState> iter = Arrays.asList(
                    PollingState.class.getEnumConstants()).iterator();
            while (state == null && iter.hasNext()) {
                state = iter.next();
                if (state.getCode() != value) {
                    state = null;
                }
            } // end of while (...)
            return state;
        }

        /**
         * Simple read-only getter
         *
         * @return The value of the field code
         */
        public int getCode() {
            return code;
        }

        /**
         * Simple read-only getter
         *
         * @return The value of the field description
         */
        public String getDescription() {
            return description;
        }
    } // end of public enum PollingState
    /**
     * Nominal polling rate value in milliseconds (from the control properties)
     */
    private int nominalPollingRate = 0;
    /**
     * High polling rate value in milliseconds (from the control properties)
     */
    private int highPollingRate = 0;
    /**
     * Slowing polling rate value in milliseconds
     */
    private int slowingPollingRate = 0;
    /**
     * Slow polling rate value in milliseconds
     */
    private int slowPollingRate = 0;
    /**
     * Current automatic status polling rate value in milliseconds
     */
    private int pollingRate = 0;
    /**
     * Indicates whether the device status is checked
     */
    private boolean isPollingEnabled;
    /**
     * Indicates whether the OK <--> Err transitions are informed to the
     * application by status events
     */
    private boolean isCommStatusChangeEventEnabled;
    /**
     * Indicates whether a status event with a Working communication status has
     * to be sent
     */
    private boolean hasToFireWorkingEvent = true;
    /**
     * Indicates whether a status event with a Hardware Error communication
     * status has to be sent
     */
    private boolean hasToFireHwErrorEvent = true;
    /**
     * Indicates whether the controls have already been closed
     */
    private boolean hasSentClose = false;
    /**
     * Indicates whether the device is physically connected/attached
     */
    private boolean isAttached = false;
    /**
     * The current polling state
     */
    private PollingState state = PollingState.PS_POLLING_OFF;
    /**
     * Service the polling belongs to
     */
    private BnrService service;
    /**
     * Queue control of the service
     */
    private QueueControl queueControl;
    /**
     * Date the slowing polling state was entered
     */
    private Date notOperDate = null;
    /**
     * Monitor object for the open/close synchronization
     */
    private Object openCloseSynchronizer = new Object();
    /**
     * Indicates whether the device status has to be read on the next polling.
     * Reset once a device status has been retrieved.
     */
    private boolean hasToCheckDeviceStatus = true;

    private static final Logger log = Logger.getLogger(BnrPolling.class);

    /**
     * Class constructor
     *
     * @param service the service associated to this class
     */
    public BnrPolling(final BnrService service) {
        // Properties are read before checkProperties clamps them, and listeners are registered
        // only after the rates are final, so callbacks never see unchecked values.
        this.service = service;
        queueControl = service.getQueueControl();
        isPollingEnabled = BnrControlProperties.getEnableCommunicationSupervisionPolling();
        isCommStatusChangeEventEnabled = BnrControlProperties.getEnableCommunicationStatusChangeEvent();
        nominalPollingRate = BnrControlProperties.getNominalPollingRate();
        highPollingRate = BnrControlProperties.getHighPollingRate();
        slowingPollingRate = SLOWING_POLLING_RATE_IN_MS;
        slowPollingRate = SLOW_POLLING_RATE_IN_MS;
        checkProperties();
        // Assumes the device is present when the service is built; deviceDetached clears this
        // flag.
        isAttached = true;
        hasToCheckDeviceStatus = true;
        service.addServiceStateListener(this);
        BnrUsbDriver.addListener(this);
        // state starts as PS_POLLING_OFF, so this call changes nothing and does not call
        // stopChecking.
        entryPollingOffState();
    } // end of public BnrPolling(BnrService service)

    /**
     * Performs the checking activity.
     *
     * @see IQueueResponse
     * @see IQueueResponse#checkInternal()
     *
     * @return true when the polling is enabled and not suspended
     */
    public boolean checkInternal() {
        // The return value tells the queue control whether to keep calling. It is false when
        // polling is disabled or suspended.
        boolean continueToPoll = false;
        boolean isCommBreakDown = false;
        MEITransactionStatus transactionStatus = null;
        MEIBnrStatus status = null;
        MEIDeviceStatus deviceStatus = null;

        // check we need to poll the device
        if (isPollingEnabled && state != PollingState.PS_SUSPEND_POLLING) {
            continueToPoll = true;

            // During a breakdown with the device attached, every poll closes the controls (unless
            // they are already closed) and reopens them before trying to talk to the device.
            if ((state == PollingState.PS_COMMUNICATION_BREAKDOWN)
                    && isAttached) {
                if (!hasSentClose) {
                    closeAllControls();
                }
                openAllControls();
            }
            // Checked again after the close/open round trip, which blocks for hundreds of
            // milliseconds.
            if (state != PollingState.PS_SUSPEND_POLLING) {
                try {
                    // Polls only when no job is queued, so polling never interleaves with
                    // application commands. A busy queue polls nothing, records no breakdown, and
                    // therefore reports working (5).
                    if (queueControl.isEmpty()) {
                        transactionStatus = service.getCDR().poll();
                        // The device status is read once per request. If pollStatus returns null,
                        // the flag stays set and the read is retried on the next poll, and
                        // updateState receives a null device status.
                        if (hasToCheckDeviceStatus) {
                            status = service.getCDR().pollStatus();
                            if (status != null) {
                                deviceStatus = new MEIDeviceStatus(
                                        status.getDeviceStatusValue());
                                hasToCheckDeviceStatus = false;
                            }
                        }
                        if (transactionStatus != null) {
                            log.debug("Op & trans: "
                                    + transactionStatus.getCurrentOperation()
                                    + "  "
                                    + transactionStatus.getTransactionType().name());
                            service.updateState(transactionStatus, deviceStatus);
                        } else {
                            // A null transaction status is treated as a lost communication, the
                            // same as an exception.
                            isCommBreakDown = true;
                            entryCommunicationBreakDownState();
                            log.debug("Null transaction status in BnrPolling.checkInternal().");
                        }
                    }

                } // end of try
                catch (JxfsException e) {
                    isCommBreakDown = true;
                    entryCommunicationBreakDownState();
                } // end of catch

                // 5: working, 3: hardware error
                if (!isCommBreakDown) {
                    sendStatusEvent(5);
                } else {
                    sendStatusEvent(3);
                }
            } // end of if (state != PollingState.PS_SUSPEND_POLLING)

        } // end of if (isPollingEnabled)

        // The slowing timer is checked even when polling is disabled or suspended. After more than
        // 120000 ms in PS_SLOWING the state moves to PS_SLOW. With the 10000 ms slowing period
        // this happens on the first poll after 2 minutes, around 130 s.
        if (state == PollingState.PS_SLOWING) {
            if (notOperDate != null) {
                Date curDate = new Date();
                long timeElapsed = curDate.getTime() - notOperDate.getTime();
                if (timeElapsed > SLOW_POLLING_TIMEOUT_IN_MS) {
                    notOperDate = null;
                    entrySlowPollingState();
                }
            } // end of if (notOperDate != null)
            else {
                log.debug("Null notOperDate.");
                // With no recorded entry time, the 2-minute timer starts now.
                notOperDate = new Date();
            }

        } // end of if (state == PollingState.PS_SLOWING)

        return continueToPoll;
    } // end of public boolean checkInternal()

    /**
     * Checks the stored properties parameter.
     */
    private void checkProperties() {
        // "Rate" values are periods in ms, so a "too high" rate is a period under 500 ms. Each
        // period is clamped to [500, 600000]; for example, a nominal 300 becomes 500.
        if (isPollingEnabled) {
            if (nominalPollingRate < HIGHEST_POLLING_RATE_IN_MS) {
                log.error("Nominal polling rate too high. Change the related value in the bnrCtl.properties file. Applied value: "
                        + HIGHEST_POLLING_RATE_IN_MS + " milliseconds.");
                nominalPollingRate = HIGHEST_POLLING_RATE_IN_MS;
            }
            if (highPollingRate < HIGHEST_POLLING_RATE_IN_MS) {
                log.error("High polling rate too high. Change the related value in the bnrCtl.properties file. Applied value: "
                        + HIGHEST_POLLING_RATE_IN_MS + " milliseconds.");
                highPollingRate = HIGHEST_POLLING_RATE_IN_MS;
            }
            if (nominalPollingRate > LOWEST_POLLING_RATE_IN_MS) {
                log.error("Nominal polling rate too low. Change the related value in the bnrCtl.properties file. Applied value: "
                        + LOWEST_POLLING_RATE_IN_MS + " milliseconds.");
                nominalPollingRate = LOWEST_POLLING_RATE_IN_MS;
            }
            if (highPollingRate > LOWEST_POLLING_RATE_IN_MS) {
                log.error("High polling rate too low. Change the related value in the bnrCtl.properties file. Applied value: "
                        + LOWEST_POLLING_RATE_IN_MS + " milliseconds.");
                highPollingRate = LOWEST_POLLING_RATE_IN_MS;
            }
            // The nominal period must not be shorter than the fast period. For example, nominal
            // 1000 with high 2000 resets both to the defaults.
            if (nominalPollingRate < highPollingRate) {
                highPollingRate = BnrControlProperties.getDefaultHighPollingRate();
                nominalPollingRate = BnrControlProperties.getDefaultNominalPollingRate();
                log.error("Wrong properties values. Please change the related value in the bnrCtl.properties file. "
                        + "Default values applied: nominal polling rate is "
                        + nominalPollingRate
                        + " milliseconds and high polling rate is "
                        + highPollingRate + " milliseconds.");
            }
        }
        // The slowing and slow periods are never shorter than nominal. For example, a nominal
        // 20000 raises slowing to 20000 and leaves slow at 300000. This runs even when polling is
        // disabled, with an unclamped nominal.
        if (SLOWING_POLLING_RATE_IN_MS < nominalPollingRate) {
            slowingPollingRate = nominalPollingRate;
            log.info("Slowing polling rate changed to " + nominalPollingRate + " milliseconds.");
        }
        if (SLOW_POLLING_RATE_IN_MS < nominalPollingRate) {
            slowPollingRate = nominalPollingRate;
            log.info("Slow polling rate changed to " + nominalPollingRate + " milliseconds.");
        }
        if (!isPollingEnabled && isCommStatusChangeEventEnabled) {
            log.error("Unable to activate the communication status change events: the communication supervision polling is not activated.");
        }
    } // end of private void checkProperties()

    /**
     * Claims this Service. Not used by the polling.
     */
    public void claimInternal(int timeout) {
    }

    /**
     * Closes all controls on the queue.
     */
    private void closeAllControls() {
        // Set before the work, so a close that fails still counts as sent.
        hasSentClose = true;
        // The caller blocks until the temporary thread ends, with no timeout. The lock keeps open,
        // close and isDetached from overlapping. Interruptions are ignored.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {

            /**
             * Runnable method.
             *
             * @see java.lang.Runnable#run()
             */
            public void run() {
                synchronized (openCloseSynchronizer) {
                    IJxfsEventNotification control = null;

                    // Retrieves the controls if any.
                    Enumeration<?> iter = queueControl.getAllControls();

                    if (iter != null) {
                        while (iter.hasMoreElements()) {
                            control = (IJxfsEventNotification) iter.nextElement();
                            if (control instanceof JxfsBaseControl) {
                                log.debug("Trying to close JxfsBaseControl "
                                        + ((JxfsBaseControl) control).getDeviceName());
                                try {
                                    // Waits 200 ms before each close.
                                    Thread.sleep(SHORT_SLEEPING_TIME_IN_MS);
                                } catch (InterruptedException e1) {
                                }
                                try {
                                    ((JxfsBaseControl) control).close();
                                } catch (JxfsException e) {
                                    log.debug("[BnrPolling.closeAllControls] close failed: " + e.getMessage());
                                }
                            }

                        } // end of while (iter.hasMoreElements())
                    }  // end of if (iter != null)     
                    // Delay to let the queue control process between events
                    try {
                        Thread.sleep(SHORT_SLEEPING_TIME_IN_MS);
                    } catch (InterruptedException e1) {
                    }
                } // end of synchronized (openCloseSynchronizer)
            } // end of public void run()
        });
        // shutdown lets the submitted task finish; isTerminated is then checked every 200 ms.
        executor.shutdown();
        // Wait end of this temporary thread
        while (!executor.isTerminated()) {
            try {
                Thread.sleep(SHORT_SLEEPING_TIME_IN_MS);
            } catch (InterruptedException e) {
            }
        } // end of while (!executor.isTerminated()) 
        executor = null;
    } // end of private void closeAllControls()

    /**
     * Performs some additionnal processing during the close process. No
     * internal processing is required.
     *
     * @param job The command needed to close the Service.
     *
     * @see IQueueResponse
     * @see IQueueResponse#closeInternal(IJxfsServiceJob)
     */
    public void closeInternal(final IJxfsServiceJob job) throws JxfsException {
    }

    /**
     * Notification of an attached USB device
     *
     * @param device the attached USB device.
     */
    public void deviceAttached(final BnrUsbDriver.MeiUsbDevice device) {
        MEITransactionStatus ts = null;

        log.info("Device attached: " + device.getName());
        // Acts only when polling is enabled and suspended, as after a detach or reboot. Otherwise
        // an attach notification is ignored.
        if (isPollingEnabled && state == PollingState.PS_SUSPEND_POLLING) {
            if (!hasSentClose) {
                closeAllControls();
            }
            openAllControls();
            isAttached = true;
            // Cleared after the controls are reopened, so synchronous callers resume against open
            // controls.
            SynchronousJxfsOperationHelper.resetDisconnected();
            try {
                // A non-empty queue leaves ts null, which is handled as a breakdown below.
                if (queueControl.isEmpty()) {
                    ts = service.getCDR().poll();
                }
            } catch (JxfsException e) {
                log.warn("Unable to retrieve communication with attached device "
                        + device.getName() + ": " + e.toString());
                // Because ts stays null, the else branch repeats this call; the state guard makes
                // the second call do nothing.
                entryCommunicationBreakDownState();
            }

            if (ts != null) {
                sendStatusEvent(5);
                // Assigned directly, without stopChecking, since checking was already stopped when
                // suspended. Leaving PS_SUSPEND_POLLING lets the next stateChanged pick a polling
                // rate again.
                state = PollingState.PS_POLLING_OFF;
                hasToCheckDeviceStatus = true;
                service.updateState(ts, null);
            } else {
                log.warn("Unable to retrieve communication with attached device " + device.getName());
                entryCommunicationBreakDownState();
            } // end of if (ts != null)
        } // end of if (isPollingEnabled && state == PollingState.PS_SUSPEND_POLLING)
    } // end of public void deviceAttached(final BnrUsbDriver.MeiUsbDevice device)

    /**
     * Notification of a detached USB device
     *
     * @see com.zenrilor.bnr.jxfs.drivers.BnrUsbDriver.UsbAttachDetachListener
     */
    public void deviceDetached(final BnrUsbDriver.MeiUsbDevice device) {
        // device or its name may be null; only the log text differs.
        if ((device == null) || (device.getName() == null)) {
            log.info("Device detached: Device or DeviceName == null WARNING");
        } else {
            log.info("Device detached: " + device.getName());
        }
        if (isPollingEnabled) {
            // Clearing this stops checkInternal from reopening the controls during a breakdown.
            isAttached = false;
            // Nothing more happens while polling is off. Queue checking is stopped before pending
            // commands are failed and synchronous callers are released.
            if (state != PollingState.PS_POLLING_OFF) {

                //Dealing with the service
                if (state != PollingState.PS_SUSPEND_POLLING) {
                    entrySuspendPollingState();
                }
                ((CommandList) service.getCDR().getCommandList()).communicationBreakdownOccured();
                //Dealing with operations esp in case of synchrone calling 
                SynchronousJxfsOperationHelper.setDisconnected();

                //Dealing with applications....
                sendStatusEvent(3);
            }
        }
    } // end of public void deviceDetached(final BnrUsbDriver.MeiUsbDevice device)

    /**
     * Performs the processing for entering COMMUNICATION BREAK DOWN state.
     */
    private void entryCommunicationBreakDownState() {
        // The guard makes repeated failures run the breakdown handling once. Checking is re-armed
        // every 3500 ms, and each poll retries the close/open cycle.
        if (state != PollingState.PS_COMMUNICATION_BREAKDOWN) {
            state = PollingState.PS_COMMUNICATION_BREAKDOWN;
            log.debug("Polling state: " + state.name() + "(" + state.getCode() + ").");
            pollingRate = EXCEPTION_POLLING_RATE_IN_MS;
            ((CommandList) service.getCDR().getCommandList()).communicationBreakdownOccured();
            try {
                queueControl.checkService(this, pollingRate);
            } // end of try
            catch (JxfsException e) {
                log.warn("Unable to start exception polling: " + e.getMessage());
            } // end of catch
        } // end of if (state != PollingState.PS_COMMUNICATION_BREAKDOWN)
    } // end of private void entryCommunicationBreakDownState()

    /**
     * Performs the processing for activating the download poll
     */
    private void entryDownloadingState() {
        if (state != PollingState.PS_DOWNLOAD_POLLING) {
            state = PollingState.PS_DOWNLOAD_POLLING;
            log.debug("Polling state: " + state.name() + "(" + state.getCode() + ").");
            // A 20000 ms period during a download.
            pollingRate = DOWNLOAD_POLLING_RATE_IN_MS;
            try {
                queueControl.checkService(this, pollingRate);
            } // end of try
            catch (JxfsException e) {
                log.warn("Unable to start fast polling: " + e.getMessage());
            } // end of catch
        } // end of if (state != PollingState.PS_DOWNLOAD_POLLING)
    } // end of private void entryDownloadingState()

    /**
     * Performs the processing for entering FAST POLLING state.
     */
    private void entryFastPollingState() {
        if (state != PollingState.PS_FAST_POLLING) {
            state = PollingState.PS_FAST_POLLING;
            log.debug("Polling state: " + state.name() + "(" + state.getCode() + ").");
            pollingRate = highPollingRate;
            try {
                queueControl.checkService(this, pollingRate);
            } // end of try
            catch (JxfsException e) {
                log.warn("Unable to start fast polling: " + e.getMessage());
            } // end of catch
        } // end of if (state != PollingState.PS_FAST_POLLING)
    } // end of private void entryFastPollingState()

    /**
     * Performs the processing for entering NOMINAL POLLING state.
     */
    private void entryNominalPollingState() {
        if (state != PollingState.PS_NOMINAL_POLLING) {
            state = PollingState.PS_NOMINAL_POLLING;
            log.debug("Polling state: " + state.name() + "(" + state.getCode() + ").");
            pollingRate = nominalPollingRate;
            try {
                queueControl.checkService(this, pollingRate);
            } // end of try
            catch (JxfsException e) {
                log.warn("Unable to start nominal polling: " + e.getMessage());
            } // end of catch
        } // end of if (state != PollingState.PS_NOMINAL_POLLING)
    } // end of private void entryNominalPollingState()

    /**
     * Performs the processing for entering POLLING OFF state.
     */
    private void entryPollingOffState() {
        if (state != PollingState.PS_POLLING_OFF) {
            state = PollingState.PS_POLLING_OFF;
            log.debug("Polling state: " + state.name() + "(" + state.getCode() + ").");
            // A period of 0 stands for stopped checking.
            pollingRate = 0;
            try {
                queueControl.stopChecking();
            } // end of try
            catch (Exception e) {
                log.warn("Unable to stop polling: " + e.getMessage());
            } // end of catch
        } // end of if (state != PollingState.PS_POLLING_OFF)
    } // end of private void entryPollingOffState()

    /**
     * Performs the processing for entering SLOWING POLLING state.
     */
    private void entrySlowingPollingState() {
        if (state != PollingState.PS_SLOWING) {
            state = PollingState.PS_SLOWING;
            log.debug("Polling state: " + state.name() + "(" + state.getCode() + ").");
            pollingRate = slowingPollingRate;
            // Records the entry time used by the 2-minute slowing timer in checkInternal.
            notOperDate = new Date();
            try {
                queueControl.checkService(this, pollingRate);
            } // end of try
            catch (JxfsException e) {
                log.warn("Unable to slow polling down: " + e.getMessage());
            } // end of catch
        } // end of if (state != PollingState.PS_SLOWING)
    } // end of private void entrySlowingPollingState()

    /**
     * Performs the processing for entering SLOW POLLING state.
     */
    private void entrySlowPollingState() {
        if (state != PollingState.PS_SLOW) {
            state = PollingState.PS_SLOW;
            log.debug("Polling state: " + state.name() + "(" + state.getCode() + ").");
            pollingRate = slowPollingRate;
            try {
                queueControl.checkService(this, pollingRate);
            } // end of try
            catch (JxfsException e) {
                log.warn("Unable to start slow polling: " + e.getMessage());
            } // end of catch
        } // end of if (state != PollingState.PS_SLOW)
    } // end of private void entrySlowPollingState()

    /**
     * Performs the processing for entering SUSPEND POLLING state.
     */
    private void entrySuspendPollingState() {
        if (state != PollingState.PS_SUSPEND_POLLING) {
            state = PollingState.PS_SUSPEND_POLLING;
            log.debug("Polling state: " + state.name() + "(" + state.getCode() + ").");
            // Unlike entryPollingOffState, a failure of stopChecking is not caught here.
            pollingRate = 0;
            queueControl.stopChecking();
        } // end of if (state != PollingState.PS_SUSPEND_POLLING)
    } // end of private void entrySuspendPollingState()

    /**
     * Indicates whether the device is detached (ie not physically connected)
     *
     * @return true if physically detached
     */
    protected boolean isDetached() {
        // Taken under the lock held by the open/close threads, so callers wait for an open or
        // close in progress.
        synchronized (openCloseSynchronizer) {
            return !isAttached;
        }
    } // end of protected boolean isDetached()

    /**
     * Opens all controls on the queue.
     */
    private void openAllControls() {
        // Cleared first, so the next breakdown closes the controls before reopening them.
        hasSentClose = false;
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {

            /**
             * Runnable method.
             *
             * @see java.lang.Runnable#run()
             */
            public void run() {
                synchronized (openCloseSynchronizer) {
                    IJxfsEventNotification control = null;

                    // Retrieves the controls if any.
                    Enumeration<?> iter = queueControl.getAllControls();

                    if (iter != null) {
                        while (iter.hasMoreElements()) {
                            control = (IJxfsEventNotification) iter.nextElement();
                            if (control instanceof JxfsBaseControl) {
                                JxfsBaseControl baseControl = (JxfsBaseControl) control;
                                log.debug("Trying to open JxfsBaseControl " + baseControl.getDeviceName());
                                try {
                                    Thread.sleep(SHORT_SLEEPING_TIME_IN_MS);
                                } catch (InterruptedException e1) {
                                }
                                try {
                                    baseControl.open();
                                } catch (JxfsException e) {
                                    log.debug("[BnrPolling.openAllControls] open failed: " + e.getMessage());
                                }
                            }

                        } // end of while (iter.hasMoreElements())
                    }  // end of if (iter != null) 
                    // Delay to let the queue control process between events
                    try {
                        Thread.sleep(SHORT_SLEEPING_TIME_IN_MS);
                    } catch (InterruptedException e1) {
                    }
                }
            } // end of public void run()
        });
        executor.shutdown();
        // Wait end of this temporary thread
        while (!executor.isTerminated()) {
            try {
                Thread.sleep(SHORT_SLEEPING_TIME_IN_MS);
            } catch (InterruptedException e) {
            }
        } // end of while (!executor.isTerminated()) 
        executor = null;
    } // end of private void openAllControls()

    /**
     * Performs some additionnal processing during the open process. No
     * internal processing is required.
     *
     * @param job The command needed to open the Service.
     *
     * @see IQueueResponse
     * @see IQueueResponse#openInternal(IJxfsServiceJob)
     */
    public void openInternal(final IJxfsServiceJob job) throws JxfsException {
    }

    /**
     * Releases this Service. Not used by the polling.
     *
     * @see IQueueResponse
     * @see IQueueResponse#releaseInternal(int)
     */
    public void releaseInternal(int timeout) {
    }

    /**
     * Sends a communication status event when the communication status
     * changes between working (5) and hardware error (3).
     *
     * @param commStatus the concerned communication status
     */
    private void sendStatusEvent(int commStatus) {
        // Edge-triggered: an event is sent only when the status differs from the last one sent.
        // Both flags start true, so the first event of either kind is sent. For example, 5, 5, 3,
        // 3, 5 sends 5, 3, 5. Codes other than 5 and 3 are ignored.
        if (isCommStatusChangeEventEnabled
                && ((commStatus == 5)
                || (commStatus == 3))) {
            if (hasToFireWorkingEvent
                    && (commStatus == 5)) {
                service.sendStatusEvent(new JxfsStatusEvent(
                        service.getOrigin(), commStatus));
                hasToFireWorkingEvent = false;
                hasToFireHwErrorEvent = true;
            } // end of if (hasToFireWorkingEvent)
            else if (hasToFireHwErrorEvent
                    && (commStatus == 3)) {
                service.sendStatusEvent(new JxfsStatusEvent(
                        service.getOrigin(), commStatus));
                hasToFireWorkingEvent = true;
                hasToFireHwErrorEvent = false;
            } // end of if (hasToFireHwErrorEvent)
        } // end of if (isCommStatusChangeEventEnabled && ...
    } // end of private void sendStatusEvent(int commStatus)

    /**
     * Notification of a new state in the Service.
     *
     * @see com.zenrilor.bnr.jxfs.service.IBnrServiceStateListener
     */
    public void stateChanged(final BnrServiceState newState) {

        // Ignored when polling is disabled or suspended. In this class only deviceAttached leaves
        // PS_SUSPEND_POLLING, so after SS_REBOOTING polling resumes on reattachment.
        if (isPollingEnabled && state != PollingState.PS_SUSPEND_POLLING) {
            switch (newState) {
                case SS_CHECKING:
                    // Requests a fresh device status read on the next poll.
                    hasToCheckDeviceStatus = true;
                    entryFastPollingState();
                    break;
                case SS_OPEN:
                    entryNominalPollingState();
                    break;
                case SS_OPERATING:
                    entryFastPollingState();
                    break;
                case SS_DOWNLOADING:
                    entryDownloadingState();
                    break;
                case SS_CLOSED:
                    // Closing keeps a breakdown in place, so reconnection attempts continue.
                    if (state != PollingState.PS_COMMUNICATION_BREAKDOWN) {
                        entryPollingOffState();
                    }
                    break;
                case SS_REBOOTING:
                    entrySuspendPollingState();
                    break;
                case SS_NOT_OPER:
                    entrySlowingPollingState();
                    break;
                default:
                    log.warn("Unexpected service state: " + newState.getCode() + ".");
                    break;
            }
        } // end of  if (isPollingEnabled && ...)
    } // end of public void stateChanged(final BnrServiceState)
} // end of public class BnrPolling
