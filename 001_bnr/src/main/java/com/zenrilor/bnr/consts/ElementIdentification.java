/*
 * Defines int class type IDs for device elements and extracts one from an element ID. Each
 * constant is a plain static int, not an enum. Callers compare the result of getElementClassTypeId
 * against these values with ==, and can switch on them because they are compile-time constants.
 * The values run from 0 to 168 with several numbers left out, so an extracted ID may match no
 * constant. Code that maps IDs to names must handle that case rather than assume every byte value
 * is listed.
 */
package com.zenrilor.bnr.consts;

/**
 * Class type IDs, as found in bits 23-16 of an element ID.
 */
public class ElementIdentification
{
	/**
	 * Zero is what getElementClassTypeId returns for any element ID whose bits 23-16 are all
	 * clear, such as 0x00000123.
	 */
	public static final int UNKNOWN = 0;
	/**
	 * Values 1 through 30 follow each other without a gap, so any class type ID in that range has
	 * a constant.
	 */
	public static final int BASIC_MOTOR = 1;
	public static final int BUNDLER_DIV_SYSTEM = 2;
	public static final int DETECTOR = 3;
	public static final int DIVERTER_PROXY = 4;
	public static final int GEM_BUS_PROXY = 5;
	public static final int RECOGNITION_SENSOR = 6;
	public static final int MOTOR_PROXY = 7;
	public static final int POSITIONER = 8;
	public static final int ROUTING = 9;
	public static final int SEGMENT = 10;
	public static final int SEQUENCE = 11;
	public static final int STACKER = 12;
	public static final int TAPEPOSITION_PROXY = 13;
	public static final int MODULE_INTERFACE = 14;
	public static final int COVER = 15;
	public static final int COMPONENT = 16;
	public static final int PRESSURE_PLATE_PROXY = 17;
	public static final int FLAP = 18;
	public static final int DETECTOR_FACTORY = 19;
	public static final int DETECTOR_SUBSCRIPTION_OBSOLETE = 20;
	public static final int DETECTOR_SUBSCRIPTION_LIST = 21;
	public static final int DETECTOR_SUBSCRIPTION_MGR = 22;
	public static final int LOGGER = 23;
	public static final int THREAD = 24;
	public static final int XMLRPC_COMMUNICATOR = 25;
	public static final int SAX_PARSER = 26;
	public static final int XMLRPC_PARSER = 27;
	public static final int MAIN_MODULE = 28;
	public static final int CASH_MODULES_LOCK = 29;
	public static final int MOTOR_FACTORY = 30;
	/**
	 * The sequence skips 31, so an element ID carrying 0x1F in bits 23-16 matches no constant; 32
	 * through 45 then follow without a gap.
	 */
	public static final int GEMINI_SYSTEM = 32;
	public static final int MEMORY_BLOCK = 33;
	public static final int GENERIC_SAVED_DATA = 34;
	public static final int XFS_BNR_STATE = 35;
	public static final int SEQUENCE_LOG_BUILDER = 36;
	public static final int USB_FACTORY = 37;
	public static final int USB_LINE_DRIVER = 38;
	public static final int GEMINI_APPLICATION = 39;
	public static final int CASH_UNIT = 40;
	public static final int HW_DETECTION_SWITCH = 41;
	public static final int FUNCTIONAL_MODULE_TESTER = 42;
	public static final int RECOGNIZER = 43;
	public static final int BILL_TYPE_LIST = 44;
	public static final int BILL_TYPE = 45;
	/**
	 * Values 46 and 47 are not defined, and the numbering resumes here at 48 and runs through 57.
	 */
	public static final int STEP_TRIGGER = 48;
	public static final int STEP_TRIGGER_SUBSCRIPTION = 49;
	public static final int STEP_TRIGGER_SUBSCRIPTION_LIST = 50;
	public static final int STEP_TRIGGER_SUBSCRIPTION_MGR = 51;
	public static final int STEP_TRIGGER_TSK_MSG = 52;
	public static final int STEP_COUNTER_SENSOR = 53;
	public static final int STEP_COUNTER_SENSOR_SUBSCRIPTION_LIST = 54;
	public static final int GAUSSIAN_STATS = 55;
	public static final int MAHALANOBIS = 56;
	public static final int NORM_AVERAGES = 57;
	/**
	 * 58 is not defined between NORM_AVERAGES and ZONE; from 59 the values run without a gap up to
	 * 87.
	 */
	public static final int ZONE = 59;
	public static final int BILL_TYPE_SUB_LIST = 60;
	public static final int TIME_COUNTER = 61;
	public static final int TIME_TRIGGER = 62;
	public static final int TIME_TRIGGER_SUBSCRIPTION = 63;
	public static final int TIME_TRIGGER_SUBSCRIPTION_LIST = 64;
	public static final int TIME_TRIGGER_SUBSCRIPTION_MGR = 65;
	public static final int TIME_TRIGGER_TASK_MSG = 66;
	public static final int CASH_TYPE = 67;
	public static final int CASH_TYPE_DATA = 68;
	public static final int CURRENCY_CODE = 69;
	public static final int SYSTEM_CONFIGURATOR = 70;
	public static final int CHANGE_ALGO = 71;
	public static final int CHANGE_ALGO_DATA = 72;
	public static final int BEST_CHANGE_LIST = 73;
	public static final int LOGICAL_CASH_UNIT_LIST = 74;
	public static final int LOGICAL_CASH_UNIT_SUB_LIST = 75;
	public static final int LOGICAL_CASH_UNIT = 76;
	public static final int MEDIA_DESCRIPTOR = 77;
	public static final int MEDIA_DESCRIPTOR_DATA = 78;
	public static final int MEDIA_DESCRIPTORS = 79;
	public static final int BILL_INFO = 80;
	public static final int MEDIA = 81;
	public static final int MMHARDWARE_MANAGER = 82;
	public static final int BILL_TYPE_DESCRIPTOR_LIST = 83;
	public static final int BILL_TYPE_DESCRIPTORS = 84;
	public static final int PHYSICAL_CASH_UNIT = 85;
	public static final int CASHBOX_STACK_HEIGHT = 86;
	public static final int CASH_UNIT_SPINE_POSITION_LIST = 87;
	/**
	 * 88 is not defined, since CASH_UNIT_SPINE_POSITION_LIST is 87 and this is 89.
	 */
	public static final int SYSTEM_CONFIGURATION_CHECKER = 89;
	public static final int SYSTEM_CONFIGURATION_UPDATER = 90;
	public static final int FLASH_FILE = 91;
	public static final int FLASH_FILE_SYSTEM = 92;
	public static final int STACK_HEIGHT_PATTERN = 93;
	public static final int TRANSPORT_SYSTEM = 94;
	public static final int MODULES_UPDATER = 95;
	public static final int SAVED_DATA_MANAGER = 96;
	
	/**
	 * The constants continue without a gap from 89 through 115.
	 */
	public static final int MODULES_HARDWARE_MGR = 97;
	public static final int SEQUENCE_LOG_SERIALIZER = 98;
	public static final int SECTION = 99;
	public static final int XFS_COMMAND = 100;
	public static final int PIPE = 101;
	public static final int HIBOU_SWITCH = 102;
	public static final int HIBOU_SENSOR = 103;
	public static final int MODULES_HARDWARE_STATE = 104;
	public static final int STEP_COUNTER_PROXY = 105;
	public static final int FLASH_MEMORY = 106;

	public static final int MOTOR = 107;

	public static final int WATCHDOG = 108;

	public static final int MEI_RESERVED = 109;

	public static final int BILL_MEASURES_SEQUENCER = 110;
	public static final int BILL_STATE_DESCRIPTOR = 111;

	public static final int DETECTOR_UPDATER = 112;

	public static final int REPORTER = 113;

	public static final int APPLICATION_LOG_BUILDER = 114;

	public static final int APPLICATION_LOG_SERIALIZER = 115;

	/**
	 * 116 is not defined, so the numbering jumps from APPLICATION_LOG_SERIALIZER at 115 to 117;
	 * from here it runs without a gap to 166.
	 */
	public static final int MOTOR_DRIVER = 117;

	public static final int EXTERNAL_INDICATOR = 118;

	public static final int GEMBUS_COMMUNICATOR = 119;

	public static final int GEMBUS_DATALINK = 120;

	public static final int COMMAND_REGISTERS = 121;

	public static final int DISPENSE_LIST_ORDER = 122;

	public static final int USB_DEVICE_COMMUNICATOR = 123;

	public static final int USB_END_POINT = 124;

	public static final int XFS_CASH_ORDER = 125;

	public static final int BLOCKS_TASK_MSG = 126;

	public static final int MM_HW_STATE = 127;

	/**
	 * From here on the values exceed 127, but they still fit in the 8-bit field.
	 * getElementClassTypeId masks before shifting, so its result stays positive and compares equal
	 * to these constants.
	 */
	public static final int ROUTING_TABLE = 128;

	public static final int XFS_DENOMINATION = 129;

	public static final int CLOCK = 130;

	public static final int GEMBUS_REQUEST = 131;

	public static final int MEMORY_MANAGER = 132;

	public static final int SPINE_HARDWARE_STATE = 133;

	public static final int SYSTEM_LOADER = 134;

	public static final int TIMER = 135;

	public static final int MEMORY_POOL = 136;

	public static final int POWER_SUPPLY = 137;

	public static final int OPTIMUM_CHANGE_LIST = 138;

	public static final int COUPON_INFO = 139;

	public static final int COUPON_DESCRIPTOR = 140;

	public static final int TERMINAL = 141;

	public static final int COUPON_DESCRIPTORS = 142;

	public static final int PHYSICAL_CASH_UNIT_LIST = 143;

	public static final int FPGA_CLASS = 144;

	public static final int PATCHER = 145;

	public static final int BCR_SENSOR = 146;

	public static final int ENABLED_XFS_STATUS_EVENT_LIST = 147;

	public static final int MAINTENANCE_RECOMMENDED_MODULE_LIST = 148;

	public static final int INTERFACE_MEDIATOR = 149;

	public static final int QSPI = 150;

	public static final int EXTERNAL_CONTROLLER = 151;

	public static final int LOG_STRUCTURED_FILE_SYSTEM = 152;

	public static final int SECTOR = 153;

	public static final int CLUSTER = 154;

	public static final int FLASH_OBJECT = 155;

	public static final int LINKED_LIST = 156;

	public static final int DO_PARAMS_MANAGER = 157;

	public static final int DO_COMMAND_INTERPRETER = 158;

	public static final int FILE_SYSTEM_CONVERTER = 159;

	public static final int RECOGNITION_CONST_DATA = 160;

	public static final int XFS_CURRENCY_LIST = 161;

	public static final int RECOGNITION_EVOL_DATA = 162;

	public static final int RECOGNITION_ALGORITHM = 163;

	public static final int MAINTENANCE = 164;

	public static final int TRACK_MASK = 165;

	public static final int SAVED_BILL_CONST_DATA = 166;

	/**
	 * 167 is not defined, and 168 is the highest constant. getElementClassTypeId can still return
	 * values from 169 to 255, and these match no name here.
	 */
	public static final int SPINE_INTERFACE_DIVERTER = 168;
	
	/**
	 * Get class type ID from EDI.
	 * 
	 * @param elementId
	 *            the element ID.
	 * 
	 * @return the class type id of the given element.
	 */
	static public int getElementClassTypeId(int elementId)
	{
		// The mask keeps bits 23-16 and the shift moves them down, giving a value from 0 to 255.
		// For example, 0x002C0105 masks to 0x002C0000 and shifts to 0x2C, which is 44, BILL_TYPE.
		// Masking first also clears bit 31, so a negative element ID such as 0xFF2C0105 still
		// yields 44 and not a sign-extended negative number. Bits above 23 and below 16 never
		// affect the result.
		return ((elementId & 0x00FF0000) >> 16);
	}
}
