/*
 * Encodes a recycler's state, from unknown through positioned and parking to parked, as codes 0 to
 * 3. getCode returns a constant's stored code; getByCode returns the constant that the static map
 * holds for a code.
 */
package com.zenrilor.bnr.enums;

public enum RecyclerFunctionalStatus implements IEnumConverter<RecyclerFunctionalStatus> {

    /**
     * Unknown
     */
    UNKNOWN(0),

    /**
     * Positioned
     */
    POSITIONED(1),

    /**
     * Parking
     */
    PARKING(2),

    /**
     * Parked
     */
    PARKED(3);

    private static ReverseEnumMap<RecyclerFunctionalStatus> map = new
            ReverseEnumMap<RecyclerFunctionalStatus>(RecyclerFunctionalStatus.class);

    private final int value;

    private RecyclerFunctionalStatus(int val) {
        this.value = val;
    }

    public int getCode() {
        return value;
    }

    public static RecyclerFunctionalStatus getByCode(int val) {
        return map.get(val);
    }
};
