package com.zenrilor.bnr.enums;

/**
 * Codes 0 to 6 and 9 to 13 are defined; 7 and 8 are skipped, so they match no constant.
 */
public enum ModuleErrorCode implements IEnumConverter<ModuleErrorCode> {

    /**
     * no error
     */
    NO_ERROR(0),

    /**
     * com breakdown
     */
    COM_BREAKDOWN(1),

    /**
     * incompatible module
     */
    INCOMPATIBLE_MODULE(2),

    /**
     * missing module
     */
    MISSING_MODULE(3),

    /**
     * open
     */
    OPENED(4),

    /**
     * wrong module type
     */
    WRONG_MODULE_TYPE(5),

    /**
     * boot running
     */
    BOOT_RUNNING(6),

    /**
     * module not detected
     */
    MODULE_NOT_DETECTED(9),

    /**
     * shutter closed
     */
    SHUTTER_CLOSED(10),

    /**
     * no com received
     */
    NO_COM(11),

    /**
     * signal too high
     */
    SIGNAL_TOO_HIGH(12),

    /**
     * signal too low
     */
    SIGNAL_TOO_LOW(13);

    private static ReverseEnumMap<ModuleErrorCode> map = new
            ReverseEnumMap<ModuleErrorCode>(ModuleErrorCode.class);


    private final int value;
    private ModuleErrorCode(int value) {
        this.value = value;
    }

    public int getCode() {
        return value;
    }

    /**
     * Looks up by code, so a new constant must take a code no other constant here uses.
     */
    public static ModuleErrorCode getByCode(int val) {
        return map.get(val);
    }

};
