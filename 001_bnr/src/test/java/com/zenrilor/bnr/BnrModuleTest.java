/*
 * Exercises the per-module API on one recycler of the simulated device, which the shared support
 * opens before the class and closes after it. Asynchronous module jobs return an identification id
 * that awaitOk matches to its completion event, checking the operation id and a zero result. The
 * cash type change is put back before the test ends, since the device state outlives the test.
 */
package com.zenrilor.bnr;

import static com.zenrilor.bnr.BnrTestSupport.awaitOk;
import static com.zenrilor.bnr.BnrTestSupport.lcu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zenrilor.bnr.cashunit.CashType;
import com.zenrilor.bnr.cashunit.ICashType;
import com.zenrilor.bnr.consts.OperationId;
import com.zenrilor.bnr.enums.HistoryReportReason;
import com.zenrilor.bnr.enums.RecyclerFunctionalStatus;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.exception.BnrXfsException;
import com.zenrilor.bnr.module.IModule;
import com.zenrilor.bnr.module.IModuleIdentification;
import com.zenrilor.bnr.module.Module;
import com.zenrilor.bnr.module.recycler.ExchangeHistory;
import com.zenrilor.bnr.module.recycler.Status;
import com.zenrilor.bnr.module.recycler.UseHistory;
import com.zenrilor.bnr.report.IHistoryReport;

import java.io.File;

import org.junit.Test;

/**
 * Per module job, on the recycler RE5 (20 EUR notes).
 */
public class BnrModuleTest extends BnrTestSupport {


	/**
	 * A recycler module reports its status, identification, cash type (that of its cash unit) and histories,
	 * parks, takes a firmware file (a history report records the change) and refuses a missing one; a module the
	 * device does not have is refused.
	 */
	@Test
	public void drivesARecyclerModule() throws Exception {
		// Index 4 of the module list is the recycler RE5, as the name checked below shows; its
		// status id is 918277.
		IModule recycler = bnr.getModules().get(4);
		Status status = (Status) recycler.getStatus();
		assertEquals(918277, status.getId());
		assertEquals(RecyclerFunctionalStatus.POSITIONED, status.getFunctionalStatus());

		recycler.setIdentification("till 7");
		IModuleIdentification identification = recycler.getIdentification();
		assertEquals("RE5", identification.getName());
		assertEquals("till 7", identification.getUserData());
		assertEquals(1, identification.getComponents().size());

		ICashType twenty = recycler.getCashType();
		assertEquals(2000, twenty.getValue());
		// Setting the module's cash type also changes the logical cash unit of RE5, so
		// queryCashUnit reports 5000 as well.
		recycler.setCashType(new CashType("EUR", 5000, 0));
		assertEquals(5000, recycler.getCashType().getValue());
		assertEquals(5000, lcu(bnr.queryCashUnit(), "RE5").getCashType().getValue());
		// Restores the 20 EUR type, because the device state lasts for the whole JVM and other
		// tests cash in 20 EUR notes to RE5.
		recycler.setCashType(twenty);

		assertTrue(recycler.getUseHistory() instanceof UseHistory);
		assertTrue(recycler.getBillCassetteExchangeHistory() instanceof ExchangeHistory);
		assertNotNull(recycler.getFailureHistory());
		assertNotNull(recycler.getRestartHistory());

		awaitOk(recycler.park(), OperationId.BNR_MODULE_PARK);
		// An empty temporary file is enough for the simulated firmware update to complete.
		File firmware = File.createTempFile("firmware", ".bin");
		firmware.deleteOnExit();
		awaitOk(recycler.updateFirmware(firmware.getAbsolutePath()), OperationId.BNR_MODULE_UPDATE_FIRMWARE);
		awaitOk(recycler.updateFirmware(new byte[] { 1, 2, 3 }), OperationId.BNR_MODULE_UPDATE_FIRMWARE);
		// Reports are read newest first, so the first one is that of the update just made.
		IHistoryReport report = bnr.getFirstHistoryReport();
		assertEquals(HistoryReportReason.FIRMWARE_CHANGE, report.getReason());
		assertEquals("RE5", report.getChangeInfo());
		try {
			// A path to a file that does not exist is refused at the call itself with API error 2,
			// not through a completion event.
			recycler.updateFirmware(new File(firmware.getParentFile(), "missing-firmware.bin").getAbsolutePath());
			fail("firmware update from a missing file");
		} catch (BnrApiException e) {
			assertEquals(2, e.getCode());
		}
		recycler.revertToBoot();

		try {
			// 918280 is not among the device's module ids, so the device answers with an XFS error
			// instead of a status.
			Module.createModule(918280).getStatus();
			fail("status of a module the device does not have");
		} catch (BnrXfsException e) {
			assertEquals(1011, e.getCode());
		}
	}
}
