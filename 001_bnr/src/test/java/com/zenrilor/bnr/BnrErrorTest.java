package com.zenrilor.bnr;

import static com.zenrilor.bnr.BnrTestSupport.await;
import static com.zenrilor.bnr.BnrTestSupport.count;
import static com.zenrilor.bnr.BnrTestSupport.setCounts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.zenrilor.bnr.cashunit.CashType;
import com.zenrilor.bnr.consts.OperationId;
import com.zenrilor.bnr.consts.error.BnrXfsErrorCode;
import com.zenrilor.bnr.enums.ChangeAlgorithm;
import com.zenrilor.bnr.enums.SecurityLevel;
import com.zenrilor.bnr.enums.TransactionType;
import com.zenrilor.bnr.enums.WayOfIntroduction;
import com.zenrilor.bnr.event.data.OperationCompleteEventData;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.exception.BnrException;
import com.zenrilor.bnr.module.IModule;
import com.zenrilor.bnr.module.Module;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The error paths the API checks: a call before open, a bad currency code, the maker-reserved calls and a dispense
 * the recyclers cannot make.
 */
public class BnrErrorTest {

	/** A call of the API that is expected to fail. */
	private interface Call {
		void run() throws BnrException;
	}

	/**
	 * Before open every device and module call answers "not opened" (API error 1).
	 */
	@Test
	public void refusesCallsBeforeOpen() throws Exception {
		Bnr bnr = new Bnr();
		assertApiError(1, Arrays.<Call> asList(bnr::getStatus, bnr::cashIn, bnr::close,
				() -> Module.createModule(917504).getStatus()));
	}

	/**
	 * A missing currency code is refused by the API and a malformed one by the device (API error 4).
	 */
	@Test
	public void refusesBadCurrencyCodes() throws Exception {
		Bnr bnr = BnrTestSupport.open();
		try {
			assertApiError(4, Arrays.<Call> asList(() -> bnr.cashIn((String) null),
					() -> bnr.dispense(1000, null, ChangeAlgorithm.MIN_BILLS), () -> bnr.deleteDenomination(null, 500, 0),
					() -> bnr.cashIn(500, "EURO")));
		} finally {
			bnr.close();
		}
	}

	/**
	 * The maker-reserved diagnostics need the maker's access key: all are refused (API error 7).
	 */
	@Test
	public void refusesMakerReservedCalls() throws Exception {
		Bnr bnr = BnrTestSupport.open();
		try {
			IModule module = bnr.getModules().get(0);
			assertApiError(7, Arrays.<Call> asList(bnr::calibrateWithCoupon, bnr::getMeiCounters, () -> bnr.getLog(0),
					() -> bnr.getDetailedRecognitionResult(new CashType("EUR", 500, 0), 'A', WayOfIntroduction.WAY_1,
							SecurityLevel.HIGH_SECURITY, (byte) 0, 0),
					module::getMeasures, module::getRegulationValues, module::getStoredErrors, () -> module.setStoredError(1),
					() -> module.setEmp(1, 2, 3, 4), () -> module.setUnitId("UNIT-1")));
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
			setCounts(bnr, 0, 1, 0, 1);
			OperationCompleteEventData completion = await(bnr.dispense(1500, "EUR", ChangeAlgorithm.MIN_BILLS));
			assertEquals(OperationId.DISPENSE, completion.getOperationId());
			assertEquals(BnrXfsErrorCode.XFS_NOT_DISPENSABLE, completion.getResult());
			assertEquals(1, count(bnr.queryCashUnit(), "RE3"));
			assertEquals(TransactionType.NONE, bnr.getTransactionStatus().getCurrentTransaction());
		} finally {
			bnr.close();
		}
	}

	private static void assertApiError(int code, List<Call> calls) {
		for (int i = 0; i < calls.size(); i++) {
			try {
				calls.get(i).run();
				fail("call " + i + " did not fail");
			} catch (BnrApiException e) {
				assertEquals("call " + i, code, e.getCode());
			} catch (BnrException e) {
				fail("call " + i + " failed with " + e);
			}
		}
	}
}
