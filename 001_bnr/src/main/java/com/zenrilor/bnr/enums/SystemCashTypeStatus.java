/*
 * Encodes cash type status as codes, with unknown at 0 then OK, warning and error at 1 to 3, and
 * maps codes back to constants through the static map.
 */
package com.zenrilor.bnr.enums;

public enum SystemCashTypeStatus implements IEnumConverter<SystemCashTypeStatus> {

    /**
     * Unknown
     */
    UNKNOWN(0),

    /**
     * OK
     */
    OK(1),

    /**
     * WARNING
     */
    WARNING(2),

    /**
     * ERROR
     */
    ERROR(3);

    private static ReverseEnumMap<SystemCashTypeStatus> map = new
            ReverseEnumMap<SystemCashTypeStatus>(SystemCashTypeStatus.class);
    
    private final int value;
    private SystemCashTypeStatus(int val) {
        this.value = val;
    }

    public int getCode() {
        return value;
    }

    public static SystemCashTypeStatus getByCode(int val) {
        return map.get(val);
    }

};
