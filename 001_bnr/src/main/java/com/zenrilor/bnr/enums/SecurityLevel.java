/*
 * Encodes the two security levels as codes, with high acceptance at 0 and high security at 1, and
 * converts codes back to levels through the static map.
 */
package com.zenrilor.bnr.enums;

public enum SecurityLevel implements IEnumConverter<SecurityLevel> {

    /**
     * SL1: High Acceptance.
     */
    HIGH_ACCEPTANCE(0),

    /**
     * SL2: High Security.
     */
    HIGH_SECURITY(1);

    private static ReverseEnumMap<SecurityLevel> map
    = new ReverseEnumMap<SecurityLevel>(SecurityLevel.class);
    private final int value;

    private SecurityLevel(int val) {
        this.value = val;
    }

    public int getCode() {
        return value;
    }

    public static SecurityLevel getByCode(int val) {
        return map.get(val);
    }
};
