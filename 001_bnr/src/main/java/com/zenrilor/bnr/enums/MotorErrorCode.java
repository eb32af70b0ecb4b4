/*
 * Encodes motor error conditions as integer codes 0 to 3; getCode exposes a constant's code and
 * getByCode asks the static map for the constant with a given code.
 */
package com.zenrilor.bnr.enums;

public enum MotorErrorCode implements IEnumConverter<MotorErrorCode> {

    /**
     * no error
     */
    NO_ERROR(0),

    /**
     * communication error
     */
    COM_BREAKDOWN(1),

    /**
     * not started
     */
    NOT_STARTED(2),

    /**
     * speed too low
     */
    SPEED_TO_LOW(3);

    private static ReverseEnumMap<MotorErrorCode> map = new
            ReverseEnumMap<MotorErrorCode>(MotorErrorCode.class);

    /**
     * Holds the code passed in, not ordinal().
     */
    private final int value;

    private MotorErrorCode(int value) {
        this.value = value;
    }

    public int getCode() {
        return value;
    }

    public static MotorErrorCode getByCode(int val) {
        return map.get(val);
    }
};
