package com.zenrilor.bnr;

import static com.zenrilor.bnr.BnrTestSupport.await;
import static com.zenrilor.bnr.BnrTestSupport.awaitOk;
import static com.zenrilor.bnr.BnrTestSupport.awaitStatus;
import static com.zenrilor.bnr.BnrTestSupport.setCounts;
import static com.zenrilor.bnr.BnrTestSupport.statusEventCount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zenrilor.bnr.cashunit.ISimplifiedPcu;
import com.zenrilor.bnr.configuration.IPreventativeMaintenance;
import com.zenrilor.bnr.consts.OperationId;
import com.zenrilor.bnr.consts.StatusChanged;
import com.zenrilor.bnr.enums.ChangeAlgorithm;
import com.zenrilor.bnr.enums.HistoryReportReason;
import com.zenrilor.bnr.enums.MaintenanceStatus;
import com.zenrilor.bnr.enums.PreventativeMaintenanceLevel;
import com.zenrilor.bnr.exception.BnrException;
import com.zenrilor.bnr.history.IBillAcceptanceHistory;
import com.zenrilor.bnr.history.IBillDispenseHistory;
import com.zenrilor.bnr.history.ICashTypeAcceptanceHistory;
import com.zenrilor.bnr.history.ICashTypeDispenseHistory;
import com.zenrilor.bnr.history.ISystemRestartHistory;
import com.zenrilor.bnr.module.IMaintenanceInfo;
import com.zenrilor.bnr.module.IModule;
import com.zenrilor.bnr.module.recycler.UseHistory;
import com.zenrilor.bnr.report.HostInformation;
import com.zenrilor.bnr.report.IBillTransportErrorReport;
import com.zenrilor.bnr.report.IBillTransportEventReport;
import com.zenrilor.bnr.report.IHistoryReport;
import com.zenrilor.bnr.report.ISimpleFailureReport;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;

/**
 * History, report and maintenance jobs.
 */
public class BnrRecordsTest extends BnrTestSupport {


	/**
	 * The acceptance and dispense histories count the notes a cash-in and a dispense moved, and the use histories of
	 * the main module and of the recycler RE5 the cycles of those notes; the restart history counts a reset and a
	 * reboot, the failure history a dispense that ended in an error result.
	 */
	@Test
	public void countsHistories() throws Exception {
		ISystemRestartHistory restartBefore = bnr.getRestartHistory();
		awaitOk(bnr.reset(), OperationId.RESET);
		bnr.reboot();
		// The baselines are read after the reset and the reboot, so the asserts below count only
		// this test's moves, whatever earlier tests did.
		IBillAcceptanceHistory acceptedBefore = bnr.getBillAcceptanceHistory();
		IBillDispenseHistory dispensedBefore = bnr.getBillDispenseHistory();
		int cyclesBefore = bnr.getUseHistory().getSystemCycleCount();
		IModule main = bnr.getModules().get(0), re5 = bnr.getModules().get(4);
		int mainBefore = mainCycles(main), re5Before = ((UseHistory) re5.getUseHistory()).getCycleCount();
		int transportErrorsBefore = bnr.getFailureHistory().getTransportErrorCount();
		// With all recyclers empty, the 20 EUR note goes to RE5 and the dispense takes it from
		// there.
		setCounts(bnr, 0, 0, 0, 0);

		awaitOk(bnr.cashInStart(), OperationId.CASHIN_START);
		awaitOk(bnr.cashIn(2000, "EUR"), OperationId.CASHIN);
		awaitOk(bnr.cashInEnd(), OperationId.CASHIN_END);
		awaitOk(bnr.dispense(2000, "EUR", ChangeAlgorithm.MIN_BILLS), OperationId.DISPENSE);
		awaitOk(bnr.present(), OperationId.PRESENT);

		IBillAcceptanceHistory accepted = bnr.getBillAcceptanceHistory();
		assertEquals(acceptedBefore.getInletAcceptanceHistory().validCount() + 1, accepted.getInletAcceptanceHistory().validCount());
		// Index 2 of the cash type acceptance history is 20 EUR, as checked next.
		ICashTypeAcceptanceHistory twenty = accepted.getInletAcceptanceHistory().cashTypeAcceptanceHistory().get(2);
		assertEquals(2000, twenty.getCashType().getValue());
		assertEquals(acceptedBefore.getInletAcceptanceHistory().cashTypeAcceptanceHistory().get(2).getValidCount() + 1,
				twenty.getValidCount());

		IBillDispenseHistory dispensed = bnr.getBillDispenseHistory();
		assertEquals(dispensedBefore.getBillRequestedCount() + 1, dispensed.getBillRequestedCount());
		assertEquals(dispensedBefore.getDispenseAmountCount() + 1, dispensed.getDispenseAmountCount());
		// requested adds up every dispense item of 20 EUR, not only the first one.
		assertEquals(requested(dispensedBefore, 2000) + 1, requested(dispensed, 2000));
		assertTrue(bnr.getUseHistory().getSystemCycleCount() > cyclesBefore);

		// The note crossed the main transport and RE5 twice, once at cash-in and once at dispense:
		// +2 each.
		assertEquals(mainBefore + 2, mainCycles(main));
		assertEquals(re5Before + 2, ((UseHistory) re5.getUseHistory()).getCycleCount());

		// The reset adds one internal reset and the reboot one power-up.
		assertEquals(restartBefore.getInternalResetCount() + 1, bnr.getRestartHistory().getInternalResetCount());
		assertEquals(restartBefore.getPowerUpCount() + 1, bnr.getRestartHistory().getPowerUpCount());
		// Every recycler is empty again, so a second 20 EUR dispense completes with result 6087.
		// The failure history counts it as one transport error.
		assertEquals(6087, await(bnr.dispense(2000, "EUR", ChangeAlgorithm.MIN_BILLS)).getResult());
		assertEquals(transportErrorsBefore + 1, bnr.getFailureHistory().getTransportErrorCount());
	}

	/**
	 * Each report is recorded where its cause happens, numbered, with the device's state at that time, and read from
	 * the newest back: a history report for each one saved (reason MANUAL, the change info given), a bill transport
	 * event report and a simple failure report for a note refused during a cash-in (one note in the escrow), a bill
	 * transport error report for a present with no notes. The audit reports are written as text files of the device
	 * state.
	 */
	@Test
	public void writesReports() throws Exception {
		// RE5 starts with 3 notes.
		setCounts(bnr, 0, 0, 0, 3);
		bnr.saveHistoryReport("till 7 opened");
		awaitOk(bnr.cashInStart(), OperationId.CASHIN_START);
		awaitOk(bnr.cashIn(2000, "EUR"), OperationId.CASHIN);
		// The 700 is refused while the accepted 20 EUR note waits in the escrow. That gives an
		// event report and a failure report with escrow content 1 and RE5 at 3 + 1 = 4.
		assertEquals(1018, await(bnr.cashIn(700, "EUR")).getResult());
		// Rollback gives back the 20 EUR note, so RE5 is at 3 again.
		awaitOk(bnr.cashInRollBack(), OperationId.CASHIN_ROLLBACK);
		// Nothing is left to present, so the present fails with 6088 and a transport error report
		// with an empty escrow.
		assertEquals(6088, await(bnr.present()).getResult());
		bnr.saveHistoryReport("till 7 closed");

		// Reports are read newest first: the closing save, then the opening one.
		IHistoryReport closed = bnr.getFirstHistoryReport();
		IHistoryReport opened = bnr.getNextHistoryReport();
		assertEquals(HistoryReportReason.MANUAL, closed.getReason());
		assertEquals("till 7 closed", closed.getChangeInfo());
		assertEquals("till 7 opened", opened.getChangeInfo());
		assertEquals(opened.getReportNr() + 1, closed.getReportNr());
		// Only the 20 EUR note was accepted between the two saves; the refused one does not count.
		assertEquals(opened.getBillAcceptanceHistory().getInletAcceptanceHistory().validCount() + 1,
				closed.getBillAcceptanceHistory().getInletAcceptanceHistory().validCount());
		assertEquals("RE5", closed.getModuleList().get(4).getIdentification().getName());

		IBillTransportEventReport refused = bnr.getFirstBillTransportEventReport();
		assertEquals(1, refused.getEscrowContent());
		assertEquals(4, count(refused.getPcuList(), "RE5"));
		ISimpleFailureReport failed = bnr.getFirstSimpleFailureReport();
		assertEquals(1, failed.getEscrowContent());
		assertEquals(5, failed.getFullSystemStatus().getModuleStatuses().size());
		IBillTransportErrorReport presented = bnr.getFirstBillTransportErrorReport();
		assertEquals(0, presented.getEscrowContent());
		assertEquals(3, count(presented.getPcuList(), "RE5"));
		assertEquals(5, presented.getModuleIds().size());

		File audit = File.createTempFile("audit", ".mei");
		File hostAudit = File.createTempFile("audit-host", ".zme");
		audit.deleteOnExit();
		hostAudit.deleteOnExit();
		bnr.generateAuditReport(audit.getAbsolutePath());
		bnr.generateAuditReportWithHostInfo(hostAudit.getAbsolutePath(),
				new HostInformation("operator", "Zenrilor", "", "hall 2", "", "", "", "", "till"), false, true);
		assertTrue(read(audit).contains("audit report"));
		assertTrue(read(hostAudit).contains("company: Zenrilor"));
	}

	/**
	 * A completed preventative maintenance is dated by the device clock; a module's maintenance interval is the one
	 * last set, its cycles since the last maintenance count a note cashed in to it and, at the interval, make a
	 * maintenance recommended; maintenance done starts them again, which a maintenance status event of that module
	 * and a history report record. Reading the preventative maintenance leaves the process's default time zone as it
	 * was.
	 */
	@Test
	public void recordsMaintenance() throws Exception {
		// A LEVEL_2 completion sets the last L2 date and the L2 cycle count checked below.
		bnr.preventativeMaintenanceCompleted(PreventativeMaintenanceLevel.LEVEL_2);
		TimeZone zone = TimeZone.getDefault();
		// A different default zone shows whether reading the maintenance changes it. The finally
		// block puts the old zone back for other tests.
		TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"));
		IPreventativeMaintenance maintenance;
		try {
			maintenance = bnr.getPreventativeMaintenance();
			assertEquals("Europe/Paris", TimeZone.getDefault().getID());
		} finally {
			TimeZone.setDefault(zone);
		}
		// The completion date must be within 2 s of the device's current time.
		assertTrue(Math.abs(maintenance.getCurrentDateTime().getTimeInMillis()
				- maintenance.getLastL2Date().getTimeInMillis()) <= 2000);
		assertEquals(maintenance.getSystemCycleCount(), maintenance.getLastL2SystemCycleCount());

		// Index 3 is RE4, which takes the 10 EUR note cashed in below.
		IModule recycler = bnr.getModules().get(3);
		// With an interval of 1, the single note below is enough to make maintenance recommended.
		recycler.setMaintenanceInterval(1);
		int cycles = recycler.getMaintenanceInfo().getCycleSinceLastMaintenance();
		awaitOk(bnr.cashInStart(), OperationId.CASHIN_START);
		awaitOk(bnr.cashIn(1000, "EUR"), OperationId.CASHIN);
		awaitOk(bnr.cashInEnd(), OperationId.CASHIN_END);
		IMaintenanceInfo due = recycler.getMaintenanceInfo();
		assertEquals(cycles + 1, due.getCycleSinceLastMaintenance());
		assertEquals(MaintenanceStatus.MAINTENANCE_RECOMMENDED, due.getMaintenanceStatus());
		int before = statusEventCount();
		recycler.maintenanceDone();
		awaitStatus(StatusChanged.MAINTENANCE_STATUS_CHANGED, before,
				data -> ((IModule) ((List<?>) data).get(0)).getModuleId() == recycler.getModuleId());
		IMaintenanceInfo info = recycler.getMaintenanceInfo();
		// Maintenance done keeps the interval and only restarts the cycle count and the status.
		assertEquals(1, info.getMaintenanceInterval());
		assertEquals(0, info.getCycleSinceLastMaintenance());
		assertEquals(MaintenanceStatus.OK, info.getMaintenanceStatus());
		IHistoryReport done = bnr.getFirstHistoryReport();
		assertEquals(HistoryReportReason.MAINTENANCE_DONE, done.getReason());
		assertEquals("RE4", done.getChangeInfo());
	}

	/**
	 * fail throws, so the return of -1 is never reached; it only satisfies the compiler.
	 */
	private static int count(List<ISimplifiedPcu> pcus, String name) {
		for (ISimplifiedPcu pcu : pcus) {
			if (pcu.getName().equals(name)) {
				return pcu.getCount();
			}
		}
		fail("no physical cash unit " + name);
		return -1;
	}

	private static int mainCycles(IModule main) throws BnrException {
		// Fully qualified because the recycler UseHistory is imported under the same simple name.
		return ((com.zenrilor.bnr.module.mainmodule.UseHistory) main.getUseHistory()).getMainTransportCycleCount();
	}

	private static int requested(IBillDispenseHistory history, int value) {
		int count = 0;
		for (ICashTypeDispenseHistory item : history.getCashTypeDispenseHistoryItems()) {
			if (item.getCashType().getValue() == value) {
				count += item.getBillRequestedCount();
			}
		}
		return count;
	}

	private static String read(File file) throws Exception {
		// The audit files are read as ASCII text.
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.US_ASCII);
	}
}
