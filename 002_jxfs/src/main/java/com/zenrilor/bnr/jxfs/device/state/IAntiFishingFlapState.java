package com.zenrilor.bnr.jxfs.device.state;

/**
 * States of the anti-fishing flap, as the log entries describe them.
 * <p>In each enum the ordinal of a constant is the device code it stands for,
 * so that {@code values()[code]} gives the constant of that code.
 */
public interface IAntiFishingFlapState {

	/**
	 * The error codes, in the code order of {@link com.zenrilor.bnr.enums.FlapErrorCode}.
	 */
	enum AntiFishingFlapErrorCodeEnum {
		NO_ERROR("no error"),
		STAYS_CLOSED("stays closed"),
		COM_BREAKDOWN("communication breakdown"),
		STAYS_OPENED("stays opened");

		private final String description;

		private AntiFishingFlapErrorCodeEnum(String description) {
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
	 * The functional states, in the code order of {@link com.zenrilor.bnr.enums.FlapFunctionalStatus}.
	 */
	enum AntiFishingFlapFunctionalStateEnum {
		UNKNOWN("unknown"),
		CLOSED("closed"),
		OPENED("opened");

		private final String description;

		private AntiFishingFlapFunctionalStateEnum(String description) {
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
