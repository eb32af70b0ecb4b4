package com.zenrilor.bnr.jxfs.device.state;

/**
 * States of a motor, as the log entries describe them.
 * <p>In each enum the ordinal of a constant is the device code it stands for,
 * so that {@code values()[code]} gives the constant of that code.
 */
public interface IMotorState {

	/**
	 * The error codes, in the code order of {@link com.zenrilor.bnr.enums.MotorErrorCode}.
	 */
	enum MotorErrorCodeEnum {
		NO_ERROR("no error"),
		COM_BREAKDOWN("communication error"),
		NOT_STARTED("not started"),
		SPEED_TO_LOW("speed too low");

		private final String description;

		private MotorErrorCodeEnum(String description) {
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
	 * The functional states, in the code order of {@link com.zenrilor.bnr.enums.MotorFunctionalStatus}.
	 */
	enum MotorFunctionalStateEnum {
		UNKNOWN("unknown"),
		STOPPED("motor stopped"),
		RUNNING("motor running");

		private final String description;

		private MotorFunctionalStateEnum(String description) {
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
