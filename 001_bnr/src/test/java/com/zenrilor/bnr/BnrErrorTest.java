package com.zenrilor.bnr;

import static com.zenrilor.bnr.BnrTestSupport.await;
import static com.zenrilor.bnr.BnrTestSupport.count;
import static com.zenrilor.bnr.BnrTestSupport.setCounts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.zenrilor.bnr.consts.OperationId;
import com.zenrilor.bnr.consts.error.BnrXfsErrorCode;
import com.zenrilor.bnr.enums.ChangeAlgorithm;
import com.zenrilor.bnr.enums.TransactionType;
import com.zenrilor.bnr.event.data.OperationCompleteEventData;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.exception.BnrException;

import org.junit.Test;

/**
 * The error paths the API checks: a call before open, a bad currency code, the maker-reserved calls and a dispense
 * the recyclers cannot make.
 */
public class BnrErrorTest {

	/** A call of the API that is expected to fail. */
	private interface Call {
		/**
		 * Lets method references and lambdas that throw BnrException be passed to assertApiError.
		 */
		void run() throws BnrException;
	}

	/**
	 * Before open a device call answers "not opened" (API error 1).
	 */
	@Test
	public void refusesCallsBeforeOpen() throws Exception {
		// This Bnr is never opened.
		Bnr bnr = new Bnr();
		assertApiError(1, bnr::getStatus);
	}

	/**
	 * A missing currency code is refused by the API and a malformed one by the device (API error 4).
	 */
	@Test
	public void refusesBadCurrencyCodes() throws Exception {
		Bnr bnr = BnrTestSupport.open();
		try {
			// The cast selects the String overload of cashIn.
			assertApiError(4, () -> bnr.cashIn((String) null));
			// A four-letter code passes the API check but is refused by the device.
			assertApiError(4, () -> bnr.cashIn(500, "EURO"));
		} finally {
			bnr.close();
		}
	}

	/**
	 * The maker-reserved diagnostics need the maker's access key: they are refused (API error 7).
	 */
	@Test
	public void refusesMakerReservedCalls() throws Exception {
		Bnr bnr = BnrTestSupport.open();
		try {
			assertApiError(7, bnr::getMeiCounters);
		} finally {
			bnr.close();
		}
	}

	/**
	 * An amount the recyclers cannot make ends in "not dispensable" and leaves the cash unit as it was.
	 */
	@Test
	public void refusesAnUndispensableAmount() throws Exception {
		Bnr bnr = BnrTestSupport.open();
		try {
			// Only one 5 EUR note (RE3) and one 20 EUR note (RE5) are stored. 1500 can be made
			// from neither, so nothing is dispensed.
			setCounts(bnr, 0, 1, 0, 1);
			OperationCompleteEventData completion = await(bnr.dispense(1500, "EUR", ChangeAlgorithm.MIN_BILLS));
			assertEquals(OperationId.DISPENSE, completion.getOperationId());
			// The failure arrives as the completion result, not as an exception.
			assertEquals(BnrXfsErrorCode.XFS_NOT_DISPENSABLE, completion.getResult());
			assertEquals(1, count(bnr.queryCashUnit(), "RE3"));
			assertEquals(TransactionType.NONE, bnr.getTransactionStatus().getCurrentTransaction());
		} finally {
			bnr.close();
		}
	}

	/**
	 * fail throws an AssertionError, which neither catch takes. A call that succeeds, or that
	 * fails with any other exception type, therefore fails the test.
	 */
	private static void assertApiError(int code, Call call) {
		try {
			call.run();
			fail("the call did not fail");
		} catch (BnrApiException e) {
			assertEquals(code, e.getCode());
		} catch (BnrException e) {
			fail("the call failed with " + e);
		}
	}
}
