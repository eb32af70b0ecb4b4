package com.zenrilor.bnr.jxfs.device.state;

/**
 * States of the bundler module, as the log entries describe them.
 * <p>In each enum the ordinal of a constant is the device code it stands for,
 * so that {@code values()[code]} gives the constant of that code.
 */
public interface IBundlerState {

	/**
	 * The error codes, in the code order of {@link com.zenrilor.bnr.enums.BundlerErrorCode}.
	 */
	enum BundlerErrorCode {
		NO_ERROR("no error"),
		CANNOT_FIND_MARK("cannot find mark"),
		CANNOT_INIT_WITH_BILLS("cannot initialize with bills"),
		INIT_REQUIRED("initialization required");

		private final String description;

		private BundlerErrorCode(String description) {
			this.description = description;
		}

		/**
		 * Returns a readable description of this code.
		 * @return the description
		 */
		public String getDescription() {
			return description;
		}
	}

	/**
	 * The functional states, in the code order of {@link com.zenrilor.bnr.enums.BundlerFunctionalStatus}.
	 */
	enum BundlerFunctionalStateEnum {
		UNKNOWN("unknown"),
		POSITIONED("positioned");

		private final String description;

		private BundlerFunctionalStateEnum(String description) {
			this.description = description;
		}

		/**
		 * Returns a readable description of this code.
		 * @return the description
		 */
		public String getDescription() {
			return description;
		}
	}
}
