package com.zenrilor.bnr.enums;

/**
 * ThresholdStatus map enumeration-like options values to map integer values,
 * because enum starts from 0 ordinal value
 **/
public enum ThresholdStatus implements IEnumConverter<ThresholdStatus> {

    /** bin not full */
    OK(0),
    /** bin full */
    FULL(1),
    /** bin high */
    BIN_HIGH(1 << 1),
    /** bin low */
    BIN_LOW(1 << 2),
    /** bin empty */
    BIN_EMPTY(1 << 3),
    /** bin unknown */
    BIN_UNKNOWN(1 << 4),
    /** mode not supported */
    NOT_SUPPORTED(1 << 5);

    private static ReverseEnumMap<ThresholdStatus> map;
    static {
        map = new ReverseEnumMap<ThresholdStatus>(ThresholdStatus.class);
    }

    /**
     * Apart from OK (0), each code is one distinct bit: FULL 1, BIN_HIGH 2, BIN_LOW 4, BIN_EMPTY
     * 8, BIN_UNKNOWN 16, NOT_SUPPORTED 32.
     */
    private int value;

    /**
     * Private enum constructor
     * @param value
     *            enum option code
     */
    private ThresholdStatus(int value) {
        this.value = value;
    }

    /**
     * returns ThresholdStatus code value
     * @return enum option code
     */
    public int getCode() {
        return this.value;
    }

    /**
     * Gets instance from numeric code
     * @param code
     *            code
     * @return enum instance
     */
    public static ThresholdStatus getByCode(int code) {
        return map.get(code);
    }
}
