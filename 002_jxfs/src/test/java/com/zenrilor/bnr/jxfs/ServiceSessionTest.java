package com.zenrilor.bnr.jxfs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.jxfs.control.cdr.JxfsATM;
import com.jxfs.events.JxfsException;
import com.jxfs.events.JxfsOperationCompleteEvent;
import com.zenrilor.bnr.jxfs.service.BnrService;
import com.zenrilor.bnr.jxfs.util.SynchronousJxfsOperationHelper;

import org.junit.Test;

/**
 * The service's session jobs as the J/XFS framework and an application call them: control registration, open and
 * close of a control of its own beside the shared open control, claim and release.
 */
public class ServiceSessionTest {

	/** A {@link JxfsATM} that tells the control id the service gave it. */
	private static final class Atm extends JxfsATM {

		Atm(BnrService service) throws JxfsException {
			super(JxfsTestSupport.DEVICE, service);
		}

		int id() {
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
			assertEquals(6180, JxfsTestSupport.bnr().getStatus().getDeviceStatusValue());
		} finally {
			service.deregisterControl(control.id());
		}
	}

	/**
	 * The claim goes to one control at a time: another control's claim fails until the holder releases it, and a
	 * release by a control that holds no claim is refused with 1005 (QueueControl's refusal, passed on by
	 * BnrService.release).
	 */
	@Test
	public void claimsAndReleasesOneControlAtATime() throws Exception {
		BnrService service = JxfsTestSupport.service();
		try (EventRecorder first = new EventRecorder(); EventRecorder second = new EventRecorder()) {
			try {
				service.release(0, first.controlId);
				fail("released without a claim");
			} catch (JxfsException e) {
				assertEquals(1005, e.getErrorCode());
			}
			assertTrue(service.claim(0, first.controlId));
			assertFalse(service.claim(100, second.controlId));
			assertTrue(service.release(0, first.controlId));
			assertTrue(service.claim(0, second.controlId));
			assertTrue(service.release(0, second.controlId));
		}
	}
}
