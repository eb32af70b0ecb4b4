/*
 * Acts as the process-wide device manager. One lazily built instance forwards nearly every
 * ISpecificDeviceManager call unchanged to the shared SpecificDeviceManagerLOCAL, while its
 * IDMCallback side keeps its own table of announced remote devices. getReference has to run first,
 * because it fills the static delegate and table that every instance method reads; the private
 * constructor means any instance in hand was made there. announce and removeAnnouncement write
 * that table by device name, and the two getRemoteDeviceInformation methods read it into fresh
 * Vectors. Forwarding methods pass on whatever JxfsException the delegate throws, while the table
 * methods declare none.
 */
package com.zenrilor.bnr.jxfs.service;

import com.jxfs.events.JxfsException;
import com.jxfs.forum.communication.local.SpecificDeviceManagerLOCAL;
import com.jxfs.forum.general.IDMCallback;
import com.jxfs.forum.general.ISpecificDeviceManager;
import com.jxfs.general.IJxfsConst;
import com.jxfs.general.JxfsDeviceInformation;
import com.jxfs.general.JxfsId;
import com.jxfs.general.JxfsLocalDeviceInformation;
import com.jxfs.general.JxfsRemoteDeviceInformation;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * The Class SpecificDeviceManager. Wraps SpecificDeviceManagerLOCAL and keeps
 * the announced remote devices itself.
 */
public class SpecificDeviceManager implements ISpecificDeviceManager,
		IDMCallback, IJxfsConst {

	private static Logger logger = Logger
			.getLogger(SpecificDeviceManager.class);

	/**
	 * The single instance handed out by getReference; it stays null until the first call.
	 */
	private static SpecificDeviceManager sdmLOCAL;

	/**
	 * Shared local manager that receives every forwarded call; getReference also uses it as the
	 * marker that setup has already run.
	 */
	private static SpecificDeviceManagerLOCAL delegate;

	/**
	 * Announced remote devices keyed by device name, so a later announcement with the same name
	 * replaces the earlier one. Hashtable locks each call on its own and rejects null keys and
	 * values with NullPointerException.
	 */
	private static Hashtable<String, JxfsRemoteDeviceInformation> devices;

	/**
	 * Gets the reference to the only real instance of SpecificDeviceManager.
	 * 
	 * @return the reference to the only instance of SpecificDeviceManager.
	 */
	public static synchronized SpecificDeviceManager getReference() {
		// Testing delegate instead of sdmLOCAL works because all three statics are set together in
		// this block. If SpecificDeviceManagerLOCAL.getReference throws, nothing is assigned and
		// the next call tries again. The method is synchronized on the class, so two first callers
		// cannot build two instances or two tables.
		if (delegate == null) {
			delegate = SpecificDeviceManagerLOCAL.getReference();
			sdmLOCAL = new SpecificDeviceManager();
			devices = new Hashtable<String, JxfsRemoteDeviceInformation>();
		}
		// Every call after the first returns this same object.
		return sdmLOCAL;
	}

	/**
	 * Instantiates a new specific device manager.
	 */
	private SpecificDeviceManager() {

	}

	/*
	 * @see
	 * com.jxfs.forum.general.ISpecificDeviceManager#addErrorLogListener(java
	 * .lang.String, java.lang.String)
	 */
	public JxfsId addErrorLogListener(String className, String path)
			throws JxfsException {
		return delegate.addErrorLogListener(className, path);
	}

	/*
	 * @see com.jxfs.forum.general.ISpecificDeviceManager#addFilter(java.lang.
	 * String , java.lang.String)
	 */
	public JxfsId addFilter(String origin, String filter) throws JxfsException {
		return delegate.addFilter(origin, filter);
	}

	/*
	 * @see com.jxfs.forum.general.ISpecificDeviceManager#addKeyValueChangeListener
	 * (java.lang.String, java.lang.String,
	 * com.jxfs.general.JxfsLocalDeviceInformation, java.lang.String)
	 */
	public void addKeyValueChangeListener(String className, String applicationKey,
			JxfsLocalDeviceInformation jxfsLocalDeviceInformation,
			String keyPath) throws JxfsException {
		delegate.addKeyValueChangeListener(className, applicationKey,
				jxfsLocalDeviceInformation, keyPath);
	}

	/*
	 * @see
	 * com.jxfs.forum.general.ISpecificDeviceManager#addKeyValueChangeListener
	 * (java.lang.String, java.lang.String, java.lang.String)
	 */
	public void addKeyValueChangeListener(String className, String applicationKey,
			String keyPath) throws JxfsException {
		delegate.addKeyValueChangeListener(className, applicationKey, keyPath);
	}

	/*
	 * @see com.jxfs.forum.general.ISpecificDeviceManager#addLogListener(java.lang
	 * .String, java.lang.String)
	 */
	public JxfsId addLogListener(String className, String path)
			throws JxfsException {
		return delegate.addLogListener(className, path);
	}

	/*
	 * @see com.jxfs.forum.general.IDMCallback#announce(com.jxfs.general.
	 * JxfsRemoteDeviceInformation)
	 */
	public void announce(JxfsRemoteDeviceInformation ri) {
		// Logging only; the key is written out, but the table below is keyed by name, not by key.
		logger.debug("announce("+ri.getDeviceKey()+")");
		logger.debug("deviceName="+ri.getDeviceName());
		// A second announcement with the same name overwrites the first. A null device name makes
		// Hashtable.put throw NullPointerException, which reaches the caller because nothing here
		// catches it.
		devices.put(ri.getDeviceName(), ri);
	}

	/*
	 * @see com.jxfs.forum.general.ISpecificDeviceManager#applicationKeyValueChanged
	 * (java.lang.String, java.io.Serializable)
	 */
	public void applicationKeyValueChanged(String keyPath, Serializable value)
			throws JxfsException {
		delegate.applicationKeyValueChanged(keyPath, value);
	}

	/*
	 * @see
	 * com.jxfs.forum.general.ISpecificDeviceManager#createCommService(com.jxfs
	 * .general. JxfsRemoteDeviceInformation)
	 */
	public void createCommService(JxfsRemoteDeviceInformation ri)
			throws JxfsException {
		delegate.createCommService(ri);
	}

	/*
	 * @see
	 * com.jxfs.forum.general.ISpecificDeviceManager#deviceKeyValueChanged(java.
	 * lang.String, com.jxfs.general.JxfsLocalDeviceInformation,
	 * java.io.Serializable)
	 */
	public void deviceKeyValueChanged(String keyPath,
			JxfsLocalDeviceInformation ri, Serializable value)
			throws JxfsException {
		delegate.deviceKeyValueChanged(keyPath, ri, value);
	}

	/*
	 * @see java.lang.Object#finalize()
	 */
	@Override
	public void finalize() {
		delegate.finalize();
	}

	/*
	 * @see
	 * com.jxfs.forum.general.ISpecificDeviceManager#getDefaultDevice(java.lang
	 * .String , java.lang.String, java.lang.String)
	 */
	public String getDefaultDevice(String className, String path, String level)
			throws JxfsException {
		return delegate.getDefaultDevice(className, path, level);
	}

	/*
	 * @see com.jxfs.forum.general.ISpecificDeviceManager#getDefaultDevices(java
	 * .lang.String, java.lang.String)
	 */
	public Vector<?> getDefaultDevices(String className, String path)
			throws JxfsException {
		return delegate.getDefaultDevices(className, path);
	}

	/*
	 * @see
	 * com.jxfs.forum.general.ISpecificDeviceManager#getErrorLogListeners()
	 */
	public Vector<?> getErrorLogListeners() throws JxfsException {
		return delegate.getErrorLogListeners();
	}

	/*
	 * @see com.jxfs.forum.general.ISpecificDeviceManager#getFilters()
	 */
	public Vector<?> getFilters() throws JxfsException {
		return delegate.getFilters();
	}

	/*
	 * @see
	 * com.jxfs.forum.general.ISpecificDeviceManager#getLocalDeviceInformation
	 * (java.lang.String, java.lang.String)
	 */
	public Vector<?> getLocalDeviceInformation(String key, String level)
			throws JxfsException {
		return delegate.getLocalDeviceInformation(key, level);
	}

	/*
	 * @see
	 * com.jxfs.forum.general.ISpecificDeviceManager#getLogListeners()
	 */
	public Vector<?> getLogListeners() throws JxfsException {
		return delegate.getLogListeners();
	}

	/*
	 * @see com.jxfs.forum.general.ISpecificDeviceManager#getOrigins()
	 */
	public Hashtable<?,?> getOrigins() throws JxfsException {
		return delegate.getOrigins();
	}

	/*
	 * @see com.jxfs.forum.general.IDMCallback#getRemoteDeviceInformation()
	 */
	public Vector<?> getRemoteDeviceInformation() {
		logger.debug("getRemoteDeviceInformation()");
		// Copies the values into a new Vector, so the caller can change the result without
		// touching the table. Order follows Hashtable iteration, not the order of announcement. An
		// empty table gives an empty Vector, never null.
		Vector<JxfsRemoteDeviceInformation> d = new Vector<JxfsRemoteDeviceInformation>();
		for (JxfsRemoteDeviceInformation i : devices.values()) {
			d.add(i);
		}
		return d;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.jxfs.forum.general.IDMCallback#getRemoteDeviceInformation(java.lang
	 * .String)
	 */
	public Vector<?> getRemoteDeviceInformation(String deviceName) {
		logger.debug("getRemoteDeviceInformation("+deviceName+")");
		Vector<JxfsRemoteDeviceInformation> d = new Vector<JxfsRemoteDeviceInformation>();
		// Exact-name lookup, so the result holds zero or one entry: an unknown name gives an empty
		// Vector. A null name makes Hashtable.get throw NullPointerException.
		JxfsRemoteDeviceInformation i = devices.get(deviceName);
		if (i != null) {
			d.add(i);
		}
		return d;
	}

	/*
	 * @see
	 * com.jxfs.forum.general.ISpecificDeviceManager#getRunningServices()
	 */
	public Vector<?> getRunningServices() throws JxfsException {
		return delegate.getRunningServices();
	}

	/*
	 * @see com.jxfs.forum.general.ISpecificDeviceManager#getValueForKey(java
	 * .lang.String, java.lang.String,
	 * com.jxfs.general.JxfsLocalDeviceInformation, java.lang.String)
	 */
	public Serializable getValueForKey(String className,
			String applicationKey,
			JxfsLocalDeviceInformation jxfsLocalDeviceInformation, String key)
			throws JxfsException {
		return delegate.getValueForKey(className, applicationKey,
				jxfsLocalDeviceInformation, key);
	}

	/*
	 * @see com.jxfs.forum.general.ISpecificDeviceManager#getValueForKey(java
	 * .lang.String, java.lang.String, java.lang.String)
	 */
	public Serializable getValueForKey(String className, String applicationKey,
			String key) throws JxfsException {
		return delegate.getValueForKey(className, applicationKey, key);
	}

	/*
	 * @see com.jxfs.forum.general.ISpecificDeviceManager#initialize(java.lang
	 * .String)
	 */
	public void initialize(String jxfsLibPath) throws JxfsException {
		logger.debug("path lib initialisation: " + jxfsLibPath);
		// The path is logged before forwarding, so it is recorded even when the delegate's
		// initialize fails.
		delegate.initialize(jxfsLibPath);
	}

	/*
	 * @see
	 * com.jxfs.forum.general.ISpecificDeviceManager#registerClient(java.lang
	 * .String , java.lang.String, com.jxfs.forum.general.IDMCallback)
	 */
	public void registerClient(String className, String applicationKey,
			IDMCallback callback) throws JxfsException {
		// The callback goes to the delegate exactly as given. This object's own device table
		// changes only when its own announce or removeAnnouncement is called.
		delegate.registerClient(className, applicationKey, callback);
	}

	/*
	 * @see
	 * com.jxfs.forum.general.ISpecificDeviceManager#remoteShutdown()
	 */
	public void remoteShutdown() throws JxfsException {
		delegate.remoteShutdown();
	}

	/*
	 * @see com.jxfs.forum.general.ISpecificDeviceManager#removeAllFilters()
	 */
	public void removeAllFilters() throws JxfsException {
		delegate.removeAllFilters();
	}

	/*
	 * @see
	 * com.jxfs.forum.general.IDMCallback#removeAnnouncement(com.jxfs.general
	 * .JxfsRemoteDeviceInformation)
	 */
	public void removeAnnouncement(JxfsRemoteDeviceInformation ri) {
		// Removes by device name alone, so it drops whatever entry currently holds that name, even
		// one stored by a different announcement object. An unknown name is silently ignored,
		// because Hashtable.remove just returns null.
		devices.remove(ri.getDeviceName());
	}

	/*
	 * @see
	 * com.jxfs.forum.general.ISpecificDeviceManager#removeErrorLogListener(int)
	 */
	public boolean removeErrorLogListener(int handler) throws JxfsException {
		return delegate.removeErrorLogListener(handler);
	}

	/*
	 * @see com.jxfs.forum.general.ISpecificDeviceManager#removeFilter(int)
	 */
	public boolean removeFilter(int handler) throws JxfsException {
		return delegate.removeFilter(handler);
	}

	/*
	 * @see com.jxfs.forum.general.ISpecificDeviceManager#
	 * removeKeyValueChangeListener(java.lang.String, java.lang.String,
	 * com.jxfs.general.JxfsLocalDeviceInformation, java.lang.String)
	 */
	public void removeKeyValueChangeListener(String className, String applicationKey,
			JxfsLocalDeviceInformation jxfsLocalDeviceInformation,
			String keyPath) throws JxfsException {
		delegate.removeKeyValueChangeListener(className, applicationKey,
				jxfsLocalDeviceInformation, keyPath);
	}

	/*
	 * @see
	 * com.jxfs.forum.general.ISpecificDeviceManager#removeKeyValueChangeListener
	 * (java.lang.String, java.lang.String, java.lang.String)
	 */
	public void removeKeyValueChangeListener(String className, String applicationKey,
			String keyPath) throws JxfsException {
		delegate.removeKeyValueChangeListener(className, applicationKey, keyPath);

	}

	/*
	 * @see
	 * com.jxfs.forum.general.ISpecificDeviceManager#removeLogListener(int)
	 */
	public boolean removeLogListener(int handler) throws JxfsException {
		return delegate.removeLogListener(handler);
	}

	/*
	 * @see
	 * com.jxfs.forum.general.ISpecificDeviceManager#setDefaultDevice(java.lang
	 * .String , java.lang.String,
	 * com.jxfs.general.JxfsDeviceInformation)
	 */
	public void setDefaultDevice(String className, String applicationKey,
			JxfsDeviceInformation jxfsDeviceInformationg) throws JxfsException {
		delegate.setDefaultDevice(className, applicationKey,
				jxfsDeviceInformationg);
	}

	/*
	 * @see com.jxfs.forum.general.ISpecificDeviceManager#setValueForKey(java
	 * .lang.String, java.lang.String,
	 * com.jxfs.general.JxfsLocalDeviceInformation, java.lang.String,
	 * java.io.Serializable)
	 */
	public void setValueForKey(String className, String applicationKey,
			JxfsLocalDeviceInformation jxfsLocalDeviceInformation, String key,
			Serializable value) throws JxfsException {
		delegate.setValueForKey(className, applicationKey,
				jxfsLocalDeviceInformation, key, value);
	}

	/*
	 * @see com.jxfs.forum.general.ISpecificDeviceManager#setValueForKey(java
	 * .lang.String, java.lang.String, java.lang.String,
	 * java.io.Serializable)
	 */
	public void setValueForKey(String className, String applicationKey, String key,
			Serializable value) throws JxfsException {
		delegate.setValueForKey(className, applicationKey, key, value);
	}

	/*
	 * @see
	 * com.jxfs.forum.general.ISpecificDeviceManager#start(java.lang.String)
	 */
	public void start(String path) throws JxfsException {
		delegate.start(path);
	}

	/*
	 * @see
	 * com.jxfs.forum.general.ISpecificDeviceManager#stop(java.lang.String)
	 */
	public void stop(String path) throws JxfsException {
		delegate.stop(path);
	}

	/*
	 * @see
	 * com.jxfs.forum.general.ISpecificDeviceManager#unregisterClient(java.lang
	 * .String, java.lang.String)
	 */
	public void unregisterClient(String applicationKey, String className)
			throws JxfsException {
		// Parameters arrive as applicationKey then className, the reverse of registerClient, and
		// are passed on in that same order.
		delegate.unregisterClient(applicationKey, className);
	}

}
