package com.zenrilor.bnr.jxfs.device.state;

/**
 * States of a spine diverter, as the log entries describe them.
 * <p>In each enum the ordinal of a constant is the device code it stands for,
 * so that {@code values()[code]} gives the constant of that code.
 */
public interface IDiverterState {

	/**
	 * The error codes, in the code order of {@link com.zenrilor.bnr.enums.DiverterErrorCode}.
	 */
	enum DiverterErrorCodeEnum {
		NO_ERROR("no error"),
		CANNOT_MOVE_TO_SPINE("cannot move to spine"),
		CANNOT_MOVE_TO_MODULE("cannot move to module"),
		CANNOT_STAY_TO_MODULE("cannot stay to module"),
		COM_BREAKDOWN("communication breakdown");

		private final String description;

		private DiverterErrorCodeEnum(String description) {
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
	 * The functional states, in the code order of {@link com.zenrilor.bnr.enums.DiverterFunctionalStatus}.
	 */
	enum DiverterFunctionalStateEnum {
		UNKNOWN("unknown"),
		SPINE_POSITION("spine position"),
		MODULE_POSITION("module position");

		private final String description;

		private DiverterFunctionalStateEnum(String description) {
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
