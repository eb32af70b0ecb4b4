package com.zenrilor.bnr.jxfs.device.state;

/**
 * States of the pressure plate, as the log entries describe them.
 * <p>In each enum the ordinal of a constant is the device code it stands for,
 * so that {@code values()[code]} gives the constant of that code.
 */
public interface IPressurePlateState {

	/**
	 * The error codes, in the code order of {@link com.zenrilor.bnr.enums.PressurePlateErrorCode}.
	 */
	enum PressurePlateErrorCodeEnum {
		NO_ERROR("no error"),
		COM_BREAKDOWN("communication error"),
		PLATE_BLOCKED("plate blocked"),
		PLATE_TOO_LOW("plate too low"),
		FULL("stacker full");

		private final String description;

		private PressurePlateErrorCodeEnum(String description) {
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
	 * The functional states, in the code order of {@link com.zenrilor.bnr.enums.PressurePlateFunctionalStatus}.
	 */
	enum PressurePlateFunctionalStateEnum {
		UNKNOWN("unknown"),
		POSITIONNED("positioned"),
		MOVED_DOWN("moved down");

		private final String description;

		private PressurePlateFunctionalStateEnum(String description) {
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
