/*
 * Encodes shutter states as hexadecimal codes and converts them back through the static map;
 * getCode returns each constant's stored code.
 */
package com.zenrilor.bnr.enums;

public enum ShutterStatus implements IEnumConverter<ShutterStatus> {
    
    /**
     * shutter closed
     */
    CLOSED(0x1836),
    
    /**
     * shutter is open
     */
    OPEN(0x1837),

    /**
     * no shutter is present
     */
    NOT_SUPPORTED(0x1839),

    /**
     * shutter status is unknown
     */
    UNKNOWN(0x183A);
    
   private static ReverseEnumMap<ShutterStatus> map = new 
       ReverseEnumMap<ShutterStatus>(ShutterStatus.class);


    /**
     * The codes skip 0x1838, which no constant uses; NOT_SUPPORTED marks a unit without a shutter.
     */
    private final int value;
    private ShutterStatus(int value) {
        this.value = value;
    }

    public int getCode() {
        return value;
    }

    public static ShutterStatus getByCode(int val) {
        return map.get(val);
    }

};
