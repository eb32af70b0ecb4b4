/*
 * Maps the integer trigger codes found in log entries to named constants, each carrying a
 * human-readable description, with one nested enum per kind of transition (for example inlet to
 * HSD, HSD to recycler, bundler). Every enum stores an int code and a description given to its
 * constructor, exposes both through getters, and offers a static getByCode that scans values() for
 * a matching code. Each enum declares a constant with code -1, which getByCode returns when
 * nothing matches, so decoding any int yields a non-null constant. The enums share no state and
 * need no particular call order.
 */
package com.zenrilor.bnr.jxfs.service.data.logentry;

/**
 * Enumerated values for transition triggers in logs.
 *
 */
public interface IStepTriggerValues {

	/**
	 * Types nested in an interface are implicitly public and static, so callers reach this as
	 * IStepTriggerValues.Inlet2HsdEnum. Codes fall into three bands: 0 to 14, then 64 to 66 whose
	 * descriptions say "time trigger reached", then 128 to 132 whose descriptions speak of timers.
	 * Any code in the gaps, such as 15 or 100, decodes to I2HS_UNKNOWN_ST_ID.
	 */
	public enum Inlet2HsdEnum {
		/**
		 * The sentinel takes part in the scan like any other constant, so getByCode(-1) finds it
		 * inside the loop rather than through the fallback, with the same result.
		 */
		I2HS_UNKNOWN_ST_ID (-1, "unknown Inlet2HsdEnum trigger id"),

		I2HS_BID3_HOLE_ST_ID 		(0, "holes detected under BI.S3"),
		I2HS_BID4_HOLE_ST_ID 		(1, "holes detected under BI.S4"),
		I2HS_HID12_COVERED_ST_ID 	(2, "RS.S12 covered unseen"),
		/**
		 * Deprecated constants keep their codes, so getByCode still decodes 3 to this constant;
		 * deleting it would make 3 decode as I2HS_UNKNOWN_ST_ID, and giving 3 to a new constant
		 * would change what 3 decodes to.
		 */
		@Deprecated I2HS_HID12_UNCOVERED_ST_ID 	(3, "@Deprecated RS.S12 uncover unseen"),
		I2HS_HID34_COVERED_ST_ID 	(4, "RS.S34 covered unseen"),
		I2HS_MEASURE_SEQ_END_ST_ID 	(5, "segment end message missing"),
		I2HS_POSITIONING_ST_ID 		(6, "positioning position"),
		I2HS_SLOW_BTM1_ST_ID 		(7, "BT.M1 slow down position"),
		I2HS_TOO_LONG_DOCUMENT_ST_ID(8, "too long bill detected"),
		I2HS_UNJAM_ST_ID 			(9, "unjam distance done"),
		I2HS_ENABLE_DETECTOR_EVENT_ST_ID (10, "detectors events enabled"),
		I2HS_BILL_UNDER_HIBOU_ST_ID (11, "bill below recognition sensor"),
		I2HS_BIS2_UNCOVERED_CONFIRMED_ST_ID (12, "BI.S2 uncovered confirmed"),
		@Deprecated _I2HS_BT_S1_COVERED_ST_ID (13, "@Deprecated BT.S1 covered unseen"),
		I2HS_RS_S34_NOT_UNCOVERED_ST_ID (14, "RS.S34 not uncovered allowed"),

		I2HS_MMM1_RUNNING_TT_ID 		(64, "MM.M1 running time trigger reached"),
		I2HS_BID3_UNCOVERED_TT_ID 		(65, "BI.S3 uncovered time trigger reached"),
		I2HS_POSITIONING_END_TT_ID 		(66, "positioning end time trigger reached"),

		I2HS_BID1_HOLE_DETECTED_T_ID 	(128, "BI.S1 uncovered time reached"),
		I2HS_BID2_COVERED_T_ID 			(129, "BI.S2 covered timer reached"),
		I2HS_BID4_COVERED_T_ID 			(130, "BI.S4 covered timer reached"),
		I2HS_MMM1_START_T_ID 			(131, "MM.M1 start timer reached"),
		I2HS_PRD1_COVERED_T_ID          (132, "PR.S1 covered timer reached");

		/**
		 * Linear scan in declaration order that returns the first constant whose code equals the
		 * argument. values() builds a fresh array on every call, so each lookup costs one array
		 * copy plus up to 24 comparisons for this enum's 24 constants.
		 */
		public static Inlet2HsdEnum getByCode(int code) {
			for(Inlet2HsdEnum val : Inlet2HsdEnum.values()) {
				if(val.getCode() == code) {
					return val;
				}
			}
			// Reached only when no constant matches, e.g. getByCode(67), because 67 lies between
			// the 64 to 66 band and the 128 to 132 band.
			return I2HS_UNKNOWN_ST_ID;
		}

		/**
		 * Both fields are set once by the constructor from each constant's arguments;
		 * getDescription and getCode hand them back unchanged.
		 */
		private String description;
		private int code;

		Inlet2HsdEnum(final int code, final String description) {
			this.code = code;
			this.description = description;
		}
		public String getDescription() {
			return description;
		}
		public int getCode(){
			return code;
		}
	}

	/**
	 * The smallest mapping here: only 0 and 1 name triggers, so any other code, 2 included,
	 * decodes to P2HI_UNKNOWN_ST_ID.
	 */
	public enum Payout2Hsd {
		P2HI_UNKNOWN_ST_ID 			(-1, "unknown Payout2Hsd trigger id"),
		P2HI_HID34_COVERED_ST_ID	(0, "RS.S34 covered unseen"),
		P2HI_BILL_IN_SPINE_ST_ID 	(1, "bill in spine position reached");

		private int code;
		private String description;

		Payout2Hsd(final int _code, final String _description) {
			code = _code;
			description = _description;
		}

		public int getCode() {
			return code;
		}

		public String getDescription() {
			return description;
		}

		/**
		 * Same first-match scan as the other enums; with three constants at most three comparisons
		 * run before the fallback.
		 */
		public static Payout2Hsd getByCode(int code) {
			for(Payout2Hsd e : Payout2Hsd.values()) {
				if(e.getCode() == code) {
					return e;
				}
			}
			return P2HI_UNKNOWN_ST_ID;
		}
	}

	/**
	 * Codes 0 to 6 are position or event triggers and 128 and 129 have timer descriptions;
	 * anything from 7 to 127 decodes to O2HI_UNKNOWN_ST_ID.
	 */
	public enum Outlet2Hsd {
		O2HI_UNKNOWN_ST_ID      (-1, "unknown Outlet2Hsd trigger id"),
		O2HI_BT_S1_COVERED_ST_ID(0, "BT.S1 covered unseen"),
		O2HI_UNJAM_MIN_DISTANCE_ST_ID(1, "unjam min distance done"),
		O2HI_UNJAM_MAX_DISTANCE_ST_ID(2, "unjam max distance done"),
		O2HI_MOTORS_SLOW_DOWN_ST_ID(3, "motors slow down position reached"),
		O2HI_MOTORS_STOP_ST_ID(4, "motors stop position reached"),
		O2HI_BT_S1_UNCOVERED_ST_ID(5, "BT.S1 uncovered unseen"),
		O2HI_ENABLE_BT_S1_UNCOVERED_ST_ID(6, "BT.S1 uncovered event enabled"),
		O2HI_OUTLET_FLAP_CLOSED_T_ID(128, "outletFlap closed timer reached"),
		O2HI_MM_M1_START_T_ID(129, "MM.M1 start timer reached");


		/**
		 * Every code in this enum is distinct, so returning the first match gives the same
		 * constant regardless of declaration order.
		 */
		public static Outlet2Hsd getByCode(int code) {
			for(Outlet2Hsd val : Outlet2Hsd.values()) {
				if(val.getCode() == code) {
					return val;
				}
			}
			return O2HI_UNKNOWN_ST_ID;
		}


		private String description;
		private int code;

		Outlet2Hsd(final int code, final String description) {
			this.code = code;
			this.description = description;
		}

		public String getDescription() {
			return description;
		}

		public int getCode() {
			return code;
		}
	}

	/**
	 * Codes 2 to 24 all belong to deprecated constants that still decode. The active position
	 * triggers carry on at 25 to 28, and the timer sits at 128. A new constant needs a code not
	 * already listed, e.g. 29, because getByCode returns the first match and a duplicate would
	 * hide whichever constant is declared later.
	 */
	public enum Recycler2Hsd {
		R2HI_UNKNOWN_ST_ID (-1, "unknown Recycler2Hsd trigger id"),

		R2HI_BTM1_STOP_ST_ID            (0, "BT.M1 stop position"),
		R2HI_BTD1_OR_HID34_COVERED_ST_ID(1, "BT.S1 or RS.S34 covered unseen"),
		@Deprecated R2HI_RED1_MAX_UNCOVERED_ST_ID     (2, "RE.S1 uncover unseen"),
		@Deprecated R2HI_RED1_MIN_UNCOVERED_ST_ID     (3, "RE.S1 uncover seen before expected"),
		@Deprecated R2HI_RED1_UNKNOWN_UNCOVERED_ST_ID (4, "unknown bill's length"),
		@Deprecated R2HI_REPT1_UNCOVERED_ST_ID        (5, "RE.pt1 reached"),
		@Deprecated R2HI_SPD12_COVERED_ST_ID         	(6, "SP.S12 cover unseen"),
		@Deprecated R2HI_SPD32_COVERED_ST_ID         	(7, "SP.S32 cover unseen"),
		@Deprecated R2HI_SPD52_COVERED_ST_ID         	(8, "SP.S52 cover unseen"),
		@Deprecated R2HI_SPD72_COVERED_ST_ID         	(9, "SP.S72 cover unseen"),
		@Deprecated R2HI_SPD92_COVERED_ST_ID         	(10, "SP.S92 cover unseen"),
		@Deprecated R2HI_SPPTX1_UNCOVERED_ST_ID      	(11, "SP.ptx1 reached"),
		@Deprecated R2HI_REM1_SLOW_DOWN_ST_ID        	(12, "RE.M1 slow down position"),
		@Deprecated R2HI_REM1_STOP_ST_ID             	(13, "RE.M1 stop position"),
		@Deprecated R2HI_ENABLE_SPD12_COVERED_ST_ID  	(14, "SP.S12 covered event enabled"),
		@Deprecated R2HI_ENABLE_SPD32_COVERED_ST_ID  	(15, "SP.S32 covered event enabled"),
		@Deprecated R2HI_ENABLE_SPD52_COVERED_ST_ID  	(16, "SP.S52 covered event enabled"),
		@Deprecated R2HI_ENABLE_SPD72_COVERED_ST_ID  	(17, "SP.S72 covered event enabled"),
		@Deprecated R2HI_ENABLE_SPD92_COVERED_ST_ID  	(18, "SP.S92 covered event enabled"),
		@Deprecated R2HI_ENABLE_SPD12_UNCOVERED_ST_ID	(19, "SP.S12 uncovered event enabled"),
		@Deprecated R2HI_ENABLE_SPD32_UNCOVERED_ST_ID	(20, "SP.S32 uncovered event enabled"),
		@Deprecated R2HI_ENABLE_SPD52_UNCOVERED_ST_ID	(21, "SP.S52 uncovered event enabled"),
		@Deprecated R2HI_ENABLE_SPD72_UNCOVERED_ST_ID	(22, "SP.S72 uncovered event enabled"),
		@Deprecated R2HI_ENABLE_SPD92_UNCOVERED_ST_ID	(23, "SP.S92 uncovered event enabled"),
		@Deprecated R2HI_ENABLE_BTD1_OR_HID34_COVERED_ST_ID(24, "BT.S1 or RS.S34 covered event enabled"),

		/**
		 * Numbering continues at 25 after the deprecated block instead of reusing 2 to 24, so
		 * logged values in that range keep decoding to the deprecated names.
		 */
		R2HI_SP_SX2S_UNCOVERED_ST_ID(25, "SP.Sx2s uncovered confirmed"),
		R2HI_BILL_IN_SPINE_ST_ID(26, "bill in spine position reached"),
		R2HI_SP_PT1_REACHED_ST_ID(27, "bill trailing edge at SP.pt1"),
		R2HI_FIRST_SPSX2_COVERED_ST_ID(28, "first SP.sx2s covered not confirmed"),

		R2HI_MMM1_START_T_ID          (128, "MM.M1 start timer reached");

		private int code;
		private String description;

		Recycler2Hsd(int code, String description) {
			this.code = code;
			this.description = description;
		}

		/**
		 * Example: getByCode(26) passes the sentinel, the 25 constants for 0 to 24 and the one for
		 * 25, making 27 mismatches, before returning R2HI_BILL_IN_SPINE_ST_ID.
		 */
		public static Recycler2Hsd getByCode(int code) {
			for(Recycler2Hsd trigger : Recycler2Hsd.values()) {
				if(trigger.getCode() == code) {
					return trigger;
				}
			}
			return R2HI_UNKNOWN_ST_ID;
		}

		public String getDescription() {
			return description;
		}

		public int getCode() {
			return code;
		}
	}

	/**
	 * Only 0 to 2 are named here, and their descriptions are distance thresholds; getByCode(3) or
	 * any higher value already yields UNKNOWN_ST_ID.
	 */
	public enum DefaultEmptyingTriggerId {
		UNKNOWN_ST_ID                   (-1, "unknown DefaultEmptying trigger id"),
		BACKWARD_DISTANCE_ST_ID			(0,  "backward distance reached"),
		FORWARD_DISTANCE_ST_ID			(1,  "forward distance reached"),
		BILL_DETECTION_ALLOWED_ST_ID	(2,  "bill detection allowed distance reached");

		public static DefaultEmptyingTriggerId getByCode(int code) {
			for(DefaultEmptyingTriggerId toTest : DefaultEmptyingTriggerId.values()) {
				if(toTest.getCode() == code) {
					return toTest;
				}
			}
			return UNKNOWN_ST_ID;
		}

		private String description;
		private int code;

		DefaultEmptyingTriggerId(final int code, final String description) {
			this.code = code;
			this.description = description;
		}

		public String getDescription() {
			return description;
		}

		public int getCode(){
			return code;
		}
	}

	/**
	 * Codes 0 to 11 describe positions or sensor events, 64 and 65 time triggers, and 128 to 130
	 * timers. The underscore-prefixed deprecated constants still decode 6 and 130.
	 */
	public enum Hsd2Inlet {
		H2II_UNKNOWN_ST_ID		 		   (-1, "unknown Hsd2Inlet trigger id"),
		H2II_BID2_COVERED_ST_ID 	       (0, "BI.S2 covered unseen"),
		H2II_BID4_COVERED_ST_ID 	       (1, "BI.S4 covered unseen"),
		H2II_BID4_UNCOVERED_ST_ID	       (2, "BI.S4 uncovered position reached"),
		H2II_HID34_COVERED_ST_ID     	   (3, "RS.S12 or rsS34 covered unseen"),
		H2II_HID12_COVERED_ST_ID		   (4, "RS.S12 covered unseen"),
		H2II_HID12_UNCOVERED_ST_ID    	   (5, "RS.S12 uncovered unseen"),
		@Deprecated _H2II_HID34_UNCOVERED_ST_ID   (6, "@deprecated (RS.S34 uncovered unseen)"),
		H2II_MM_M1_SLOW_DOWN_ST_ID   	   (7, "MM.M1 slow down position"),
		H2II_BI_PT1_REACHED_ST_ID		   (8, "BI.pt1 position reached"),
		H2II_BI_S1_COVERED_ST_ID		   (9, "BI.S1 covered unseen"),
		H2II_BID2_UNCOVERED_ST_ID		   (10, "BI.S2 uncovered unseen"),
		H2II_POS_STOPPED_POSITION_ST_ID	   (11, "POSStopped position reached"),
		/**
		 * The time-trigger band starts at 64, so 12 to 63 decode to H2II_UNKNOWN_ST_ID.
		 */
		H2II_BIM1_SLOW_DOWN_TT_ID   	   (64, "BI.M1 slow down time trigger reached"),
		H2II_BILL_STOP_ALLOWED_TT_ID       (65, "bill stop allowed time trigger reached"),
		H2II_BID3_UNCOVERED_T_ID		   (128, "BI.S3 uncovered timer reached"),
		H2II_EJECTION_T_ID              (129, "ejection timer reached"),
		@Deprecated _H2II_MMM1_START_T_ID (130, "@deprecated MM.M1 start timer reached");

		/**
		 * Example: getByCode(129) returns H2II_EJECTION_T_ID, and getByCode(131) falls through to
		 * H2II_UNKNOWN_ST_ID.
		 */
		public static Hsd2Inlet getByCode(int code) {
			for(Hsd2Inlet value:Hsd2Inlet.values()) {
				if(value.getCode() == code) {
					return value;
				}
			}
			return H2II_UNKNOWN_ST_ID;
		}

		private String description;
		private int code;

		Hsd2Inlet(final int code, final String description) {
			this.code = code;
			this.description = description;
		}

		public String getDescription() {
			return description;
		}

		public int getCode(){
			return code;
		}
	}

	/**
	 * Unlike most enums here, the constant whose name ends in _T_ID uses 5, the next value in the
	 * low sequence, not a value from 128 up. The numeric band therefore does not reveal the
	 * trigger kind in this enum.
	 */
	public enum Hsd2Cashbox {
		H2CI_UNKNOWN_ST_ID          (-1, "unknown Hsd2Cashbox trigger id"),
		H2CI_BTD1_UNCOVERED_ST_ID   (0,  "BT.S1 uncovered unseen"),
		@Deprecated H2CI_BTM1_STOP_ST_ID   (1,  "BT.M1 stop position"),
		@Deprecated H2CI_MMM1_SLOW_DOWN_ST_ID(2,"MM.M1 slow down position"),
		H2CI_ENABLE_BT_S1_UNCOVERED_ST_ID(3,"BT.S1 uncovered event enabled"),
		H2CI_MM_M1_STOP_ST_ID       (4,  "MM.M1 stop position"),

		H2CI_MM_M1_START_SYNCHRO_T_ID       (5,  "MM.M1 start synchro elapsed"),
		/**
		 * The trailing comma after the last constant is legal Java; this lone semicolon closes the
		 * constant list so that fields and methods may follow.
		 */
		;

		/**
		 * Deprecated constants 1 and 2 still match here, so logged 1 or 2 decode to their names
		 * rather than to H2CI_UNKNOWN_ST_ID.
		 */
		public static Hsd2Cashbox getByCode(int code) {
			for(Hsd2Cashbox value:Hsd2Cashbox.values()) {
				if(value.getCode() == code) {
					return value;
				}
			}
			return H2CI_UNKNOWN_ST_ID;
		}

		private String description;
		private int code;

		Hsd2Cashbox(final int code, final String description) {
			this.code = code;
			this.description = description;
		}

		public String getDescription() {
			return description;
		}

		public int getCode(){
			return code;
		}
	}


	/**
	 * Codes 0 to 7 are position or event triggers and 128 to 130 are timer triggers; 8 to 127
	 * decode to H2OI_UNKNOWN_ST_ID.
	 */
	public enum Hsd2Outlet {
		H2OI_UNKNOWN_ST_ID			   (-1,"unknown Hsd2Outlet trigger id"),
		H2OI_BTD1_UNCOVERED_ST_ID   (0,  "BT.S1 uncovered unseen"),
		H2OI_BTD2_COVERED_ST_ID     (1,  "BT.S2 covered unseen"),
		@Deprecated H2OI_BTD2_UNCOVERED_ST_ID(2, "BT.S2 uncovered unseen"),
		@Deprecated H2OI_MMM1_STOP_AT_BTD2_ST_ID(3,  "MM.M1 stop position"),
		/** Outlet flap is opened :*/
		H2OI_OUTLET_FLAP_OPENED_ST_ID(4,"outlet flap opened unseen"),
		H2OI_ENABLE_BT_S1_UNCOVERED_ST_ID(5,"BT.S1 uncovered event enabled"),
		H2OI_MM_M1_SLOW_DOWN_ST_ID   (6, "MM.M1 slow down position"),
		H2OI_MM_M1_STOP_ST_ID         (7,  "MM.M1 stop position"),

		H2OI_BTS2_UNCOVERED_T_ID	   (128, "BT.S2 uncovered timer reached"),
		H2OI_OUTLET_FLAP_CLOSE_T_ID	   (129, "outlet flap close timer reached"),
		H2OI_MM_M1_START_SYNCHRO_T_ID(130,"MM.M1 start synchro elapsed");


		private String description;
		private int code;

		Hsd2Outlet(final int code, final String description) {
			this.code = code;
			this.description = description;
		}

		/**
		 * Example: getByCode(4) returns H2OI_OUTLET_FLAP_OPENED_ST_ID, and getByCode(130) returns
		 * H2OI_MM_M1_START_SYNCHRO_T_ID.
		 */
		public static Hsd2Outlet getByCode(int code) {
			for(Hsd2Outlet value:Hsd2Outlet.values()) {
				if(value.getCode() == code) {
					return value;
				}
			}
			return H2OI_UNKNOWN_ST_ID;
		}

		public String getDescription() {
			return description;
		}

		public int getCode(){
			return code;
		}
	}

	/**
	 * Codes 0 to 27 form one contiguous run with deprecated constants interleaved, plus a single
	 * timer at 128. Keeping the deprecated entries keeps every value in 0 to 27 decodable.
	 */
	public enum Hsd2RecyclerEnum {
		H2RI_UNKNOWN_ST_ID			  (-1, "unknown Hsd2RecyclerEnum trigger id"),
		@Deprecated H2RI_HID34_UNCOVERED_ST_ID	  (0, "RS.S34 cover unseen"),
		H2RI_RED1_COVERED_ST_ID        (1, "RE.S1 cover unseen"),
		@Deprecated H2RI_SP_POSITION_DIV_ST_ID  (2, "move diverter position"),
		@Deprecated H2RI_SP_STOP_DIV_ST_ID      (3, "stop in front of diverter position"),
		H2RI_SPDX2_COVERED_ST_ID     (4, "SP.Sx2 cover unseen"),
		H2RI_SPDX2_UNCOVERED_ST_ID   (5, "SP.Sx2 uncover unseen"),
		H2RI_SPPTX2_REACHED_ST_ID     (6, "recycler start position"),
		H2RI_SPPTX3_UNCOVERED_ST_ID   (7, "bill out of spine"),
		@Deprecated H2RI_REM1_SLOW_DOWN_ST_ID    (8, "RE.M1 slow down position"),
		@Deprecated H2RI_REM1_STOP_ST_ID         (9, "RE.M1 stop position"),
		@Deprecated H2RI_ENABLE_SPD12_COVERED_ST_ID (10, "SP.S12 covered event enabled"),
		@Deprecated H2RI_ENABLE_SPD32_COVERED_ST_ID (11, "SP.S32 covered event enabled"),
		@Deprecated H2RI_ENABLE_SPD52_COVERED_ST_ID (12, "SP.S52 covered event enabled"),
		@Deprecated H2RI_ENABLE_SPD72_COVERED_ST_ID (13, "SP.S72 covered event enabled"),
		@Deprecated H2RI_ENABLE_SPD92_COVERED_ST_ID (14, "SP.S92 covered event enabled"),
		@Deprecated H2RI_ENABLE_SPD12_UNCOVERED_ST_ID (15, "SP.S12 uncovered event enabled"),
		@Deprecated H2RI_ENABLE_SPD32_UNCOVERED_ST_ID (16, "SP.S32 uncovered event enabled"),
		@Deprecated H2RI_ENABLE_SPD52_UNCOVERED_ST_ID (17, "SP.S52 uncovered event enabled"),
		@Deprecated H2RI_ENABLE_SPD72_UNCOVERED_ST_ID (18, "SP.S72 uncovered event enabled"),
		@Deprecated H2RI_ENABLE_SPD92_UNCOVERED_ST_ID (19, "SP.S92 uncovered event enabled"),
		@Deprecated H2RI_ENABLE_BILL_DETECTED_ST_ID   (20, "bill detected event enabled"),
		/**
		 * Active codes resume at 21 right after the deprecated block, so a new trigger needs a
		 * code above 27 and below 128 to avoid colliding.
		 */
		H2RI_SP_PT1_REACHED_ST_ID(21, "bill trailing edge at SP.pt1"),
		H2RI_ENABLE_SP_SX2_UNCOVERED_ST_ID(22, "SP.Sx2 uncovered event enabled"),
		H2RI_UNJAM_ST_ID(23, "unjam st reached"),
		H2RI_DECISION_POINT_REACHED_ST_ID(24, "decision point reached"),
		H2RI_BCR_END_REACHED_ST_ID(25, "bcrEnd position reached"),
		H2RI_RS_S34_UNCOVERED_ST_ID(26, "RS.S34 uncovered unseen"),
		H2RI_TRANSPORT_SLOW_DOWN_ST_ID(27, "transport slow down position reached"),

		H2RI_MMM1_START_T_ID    (128, "MM.M1 start timer reached");

		private String description;
		private int code;

		Hsd2RecyclerEnum(final int code, final String description) {
			this.code = code;
			this.description = description;
		}

		/**
		 * Example: getByCode(24) returns H2RI_DECISION_POINT_REACHED_ST_ID, while getByCode(28)
		 * returns H2RI_UNKNOWN_ST_ID.
		 */
		public static Hsd2RecyclerEnum getByCode(int code) {
			for(Hsd2RecyclerEnum value:Hsd2RecyclerEnum.values()) {
				if(value.getCode() == code) {
					return value;
				}
			}
			return H2RI_UNKNOWN_ST_ID;
		}

		public String getDescription() {
			return description;
		}

		public int getCode(){
			return code;
		}
	}

	/**
	 * Codes 0 to 7 name position and sensor triggers and 128 is the only timer; 8 to 127 decode to
	 * B2HI_UNKNOWN_ST_ID.
	 */
	public enum Bundler2Hsd {
		B2HI_UNKNOWN_ST_ID              (-1, "unknown Bundler2Hsd trigger id"),
		B2HI_BTD1_COVERED_ST_ID         (0, "BT.S1 covered unseen"),
		B2HI_MOTORS_STOP_ST_ID          (1, "motors stop position"),
		B2HI_BUNDLE_FRONT_IN_BT_ST_ID   (2, "bundle front in bottom transport"),
		B2HI_DIST_IN_BT_ST_ID           (3, "dist in bottom transport ok"),
		B2HI_RS_S34_COVERED_ST_ID       (4, "RS.S34 covered unseen"),
		B2HI_RS_BT_INTERFACE_REACHED_ST_ID(5, "bill at RS-BT interface"),
		B2HI_BT_S1_UNCOVERED_ST_ID      (6, "BT.S1 uncovered unseen"),
		B2HI_ENABLE_BT_S1_UNCOVERED_ST_ID(7, "BT.S1 uncovered event enabled"),
		B2HI_MM_M1_START_T_ID           (128, "MM.M1 start timer reached");


		private int code;
		private String description;

		Bundler2Hsd(final int _code, final String _description) {
			code = _code;
			description = _description;
		}

		public int getCode() {
			return code;
		}

		public String getDescription() {
			return description;
		}

		/**
		 * Example: getByCode(5) returns B2HI_RS_BT_INTERFACE_REACHED_ST_ID after scanning past the
		 * sentinel and codes 0 to 4.
		 */
		public static Bundler2Hsd getByCode(int code) {
			for(Bundler2Hsd currentValue : Bundler2Hsd.values()) {
				if(currentValue.getCode() == code) {
					return currentValue;
				}
			}
			return B2HI_UNKNOWN_ST_ID;
		}
	}

    /**
     * Codes run only from 0 to 7, with no time-trigger or timer band. The grouping comments split
     * them into general (0 to 4) and error (5 to 7) triggers, but getByCode treats both groups
     * alike.
     */
    public enum BundlerStepTriggerEnum {

    // *** General Bundler state trigger IDs ***
	BU_UNKNOWN_ST_ID                            (-1, "unknown Bundler trigger id"),
	BU_MONITOR_ST_ID                            (0,  "mark not found confirmation"),
	BU_SPEED_DOWN_ST_ID                         (1,  "slow down position"),
	BU_DETECTOR_TEST_ST_ID                      (2,  "detector test position"),
	BU_SEARCH_MARK_ST_ID                        (3,  "searching mark start position"),
	BU_BAD_REGULATION_CONFIRM_ST_ID             (4,  "bad regulation confirmation"),

	// *** Error Bundler state trigger IDs ***
	BU_SEARCH_MARK_BEFORE_FIRST_SECTION_ST_ID   (5,  "searching mark before 1st section"),
	BU_SEARCH_SEARCH_SECOND_MARK_ST_ID          (6,  "searching second mark"),
	BU_RECOVERY_PO_SEARCHING_LARGEST_SEC_ST_ID  (7,  "searching largest section on recovery positioning");

	private int code;
	private String description;

	BundlerStepTriggerEnum(final int _code, final String _description) {
		code = _code;
		description = _description;
	}

	public int getCode() {
		return code;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * First-match scan; any value outside 0 to 7 other than -1 returns BU_UNKNOWN_ST_ID through
	 * the fallback.
	 */
	public static BundlerStepTriggerEnum getByCode(int code) {
		for(BundlerStepTriggerEnum bundlerSTEnum : BundlerStepTriggerEnum.values()) {
			if(bundlerSTEnum.getCode() == code) {
				return bundlerSTEnum;
			}
		}
		return BU_UNKNOWN_ST_ID;
	}

}

/**
 * Declared directly inside the interface like the other enums, so it is also implicitly public and
 * static.
 */
public enum Hsd2Bundler {
	H2BI_UNKNOWN_ST_ID          (-1, "unknown Hsd2Bundler trigger id"),
	H2BI_BTD1_UNCOVERED_ST_ID   (0, "BT.S1 uncovered unseen"),
	H2BI_BUNDLER_CYCLE_ST_ID    (1, "bundler start position"),
	H2BI_ENTRY_AT_BUNDLER_INTERFACE_ST_ID(2, "bill at bundler interface"),
	H2BI_ENTRY_IN_BUNDLER_ST_ID (3, "bill in bundler"),
	H2BI_ENABLE_BT_S1_UNCOVERED_ST_ID(4, "BT.S1 uncovered event enabled"),
	H2BI_UNJAM_ST_ID            (5, "Unjam distance reached"),
	/**
	 * This MM.M1 start entry uses 64 rather than the 128 used by similarly described entries in
	 * other enums, so a logged 128 here decodes to H2BI_UNKNOWN_ST_ID.
	 */
	H2BI_MM_M1_START_TT_ID      (64, "MM.M1 start trigger");


	private int code;
	private String description;

	Hsd2Bundler(final int _code, final String _description) {
		code = _code;
		description = _description;
	}

	public int getCode() {
		return code;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Example: getByCode(64) returns H2BI_MM_M1_START_TT_ID, and getByCode(6) returns
	 * H2BI_UNKNOWN_ST_ID.
	 */
	public static Hsd2Bundler getByCode(int code) {
		for(Hsd2Bundler currentValue : Hsd2Bundler.values()) {
			if(currentValue.getCode() == code) {
				return currentValue;
			}
		}
		return H2BI_UNKNOWN_ST_ID;
	}
}

/**
 * Codes 0 to 4 cover the spine exit sensor and motor triggers; anything else decodes to
 * H2SI_UNKNOWN_ST_ID.
 */
public enum  Hsd2SpineExit	{
	H2SI_UNKNOWN_ST_ID (-1, "unknown Hsd2SpineExit trigger id"),

	/** Bill covers sensor SP.S2 seen:*/
	H2SI_SP_S2COVERED_ST_ID				(0, "SP.S2 covered unseen"),
	/** SP.Sx bill seen (uncovered):*/
	H2SI_SP_S2_UNCOVERED_ST_ID		   	(1, "SP.S2 uncovered unseen"),

	H2SI_ENABLE_SP_S2_UNCOVERED_ST_ID 	(2, "SP.S2 uncovered event enable"),

	H2SI_DISABLE_BT_S1_UNCOVERED_ST_ID  (3, "BT.S1 uncovered event dsable"),

	/** Spine motors are stopped: */
	H2SI_MOTORS_STOP_ST_ID				(4, "motors stop position reached");

	private String description;
	private int code;

	Hsd2SpineExit(final int code, final String description) {
		this.code = code;
		this.description = description;
	}

	/**
	 * Unlike the other lookups, this one does not return early. It starts from H2SI_UNKNOWN_ST_ID,
	 * walks every constant and keeps the last match. With distinct codes this equals a first-match
	 * search, but if two constants ever shared a code this method would return the later one while
	 * the other enums return the earlier.
	 */
	public static Hsd2SpineExit getByCode(int code) {
		Hsd2SpineExit result = H2SI_UNKNOWN_ST_ID;
		for(Hsd2SpineExit value:Hsd2SpineExit.values()) {
			if(value.getCode() == code) {
				result = value;
			}
		}
		// When no code matched, result still holds its initial H2SI_UNKNOWN_ST_ID, e.g. for
		// getByCode(5).
		return result;
	}

	public String getDescription() {
		return description;
	}

	public int getCode(){
		return code;
	}
}
}
