package com.zenrilor.bnr.jxfs.device.state;

/**
 * States of the spine interface diverter, as the log entries describe them.
 * <p>In each enum the ordinal of a constant is the device code it stands for,
 * so that {@code values()[code]} gives the constant of that code.
 */
public interface ISpineInterfaceDiverterState {

	/**
	 * The error codes, in the code order of {@link com.zenrilor.bnr.enums.SpineInterfaceDiverterErrorCode}.
	 */
	enum SpineInterfaceDiverterErrorCodeEnum {
		NO_ERROR("no error"),
		CANNOT_MOVE_TO_RS2SP("cannot move to RS2Spine"),
		CANNOT_MOVE_TO_SP2BT("cannot move to Spine2BT"),
		CANNOT_STAY_TO_SP2BT("cannot stay to Spine2BT"),
		NO_CYCLE_ALLOWED("no cycle allowed");

		private final String description;

		private SpineInterfaceDiverterErrorCodeEnum(String description) {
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
	 * The functional states, in the code order of {@link com.zenrilor.bnr.enums.SpineInterfaceDiverterFunctionalStatus}.
	 */
	enum SpineInterfaceDiverterFunctionalStateEnum {
		UNKNOWN("unknown"),
		RS_TO_SPINE_POSITION("roll stacker to spine"),
		SPINE_TO_BT_POSITION("spine to bottom path");

		private final String description;

		private SpineInterfaceDiverterFunctionalStateEnum(String description) {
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
