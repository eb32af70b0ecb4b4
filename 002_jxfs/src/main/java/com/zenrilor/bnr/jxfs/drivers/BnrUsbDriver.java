package com.zenrilor.bnr.jxfs.drivers;

import com.zenrilor.bnr.Bnr;
import com.zenrilor.bnr.event.data.DeviceListChangeEventData;
import com.zenrilor.bnr.exception.BnrException;
import com.zenrilor.bnr.usb.IBnrUsbDeviceInfo;

import java.util.HashSet;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.log4j.Logger;

/**
 * Tells listeners when a BNR is attached to or detached from the USB bus.
 * <p>It watches the USB device list of the BNR API ({@link Bnr#deviceListChangeEvents}):
 * a serial number that appears in the list is an attached device, one that
 * vanishes from it a detached one. The first listener added starts the watch
 * and registers the device list change callback. Listeners are called one at
 * a time, in the order of the changes, from a thread of this driver, never
 * from the native callback thread.
 */
public final class BnrUsbDriver {

	private static Logger log = Logger.getLogger(BnrUsbDriver.class);

	private static final List<UsbAttachDetachListener> listeners = new CopyOnWriteArrayList<UsbAttachDetachListener>();

	/** Runs the listeners; the only thread that reads or writes {@link #present}. */
	private static ExecutorService dispatcher;

	/** Serial numbers of the devices present at the last change. */
	private static Set<String> present = new HashSet<String>();

	private BnrUsbDriver() {
	}

	/**
	 * Receives the USB attach and detach notifications.
	 */
	public interface UsbAttachDetachListener {

		/**
		 * A device has been attached.
		 * @param device the attached device
		 */
		void deviceAttached(MeiUsbDevice device);

		/**
		 * A device has been detached.
		 * @param device the detached device
		 */
		void deviceDetached(MeiUsbDevice device);
	}

	/**
	 * A BNR on the USB bus, named by its serial number.
	 */
	public static class MeiUsbDevice {

		private final String name;

		/**
		 * Creates a device.
		 * @param name the serial number of the device
		 */
		public MeiUsbDevice(String name) {
			this.name = name;
		}

		/**
		 * Returns the name of the device: its serial number.
		 * @return the device name
		 */
		public String getName() {
			return name;
		}
	}

	/**
	 * Adds a listener. The first one starts the watch of the USB device list.
	 * @param listener the listener to notify
	 */
	public static synchronized void addListener(UsbAttachDetachListener listener) {
		listeners.add(listener);
		if (dispatcher == null) {
			start();
		}
	}

	private static void start() {
		dispatcher = Executors.newSingleThreadExecutor(runnable -> {
			Thread thread = new Thread(runnable, "BnrUsbDriver");
			thread.setDaemon(true);
			return thread;
		});
		dispatcher.execute(() -> present = serialNumbersNow());
		Bnr.deviceListChangeEvents.addObserver(new Observer() {
			public void update(Observable observable, Object data) {
				Set<String> serialNumbers = serialNumbersOf(data);
				dispatcher.execute(() -> changeTo(serialNumbers != null ? serialNumbers : serialNumbersNow()));
			}
		});
		try {
			Bnr.registerDeviceListChange();
		} catch (BnrException e) {
			log.error("Unable to register the USB device list change callback: " + e.getMessage());
		}
	}

	/**
	 * Reads the serial numbers from a device list change.
	 * @return the serial numbers, or null when the change carries no list
	 */
	private static Set<String> serialNumbersOf(Object data) {
		if (!(data instanceof DeviceListChangeEventData) || !(((DeviceListChangeEventData) data).getList() instanceof List)) {
			return null;
		}
		Set<String> serialNumbers = new HashSet<String>();
		for (Object item : (List<?>) ((DeviceListChangeEventData) data).getList()) {
			if (item instanceof IBnrUsbDeviceInfo) {
				serialNumbers.add(((IBnrUsbDeviceInfo) item).getBnrSerialNumber());
			}
		}
		return serialNumbers;
	}

	/**
	 * Asks the USB layer for the serial numbers of the devices present.
	 * @return the serial numbers, empty when the USB layer cannot tell
	 */
	private static Set<String> serialNumbersNow() {
		try {
			return new HashSet<String>(Bnr.getBnrSerialNrList());
		} catch (BnrException e) {
			log.warn("Unable to read the USB device list: " + e.getMessage());
			return new HashSet<String>();
		}
	}

	/**
	 * Notifies the devices that vanished as detached, then the new ones as attached.
	 */
	private static void changeTo(Set<String> serialNumbers) {
		for (String serialNumber : present) {
			if (!serialNumbers.contains(serialNumber)) {
				notifyListeners(serialNumber, false);
			}
		}
		for (String serialNumber : serialNumbers) {
			if (!present.contains(serialNumber)) {
				notifyListeners(serialNumber, true);
			}
		}
		present = serialNumbers;
	}

	private static void notifyListeners(String serialNumber, boolean attached) {
		log.info("USB device " + (attached ? "attached: " : "detached: ") + serialNumber);
		MeiUsbDevice device = new MeiUsbDevice(serialNumber);
		for (UsbAttachDetachListener listener : listeners) {
			try {
				if (attached) {
					listener.deviceAttached(device);
				} else {
					listener.deviceDetached(device);
				}
			} catch (RuntimeException e) {
				log.error("USB listener failed on " + serialNumber + ": " + e, e);
			}
		}
	}
}
