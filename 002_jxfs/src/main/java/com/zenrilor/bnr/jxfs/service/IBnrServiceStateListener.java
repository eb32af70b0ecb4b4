/*
 * Callback that receives the new BnrServiceState each time stateChanged is called.
 */
package com.zenrilor.bnr.jxfs.service;

interface IBnrServiceStateListener {
	void stateChanged(BnrServiceState mode);
}
