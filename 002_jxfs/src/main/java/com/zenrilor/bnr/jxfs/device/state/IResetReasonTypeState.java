package com.zenrilor.bnr.jxfs.device.state;

/**
 * Reasons of the last reset of the device application, as the log entries describe them.
 * <p>The ordinal of a constant is the device code it stands for,
 * so that {@code values()[code]} gives the constant of that code.
 */
public interface IResetReasonTypeState {

	/**
	 * The reset reasons, in the code order of {@link com.zenrilor.bnr.consts.ResetReasonType}.
	 */
	enum ResetReasonTypeEnum {
		NO_REASON("no reason"),
		POWER_FAIL("power fail"),
		WATCHDOG("watchdog"),
		REBOOT("reboot"),
		CPU_EXCEPTION("CPU exception"),
		HW_WATCHDOG("hardware watchdog"),
		NUCLEUS_ERROR("Nucleus error"),
		DEADLOCK("deadlock"),
		REVERT_TO_BOOT("revert to boot");

		private final String description;

		private ResetReasonTypeEnum(String description) {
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
