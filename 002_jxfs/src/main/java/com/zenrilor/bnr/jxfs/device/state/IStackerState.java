package com.zenrilor.bnr.jxfs.device.state;

/**
 * States of the stacker, as the log entries describe them.
 * <p>In each enum the ordinal of a constant is the device code it stands for,
 * so that {@code values()[code]} gives the constant of that code.
 */
public interface IStackerState {

	/**
	 * The error codes, in the code order of {@link com.zenrilor.bnr.enums.StackerErrorCode}.
	 */
	enum StackerErrorCodeEnum {
		NO_ERROR("no error"),
		CANNOT_POSITION("cannot position"),
		CANNOT_MOVE_TO_TRASHBIN("cannot move to trashbin position"),
		HARDWARE_FAILURE("hardware failure"),
		BLOCKED_AT_HOME("blocked at home"),
		BLOCKED_AT_BILL_PATH("blocked at bill path"),
		BLOCKED_AT_CB_ENTRY("blocked at CB entry"),
		BLOCKED_AROUND_HOME("blocked around home"),
		BLOCKED_IN_CB("blocked in CB"),
		STOPPED_AT_BILL_PATH("stopped at bill path"),
		STOPPED_AT_CB_ENTRY("stopped at CB entry"),
		STOPPED_IN_CB("stopped in CB"),
		NO_CYCLE_ALLOWED("no cycle allowed");

		private final String description;

		private StackerErrorCodeEnum(String description) {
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
	 * The functional states, in the code order of {@link com.zenrilor.bnr.enums.StackerFunctionalStatus}.
	 */
	enum StackerFunctionalStateEnum {
		UNKNOWN("unknown"),
		HOME_POSITION("home position"),
		TRASHBIN_POSITION("trashbin position");

		private final String description;

		private StackerFunctionalStateEnum(String description) {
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
