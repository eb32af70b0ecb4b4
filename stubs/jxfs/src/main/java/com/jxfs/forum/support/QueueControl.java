// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.forum.support;

import com.jxfs.events.IJxfsEventNotification;
import com.jxfs.events.JxfsException;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * The job queue of a device service and its registry of controls.
 * <p>
 * One worker thread runs the jobs one at a time, in the order they were added. When it takes a job
 * it checks the job's control: not registered gives {@link IQProblemListener#badState badState(job, 1001)},
 * another control holding the claim 1004, not open 1002, and an {@link OpenJob} for an open control 1003;
 * otherwise it calls {@link IJxfsServiceJob#execute()}, and {@link IQProblemListener#badJob badJob} when that throws.
 * An {@link OpenJob} or {@link CloseJob} that returns normally marks its control open or closed.
 * The queue sends no event itself and never waits for a job's end: the jobs report their end.
 * <p>
 * Between jobs the same thread runs the periodic check armed by {@link #checkService}.
 * No callback into the service is made while the queue's lock is held, so callbacks may call the queue.
 */
public class QueueControl {

	private static final Logger log = Logger.getLogger(QueueControl.class);

	/** Control id that is never given out: the service uses it for its own polling jobs. */
	private static final int RESERVED_CONTROL_ID = 5678;

	private final String origin;
	private final IQProblemListener problemListener;
	private final Object lock = new Object();

	private final Map<Integer, Control> controls = new LinkedHashMap<Integer, Control>();
	private final LinkedList<IJxfsServiceJob> jobs = new LinkedList<IJxfsServiceJob>();
	private IJxfsServiceJob running;
	private int lastControlId;
	private int lastIdentificationId;
	private int claimingControlId;
	private boolean shutdown;

	private IQueueResponse checkTarget;
	private long checkPeriodMs;
	private long checkDue;
	private int checkArming;

	/** A registered control. */
	private static class Control {
		final IJxfsEventNotification notification;
		final String type;
		boolean open;

		Control(IJxfsEventNotification notification, String type) {
			this.notification = notification;
			this.type = type;
		}
	}

	/**
	 * Creates the queue and starts its worker thread (a daemon).
	 * @param queueNumber number of the queue, used in the thread's name
	 * @param origin name of the service, used in the thread's name and the log
	 * @param problemListener told about jobs that could not run or failed
	 */
	public QueueControl(int queueNumber, String origin, IQProblemListener problemListener) {
		this.origin = origin;
		this.problemListener = problemListener;
		Thread worker = new Thread(new Runnable() {
			public void run() {
				work();
			}
		}, "QueueControl-" + origin + "-" + queueNumber);
		worker.setDaemon(true);
		worker.start();
	}

	/**
	 * Registers a control.
	 * @param notification where the control's events go
	 * @param type the control's type
	 * @return the new control id: unique, above 0, never 5678
	 * @throws JxfsException 1018 when the notification is null
	 */
	public int registerControl(IJxfsEventNotification notification, String type) throws JxfsException {
		if (notification == null) {
			throw new JxfsException(1018, "no notification to register");
		}
		synchronized (lock) {
			lastControlId++;
			if (lastControlId == RESERVED_CONTROL_ID) {
				lastControlId++;
			}
			controls.put(lastControlId, new Control(notification, type));
			log.debug(origin + ": control " + lastControlId + " (" + type + ") registered");
			return lastControlId;
		}
	}

	/**
	 * Unregisters a control: drops its waiting jobs, its open state and its claim.
	 * @param controlId the control
	 * @throws JxfsException 1001 when the control is not registered
	 */
	public void deregisterControl(int controlId) throws JxfsException {
		synchronized (lock) {
			Control control = controls.remove(controlId);
			if (control == null) {
				throw new JxfsException(1001, "control " + controlId + " is not registered");
			}
			for (Iterator<IJxfsServiceJob> i = jobs.iterator(); i.hasNext();) {
				if (i.next().getControlId() == controlId) {
					i.remove();
				}
			}
			if (claimingControlId == controlId) {
				claimingControlId = 0;
			}
			lock.notifyAll();
			log.debug(origin + ": control " + controlId + " (" + control.type + ") deregistered");
		}
	}

	/**
	 * @param controlId a control id
	 * @return whether the control is registered
	 */
	public boolean isRegistered(int controlId) {
		synchronized (lock) {
			return controls.containsKey(controlId);
		}
	}

	/**
	 * @param controlId a control id
	 * @return whether the control is registered and open
	 */
	public boolean isOpen(int controlId) {
		synchronized (lock) {
			Control control = controls.get(controlId);
			return control != null && control.open;
		}
	}

	/**
	 * @param controlId a control id
	 * @return where the control's events go, null when it is not registered
	 */
	public IJxfsEventNotification getControl(int controlId) {
		synchronized (lock) {
			Control control = controls.get(controlId);
			return control == null ? null : control.notification;
		}
	}

	/**
	 * @return the event notifications of all registered controls (IJxfsEventNotification), possibly none
	 */
	public Enumeration getAllControls() {
		Vector<IJxfsEventNotification> all = new Vector<IJxfsEventNotification>();
		synchronized (lock) {
			for (Control control : controls.values()) {
				all.add(control.notification);
			}
		}
		return all.elements();
	}

	/**
	 * Gives the job a new identification id and appends it to the queue.
	 * @param job the job
	 * @return the identification id: unique, above 0
	 * @throws JxfsException 1015 when the queue is shut down
	 */
	public int addJob(IJxfsServiceJob job) throws JxfsException {
		synchronized (lock) {
			if (shutdown) {
				throw new JxfsException(1015, "the queue of " + origin + " is shut down");
			}
			int id = ++lastIdentificationId;
			job.setIdentificationID(id);
			jobs.add(job);
			lock.notifyAll();
			return id;
		}
	}

	/**
	 * Queues the job that opens the device for its control.
	 * @param job the job
	 * @return its identification id
	 * @throws JxfsException as {@link #addJob}
	 */
	public int open(OpenJob job) throws JxfsException {
		return addJob(job);
	}

	/**
	 * Queues the job that closes the device for its control.
	 * @param job the job
	 * @return its identification id
	 * @throws JxfsException as {@link #addJob}
	 */
	public int close(CloseJob job) throws JxfsException {
		return addJob(job);
	}

	/**
	 * Gives the claim to a control, waiting for another control's release when needed.
	 * @param timeout the most milliseconds to wait; 0 or less does not wait
	 * @param controlId the control
	 * @param response told with {@link IQueueResponse#claimInternal} when the claim is given
	 * @return true when the control holds the claim, false after the timeout
	 * @throws JxfsException 1001 when the control is not registered
	 */
	public boolean claim(int timeout, int controlId, IQueueResponse response) throws JxfsException {
		synchronized (lock) {
			long end = System.currentTimeMillis() + Math.max(timeout, 0);
			while (true) {
				if (!controls.containsKey(controlId)) {
					throw new JxfsException(1001, "control " + controlId + " is not registered");
				}
				if (claimingControlId == 0 || claimingControlId == controlId) {
					claimingControlId = controlId;
					break;
				}
				long left = end - System.currentTimeMillis();
				if (left <= 0) {
					return false;
				}
				try {
					lock.wait(left);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					return false;
				}
			}
		}
		response.claimInternal(controlId);
		return true;
	}

	/**
	 * Gives the claim to a control, as {@link #claim(int, int, IQueueResponse)}.
	 * @param tag a tag of the caller; not used
	 * @param timeout the most milliseconds to wait; 0 or less does not wait
	 * @param controlId the control
	 * @param response told with {@link IQueueResponse#claimInternal} when the claim is given
	 * @return true when the control holds the claim, false after the timeout
	 * @throws JxfsException 1001 when the control is not registered
	 */
	public boolean claim(String tag, int timeout, int controlId, IQueueResponse response) throws JxfsException {
		return claim(timeout, controlId, response);
	}

	/**
	 * Takes the claim back from a control.
	 * @param timeout not used: a release does not wait
	 * @param controlId the control
	 * @param response told with {@link IQueueResponse#releaseInternal}
	 * @return true
	 * @throws JxfsException 1005 when the control does not hold the claim
	 */
	public boolean release(int timeout, int controlId, IQueueResponse response) throws JxfsException {
		synchronized (lock) {
			if (claimingControlId == 0 || claimingControlId != controlId) {
				throw new JxfsException(1005, "control " + controlId + " holds no claim");
			}
			claimingControlId = 0;
			lock.notifyAll();
		}
		response.releaseInternal(controlId);
		return true;
	}

	/**
	 * @return true when no job waits and none is running
	 */
	public boolean isEmpty() {
		synchronized (lock) {
			return jobs.isEmpty() && running == null;
		}
	}

	/**
	 * Arms the periodic check: {@link IQueueResponse#checkInternal()} is called on the worker thread,
	 * between jobs, every period for as long as it returns true. Replaces an earlier arming.
	 * @param response the service to check
	 * @param periodMs the period in milliseconds
	 * @throws JxfsException 1018 when the response is null or the period is not above 0
	 */
	public void checkService(IQueueResponse response, int periodMs) throws JxfsException {
		if (response == null || periodMs <= 0) {
			throw new JxfsException(1018, "bad check: " + response + " every " + periodMs + " ms");
		}
		synchronized (lock) {
			checkTarget = response;
			checkPeriodMs = periodMs;
			checkDue = System.currentTimeMillis() + periodMs;
			checkArming++;
			lock.notifyAll();
		}
	}

	/**
	 * Stops the periodic check.
	 */
	public void stopChecking() {
		synchronized (lock) {
			checkTarget = null;
			checkArming++;
			lock.notifyAll();
		}
	}

	/**
	 * Stops the worker thread after the job it runs, if any, and drops the waiting jobs and the check.
	 * The registry stays readable. Calling it again does nothing.
	 */
	public void shutdown() {
		synchronized (lock) {
			shutdown = true;
			jobs.clear();
			checkTarget = null;
			lock.notifyAll();
		}
	}

	/** The worker thread: runs due checks and jobs until shutdown. */
	private void work() {
		while (true) {
			IJxfsServiceJob job = null;
			IQueueResponse check = null;
			int arming = 0;
			synchronized (lock) {
				while (job == null && check == null) {
					if (shutdown) {
						return;
					}
					long now = System.currentTimeMillis();
					if (checkTarget != null && now >= checkDue) {
						check = checkTarget;
						arming = checkArming;
					} else if (!jobs.isEmpty()) {
						job = jobs.removeFirst();
						running = job;
					} else {
						try {
							lock.wait(checkTarget == null ? 0 : checkDue - now);
						} catch (InterruptedException e) {
							return;
						}
					}
				}
			}
			if (check != null) {
				runCheck(check, arming);
			} else {
				runJob(job);
			}
		}
	}

	/** Runs one check and re-arms it when it returns true and was not re-armed or stopped meanwhile. */
	private void runCheck(IQueueResponse check, int arming) {
		boolean again = false;
		try {
			again = check.checkInternal();
		} catch (RuntimeException e) {
			log.error(origin + ": the check failed", e);
		}
		synchronized (lock) {
			if (checkArming == arming) {
				if (again) {
					checkDue = System.currentTimeMillis() + checkPeriodMs;
				} else {
					checkTarget = null;
				}
			}
		}
	}

	/** Checks the job's control, runs the job and marks open/close. */
	private void runJob(IJxfsServiceJob job) {
		int badState = 0;
		synchronized (lock) {
			Control control = controls.get(job.getControlId());
			if (control == null) {
				badState = 1001;
			} else if (claimingControlId != 0 && claimingControlId != job.getControlId()) {
				badState = 1004;
			} else if (job instanceof OpenJob) {
				badState = control.open ? 1003 : 0;
			} else if (!control.open) {
				badState = 1002;
			}
		}
		try {
			if (badState != 0) {
				problemListener.badState(job, badState);
				return;
			}
			try {
				job.execute();
			} catch (Exception e) {
				problemListener.badJob(job, e);
				return;
			}
			if (job instanceof OpenJob || job instanceof CloseJob) {
				synchronized (lock) {
					Control control = controls.get(job.getControlId());
					if (control != null) {
						control.open = job instanceof OpenJob;
					}
				}
			}
		} catch (RuntimeException e) {
			log.error(origin + ": reporting on " + job + " failed", e);
		} finally {
			synchronized (lock) {
				running = null;
			}
		}
	}
}
