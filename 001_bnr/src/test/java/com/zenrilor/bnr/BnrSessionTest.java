package com.zenrilor.bnr;

import static com.zenrilor.bnr.BnrTestSupport.SERIAL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zenrilor.bnr.enums.BnrUsbDeviceStatus;
import com.zenrilor.bnr.event.data.DeviceListChangeEventData;
import com.zenrilor.bnr.exception.BnrUsbException;
import com.zenrilor.bnr.usb.IBnrUsbDeviceInfo;

import java.util.Collections;
import java.util.List;
import java.util.Observer;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

/**
 * Session job: the USB device list, opening by serial number, closing, and a USB reload seen through the
 * device list change events.
 */
public class BnrSessionTest {

	/**
	 * Opens the device by the serial number the USB list reports (another number is refused) and follows a USB
	 * reload: the device leaves the list and comes back.
	 */
	@Test
	public void opensByListedSerialNumberAndFollowsUsbReload() throws Exception {
		// The list is read from the class before any device is opened, and exactly one device is
		// expected on it.
		List<String> serials = Bnr.getBnrSerialNrList();
		assertEquals(Collections.singletonList(SERIAL), serials);

		Bnr bnr = new Bnr();
		try {
			bnr.openWithSerialNumber("BNRSIM999999");
			fail("opened with an unknown serial number");
		} catch (BnrUsbException e) {
			assertEquals(10517, e.getCode());
		}
		bnr.openWithSerialNumber(serials.get(0));

		// The observer runs on the event thread while the test thread polls the size, so the list
		// must take concurrent adds.
		List<Object> lists = new CopyOnWriteArrayList<>();
		Observer observer = (o, arg) -> lists.add(((DeviceListChangeEventData) arg).getList());
		Bnr.deviceListChangeEvents.addObserver(observer);
		// The observer is added before registering, so the first list change cannot pass unseen.
		Bnr.registerDeviceListChange();
		try {
			assertTrue(bnr.getStatus().isOnline());
			Bnr.resetUsbDevice();
			Bnr.resetUsbPipe(1);
			Bnr.killUsbAndReload();
			// Waits up to 5 seconds for two list changes: the device leaving (an empty list), then
			// the device coming back.
			long end = System.currentTimeMillis() + 5000;
			while (lists.size() < 2 && System.currentTimeMillis() < end) {
				Thread.sleep(10);
			}
			assertEquals(2, lists.size());
			assertEquals(0, ((List<?>) lists.get(0)).size());
			IBnrUsbDeviceInfo back = (IBnrUsbDeviceInfo) ((List<?>) lists.get(1)).get(0);
			assertEquals(SERIAL, back.getBnrSerialNumber());
			assertEquals(BnrUsbDeviceStatus.OPENED, back.getBnrUsbDeviceStatus());
		} finally {
			// Unregistering and removing the observer in finally keeps later tests free of list
			// events; the device is closed last.
			Bnr.unregisterDeviceListChange();
			Bnr.deviceListChangeEvents.deleteObserver(observer);
			bnr.close();
		}
	}
}
