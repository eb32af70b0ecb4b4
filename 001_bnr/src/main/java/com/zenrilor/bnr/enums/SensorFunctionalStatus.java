/*
 * Encodes a sensor's coverage state as codes 0 to 5, where codes 4 and 5 report which of the two
 * DFS sensors detects. getCode returns the stored code, and getByCode converts a code back through
 * the static map.
 */
package com.zenrilor.bnr.enums;

public enum SensorFunctionalStatus implements IEnumConverter<SensorFunctionalStatus> {

    /**
     * Unknown
     */
    UNKNOWN(0),

    /**
     * Uncovered
     */
    UNCOVERED(1),

    /**
     * Covered (bill present)
     */
    COVERED(2),

    /**
     * Not fully covered
     */
    PARTIALLY_COVERED(3),

    /**
     * 1st DFS sensor detects
     */
    DFS_DETECT_1(4),

    /**
     * 2nd DFS sensor detects
     */
    DFS_DETECT_2(5);

    private static ReverseEnumMap<SensorFunctionalStatus> map
    = new ReverseEnumMap<SensorFunctionalStatus>(SensorFunctionalStatus.class);

    private final int value;

    private SensorFunctionalStatus(int val) {
        this.value = val;
    }

    public int getCode() {
        return value;
    }

    public static SensorFunctionalStatus getByCode(int val) {
        return map.get(val);
    }
};
