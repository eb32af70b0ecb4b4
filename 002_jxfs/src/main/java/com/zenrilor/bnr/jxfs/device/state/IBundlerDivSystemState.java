package com.zenrilor.bnr.jxfs.device.state;

/**
 * States of the bundler diverter system, as the log entries describe them.
 * <p>In each enum the ordinal of a constant is the device code it stands for,
 * so that {@code values()[code]} gives the constant of that code.
 */
public interface IBundlerDivSystemState {

	/**
	 * The error codes, in the code order of {@link com.zenrilor.bnr.enums.BundlerDivSystemErrorCode}.
	 */
	enum BundlerDivSystemErrorCodeEnum {
		NO_ERROR("no error"),
		BLOCKED("blocked"),
		CANNOT_POSITION("cannot position"),
		EXTRACTION_POS_NOT_CONFIRMED("extraction position not confirmed"),
		OUTLET_POS_NOT_CONFIRMED("outlet position not confirmed"),
		CANNOT_FIND_MARK("cannot find mark"),
		NO_CYCLE_ALLOWED("no cycle allowed");

		private final String description;

		private BundlerDivSystemErrorCodeEnum(String description) {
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
	 * The functional states, in the code order of {@link com.zenrilor.bnr.enums.BundlerDivSystemFunctionalStatus}.
	 */
	enum BundlerDivSystemFunctionalStateEnum {
		UNKNOWN("unknown"),
		BUNDLER_N_POSITION("bundler position"),
		OUTLET_POSITION("outlet position"),
		TRASHBIN_POSITION("trashbin position"),
		EXTRACTION_POSITION("extraction position");

		private final String description;

		private BundlerDivSystemFunctionalStateEnum(String description) {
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
