package com.zenrilor.bnr.jxfs.service.data.logentry;

/**
 * Class ShapeInfoLogEntry.<br/>
 */
public class ShapeInfoLogEntry extends HardwareLogEntry {

	private static final long serialVersionUID = -1954923769725363160L;

	/**
	 * Eight two-bit fields fill bits 0 to 15. Each mask has to equal 0b11 shifted by the matching
	 * SHIFT constant, or decoded sizes fall outside 0 to 3.
	 */
	private static final int SHAPE_DETAIL_REGISTER_FRONT_LEFT_CORNER_DEFECT_INFO_MASK = 0b0000_0000_0000_0011;
	private static final int SHAPE_DETAIL_REGISTER_FRONT_RIGHT_CORNER_DEFECT_INFO_MASK = 0b0000_0000_0000_1100;
	private static final int SHAPE_DETAIL_REGISTER_LEADING_EDGE_DEFECT_INFO_MASK = 0b0000_0000_0011_0000;
	private static final int SHAPE_DETAIL_REGISTER_FRONT_LEFT_CORNER_UNDER_TRACK_1_DEFECT_INFO_MASK = 0b0000_0000_1100_0000;
	private static final int SHAPE_DETAIL_REGISTER_REAR_LEFT_CORNER_DEFECT_INFO_MASK = 0b0000_0011_0000_0000;
	private static final int SHAPE_DETAIL_REGISTER_REAR_RIGHT_CORNER_DEFECT_INFO_MASK = 0b0000_1100_0000_0000;
	private static final int SHAPE_DETAIL_REGISTER_TRAILING_EDGE_DEFECT_INFO_MASK = 0b0011_0000_0000_0000;
	private static final int SHAPE_DETAIL_REGISTER_REAR_LEFT_CORNER_UNDER_TRACK_1_DEFECT_INFO_MASK = 0b1100_0000_0000_0000;

	private static final int SHAPE_DETAIL_REGISTER_FRONT_LEFT_CORNER_DEFECT_INFO_SHIFT = 0;
	private static final int SHAPE_DETAIL_REGISTER_FRONT_RIGHT_CORNER_DEFECT_INFO_SHIFT = 2;
	private static final int SHAPE_DETAIL_REGISTER_LEADING_EDGE_DEFECT_INFO_SHIFT = 4;
	private static final int SHAPE_DETAIL_REGISTER_FRONT_LEFT_CORNER_UNDER_TRACK_1_DEFECT_INFO_SHIFT = 6;
	private static final int SHAPE_DETAIL_REGISTER_REAR_LEFT_CORNER_DEFECT_INFO_SHIFT = 8;
	private static final int SHAPE_DETAIL_REGISTER_REAR_RIGHT_CORNER_DEFECT_INFO_SHIFT = 10;
	private static final int SHAPE_DETAIL_REGISTER_TRAILING_EDGE_DEFECT_INFO_SHIFT = 12;
	private static final int SHAPE_DETAIL_REGISTER_REAR_LEFT_CORNER_UNDER_TRACK_1_DEFECT_INFO_SHIFT = 14;

	/**
	 * Bits 0 to 2 are single flags, bit 3 is not read, and bits 4 to 7 hold the hole track index.
	 */
	private static final int TRANSPORTABILITY_TEST_REGISTER_TOO_SHORT_MASK = 0b0000_0001;
	private static final int TRANSPORTABILITY_TEST_REGISTER_TOO_LONG_MASK = 0b0000_0010;
	private static final int TRANSPORTABILITY_TEST_REGISTER_BAD_EDGES_MASK = 0b0000_0100;
	private static final int TRANSPORTABILITY_TEST_REGISTER_TRACK_INDEX_MASK = 0b1111_0000;

	private static final int TRANSPORTABILITY_TEST_REGISTER_TOO_SHORT_SHIFT = 0;
	private static final int TRANSPORTABILITY_TEST_REGISTER_TOO_LONG_SHIFT = 1;
	private static final int TRANSPORTABILITY_TEST_REGISTER_BAD_EDGES_SHIFT = 2;
	private static final int TRANSPORTABILITY_TEST_REGISTER_TRACK_INDEX_SHIFT = 4;

	/**
	 * Parameter shapeDetails defines the defect positions. Bits 0 and 1 define
	 * the defect for the front left corner, bits 2 and 3 for front right
	 * corner, bits 4 and 5 for the leading edge, bits 6 and 7 for the front
	 * left corner under track 1, bits 8 and 9 for the rear left corner, bits 10
	 * and 11 for the rear right corner, bits 12 and 13 for the trailing edge,
	 * bits 14 and 15 for the rear left corner under track 1.
	 * 
	 * Each group of two bits defines the defect size (0 = OK, 1 = small defect,
	 * 2 = medium defect, 3 = large defect).
	 */
	private int shapeDetails;

	/**
	 * transportabilityTestDetails Parameter defines the defective position on
	 * the note with bit 0 = tooShort, bit 1 = tooLong, bit2 = badEdges, bits
	 * 4-7 track on which the hole has been detected
	 */
	private int transportabilityTestDetails;

	/**
	 * Enum of descriptions of defect size (0=no defect, 1=small, 2=medium,
	 * 3=large)
	 */
	private enum DefectInfo {
		/**
		 * The ids are the two-bit sizes taken from shapeDetails, so every possible field value 0
		 * to 3 has a constant.
		 */
		NO_DEFECT(0), SMALL_DEFECT(1), MEDIUM_DEFECT(2), LARGE_DEFECT(3);

		private int id;

		/**
		 * DefectInfo Constructor.
		 * 
		 * @param id
		 *            (int) - id of the defect size
		 */
		DefectInfo(int id) {
			this.id = id;
		}

		/**
		 * (getDescription description)<br/>
		 * Returns the description of a DefectInfo Enum according defect size
		 * id.
		 * 
		 * @param id
		 * @return String - description
		 */
		protected static String getDescription(int id) {
			// Turns the constant name into text, e.g. LARGE_DEFECT becomes "large defect".
			return getById(id).toString().toLowerCase().replace('_', ' ');
		}

		/**
		 * (getById description)<br/>
		 * Returns the defect size Enum according given Id, NO_DEFECT if none
		 * matches.
		 * 
		 * @param id
		 *            (int) defect size id
		 * @return DefectInfo (Enum)
		 * 
		 */
		private static DefectInfo getById(int id) {
			// Starting at NO_DEFECT means an id that matches no constant returns NO_DEFECT. The
			// loop stops after the first other match.
			DefectInfo defectInfo = DefectInfo.NO_DEFECT;
			for (int i = 0; defectInfo == DefectInfo.NO_DEFECT
					&& i < DefectInfo.values().length; i++) {
				if (id == DefectInfo.values()[i].id) {
					defectInfo = DefectInfo.values()[i];
				}
			}
			return defectInfo;
		}
	};

	/**
	 * Enum of descriptions of position of defects on the note
	 */
	private enum ShapeDetail {
		/**
		 * Declaration order fixes the order of the lines in getShapeDetailsDescription.
		 */
		FRONT_LEFT_CORNER_DEFECT(
				SHAPE_DETAIL_REGISTER_FRONT_LEFT_CORNER_DEFECT_INFO_MASK,
				SHAPE_DETAIL_REGISTER_FRONT_LEFT_CORNER_DEFECT_INFO_SHIFT,
				"front left corner"), FRONT_RIGHT_CORNER_DEFECT(
				SHAPE_DETAIL_REGISTER_FRONT_RIGHT_CORNER_DEFECT_INFO_MASK,
				SHAPE_DETAIL_REGISTER_FRONT_RIGHT_CORNER_DEFECT_INFO_SHIFT,
				"front right corner"), LEADING_EDGE_DEFECT(
				SHAPE_DETAIL_REGISTER_LEADING_EDGE_DEFECT_INFO_MASK,
				SHAPE_DETAIL_REGISTER_LEADING_EDGE_DEFECT_INFO_SHIFT,
				"leading edge"), FRONT_LEFT_CORNER_UNDER_TRACK_1_DEFECT(
				SHAPE_DETAIL_REGISTER_FRONT_LEFT_CORNER_UNDER_TRACK_1_DEFECT_INFO_MASK,
				SHAPE_DETAIL_REGISTER_FRONT_LEFT_CORNER_UNDER_TRACK_1_DEFECT_INFO_SHIFT,
				"front left corner under track 1"), REAR_LEFT_CORNER_DEFECT(
				SHAPE_DETAIL_REGISTER_REAR_LEFT_CORNER_DEFECT_INFO_MASK,
				SHAPE_DETAIL_REGISTER_REAR_LEFT_CORNER_DEFECT_INFO_SHIFT,
				"rear left corner"), REAR_RIGHT_CORNER_DEFECT(
				SHAPE_DETAIL_REGISTER_REAR_RIGHT_CORNER_DEFECT_INFO_MASK,
				SHAPE_DETAIL_REGISTER_REAR_RIGHT_CORNER_DEFECT_INFO_SHIFT,
				"rear right corner"), TRAILING_EDGE_DEFECT(
				SHAPE_DETAIL_REGISTER_TRAILING_EDGE_DEFECT_INFO_MASK,
				SHAPE_DETAIL_REGISTER_TRAILING_EDGE_DEFECT_INFO_SHIFT,
				"trailing edge"), REAR_LEFT_CORNER_UNDER_TRACK_1_DEFECT(
				SHAPE_DETAIL_REGISTER_REAR_LEFT_CORNER_UNDER_TRACK_1_DEFECT_INFO_MASK,
				SHAPE_DETAIL_REGISTER_REAR_LEFT_CORNER_UNDER_TRACK_1_DEFECT_INFO_SHIFT,
				"rear left corner under track 1");

		private String description;
		private int binaryMask;
		private int shiftRight;

		/**
		 * ShapeDetail Constructor.
		 * 
		 * @param binaryMask
		 *            (int) location mask for given id the note
		 * @param shiftRight
		 *            (int) shift to right
		 * @param description
		 *            (String) description of id
		 */
		ShapeDetail(int binaryMask, int shiftRight, String description) {
			this.binaryMask = binaryMask;
			this.shiftRight = shiftRight;
			this.description = description;
		}

		/**
		 * Returns the location description of defect.
		 * 
		 * @return String - description
		 */
		protected String getDescription() {
			return description;
		}
	}

	/**
	 * ShapeInfoLogEntry Constructor.
	 * 
	 * @param superClassType
	 *            super class type
	 * @param subClassType
	 *            sub class type
	 * @param instanceId
	 *            instance id.
	 * @param logEntryType
	 *            log entry id
	 * @param time
	 *            timestamp
	 * @param functionalState
	 *            state of module
	 * @param errorState
	 *            error state of module
	 * @param stepCount
	 *            count of steps
	 * @param shapeDetails
	 *            shape details
	 * @param transportabilityTestDetails
	 *            transportability test details
	 */
	public ShapeInfoLogEntry(ILogEntryType.LogSuperClassTypeEnum superClassType,
			int subClassType, int instanceId, int logEntryType, int time,
			int functionalState, int errorState, int stepCount,
			int shapeDetails, int transportabilityTestDetails) {
		super(superClassType, subClassType, instanceId, logEntryType, time,
				functionalState, errorState, stepCount);
		this.shapeDetails = shapeDetails;
		this.transportabilityTestDetails = transportabilityTestDetails;
	}

	/**
	 * Returns the string shapeInfo to show this value in test statistics.
	 * 
	 * @return (String) name of memeber variable
	 */
	@Override
	public String getObjectNameValueToShow() {
		return "shapeInfo";
	}

	/**
	 * Returns the shape details of circulated bank note.
	 * 
	 * @return (int) - ShapeDetails Shape details of the circulated bank note
	 */
	@Override
	public int getShapeDetails() {
		return shapeDetails;
	}

	/**
	 * Returns a description of shape details with defect positions for each
	 * side of note.
	 * 
	 * @return String - description of shape details
	 */
	@Override
	public String getShapeDetailsDescription() {
		// Example: shapeDetails 0b0010_0001 (33) yields "small defect at front left corner", a
		// newline, then "medium defect at leading edge (100001)".
		String descr = new String();
		for (ShapeDetail shapeDetail : ShapeDetail.values()) {
			// The masked value is tested before shifting. Zero means no defect at this position,
			// and the shift brings a nonzero field to 1 to 3.
			int defect = shapeDetails & shapeDetail.binaryMask;
			if (defect > 0) {
				defect >>= shapeDetail.shiftRight;
				if (!descr.isEmpty()) {
					descr += "\n";
				}
				descr += DefectInfo.getDescription(defect) + " at "
						+ shapeDetail.getDescription();
			}
		}
		// "OK" is added only when the whole value is 0. Bits above 15 match no mask, so a value
		// with only those set yields just the binary suffix.
		if (shapeDetails == 0) {
			descr += "OK";
		}
		// Note: show int value also to reconstruct actual state.
		descr += " (" + Integer.toBinaryString(shapeDetails) + ")";
		return descr;
	}

	/**
	 * Returns the transportability test details of circulated bank note.
	 * 
	 * @return (int) transport test details
	 */
	@Override
	public int getTransportabilityTestDetails() {
		return transportabilityTestDetails;
	}

	/**
	 * Returns a description of transport test details with defect positions for
	 * each defect of note.
	 * 
	 * @return String - description of transport test details
	 */
	@Override
	public String getTransportabilityTestDetailsDescription() {
		// Example: 0b0011_0001 (49) gives "tooShort holeAtTrack 3 (110001)".
		String descr = new String();
		if ((transportabilityTestDetails
				& TRANSPORTABILITY_TEST_REGISTER_TOO_SHORT_MASK) > 0) {
			descr += "tooShort ";
		}
		if ((transportabilityTestDetails
				& TRANSPORTABILITY_TEST_REGISTER_TOO_LONG_MASK) > 0) {
			descr += "tooLong ";
		}
		if ((transportabilityTestDetails
				& TRANSPORTABILITY_TEST_REGISTER_BAD_EDGES_MASK) > 0) {
			descr += "badEdges ";
		}
		// A track index of 0 cannot be told apart from no hole, so it is never printed.
		int holeTrack = transportabilityTestDetails
				& TRANSPORTABILITY_TEST_REGISTER_TRACK_INDEX_MASK;
		if (holeTrack > 0) {
			holeTrack = holeTrack >> TRANSPORTABILITY_TEST_REGISTER_TRACK_INDEX_SHIFT;
			descr += "holeAtTrack " + holeTrack;
		}
		// Flags end with a trailing space, and "OK" appears only when no bit at all is set,
		// including the unread bit 3.
		if (transportabilityTestDetails == 0) {
			descr += "OK";
		}
		// Note: show int value also to reconstruct actual state.
		descr += " (" + Integer.toBinaryString(transportabilityTestDetails)
				+ ")";
		return descr;
	}

	@Override
	public boolean hasShapeDetails() {
		return true;
	}

	@Override
	public boolean hasTransportabilityTestDetails() {
		return true;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer(super.toString());
		sb.append("\n -shapeDetails: " + getShapeDetailsDescription());
		sb.append("\n -transportabilityTestDetails: "
				+ getTransportabilityTestDetailsDescription());
		return sb.toString();
	}

}
