/*
 * Encodes the normal and full reporting modes as codes 0 and 1; getByCode turns a code back into a
 * mode via the static map.
 */
package com.zenrilor.bnr.enums;

public enum ReportingMode implements IEnumConverter<ReportingMode> {

    /**
     * Normal
     */
    NORMAL(0),

    /**
     * Full
     */
    FULL(1);

    private static ReverseEnumMap<ReportingMode> map
    = new ReverseEnumMap<ReportingMode>(ReportingMode.class);
    private final int value;

    private ReportingMode(int val) {
        this.value = val;
    }

    public int getCode() {
        return value;
    }

    public static ReportingMode getByCode(int val) {
        return map.get(val);
    }
};
