package com.zenrilor.bnr.jxfs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.jxfs.events.JxfsStatusEvent;
import com.zenrilor.bnr.Bnr;
import com.zenrilor.bnr.jxfs.drivers.BnrUsbDriver;
import com.zenrilor.bnr.jxfs.util.BnrControlProperties;
import com.zenrilor.bnr.jxfs.util.MEIBnrControl;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The communication supervision of the service ({@code BnrPolling}), enabled in its settings file bnrCtl.properties
 * as a deployment does (it is off by default): the polling of the open device and its reaction to a USB detach and
 * attach that {@link BnrUsbDriver} derives from the API's USB device list.
 */
public class ServicePollingTest {

	/** The serial number of the device stand-in. */
	private static final String SERIAL = "BNRSIM000001";

	/**
	 * Writes a bnrCtl.properties that enables the polling and its status events, in the application data folder the
	 * service reads it from.
	 */
	@BeforeClass
	public static void enablePolling() throws Exception {
		// A fresh temporary root means mkdirs on 426 must create the folder, so its false result
		// means failure.
		File root = Files.createTempDirectory("bnr").toFile();
		File folder = new File(root, BnrControlProperties.API_JAVA_CONFIGURATION_LOCATION);
		assertTrue(folder.mkdirs());
		Files.write(new File(folder, BnrControlProperties.PROPERTIES_FILE_NAME).toPath(),
				Arrays.asList("enableCommunicationSupervisionPolling=true", "enableCommunicationStatusChangeEvent=true",
						"nominalPollingRateInMs=500", "highPollingRateInMs=500"));
		// @BeforeClass runs this before the test calls JxfsTestSupport.bnr(), and the setting only
		// takes effect if the service reads its settings after this point.
		System.setProperty(BnrControlProperties.ROOT_APP_DATA, root.getPath());
	}

	/**
	 * The polling of the open device reports the communication working (status 5). A USB reload makes the driver
	 * report the device detached then attached by its serial number; the service reports the communication broken
	 * (3), then, once the device is back, reopens its controls and reports it working again.
	 */
	@Test
	public void pollsAndFollowsUsbDetachAndAttach() throws Exception {
		// The listener may be called from another thread while the test thread reads the list,
		// hence a thread-safe list.
		List<String> changes = new CopyOnWriteArrayList<>();
		CountDownLatch back = new CountDownLatch(1);
		// The listener is added before the reload so the detach cannot be missed.
		BnrUsbDriver.addListener(new BnrUsbDriver.UsbAttachDetachListener() {
			public void deviceAttached(BnrUsbDriver.MeiUsbDevice device) {
				changes.add("attached " + device.getName());
				back.countDown();
			}

			public void deviceDetached(BnrUsbDriver.MeiUsbDevice device) {
				changes.add("detached " + device.getName());
			}
		});
		try (EventRecorder recorder = new EventRecorder()) {
			// The control is obtained inside the recorder's scope so the recorder sees the status
			// events of the polling.
			MEIBnrControl bnr = JxfsTestSupport.bnr();
			JxfsStatusEvent working = recorder.await(JxfsStatusEvent.class, e -> e.getStatus() == 5);
			assertNotNull(working);

			Bnr.killUsbAndReload();
			// The latch counts down only on attach, so once the await returns, both the detach and
			// the attach are recorded.
			assertTrue(back.await(5, TimeUnit.SECONDS));
			assertEquals(Arrays.asList("detached " + SERIAL, "attached " + SERIAL), changes);
			JxfsStatusEvent broken = recorder.await(JxfsStatusEvent.class, e -> e.getStatus() == 3);
			assertNotNull(broken);
			// Excluding `working` keeps the status-5 event recorded before the reload from
			// satisfying this wait.
			assertNotNull(recorder.await(JxfsStatusEvent.class, e -> e.getStatus() == 5 && e != working));
			assertEquals(6180, bnr.getStatus().getDeviceStatusValue());
		}
	}
}
