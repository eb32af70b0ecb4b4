package com.zenrilor.bnr.jxfs.device.state;

/**
 * States of the positioner, as the log entries describe them.
 * <p>In each enum the ordinal of a constant is the device code it stands for,
 * so that {@code values()[code]} gives the constant of that code.
 */
public interface IPositionnerState {

	/**
	 * The error codes, in the code order of {@link com.zenrilor.bnr.enums.PositionerErrorCode}.
	 */
	enum PositionnerErrorCodeEnum {
		NO_ERROR("no error"),
		CANNOT_MOVE_TO_POSITIONING("cannot move pressure plate in positioning");

		private final String description;

		private PositionnerErrorCodeEnum(String description) {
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
	 * The functional states, in the code order of {@link com.zenrilor.bnr.enums.PositionerFunctionalStatus}.
	 */
	enum PositionnerFunctionalStateEnum {
		UNKNOWN("unknown"),
		POSITIONING("positioning"),
		TRANSPORT("transport");

		private final String description;

		private PositionnerFunctionalStateEnum(String description) {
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
