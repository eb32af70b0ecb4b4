package com.zenrilor.bnr.jxfs.service;

/**
 * This class allows the JAVA XFS Api version to be bound with the Application
 * version.
 */
public class ApiJxfsVersion {

    /**
     * Fixed text returned as is by getVersion; nothing computes it at runtime.
     */
    private final static String BNR_JAVA_XFS_API_VERSION = "API XFS JAVA 2.0.0";

    public static String getVersion() {
        return BNR_JAVA_XFS_API_VERSION;
    }
}
