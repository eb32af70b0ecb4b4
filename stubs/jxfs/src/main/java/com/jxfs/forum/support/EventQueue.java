// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.forum.support;

import com.jxfs.events.IJxfsEventNotification;
import com.jxfs.events.JxfsEvent;
import com.jxfs.events.JxfsException;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.apache.log4j.Logger;

/**
 * Delivers a service's events to their controls, in the order given, on one daemon thread,
 * so that the sender never waits for a control.
 */
public class EventQueue {

	private static final Logger log = Logger.getLogger(EventQueue.class);

	private final String origin;
	private final BlockingQueue<Delivery> deliveries;

	/** One event and where it goes. */
	private static class Delivery {
		final JxfsEvent event;
		final IJxfsEventNotification target;

		Delivery(JxfsEvent event, IJxfsEventNotification target) {
			this.event = event;
			this.target = target;
		}
	}

	/**
	 * Creates the queue and starts its thread.
	 * @param origin name of the service, used in the thread's name and the log
	 * @param maxSize the most events waiting at a time
	 */
	public EventQueue(String origin, int maxSize) {
		this.origin = origin;
		this.deliveries = new LinkedBlockingQueue<Delivery>(maxSize);
		Thread dispatcher = new Thread(new Runnable() {
			public void run() {
				dispatch();
			}
		}, "EventQueue-" + origin);
		dispatcher.setDaemon(true);
		dispatcher.start();
	}

	/**
	 * Appends an event for a control and returns at once.
	 * @param event the event
	 * @param target where the control's events go
	 * @throws JxfsException 1018 when the event is null, 1001 when the target is null (no such control),
	 *             1015 when the queue is full
	 */
	public void deliverEvent(JxfsEvent event, IJxfsEventNotification target) throws JxfsException {
		if (event == null) {
			throw new JxfsException(1018, "no event to deliver");
		}
		if (target == null) {
			throw new JxfsException(1001, "no control to deliver " + event + " to");
		}
		if (!deliveries.offer(new Delivery(event, target))) {
			throw new JxfsException(1015, "the event queue of " + origin + " is full");
		}
	}

	/** The dispatcher thread: hands each event to its control. */
	private void dispatch() {
		while (true) {
			Delivery delivery;
			try {
				delivery = deliveries.take();
			} catch (InterruptedException e) {
				return;
			}
			try {
				delivery.target.notifyEvent(delivery.event);
			} catch (RuntimeException e) {
				log.error(origin + ": delivering " + delivery.event + " failed", e);
			}
		}
	}
}
