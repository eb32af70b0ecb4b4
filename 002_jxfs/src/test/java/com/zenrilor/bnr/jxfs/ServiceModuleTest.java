package com.zenrilor.bnr.jxfs;

import static com.zenrilor.bnr.jxfs.ServiceJobSupport.RE5;
import static com.zenrilor.bnr.jxfs.ServiceJobSupport.directIO;
import static com.zenrilor.bnr.jxfs.ServiceJobSupport.value;
import static org.junit.Assert.assertEquals;

import com.jxfs.events.JxfsOperationCompleteEvent;
import com.zenrilor.bnr.jxfs.device.MEIModuleIdentification;
import com.zenrilor.bnr.jxfs.device.state.MEIModuleStatus;
import com.zenrilor.bnr.jxfs.service.data.MEIJxfsCashType;
import com.zenrilor.bnr.jxfs.util.MEIBnrControl;
import com.zenrilor.bnr.jxfs.util.MEIModuleControl;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOGetLogParameters;
import com.zenrilor.bnr.jxfs.xmlrpc.parameters.DirectIOUpdateFirmwareParameters;

import java.util.Arrays;

import org.junit.Test;

/**
 * Module and device control jobs of the service, on the recycler RE5 (module 918277, 20 EUR notes), and the
 * maker-reserved commands.
 */
public class ServiceModuleTest {

	/**
	 * The device's modules; a recycler's state and identification (the user data set reads back), its cash type
	 * (that of its cash unit), park, revert to boot and firmware update (DirectIO 30004); self test, park and
	 * reboot of the device.
	 */
	@Test
	public void drivesModules() throws Exception {
		MEIBnrControl bnr = JxfsTestSupport.bnr();
		MEIModuleControl modules = bnr.getModuleControl();
		// This is list equality, so the order of the module ids is checked too.
		assertEquals(Arrays.asList(917504, 918016, 918275, 918276, RE5), bnr.getModules());
		MEIModuleStatus state = modules.getState(RE5);
		assertEquals(RE5, state.getId());
		assertEquals(1, state.getFunctionalStatus()); // RecyclerFunctionalStatus.POSITIONED

		// The user data is set and then reset on 356 because the module state carries over to
		// later tests.
		modules.setIdentification(RE5, "till 7");
		MEIModuleIdentification identification = modules.getIdentification(RE5);
		assertEquals("Recycler 5", identification.getDescription());
		assertEquals("till 7", identification.getUserData());
		modules.setIdentification(RE5, "");

		// The original cash type is kept so it can be put back on 363.
		MEIJxfsCashType twenty = modules.getCashType(RE5);
		assertEquals(2000, twenty.getValue());
		modules.setCashType(RE5, new MEIJxfsCashType("EUR", 5000, 0));
		assertEquals(5000, modules.getCashType(RE5).getValue());
		// The change must show in the logical cash unit on RE5 as well, not only in the module.
		assertEquals(5000, value(bnr.queryCashUnit(), "RE5"));
		modules.setCashType(RE5, twenty);

		modules.park(RE5);
		modules.revertToBoot(RE5);
		// The firmware bytes are arbitrary; the test checks only that the completion carries the
		// command code as operation id and result 0.
		JxfsOperationCompleteEvent firmware = directIO(30004, new DirectIOUpdateFirmwareParameters(RE5, new byte[] { 1, 2, 3 }));
		assertEquals(30004, firmware.getOperationID());
		assertEquals(0, firmware.getResult());
		bnr.selfTest();
		bnr.park();
		bnr.reboot();
	}

	/**
	 * The maker-reserved commands need the maker's access key, which nobody has: the device refuses them and the
	 * service reports 1010 (access denied).
	 */
	@Test
	public void refusesMakerReservedCommands() throws Exception {
		// The refusal comes as the result of the completion, not as a thrown exception.
		assertEquals(1010, directIO(30011, new DirectIOGetLogParameters(0)).getResult());
	}
}
