/*
 * Encodes where the pressure plate stands (unknown, positioned or moved down) as codes 0 to 2. The
 * constructor fixes each constant's code, getCode reads it, and getByCode maps a code back through
 * the static map.
 */
package com.zenrilor.bnr.enums;

public enum PressurePlateFunctionalStatus implements IEnumConverter<PressurePlateFunctionalStatus> {

    /**
     * Unknown
     */
    UNKNOWN(0),

    /**
     * Positioned
     */
    POSITIONNED(1),

    /**
     * Moved down
     */
    MOVED_DOWN(2);

    private static ReverseEnumMap<PressurePlateFunctionalStatus> map = new
            ReverseEnumMap<PressurePlateFunctionalStatus>(PressurePlateFunctionalStatus.class);

    private final int value;

    private PressurePlateFunctionalStatus(int value) {
        this.value = value;
    }

    public int getCode() {
        return value;
    }

    public static PressurePlateFunctionalStatus getByCode(int val) {
        return map.get(val);
    }

};
