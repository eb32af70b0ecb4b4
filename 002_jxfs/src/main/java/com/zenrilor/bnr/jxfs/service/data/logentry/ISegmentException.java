/*
 * Maps integer segment exception codes to named constants, split by the existing comments into
 * insertion, sequence, payout and recycling groups, with a linear getById lookup.
 */
package com.zenrilor.bnr.jxfs.service.data.logentry;

public interface ISegmentException {
	/**
	 * Ids are not contiguous: they run 0 to 37, then 99, 100 to 106 and 150 to 155. So the id is
	 * not the ordinal, and only getById, not values()[id], decodes a code.
	 */
	public enum SegmentExceptionEnum {
		/**
		 * The insertion ids 1 to 9 and 30 are added to ISequence.INSERTION_ERROR_OFFSET to form
		 * rejection codes; for example, INSERTION_ERROR_BILL_HELD_BACK's 1 becomes 101. Changing
		 * these ids changes those codes too.
		 */
		NONE(0),

        // insertion errors
        INSERTION_ERROR_BILL_HELD_BACK(1),
        INSERTION_ERROR_BILL_NOT_INSERTED(2),
        INSERTION_ERROR_BILL_POSITIONING_FAILED(3),
        INSERTION_ERROR_BILL_BAD_SHAPE(4),
        INSERTION_ERROR_BILL_BAD_ROUGH_SHAPE(5),
        INSERTION_ERROR_BILL_TOO_THICK(6),
        INSERTION_ERROR_REMOVED(7),
        INSERTION_ERROR_STRING_DETECTION(8),
        INSERTION_ERROR_INLET_DETECTION(9), // Suspicious event
        // sequence errors
        BUNDLE_REMOVED(10),
        BUNDLE_SPREAD(11),
        BUNDLE_HELD_BACK(12),
        BILL_JAM(13),
        HARDWARE_FAILURE(14),
        INTERRUPTED(15),
        TERMINATED(16),
        SEQUENCE_BILL_STORAGE_ERROR(17),
        SEQUENCE_BILLS_MISSING(18),
        SEQUENCE_NO_BILLS(19),
        SEQUENCE_NOT_DISPENSABLE(20),
        SEQUENCE_TOO_MANY_BILLS(21),
        UNKNOWN(22),
        SEQUENCE_ESCROW_FULL(23),
        SEQUENCE_ESCROW_NOT_EMPTY(24),
        CASH_BOX_FULL(25),
        SEQUENCE_INVALID_COMMAND(26),
        BUNDLER_FULL(27),
        BILL_ERROR(28),
        SEQUENCE_MODULE_STATE_ERROR(29),
        // additional insertion errors
        INSERTION_ERROR_FORCED_IN (30),
        NOT_SUPPORTED (31),
        SHAPE_NOT_OK(32),
        BUNDLE_STAYS_AT_OUTLET(33),
        SEQUENCE_TRANSPORT_BUSY(34),
        INLET_INTRUSION(35),
        OUTLET_INTRUSION(36),
        SYSTEM_ERROR(37),

        SEQUENCE_BILL_IN_TRANSPORT_SYSTEM(99),
        
        // payout errors
		PAYOUT_UNKNOWN(100),
		PAYOUT_BAD_FEED(101),
		PAYOUT_BILL_JAM(102),
		PAYOUT_HARDWARE_FAILURE(103),
		PAYOUT_INTERRUPTED(104),
		PAYOUT_NO_BILL(105),
		PAYOUT_BAD_EXTRACTION(106),
		
		// recycling errors
        RECYCLER_UNKNOWN(150),
        RECYCLER_HARDWARE_FAILURE(151),
        RECYCLER_INTERRUPTED(152),
        RECYCLER_NOT_EMPTY(153),
        RECYCLER_BILL_JAM(154),
        RECYCLER_NO_BILL(155)

		;

		private int id;

		/**
		 * Returns null for any id that falls in a gap, such as 38 or 107, and for ids outside
		 * every range.
		 */
		public static SegmentExceptionEnum getById(int id) {
			SegmentExceptionEnum[] segmentExceptions = SegmentExceptionEnum.values();
			for (SegmentExceptionEnum segmentException : segmentExceptions) {
				if (segmentException.getId() == id) {
					return segmentException;
				}
			};
			return null;
		}
		
		private SegmentExceptionEnum(int id) {
			this.id = id;
		}

		public int getId() {
			return id;
		}
	};
}
