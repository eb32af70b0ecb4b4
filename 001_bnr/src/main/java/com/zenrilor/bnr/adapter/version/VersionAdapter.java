/*
 * JNA structure matching a native two-int version record. serialize turns the filled values into a
 * Version, and any exception is logged and rethrown as BnrApiException with code 4.
 */
package com.zenrilor.bnr.adapter.version;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.IVersion;
import com.zenrilor.bnr.module.Version;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class VersionAdapter extends Structure {
	
	private static Logger log = Logger.getLogger(VersionAdapter.class);
	
	public static class ByReference extends VersionAdapter implements Structure.ByReference {}
	
	public int major = 0;
	public int minor = 0;

@Override
protected List<?> getFieldOrder() {
    // JNA uses this list to compute field offsets, so it must match the native field order.
    return Arrays.asList("major","minor");
}

public IVersion serialize() throws BnrApiException {
	
	IVersion version = null;
	try {
		version = new Version(major, minor);
	} catch (NullPointerException e) {
		log.error(Helpers.getClassData(e) + "Serialize.");
		throw new BnrApiException(4);
	} catch (Throwable e) {
		log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
		throw new BnrApiException(4);
	}
	
	return version;
}
}
