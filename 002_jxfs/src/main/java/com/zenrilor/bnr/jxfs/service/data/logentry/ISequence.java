/*
 * Collects three sequence enums. SequenceType pairs each sequence with a description string.
 * SequenceRejectionCode maps integer rejection codes to constants, some of them derived through
 * two offsets from segment exception ids and recognition rejection ordinals. SequenceFailedReason
 * lists failure reasons by name only.
 */
package com.zenrilor.bnr.jxfs.service.data.logentry;

public interface ISequence {
    /**
     * Added to a segment exception id to form an insertion rejection code:
     * INSERTION_ERROR_BILL_TOO_THICK's 6 gives 106, and INSERTION_ERROR_FORCED_IN's 30 gives 130.
     */
    int INSERTION_ERROR_OFFSET = 100;
    /**
     * Added to the ordinal, not an id, of an IAcceptanceRecognition.RecognitionRejectionCodeEnum
     * constant, so reordering that enum's constants changes these rejection codes.
     */
    int RECOGNITION_OFFSET = 200;

    /**
     * The description string is the only data each constant carries. DEFAULT_EMPTYING's string
     * equals IObjectNameValues.DEFAULT_EMPTYING. No lookup from a string back to a constant exists
     * here, so mapping back would mean scanning values().
     */
    enum SequenceType {
        ACCEPT_RETRACT_BILLS("acceptBill"),
        BUNDLE_BILLS("bundleBills"),
        PRESENT_BILLS("presentBills"),
        SECURE_BILLS("secureBills"),
        EMPTY_SPINE_CU_IN_CASHBOX_SEQUENCE("emptySpineCuInCashbox"),
        @Deprecated FLOAT_FROM_PAYOUT_SEQUENCE("floatFromLoader"),
        @Deprecated TEST_PAYOUTS_CONTENT_SEQUENCE("testLoadersContent"),
        PREPARE_ACCEPT_BILLS("prepareAcceptBill"),
        DEFAULT_EMPTYING("defaultEmptying"),
        PARK_SEQUENCE("park"),
        TRANSFER_BILLS_FROM_LOADERS_SEQUENCE("transferBillsFromLoaders"),
        RETRACT_BILLS_AT_OUTLET_SEQUENCE("retractBills"),
        SET_EMP_SEQUENCE("setEmp"),
        EJECT_BILLS_SEQUENCE("ejectBills"),
        INIT_SYSTEM_SEQUENCE("initSystem");

        private String description;

        private SequenceType(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }
    }

	/**
	 * Codes 0 to 6 are literals. The rest are computed when the enum initialises from the other
	 * enums' ids and ordinals, which gives 101 to 109, 130, and 200 plus each recognition ordinal.
	 */
	enum SequenceRejectionCode {
		NONE(0),
		UNKNOWN(1),
		CANCEL_REJECT(2),
		POSITIONING_FAILED(3),
		TRANSPORT_EVENT(4),
		SYSTEM_EVENT(5),
		CONFIGURATION_REJECT(6),
		// insertion error codes. sequence exception enum + offset
		INSERTION_ERROR_HELD_BACK(ISequence.INSERTION_ERROR_OFFSET
				+ ISegmentException.SegmentExceptionEnum.INSERTION_ERROR_BILL_HELD_BACK.getId()),
        INSERTION_ERROR_NOT_INSERTED(ISequence.INSERTION_ERROR_OFFSET
                + ISegmentException.SegmentExceptionEnum.INSERTION_ERROR_BILL_NOT_INSERTED.getId()),
        INSERTION_ERROR_POSITIONING_FAILED(ISequence.INSERTION_ERROR_OFFSET
                + ISegmentException.SegmentExceptionEnum.INSERTION_ERROR_BILL_POSITIONING_FAILED.getId()),
        INSERTION_ERROR_BAD_SHAPE(ISequence.INSERTION_ERROR_OFFSET
                + ISegmentException.SegmentExceptionEnum.INSERTION_ERROR_BILL_BAD_SHAPE.getId()),
        INSERTION_ERROR_BAD_ROUGH_SHAPE(ISequence.INSERTION_ERROR_OFFSET
                + ISegmentException.SegmentExceptionEnum.INSERTION_ERROR_BILL_BAD_ROUGH_SHAPE.getId()),
        INSERTION_ERROR_TOO_THICK(ISequence.INSERTION_ERROR_OFFSET
                + ISegmentException.SegmentExceptionEnum.INSERTION_ERROR_BILL_TOO_THICK.getId()),
        INSERTION_ERROR_REMOVED(ISequence.INSERTION_ERROR_OFFSET
                + ISegmentException.SegmentExceptionEnum.INSERTION_ERROR_REMOVED.getId()),
        INSERTION_ERROR_STRING_DETECTION(ISequence.INSERTION_ERROR_OFFSET
                + ISegmentException.SegmentExceptionEnum.INSERTION_ERROR_STRING_DETECTION.getId()),
        INSERTION_ERROR_SUSPICIOUS_EVENT(ISequence.INSERTION_ERROR_OFFSET
                + ISegmentException.SegmentExceptionEnum.INSERTION_ERROR_INLET_DETECTION.getId()),

        // additional insertion errors
        INSERTION_ERROR_FORCED_IN(INSERTION_ERROR_OFFSET
                + ISegmentException.SegmentExceptionEnum.INSERTION_ERROR_FORCED_IN.getId()),
        // recognition error codes offset + rejection code ordinal
        RECOGNITION_UNKNOWN(ISequence.RECOGNITION_OFFSET +
				IAcceptanceRecognition.RecognitionRejectionCodeEnum.UNKNOWN.ordinal()),
		RECOGNITION_CONFUSION(ISequence.RECOGNITION_OFFSET +
				IAcceptanceRecognition.RecognitionRejectionCodeEnum.CONFUSION.ordinal()),
        RECOGNITION_FITNESS_REJECT(ISequence.RECOGNITION_OFFSET +
				IAcceptanceRecognition.RecognitionRejectionCodeEnum.FITNESS_REJECT.ordinal()),
        RECOGNITION_FORGERY(ISequence.RECOGNITION_OFFSET +
				IAcceptanceRecognition.RecognitionRejectionCodeEnum.FORGERY.ordinal());

		private int id;

		/**
		 * Scans the constants one by one and returns null for an unmatched code such as 7 or 110,
		 * so callers decoding a stored code must handle null.
		 */
		public static SequenceRejectionCode getById(int id) {
			SequenceRejectionCode[] codes = SequenceRejectionCode.values();
			for (SequenceRejectionCode code : codes) {
				if (code.getId() == id) {
					return code;
				}
			};
			return null;
		}

		private SequenceRejectionCode(int id) {
			this.id = id;
		}

		public int getId() {
			return id;
		}
	};

	/**
	 * Unlike the two enums above, it carries no id and has no getById, so its constants are
	 * identified only by name or ordinal.
	 */
	enum SequenceFailedReason {
	    NONE,
	    NOT_SUPPORTED,
	    INVALID_COMMAND,
	    TOO_MANY_BILLS,
	    NO_BILL,
	    NOT_DISPENSABLE,
	    SYSTEM_ERROR,
	    INVALID_PARAM,
	    TERMINATED,
	    HARDWARE_FAILURE,
	    SEQUENCE_ALREADY_RUNNING,
	    BILL_STORAGE_ERROR,
	    BILL_JAM,
	    BILLS_MISSING,
        BUNDLER_FULL,
        CASHBOX_FULL,
        MODULE_STATE_ERROR,
        USER_ERROR
	};
}
