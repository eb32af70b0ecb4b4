package com.zenrilor.bnr;

import static com.zenrilor.bnr.BnrTestSupport.awaitOk;
import static com.zenrilor.bnr.BnrTestSupport.setCounts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenrilor.bnr.configuration.IPreventativeMaintenance;
import com.zenrilor.bnr.consts.OperationId;
import com.zenrilor.bnr.enums.ChangeAlgorithm;
import com.zenrilor.bnr.enums.PreventativeMaintenanceLevel;
import com.zenrilor.bnr.history.IBillAcceptanceHistory;
import com.zenrilor.bnr.history.IBillDispenseHistory;
import com.zenrilor.bnr.history.ICashTypeAcceptanceHistory;
import com.zenrilor.bnr.history.ICashTypeDispenseHistory;
import com.zenrilor.bnr.module.IMaintenanceInfo;
import com.zenrilor.bnr.module.IModule;
import com.zenrilor.bnr.report.HostInformation;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

/**
 * History, report and maintenance jobs.
 */
public class BnrRecordsTest extends BnrTestSupport {


	/**
	 * The acceptance and dispense histories count the notes a cash-in and a dispense moved; restart and failure
	 * histories are those of a device with nothing recorded.
	 */
	@Test
	public void countsHistories() throws Exception {
		IBillAcceptanceHistory acceptedBefore = bnr.getBillAcceptanceHistory();
		IBillDispenseHistory dispensedBefore = bnr.getBillDispenseHistory();
		int cyclesBefore = bnr.getUseHistory().getSystemCycleCount();
		setCounts(bnr, 0, 0, 0, 0);

		awaitOk(bnr.cashInStart(), OperationId.CASHIN_START);
		awaitOk(bnr.cashIn(2000, "EUR"), OperationId.CASHIN);
		awaitOk(bnr.cashInEnd(), OperationId.CASHIN_END);
		awaitOk(bnr.dispense(2000, "EUR", ChangeAlgorithm.MIN_BILLS), OperationId.DISPENSE);
		awaitOk(bnr.present(), OperationId.PRESENT);

		IBillAcceptanceHistory accepted = bnr.getBillAcceptanceHistory();
		assertEquals(acceptedBefore.getInletAcceptanceHistory().validCount() + 1, accepted.getInletAcceptanceHistory().validCount());
		ICashTypeAcceptanceHistory twenty = accepted.getInletAcceptanceHistory().cashTypeAcceptanceHistory().get(2);
		assertEquals(2000, twenty.getCashType().getValue());
		assertEquals(acceptedBefore.getInletAcceptanceHistory().cashTypeAcceptanceHistory().get(2).getValidCount() + 1,
				twenty.getValidCount());

		IBillDispenseHistory dispensed = bnr.getBillDispenseHistory();
		assertEquals(dispensedBefore.getBillRequestedCount() + 1, dispensed.getBillRequestedCount());
		assertEquals(dispensedBefore.getDispenseAmountCount() + 1, dispensed.getDispenseAmountCount());
		assertEquals(requested(dispensedBefore, 2000) + 1, requested(dispensed, 2000));
		assertTrue(bnr.getUseHistory().getSystemCycleCount() > cyclesBefore);

		assertEquals(0, bnr.getRestartHistory().getPowerUpCount());
		assertEquals(0, bnr.getFailureHistory().getBillJamCount());
	}

	/**
	 * No reports are recorded; the history and audit reports are written as text files of the device state.
	 */
	@Test
	public void writesReports() throws Exception {
		assertTrue(bnr.getHistoryReports().isEmpty());
		assertTrue(bnr.getBillTransportErrorReports().isEmpty());
		assertTrue(bnr.getBillTransportEventReports().isEmpty());
		assertTrue(bnr.getSimpleFailureReports().isEmpty());

		File history = File.createTempFile("history", ".txt");
		File audit = File.createTempFile("audit", ".txt");
		File hostAudit = File.createTempFile("audit-host", ".txt");
		history.deleteOnExit();
		audit.deleteOnExit();
		hostAudit.deleteOnExit();
		bnr.saveHistoryReport(history.getAbsolutePath());
		bnr.generateAuditReport(audit.getAbsolutePath());
		bnr.generateAuditReportWithHostInfo(hostAudit.getAbsolutePath(),
				new HostInformation("operator", "Zenrilor", "", "hall 2", "", "", "", "", "till"), false, false);
		assertTrue(read(history).contains(BnrTestSupport.SERIAL));
		assertTrue(read(audit).contains("audit report"));
		assertTrue(read(hostAudit).contains("company: Zenrilor"));
	}

	/**
	 * A completed preventative maintenance is dated by the device clock; a module's maintenance interval is the one
	 * last set.
	 */
	@Test
	public void recordsMaintenance() throws Exception {
		bnr.preventativeMaintenanceCompleted(PreventativeMaintenanceLevel.LEVEL_2);
		IPreventativeMaintenance maintenance = bnr.getPreventativeMaintenance();
		assertTrue(Math.abs(maintenance.getCurrentDateTime().getTimeInMillis()
				- maintenance.getLastL2Date().getTimeInMillis()) <= 2000);
		assertEquals(maintenance.getSystemCycleCount(), maintenance.getLastL2SystemCycleCount());

		IModule recycler = bnr.getModules().get(3);
		recycler.setMaintenanceInterval(250000);
		recycler.maintenanceDone();
		IMaintenanceInfo info = recycler.getMaintenanceInfo();
		assertEquals(250000, info.getMaintenanceInterval());
		assertEquals(0, info.getCycleSinceLastMaintenance());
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
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.US_ASCII);
	}
}
