package com.zenrilor.bnr.jxfs.service;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A state listener of the tests' own (the listener type is package-private to the service): records the states the
 * service enters.
 */
public class ServiceStateRecorder implements IBnrServiceStateListener {

	/** The states entered, in order. */
	public final List<BnrServiceState> states = new CopyOnWriteArrayList<>();

	@Override
	public void stateChanged(BnrServiceState mode) {
		// The list is copy-on-write, so a test can read it while the service adds states from
		// another thread.
		states.add(mode);
	}
}
