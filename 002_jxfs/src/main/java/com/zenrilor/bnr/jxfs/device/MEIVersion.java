package com.zenrilor.bnr.jxfs.device;

import com.zenrilor.bnr.configuration.FullVersion;

/**
 * Full version (major, minor, service, build) of a firmware, on the service side.
 */
public class MEIVersion extends FullVersion {

	private static final long serialVersionUID = -1674024276294282130L;

	/**
	 * Creates a version.
	 * @param major the major version
	 * @param minor the minor version
	 * @param service the service version
	 * @param build the build
	 */
	public MEIVersion(int major, int minor, int service, String build) {
		super(major, minor, service, build);
	}
}
