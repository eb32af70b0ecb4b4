package com.zenrilor.bnr.jxfs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.jxfs.control.cdr.JxfsCashUnit;
import com.jxfs.control.cdr.JxfsLogicalCashUnit;
import com.jxfs.events.JxfsOperationCompleteEvent;
import com.jxfs.events.JxfsStatusEvent;
import com.zenrilor.bnr.jxfs.service.BnrService;
import com.zenrilor.bnr.jxfs.service.data.MEICashUnitStatus;
import com.zenrilor.bnr.jxfs.service.data.MEIDispenseOrder;
import com.zenrilor.bnr.jxfs.service.data.MEITransactionStatus;
import com.zenrilor.bnr.jxfs.util.MEIBnrControl;

import java.util.Hashtable;

import org.junit.Test;

/**
 * Status jobs of the service: the status calls of {@link MEIBnrControl}, the status events the device's changes
 * become (the USB detach/attach and the polling: {@link ServicePollingTest}).
 */
public class ServiceStatusTest {

	/** Status code of a cash unit change (XFS_S_CDR_CASHUNIT_CHANGED). */
	private static final int CASH_UNIT_CHANGED = 6153;

	/** Status codes of notes at the outlet (XFS_S_CDR_CASH_AVAILABLE) and taken from there (XFS_S_CDR_CASH_TAKEN). */
	private static final int CASH_AVAILABLE = 6223;
	private static final int CASH_TAKEN = 6192;

	/**
	 * The status calls answer with what the device reports: online (6180) and a system status of its five modules.
	 */
	@Test
	public void reportsDeviceAndSystemStatus() throws Exception {
		MEIBnrControl bnr = JxfsTestSupport.bnr();
		assertEquals(6180, bnr.getStatus().getDeviceStatusValue());
		assertEquals(5, bnr.getSystemStatus().getModuleStatuses().size());
	}

	/**
	 * A note cashed in and rolled back changes the 10 EUR recycler's count twice; each change reaches a registered
	 * control as a cash unit status event carrying the cash unit with that count, also after that control opened
	 * and closed the device for itself while the shared control kept it open.
	 */
	@Test
	public void sendsCashUnitChangesAsStatusEvents() throws Exception {
		MEIBnrControl bnr = JxfsTestSupport.bnr();
		BnrService service = JxfsTestSupport.service();
		int before = count(bnr.queryCashUnit(), "RE4");
		try (EventRecorder recorder = new EventRecorder()) {
			int open = service.open(recorder.controlId);
			assertNotNull(recorder.await(JxfsOperationCompleteEvent.class,
					e -> e.getIdentificationID() == open && e.getResult() == 0));
			int close = service.close(recorder.controlId);
			assertNotNull(recorder.await(JxfsOperationCompleteEvent.class,
					e -> e.getIdentificationID() == close && e.getResult() == 0));

			bnr.cashInStart();
			try {
				bnr.cashIn(1000, "EUR");
				assertNotNull(recorder.await(JxfsStatusEvent.class, e -> cashUnitCount(e) == before + 1));
			} finally {
				bnr.cashInRollBack();
			}
			assertNotNull(recorder.await(JxfsStatusEvent.class, e -> cashUnitCount(e) == before));
		}
		assertEquals(before, count(bnr.queryCashUnit(), "RE4"));
	}

	/**
	 * Notes dispensed wait at the bezel (the transaction status tells), and presented reach a registered control
	 * as available at the outlet, then as taken, each status event carrying the dispense order of those notes.
	 */
	@Test
	public void sendsPresentedCashAsStatusEvents() throws Exception {
		MEIBnrControl bnr = JxfsTestSupport.bnr();
		ServiceJobSupport.setCounts(0, 0, 1, 1);
		try (EventRecorder recorder = new EventRecorder()) {
			bnr.dispense(0, 3000, "EUR", -2, null);
			MEITransactionStatus transaction = bnr.getTransactionStatus();
			assertEquals(MEITransactionStatus.TransactionType.DISPENSE, transaction.getTransactionType());
			assertTrue(transaction.getCashAtBezel());
			bnr.present();
			assertNotNull(recorder.await(JxfsStatusEvent.class, e -> presentedAmount(e, CASH_AVAILABLE) == 3000));
			assertNotNull(recorder.await(JxfsStatusEvent.class, e -> presentedAmount(e, CASH_TAKEN) == 3000));
		}
	}

	/**
	 * A status event that the BNR's event relay hands to the device's command list (its {@code BnrListener}) is
	 * taken there: the command list answers 0.
	 */
	@Test
	public void commandListTakesRelayedStatus() throws Exception {
		JxfsTestSupport.bnr();
		Hashtable<String, Integer> event = new Hashtable<>();
		event.put("status", CASH_UNIT_CHANGED);
		event.put("result", 0);
		event.put("extendedResult", 0);
		assertEquals(0, JxfsTestSupport.service().getCDR().getCommandList().statusOccured(event));
	}

	/**
	 * @return the amount of the dispense order of a status event with that status, -1 for another event
	 */
	private static long presentedAmount(JxfsStatusEvent event, int status) {
		if (event.getStatus() != status || !(event.getDetails() instanceof MEIDispenseOrder)) {
			return -1;
		}
		return ((MEIDispenseOrder) event.getDetails()).getDenomination().getAmount();
	}

	/**
	 * @return the count of the named recycler in the cash unit of a cash unit status event, -1 for another event
	 */
	private static int cashUnitCount(JxfsStatusEvent event) {
		if (event.getStatus() != CASH_UNIT_CHANGED || !(event.getDetails() instanceof MEICashUnitStatus)) {
			return -1;
		}
		return count(((MEICashUnitStatus) event.getDetails()).getCashUnit(), "RE4");
	}

	/**
	 * @return the count of the logical cash unit in the physical cash unit of that name
	 */
	private static int count(JxfsCashUnit cashUnit, String name) {
		for (Object unit : cashUnit.getLogicalUnits()) {
			if (name.equals(((JxfsLogicalCashUnit) unit).getPhysicalName())) {
				return ((JxfsLogicalCashUnit) unit).getCount();
			}
		}
		throw new AssertionError("no cash unit " + name + " in " + cashUnit);
	}
}
