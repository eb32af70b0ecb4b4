package com.zenrilor.bnr.jxfs.device.state;

/**
 * States of a recycler module, as the log entries describe them.
 * <p>In each enum the ordinal of a constant is the device code it stands for,
 * so that {@code values()[code]} gives the constant of that code.
 */
public interface IRecyclerState {

	/**
	 * The functional states, in the code order of {@link com.zenrilor.bnr.enums.RecyclerFunctionalStatus}.
	 */
	enum RecyclerFunctionalStateEnum {
		UNKNOWN("unknown"),
		POSITIONED("positioned"),
		PARKING("parking"),
		PARKED("parked");

		private final String description;

		private RecyclerFunctionalStateEnum(String description) {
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
