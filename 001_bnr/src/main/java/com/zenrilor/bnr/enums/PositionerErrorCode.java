/*
 * Encodes the two positioner error states as codes 0 and 1 and converts a code back into its
 * constant through the static map.
 */
package com.zenrilor.bnr.enums;

public enum PositionerErrorCode implements IEnumConverter<PositionerErrorCode> {

    /**
     * no error
     */
    NO_ERROR(0),

    /**
     * cannot move pressure plate in positioning
     */
    CANNOT_MOVE_TO_POSITIONING(1);

    private static ReverseEnumMap<PositionerErrorCode> map = new
            ReverseEnumMap<PositionerErrorCode>(PositionerErrorCode.class);

    /**
     * Code given to the constructor and returned unchanged by getCode.
     */
    private final int value;

    private PositionerErrorCode(int value) {
        this.value = value;
    }

    public int getCode() {
        return value;
    }

    public static PositionerErrorCode getByCode(int val) {
        return map.get(val);
    }

};
