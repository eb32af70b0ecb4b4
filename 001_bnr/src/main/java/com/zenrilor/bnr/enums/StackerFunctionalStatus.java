/*
 * Encodes the stacker's position (unknown, home or trashbin) as codes 0 to 2; each constant stores
 * its code at construction and getByCode maps a code back via the static map.
 */
package com.zenrilor.bnr.enums;

public enum StackerFunctionalStatus implements IEnumConverter<StackerFunctionalStatus> {

    /**
     * unknown
     */
    UNKNOWN(0),

    /**
     * home position
     */
    HOME_POSITION(1),

    /**
     * trashbin position
     */
    TRASHBIN_POSITION(2);

    private static ReverseEnumMap<StackerFunctionalStatus> map = new
            ReverseEnumMap<StackerFunctionalStatus>(StackerFunctionalStatus.class);

    private final int value;

    private StackerFunctionalStatus(int value) {
        this.value = value;
    }

    public int getCode() {
        return value;
    }

    public static StackerFunctionalStatus getByCode(int val) {
        return map.get(val);
    }
};
