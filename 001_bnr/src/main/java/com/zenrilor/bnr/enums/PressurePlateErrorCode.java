/*
 * Encodes pressure plate faults, including a full stacker, as codes 0 to 4; getCode returns the
 * stored code and getByCode resolves a code through a static map shared by all constants.
 */
package com.zenrilor.bnr.enums;

public enum PressurePlateErrorCode implements IEnumConverter<PressurePlateErrorCode> {

    /**
     * no error
     */
    NO_ERROR(0),

    /**
     * communication error
     */
    COM_BREAKDOWN(1),

    /**
     * plate blocked
     */
    PLATE_BLOCKED(2),

    /**
     * plate too low
     */
    PLATE_TOO_LOW(3),

    /**
     * stacker full
     */
    FULL(4);

    private static ReverseEnumMap<PressurePlateErrorCode> map = new
            ReverseEnumMap<PressurePlateErrorCode>(PressurePlateErrorCode.class);

    /**
     * Explicit code, so it does not depend on declaration order.
     */
    private final int value;

    private PressurePlateErrorCode(int value) {
        this.value = value;
    }

    public int getCode() {
        return value;
    }

    public static PressurePlateErrorCode getByCode(int val) {
        return map.get(val);
    }

};
