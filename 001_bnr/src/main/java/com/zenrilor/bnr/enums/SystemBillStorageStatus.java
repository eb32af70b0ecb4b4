/*
 * Encodes system bill storage status as codes 0 to 4, where NO_CHANGE at 2 means the hardware did
 * not change and OK and WARNING mean it did. getByCode converts a code back through the static
 * map.
 */
package com.zenrilor.bnr.enums;

public enum SystemBillStorageStatus implements IEnumConverter<SystemBillStorageStatus> {

    /**
     * Unknown hardware status
     */
    UNKNOWN(0),
    
    /**
     * ERROR
     */
    ERROR(1),
    
    /**
     * no change in the hardware
     */
    NO_CHANGE(2),
    
    /**
     * OK (status changed)
     */
    OK(3),
    
    /**
     * WARNING (status changed)
     */
    WARNING(4);

    private static ReverseEnumMap<SystemBillStorageStatus> map = new 
        ReverseEnumMap<SystemBillStorageStatus>(SystemBillStorageStatus.class);
    
    
    private final int value;
    private SystemBillStorageStatus(int val){
                this.value=val;
        }
    
    public int getCode(){
        return value;
     }
    
    public static SystemBillStorageStatus getByCode(int val) {
        return map.get(val);
    }

};
