package com.zenrilor.bnr.examples;

import com.zenrilor.bnr.Bnr;
import com.zenrilor.bnr.cashunit.ICashInOrder;
import com.zenrilor.bnr.cashunit.ICashUnit;
import com.zenrilor.bnr.cashunit.IDenominationItem;
import com.zenrilor.bnr.cashunit.ILogicalCashUnit;
import com.zenrilor.bnr.consts.OperationId;
import com.zenrilor.bnr.enums.ChangeAlgorithm;
import com.zenrilor.bnr.event.data.OperationCompleteEventData;
import com.zenrilor.bnr.exception.BnrException;
import com.zenrilor.bnr.state.IStatus;
import com.zenrilor.bnr.state.ITransactionStatus;

import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

/**
 * Drives a BNR through the API of {@link Bnr}: opens the device, prints its status, cashes in two notes,
 * dispenses all of it but the first note's value, prints the cash unit and closes the device.
 * <p>
 * Run it with {@code mvn -B -q install -DskipTests && mvn -B -q -pl examples exec:java@bnr}: the BNR is the
 * device stand-in of {@code stubs/bnrctl}, a simulated device whose recyclers hold 5, 10 and 20 EUR notes.
 * Amounts are in cents.
 */
public class BnrExample {

	private static final Logger log = Logger.getLogger(BnrExample.class);

	/** Currency of the notes. */
	private static final String CURRENCY = "EUR";

	/** Values of the notes the example cashes in, in cents. */
	private static final int[] NOTES = { 1000, 2000 };

	/** How long to wait for the end of an asynchronous operation, in milliseconds. */
	private static final long TIMEOUT_MS = 10000;

	private final Bnr bnr = new Bnr();

	private final Completions completions = new Completions();

	/**
	 * Runs the example.
	 *
	 * @param args not used
	 * @throws BnrException when the device refuses a call
	 * @throws InterruptedException when interrupted while waiting for the device
	 */
	public static void main(String[] args) throws BnrException, InterruptedException {
		new BnrExample().run();
	}

	private void run() throws BnrException, InterruptedException {
		Bnr.operationCompleteEvents.addObserver(completions);
		bnr.open();
		try {
			IStatus status = bnr.getStatus();
			System.out.println("Device " + Bnr.getBnrSerialNrList() + ": " + status.getDeviceStatus() + ", dispenser "
					+ status.getDispenserStatus() + ", safe door " + status.getSafeDoorStatus());

			complete(bnr.cashInStart(), OperationId.CASHIN_START);
			int total = 0;
			for (int note : NOTES) {
				ICashInOrder order = (ICashInOrder) complete(bnr.cashIn(note, CURRENCY), OperationId.CASHIN).getData();
				total += order.getDenomination().getAmount();
				System.out.println("Cashed in " + money(order.getDenomination().getAmount(), order.getCurrency().getCurrencyCode()));
			}
			ICashInOrder cashIn = (ICashInOrder) complete(bnr.cashInEnd(), OperationId.CASHIN_END).getData();
			System.out.println("Cash-in ended: " + money(cashIn.getDenomination().getAmount(), CURRENCY) + " in "
					+ notes(cashIn.getDenomination().getItems()));

			int amount = total - NOTES[0];
			ICashInOrder dispensed = (ICashInOrder) complete(bnr.dispense(amount, CURRENCY, ChangeAlgorithm.MIN_BILLS),
					OperationId.DISPENSE).getData();
			ITransactionStatus transaction = bnr.getTransactionStatus();
			System.out.println("Dispensed " + money(dispensed.getDenomination().getAmount(), CURRENCY) + " as "
					+ notes(dispensed.getDenomination().getItems()) + ", cash at bezel: " + transaction.getCashAtBezel());
			ICashInOrder presented = (ICashInOrder) complete(bnr.present(), OperationId.PRESENT).getData();
			System.out.println("Presented " + money(presented.getDenomination().getAmount(), CURRENCY));

			ICashUnit cashUnit = bnr.queryCashUnit();
			for (ILogicalCashUnit unit : cashUnit.getLogicalCashUnits()) {
				String content = unit.getCashType().getValue() > 0
						? " notes of " + money(unit.getCashType().getValue(), unit.getCashType().getCurrencyCode()) : " notes";
				System.out.println("Cash unit " + unit.getPhysicalCashUnitName() + ": " + unit.getCount() + content);
			}
		} finally {
			bnr.close();
			Bnr.operationCompleteEvents.deleteObserver(completions);
		}
	}

	/**
	 * Waits for the end of an asynchronous operation and checks that it succeeded.
	 */
	private OperationCompleteEventData complete(int identificationId, int operationId) throws InterruptedException {
		OperationCompleteEventData data = completions.await(identificationId);
		if (data.getOperationId() != operationId || data.getResult() != 0) {
			log.error("Operation " + data.getOperationId() + " ended with result " + data.getResult());
			throw new IllegalStateException("operation " + operationId + " failed: result " + data.getResult());
		}
		return data;
	}

	private static String money(int cents, String currency) {
		return String.format("%d.%02d %s", cents / 100, cents % 100, currency);
	}

	private static String notes(List<IDenominationItem> items) {
		StringBuilder text = new StringBuilder();
		for (IDenominationItem item : items) {
			text.append(text.length() > 0 ? ", " : "").append(item.getCount()).append(" x ").append(money(item.getUnit(), CURRENCY));
		}
		return text.toString();
	}

	/**
	 * Collects the operation completions the device reports, by identification id.
	 */
	@SuppressWarnings("deprecation")
	private static class Completions implements Observer {

		private final Map<Integer, OperationCompleteEventData> received = new ConcurrentHashMap<>();

		/**
		 * Keeps a completion.
		 */
		@Override
		public synchronized void update(Observable observable, Object data) {
			OperationCompleteEventData completion = (OperationCompleteEventData) data;
			received.put(completion.getIdentificationId(), completion);
			notifyAll();
		}

		/**
		 * Waits for the completion of an operation.
		 */
		synchronized OperationCompleteEventData await(int identificationId) throws InterruptedException {
			long end = System.currentTimeMillis() + TIMEOUT_MS;
			while (!received.containsKey(identificationId)) {
				long left = end - System.currentTimeMillis();
				if (left <= 0) {
					throw new IllegalStateException("no completion of operation " + identificationId);
				}
				wait(left);
			}
			return received.remove(identificationId);
		}
	}
}
