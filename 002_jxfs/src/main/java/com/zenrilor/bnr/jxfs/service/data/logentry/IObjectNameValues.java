/*
 * Holds the object-name strings that an ILogEntry's getObjectName result can be compared against.
 * The values fall into four groups: dotted module and sensor names such as "BT.M1" or "RE3.S1",
 * bare module prefixes, camelCase transport path names, and logger, handler and Hisr names. As
 * interface fields they are implicitly public, static and final, so any implementing class can use
 * them unqualified.
 */
package com.zenrilor.bnr.jxfs.service.data.logentry;

public interface IObjectNameValues {
	public static final String SYSTEM_INITIALIZATION = "systemInitialization";

	public static final String BTM1 = "BT.M1";
	public static final String BUM1 = "BU.M1";
	public static final String BUM2 = "BU.M2";
	public static final String MMM1 = "MM.M1";
	public static final String STM1 = "ST.M1";
	public static final String BIM1 = "BI.M1";
	public static final String BUNDLER_DIV_SYSTEM = "BUDivSys";

	/**
	 * BIS1A and BIS1B extend BID1's string "BI.S1", so a startsWith test on "BI.S1" also matches
	 * both of them; use equals when one exact object is meant.
	 */
	public static final String BIS1A = "BI.S1A";
	public static final String BIS1B = "BI.S1B";
	/**
	 * From here on the constant name and its string can differ: PRD1 holds "PR.S1" and the BID3
	 * constants hold "BI.S3…". Search log data by the string value, not by the Java name.
	 */
	public static final String PRD1 = "PR.S1";
	public static final String BID3A = "BI.S3A";
	public static final String BID3B = "BI.S3B";
	public static final String BID3C = "BI.S3C";
	public static final String BID3D = "BI.S3D";
	public static final String BID4 = "BI.S4";

    public static final String BUD1 = "BU.S1";
    public static final String BTD1 = "BT.S1";
    public static final String BTD2 = "BT.S2";
    public static final String BID1 = "BI.S1";
    public static final String BID3 = "BI.S3";
    /**
     * HID12 and HID34 use the same "RS" prefix as HIBOU and HIBOU_COVER below. Unlike the other
     * sensor names, their strings contain a slash.
     */
    public static final String HID12 = "RS.S1/2";
    public static final String HID34 = "RS.S3/4";
    public static final String BUD3 = "BU.S3";
    public static final String BUD5 = "BU.S5";
    public static final String STD2 = "ST.S2";
    public static final String BTD3 = "BT.S3";
    public static final String BTD4 = "BT.S4";
    public static final String BTD5 = "BT.S5";
    public static final String MMD3 = "MM.S3";
    public static final String MMD4 = "MM.S4";
    public static final String MMD5 = "MM.S5";
    public static final String MMD2 = "MM.S2";
    public static final String MMD6 = "MM.S6";
    /**
     * XCHANNEL holds "BI.S2", which places it in the BI.S numbering between BID1 and BID3 despite
     * its name.
     */
    public static final String XCHANNEL = "BI.S2";

    /**
     * SPINE_COVER further down holds the same "SPCover" string, so a value comparison cannot tell
     * these two constants apart.
     */
    public static final String SPINE_DOOR_DETECTOR = "SPCover";

    /**
     * The spine sensor numbers step by 20 from S12 to S92, which gives five names.
     */
    public static final String SPD12 = "SP.S12";
    public static final String SPD32 = "SP.S32";
    public static final String SPD52 = "SP.S52";
    public static final String SPD72 = "SP.S72";
    public static final String SPD92 = "SP.S92";

	/**
	 * "RE1.S1" is not a prefix of "RE10.S1". However, RECYCLER_1's "RE1" below is a prefix of
	 * every RE10 name, so prefix tests on recycler numbers need the trailing dot.
	 */
	public static final String RE1D1 = "RE1.S1";
	public static final String RE2D1 = "RE2.S1";
	public static final String RE3D1 = "RE3.S1";
	public static final String RE4D1 = "RE4.S1";
	public static final String RE5D1 = "RE5.S1";
	public static final String RE6D1 = "RE6.S1";
	public static final String RE7D1 = "RE7.S1";
	public static final String RE8D1 = "RE8.S1";
	public static final String RE9D1 = "RE9.S1";
	public static final String RE10D1 = "RE10.S1";

	/**
	 * Loader names here use only the odd numbers 1 to 9, while the LO…M1 and LOADER_n groups below
	 * stop at 7.
	 */
	public static final String LO1D1 = "LO1.S1";
	public static final String LO3D1 = "LO3.S1";
	public static final String LO5D1 = "LO5.S1";
	public static final String LO7D1 = "LO7.S1";
	public static final String LO9D1 = "LO9.S1";

    // Spine diverters
    public static final String DIV1 = "SP.Div1";
    public static final String DIV2 = "SP.Div2";
    public static final String DIV3 = "SP.Div3";
    public static final String DIV4 = "SP.Div4";
    public static final String DIV5 = "SP.Div5";
    public static final String DIV6 = "SP.Div6";
    public static final String DIV7 = "SP.Div7";
    public static final String DIV8 = "SP.Div8";
    /**
     * This is the last of nine diverter names. SPINE_INTERFACE_DIVERTER at the end holds
     * "SPInt.Div", which a startsWith("SP.Div") test does not match.
     */
    public static final String DIV9 = "SP.Div9";

    public static final String HIBOU = "RS"; // Hibou reader
	public static final String RE1M1 = "RE1.M1"; // Recyclers
	public static final String RE2M1 = "RE2.M1";
	public static final String RE3M1 = "RE3.M1";
	public static final String RE4M1 = "RE4.M1";
	public static final String RE5M1 = "RE5.M1";
	public static final String RE6M1 = "RE6.M1";
	public static final String RE7M1 = "RE7.M1";
	public static final String RE8M1 = "RE8.M1";
	public static final String RE9M1 = "RE9.M1";
	public static final String RE10M1 = "RE10.M1";
    public static final String LO1M1 = "LO1.M1"; // Loaders
    public static final String LO3M1 = "LO3.M1";
    public static final String LO5M1 = "LO5.M1";
    public static final String LO7M1 = "LO7.M1";
    public static final String POSITIONNER = "POSWheel";

    /**
     * Path names are camelCase strings of a word, the digit 2 and another word, with no dot.
     * PAYOUT_2_HSD holds "loader2Hsd", so its string and constant name differ.
     */
    public static final String BUNDLER_2_HSD = "bundler2Hsd";
    public static final String HSD_2_BUNDLER = "hsd2Bundler";
    public static final String HSD_2_CASHBOX = "hsd2Cashbox";
    public static final String HSD_2_INLET = "hsd2Inlet";
    public static final String HSD_2_OUTLET = "hsd2Outlet";
    public static final String HSD_2_RECYCLER = "hsd2Recycler";
    public static final String INLET_2_HSD = "inlet2Hsd";
    public static final String OUTLET_2_HSD = "outlet2Hsd";
    public static final String RECYCLER_2_HSD = "recycler2Hsd";
    public static final String PAYOUT_2_HSD = "loader2Hsd";
    public static final String HSD_2_SPINE_EXIT = "hsd2SpineExit";
    /**
     * Holds the same string as the description of ISequence.SequenceType.DEFAULT_EMPTYING.
     */
    public static final String DEFAULT_EMPTYING = "defaultEmptying";

    public static final String STACKER = "Stacker";

    /**
     * There are ten tape positions, the same count as the ten names RECYCLER_1 to RECYCLER_10
     * below.
     */
    public static final String TAPE_POSITION1 = "TapePos1";
    public static final String TAPE_POSITION2 = "TapePos2";
    public static final String TAPE_POSITION3 = "TapePos3";
    public static final String TAPE_POSITION4 = "TapePos4";
    public static final String TAPE_POSITION5 = "TapePos5";
    public static final String TAPE_POSITION6 = "TapePos6";
    public static final String TAPE_POSITION7 = "TapePos7";
    public static final String TAPE_POSITION8 = "TapePos8";
    public static final String TAPE_POSITION9 = "TapePos9";
    public static final String TAPE_POSITION10 = "TapePos10";

    /**
     * Each LOADER_n and RECYCLER_n value is the leading part of the dotted names above. For
     * example, RECYCLER_3's "RE3" plus ".M1" gives RE3M1's "RE3.M1".
     */
    public static final String LOCKING_MODULE = "LM";
    public static final String LOADER_1 = "LO1";
    public static final String LOADER_3 = "LO3";
    public static final String LOADER_5 = "LO5";
    public static final String LOADER_7 = "LO7";

    public static final String RECYCLER_1 = "RE1";
    public static final String RECYCLER_2 = "RE2";
    public static final String RECYCLER_3 = "RE3";
    public static final String RECYCLER_4 = "RE4";
    public static final String RECYCLER_5 = "RE5";
    public static final String RECYCLER_6 = "RE6";
    public static final String RECYCLER_7 = "RE7";
    public static final String RECYCLER_8 = "RE8";
    public static final String RECYCLER_9 = "RE9";
    public static final String RECYCLER_10 = "RE10";

    /**
     * Both values end in CU's "_CU". CU, RECYCLER and LOADER hold only fragments, so RECYCLER +
     * "7" equals RECYCLER_7.
     */
    public static final String BUNDLER_CU = "BU_CU";
    public static final String CASHBOX_CU = "CB_CU";

    public static final String CU = "_CU";
	public static final String RECYCLER = "RE";
	public static final String LOADER = "LO";

    public static final String SPINE = "SPINE";

    /**
     * These cover names share a "Cover" suffix after the module prefix, and SPINE_COVER repeats
     * SPINE_DOOR_DETECTOR's value.
     */
    public static final String BILL_INTAKE_COVER = "BICover";
    public static final String HIBOU_COVER = "RSCover";
    public static final String SPINE_COVER = "SPCover";

    /**
     * Pressure plates and anti-fishing flaps are numbered 1, 3, 5 and 7, the same numbers as
     * LOADER_1 to LOADER_7.
     */
    public static final String PRESSURE_PLATE_1 = "PressurePlate1";
	public static final String PRESSURE_PLATE_3 = "PressurePlate3";
	public static final String PRESSURE_PLATE_5 = "PressurePlate5";
	public static final String PRESSURE_PLATE_7 = "PressurePlate7";

    public static final String ANTI_FISHING_FLAP_1 = "AntiFishingFlap1";
	public static final String ANTI_FISHING_FLAP_3 = "AntiFishingFlap3";
	public static final String ANTI_FISHING_FLAP_5 = "AntiFishingFlap5";
	public static final String ANTI_FISHING_FLAP_7 = "AntiFishingFlap7";

    /**
     * Logger, handler and Hisr names contain no dot, unlike the module and sensor names above.
     */
    public static final String FATAL_APPLICATION_LOGGER = "fatalApplicationLogger";
    public static final String WARNING_APPLICATION_LOGGER = "warningApplicationLogger";
    public static final String DEBUG_APPLICATION_LOGGER = "debugApplicationLogger";

    public static final String HARDWARE_LOGGER = "hardwareLogger";
    public static final String MODULE_COM_LOGGER = "moduleComLogger";
    public static final String SEQUENCE_LOGGER = "sequenceLogger";
    public static final String BILL_HANDLING_LOGGER = "billHandlerLogger";
    public static final String SYSTEM_LOGGER = "systemLogger";

    public static final String HARDWARE_HANDLER = "hardwareHandler";
    public static final String SYSTEM_HANDLER = "systemHandler";
    public static final String MODULES_COMM_HANDLER = "modulesCommHandler";
    public static final String BILL_MEASURES_HANDLER = "billMeasuresHandler";
    public static final String RECOGNITION_HANDLER = "recognitionHandler";
    public static final String HOST_COMM_HANDLER = "hostCommHandler";
    public static final String MONITORING_HANDLER = "monitoringHandler";
    public static final String TERMINAL_HANDLER = "terminalHandler";

    public static final String EXCEPTIONS_HISR = "exceptionsHisr";
    public static final String GEMBUS_DATALINK_COMM_HISR = "gembusDatalinkCommHisr";
    public static final String HIBOU_SENSOR_HISR = "hibouSensorHisr";
    public static final String SYSTEM_MONITOR_HISR = "systemMonitorHisr";
    public static final String USB_HISR = "usbHisr";

    public static final String GEMINI_SYSTEM = "geminiSystem";

    public static final String SPINE_INTERFACE_DIVERTER = "SPInt.Div";
}
