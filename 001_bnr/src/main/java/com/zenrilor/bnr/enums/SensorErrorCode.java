/*
 * Encodes sensor faults as codes 1 to 4, from signal too high or too low to breakdown and bad
 * regulation, with 0 for no error; getByCode resolves a code through the static map.
 */
package com.zenrilor.bnr.enums;

public enum SensorErrorCode implements IEnumConverter<SensorErrorCode> {

    /**
     * no error
     */
    NO_ERROR(0),

    /**
     * signal too high
     */
    SIGNAL_HIGH(1),

    /**
     * signal too low
     */
    SIGNAL_LOW(2),

    /**
     * breakdown
     */
    BREAKDOWN(3),

    /**
     * bad regulation
     */
    BAD_REGULATION(4);

    private static ReverseEnumMap<SensorErrorCode> map = new
            ReverseEnumMap<SensorErrorCode>(SensorErrorCode.class);

    private final int value;

    private SensorErrorCode(int value) {
        this.value = value;
    }

    public int getCode() {
        return value;
    }

    public static SensorErrorCode getByCode(int val) {
        return map.get(val);
    }

};
