package com.zenrilor.bnr.enums;

/**
 * ThresholdMode map enumeration-like options values to map
 * integer values, because enum starts from 0 ordinal value
 **/
public enum ThresholdMode implements IEnumConverter<ThresholdMode> {
    /** sensor mode (works as hardwired) */
    SENSOR_MODE(0),

    /** count mode (recommended) */
    COUNT_MODE(1);

    /**
     * Initialised only after both constants exist, since enum static fields are set after all
     * constants are constructed.
     */
    private static ReverseEnumMap<ThresholdMode> map;

    static {
        map = new ReverseEnumMap<ThresholdMode>(ThresholdMode.class);
    }

    private int value;

    /**
     * Private enum constructor
     * 
     * @param value
     *            enum option code
     */
    private ThresholdMode  (int value) {
        this.value = value;
    }

    /**
     * returns ThresholdMode code value
     * 
     * @return enum option code
     */
    public int getCode() {
        return this.value;
    }

    /**
     * Gets instance from numeric code
     * 
     * @param code
     *            code
     * @return enum instance
     */
    public static ThresholdMode getByCode(int code) {
        return map.get(code);
    }
}
