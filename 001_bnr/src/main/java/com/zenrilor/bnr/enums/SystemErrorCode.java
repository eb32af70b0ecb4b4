/*
 * Encodes system errors as integer codes, with none at 0, physically opened at 1 and unlocked at
 * 2; getByCode turns a code back into a constant via the static map.
 */
package com.zenrilor.bnr.enums;

public enum SystemErrorCode implements IEnumConverter<SystemErrorCode> {

    /**
     * No error
     */
    NO_ERROR(0),

    /**
     * Opened (physically)
     */
    OPENED(1),

    /**
     * System is not locked
     */
    UNLOCKED(2);
    
    private static ReverseEnumMap<SystemErrorCode> map = new
            ReverseEnumMap<SystemErrorCode>(SystemErrorCode.class);

    private final int value;

    private SystemErrorCode(int val){
        this.value = val;
    }

    public int getCode(){
        return value;
    }

    public static SystemErrorCode getByCode(int val) {
        return map.get(val);
    }

};
