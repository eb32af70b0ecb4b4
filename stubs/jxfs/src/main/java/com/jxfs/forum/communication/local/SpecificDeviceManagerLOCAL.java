// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.forum.communication.local;

import com.jxfs.forum.general.IDMCallback;
import com.jxfs.general.JxfsDeviceInformation;
import com.jxfs.general.JxfsId;
import com.jxfs.general.JxfsLocalDeviceInformation;
import com.jxfs.general.JxfsRemoteDeviceInformation;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Objects;
import java.util.Vector;

/**
 * The local device manager, kept in memory: configuration values by key path, default devices,
 * log listeners and filters by handle, registered clients, known devices and started services.
 * Key paths are the given names joined by "/"; a device's part of a path is its device key.
 * Nothing is persisted and nothing is loaded from the library path.
 */
public class SpecificDeviceManagerLOCAL {

	private static SpecificDeviceManagerLOCAL reference;

	private final Hashtable<String, Serializable> values = new Hashtable<String, Serializable>();
	private final Vector<String> keyValueChangeListeners = new Vector<String>();
	private final Hashtable<String, String> defaultDevices = new Hashtable<String, String>();
	private final Hashtable<Integer, String> errorLogListeners = new Hashtable<Integer, String>();
	private final Hashtable<Integer, String> logListeners = new Hashtable<Integer, String>();
	private final Hashtable<Integer, String[]> filters = new Hashtable<Integer, String[]>();
	private final Hashtable<String, IDMCallback> clients = new Hashtable<String, IDMCallback>();
	private final Vector<JxfsLocalDeviceInformation> localDevices = new Vector<JxfsLocalDeviceInformation>();
	private final Vector<JxfsRemoteDeviceInformation> remoteDevices = new Vector<JxfsRemoteDeviceInformation>();
	private final Vector<String> runningServices = new Vector<String>();
	private String libraryPath;
	private int lastHandle;

	private SpecificDeviceManagerLOCAL() {
	}

	/**
	 * @return the one local device manager
	 */
	public static synchronized SpecificDeviceManagerLOCAL getReference() {
		if (reference == null) {
			reference = new SpecificDeviceManagerLOCAL();
		}
		return reference;
	}

	/**
	 * Forgets everything held.
	 */
	@Override
	public synchronized void finalize() {
		values.clear();
		keyValueChangeListeners.clear();
		defaultDevices.clear();
		errorLogListeners.clear();
		logListeners.clear();
		filters.clear();
		clients.clear();
		localDevices.clear();
		remoteDevices.clear();
		runningServices.clear();
		libraryPath = null;
	}

	/**
	 * Remembers the J/XFS library path.
	 * @param jxfsLibPath the path
	 */
	public synchronized void initialize(String jxfsLibPath) {
		libraryPath = jxfsLibPath;
	}

	/**
	 * Marks a service as started.
	 * @param path the service's path
	 */
	public synchronized void start(String path) {
		if (!runningServices.contains(path)) {
			runningServices.add(path);
		}
	}

	/**
	 * Marks a service as stopped.
	 * @param path the service's path
	 */
	public synchronized void stop(String path) {
		runningServices.remove(path);
	}

	/**
	 * @return the paths of the started services
	 */
	public synchronized Vector getRunningServices() {
		return new Vector<String>(runningServices);
	}

	/**
	 * Adds an error log listener.
	 * @param className the listener's class
	 * @param path its path
	 * @return its handle
	 */
	public synchronized JxfsId addErrorLogListener(String className, String path) {
		errorLogListeners.put(++lastHandle, path(className, path));
		return new JxfsId(lastHandle);
	}

	/**
	 * @param handle a handle from {@link #addErrorLogListener}
	 * @return whether it was there
	 */
	public synchronized boolean removeErrorLogListener(int handle) {
		return errorLogListeners.remove(handle) != null;
	}

	/**
	 * @return the error log listeners, as "class/path"
	 */
	public synchronized Vector getErrorLogListeners() {
		return new Vector<String>(errorLogListeners.values());
	}

	/**
	 * Adds a log listener.
	 * @param className the listener's class
	 * @param path its path
	 * @return its handle
	 */
	public synchronized JxfsId addLogListener(String className, String path) {
		logListeners.put(++lastHandle, path(className, path));
		return new JxfsId(lastHandle);
	}

	/**
	 * @param handle a handle from {@link #addLogListener}
	 * @return whether it was there
	 */
	public synchronized boolean removeLogListener(int handle) {
		return logListeners.remove(handle) != null;
	}

	/**
	 * @return the log listeners, as "class/path"
	 */
	public synchronized Vector getLogListeners() {
		return new Vector<String>(logListeners.values());
	}

	/**
	 * Adds a log filter for an origin.
	 * @param origin the origin
	 * @param filter the filter
	 * @return its handle
	 */
	public synchronized JxfsId addFilter(String origin, String filter) {
		filters.put(++lastHandle, new String[] { origin, filter });
		return new JxfsId(lastHandle);
	}

	/**
	 * @param handle a handle from {@link #addFilter}
	 * @return whether it was there
	 */
	public synchronized boolean removeFilter(int handle) {
		return filters.remove(handle) != null;
	}

	/**
	 * Removes all log filters.
	 */
	public synchronized void removeAllFilters() {
		filters.clear();
	}

	/**
	 * @return the filters
	 */
	public synchronized Vector getFilters() {
		Vector<String> all = new Vector<String>();
		for (String[] f : filters.values()) {
			all.add(f[1]);
		}
		return all;
	}

	/**
	 * @return the filtered origins, each with its last filter
	 */
	public synchronized Hashtable getOrigins() {
		Hashtable<String, String> origins = new Hashtable<String, String>();
		for (String[] f : filters.values()) {
			origins.put(f[0], f[1]);
		}
		return origins;
	}

	/**
	 * Sets a value of an application.
	 * @param className the application's class
	 * @param applicationKey the application's key
	 * @param key the value's key
	 * @param value the value
	 */
	public synchronized void setValueForKey(String className, String applicationKey, String key, Serializable value) {
		put(path(className, applicationKey, key), value);
	}

	/**
	 * Sets a value of an application for one device; the device becomes known.
	 * @param className the application's class
	 * @param applicationKey the application's key
	 * @param device the device
	 * @param key the value's key
	 * @param value the value
	 */
	public synchronized void setValueForKey(String className, String applicationKey, JxfsLocalDeviceInformation device, String key,
			Serializable value) {
		know(device);
		put(path(className, applicationKey, device.getDeviceKey(), key), value);
	}

	/**
	 * @param className the application's class
	 * @param applicationKey the application's key
	 * @param key the value's key
	 * @return the value, null when none is set
	 */
	public synchronized Serializable getValueForKey(String className, String applicationKey, String key) {
		return values.get(path(className, applicationKey, key));
	}

	/**
	 * @param className the application's class
	 * @param applicationKey the application's key
	 * @param device the device
	 * @param key the value's key
	 * @return the value, null when none is set
	 */
	public synchronized Serializable getValueForKey(String className, String applicationKey, JxfsLocalDeviceInformation device,
			String key) {
		return values.get(path(className, applicationKey, device.getDeviceKey(), key));
	}

	/**
	 * Sets the value at a whole key path.
	 * @param keyPath the key path
	 * @param value the value
	 */
	public synchronized void applicationKeyValueChanged(String keyPath, Serializable value) {
		put(keyPath, value);
	}

	/**
	 * Sets the value at a key path below a device; the device becomes known.
	 * @param keyPath the key path below the device
	 * @param device the device
	 * @param value the value
	 */
	public synchronized void deviceKeyValueChanged(String keyPath, JxfsLocalDeviceInformation device, Serializable value) {
		know(device);
		put(path(device.getDeviceKey(), keyPath), value);
	}

	/**
	 * Records a listener of the values at a key path.
	 * @param className the listener's class
	 * @param applicationKey the application's key
	 * @param keyPath the key path
	 */
	public synchronized void addKeyValueChangeListener(String className, String applicationKey, String keyPath) {
		keyValueChangeListeners.add(path(className, applicationKey, keyPath));
	}

	/**
	 * Records a listener of the values at a key path of a device; the device becomes known.
	 * @param className the listener's class
	 * @param applicationKey the application's key
	 * @param device the device
	 * @param keyPath the key path
	 */
	public synchronized void addKeyValueChangeListener(String className, String applicationKey, JxfsLocalDeviceInformation device,
			String keyPath) {
		know(device);
		keyValueChangeListeners.add(path(className, applicationKey, device.getDeviceKey(), keyPath));
	}

	/**
	 * Drops a listener recorded by {@link #addKeyValueChangeListener(String, String, String)}.
	 * @param className the listener's class
	 * @param applicationKey the application's key
	 * @param keyPath the key path
	 */
	public synchronized void removeKeyValueChangeListener(String className, String applicationKey, String keyPath) {
		keyValueChangeListeners.remove(path(className, applicationKey, keyPath));
	}

	/**
	 * Drops a listener recorded for a device.
	 * @param className the listener's class
	 * @param applicationKey the application's key
	 * @param device the device
	 * @param keyPath the key path
	 */
	public synchronized void removeKeyValueChangeListener(String className, String applicationKey, JxfsLocalDeviceInformation device,
			String keyPath) {
		keyValueChangeListeners.remove(path(className, applicationKey, device.getDeviceKey(), keyPath));
	}

	/**
	 * Sets the default device of an application.
	 * @param className the application's class
	 * @param applicationKey the application's key
	 * @param device the device
	 */
	public synchronized void setDefaultDevice(String className, String applicationKey, JxfsDeviceInformation device) {
		defaultDevices.put(path(className, applicationKey), device.getDeviceName());
	}

	/**
	 * @param className the application's class
	 * @param path the application's key
	 * @param level not used
	 * @return the name of the default device, null when none is set
	 */
	public synchronized String getDefaultDevice(String className, String path, String level) {
		return defaultDevices.get(path(className, path));
	}

	/**
	 * @param className the application's class
	 * @param path the application's key
	 * @return the name of the default device, or nothing
	 */
	public synchronized Vector getDefaultDevices(String className, String path) {
		Vector<String> devices = new Vector<String>();
		String name = defaultDevices.get(path(className, path));
		if (name != null) {
			devices.add(name);
		}
		return devices;
	}

	/**
	 * @param key a device key, or null for all
	 * @param level not used
	 * @return the known local devices with that key
	 */
	public synchronized Vector getLocalDeviceInformation(String key, String level) {
		Vector<JxfsLocalDeviceInformation> found = new Vector<JxfsLocalDeviceInformation>();
		for (JxfsLocalDeviceInformation device : localDevices) {
			if (key == null || key.equals(device.getDeviceKey())) {
				found.add(device);
			}
		}
		return found;
	}

	/**
	 * Registers a client; it is told about the remote devices known now and later.
	 * @param className the client's class
	 * @param applicationKey the client's application key
	 * @param callback the client
	 */
	public void registerClient(String className, String applicationKey, IDMCallback callback) {
		Vector<JxfsRemoteDeviceInformation> known;
		synchronized (this) {
			clients.put(path(applicationKey, className), callback);
			known = new Vector<JxfsRemoteDeviceInformation>(remoteDevices);
		}
		for (JxfsRemoteDeviceInformation device : known) {
			callback.announce(device);
		}
	}

	/**
	 * Unregisters a client.
	 * @param applicationKey the client's application key
	 * @param className the client's class
	 */
	public synchronized void unregisterClient(String applicationKey, String className) {
		clients.remove(path(applicationKey, className));
	}

	/**
	 * Makes a remote device known and announces it to the registered clients.
	 * @param device the device
	 */
	public void createCommService(JxfsRemoteDeviceInformation device) {
		Vector<IDMCallback> told;
		synchronized (this) {
			remoteDevices.add(device);
			told = new Vector<IDMCallback>(clients.values());
		}
		for (IDMCallback client : told) {
			client.announce(device);
		}
	}

	/**
	 * Forgets the remote devices and withdraws their announcements from the registered clients.
	 */
	public void remoteShutdown() {
		Vector<JxfsRemoteDeviceInformation> gone;
		Vector<IDMCallback> told;
		synchronized (this) {
			gone = new Vector<JxfsRemoteDeviceInformation>(remoteDevices);
			remoteDevices.clear();
			told = new Vector<IDMCallback>(clients.values());
		}
		for (JxfsRemoteDeviceInformation device : gone) {
			for (IDMCallback client : told) {
				client.removeAnnouncement(device);
			}
		}
	}

	private void put(String keyPath, Serializable value) {
		if (value == null) {
			values.remove(keyPath);
		} else {
			values.put(keyPath, value);
		}
	}

	private void know(JxfsLocalDeviceInformation device) {
		for (JxfsLocalDeviceInformation known : localDevices) {
			if (Objects.equals(known.getDeviceKey(), device.getDeviceKey())) {
				return;
			}
		}
		localDevices.add(device);
	}

	private static String path(String... parts) {
		StringBuilder sb = new StringBuilder();
		for (String part : parts) {
			if (sb.length() > 0) {
				sb.append('/');
			}
			sb.append(part);
		}
		return sb.toString();
	}
}
