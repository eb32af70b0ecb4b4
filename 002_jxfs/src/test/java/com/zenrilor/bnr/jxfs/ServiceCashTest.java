package com.zenrilor.bnr.jxfs;

import static com.zenrilor.bnr.jxfs.JxfsTestSupport.controlId;
import static com.zenrilor.bnr.jxfs.ServiceJobSupport.count;
import static com.zenrilor.bnr.jxfs.ServiceJobSupport.directIO;
import static com.zenrilor.bnr.jxfs.ServiceJobSupport.run;
import static com.zenrilor.bnr.jxfs.ServiceJobSupport.setCounts;
import static com.zenrilor.bnr.jxfs.ServiceJobSupport.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.jxfs.control.cdr.JxfsCashInOrder;
import com.jxfs.control.cdr.JxfsDenominationItem;
import com.jxfs.events.JxfsIntermediateEvent;
import com.jxfs.events.JxfsOperationCompleteEvent;
import com.zenrilor.bnr.cashunit.CashType;
import com.zenrilor.bnr.cashunit.CashUnit;
import com.zenrilor.bnr.cashunit.ILogicalCashUnit;
import com.zenrilor.bnr.cashunit.IPhysicalCashUnit;
import com.zenrilor.bnr.jxfs.service.BnrService;
import com.zenrilor.bnr.jxfs.service.BnrServiceState;
import com.zenrilor.bnr.jxfs.service.ServiceStateRecorder;
import com.zenrilor.bnr.jxfs.service.converters.cashunit.CashUnitConverter;
import com.zenrilor.bnr.jxfs.service.data.MEICashInOrder;
import com.zenrilor.bnr.jxfs.service.data.MEICashUnit;
import com.zenrilor.bnr.jxfs.service.data.MEIDenomination;
import com.zenrilor.bnr.jxfs.service.data.MEIDispenseOrder;
import com.zenrilor.bnr.jxfs.util.MEIBnrControl;
import com.zenrilor.bnr.jxfs.util.MEIJxfsException;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOResetCashboxCuContentParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOSetLoaderCuContentParameters;

import java.util.List;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Cash in, dispense, empty and cash unit jobs of the service, through MEIBnrControl on the shared control. The
 * device's recyclers are RE3 (5 EUR), RE4 (10 EUR) and RE5 (20 EUR), amounts are in cents; each test sets the
 * counts it starts from.
 */
public class ServiceCashTest {

	/** The states the service enters, as its state listeners are told them. */
	private static final ServiceStateRecorder recorder = new ServiceStateRecorder();

	private static MEIBnrControl bnr;

	/**
	 * Joins the service and registers a state listener.
	 */
	@BeforeClass
	public static void join() throws Exception {
		bnr = JxfsTestSupport.bnr();
		// Added once per class and never removed; a test that checks states clears the recorder
		// first.
		JxfsTestSupport.service().addServiceStateListener(recorder);
	}

	/**
	 * A cash in keeps each note in the recycler of its value, else in the cashbox: cash-in end returns what was
	 * kept, rollback gives back what was taken in since the start. The note taken reaches the control that asked for
	 * it as an intermediate event (reason 3000) carrying its cash-in order.
	 */
	@Test
	public void cashesIn() throws Exception {
		// All counts at zero, so the cash unit shows where a single note went.
		setCounts(0, 0, 0, 0);
		bnr.cashInStart();
		MEICashInOrder ten = bnr.cashIn(1000, "EUR");
		assertEquals(1000, ten.getDenomination().getAmount());
		assertEquals("EUR", ten.getCurrency().getCurrencyCode().getCurrencyCode());
		assertEquals(1000, bnr.cashInEnd().getDenomination().getAmount());
		// The 1000-cent (10 EUR) note was kept in RE4, the 10 EUR recycler.
		assertEquals(1, count(bnr.queryCashUnit(), "RE4"));

		// The second transaction stays open while another control uses the service, so the
		// intermediate event can be seen reaching that control.
		bnr.cashInStart();
		BnrService service = JxfsTestSupport.service();
		try (EventRecorder recorder = new EventRecorder()) {
			// The recorder's control must be open on the service before it can cash in; each
			// service call returns an id its completion event carries.
			int open = service.open(recorder.controlId);
			assertNotNull(recorder.await(JxfsOperationCompleteEvent.class, e -> e.getIdentificationID() == open));
			// The note taken here is 500 cents (5 EUR), as checked below.
			int id = service.cashIn(new JxfsCashInOrder(null, null), recorder.controlId);
			JxfsIntermediateEvent taken = recorder.await(JxfsIntermediateEvent.class,
					e -> e.toString().contains("identificationID=" + id + ", reason=3000"));
			assertNotNull(recorder.events().toString(), taken);
			assertTrue(taken.toString(), taken.toString().contains("amount = 500"));
			assertNotNull(recorder.await(JxfsOperationCompleteEvent.class,
					e -> e.getIdentificationID() == id && e.getResult() == 0));
			// The control is closed on the service before try-with-resources deregisters it.
			int close = service.close(recorder.controlId);
			assertNotNull(recorder.await(JxfsOperationCompleteEvent.class, e -> e.getIdentificationID() == close));
		}
		// 5000 cents (50 EUR) has no recycler, so the note goes to the cashbox.
		assertEquals(5000, bnr.cashIn(5000, "EUR").getDenomination().getCashBox());
		MEICashInOrder returned = bnr.cashInRollBack();
		// Rollback returns both notes taken since the start: 500 + 5000 = 5500 cents in two items.
		// The RE4 note of the first transaction stays, and RE3 and CB are back at 0.
		assertEquals(5500, returned.getDenomination().getAmount());
		assertEquals(2, returned.getDenomination().getItems().size());
		MEICashUnit after = bnr.queryCashUnit();
		assertEquals(0, count(after, "RE3"));
		assertEquals(1, count(after, "RE4"));
		assertEquals(0, count(after, "CB"));
	}

	/**
	 * Denominate plans an amount from the recyclers, largest notes first, and moves none; dispense moves the notes
	 * to the bezel and present hands them out. Cancel waiting cash taken returns (DirectIO 30058 completes at once,
	 * without an event), retract takes the notes at the bezel into the cashbox and reject returns the cash unit.
	 */
	@Test
	public void dispenses() throws Exception {
		// Two notes each of 5, 10 and 20 EUR: 70 EUR in all.
		setCounts(0, 2, 2, 2);
		// 3500 = 2000 + 1000 + 500: three items, the 20 EUR note first.
		MEIDenomination plan = bnr.denominate(0, 3500, "EUR", -2, null);
		assertEquals(3, plan.getItems().size());
		assertEquals(2000, ((JxfsDenominationItem) plan.getItems().get(0)).getUnit());
		// Denominate moved nothing: RE5 still holds 2.
		assertEquals(2, count(bnr.queryCashUnit(), "RE5"));

		// 4500 = 2000 + 2000 + 500, which empties RE5 and leaves one note in RE3; RE4 keeps 2.
		assertEquals(4500, bnr.dispense(0, 4500, "EUR", -2, null).getDenomination().getAmount());
		MEICashUnit dispensed = bnr.queryCashUnit();
		assertEquals(0, count(dispensed, "RE5"));
		assertEquals(1, count(dispensed, "RE3"));
		assertEquals(4500, bnr.present().getDenomination().getAmount());

		// One 10 EUR note from RE4 leaves it 1; retract then moves that note from the bezel to the
		// cashbox.
		assertEquals(1000, bnr.dispense(0, 1000, "EUR", -2, null).getDenomination().getAmount());
		bnr.cancelWaitingCashTaken();
		MEICashUnit retracted = bnr.retract();
		assertEquals(1, count(retracted, "CB"));
		assertEquals(1, count(retracted, "RE4"));
		assertEquals(1, count(bnr.reject(), "RE3"));
	}

	/**
	 * A dispense the recyclers cannot make ends in XFS error 6087 (not dispensable), which MEIBnrControl throws,
	 * and moves no note.
	 */
	@Test
	public void refusesAnUndispensableAmount() throws Exception {
		// One 5 EUR and one 20 EUR note cannot make 15 EUR.
		setCounts(0, 1, 0, 1);
		try {
			bnr.dispense(0, 1500, "EUR", -2, null);
			fail("an amount the recyclers cannot make was dispensed");
		} catch (MEIJxfsException e) {
			assertEquals(6087, e.getErrorCode());
		}
		// The refused dispense left both counts unchanged.
		MEICashUnit after = bnr.queryCashUnit();
		assertEquals(1, count(after, "RE3"));
		assertEquals(1, count(after, "RE5"));
	}

	/**
	 * Empty (DirectIO 30015) moves a recycler's notes into the cashbox and returns the amount emptied; once it has
	 * completed (operation 6125) the service is back in the open state. Exchange start and end and open safe door
	 * end in 1022: the BNR does not support them.
	 */
	@Test
	public void emptiesAndReturnsToOpen() throws Exception {
		// Three 10 EUR notes: emptying RE4 gives 3000 cents and three notes in the cashbox.
		setCounts(0, 0, 3, 0);
		// Cleared so only the states entered during this empty are checked.
		recorder.states.clear();
		MEIDispenseOrder emptied = bnr.empty("RE4", false);
		assertEquals(3000, emptied.getDenomination().getAmount());
		MEICashUnit after = bnr.queryCashUnit();
		assertEquals(0, count(after, "RE4"));
		assertEquals(3, count(after, "CB"));
		// The service returns to open after the completion, so the state is polled for up to 5
		// seconds.
		for (long end = System.currentTimeMillis() + 5000; !lastStateIsOpen() && System.currentTimeMillis() < end;) {
			Thread.sleep(20);
		}
		assertTrue("states entered: " + recorder.states, lastStateIsOpen());

		BnrService service = JxfsTestSupport.service();
		int id = controlId();
		// after only supplies a cash unit for the exchange call; all three calls run on the shared
		// control's id.
		assertEquals(1022, run(control -> service.startExchange(new Vector<>(), id)).getResult());
		assertEquals(1022, run(control -> service.endExchange(after, id)).getResult());
		assertEquals(1022, run(control -> service.openSafeDoor(id)).getResult());
	}

	/**
	 * The cash unit is replaced by update (the counts given) and by configure (the cash types given); loader
	 * content (DirectIO 30077) sets the count of one unit and the cashbox reset (DirectIO 30076) empties the
	 * cashbox.
	 */
	@Test
	public void managesCashUnits() throws Exception {
		// Two notes in the cashbox, which the cashbox reset below must bring to 0.
		setCounts(2, 0, 0, 0);
		CashUnit counts = CashUnitConverter.meiCashUnitToCashUnit(bnr.queryCashUnit());
		for (IPhysicalCashUnit pcu : counts.getPhysicalCashUnits()) {
			// Only RE5 changes to 7; other units keep their counts, physical and logical alike.
			pcu.setCount(pcu.getName().equals("RE5") ? 7 : pcu.getCount());
		}
		for (ILogicalCashUnit lcu : counts.getLogicalCashUnits()) {
			lcu.setCount(lcu.getPhysicalCashUnitName().equals("RE5") ? 7 : lcu.getCount());
		}
		MEICashUnit update = CashUnitConverter.cashUnitToMeiCashUnit(counts);
		BnrService service = JxfsTestSupport.service();
		int id = controlId();
		JxfsOperationCompleteEvent updated = run(control -> service.updateCashUnit(update, id));
		assertEquals(0, updated.getResult());
		// The completion data carries the cash unit after the update.
		assertEquals(7, count((MEICashUnit) updated.getData(), "RE5"));
		assertEquals(7, count(bnr.queryCashUnit(), "RE5"));

		// Kept so the configuration can be put back and later tests find RE5 as the 20 EUR
		// recycler again.
		MEICashUnit original = bnr.queryCashUnit();
		CashUnit changed = CashUnitConverter.meiCashUnitToCashUnit(original);
		for (ILogicalCashUnit lcu : changed.getLogicalCashUnits()) {
			if (lcu.getPhysicalCashUnitName().equals("RE5")) {
				// RE5's cash type becomes 5000 cents (50 EUR).
				lcu.setCashType(new CashType("EUR", 5000, 0));
			}
		}
		assertEquals(5000, value(bnr.configureCashUnit(CashUnitConverter.cashUnitToMeiCashUnit(changed)), "RE5"));
		assertEquals(5000, value(bnr.queryCashUnit(), "RE5"));
		bnr.configureCashUnit(original);

		// RE3 is set to 4 and the cashbox to 0; RE5 keeps the 7 set by the update.
		assertEquals(0, directIO(30077, new DirectIOSetLoaderCuContentParameters("RE3", 4)).getResult());
		assertEquals(0, directIO(30076, new DirectIOResetCashboxCuContentParameters(true)).getResult());
		MEICashUnit last = bnr.queryCashUnit();
		assertEquals(4, count(last, "RE3"));
		assertEquals(0, count(last, "CB"));
		assertEquals(7, count(last, "RE5"));
	}

	private static boolean lastStateIsOpen() {
		List<BnrServiceState> states = recorder.states;
		// Only the last state entered counts; an empty list means no state yet.
		return !states.isEmpty() && states.get(states.size() - 1) == BnrServiceState.SS_OPEN;
	}
}
