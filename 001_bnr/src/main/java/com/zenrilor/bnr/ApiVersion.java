package com.zenrilor.bnr;

/**
 * Version of this Java binding, returned by getVersion; it is a constant and is not read from the
 * native library.
 */
public class ApiVersion {
	private static final String BNR_JAVA_STANDARD_API_VERSION = "API JAVA 2.0.0";
	
	/**
	 * Gets the java api version.
	 * @return the java api version
	 */
	public static String getVersion() {
		return BNR_JAVA_STANDARD_API_VERSION;
	}
}
