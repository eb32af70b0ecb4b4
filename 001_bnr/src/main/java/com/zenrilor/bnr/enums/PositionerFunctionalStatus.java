/*
 * Encodes the positioner's mode (unknown, positioning or transport) as codes 0 to 2. Each constant
 * keeps its code in a final field, and getByCode finds a constant from a code through the static
 * map.
 */
package com.zenrilor.bnr.enums;

public enum PositionerFunctionalStatus implements IEnumConverter<PositionerFunctionalStatus> {

    /**
     * Unknown
     */
    UNKNOWN(0),

    /**
     * Positioning
     */
    POSITIONING(1),

    /**
     * Transport
     */
    TRANSPORT(2);

    private static ReverseEnumMap<PositionerFunctionalStatus> map = new
            ReverseEnumMap<PositionerFunctionalStatus>(PositionerFunctionalStatus.class);

    private final int value;

    private PositionerFunctionalStatus(int value) {
        this.value = value;
    }

    public int getCode() {
        return value;
    }

    public static PositionerFunctionalStatus getByCode(int val) {
        return map.get(val);
    }
};
