package com.zenrilor.bnr.jxfs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.jxfs.control.cdr.JxfsATM;
import com.jxfs.control.cdr.JxfsCurrency;
import com.jxfs.control.cdr.JxfsCurrencyCode;
import com.jxfs.control.cdr.JxfsDenomination;
import com.jxfs.events.IJxfsOperationCompleteListener;
import com.jxfs.events.JxfsException;
import com.jxfs.events.JxfsOperationCompleteEvent;
import com.jxfs.general.JxfsLocalDeviceInformation;
import com.zenrilor.bnr.jxfs.service.BnrService;
import com.zenrilor.bnr.jxfs.util.SynchronousJxfsOperationHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The service's session jobs as the J/XFS framework and an application call them: control registration, open and
 * close of a control of its own beside the shared open control, claim and release.
 */
public class ServiceSessionTest {

	/** A {@link JxfsATM} that tells the control id the service gave it. */
	private static final class Atm extends JxfsATM {

		/**
		 * The constructor registers the control with the service, which is why each test
		 * deregisters control.id() in a finally.
		 */
		Atm(BnrService service) throws JxfsException {
			super(JxfsTestSupport.DEVICE, service);
		}

		int id() {
			// controlId is the field JxfsATM got from the service at registration.
			return controlId;
		}
	}

	/**
	 * Every registration, by a J/XFS control or by the framework for a notification, gets a control id of its own.
	 */
	@Test
	public void registersEachControlUnderItsOwnId() throws Exception {
		BnrService service = JxfsTestSupport.service();
		Atm control = new Atm(service);
		try (EventRecorder recorder = new EventRecorder()) {
			assertTrue(control.id() > 0);
			assertTrue(recorder.controlId > 0);
			assertNotEquals(control.id(), recorder.controlId);
		} finally {
			service.deregisterControl(control.id());
		}
	}

	/**
	 * A second control opens and closes the device for itself while the shared control stays open: the open
	 * completes with operation 900 and the close with 901, both with result 0; the physical device name is given
	 * while it is open and refused with 1002 once closed; the shared control still reaches the device.
	 */
	@Test
	public void opensAndClosesASecondControl() throws Exception {
		// This makes sure the shared control is open before a second control opens the device.
		JxfsTestSupport.bnr();
		BnrService service = JxfsTestSupport.service();
		Atm control = new Atm(service);
		SynchronousJxfsOperationHelper helper = new SynchronousJxfsOperationHelper(control);
		try {
			JxfsOperationCompleteEvent open = helper.run(atm -> atm.open());
			assertEquals(900, open.getOperationID());
			assertEquals(0, open.getResult());
			assertEquals("MeiBnrCashRecyclerDevice", service.getPhysicalDeviceName(control.id()));

			JxfsOperationCompleteEvent close = helper.run(atm -> atm.close());
			assertEquals(901, close.getOperationID());
			assertEquals(0, close.getResult());
			try {
				service.getPhysicalDeviceName(control.id());
				fail("device name given to a closed control");
			} catch (JxfsException e) {
				assertEquals(1002, e.getErrorCode());
			}
			// Closing the second control must leave the shared control able to reach the device.
			assertEquals(6180, JxfsTestSupport.bnr().getStatus().getDeviceStatusValue());
		} finally {
			service.deregisterControl(control.id());
		}
	}

	/**
	 * A second service of the same device key shares the first one's context: its uninitialize leaves the queue of
	 * the first running, whose shared control's query cash unit still completes with result 0.
	 */
	@Test
	public void uninitializesASecondServiceOfTheSameDevice() throws Exception {
		JxfsTestSupport.bnr();
		BnrService second = new BnrService();
		// The second service uses the same device key as the shared one, so it shares the first
		// one's context.
		second.initialize(new JxfsLocalDeviceInformation(JxfsTestSupport.DEVICE, JxfsTestSupport.DEVICE));
		second.uninitialize();
		// The uninitialize on 770 must not stop the first service's queue: a job on the shared
		// control still completes.
		assertEquals(0, ServiceJobSupport.run(atm -> atm.queryCashUnit()).getResult());
	}

	/**
	 * Two controls' operations overlap: the second control's denominate is queued while the shared control's is still
	 * running, and each control gets the completion of its own, with result 0.
	 */
	@Test
	public void completesOverlappingOperationsOfTwoControls() throws Exception {
		// With one note each in RE3, RE4 and RE5, both requests can be met: 2000 is one 20 EUR
		// note, and 1500 is 10 + 5 EUR.
		ServiceJobSupport.setCounts(0, 1, 1, 1);
		BnrService service = JxfsTestSupport.service();
		JxfsATM shared = JxfsTestSupport.control();
		Atm control = new Atm(service);
		BlockingQueue<JxfsOperationCompleteEvent> completions = new LinkedBlockingQueue<>();
		// Both controls report to one queue. Results are keyed by identification id, so the order
		// of the completions does not matter.
		IJxfsOperationCompleteListener listener = completions::add;
		try {
			new SynchronousJxfsOperationHelper(control).run(atm -> atm.open());
			shared.addOperationCompleteListener(listener);
			control.addOperationCompleteListener(listener);
			JxfsCurrency euro = new JxfsCurrency(new JxfsCurrencyCode("EUR"), -2);
			// Both denominates are issued before any wait, so the second control's job is queued
			// while the first is running.
			int first = shared.denominate(0, new JxfsDenomination(null, 2000, 0), euro);
			int second = control.denominate(0, new JxfsDenomination(null, 1500, 0), euro);
			Map<Integer, Integer> results = new HashMap<>();
			for (int i = 0; i < 2; i++) {
				// The poll has a timeout so a lost completion fails the test instead of hanging
				// it.
				JxfsOperationCompleteEvent event = completions.poll(5, TimeUnit.SECONDS);
				assertNotNull("an operation's completion is lost", event);
				results.put(event.getIdentificationID(), event.getResult());
			}
			assertEquals(Integer.valueOf(0), results.get(first));
			assertEquals(Integer.valueOf(0), results.get(second));
			new SynchronousJxfsOperationHelper(control).run(atm -> atm.close());
		} finally {
			// The shared control outlives this test, so its listener must be removed, or later
			// completions would land in this queue.
			shared.removeOperationCompleteListener(listener);
			service.deregisterControl(control.id());
		}
	}

	/**
	 * The claim goes to one control at a time: another control's claim fails until the holder releases it, and a
	 * release by a control that holds no claim is refused with 1005 (QueueControl's refusal, passed on by
	 * BnrService.release). While a control holds the claim, the operations of the other controls (here the shared
	 * open control's query cash unit) end in 1004 (claimed); after the release they run.
	 */
	@Test
	public void claimsAndReleasesOneControlAtATime() throws Exception {
		BnrService service = JxfsTestSupport.service();
		try (EventRecorder first = new EventRecorder(); EventRecorder second = new EventRecorder()) {
			try {
				// This release comes before any claim, so it is refused.
				service.release(0, first.controlId);
				fail("released without a claim");
			} catch (JxfsException e) {
				assertEquals(1005, e.getErrorCode());
			}
			assertTrue(service.claim(0, first.controlId));
			// The second control's claim, with a timeout of 100, fails while the first control
			// holds the claim.
			assertFalse(service.claim(100, second.controlId));
			// The shared control is neither claimer, so its job ends in 1004.
			assertEquals(1004, ServiceJobSupport.run(atm -> atm.queryCashUnit()).getResult());
			assertTrue(service.release(0, first.controlId));
			assertEquals(0, ServiceJobSupport.run(atm -> atm.queryCashUnit()).getResult());
			assertTrue(service.claim(0, second.controlId));
			// The claim is released so later tests on the shared control are not blocked.
			assertTrue(service.release(0, second.controlId));
		}
	}
}
