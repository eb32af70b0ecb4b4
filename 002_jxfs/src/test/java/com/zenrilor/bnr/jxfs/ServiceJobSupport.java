package com.zenrilor.bnr.jxfs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.jxfs.control.cdr.JxfsLogicalCashUnit;
import com.jxfs.events.JxfsException;
import com.jxfs.events.JxfsOperationCompleteEvent;
import com.jxfs.general.JxfsType;
import com.zenrilor.bnr.jxfs.service.data.MEICashUnit;
import com.zenrilor.bnr.jxfs.service.data.MEIPhysicalCashUnit;
import com.zenrilor.bnr.jxfs.util.ISynchronousOperation;
import com.zenrilor.bnr.jxfs.util.SynchronousJxfsOperationHelper;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOSetLoaderCuContentParameters;

/**
 * What the job tests of the service share: the calls that MEIBnrControl does not offer, made on the shared open
 * control of {@link JxfsTestSupport} and waited for with the project's SynchronousJxfsOperationHelper, the counts of
 * the cash unit a test starts from, and readings of the results.
 */
final class ServiceJobSupport {

	/** Module id of the recycler RE5 (20 EUR notes). */
	static final int RE5 = 918277;

	private ServiceJobSupport() {
	}

	/**
	 * Runs a call on the shared control and waits for its operation-complete event.
	 *
	 * @param operation the call; it returns the identification id
	 * @return the operation-complete event
	 * @throws JxfsException when the service refuses the call at once
	 */
	static JxfsOperationCompleteEvent run(ISynchronousOperation operation) throws JxfsException {
		// A new helper is made for each call, always on the shared open control, so every job here
		// is queued under that control's id.
		JxfsOperationCompleteEvent event = new SynchronousJxfsOperationHelper(JxfsTestSupport.control()).run(operation);
		// Checking here keeps a missing event from surfacing later as a NullPointerException in
		// the caller.
		assertNotNull(event);
		return event;
	}

	/**
	 * Runs a DirectIO command on the shared control and waits for its operation-complete event.
	 *
	 * @param command the command code
	 * @param data the command's parameters, may be null
	 * @return the operation-complete event
	 * @throws JxfsException when the service refuses the command at once
	 */
	static JxfsOperationCompleteEvent directIO(int command, JxfsType data) throws JxfsException {
		return run(control -> control.directIO(command, data));
	}

	/**
	 * Sets the counts of the cashbox and the recyclers RE3 (5 EUR), RE4 (10 EUR) and RE5 (20 EUR) through DirectIO
	 * 30077 (set loader cash unit content).
	 *
	 * @throws JxfsException when the service refuses a command
	 */
	static void setCounts(int cashbox, int re3, int re4, int re5) throws JxfsException {
		// names and counts are parallel arrays: index i pairs a unit with its count, so their
		// orders must match.
		String[] names = { "CB", "RE3", "RE4", "RE5" };
		int[] counts = { cashbox, re3, re4, re5 };
		for (int i = 0; i < names.length; i++) {
			// There is one DirectIO per unit. A non-zero result stops the loop, leaving the units
			// before it already set.
			assertEquals(0, directIO(30077, new DirectIOSetLoaderCuContentParameters(names[i], counts[i])).getResult());
		}
	}

	/**
	 * @return the count of the physical cash unit of that name
	 */
	static int count(MEICashUnit cashUnit, String name) {
		for (MEIPhysicalCashUnit pcu : cashUnit.getPcus()) {
			if (pcu.getName().equals(name)) {
				return pcu.getCount();
			}
		}
		// fail throws, so -1 is never returned; it is there only for the compiler.
		fail("no physical cash unit " + name);
		return -1;
	}

	/**
	 * @return the note value of the logical cash unit on the physical cash unit of that name
	 */
	static int value(MEICashUnit cashUnit, String name) {
		// The units come as Object and are cast, so every element must be a JxfsLogicalCashUnit.
		// The first one on that physical name wins.
		for (Object unit : cashUnit.getLogicalUnits()) {
			JxfsLogicalCashUnit lcu = (JxfsLogicalCashUnit) unit;
			if (lcu.getPhysicalName().equals(name)) {
				return lcu.getCashType().getValue();
			}
		}
		fail("no logical cash unit on " + name);
		return -1;
	}
}
