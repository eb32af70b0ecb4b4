/*
 * Tests the jobs that read and change the device's denomination table and its configuration. Each
 * setter is checked by reading the value back. Both tests change shared device state: the
 * denomination table, capabilities, routing and the clock. The class cleanup undoes these once,
 * after all tests have run.
 */
package com.zenrilor.bnr;

import static com.zenrilor.bnr.BnrTestSupport.await;
import static com.zenrilor.bnr.BnrTestSupport.awaitOk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenrilor.bnr.cashunit.DenominationInfo;
import com.zenrilor.bnr.cashunit.IBillsetIdInfo;
import com.zenrilor.bnr.cashunit.IDenominationInfo;
import com.zenrilor.bnr.configuration.BillRoutingTable;
import com.zenrilor.bnr.configuration.Capabilities;
import com.zenrilor.bnr.configuration.IFirmwarePackageVersion;
import com.zenrilor.bnr.configuration.ISystemConfiguration;
import com.zenrilor.bnr.configuration.SystemConfiguration;
import com.zenrilor.bnr.consts.OperationId;
import com.zenrilor.bnr.consts.RecognitionResult;
import com.zenrilor.bnr.enums.AntiFishingLevel;
import com.zenrilor.bnr.enums.BillRoutingOption;
import com.zenrilor.bnr.enums.BnrType;
import com.zenrilor.bnr.enums.CashboxCapacity;
import com.zenrilor.bnr.enums.CashboxType;
import com.zenrilor.bnr.enums.HistoryReportReason;
import com.zenrilor.bnr.enums.SmartSpineActivation;
import com.zenrilor.bnr.module.IModule;
import com.zenrilor.bnr.module.cashbox.Cashbox;
import com.zenrilor.bnr.module.mainmodule.MainModule;
import com.zenrilor.bnr.module.recycler.Recycler;
import com.zenrilor.bnr.report.IHistoryReport;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * Denomination and configuration jobs.
 */
public class BnrConfigurationTest extends BnrTestSupport {

	/**
	 * Restores the configuration (a reboot restores capabilities and denominations).
	 */
	@AfterClass
	public static void restore() throws Exception {
		bnr.reboot();
		// Sets the clock back to the current time, since configuresTheDevice sets it to a fixed
		// instant.
		bnr.setDateTime(Calendar.getInstance());
	}

	/**
	 * The denomination table is read, updated, extended from a file and a buffer and shortened, a change of the bill
	 * set that a history report records; the bill set ids follow its currency.
	 */
	@Test
	public void managesDenominations() throws Exception {
		List<IDenominationInfo> table = bnr.queryDenominations();
		assertEquals(4, table.size());
		assertEquals(500, table.get(0).getCashType().getValue());
		assertEquals("EUR", table.get(0).getCashType().getCurrencyCode());

		IDenominationInfo five = table.get(0);
		// A copy of the first entry that differs only in its enable flag.
		bnr.updateDenominations(Collections.<IDenominationInfo> singletonList(new DenominationInfo(five.getCashType(), false,
				five.getSecurityLevel(), five.getStudyVersion(), five.getBillsetCompatibilityNr(), five.getRecognitionSensorType())));
		assertFalse(bnr.queryDenominations().get(0).isEnableDenomination());

		// The temporary file is removed when the JVM exits.
		File file = File.createTempFile("denomination", ".txt");
		file.deleteOnExit();
		Files.write(file.toPath(), "EUR 10000".getBytes(StandardCharsets.US_ASCII));
		// One denomination is added from a file path and one from a byte buffer, so the table
		// grows from 4 entries to 6.
		awaitOk(bnr.addDenomination(file.getAbsolutePath()), OperationId.BNR_ADD_DENOMINATION);
		awaitOk(bnr.addDenomination("EUR 20000".getBytes(StandardCharsets.US_ASCII)), OperationId.BNR_ADD_DENOMINATION);
		List<IDenominationInfo> extended = bnr.queryDenominations();
		assertEquals(6, extended.size());
		// The last added denomination is at the end of the table.
		assertEquals(20000, extended.get(5).getCashType().getValue());

		awaitOk(bnr.deleteDenomination("EUR", 20000, 0), OperationId.BNR_DELETE_DENOMINATION);
		assertEquals(5, bnr.queryDenominations().size());
		IHistoryReport report = bnr.getFirstHistoryReport();
		assertEquals(HistoryReportReason.BILLSET_CHANGE, report.getReason());
		// The report names the removed denomination in the same text form used to add it.
		assertEquals("EUR 20000", report.getChangeInfo());
		// A second delete of the now-absent denomination is asserted to end with result 1013.
		assertEquals(1013, await(bnr.deleteDenomination("EUR", 20000, 0)).getResult());

		List<IBillsetIdInfo> billsets = bnr.queryBillsetIds();
		assertEquals(1, billsets.size());
		assertEquals("EUR01", billsets.get(0).getBillsetId());
		bnr.setRecognitionResult(RecognitionResult.VALID);
	}

	/**
	 * What the setters are given, the getters return; firmware version and modules are those of the device.
	 */
	@Test
	public void configuresTheDevice() throws Exception {
		// The cast to the Capabilities class is needed to call its setters.
		Capabilities capabilities = (Capabilities) bnr.getCapabilities();
		capabilities.setAntiFishingLevel(AntiFishingLevel.HIGH);
		capabilities.setRejectViaOutlet(true);
		bnr.setCapabilities(capabilities);
		assertEquals(AntiFishingLevel.HIGH, bnr.getCapabilities().getAntiFishingLevel());
		assertTrue(bnr.getCapabilities().getRejectViaOutlet());

		bnr.setSystemConfiguration(new SystemConfiguration(BnrType.BNR5, CashboxCapacity.LARGE, CashboxType.SMART, true,
				SmartSpineActivation.ON));
		ISystemConfiguration system = bnr.getSystemConfiguration();
		assertEquals(BnrType.BNR5, system.getBnrType());
		assertEquals(CashboxCapacity.LARGE, system.getCashboxSlotCapacity());
		assertTrue(system.getBarcodeReaderEnabled());

		bnr.setDefaultBillRouting(new BillRoutingTable(1, 0, 2, 3, 4));
		assertEquals(BillRoutingOption.ESCROW_ENCASH, bnr.getDefaultBillRouting().getValid());
		assertEquals(BillRoutingOption.STORE_ENCASH, bnr.getDefaultBillRouting().getUnknown());

		Calendar date = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
		// Clears every field, milliseconds included, so that only the values set next count.
		date.clear();
		date.set(2030, Calendar.JANUARY, 2, 3, 4, 5);
		bnr.setDateTime(date);
		// Allows up to two seconds of difference between the instant set and the instant read
		// back.
		assertTrue(Math.abs(bnr.getDateTime().getTimeInMillis() - date.getTimeInMillis()) <= 2000);

		bnr.setSpecialConfiguration("KIOSK-7");
		assertEquals("KIOSK-7", bnr.getSpecialConfiguration());

		IFirmwarePackageVersion firmware = bnr.getFirmwarePackageVersion();
		assertEquals("SIM", firmware.getFullVersion().getBuild());
		assertTrue(firmware.isUpToDate());

		List<IModule> modules = bnr.getModules();
		// Only the main module, the cashbox and the last recycler are checked by position; the
		// entries at 2 and 3 are not checked.
		assertEquals(5, modules.size());
		assertTrue(modules.get(0) instanceof MainModule);
		assertTrue(modules.get(1) instanceof Cashbox);
		assertTrue(modules.get(4) instanceof Recycler);
	}
}
