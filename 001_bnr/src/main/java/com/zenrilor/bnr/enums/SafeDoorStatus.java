/*
 * Encodes safe door states as hexadecimal codes; getCode returns a constant's code and getByCode
 * resolves a code through the static map.
 */
package com.zenrilor.bnr.enums;

public enum SafeDoorStatus implements IEnumConverter<SafeDoorStatus> {

    /**
     * door is open
     */
    OPEN(0x1832),

    /**
     * door is locked
     */
    LOCKED(0x1834),

    /**
     * door status is unknown
     */
    UNKNOWN(0x1835);

    private static ReverseEnumMap<SafeDoorStatus> map = new
            ReverseEnumMap<SafeDoorStatus>(SafeDoorStatus.class);


    /**
     * The codes are not consecutive: 0x1833 has no constant.
     */
    private final int value;
    private SafeDoorStatus(int value) {
        this.value = value;
    }

    public int getCode() {
        return value;
    }

    public static SafeDoorStatus getByCode(int val) {
        return map.get(val);
    }

};
