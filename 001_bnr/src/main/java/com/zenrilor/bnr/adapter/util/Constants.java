/*
 * Holds shared constants for the JNA adapters. They cover array lengths that size native structure
 * fields, maximum item counts for lists, module identifiers and class values, cash unit kind
 * codes, placeholder defaults and text appended to log messages. Structures allocate their arrays
 * from these sizes, as BnrUsbDeviceInfoAdapter does with SIZE_OF_SERIAL_NR, so a changed value
 * changes the memory layout JNA expects.
 */
package com.zenrilor.bnr.adapter.util;

public class Constants {

    public static final String LOG4J_PROPERTIES_FILE = "log4j-bnrCtlJava.properties";
    public static final String UNSERIALIZE_METHOD_NAME = "Unserialize.";
    /**
     * Appended after Helpers.getClassData output in the error logs of the serialize methods.
     */
    public static final String SERIALIZE_METHOD_NAME = "Serialize.";

    public static final int NR_OF_MEI_COUNTERS = 20;
    public static final int DEFAULT_API_ERROR_CODE = -4;
    public static final int REGULATED_SENSOR_CAL_MAX_NR = 13;
    public static final int BCR_SENSOR_CAL_MAX_NR = 2;
    public static final int RECOGNITION_SENSOR_AS_BILL_SENSOR_MAX_NR = 2;
    public static final int NR_OF_COLORS = 6;

    public static final int CURRENT_SETPOINTS_MAX_NR = 7;
    public static final int DUALSPOT_WIDTH = 2;

    public static final int NR_OF_COLORS_AND_HISTORY = 7;
    public static final int NR_OFFSET_ADDER_POINTS = 24;
    public static final int NR_OF_SPOTS = 12;
    public static final int DETAILED_REC_RESULT_SIZE = 1240;

    public static final int MAX_RESERVED_ACCESS_KEY_SIZE = 32; // Reservation Key

    public static final int BUILD_LENGTH = 5;

    public static final int MAX_NR_OF_CASH_TYPE_HISTORY = 61;

    public static final int MAX_NR_CASH_TYPE_RECYCLE_HISTORY_ITEMS = 10;

    public static final int MAX_NR_OF_LOADERS = 4;
    public static final int MAX_NR_OF_POSITIONS = 2;

    /**
     * Helpers.getCStringCurrencyCode allocates this many bytes and zeroes the last one, so a
     * three-letter code fills bytes 0 to 2 and byte 3 terminates it.
     */
    public static final int SIZE_OF_CURRENCY_CODE = 4;
    public static final int SIZE_OF_BILLSET_ID = 16;

    public static final int NBMAXLCU = 83;
    public static final int NBMAXPCU = 10;

    public static final int SIZE_OF_UNIT_ID = 20;
    public static final int SIZE_OF_MODULE_DESCRIPTION = 50;
    public static final int SIZE_OF_MODULE_USER_DATA = 255;
    public static final int MAX_NR_OF_SECONDARY_CASH_TYPES = 14;
    public static final int SIZE_OF_PHYSICAL_NAME = 5;
    public static final int SIZE_OF_SPECIAL_CONFIGURATION = 12;

    public static final int INITIAL_LIST_SIZE = 0;
    public static final int INITIAL_SHORT_VALUE = 0;
    public static final int INITIAL_LONG_VALUE = 0;
    public static final int INITIAL_INT_VALUE = 0;

    public static final int MAX_NR_OF_DENOMINATION_ITEMS = 20;
    public static final int MAX_NR_OF_HISTORY_REPORTS = 50;
    public static final int SIZE_OF_CHANGE_INFO = 21;

    public static final int NR_OF_HIBOU_MODULES = 4;

    public static final int NBMAXMODULES = 16;
    public static final int NBMAXCOMP = 20;
    public static final int NBMAXREQ = 20;
    public static final int MAX_NR_OF_SPINE_SLOTS = 8;
    public static final int MAX_NR_MAINTENANCE_REASONS = 3;
    public static final int MAX_NR_MAINTENANCE_SENSOR_STATUS = 13;
    public static final int MAX_NR_STORED_ERRORS_PER_MODULE = 2;
    /**
     * Sizes both the initial size field and the items array of BnrUsbDeviceInfoListAdapter, so the
     * list structure always reserves 256 device records.
     */
    public static final int MAX_NR_OF_SERIAL_NR = 256;
    /**
     * Width of each serial-number byte array in BnrUsbDeviceInfoAdapter.
     */
    public static final int SIZE_OF_SERIAL_NR = 13;

    public static final int MAX_NR_OF_MODULES = 16;
    public static final int MAX_NR_OF_DENOMINATION = 61;

    public static final int MAX_NR_OF_STATUS_EVENTS = 20;
    public static final int MAX_NR_OF_ALL_LOGS = 650;
    public static final int MAX_NR_OF_APPLICAION_LOGS = 200;
    public static final int MAX_NR_OF_BILL_TRANSPORT_ERROR_REPORTS = 50;
    public static final int MAX_NR_OF_BILL_TRANSPORT_EVENT_REPORTS = 100;
    public static final int MAX_NR_OF_BILL_EVENT_TRANSPORT_LOG_ENTRY = 100;
    public static final int MAX_NR_OF_BILL_ERROR_TRANSPORT_LOG_ENTRY = 400;
    public static final int MAX_NR_OF_FAILURE_REPORTS = 200;
    public static final int MAX_NR_OF_ELEMENTS = 26;
    public static final int NBMAXELEMENTS = 21;

    public static final int MAX_BARCODE_CHARACTERS_LENGTH = 25;

    // Lengths of Host Infos
    public static final int SIZE_OF_HOST_INFO_USER_NAME = 64;
    public static final int SIZE_OF_HOST_INFO_COMPANY_NAME = 64;
    public static final int SIZE_OF_HOST_INFO_COMMENTS = 256;

    public static final int SIZE_OF_HOST_LOCATION = 64;

    public static final int SIZE_OF_HOST_NUMBER = 32;
    public static final int SIZE_OF_HOST_POSITION = 32;
    public static final int SIZE_OF_HOST_TYPE = 32;
    public static final int SIZE_OF_HOST_VERSION = 32;
    public static final int SIZE_OF_HOST_APPLICATION = 128;

    public static final int MAX_NUMBER_OF_BCR_MEASURES = 7200;
    /**
     * Exactly twice MAX_NUMBER_OF_BCR_MEASURES: 7200 × 2 = 14400.
     */
    public static final int MAX_NUMBER_OF_BCR_MEASURES_IN_BYTES = 14400;
    public static final int BILL_GRIDS_SIZE = 20304;
    public static final int AIR_TRANSP_GRID_SIZE = 1128;
    public static final int MAX_NUMBER_OF_MM_MEASURES_IN_BYTES = 42878;

    public static final int LEADING_EDGE_POS = 4;
    public static final int TRAILING_EDGE_POS = 4;

    /**
     * Placeholder values of -1, false and an empty string.
     */
    public static final int DEFAULT_VALIDITY_THRESHOLD = -1;
    public static final int DEFAULT_INT_DUMMY_VALUE = -1;
    public static final boolean DEFAULT_BOOL_DUMMY_VALUE = false;
    public static final String DEFAULT_STRING_DUMMY_VALUE = "";

    /**
     * Each class value has a zero low byte, and the values differ only in bits 8 to 15. For
     * example, MAIN_MODULE_CLASS is 0xE0000, SPINE_CLASS is 0xE0100, CASHBOX_CLASS is 0xE0200, and
     * so on up to BARCODE_READER_CLASS at 0xE0700.
     */
    public static final int BARCODE_READER_CLASS = 919296;
    public static final int BUNDLER_CLASS = 919040;
    public static final int CASHBOX_CLASS = 918016;
    public static final int CASHMODULELOCK_CLASS = 918784;
    public static final int LOADER_CLASS = 918528;
    public static final int MAIN_MODULE_CLASS = 917504;
    public static final int RECYCLER_CLASS = 918272;
    public static final int SPINE_CLASS = 917760;
    /**
     * Clears the low byte of a module id so the id can be compared with a class value.
     * Helpers.isLoaderModuleId takes 918529 (0xE0401) and masks it to 918528 (0xE0400), which
     * equals LOADER_CLASS.
     */
    public static final int MODULE_CLASS_MASK = 16776960; // 0xFFFF00

    // Module identifiers
    public static final int BARCODE_READER_ID = 919296;
    public static final int BUNDLER_ID = 919040;
    public static final int CASHBOX_ID = 918016;
    public static final int CASHMODULELOCK_ID = 918784;
    public static final int MAIN_MODULE_ID = 917504;
    /**
     * Recycler ids run from 0xE0301 to 0xE03FF, so the low byte covers 1 to 255 under
     * RECYCLER_CLASS, and each id masks back to RECYCLER_CLASS.
     */
    public static final int MAX_RECYCLER_ID = 918527;
    public static final int MIN_RECYCLER_ID = 918273;

    /**
     * Loader ids run from 0xE0401 to 0xE04FF, the same 1 to 255 low-byte range under LOADER_CLASS.
     */
    public static final int MAX_LOADER_ID = 918783;
    public static final int MIN_LOADER_ID = 918529;
    public static final int SPINE_ID = 917760;
    /**
     * One below BARCODE_CHARS. Helpers.getCString always appends a zero byte, so a 63-character
     * string yields exactly 64 bytes.
     */
    public static final int MAX_BARCODE_LENGTH = 63;
    public static final int BARCODE_CHARS = 64;

    public static final int DEFAULT_NO_VALUE = -1;

    // Cash Unit Kind
    public static final int JXFS_C_CDR_LCU_DISPENSE = 6016;
    public static final int JXFS_C_CDR_LCU_DEPOSIT = 6017;
    public static final int JXFS_C_CDR_LCU_RECYCLE = 6018;
    public static final int JXFS_C_CDR_LCU_BILL_CASSETTE = 6023;
    public static final int JXFS_C_CDR_LCU_NA = 6019;
    public static final int JXFS_C_CDR_LCU_ESCROW = 6029;

    // Cash Unit Type
    public static final int CLASS_TYPE_MASK = 0x00FF0000;
    public static final int CLASS_TYPE_SHIFT = 16;

    public static final String UNKNOWN_API_ERROR_CODE = "Unknown API error code";
    public static final String UNKNOWN_USB_ERROR_CODE = "Unknown USB error code";
    public static final String UNKNOWN_XFS_ERROR_CODE = "Unknown XFS error code";

    public static final String BUNDLER_NAME = "BU";
    public static final String CASHBOX_NAME = "CB";
    public static final String RECYCLER_NAME = "RE";
    public static final String LOADER_NAME = "LO";
}
