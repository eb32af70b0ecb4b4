/*
 * Tests cash-in, dispense and cash unit jobs against the device behind the shared bnr field and
 * its helpers. Each test first sets the note counts it needs, so it does not depend on what an
 * earlier test left. The cash-in and dispense tests then check every step in two ways: by what the
 * operation returns, and by querying the cash unit again afterwards.
 */
package com.zenrilor.bnr;

import static com.zenrilor.bnr.BnrTestSupport.await;
import static com.zenrilor.bnr.BnrTestSupport.awaitOk;
import static com.zenrilor.bnr.BnrTestSupport.awaitOrder;
import static com.zenrilor.bnr.BnrTestSupport.awaitStatus;
import static com.zenrilor.bnr.BnrTestSupport.count;
import static com.zenrilor.bnr.BnrTestSupport.intermediate;
import static com.zenrilor.bnr.BnrTestSupport.lcu;
import static com.zenrilor.bnr.BnrTestSupport.setCounts;
import static com.zenrilor.bnr.BnrTestSupport.statusEventCount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenrilor.bnr.cashunit.CashType;
import com.zenrilor.bnr.cashunit.DenominationItem;
import com.zenrilor.bnr.cashunit.ICashInOrder;
import com.zenrilor.bnr.cashunit.ICashUnit;
import com.zenrilor.bnr.cashunit.IDenominationItem;
import com.zenrilor.bnr.consts.IntermediateEventReason;
import com.zenrilor.bnr.consts.OperationId;
import com.zenrilor.bnr.consts.StatusChanged;
import com.zenrilor.bnr.enums.ChangeAlgorithm;
import com.zenrilor.bnr.enums.TransactionType;
import com.zenrilor.bnr.state.ITransactionStatus;

import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;

/**
 * Cash in, dispense and cash unit jobs. The device's recyclers are RE3 (5 EUR), RE4 (10 EUR) and RE5 (20 EUR),
 * amounts are in cents.
 */
public class BnrCashTest extends BnrTestSupport {


	/**
	 * Notes go into the recycler of their value, else into the cashbox, each reported by an intermediate event
	 * before the completion, a refused one too; cash-in end keeps them, rollback, eject and cancel give them back.
	 */
	@Test
	public void cashesIn() throws Exception {
		// From the asserts below, setCounts takes counts in the order CB, RE3, RE4, RE5, so this
		// starts every unit empty.
		setCounts(bnr, 0, 0, 0, 0);

		awaitOk(bnr.cashInStart(), OperationId.CASHIN_START);
		int cashIn = bnr.cashIn(1000, "EUR");
		ICashInOrder ten = awaitOrder(cashIn, OperationId.CASHIN);
		assertEquals("EUR", ten.getCurrency().getCurrencyCode());
		assertEquals(1000, ten.getDenomination().getAmount());
		ICashInOrder taken = (ICashInOrder) intermediate(cashIn, IntermediateEventReason.SUBCASHIN);
		assertEquals(1000, taken.getDenomination().getAmount());
		// 700 cents matches no note value, so this note must be refused, and the cash-in
		// transaction stays open.
		int refused = bnr.cashIn(700, "EUR");
		await(refused);
		assertEquals(1, intermediate(refused, IntermediateEventReason.INPUT_REFUSED));
		assertEquals(TransactionType.CASHIN, bnr.getTransactionStatus().getCurrentTransaction());
		// The end order totals only the accepted 10 EUR note, not the refused one, and that note
		// now stays in RE4.
		assertEquals(1000, awaitOrder(bnr.cashInEnd(), OperationId.CASHIN_END).getDenomination().getAmount());

		awaitOk(bnr.cashInStart(), OperationId.CASHIN_START);
		// With no amount given, cashIn yields a 5 EUR note.
		assertEquals(500, awaitOrder(bnr.cashIn(), OperationId.CASHIN).getDenomination().getAmount());
		ICashInOrder fifty = awaitOrder(bnr.cashIn(5000, "EUR"), OperationId.CASHIN);
		// 50 EUR has no recycler, so its amount is booked to the cashbox.
		assertEquals(5000, fifty.getDenomination().getCashbox());
		ICashUnit during = bnr.queryCashUnit();
		assertEquals(1, count(during, "RE3"));
		assertEquals(1, count(during, "CB"));
		ICashInOrder returned = awaitOrder(bnr.cashInRollBack(), OperationId.CASHIN_ROLLBACK);
		// The rollback returns both notes of this transaction, 500 + 5000 = 5500, as two items.
		assertEquals(5500, returned.getDenomination().getAmount());
		assertEquals(2, returned.getDenomination().getItems().size());

		ICashUnit after = bnr.queryCashUnit();
		assertEquals(0, count(after, "RE3"));
		// Only the note kept by the first cash-in end remains.
		assertEquals(1, count(after, "RE4"));
		assertEquals(0, count(after, "CB"));
		assertEquals(TransactionType.NONE, bnr.getTransactionStatus().getCurrentTransaction());

		awaitOk(bnr.cashInStart(), OperationId.CASHIN_START);
		awaitOrder(bnr.cashIn(1000, "EUR"), OperationId.CASHIN);
		assertEquals(2, count(bnr.queryCashUnit(), "RE4"));
		awaitOk(bnr.eject(), OperationId.BNR_EJECT);
		// The eject took back the second 10 EUR note, so RE4 drops from 2 to 1.
		assertEquals(1, count(bnr.queryCashUnit(), "RE4"));
		awaitOk(bnr.cashInStart(), OperationId.CASHIN_START);
		awaitOrder(bnr.cashIn(2000, "EUR"), OperationId.CASHIN);
		// Cancel drops the open cash-in, so the 20 EUR note never reaches RE5.
		bnr.cancel();
		assertEquals(0, count(bnr.queryCashUnit(), "RE5"));
		assertEquals(TransactionType.NONE, bnr.getTransactionStatus().getCurrentTransaction());
		assertEquals(1, count((ICashUnit) awaitOk(bnr.reject(), OperationId.REJECT).getData(), "RE4"));
	}

	/**
	 * Denominate plans an amount from the recyclers, largest notes first; dispense moves the notes to the bezel,
	 * present hands them out (reported as available at the outlet, then taken) and retract takes them back into the
	 * cashbox.
	 */
	@Test
	public void dispenses() throws Exception {
		// Two notes each of 5, 10 and 20 EUR, and an empty cashbox.
		setCounts(bnr, 0, 2, 2, 2);

		// 3500 with the fewest notes is 2000 + 1000 + 500, so three items, largest first.
		List<IDenominationItem> plan = awaitOrder(bnr.denominate(3500, "EUR", ChangeAlgorithm.MIN_BILLS), OperationId.DENOMINATE)
				.getDenomination().getItems();
		assertEquals(3, plan.size());
		assertEquals(2000, plan.get(0).getUnit());
		// Denominate only plans the notes; RE5 still holds both.
		assertEquals(2, count(bnr.queryCashUnit(), "RE5"));

		ICashInOrder dispensed = awaitOrder(bnr.dispense(4500, "EUR", ChangeAlgorithm.MIN_BILLS), OperationId.DISPENSE);
		// 4500 is paid as two 20 EUR notes plus one 5 EUR note, which empties RE5 and leaves one
		// note in RE3.
		assertEquals(2, dispensed.getDenomination().getItems().get(0).getCount());
		ICashUnit afterDispense = bnr.queryCashUnit();
		assertEquals(0, count(afterDispense, "RE5"));
		assertEquals(1, count(afterDispense, "RE3"));
		ITransactionStatus atBezel = bnr.getTransactionStatus();
		assertEquals(TransactionType.DISPENSE, atBezel.getCurrentTransaction());
		assertTrue(atBezel.getCashAtBezel());
		// Taken before present, so that awaitStatus only matches events raised after this point.
		int before = statusEventCount();
		assertEquals(4500, awaitOrder(bnr.present(), OperationId.PRESENT).getDenomination().getAmount());
		assertFalse(bnr.getTransactionStatus().getCashAtBezel());
		Predicate<Object> presented = data -> ((ICashInOrder) data).getDenomination().getAmount() == 4500;
		awaitStatus(StatusChanged.CASH_AVAILABLE, before, presented);
		awaitStatus(StatusChanged.CASH_TAKEN, before, presented);

		List<IDenominationItem> tenEuro = Collections.<IDenominationItem> singletonList(new DenominationItem(1000, 1));
		// A dispense from an explicit list of one 10 EUR note, instead of an amount.
		assertEquals(1000, awaitOrder(bnr.dispense(tenEuro), OperationId.DISPENSE).getDenomination().getAmount());
		ICashUnit retracted = (ICashUnit) awaitOk(bnr.retract(), OperationId.RETRACT).getData();
		// The retracted note goes to the cashbox, while RE4 keeps the 1 of its 2 notes that was
		// not dispensed.
		assertEquals(1, count(retracted, "CB"));
		assertEquals(1, count(retracted, "RE4"));
		bnr.cancelWaitingCashTaken();
	}

	/**
	 * The cash unit is replaced by configure and update, and its counts changed by empty, loader content and
	 * cashbox reset.
	 */
	@Test
	public void managesCashUnits() throws Exception {
		ICashUnit original = bnr.queryCashUnit();
		assertEquals(4, original.getPhysicalCashUnits().size());
		// The recycler holds 5 EUR notes, as in the class note.
		assertEquals(500, lcu(original, "RE3").getCashType().getValue());

		// A separate query gives a cash unit to edit, while original is kept for the restore
		// below.
		ICashUnit changed = bnr.queryCashUnit();
		lcu(changed, "RE5").setCashType(new CashType("EUR", 5000, 0));
		bnr.configureCashUnit(changed);
		assertEquals(5000, lcu(bnr.queryCashUnit(), "RE5").getCashType().getValue());
		// Puts the configuration back, so that RE5 again holds 20 EUR notes for the other tests.
		bnr.configureCashUnit(original);

		// CB 2, RE3 0, RE4 3, RE5 0.
		setCounts(bnr, 2, 0, 3, 0);
		ICashInOrder emptied = awaitOrder(bnr.empty("RE4", false), OperationId.EMPTY);
		// Three 10 EUR notes are emptied, 3000, and moved to the cashbox, 2 + 3 = 5.
		assertEquals(3000, emptied.getDenomination().getAmount());
		ICashUnit afterEmpty = bnr.queryCashUnit();
		assertEquals(0, count(afterEmpty, "RE4"));
		assertEquals(5, count(afterEmpty, "CB"));

		bnr.setLoaderCuContent("RE3", 4);
		bnr.resetCashboxCuContent(true);
		ICashUnit last = bnr.queryCashUnit();
		assertEquals(4, count(last, "RE3"));
		assertEquals(0, count(last, "CB"));
		// The cashbox reset also clears its emptied counter.
		assertEquals(0, lcu(last, "CB").getExtendedCounters().getDepositCounters().getEmptiedCount());
	}
}
