package com.zenrilor.bnr.jxfs.service.data.logentry;

public interface IAcceptanceRecognition {

	/**
	 * AcceptanceReason defines the reason why the bill was accepted by the BNR.
	 */
	public enum AcceptanceReason {
		/**
		 * Indicates that the reason is not known.
		 */
		UNKNOWN,
		/**
		 * Indicates : - that only one bill was presented; - that the bill was
		 * accepted by the BNR.
		 */
		ONE_BILL_ACCEPTED,
		/**
		 * Indicates : - that many bills was presented; - that all bills were
		 * recognized; - that all bills are acceptable.
		 */
		MANY_BILLS_RECOGNIZED,
		/**
		 * Indicates that no bill was denominated.
		 */
		NO_BILL_DENOMINATED,
		/**
		 * Indicates that no bill was validated.
		 */
		NO_BILL_VALIDATED,
		/**
		 * Recognize that too many different uses was sent through the BNR.
		 */
		VERSION_CONFUSION,
		/**
		 * Recognize that too many different ways was sent through the BNR.
		 */
		WAY_CONFUSION,
		/**
		 * Indicates that a Coupon recognized is valid.
		 */
		VALID_COUPON, 
		/**
		 * Indicates that a Coupon recognized isn't valid.
		 */
		INVALID_COUPON;
	}

	/**
	 * RecognitionRejectionCode Defines the rejection codes that can be sent
	 * with the ItemsRecognized event with a new recognized item.
	 */
	public enum RecognitionRejectionCodeEnum {
		/**
		 * No toString override here, so these print as the bare constant name.
		 */
		NONE, CONFUSION, FITNESS_REJECT, FORGERY, UNKNOWN;
	}

	/**
	 * RecognitionResult Defines the recognition results that can be sent with the
	 * ItemsRecognized event with a new recognized item.
	 */
	public enum RecognitionResultEnum {
		NONE, UNKNOWN, FORGERY, SUSPECT, VALID, VALID_UNFIT;

		/**
		 * This prints the name followed by the ordinal, so VALID gives "VALID (4)". Reordering the
		 * constants changes the printed numbers.
		 */
		@Override
		public String toString() {
			String s = new String(name());
			s = s.concat(" (" + ordinal() + ")");
			return s;
		}
	}
}
