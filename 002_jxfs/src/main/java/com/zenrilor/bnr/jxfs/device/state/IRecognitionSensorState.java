package com.zenrilor.bnr.jxfs.device.state;

/**
 * States of the recognition sensor, as the log entries describe them.
 * <p>In each enum the ordinal of a constant is the device code it stands for,
 * so that {@code values()[code]} gives the constant of that code.
 */
public interface IRecognitionSensorState {

	/**
	 * The error codes, in the code order of {@link com.zenrilor.bnr.enums.RecognitionSensorErrorCode}.
	 */
	enum RecognitionSensorErrorCodeEnum {
		NO_ERROR("no error"),
		OFFSET_COMPENSATION_ERROR("offset compensation error"),
		REMAINING_OFFSET_TOO_LOW("remaining offset too low"),
		REMAINING_OFFSET_TOO_HIGH("remaining offset too high"),
		CANNOT_REGULATE_FOR_DSR_IDENT("cannot regulate for DSR ident"),
		C_COEF_DIV_BY_ZERO("C coef: div by zero"),
		C_COEF_NEG_VALUE("C coef: neg value"),
		C_COEF_OVERFLOW("C coef: overflow"),
		C_COEF_OUT_OF_RANGE("C coef: out of range"),
		CANNOT_REGULATE("cannot regulate");

		private final String description;

		private RecognitionSensorErrorCodeEnum(String description) {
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
