/*
 * Encodes the automatic and slave self-test modes as codes 0 and 1; getByCode turns a code into
 * its mode via the static map.
 */
package com.zenrilor.bnr.enums;

public enum SelfTestMode implements IEnumConverter<SelfTestMode> {

    /**
     * AUTO
     */
    AUTO(0),

    /**
     * SLAVE
     */
    SLAVE(1);

    private static ReverseEnumMap<SelfTestMode> map = new
            ReverseEnumMap<SelfTestMode>(SelfTestMode.class);

    private final int value;
    private SelfTestMode(int value) {
        this.value = value;
    }

    public int getCode() {
        return value;
    }

    public static SelfTestMode getByCode(int val) {
        return map.get(val);
    }

};
