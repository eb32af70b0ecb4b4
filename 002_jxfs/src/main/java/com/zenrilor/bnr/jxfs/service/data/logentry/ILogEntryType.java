/*
 * Collects the enumerations that name XFS commands, log categories, log entry kinds, firmware
 * component classes, tasks, interrupts, timers, modules and other codes, all nested in one
 * interface so they can be shared by qualified name. Most of them are plain enums whose ordinals
 * follow declaration order. A set of them also carry a numeric id and a text label for each
 * constant. Static lookups turn a number back into text by indexing values() by position, and fall
 * back to "Unknown" or to a prefix followed by the number when the number is out of range. The
 * lookups read only values() and fields that only the enum constructors set, so they need no call
 * order and hold no other state.
 */
package com.zenrilor.bnr.jxfs.service.data.logentry;

/**
 * @brief Defines the different log entry types.
 * @file ILogEntryType.java
 *
 */
public interface ILogEntryType {

    
    /** @brief XFS commands available within the BNR XFS service module.
     */
    public enum XfsCommandType
    {
        /**
         * Ordinals run from 0 in declaration order, and getNameById maps a number to a constant by
         * that position, so XFS_O_CDR_DENOMINATE is 0 and XFS_O_CDR_DISPENSE is 1. Inserting or
         * reordering constants changes the name returned for every later number, while appending
         * at the end leaves existing numbers unchanged.
         */
        XFS_O_CDR_DENOMINATE,
        XFS_O_CDR_DISPENSE,
        XFS_O_CDR_OPEN_SAFE_DOOR,
        XFS_O_CDR_QUERY_CASH_UNIT,
        XFS_O_CDR_RESET,
        XFS_O_CDR_UPDATE_CASH_UNIT,
        XFS_O_CDR_GET_DATE_TIME,
        XFS_O_CDR_SET_DATE_TIME,
        XFS_O_CDR_CASH_IN_START,
        XFS_O_CDR_CASH_IN,
        XFS_O_CDR_CASH_IN_END,
        XFS_O_CDR_CASH_IN_ROLLBACK,
        XFS_O_CDR_EMPTY,
        XFS_O_CDR_PRESENT,
        XFS_O_CDR_REJECT,
        XFS_O_CDR_RETRACT,
        XFS_O_CDR_QUERY_SIGNATURES,
        XFS_O_CDR_QUERY_DENOMINATIONS,
        XFS_O_CDR_UPDATE_DENOMINATIONS,
        /**
         * First of the BNRXFS_O_ group at ordinal 19, directly after the 19 XFS_O_CDR_ constants
         * at ordinals 0 to 18.
         */
        BNRXFS_O_NO_OPERATION,
        BNRXFS_O_GET_MODULES,
        BNRXFS_O_GET_COMPONENTS,
        BNRXFS_O_MODULE_GET_IDENTIFICATION,
        BNRXFS_O_UPDATE_FIRMWARE,
        BNRXFS_O_GET_BILL_MEASURES,
        BNRXFS_O_MODULE_GET_STATE,
        BNRXFS_O_CANCEL,
        BNRXFS_O_REBOOT,
        BNRXFS_O_ADD_DENOMINATION,
        BNRXFS_O_DELETE_DENOMINATION,
        BNRXFS_O_GET_LOG,
        BNRXFS_O_BNR_GET_STATUS,
        BNRXFS_O_BNR_GET_CAPABILITIES,
        BNRXFS_O_BNR_CALIBRATE_WITH_COUPON,
        BNRXFS_O_MODULE_SET_IDENTIFICATION,
        BNRXFS_O_MODULE_SET_UNIT_ID,
        BNRXFS_O_BNR_GET_BILL_ACCEPTANCE_HISTORY,
        BNRXFS_O_BNR_SET_CAPABILITIES,
        BNRXFS_O_BNR_GET_DEFAULT_BILL_ROUTING,
        BNRXFS_O_BNR_SET_DEFAULT_BILL_ROUTING,
        BNRXFS_O_BNR_SELF_TEST,
        BNRXFS_O_BNR_GET_SYSTEM_STATUS,
        BNRXFS_O_BNR_GET_BILL_DISPENSE_HISTORY,
        BNRXFS_O_BNR_GET_FAILURE_HISTORY,
        BNRXFS_O_BNR_GET_RESTART_HISTORY,
        BNRXFS_O_BNR_GET_USE_HISTORY,
        BNRXFS_O_MODULE_GET_USE_HISTORY,
        BNRXFS_O_MODULE_GET_FAILURE_HISTORY,
        BNRXFS_O_MODULE_GET_RESTART_HISTORY,
        BNRXFS_O_MODULE_GET_BILL_CASSETTE_EXCHANGE_HISTORY,
        BNRXFS_O_MODULE_GET_CAPABILITIES,
        BNRXFS_O_MODULE_SET_CAPABILITIES,
        BNRXFS_O_BNR_GET_FIRST_BILL_TRANSPORT_ERROR_REPORT,
        BNRXFS_O_BNR_GET_FIRST_SIMPLE_FAILURE_REPORT,
        BNRXFS_O_BNR_GET_NEXT_SIMPLE_FAILURE_REPORT,
        BNRXFS_O_BNR_GET_NEXT_BILL_TRANSPORT_ERROR_REPORT,
        BNRXFS_O_BNR_GET_DETAILED_RECOGNITION_RESULT,
        BNRXFS_O_MODULE_GET_REGULATION_VALUES,
        BNRXFS_O_MODULE_PARK,
        BNRXFS_O_BNR_PARK,
        BNRXFS_O_CDR_CONFIGURE_CASH_UNIT,
        BNRXFS_O_MODULE_GET_CASH_TYPE,
        BNRXFS_O_MODULE_SET_CASH_TYPE,
        BNRXFS_O_BNR_GET_FIRST_BILL_TRANSPORT_EVENT_REPORT,
        BNRXFS_O_BNR_GET_NEXT_BILL_TRANSPORT_EVENT_REPORT,
        BNRXFS_O_BNR_GET_SYSTEM_CONFIGURATION,
        BNRXFS_O_BNR_SET_SYSTEM_CONFIGURATION,
        BNRXFS_O_BNR_GET_TRANSACTION_STATUS,
        BNRXFS_O_MODULE_SET_EMP,
        BNRXFS_O_BNR_GET_MEI_COUNTERS,
        BNRXFS_O_BNR_SET_RECOGNITION_RESULT,
        BNRXFS_O_BNR_GET_SPECIAL_CONFIGURATION,
        BNRXFS_O_BNR_SET_SPECIAL_CONFIGURATION,
        BNRXFS_O_BNR_EJECT,
        BNRXFS_O_BNR_CANCEL_WAITING_CASH_TAKEN,
        /**
         * Last constant, ordinal 75 of 76; the semicolon closes the constant list so that the
         * static method below can be declared.
         */
        BNRXFS_O_CDR_AUTOMATIC_BILL_TRANSFER;


        /**
         * Returns the declared identifier of the constant whose ordinal equals id, or "Unknown"
         * when id is negative or not below the constant count; for example 1 gives
         * "XFS_O_CDR_DISPENSE", 19 gives "BNRXFS_O_NO_OPERATION", and 76 or -1 give "Unknown".
         */
        static public String getNameById(int id)
        {
            // Default that is kept when the range check fails, so an out-of-range id yields a
            // string instead of an ArrayIndexOutOfBoundsException.
            String name = "Unknown";

            // values() is static, so calling it through XFS_O_CDR_DENOMINATE gives the full
            // constant array, not something tied to that constant; both bounds are checked before
            // indexing.
            if ( ( 0 <= id ) && ( XFS_O_CDR_DENOMINATE.values().length > id))
            {
                // name() yields the exact declared identifier, so callers get the constant
                // spelling rather than a readable label.
                name = XFS_O_CDR_DENOMINATE.values()[ id ].name();
            }

            return ( name );
        }


    }

    
    /** @brief XFS cash unit type.*/
    public enum  XfsCashUnitType
    {
        /**
         * Ordinals 0 to 4 in declaration order, with XFS_C_CDR_LCU_NOTYPE at 0; no lookup method
         * is declared, so turning a number into a constant is left to callers.
         */
        XFS_C_CDR_LCU_NOTYPE,
        XFS_C_CDR_LCU_REJECT_CASSETTE,
        XFS_C_CDR_LCU_BILL_CASSETTE,
        XFS_C_CDR_LCU_COUPON,
        XFS_C_CDR_LCU_ESCROW
    }

    /** @brief XML RPC communicator type instanciation
     */
    public enum XmlRpcCommunicatorType
    {
        /**
         * The unknown value comes first and holds ordinal 0, followed by XMLRPC_SERVER at 1 and
         * HOST_PROXY at 2.
         */
        UNKNOWN_XMLRPC_COMMUNICATOR,
        XMLRPC_SERVER,
        HOST_PROXY;

    }


    /**
     * Log categories run from UNKNOWN at ordinal 0 to LAST. Because LAST is declared last, its
     * ordinal 7 equals the number of constants before it, so it can serve as a count or loop bound
     * over the other categories.
     */
    public enum LogTypeEnum
    {
        UNKNOWN,

        BILL_HANDLING,

        APPLICATION,

        XCHANNEL_MEASURES,

        MEI_COUNTERS,

        THREAD_INFO,
        
        /**
         * New categories must go before LAST, or LAST's ordinal would no longer equal the count of
         * the entries that precede it.
         */
        GEMBUS_ERROR_COUNTERS,

        LAST
    }

    /** @brief Log entry types */
    public enum LogEntryTypeEnum
    {
        /**
         * LET_UNKNOWN takes ordinal 0 and the rest follow in declaration order; the blank lines
         * only group entries and have no effect on ordinals.
         */
        LET_UNKNOWN, 
        
        LET_BUNDLER_LOG_ENTRY,
        LET_BUNDLER_DIV_SYSTEM_LOG_ENTRY,
        LET_CASHBOX_LOG_ENTRY,
        LET_CURRENT_SECTION_LOG_ENTRY,
        LET_DETECTOR_LOG_ENTRY,
        LET_DIVERTER_LOG_ENTRY,
        LET_HIBOU_LOG_ENTRY,
        LET_MAIN_DEST_LOG_ENTRY,
        LET_MOTOR_LOG_ENTRY,
        LET_PAYOUT_LOG_ENTRY,
        LET_POSITIONNER_LOG_ENTRY,
        LET_RECYCLER_LOG_ENTRY,
        LET_SEQUENCE_START_LOG_ENTRY,
        LET_SPINE_PROXY_LOG_ENTRY,
        LET_STACKER_LOG_ENTRY,
        LET_TAPE_POSITION_LOG_ENTRY,
        LET_STEP_TRIGGER_LOG_ENTRY,
        
        LET_SEGMENT_EXCEPTION_LOG_ENTRY,

        /**
         * The three application severities sit together at ordinals 19 to 21, between the segment
         * exception entry at 18 and the pressure plate entry at 22.
         */
        LET_APPLICATION_FATAL, 
        LET_APPLICATION_WARNING, 
        LET_APPLICATION_DEBUG,
        
        LET_PRESSURE_PLATE_LOG_ENTRY,
        LET_ANTI_FISHING_FLAP_LOG_ENTRY,

        LET_INTERRUPT_LOG_ENTRY,
        LET_INITIAL_AND_FINAL_DEST_LOG_ENTRY,
        LET_RECOGNITION_LOG_ENTRY,
        
        LET_COMMAND_RESULT_LOG_ENTRY,
        LET_MODULE_INIT_LOG_ENTRY,
        LET_RECOGNITION_LOG_ENTRY_EXT,
        
        LET_DEST_SECTION_LOG_ENTRY,
        
        LET_SHAPE_INFO_LOG_ENTRY,
        
        LET_SYSTEM_STATE_LOG_ENTRY,
        
        /**
         * The base barcode entry and its three EXT variants are separate constants with
         * consecutive ordinals 33 to 36.
         */
        LET_BARCODE_LOG_ENTRY,
        LET_BARCODE_LOG_ENTRY_EXT1,
        LET_BARCODE_LOG_ENTRY_EXT2,
        LET_BARCODE_LOG_ENTRY_EXT3,
        /**
         * Last constant, at ordinal 37, giving 38 constants in all.
         */
        LET_SPINE_INTERFACE_DIVERTER_LOG_ENTRY
    }


    /** @brief Log message super types.*/
    public enum LogSuperClassTypeEnum 
    {
        /**
         * UNKNOWN at ordinal 0, then component classes in declaration order; because the list is
         * long, any insertion shifts the ordinal of every constant below it.
         */
        UNKNOWN, 
        
        BASIC_MOTOR, 
        BUNDLER_DIV_SYSTEM, 
        DETECTOR, 
        DIVERTER_PROXY, 
        GEMBUS_PROXY, 
        HIBOU, 
        MOTOR_PROXY, 
        POSITIONNER, 
        ROUTING, 
        SEGMENT, 
        SEQUENCE, 
        STACKER, 
        TAPE_POSITION_PROXY, 
        MODULE_INTERFACE,
        COVER,
        COMPONENT,
        PRESSURE_PLATE_PROXY,
        FLAP,        
        DETECTOR_FACTORY,         
        DETECTOR_SUBSCRIPTION_OBSOLETE, 
        DETECTOR_SUBSCRIPTION_LIST,
        DETECTOR_SUBSCRIPTION_MGR,        
        LOGGER,         
        THREAD, 
        XMLRPC_COMMUNICATOR,
        SAX_PARSER,
        XMLRPC_PARSER, 
        MAIN_MODULE,
        CASH_MODULES_LOCK,
        MOTOR_FACTORY,
        SYSTEM_MONITOR,
        GEMINI_SYSTEM,
        MEMORY_BLOCK,
        SAVED_DATA,
        XFS_BNR_STATE,
        SEQUENCE_LOG_BUILDER,
        USB_FACTORY,
        USB_LINE_DRIVER,
        GEMINI_APPLICATION,
        CASH_UNIT,
        HW_DETECTION_SWITCH,
        FUNCTIONAL_MODULE_TESTER,
        RECOGNIZER,
        BILL_TYPE_LIST,
        BILL_TYPE,
        SIZE_DENO_TEST,
        BNA_DENO_TEST,
        STEP_TRIGGER,
        STEP_TRIGGER_SUBSCRIPTION,
        STEP_TRIGGER_SUBSCRIPTION_LIST,
        STEP_TRIGGER_SUBSCRIPTION_MGR,
        STEP_TRIGGER_TSK_MSG,
        STEP_COUNTER_SENSOR,
        STEP_COUNTER_SENSOR_SUBSCRIPTION_LIST,
        GAUSSIAN_STATS,
        MAHALANOBIS,
        NORM_AVERAGES,
        VALIDATION_TEST,
        ZONE,
        BILL_TYPE_SUB_LIST,
        TIME_COUNTER,
        TIME_TRIGGER,
        TIME_TRIGGER_SUBSCRIPTION,
        TIME_TRIGGER_SUBSCRIPTION_LIST,
        TIME_TRIGGER_SUBSCRIPTION_MGR,
        TIME_TRIGGER_TASK_MSG,
        CASH_TYPE,
        CASH_TYPE_DATA,
        CURRENCY_CODE,
        SYSTEM_CONFIGURATOR,
        CHANGE_ALGO,
        CHANGE_ALGO_DATA,
        BEST_CHANGE_LIST,
        LOGICAL_CASH_UNIT_LIST,
        LOGICAL_CASH_UNIT_SUB_LIST,
        LOGICAL_CASH_UNIT,
        MEDIA_DESCRIPTOR,
        MEDIA_DESCRIPTOR_DATA,
        MEDIA_DESCRIPTORS,
        BILL_INFO,
        MEDIA,
        MMHARDWARE_MANAGER,
        BILL_TYPE_DESCRIPTOR_LIST,
        BILL_TYPE_DESCRIPTORS,
        PHYSICAL_CASH_UNIT,
        CASHBOX_STACK_HEIGHT,
        CASH_UNIT_SPINE_POSITION_LIST,
        @Deprecated
        BASIC_FLAP, 
        SYSTEM_CONFIGURATION_CHECKER,
        SYSTEM_CONFIGURATION_UPDATER,
        FLASH_FILE,
        FLASH_FILE_SYSTEM,
        STACK_HEIGHT_PATTERN,
        TRANSPORT_SYSTEM,
        MODULES_UPDATER,
        SAVED_DATA_MANAGER,
        MODULES_HARDWARE_MGR,
        SEQUENCE_LOG_SERIALIZER,
        SECTION,
        XFS_COMMAND,
        PIPE,
        HIBOU_SWITCH,
        HIBOU_SENSOR,
        MODULES_HARDWARE_STATE,
        STEP_COUNTER_PROXY,
        FLASH_MEMORY,
        MOTOR, 
        WATCHDOG,
        MEI_RESERVED,
        BILL_MEASURES_SEQUENCER,
        BILL_STATE_DESCRIPTOR,
        DETECTOR_UPDATER,
        REPORTER,
        APPLICATION_LOG_BUILDER,
        APPLICATION_LOG_SERIALIZER,        
        /**
         * Treated like BASIC_FLAP: flagged for warnings but kept in place so that later ordinals
         * do not shift.
         */
        @Deprecated
        OUTLET_FLAP,
        MOTOR_DRIVER,
        EXTERNAL_INDICATOR,
        GEMBUS_COMMUNICATOR,
        GEMBUS_DATALINK,
        COMMAND_REGISTERS,
        DISPENSE_LIST_ORDER,
        USB_DEVICE_COMMUNICATOR,
        USB_END_POINT,
        XFS_CASH_ORDER,
        BLOCKS_TASK_MSG,
        MM_HW_STATE,
        ROUTING_TABLE,
        XFS_DENOMINATION,
        CLOCK,
        GEMBUS_REQUEST,
        MEMORY_MANAGER,
        SPINE_HARDWARE_STATE,
        SYSTEM_LOADER,
        TIMER,
        MEMORY_POOL,
        POWER_SUPPLY,
        OPTIMUM_CHANGE_LIST,
        COUPON_INFO,
        COUPON_DESCRIPTOR,
        TERMINAL,
        COUPON_DESCRIPTORS,
        PHYSICAL_CASH_UNIT_LIST,
        FPGA_CLASS,
        PATCHER,
        BCR_SENSOR,
        ENABLED_XFS_STATUS_EVENT_LIST, 
        MAINTENANCE_RECOMMENDED_MODULE_LIST,
        INTERFACE_MEDIATOR, 
        QSPI,
        EXTERNAL_CONTROLLER,                
        LOG_STRUCTURED_FILE_SYSTEM,
        SECTOR,
        CLUSTER,
        FLASH_OBJECT,
        LINKED_LIST,
        DO_PARAMS_MANAGER,
        DO_COMMAND_INTERPRETER,
        FILE_SYSTEM_CONVERTER,
        RECOGNITION_CONST_DATA,
        XFS_CURRENCY_LIST,
        RECOGNITION_EVOL_DATA, 
        RECOGNITION_ALGORITHM,
        MAINTENANCE,
        TRACK_MASK,
        SAVED_BILL_CONST_DATA,
        INTERRUPT_MANAGER,        
        SPINE_INTERFACE_DIVERTER,
        FIRMWARE_STATUS,
        /**
         * Final constant of the list; since this enum has no body, no semicolon is needed after
         * it.
         */
        BILL_CONST_DATA
    }

    /** @brief Task Id types.*/
    public enum TaskId
    {
        /**
         * UNKNOWN_TASK at ordinal 0 and IDLE_TASK last at ordinal 12, 13 constants in all.
         */
        UNKNOWN_TASK, 
        HARDWARE_TASK, 
        SYSTEM_TASK, 
        MODULES_COMM_TASK, 
        BILL_MEASURES_TASK, 
        RECOGNITION_TASK, 
        APPLICATION_TASK,
        MONITORING_TASK,
        TERMINAL_TASK,
        GEM_TEST_TASK,
        HIBOU_TASK,
        HIBOU_TEST_TASK,
        IDLE_TASK
    }

    /** @brief Thread types: the sub-type of a THREAD object (1 task, 2 HISR).*/
    public enum ThreadType
    {
        /**
         * The ordinals match the sub-type codes in the Javadoc: TT_UNKNOWN is 0, TT_TASK is 1 and
         * TT_HISR is 2, so ordinal() of a constant equals its code.
         */
        TT_UNKNOWN,
        TT_TASK,
        TT_HISR
    }

    /** @brief HISR Id types.*/
    public enum HisrId
    {
        /**
         * UNKNOWN_HISR at ordinal 0; the six interrupt sources after it take ordinals 1 to 6.
         */
        UNKNOWN_HISR, 
        GEMBUS_DATALINK_COMM_HISR, 
        HIBOU_SENSOR_HISR, 
        SYSTEM_MONITOR_HISR, 
        USB_HISR, 
        CLOCK_HISR, 
        EXCEPTIONS_HISR
    }

    /** @brief Segment types.
     *  <p>These idenitfy the different standard bill transportation segments.*/
    public enum SegmentSubType 
    {
        /**
         * Unlike most enums here there is no unknown entry, so ordinal 0 is a real segment,
         * SEGT_BUNDLER_2_HIBOU_SPINE_DIV, and the 11 segments take ordinals 0 to 10.
         */
        SEGT_BUNDLER_2_HIBOU_SPINE_DIV,
        SEGT_HIBOU_SPINE_DIV_2_BUNDLER,
        SEGT_HIBOU_SPINE_DIV_2_CASHBOX,
        SEGT_HIBOU_SPINE_DIV_2_INLET,
        SEGT_HIBOU_SPINE_DIV_2_OUTLET,
        SEGT_HIBOU_SPINE_DIV_2_RECYCLER,
        SEGT_INLET_2_HIBOU_SPINE_DIV,
        SEGT_OUTLET_2_HIBOU_SPINE_DIV,
        SEGT_RECYCLER_2_HIBOU_SPINE_DIV,
        SEGT_PAYOUT_2_HIBOU_SPINE_DIV,
        SEGT_HIBOU_SPINE_DIV_2_SPINE_EXIT

    }

    /** @brief Detector sub-types.*/
    public enum DetectorSubType
    {
        /**
         * No unknown entry either; ordinals 0 to 6 all name detector kinds.
         */
        DT_AUTO_REGULATED_DETECTOR,
        DT_REGULATED_DETECTOR,
        DT_COMPOSITE_DETECTOR,
        DT_HIBOU_DETECTTOR,
        DT_ONOFF_DETECTOR,
        DT_XCHANNEL_DETECTOR,
        DT_DETECTOR_PROXY
    }

    /** @brief Motor sub-types.*/
    public enum BasicMotorSubType 
    {
        /**
         * BMT_MOTOR_UNKKNOWN holds ordinal 0, with the speed-adjusted and distance-controlled
         * kinds at 1 and 2.
         */
        BMT_MOTOR_UNKKNOWN,
        BMT_MOTOR_SPEED_ADJUSTED,
        BMT_MOTOR_DISTANCE_CONTROLLED
    }

    /** @brief GemBus proxy sub-types.*/
    public enum GemBusSubType 
    {
        /**
         * GBPT_UNKNOWN at ordinal 0; the six proxy kinds take 1 to 6 in declaration order.
         */
        GBPT_UNKNOWN,
        GBPT_LOCKING_MODULE_PROXY,
        GBPT_PAYOUT_PROXY,
        GBPT_RECYCLER_PROXY,
        GBPT_SMART_CB_PROXY,
        GBPT_SPINE_PROXY,
        GBPT_BARCODE_READER_PROXY
    }

    /** @brief Sequence types.*/
    public enum SequenceSubType
    {
        /**
         * No unknown value: the first sequence has ordinal 0 and SETY_SET_EMP_SEQUENCE is last at
         * 12, 13 constants in all.
         */
        SETY_ACCEPT_RETRACT_BILL_AT_INLET_SEQUENCE,
        SETY_BUNDLE_BILLS_SEQUENCE,
        SETY_PRESENT_BILLS_SEQUENCE,
        SETY_SECURE_BILLS_SEQUENCE,
        SETY_EMPTY_SPINE_CU_IN_CASHBOX_SEQUENCE,
        SETY_FLOAT_FROM_PAYOUT_SEQUENCE,
        SETY_TEST_PAYOUTS_CONTENT_SEQUENCE,
        SETY_PREPARE_ACCEPT_BILL_SEQUENCE,
        SETY_DEFAULT_EMPTYING,
        SETY_PARK_SEQUENCE,
        SETY_TRANSFER_BILLS_FROM_LOADERS_SEQUENCE,
        SETY_RETRACT_BILLS_AT_OUTLET_SEQUENCE,
        SETY_SET_EMP_SEQUENCE
    }

    /** @brief Motor driver types.*/
    public enum MotorDriverType
    {
        /**
         * Each declared id equals the constant's ordinal, 0 to 5. getDescriptionById depends on
         * this, because it indexes values() by position rather than searching the id field, so a
         * new constant must be appended with the next id.
         */
        MDT_UNKNOWN(0, "motorDriver"),
        MDT_ON_OFF(1, "onOffMotorDriver"),
        MDT_SMALL_DC(2, "smallDcMotorDriver"),
        MDT_BRUSHLESS(3, "brushlessMotorDriver"),
        MDT_BIG_DC(4, "bigDcMotorDriver"),
        MDT_VARIABLE_TORQUE(5, "variableTorqueMotorDriver");

        /**
         * Numeric code passed to the constructor and returned by getId; only the constructor
         * assigns it.
         */
        private int id;
        /**
         * Lower camel case label returned by getDescription and by the lookup.
         */
        private String description;
        
        /**
         * Enum constructors are implicitly private, so the six constants above are the only
         * instances and each keeps the id and label given here.
         */
        MotorDriverType(int id, String description) {
            this.id = id;
            this.description = description;
        }
        
        /**
         * Returns the declared id, which for every constant of this enum equals ordinal().
         */
        public int getId() {
            return id;
        }

        public String getDescription() {
            return description;
        }
        
        /**
         * Returns the label of the constant at position id, or "motorDriverType" followed by the
         * number when id is outside 0 to 5; for example 3 gives "brushlessMotorDriver" and 9 gives
         * "motorDriverType9".
         */
        static public String getDescriptionById(int id)
        {
            // Placeholder that one of the two branches below always overwrites.
            String descr = "";
            
            // values() lists the constants in declaration order, the same order in which their ids
            // were assigned.
            MotorDriverType values[] = values();
            if((id>=0) && (id<values.length)){
                descr = (values[id]).getDescription();
            }else{
                //default name:
                descr = "motorDriverType"+id;
            }            
            
            return ( descr );
        }

    }    
    
    /** @brief Pipe's types.*/
    public enum PipeId
    {
        /**
         * Ids 0 to 12 equal the ordinals, with PID_UNKNOWN first so that 0 maps to the generic
         * label "pipe".
         */
        PID_UNKNOWN(0, "pipe"),
        PID_HARDWARE_PIPE(1, "hardwarePipe"),
        PID_HIBOU_HISR_PIPE(2, "hibouHisrPipe"),
        PID_SYSTEM_PIPE(3, "systemPipe"),
        PID_MODULES_COMM_PIPE(4, "moduleComPipe"),
        PID_BILL_MEASURES_PIPE(5, "billMeasuresPipe"),
        PID_RECOGNITION_PIPE(6, "recognitionPipe"),
        PID_APPLICATION_PIPE(7, "applicationPipe"),
        PID_MONITORING_PIPE(8, "monitoringPipe"),
        PID_TERMINAL_PIPE(9, "terminalPipe"),
        PID_GEM_TEST_PIPE(10, "gemTestPipe"),
        PID_HIBOU_PIPE(11, "hibouPipe"),
        PID_HIBOU_TEST_PIPE(12, "hibouTestPipe");

        /**
         * Numeric code, set only by the constructor and equal to the ordinal for every pipe.
         */
        private int id;
        private String description;

        PipeId(int id, String description) {
            this.id = id;
            this.description = description;
        }

        public int getId() {
            return id;
        }

        public String getDescription() {
            return description;
        }

        /**
         * Same position-based lookup as the other labelled enums: 4 gives "moduleComPipe", while
         * 13 or -2 fall back to "pipe13" or "pipe-2".
         */
        static public String getDescriptionById(int id)
        {
            String descr = "";

            PipeId values[] = values();
            if((id>=0) && (id<values.length)){
                descr = (values[id]).getDescription();
            }else{
                //default name:
                descr = "pipe"+id;
            }

            return ( descr );
        }
        
    }

    /** @brief Timer's types. */
    public enum TimerId
    {
        /**
         * Ids 0 to 37 equal the ordinals, including the obsolete entry at 6, which has to stay so
         * that every later timer keeps its position.
         */
        TMID_UNKNOWN(0, "timer"),
        TMID_EXTERNAL_INDICATOR(1, "externalIndicatorTimer"),
        TMID_HIBOU(2, "hibouTimer"),
        TMID_ARBS_TEST_TIMEOUT(3, "arbsTestTimeout"),
        TMID_ARBS_MOVE_BU_DIV_SYS_TIMEOUT(4, "arbsMoveBuDivSysTimeout"),
        TMID_PBS_MOVE_BU_DIV_SYS_TIMEOUT(5, "pbsMoveBuDivSysTimeout"),
        /**
         * Named obsolete but still declared; removing it would make ids 7 to 37 disagree with the
         * ordinals, and getDescriptionById would then return the next timer's label.
         */
        TMID_MAIN_MODULE_DETECTORS_AT_INLET_TIMEOUT_OBSOLETE(6, "mmDetectorsAtInletTimeout"),
        TMID_WATCHDOG(7, "watchdogTimer"),
        TMID_INIT_SYSTEM_READINESS_TIMEOUT(8, "initSystemReadinessTimeout"),
        TMID_GS_INTEGRITY_TEST_TIMEOUT(9, "gsIntegrityTestTimeout"),
        TMID_GS_24V_TIMEOUT(10, "gs24vTimeout"),
        TMID_INIT_SYSTEM_SWITCH_24V_ON_TIMEOUT(11, "initSystemSwitch24vOnTimeout"),
        TMID_HSD2INLET_BID3_UNCOVERED_TIMEOUT(12, "hsd2InletBis3UncoveredTimeout"),
        TMID_HSD2INLET_BIM1_RUNNING_TIMEOUT(13, "hsd2InletBim1RunningTimeout"),
        TMID_HSD2INLET_MMM1_START_TIMEOUT(14, "hsd2InletMmm1StartTimeout"),
        TMID_HSD2OUTLET_OUTLET_FLAP_CLOSE_TIMEOUT(15, "hsd2OutletOutletFlapCloseTimeout"),
        TMID_HSD2OUTLET_BT_S2_UNCOVERED_TIMEOUT(16, "hsd2OutletBts2UncoveredTimeout"),
        TMID_HSD2RECYCLER_MMM1_START_TIMEOUT(17, "hsd2RecyclerMmm1StartTimeout"),
        TMID_RECYCLER2HSD_MMM1_START_TIMEOUT(18, "recycler2HsdMmm1StartTimeout"),
        TMID_INLET2HSD_BIS1_UNCOVERED_TIMEOUT(19, "inlet2HsdBis1UncoveredTimeout"),
        TMID_INLET2HSD_BID2_COVERED_TIMEOUT(20, "inlet2hsdBis2CoveredTimeout"),
        TMID_INLET2HSD_BID4_COVERED_TIMEOUT(21, "inlet2hsdBis4CoveredTimeout"),
        TMID_INLET2HSD_PRD1_COVERED_TIMEOUT(22, "inlet2hsdPrs1CoveredTimeout"),
        TMID_INLET2HSD_MMM1_START_TIMEOUT(23, "inlet2hsdMmm1StartTimeout"),
        TMID_OUTLET2HSD_OUTLET_FLAP_CLOSED_TIMEOUT(24, "outlet2HsdOutletFlapClosedTimeout"),
        TMID_TERMINAL_TRANSMIT_TIMEOUT(25, "terminalTransmitTimeout"),
        TMID_METHOD_RESPONSE_TIMEOUT(26, "methodResponseTimeout"),
        TMID_SET_EMP_CHECK_MOTOR_TIMEOUT(27, "setEmpCheckMotorTimeout"),
        TMID_ARBS_XCHANNEL_STOP_DETECTION_TIMEOUT(28, "arbsXChannelStopDetectionTimeout"),
        TMID_CASH_IN_ROLLBACK_ENABLE_CANCEL_TIMEOUT(29, "cashInRollbackEnableCancelTimeout"),
        TMID_DISPENSE_ENABLE_CANCEL_TIMEOUT(30, "dispenseEnableCancelTimeout"),
        TMID_PRESENT_ENABLE_CANCEL_TIMEOUT(31, "presentEnableCancelTimeout"),
        TMID_SEQUENCE_ROUTE_TIMEOUT(32, "sequenceRouteTimeout"),
        TMID_BARCODE_READER_PROXY_GET_EVENT_TIMEOUT(33, "brProxyGetEventTimeout"),
        TMID_INTERFACE_MEDIATOR_TIMEOUT(34, "interfaceMediatorTimeout"),
        TMID_GS_PREVENTIVE_FS_DEFRAG_TIMEOUT(35, "fileSystemDefragTimeout"),
        TMID_OUTLET2HSD_MMM1_START_TIMEOUT(36, "outlet2hsdMmm1StartTimeout"),
        TMID_BUNDLER2HSD_MMM1_START_TIMEOUT(37, "bundler2hsdMmm1StartTimeout");


        /**
         * Numeric code; getId returns it, but the lookup below uses the position in values()
         * instead.
         */
        private int id;
        private String description;
        
        TimerId(int id, String description) {
            this.id = id;
            this.description = description;
        }
        
        public int getId() {
            return id;
        }

        public String getDescription() {
            return description;
        }
        
        /**
         * Example: 26 returns "methodResponseTimeout", and 38, the first number past the last
         * constant, returns "timer38".
         */
        static public String getDescriptionById(int id)
        {
            String descr = "";
            
            TimerId values[] = values();
            if((id>=0) && (id<values.length)){
                descr = (values[id]).getDescription();
            }else{
                //default name:
                descr = "timer"+id;
            }            
            
            return ( descr );
        }

        
    }
    
    /** @brief Logger's classes.*/
    public enum ClassDataType
    {
        /**
         * No unknown entry: CDT_CONFIG is ordinal 0 and CDT_HISTORY_REPORT is last at 10, 11
         * constants in all.
         */
        CDT_CONFIG, 
        CDT_SYSTEM, 
        CDT_SYSTEM_2, 
        CDT_PARAM, 
        CDT_BILL_CONST, 
        CDT_BILL_EVOL, 
        CDT_MEI_CONFIG,
        CDT_SIMPLE_FAILURE_REPORT,
        CDT_BILL_TRANSPORT_ERROR_REPORT, 
        CDT_BILL_TRANSPORT_EVENT_REPORT,
        CDT_HISTORY_REPORT
    }
    
    /** @brief CashModule Type instanciation.*/
    public enum ModuleType 
    {
         /**
          * Ids 0 to 7 equal the ordinals. MT_PAYOUT's label is "loaderModule", so labels cannot be
          * derived from constant names.
          */
         MT_MAIN_MODULE(0, "mainModule"),
         MT_SPINE(1, "spineModule"),
         MT_CASHBOX(2, "cashboxModule"),
         MT_RECYCLER(3, "recyclerModule"),
         MT_PAYOUT(4, "loaderModule"),
         MT_INTERLOCK_SYSTEM(5, "interlockSystemModule"),
         MT_BUNDLER(6, "bundlerModule"),
         MT_BARCODE_READER(7, "barcodeReaderModule");

         private int id;
         private String description;
         
         ModuleType(int id, String description) {
            this.id = id;
            this.description = description;
         }
         
         public int getId() {
            return id;
         }

         public String getDescription() {
            return description;
         }
        
        /**
         * Example: 2 gives "cashboxModule" and 8 gives "moduleType8".
         */
        static public String getDescriptionById(int id)
        {
            String descr = "";
            
            ModuleType values[] = values();
            if((id>=0) && (id<values.length)){
                descr = (values[id]).getDescription();
            }else{
                //default name:
                descr = "moduleType"+id;
            }            
            
            return ( descr );
        }

         
         
    }
    
    /** @brief Media Type instanciation.*/
    public enum MediaType
    {
        /**
         * UNKNOWN has id 0 and the generic label "media", which is also the fallback prefix, so 0
         * yields "media" and 5 yields "media5".
         */
        UNKNOWN(0, "media"),
        BILL(1, "bill"),
        BUNDLE(2, "bundle");

         private int id;
         private String description;

         MediaType(int id, String description) {
            this.id = id;
            this.description = description;
         }

         public int getId() {
            return id;
         }

         public String getDescription() {
            return description;
         }

        /**
         * Indexes values() by id; ids 0 to 2 match the ordinals, so for example 2 returns
         * "bundle".
         */
        static public String getDescriptionById(int id)
        {
            String descr = "";

            MediaType values[] = values();
            if((id>=0) && (id<values.length)){
                descr = (values[id]).getDescription();
            }else{
                //default name:
                descr = "media"+id;
            }

            return ( descr );
        }

    }
    
    /** @brief Power supply's type instanciation.*/
    public enum PowerSupplyType 
    {

        /**
         * Only two constants, with ids 0 and 1; there is no unknown entry, so any other number
         * uses the fallback.
         */
        MAIN_POWER_SUPPLY(0, "mainPowerSupply"),
        ANALOG_CHAIN_POWER_SUPPLY(1, "analogChainPowerSupply");

         private int id;
         private String description;
         
         PowerSupplyType(int id, String description) {
            this.id = id;
            this.description = description;
         }

         public int getId() {
            return id;
         }

         public String getDescription() {
            return description;
         }
        
        /**
         * For example 1 gives "analogChainPowerSupply", and 2 gives "powerSupply2".
         */
        static public String getDescriptionById(int id)
        {
            String descr = "";
            
            PowerSupplyType values[] = values();
            if((id>=0) && (id<values.length)){
                descr = (values[id]).getDescription();
            }else{
                //default name:
                descr = "powerSupply"+id;
            }            
            
            return ( descr );
        }

    }
    
    /** @brief Flap's Type instanciation.*/
    public enum FlapType 
    {
        /**
         * No unknown entry, so id 0 is the antifishing flap proxy and only 0 and 1 map to labels.
         */
        FT_ANTIFISHING_FLAP_PROXY(0, "antifishingFlapProxy"), 
        FT_OUTLET_FLAP(1, "outletFlap");

         private int id;
         private String description;
         
         FlapType(int id, String description) {
            this.id = id;
            this.description = description;
         }
         
         public int getId() {
            return id;
         }

         public String getDescription() {
            return description;
         }
        
        /**
         * Example: 1 gives "outletFlap", and -1 gives "flapType-1" because the negative check runs
         * before indexing.
         */
        static public String getDescriptionById(int id)
        {
            String descr = "";
            
            FlapType values[] = values();
            if((id>=0) && (id<values.length)){
                descr = (values[id]).getDescription();
            }else{
                //default name:
                descr = "flapType"+id;
            }            
            
            return ( descr );
        }

    }
    
    /** @brief Reporter's Type instanciation.*/
    public enum ReporterType 
    {
        /**
         * These labels are upper case with underscores, unlike the camel case labels of the other
         * enums, so any code comparing labels must use this exact text.
         */
        RT_SIMPLE_FAILURE(0, "SIMPLE_FAILURE_REPORTER"),
        RT_BILL_TRANSPORT_ERROR(1, "BILL_TRANSPORT_ERROR_REPORTER"),
        RT_BILL_TRANSPORT_EVENT(2, "BILL_TRANSPORT_EVENT_REPORTER"),
        RT_HISTORY(3, "HISTORY_REPORTER");

        private int id;
        private String description;

        ReporterType(int id, String description) {
            this.id = id;
            this.description = description;
        }

        public int getId() {
            return id;
        }

        public String getDescription() {
            return description;
        }
        
        /**
         * Example: 3 gives "HISTORY_REPORTER", and 4 gives "reporter4".
         */
        static public String getDescriptionById(int id)
        {
            String descr = "";
            
            ReporterType values[] = values();
            if((id>=0) && (id<values.length)){
                descr = (values[id]).getDescription();
            }else{
                //default name:
                descr = "reporter"+id;
            }            
            
            return ( descr );
        }

    }

    /** @brief FLash memories types.*/
    public enum FlashMemoryType
    {
        /**
         * Ids 0 to 2 equal the ordinals, which the position-based lookup relies on.
         */
        FMT_PARALLEL(0, "parallelFlashMemory"), 
        FMT_SERIAL(1, "serialFlashMemory"), 
        FMT_PAGE_ERASE_SERIAL(2, "pageEraseSerialFlashMemory");

        private int id;
        private String description;

        FlashMemoryType(int id, String description) {
            this.id = id;
            this.description = description;
        }

        public int getId() {
            return id;
        }

        public String getDescription() {
            return description;
        }
        
        /**
         * Example: 2 gives "pageEraseSerialFlashMemory", and 3 gives "flashMemoryType3".
         */
        static public String getDescriptionById(int id)
        {
            String descr = "";
            
            FlashMemoryType values[] = values();
            if((id>=0) && (id<values.length)){
                descr = (values[id]).getDescription();
            }else{
                //default name:
                descr = "flashMemoryType"+id;
            }            
            
            return ( descr );
        }

    }
    
    /** @brief Cash types.*/
    public enum CashTypeType
    {
        /**
         * Plain enum with ordinals 0 to 4 in declaration order, no unknown entry and no lookup
         * method.
         */
        CTT_CASH_TYPE, 
        CTT_BILL_TYPE_DESCRIPTOR, 
        CTT_LEAF_CASH_TYPE, 
        CTT_COMPOSITE_CASH_TYPE, 
        CTT_COUPON_DESCRIPTOR
    }

    /** @brief Cash units types.*/
    public enum CashUnitType
    {
        /**
         * Two constants on one line: CUT_PHYSICAL at ordinal 0 and CUT_LOGICAL at 1.
         */
        CUT_PHYSICAL, CUT_LOGICAL
    }
    
    /** @brief Change algorithms' types.*/
    public enum ChangeAlgoType
    {
         /**
          * Ids 0 to 2 equal the ordinals, with the unknown algorithm first so that 0 maps to the
          * generic label "changeAlgo".
          */
         UNKNOWN_CHANGE_ALGO(0, "changeAlgo"),
         BEST_CHANGE_ALGO(1, "bestChangeAlgo"),
         OPTIMUM_CHANGE_ALGO(2, "optimumChangeAlgo");

         private int id;
         private String description;
         
         ChangeAlgoType(int id, String description) {
            this.id = id;
            this.description = description;
         }
         
         public int getId() {
            return id;
         }

         public String getDescription() {
            return description;
         }
        
        /**
         * Example: 1 gives "bestChangeAlgo", and 3 gives "changeAlgoType3".
         */
        static public String getDescriptionById(int id)
        {
            String descr = "";
            
            ChangeAlgoType values[] = values();
            if((id>=0) && (id<values.length)){
                descr = (values[id]).getDescription();
            }else{
                //default name:
                descr = "changeAlgoType"+id;
            }            
            
            return ( descr );
        }

    }
    
    /** @brief Validation test types.*/
    public enum ValidationTestType
    {
        /**
         * VTT_UNKNOWN at ordinal 0, then VTT_CLOUDS at 1 and VTT_TRANSP at 2.
         */
        VTT_UNKNOWN, VTT_CLOUDS, VTT_TRANSP
    }
}
