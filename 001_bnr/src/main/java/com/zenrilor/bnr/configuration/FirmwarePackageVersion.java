/*
 * Pairs a full version with a flag that tells whether it is up to date; both are fixed by the
 * constructor and only read afterwards, and the flag is taken as given, not computed from the
 * version.
 */
package com.zenrilor.bnr.configuration;

public class FirmwarePackageVersion implements IFirmwarePackageVersion {

	private static final long serialVersionUID = 1623581471439730676L;
	private IFullVersion fullVersion;
        private boolean isUpToDate;

        public FirmwarePackageVersion(IFullVersion fullVersion, boolean isUpToDate) {
            this.fullVersion = fullVersion;
            this.isUpToDate = isUpToDate;
        }

        /**
         * @return the fullVersion
         */
        public IFullVersion getFullVersion() {
            return fullVersion;
        }

        /**
         * @return the isUpToDate
         */
        public boolean isUpToDate() {
            return isUpToDate;
        }

}
