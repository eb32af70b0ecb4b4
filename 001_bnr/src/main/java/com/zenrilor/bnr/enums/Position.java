/*
 * Encodes top and bottom positions as codes 1 and 2, so no constant uses 0; getByCode resolves a
 * code through the static map.
 */
package com.zenrilor.bnr.enums;

public enum Position implements IEnumConverter<Position> {

    /**
     * Top position
     */
    TOP(1),

    /**
     * Bottom position
     */
    BOTTOM(2);

    private static ReverseEnumMap<Position> map
    = new ReverseEnumMap<Position>(Position.class);

    private final int value;

    private Position(int val) {
        this.value = val;
    }

    public int getCode() {
        return value;
    }

    public static Position getByCode(int val) {
        return map.get(val);
    }
};
