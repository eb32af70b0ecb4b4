package com.zenrilor.bnr.enums;

/**
 * Codes 0 to 12 without gaps. Blocked cases take 4 to 8 and stopped cases 9 to 11; both sets list
 * bill path, CB entry and in CB in the same relative order.
 */
public enum StackerErrorCode implements IEnumConverter<StackerErrorCode> {

    /**
     * no error
     */
    NO_ERROR(0),

    /**
     * cannot position
     */
    CANNOT_POSITION(1),

    /**
     * cannot move to trashbin pos
     */
    CANNOT_MOVE_TO_TRASHBIN(2),

    /**
     * Hardware failure
     */
    HARDWARE_FAILURE(3),

    /**
     * blocked at home
     */
    BLOCKED_AT_HOME(4),

    /**
     * blocked at bill path
     */
    BLOCKED_AT_BILL_PATH(5),

    /**
     * blocked at CB entry
     */
    BLOCKED_AT_CB_ENTRY(6),

    /**
     * blocked around home
     */
    BLOCKED_AROUND_HOME(7),

    /**
     * blocked in CB
     */
    BLOCKED_IN_CB(8),

    /**
     * Stopped at Bill path
     */
    STOPPED_AT_BILL_PATH(9),

    /**
     * Stopped at CB entry
     */
    STOPPED_AT_CB_ENTRY(10),

    /**
     * Stopped in CB
     */
    STOPPED_IN_CB(11),

    /**
     * No cycle allowed
     */
    NO_CYCLE_ALLOWED(12);

    private static ReverseEnumMap<StackerErrorCode> map = new
            ReverseEnumMap<StackerErrorCode>(StackerErrorCode.class);

    private final int value;

    private StackerErrorCode(int value) {
        this.value = value;
    }

    public int getCode() {
        return value;
    }

    public static StackerErrorCode getByCode(int val) {
        return map.get(val);
    }

};
