package com.zenrilor.bnr.jxfs.device.state;

/**
 * States of a detector (sensor), as the log entries describe them.
 * <p>In each enum the ordinal of a constant is the device code it stands for,
 * so that {@code values()[code]} gives the constant of that code.
 */
public interface IDetectorState {

	/**
	 * The error codes, in the code order of {@link com.zenrilor.bnr.enums.SensorErrorCode}.
	 */
	enum DetectorErrorCodeEnum {
		NO_ERROR("no error"),
		SIGNAL_HIGH("signal too high"),
		SIGNAL_LOW("signal too low"),
		BREAKDOWN("breakdown"),
		BAD_REGULATION("bad regulation");

		private final String description;

		private DetectorErrorCodeEnum(String description) {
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
	 * The functional states, in the code order of {@link com.zenrilor.bnr.enums.SensorFunctionalStatus}.
	 */
	enum DetectorFunctionalStateEnum {
		UNKNOWN("unknown"),
		UNCOVERED("uncovered"),
		COVERED("covered (bill present)"),
		PARTIALLY_COVERED("not fully covered"),
		DFS_DETECT_1("1st DFS sensor detects"),
		DFS_DETECT_2("2nd DFS sensor detects");

		private final String description;

		private DetectorFunctionalStateEnum(String description) {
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
