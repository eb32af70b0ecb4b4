package com.zenrilor.bnr.enums;

/**
 * Codes 0 to 9 without gaps; the four C_COEF constants occupy 5 to 8, between the regulation
 * errors at 4 and 9.
 */
public enum RecognitionSensorErrorCode implements IEnumConverter<RecognitionSensorErrorCode> {

    /**
     * no error
     */
    NO_ERROR(0),

    /**
     * offset compensation error
     */
    OFFSET_COMPENSATION_ERROR(1),

    /**
     * remaining offset too low
     */
    REMAINING_OFFSET_TOO_LOW(2),

    /**
     * remaining offset too high
     */
    REMAINING_OFFSET_TOO_HIGH(3),

    /**
     * cannot regulate for DSR ident
     */
    CANNOT_REGULATE_FOR_DSR_IDENT(4),

    /**
     * C coef : div by zero
     */
    C_COEF_DIV_BY_ZERO(5),

    /**
     * C coef : neg value
     */
    C_COEF_NEG_VALUE(6),

    /**
     * C coef : overflow
     */
    C_COEF_OVERFLOW(7),

    /**
     * C coef : out of range
     */
    C_COEF_OUT_OF_RANGE(8),

    /**
     * cannot regulate
     */
    CANNOT_REGULATE(9);

    private static ReverseEnumMap<RecognitionSensorErrorCode> map = new
            ReverseEnumMap<RecognitionSensorErrorCode>(RecognitionSensorErrorCode.class);

    private final int value;

    private RecognitionSensorErrorCode(int value) {
        this.value = value;
    }

    public int getCode() {
        return value;
    }

    /**
     * Lookup uses the explicit codes, so reordering constants keeps getByCode results the same.
     */
    public static RecognitionSensorErrorCode getByCode(int val) {
        return map.get(val);
    }

};
