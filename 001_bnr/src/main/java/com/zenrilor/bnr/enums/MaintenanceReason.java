/*
 * Pairs each reason for needing maintenance with an integer code, from 0 for no reason up to 3;
 * getCode reads the code and getByCode resolves a code through the static map.
 */
package com.zenrilor.bnr.enums;

public enum MaintenanceReason implements IEnumConverter<MaintenanceReason> {

    /**
     * No reason
     */
    NO_REASON(0),

    /**
     * Maximum cycles reached
     */
    MAX_CYCLES_NR_REACHED(1),

    /**
     * Sensor dirtiness max reached
     */
    MAX_SENSORS_DIRT_REACHED(2),

    /**
     * Bundler slippage max reached
     */
    MAX_BUNDLER_SLIPPAGE_REACHED(3);

    private static ReverseEnumMap<MaintenanceReason> map = new
            ReverseEnumMap<MaintenanceReason>(MaintenanceReason.class);

    /**
     * Fixed per constant, so the codes stay the same if the constants are reordered.
     */
    private final int value;

    private MaintenanceReason(int value) {
        this.value = value;
    }

    public int getCode() {
        return value;
    }

    public static MaintenanceReason getByCode(int val) {
        return map.get(val);
    }
};
