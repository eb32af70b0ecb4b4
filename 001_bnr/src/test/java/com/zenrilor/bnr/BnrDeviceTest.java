package com.zenrilor.bnr;

import static com.zenrilor.bnr.BnrTestSupport.awaitOk;
import static com.zenrilor.bnr.BnrTestSupport.awaitStatus;
import static com.zenrilor.bnr.BnrTestSupport.count;
import static com.zenrilor.bnr.BnrTestSupport.pcu;
import static com.zenrilor.bnr.BnrTestSupport.statusEventCount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenrilor.bnr.cashunit.ICashUnit;
import com.zenrilor.bnr.consts.OperationId;
import com.zenrilor.bnr.consts.StatusChanged;
import com.zenrilor.bnr.enums.DeviceStatus;
import com.zenrilor.bnr.enums.DispenserStatus;
import com.zenrilor.bnr.enums.SystemOperationalStatus;
import com.zenrilor.bnr.enums.ThresholdStatus;
import com.zenrilor.bnr.module.IModuleStatusOverview;
import com.zenrilor.bnr.module.recycler.StatusOverview;
import com.zenrilor.bnr.state.IStatus;
import com.zenrilor.bnr.state.IStatusEventId;
import com.zenrilor.bnr.state.ISystemStatusOverview;
import com.zenrilor.bnr.state.StatusEventId;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Status, status events and device control jobs.
 */
public class BnrDeviceTest extends BnrTestSupport {


	/**
	 * The device reports itself online with its modules; a count change arrives as a status event carrying the
	 * cash unit, a count at a unit's full threshold also as a threshold change; the enabled status events are those
	 * last enabled.
	 */
	@Test
	public void reportsStatusAndStatusEvents() throws Exception {
		IStatus status = bnr.getStatus();
		assertTrue(status.isOnline());
		assertEquals(DispenserStatus.OK, status.getDispenserStatus());
		assertEquals(2, status.getPositionStatusList().size());

		ISystemStatusOverview system = bnr.getSystemStatus();
		assertEquals(SystemOperationalStatus.OPERATIONAL, system.getSystemStatus().getOperationalStatus());
		List<IModuleStatusOverview> modules = system.getModuleStatusOverviews();
		assertEquals(5, modules.size());
		// Index 2 is the first recycler, RE3, so its overview is the recycler StatusOverview type.
		assertEquals(918275, modules.get(2).getId());
		assertTrue(modules.get(2) instanceof StatusOverview);

		List<IStatusEventId> enabled = Arrays.<IStatusEventId> asList(new StatusEventId(StatusChanged.CASH_UNIT_CHANGED),
				new StatusEventId(StatusChanged.MAINTENANCE_STATUS_CHANGED));
		// Enabling replaces the set; the events read back are these two, in this order.
		bnr.enableStatusEvents(enabled);
		List<IStatusEventId> read = bnr.getEnabledStatusEvents();
		assertEquals(2, read.size());
		assertEquals(StatusChanged.MAINTENANCE_STATUS_CHANGED, read.get(1).getId());

		// awaitStatus only looks at events after this count, so older count changes cannot match.
		int before = statusEventCount();
		bnr.setLoaderCuContent("RE4", 7);
		awaitStatus(StatusChanged.CASH_UNIT_CHANGED, before, data -> count((ICashUnit) data, "RE4") == 7);
		// Setting RE4 to exactly its full threshold must also raise a threshold change reporting
		// FULL.
		bnr.setLoaderCuContent("RE4", pcu(bnr.queryCashUnit(), "RE4").getThreshold().getFull());
		awaitStatus(StatusChanged.CASH_UNIT_THRESHOLD_CHANGED, before,
				data -> pcu((ICashUnit) data, "RE4").getThresholdStatus() == ThresholdStatus.FULL);
	}

	/**
	 * Reset, park and self test complete with their operation ids; reboot takes the device offline and back online.
	 */
	@Test
	public void controlsTheDevice() throws Exception {
		awaitOk(bnr.reset(), OperationId.RESET);
		awaitOk(bnr.park(), OperationId.BNR_PARK);
		awaitOk(bnr.selfTest(), OperationId.BNR_SELF_TEST);
		bnr.cancel();

		int before = statusEventCount();
		bnr.reboot();
		// Both events come after the count taken before the reboot: first OFFLINE, then ONLINE.
		awaitStatus(StatusChanged.DEVICE_STATUS_CHANGED, before, data -> data == DeviceStatus.OFFLINE);
		awaitStatus(StatusChanged.DEVICE_STATUS_CHANGED, before, data -> data == DeviceStatus.ONLINE);
	}
}
