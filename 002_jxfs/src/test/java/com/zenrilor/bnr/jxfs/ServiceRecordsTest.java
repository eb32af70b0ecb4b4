package com.zenrilor.bnr.jxfs;

import static com.zenrilor.bnr.jxfs.ServiceJobSupport.RE5;
import static com.zenrilor.bnr.jxfs.ServiceJobSupport.directIO;
import static com.zenrilor.bnr.jxfs.ServiceJobSupport.setCounts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.jxfs.events.JxfsException;
import com.jxfs.events.JxfsOperationCompleteEvent;
import com.zenrilor.bnr.jxfs.service.data.MEIMaintenanceInfo;
import com.zenrilor.bnr.jxfs.service.data.MEIPhysicalCashUnit;
import com.zenrilor.bnr.jxfs.service.data.MEIPreventativeMaintenance;
import com.zenrilor.bnr.jxfs.service.data.audit.AutomatInformation;
import com.zenrilor.bnr.jxfs.service.data.audit.UserInformation;
import com.zenrilor.bnr.jxfs.service.data.history.MEIBillAcceptanceHistory;
import com.zenrilor.bnr.jxfs.service.data.history.MEIBillDispenseHistory;
import com.zenrilor.bnr.jxfs.service.data.history.MEICashTypeAcceptanceHistory;
import com.zenrilor.bnr.jxfs.service.data.history.exchange.MEICashBoxExchangeHistory;
import com.zenrilor.bnr.jxfs.service.data.history.exchange.MEIRecyclerExchangeHistory;
import com.zenrilor.bnr.jxfs.service.data.history.failure.MEICashboxFailureHistory;
import com.zenrilor.bnr.jxfs.service.data.history.use.MEIMainModuleUseHistory;
import com.zenrilor.bnr.jxfs.service.data.history.restart.MEISystemRestartHistory;
import com.zenrilor.bnr.jxfs.service.data.history.use.MEIRecyclerUseHistory;
import com.zenrilor.bnr.jxfs.service.data.report.MEIBillTransportEventReport;
import com.zenrilor.bnr.jxfs.service.data.report.MEIHistoryReport;
import com.zenrilor.bnr.jxfs.util.MEIBnrControl;
import com.zenrilor.bnr.jxfs.util.MEIModuleControl;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

/**
 * History, report and maintenance jobs of the service, through MEIBnrControl and MEIModuleControl on the shared
 * control and DirectIO where they offer none.
 */
public class ServiceRecordsTest {

	/** Module ids of the main module and the cashbox. */
	private static final int MAIN = 917504, CASHBOX = 918016;

	/**
	 * The acceptance and dispense histories count the note a cash in and a dispense through the service moved, and
	 * the use histories of the device and of the recycler RE5 the cycles; the restart history counts a reboot, the
	 * failure history a dispense that ended in an error result. The per module histories come in the form of the
	 * module's kind.
	 */
	@Test
	public void countsHistories() throws Exception {
		MEIBnrControl bnr = JxfsTestSupport.bnr();
		// The restart history is read before the reboot. The other "before" values are read after
		// it, so the reboot is counted only in the restart history.
		MEISystemRestartHistory restartBefore = bnr.getRestartHistory();
		bnr.reboot();
		MEIBillAcceptanceHistory acceptedBefore = bnr.getBillAcceptanceHistory();
		MEIBillDispenseHistory dispensedBefore = bnr.getBillDispenseHistory();
		long cyclesBefore = bnr.getUseHistory().getSystemCycleCount();
		MEIModuleControl modules = bnr.getModuleControl();
		long re5Before = ((MEIRecyclerUseHistory) modules.getUseHistory(RE5)).getCycleCount();
		int transportErrorsBefore = bnr.getFailureHistory().getTransportErrorCount();
		// All units are emptied, so the one 20 EUR note cashed in is the only note to dispense,
		// and the second dispense on 549 finds empty recyclers.
		setCounts(0, 0, 0, 0);
		bnr.cashInStart();
		bnr.cashIn(2000, "EUR");
		bnr.cashInEnd();
		bnr.dispense(0, 2000, "EUR", -2, null);
		bnr.present();

		MEIBillAcceptanceHistory accepted = bnr.getBillAcceptanceHistory();
		assertEquals(acceptedBefore.getInletAcceptanceHistory().getValidCount() + 1,
				accepted.getInletAcceptanceHistory().getValidCount());
		assertEquals(twenties(acceptedBefore) + 1, twenties(accepted));
		MEIBillDispenseHistory dispensed = bnr.getBillDispenseHistory();
		assertEquals(dispensedBefore.getBillRequestedCount() + 1, dispensed.getBillRequestedCount());
		assertEquals(dispensedBefore.getDispenseAmountCount() + 1, dispensed.getDispenseAmountCount());
		// Only an increase is checked for the device's system cycle count; RE5 is checked exactly.
		assertTrue(bnr.getUseHistory().getSystemCycleCount() > cyclesBefore);
		// Two cycles on RE5: the note is stored at cash in end and taken out again by the
		// dispense.
		assertEquals(re5Before + 2, ((MEIRecyclerUseHistory) modules.getUseHistory(RE5)).getCycleCount());
		assertEquals(restartBefore.getPowerUpCount() + 1, bnr.getRestartHistory().getPowerUpCount());
		try {
			bnr.dispense(0, 2000, "EUR", -2, null);
			fail("a dispense from empty recyclers");
		} catch (JxfsException e) {
			// The check sits in the catch so it runs only when the dispense was refused.
			assertEquals(transportErrorsBefore + 1, bnr.getFailureHistory().getTransportErrorCount());
		}

		assertTrue(modules.getUseHistory(MAIN) instanceof MEIMainModuleUseHistory);
		assertTrue(modules.getFailureHistory(CASHBOX) instanceof MEICashboxFailureHistory);
		assertNotNull(modules.getRestartHistory(RE5));
		assertTrue(modules.getBillCassetteExchangeHistory(CASHBOX) instanceof MEICashBoxExchangeHistory);
		assertTrue(modules.getBillCassetteExchangeHistory(RE5) instanceof MEIRecyclerExchangeHistory);
	}

	/**
	 * Reports are read from the newest back (DirectIO first, then next until 1013, no such item): a history report
	 * for each one saved with the change info given (30068, 30069), and a bill transport event report for a note
	 * refused during a cash in, with the note accepted before it in the escrow (30047, 30048), none before it. The
	 * audit report is written to the file named, with the extension of a compressed report (.zme) appended, with the
	 * user and automat information given.
	 */
	@Test
	public void writesReports() throws Exception {
		MEIBnrControl bnr = JxfsTestSupport.bnr();
		// RE5 starts at 3. The transport report below reads 4, which includes the 20 EUR note
		// accepted before the refused one.
		setCounts(0, 0, 0, 3);
		bnr.saveHistoryReport("till 7 opened");
		bnr.saveHistoryReport("till 7 closed");
		// Reports are read from the newest back: 30068 gives the last one saved ("closed"), and
		// 30069 the one before it.
		MEIHistoryReport closed = (MEIHistoryReport) directIO(30068, null).getData();
		MEIHistoryReport opened = (MEIHistoryReport) directIO(30069, null).getData();
		assertEquals("till 7 closed", closed.getChangeInfo());
		assertEquals(MEIHistoryReport.ReportReason.HRR_MANUAL, closed.getReportReason());
		assertEquals(5, closed.getModuleHistories().size());
		assertEquals("till 7 opened", opened.getChangeInfo());
		// Saved one after the other, the two reports have consecutive numbers.
		assertEquals(opened.getReportNr() + 1, closed.getReportNr());

		// The first read on 583 must find no bill transport event report yet.
		assertEquals(1013, directIO(30047, null).getResult());
		bnr.cashInStart();
		bnr.cashIn(2000, "EUR");
		try {
			// 700 is not a note the device knows, so the cash in is refused. The rollback in the
			// catch ends the cash in with the escrowed note.
			bnr.cashIn(700, "EUR");
			fail("a note the device does not know was accepted");
		} catch (JxfsException e) {
			bnr.cashInRollBack();
		}
		JxfsOperationCompleteEvent first = directIO(30047, null);
		assertEquals(0, first.getResult());
		MEIBillTransportEventReport refused = (MEIBillTransportEventReport) first.getData();
		assertEquals(1, refused.getReportNr());
		assertEquals(1, refused.getEscrowContent());
		assertEquals(4, pcuCount(refused, "RE5"));
		// Only one transport report exists, so the next one ends in 1013.
		assertEquals(1013, directIO(30048, null).getResult());

		File folder = Files.createTempDirectory("reports").toFile();
		folder.deleteOnExit();

		File audit = bnr.generateAuditReport(new File(folder, "audit").getPath(),
				new UserInformation("", "operator", "Zenrilor", "", ""), new AutomatInformation("hall 2", "7", "", "", ""),
				true, false);
		// This file is registered after the folder, so it is deleted before the folder on exit.
		audit.deleteOnExit();
		// The name given was "audit"; the service appends .zme to it.
		assertEquals(new File(folder, "audit.zme"), audit);
		String text = read(audit);
		assertTrue(text.contains("company: Zenrilor"));
		assertTrue(text.contains("location: hall 2"));
	}

	/**
	 * A completed preventative maintenance of level 2 is dated by the device clock at the device's cycle count. A
	 * module's maintenance interval is the one last set (DirectIO 30064); a note cashed in and given back brings its
	 * cycle count to that interval, which makes a maintenance recommended, and maintenance done (30063) starts it
	 * again.
	 */
	@Test
	public void recordsMaintenance() throws Exception {
		MEIBnrControl bnr = JxfsTestSupport.bnr();
		bnr.preventativeMaintenanceCompleted(MEIPreventativeMaintenance.Level.PML_LEVEL_2);
		MEIPreventativeMaintenance maintenance = bnr.getPreventativeMaintenance();
		// The device clock and the completion date may differ by up to 2000 ms.
		assertTrue(Math.abs(maintenance.getCurrentDateTime().getTime() - maintenance.getLastL2Date().getTime()) <= 2000);
		assertEquals(maintenance.getSystemCycleCount(), maintenance.getLastL2SystemCycleCount());

		MEIModuleControl modules = bnr.getModuleControl();
		// The interval is saved here and restored on 639 for the tests that follow.
		long interval = modules.getMaintenanceInfo(RE5).getInterval();
		// An interval of 2 matches the two cycles of one note cashed in and rolled back, so a
		// single round trip makes maintenance recommended.
		modules.setMaintenanceInterval(RE5, 2);
		assertEquals(2, modules.getMaintenanceInfo(RE5).getInterval());
		bnr.cashInStart();
		bnr.cashIn(2000, "EUR");
		bnr.cashInRollBack();
		assertEquals(MEIMaintenanceInfo.MaintenanceStatus.MS_MAINTENANCE_RECOMMENDED, modules.getMaintenanceInfo(RE5).getStatus());
		modules.maintenanceDone(RE5);
		MEIMaintenanceInfo done = modules.getMaintenanceInfo(RE5);
		assertEquals(0, done.getCycles());
		assertEquals(MEIMaintenanceInfo.MaintenanceStatus.MS_OK, done.getStatus());
		modules.setMaintenanceInterval(RE5, interval);
	}

	/**
	 * This returns the valid count of the 20 EUR entry (value 2000) of the inlet history.
	 */
	private static long twenties(MEIBillAcceptanceHistory history) {
		for (MEICashTypeAcceptanceHistory item : history.getInletAcceptanceHistory().getCashTypeHistoryItems()) {
			if (item.getCashType().getValue() == 2000) {
				return item.getValidCount();
			}
		}
		fail("no acceptance history of the 20 EUR note");
		return -1;
	}

	private static int pcuCount(MEIBillTransportEventReport report, String name) {
		for (MEIPhysicalCashUnit pcu : report.getCashUnit().getPcus()) {
			if (pcu.getName().equals(name)) {
				return pcu.getCount();
			}
		}
		fail("no physical cash unit " + name);
		return -1;
	}

	private static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.US_ASCII);
	}
}
