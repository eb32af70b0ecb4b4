/*
 * Pairs each main module error state with a fixed integer code; getByCode turns a code back into a
 * constant through the static map.
 */
package com.zenrilor.bnr.enums;

public enum MainModuleErrorCode implements IEnumConverter<MainModuleErrorCode> {

    /**
     * no error
     */
    NO_ERROR(0),

    /**
     * incompatible sw
     */
    INCOMPATIBLE_SW(1),

    /**
     * opened
     */
    OPENED(2),

    /**
     * boot running
     */
    BOOT_RUNNING(3);

    /**
     * Initialized only after all four constants exist, since enum constants are created before any
     * other static field.
     */
    private static ReverseEnumMap<MainModuleErrorCode> map = new
            ReverseEnumMap<MainModuleErrorCode>(MainModuleErrorCode.class);


    private final int value;
    private MainModuleErrorCode(int value) {
        this.value = value;
    }

    public int getCode() {
        return value;
    }

    public static MainModuleErrorCode getByCode(int val) {
        return map.get(val);
    }

};
