package com.zenrilor.bnr.jxfs.device.state;

/**
 * States of a loader module, as the log entries describe them.
 * <p>In each enum the ordinal of a constant is the device code it stands for,
 * so that {@code values()[code]} gives the constant of that code.
 */
public interface ILoaderState {

	/**
	 * The functional states, in the code order of {@link com.zenrilor.bnr.enums.LoaderFunctionalStatus}.
	 */
	enum LoaderFunctionalStateEnum {
		UNKNOWN("unknown"),
		POSITIONED("positioned"),
		PREFEEDED("prefeeded");

		private final String description;

		private LoaderFunctionalStateEnum(String description) {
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
