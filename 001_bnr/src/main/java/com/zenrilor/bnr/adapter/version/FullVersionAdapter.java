/*
 * JNA structure matching a native full-version record of three ints and a five-byte build field.
 * After native code fills it, serialize copies the values into a FullVersion, and any failure on
 * the way is logged and rethrown as BnrApiException with code 4.
 */
package com.zenrilor.bnr.adapter.version;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.configuration.FullVersion;
import com.zenrilor.bnr.configuration.IFullVersion;
import com.zenrilor.bnr.exception.BnrApiException;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class FullVersionAdapter extends Structure {
	
	private static Logger log = Logger.getLogger(FullVersionAdapter.class);
	
	public static class ByReference extends FullVersionAdapter implements Structure.ByReference {}
	
	public int major = 0;
	public int minor = 0;
	public int service = 0;
    /**
     * Fixed at five bytes, which JNA maps inline, so resizing the array changes the struct layout.
     */
    public byte[] build = new byte[5]; //C Byte Array

@Override
protected List<?> getFieldOrder() {
    // JNA computes field offsets from this list, so it must follow the native struct's field
    // order.
    return Arrays.asList("major","minor","service","build");
}

public IFullVersion serialize() throws BnrApiException {
	
	IFullVersion fv = null;
	try {
		// String.trim drops the NUL padding as well as spaces, so build bytes 'A','1',0,0,0 become
		// "A1".
		fv = new FullVersion(major, minor, service, new String(build).trim());
	} catch (NullPointerException e) {
		log.error(Helpers.getClassData(e) + "Serialize.");
		throw new BnrApiException(4);
	} catch (Throwable e) {
		log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
		throw new BnrApiException(4);
	}
	
	return fv;
}
}
