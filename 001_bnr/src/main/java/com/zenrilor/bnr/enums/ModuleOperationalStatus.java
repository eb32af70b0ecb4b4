/*
 * Maps a module's operational state, from operational through locked, to integer codes 0 to 4 and
 * back. Each constant stores its code at construction; getByCode hands a number to the static map
 * shared by all constants.
 */
package com.zenrilor.bnr.enums;

public enum ModuleOperationalStatus implements IEnumConverter<ModuleOperationalStatus> {
    
    /**
     * Operational
     */
    OPERATIONAL(0),
    
    /**
     * Checking for error
     */
    CHECKING_ERROR(1),
    
    /**
     * Not operational
     */
    NOT_OPERATIONAL(2),
    
    /**
     * Module is operational but degraded
     */
    OPERATIONAL_DEGRADED(3),
    
    /**
     * SW ID locked
     */
    SW_LOCKED(4);
    
    private static ReverseEnumMap<ModuleOperationalStatus> map = new 
        ReverseEnumMap<ModuleOperationalStatus>(ModuleOperationalStatus.class);


    /**
     * The explicit code, independent of ordinal().
     */
    private final int value;
    private ModuleOperationalStatus(int value){
                this.value=value;
        }
    
    public int getCode(){
        return value;
     }
    
    public static ModuleOperationalStatus getByCode(int val) {
        return map.get(val);
    }

};
