package com.zenrilor.bnr.jxfs;

import static com.zenrilor.bnr.jxfs.JxfsTestSupport.controlId;
import static com.zenrilor.bnr.jxfs.ServiceJobSupport.directIO;
import static com.zenrilor.bnr.jxfs.ServiceJobSupport.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jxfs.control.cdr.JxfsDenominationInfo;
import com.zenrilor.bnr.jxfs.device.BillInfo;
import com.zenrilor.bnr.jxfs.device.BillsetIdInfo;
import com.zenrilor.bnr.jxfs.service.BnrService;
import com.zenrilor.bnr.jxfs.service.data.MEIBillRoutingOption;
import com.zenrilor.bnr.jxfs.service.data.MEIBillRoutingOptionEnum;
import com.zenrilor.bnr.jxfs.service.data.MEICapabilities;
import com.zenrilor.bnr.jxfs.service.data.MEICashType;
import com.zenrilor.bnr.jxfs.service.data.MEIDenominationInfo;
import com.zenrilor.bnr.jxfs.service.data.MEIFirmwarePackageVersion;
import com.zenrilor.bnr.jxfs.service.data.MEISystemConfiguration;
import com.zenrilor.bnr.jxfs.util.MEIBnrControl;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOSetRecognitionResultParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOSetSpecialConfigurationParameters;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Vector;

import org.junit.Test;

/**
 * Denomination and configuration jobs of the service, through MEIBnrControl on the shared control and DirectIO
 * where it offers none. Every setting changed is put back as found.
 */
public class ServiceConfigurationTest {

	/**
	 * The denomination table is the device's; update disables a note. A denomination file added through
	 * addDenominations (DirectIO 30009) extends the table, DirectIO 30010 deletes it again and a second delete ends
	 * in 1013 (no such item). The bill set ids are one per currency; query signatures ends in 1022 (not supported);
	 * a recognition result is accepted.
	 */
	@Test
	public void managesDenominations() throws Exception {
		// The first entry of the table is taken to be the 5 EUR note: value 500 in hundredths, as
		// 2000 is the 20 EUR note elsewhere in these tests.
		MEIBnrControl bnr = JxfsTestSupport.bnr();
		Vector<JxfsDenominationInfo> table = bnr.queryDenominations();
		MEIDenominationInfo five = (MEIDenominationInfo) table.get(0);
		assertEquals(500, five.getCashType().getValue());
		// The note is disabled and then re-enabled on 54, because the shared device serves later
		// tests that must still accept it.
		assertEquals(0, update(five, false));
		// This reads a fresh query and not `five`, because update builds a new info object and
		// leaves `five` as it was.
		assertFalse(bnr.queryDenominations().get(0).isEnableDenomination());
		assertEquals(0, update(five, true));

		File folder = Files.createTempDirectory("bills").toFile();
		// The folder is registered before the file. deleteOnExit deletes in reverse order of
		// registration, so the file goes first and the folder is empty when its turn comes.
		folder.deleteOnExit();
		File file = new File(folder, "EUR_10000.dld");
		file.deleteOnExit();
		Files.write(file.toPath(), "EUR 10000".getBytes(StandardCharsets.US_ASCII));
		// An empty vector is what a successful add returns here.
		assertTrue(bnr.addDenominations(new Vector<>(Collections.singletonList(new BillInfo(file)))).isEmpty());
		Vector<JxfsDenominationInfo> extended = bnr.queryDenominations();
		// The added note is appended at the end, so the indexes of the original table stay valid.
		assertEquals(table.size() + 1, extended.size());
		assertEquals(10000, extended.lastElement().getCashType().getValue());
		// The delete takes the same cash type as the added file, so the table is back to its
		// original size for the other tests.
		assertEquals(0, directIO(30010, new MEICashType("EUR", 10000, 0)).getResult());
		assertEquals(table.size(), bnr.queryDenominations().size());
		// A repeated delete must not succeed silently; it reports that the item is gone.
		assertEquals(1013, directIO(30010, new MEICashType("EUR", 10000, 0)).getResult());

		Vector<BillsetIdInfo> billsets = bnr.queryBillsetIds();
		assertEquals(1, billsets.size());
		assertEquals("EUR01", billsets.get(0).getBillsetId());
		BnrService service = JxfsTestSupport.service();
		// The id is read into a local so the lambda captures an effectively final value.
		int id = controlId();
		// run waits for the completion event: the 1022 comes in that event, not as a thrown
		// exception.
		assertEquals(1022, run(control -> service.querySignatures(id)).getResult());
		assertEquals(0, directIO(30054, new DirectIOSetRecognitionResultParameters(1)).getResult());
	}

	/**
	 * What the setters are given, the getters return: capabilities, system configuration, default bill routing,
	 * special configuration (DirectIO 30056) and the date and time (set to the computer's); the firmware package
	 * version is the device's.
	 */
	@Test
	public void configuresTheDevice() throws Exception {
		MEIBnrControl bnr = JxfsTestSupport.bnr();
		MEICapabilities capabilities = bnr.getCapabilities();
		MEICapabilities changed = bnr.getCapabilities();
		changed.setAntiFishingLevel(1);
		changed.setRejectViaOutlet(!capabilities.getRejectViaOutlet());
		bnr.setCapabilities(changed);
		assertEquals(1, bnr.getCapabilities().getAntiFishingLevel());
		assertEquals(!capabilities.getRejectViaOutlet(), bnr.getCapabilities().getRejectViaOutlet());
		bnr.setCapabilities(capabilities);

		MEISystemConfiguration system = bnr.getSystemConfiguration();
		bnr.setSystemConfiguration(new MEISystemConfiguration(4, 2, 1, true, 1));
		MEISystemConfiguration set = bnr.getSystemConfiguration();
		assertEquals(4, set.getBnrType());
		assertEquals(2, set.getCashBoxCapacity());
		assertTrue(set.isBarcodeReaderEnabled());
		bnr.setSystemConfiguration(system);

		MEIBillRoutingOption routing = bnr.getBillRoutingOption();
		bnr.setBillRoutingOption(new MEIBillRoutingOption(1, 0, 2, 3, 4));
		assertEquals(MEIBillRoutingOptionEnum.BRO_ESCROW_ENCASH, bnr.getBillRoutingOption().getValid());
		assertEquals(MEIBillRoutingOptionEnum.BRO_STORE_ENCASH, bnr.getBillRoutingOption().getUnknown());
		bnr.setBillRoutingOption(routing);

		String special = bnr.getSpecialConfiguration();
		assertEquals(0, directIO(30056, new DirectIOSetSpecialConfigurationParameters("KIOSK-7")).getResult());
		assertEquals("KIOSK-7", bnr.getSpecialConfiguration());
		assertEquals(0, directIO(30056, new DirectIOSetSpecialConfigurationParameters(special)).getResult());

		bnr.setDateTime();
		assertTrue(Math.abs(bnr.getDateTime().getTime() - System.currentTimeMillis()) <= 2000);

		MEIFirmwarePackageVersion firmware = bnr.getFirmwarePackageVersion();
		assertEquals(1, firmware.getVersionMajor());
		assertEquals(5, firmware.getVersionMinor());
		assertEquals("SIM", firmware.getVersionBuild());
		assertTrue(firmware.getIsUpToDate());
	}

	/**
	 * Updates one denomination through the service (the control does not forward update denominations).
	 *
	 * @return the result of the update
	 */
	private static int update(MEIDenominationInfo denomination, boolean enabled) throws Exception {
		// Only the enabled flag differs; every other field is copied from the given info, so
		// nothing else in the device's table changes.
		Vector<JxfsDenominationInfo> update = new Vector<>();
		update.add(new MEIDenominationInfo(denomination.getCashType(), enabled, denomination.getValidityThreshold(),
				denomination.getSecurityLevel(), denomination.getStudyVersion(), denomination.getBillsetCompatibilityNr(),
				denomination.getRecognitionSensorType()));
		BnrService service = JxfsTestSupport.service();
		// This is the shared control's id, so the completion goes to the control the helper in run
		// waits on.
		int id = controlId();
		return run(control -> service.updateDenominations(update, id)).getResult();
	}
}
