/*
 * Holds a version as three integer parts (major, minor and service) plus a build label kept as a
 * String. All four are fixed at construction and read through getters; nothing here compares,
 * parses or formats versions.
 */
package com.zenrilor.bnr.configuration;

public class FullVersion implements IFullVersion {

	private static final long serialVersionUID = 1475570434402672720L;
	private int major;
        private int minor;
        private int service;
        private String build;

        public FullVersion(int major, int minor, int service, String build) {
            this.major = major;
            this.minor = minor;
            this.service = service;
            // build can be any text, including null; nothing here checks it.
            this.build = build;
        }

        /**
         * @return the major
         */
        public int getMajor() {
            return major;
        }

        /**
         * @return the minor
         */
        public int getMinor() {
            return minor;
        }

        /**
         * @return the service
         */
        public int getService() {
            return service;
        }

        /**
         * @return the build
         */
        public String getBuild() {
            return build;
        }


}
