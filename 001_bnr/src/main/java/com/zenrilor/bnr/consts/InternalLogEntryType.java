/*
 * Numbers the kinds of internal log entry as plain int constants. The values run from 0 to 37 with
 * no gaps and no repeats, so a type can be checked with a range test from 0 to
 * SPINE_INTERFACE_DIVERTER_LOG_ENTRY.
 */
package com.zenrilor.bnr.consts;

public class InternalLogEntryType
{
	/**
	 * Zero is UNKNOWN, so an int field left at its Java default of 0 reads as this type and not as
	 * a real entry kind.
	 */
	public static final int UNKNOWN = 0;
	public static final int BUNDLER_LOG_ENTRY = 1;
	public static final int BUNDLER_DIV_SYSTEM_LOG_ENTRY = 2;
	public static final int CASHBOX_LOG_ENTRY = 3;
	public static final int CURRENT_SECTION_LOG_ENTRY = 4;
	public static final int DETECTOR_LOG_ENTRY = 5;
	public static final int DIVERTER_LOG_ENTRY = 6;
	public static final int HIBOU_LOG_ENTRY = 7;
	public static final int MAIN_DEST_LOG_ENTRY = 8;
	public static final int MOTOR_LOG_ENTRY = 9;
	public static final int PAYOUT_LOG_ENTRY = 10;
	public static final int POSITIONER_LOG_ENTRY = 11;
	public static final int RECYCLER_LOG_ENTRY = 12;
	public static final int SEQUENCE_START_LOG_ENTRY = 13;
	public static final int SPINE_PROXY_LOG_ENTRY = 14;
	public static final int STACKER_LOG_ENTRY = 15;
	public static final int TAPE_POSITION_LOG_ENTRY = 16;
	public static final int TRIGGER_LOG_ENTRY = 17;
	public static final int SEGMENT_EXCEPTION_LOG_ENTRY = 18;
	public static final int APPLICATION_FATAL = 19;
	public static final int APPLICATION_WARNING = 20;
	public static final int APPLICATION_DEBUG = 21;
	public static final int PRESSURE_PLATE_LOG_ENTRY = 22;
	public static final int ANTI_FISHING_FLAP_LOG_ENTRY = 23;
	public static final int INTERRUPT_LOG_ENTRY = 24;
	public static final int INITIAL_AND_FINAL_DEST_LOG_ENTRY = 25;
	public static final int RECOGNITION_LOG_ENTRY = 26;
	public static final int COMMAND_RESULT_LOG_ENTRY = 27;
	public static final int MODULE_INIT_LOG_ENTRY = 28;
	/**
	 * The _EXT variant is 29, not next to RECOGNITION_LOG_ENTRY at 26, so related kinds cannot be
	 * found by adjacent values.
	 */
	public static final int RECOGNITION_LOG_ENTRY_EXT = 29;
	public static final int DEST_SECTION_LOG_ENTRY = 30;
	public static final int SHAPE_INFO_LOG_ENTRY = 31;
	public static final int SYSTEM_STATE_LOG_ENTRY = 32;
	public static final int BARCODE_LOG_ENTRY = 33;
	/**
	 * BARCODE_LOG_ENTRY and its three extension types take the consecutive values 33 to 36.
	 */
	public static final int BARCODE_LOG_ENTRY_EXT1 = 34;
	public static final int BARCODE_LOG_ENTRY_EXT2 = 35;
	public static final int BARCODE_LOG_ENTRY_EXT3 = 36;
	/**
	 * 37 is the highest value, and any larger number matches no constant here.
	 */
	public static final int SPINE_INTERFACE_DIVERTER_LOG_ENTRY = 37;
}
