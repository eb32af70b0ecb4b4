package com.zenrilor.bnr.jxfs.device.state;

/**
 * States of the system, as the log entries describe them.
 * <p>In each enum the ordinal of a constant is the device code it stands for,
 * so that {@code values()[code]} gives the constant of that code.
 */
public interface ISystemState {

	/**
	 * The operational states, in the code order of {@link com.zenrilor.bnr.enums.SystemOperationalStatus}.
	 */
	enum SystemOperationalState {
		OPERATIONAL("operational"),
		IDLE("idle"),
		NOT_OPERATIONAL("not operational"),
		RESETED("system has been reset");

		private final String description;

		private SystemOperationalState(String description) {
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
