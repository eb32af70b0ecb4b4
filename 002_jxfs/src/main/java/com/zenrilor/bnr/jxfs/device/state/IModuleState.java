package com.zenrilor.bnr.jxfs.device.state;

/**
 * States of a cash module (cashbox, recycler, loader), as the log entries describe them.
 * <p>In each enum the ordinal of a constant is the device code it stands for,
 * so that {@code values()[code]} gives the constant of that code.
 */
public interface IModuleState {

	/**
	 * The error codes, in the code order of {@link com.zenrilor.bnr.enums.ModuleErrorCode}.
	 * <p>The codes 7 and 8 are not used by the device: their constants only keep the ordinal equal to the code.
	 */
	enum ModuleErrorCode {
		NO_ERROR("no error"),
		COM_BREAKDOWN("communication breakdown"),
		INCOMPATIBLE_MODULE("incompatible module"),
		MISSING_MODULE("missing module"),
		OPENED("opened"),
		WRONG_MODULE_TYPE("wrong module type"),
		BOOT_RUNNING("boot running"),
		RESERVED_7("reserved"),
		RESERVED_8("reserved"),
		MODULE_NOT_DETECTED("module not detected"),
		SHUTTER_CLOSED("shutter closed"),
		NO_COM("no communication received"),
		SIGNAL_TOO_HIGH("signal too high"),
		SIGNAL_TOO_LOW("signal too low");

		private final String description;

		private ModuleErrorCode(String description) {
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
