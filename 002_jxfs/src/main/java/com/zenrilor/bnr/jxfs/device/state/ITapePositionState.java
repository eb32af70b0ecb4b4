package com.zenrilor.bnr.jxfs.device.state;

/**
 * States of the tape position of a recycler, as the log entries describe them.
 * <p>In each enum the ordinal of a constant is the device code it stands for,
 * so that {@code values()[code]} gives the constant of that code.
 */
public interface ITapePositionState {

	/**
	 * The error codes, in the code order of {@link com.zenrilor.bnr.enums.TapePositionErrorCode}.
	 */
	enum TapePositionErrorCodeEnum {
		NO_ERROR("no communication error"),
		COM_BREAKDOWN("communication breakdown with tape"),
		NO_STEP_FOR_BILL_REEL("no step for adjacent bill passage"),
		NO_STEP_FOR_TAPE_REEL("no step for adjacent reel tape");

		private final String description;

		private TapePositionErrorCodeEnum(String description) {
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
	 * The functional states, in the code order of {@link com.zenrilor.bnr.enums.TapePositionFunctionalStatus}.
	 */
	enum TapePositionFunctionalStateEnum {
		UNKNOWN("status not known"),
		MIN_POSITION("excessive backward step during reeling"),
		ZERO_BILL_POSITION("position of first bill"),
		OK("position between first and last bill"),
		LAST_BILL_POSITION("position of last bill"),
		MAX_POSITION("excessive forward step during reeling");

		private final String description;

		private TapePositionFunctionalStateEnum(String description) {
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
