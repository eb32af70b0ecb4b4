package com.zenrilor.bnr.jxfs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.jxfs.events.JxfsException;
import com.jxfs.events.JxfsOperationCompleteEvent;
import com.jxfs.general.JxfsType;
import com.zenrilor.bnr.jxfs.service.BnrService;

import org.junit.Test;

/**
 * The error paths the service checks: a call from a control it does not know (1001), from a control that is not
 * open (1002), and a bad parameter (1018).
 */
public class ServiceErrorTest {

	/** A call the service answers or refuses at once. */
	private interface Call {
		void run() throws JxfsException;
	}

	/**
	 * A deregistered control is unknown to the service: its status request is refused with 1001.
	 */
	@Test
	public void refusesAnUnregisteredControl() throws Exception {
		BnrService service = JxfsTestSupport.service();
		EventRecorder recorder = new EventRecorder();
		// Closing the recorder first deregisters it. Its id stays in the field, so the call is
		// made with an id the service no longer knows.
		recorder.close();
		assertRefused(1001, () -> service.getStatus(recorder.controlId));
	}

	/**
	 * A registered control that is not open is refused with 1002: at once for the physical device name, and by the
	 * queue for a queued job (DirectIO 30012, get status), whose operation-complete event carries 1002.
	 */
	@Test
	public void refusesAControlThatIsNotOpen() throws Exception {
		BnrService service = JxfsTestSupport.service();
		try (EventRecorder recorder = new EventRecorder()) {
			assertRefused(1002, () -> service.getPhysicalDeviceName(recorder.controlId));
			// A queued job is not refused at once: the call returns an identification id, and the
			// 1002 only arrives in that job's completion event.
			int id = service.directIO(30012, null, recorder.controlId);
			JxfsOperationCompleteEvent event = recorder.await(JxfsOperationCompleteEvent.class,
					e -> e.getIdentificationID() == id);
			assertNotNull(event);
			assertEquals(1002, event.getResult());
		}
	}

	/**
	 * Bad parameters are refused with 1018: a registration without an event notification, a dispense without a
	 * request, and a DirectIO command given parameters of another type.
	 */
	@Test
	public void refusesBadParameters() throws Exception {
		BnrService service = JxfsTestSupport.service();
		try (EventRecorder recorder = new EventRecorder()) {
			assertRefused(1018, () -> service.registerControl("EventRecorder", null));
			assertRefused(1018, () -> service.dispense(null, recorder.controlId));
			// A bare JxfsType is not the parameter type command 30060 takes.
			assertRefused(1018, () -> service.directIO(30060, new JxfsType(), recorder.controlId));
		}
	}

	/**
	 * The check passes only on a JxfsException with that code; any other exception propagates and
	 * fails the test.
	 */
	private static void assertRefused(int code, Call call) {
		try {
			call.run();
			// fail throws an AssertionError, which the JxfsException catch does not swallow.
			fail("not refused, expected " + code);
		} catch (JxfsException e) {
			assertEquals(code, e.getErrorCode());
		}
	}
}
