/*
 * JNA structure for a native version requirement: two int type codes followed by an embedded
 * version struct. serialize builds a VersionRequirement and hands the nested struct to
 * VersionAdapter.serialize for its part.
 */
package com.zenrilor.bnr.adapter.version;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.IVersionRequirement;
import com.zenrilor.bnr.module.VersionRequirement;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class VersionRequirementAdapter extends Structure {
	
	private static Logger log = Logger.getLogger(VersionRequirementAdapter.class);
	
	public static class ByReference extends VersionRequirementAdapter implements Structure.ByReference {}
	
	public int moduleType = 0;
	public int componentType = 0;
	/**
	 * A plain Structure field, not a ByReference type, so JNA embeds its two ints inline after
	 * componentType instead of storing a pointer.
	 */
	public VersionAdapter version = new VersionAdapter();

@Override
protected List<?> getFieldOrder() {
    return Arrays.asList("moduleType","componentType","version");
}

public IVersionRequirement serialize() throws BnrApiException {
	
	IVersionRequirement vr = null;
	try {
		// A BnrApiException from the nested serialize is also a Throwable, so it is caught below,
		// logged a second time and replaced by a new code-4 exception.
		vr = new VersionRequirement(moduleType, componentType, version.serialize());
	} catch (NullPointerException e) {
		log.error(Helpers.getClassData(e) + "Serialize.");
		throw new BnrApiException(4);
	} catch (Throwable e) {
		log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
		throw new BnrApiException(4);
	}
	
	return vr;
}
}
