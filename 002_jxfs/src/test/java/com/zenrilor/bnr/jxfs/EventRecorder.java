package com.zenrilor.bnr.jxfs;

import com.jxfs.events.IJxfsEventNotification;
import com.jxfs.events.JxfsEvent;
import com.jxfs.events.JxfsException;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * A control of the tests' own, registered with the shared service the way the J/XFS framework registers a control:
 * it records every event the service delivers to it, status events included (a {@code JxfsATM} passes on only the
 * operation-complete events). Closing it deregisters it.
 */
final class EventRecorder implements IJxfsEventNotification, AutoCloseable {

	/** How long {@link #await} waits. */
	private static final long TIMEOUT_MS = 5000;

	/** The control id the service gave. */
	final int controlId;

	/**
	 * Guarded by this object's monitor: every method that touches it is synchronized.
	 */
	private final List<JxfsEvent> events = new ArrayList<>();

	/**
	 * Registers a new control with the shared service.
	 *
	 * @throws JxfsException when the service refuses the registration
	 */
	EventRecorder() throws JxfsException {
		controlId = JxfsTestSupport.service().registerControl("EventRecorder", this);
	}

	@Override
	public synchronized void notifyEvent(JxfsEvent event) {
		events.add(event);
		// Wakes an await waiting on this monitor, so it checks the new event.
		notifyAll();
	}

	/**
	 * Waits a few seconds for an event of the type that matches.
	 *
	 * @param type the event type
	 * @param match what the event must fulfil
	 * @return the first recorded event that matches, null when none came
	 * @throws InterruptedException when interrupted
	 */
	synchronized <T extends JxfsEvent> T await(Class<T> type, Predicate<T> match) throws InterruptedException {
		long end = System.currentTimeMillis() + TIMEOUT_MS;
		// seen persists across waits, so each event is tested once and only new ones are checked
		// after a wake.
		for (int seen = 0;;) {
			for (; seen < events.size(); seen++) {
				JxfsEvent event = events.get(seen);
				if (type.isInstance(event) && match.test(type.cast(event))) {
					return type.cast(event);
				}
			}
			// The time left is recomputed after each wake, since wait also returns on events that
			// do not match; the deadline stays 5 seconds after the call.
			long left = end - System.currentTimeMillis();
			if (left <= 0) {
				return null;
			}
			wait(left);
		}
	}

	/**
	 * @return the events recorded so far
	 */
	synchronized List<JxfsEvent> events() {
		// A copy, so the caller can read it while events keep arriving.
		return new ArrayList<>(events);
	}

	@Override
	public void close() throws JxfsException {
		// The events already recorded are kept.
		JxfsTestSupport.service().deregisterControl(controlId);
	}
}
