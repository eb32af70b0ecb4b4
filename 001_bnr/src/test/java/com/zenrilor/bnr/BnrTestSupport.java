package com.zenrilor.bnr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.zenrilor.bnr.cashunit.ICashInOrder;
import com.zenrilor.bnr.cashunit.ICashUnit;
import com.zenrilor.bnr.cashunit.ILogicalCashUnit;
import com.zenrilor.bnr.cashunit.IPhysicalCashUnit;
import com.zenrilor.bnr.enums.TransactionType;
import com.zenrilor.bnr.event.data.IntermediateEventData;
import com.zenrilor.bnr.event.data.OperationCompleteEventData;
import com.zenrilor.bnr.event.data.StatusEventData;
import com.zenrilor.bnr.exception.BnrException;
import com.zenrilor.bnr.state.ITransactionStatus;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * Shared helpers of the API tests: opening the simulated BNR (the device stand-in of stubs/bnrctl), waiting for the
 * completions and status events it reports, and setting the cash unit counts a test starts from.
 * The stand-in's state lives as long as the test JVM, so every test sets the state it depends on. A test class that
 * extends it has the device opened before its tests and closed after them.
 */
abstract class BnrTestSupport {

	/** The device of the test class, open while its tests run. */
	protected static Bnr bnr;

	/** Serial number of the simulated device. */
	static final String SERIAL = "BNRSIM000001";

	/**
	 * Every wait in these helpers gives up after 5 seconds with a failed test.
	 */
	private static final long TIMEOUT_MS = 5000;
	/**
	 * Keyed by identification id. A completion that arrives before await is called is kept until
	 * await takes it; a second completion with the same id replaces the first.
	 */
	private static final Map<Integer, OperationCompleteEventData> completions = new ConcurrentHashMap<>();
	/**
	 * Kept in arrival order and never cleared, so awaitStatus needs the index from
	 * statusEventCount to skip events of earlier calls.
	 */
	private static final List<StatusEventData> statusEvents = new CopyOnWriteArrayList<>();
	/**
	 * Never cleared: intermediate returns the first match of the whole run.
	 */
	private static final List<IntermediateEventData> intermediateEvents = new CopyOnWriteArrayList<>();

	static {
		// the expected failures of the error paths would fill the output: the assertions tell what went wrong
		Logger.getRootLogger().setLevel(Level.OFF);
		// Registered once per JVM on the class-wide observables, so completions that come right
		// after a call are stored before the test starts to wait.
		Bnr.operationCompleteEvents.addObserver((o, arg) -> {
			OperationCompleteEventData data = (OperationCompleteEventData) arg;
			completions.put(data.getIdentificationId(), data);
		});
		Bnr.statusEvents.addObserver((o, arg) -> statusEvents.add((StatusEventData) arg));
		Bnr.intermediateEvents.addObserver((o, arg) -> intermediateEvents.add((IntermediateEventData) arg));
	}

	/**
	 * Opens the device for the test class.
	 */
	@BeforeClass
	public static void openDevice() throws Exception {
		bnr = open();
	}

	/**
	 * Closes the device after the test class.
	 */
	@AfterClass
	public static void closeDevice() throws Exception {
		bnr.close();
	}

	/**
	 * Opens the device and ends a transaction an earlier test may have left.
	 */
	static Bnr open() throws BnrException {
		Bnr bnr = new Bnr();
		bnr.open();
		ITransactionStatus transaction = bnr.getTransactionStatus();
		// A reset runs only when a transaction is open or notes wait at the bezel; await fails the
		// test if it does not complete in time.
		if (transaction.getCurrentTransaction() != TransactionType.NONE || transaction.getCashAtBezel()) {
			await(bnr.reset());
		}
		return bnr;
	}

	/**
	 * Waits for the completion of an asynchronous call.
	 */
	static OperationCompleteEventData await(int identificationId) {
		long end = System.currentTimeMillis() + TIMEOUT_MS;
		while (System.currentTimeMillis() < end) {
			// Removing makes each completion returned once; awaiting the same id again waits and
			// fails.
			OperationCompleteEventData data = completions.remove(identificationId);
			if (data != null) {
				return data;
			}
			sleep();
		}
		// fail throws, so the return below is never reached.
		fail("no completion for identification id " + identificationId);
		return null;
	}

	/**
	 * Waits for the completion of an asynchronous call and checks that the operation succeeded.
	 */
	static OperationCompleteEventData awaitOk(int identificationId, int operationId) {
		OperationCompleteEventData data = await(identificationId);
		assertEquals(operationId, data.getOperationId());
		// A result of 0 is success.
		assertEquals(0, data.getResult());
		return data;
	}

	/**
	 * Waits for a successful completion that carries a cash-in order.
	 */
	static ICashInOrder awaitOrder(int identificationId, int operationId) {
		Object data = awaitOk(identificationId, operationId).getData();
		assertNotNull(data);
		return (ICashInOrder) data;
	}

	/**
	 * Returns the number of status events received so far.
	 */
	static int statusEventCount() {
		return statusEvents.size();
	}

	/**
	 * Waits for a status event with the given status and matching data among those received after the given number
	 * of events.
	 */
	static StatusEventData awaitStatus(int status, int after, Predicate<Object> data) {
		long end = System.currentTimeMillis() + TIMEOUT_MS;
		while (System.currentTimeMillis() < end) {
			// Each pass scans again from index after; events before it are ignored, so take
			// statusEventCount before the call that causes the event.
			for (int i = after; i < statusEvents.size(); i++) {
				StatusEventData event = statusEvents.get(i);
				if (event.getStatus() == status && data.test(event.getData())) {
					return event;
				}
			}
			sleep();
		}
		fail("no status event " + status);
		return null;
	}

	/**
	 * Returns the data of the intermediate event with the given reason that the call with the given identification id
	 * reported before the completion that was awaited.
	 */
	static Object intermediate(int identificationId, int reason) {
		// No waiting here: only events received so far are searched, so call it after awaiting the
		// completion of the same call.
		for (IntermediateEventData event : intermediateEvents) {
			if (event.getIdentificationId() == identificationId && event.getReason() == reason) {
				return event.getData();
			}
		}
		fail("no intermediate event " + reason + " before the completion of " + identificationId);
		return null;
	}

	/**
	 * Returns the count of a physical cash unit.
	 */
	static int count(ICashUnit cashUnit, String pcuName) {
		return pcu(cashUnit, pcuName).getCount();
	}

	/**
	 * Returns a physical cash unit by name.
	 */
	static IPhysicalCashUnit pcu(ICashUnit cashUnit, String pcuName) {
		for (IPhysicalCashUnit pcu : cashUnit.getPhysicalCashUnits()) {
			if (pcu.getName().equals(pcuName)) {
				return pcu;
			}
		}
		fail("no physical cash unit " + pcuName);
		return null;
	}

	/**
	 * Returns the logical cash unit of a physical cash unit.
	 */
	static ILogicalCashUnit lcu(ICashUnit cashUnit, String pcuName) {
		for (ILogicalCashUnit lcu : cashUnit.getLogicalCashUnits()) {
			if (lcu.getPhysicalCashUnitName().equals(pcuName)) {
				return lcu;
			}
		}
		fail("no logical cash unit of " + pcuName);
		return null;
	}

	/**
	 * Sets the counts of the cashbox and the recyclers RE3 (5 EUR), RE4 (10 EUR) and RE5 (20 EUR) through
	 * Bnr.updateCashUnit and returns the device's cash unit.
	 */
	static ICashUnit setCounts(Bnr bnr, int cashbox, int re3, int re4, int re5) throws BnrException {
		ICashUnit cashUnit = bnr.queryCashUnit();
		// Parallel arrays: counts[i] goes to names[i]. For setCounts(bnr, 0, 2, 2, 2), CB gets 0
		// and RE3, RE4 and RE5 get 2 each.
		String[] names = { "CB", "RE3", "RE4", "RE5" };
		int[] counts = { cashbox, re3, re4, re5 };
		for (int i = 0; i < names.length; i++) {
			pcu(cashUnit, names[i]).setCount(counts[i]);
			// The logical count is set equal to the physical one, so both views of a unit agree.
			lcu(cashUnit, names[i]).setCount(counts[i]);
		}
		bnr.updateCashUnit(cashUnit);
		// Queried again so the caller gets the counts the device now holds, not the edited copy.
		return bnr.queryCashUnit();
	}

	private static void sleep() {
		try {
			Thread.sleep(5);
		} catch (InterruptedException e) {
			// Keeps the interrupt flag set for the caller.
			Thread.currentThread().interrupt();
		}
	}
}
