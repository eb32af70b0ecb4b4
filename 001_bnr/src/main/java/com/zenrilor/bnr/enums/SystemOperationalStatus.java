/*
 * Encodes the system's operational state (operational, idle, not operational or reset) as codes 0
 * to 3. getCode returns the code stored per constant, and getByCode resolves a code through the
 * static map.
 */
package com.zenrilor.bnr.enums;

public enum SystemOperationalStatus implements IEnumConverter<SystemOperationalStatus> {

    /**
     * Operational
     */
    OPERATIONAL(0),

    /**
     * Idle
     */
    IDLE(1),

    /**
     * Not operational
     */
    NOT_OPERATIONAL(2),

    /**
     * System has been reset
     */
    RESETED(3);

    private static ReverseEnumMap<SystemOperationalStatus> map = new 
        ReverseEnumMap<SystemOperationalStatus>(SystemOperationalStatus.class);


    private final int value;
    private SystemOperationalStatus(int val){
                this.value=val;
        }
    
    public int getCode(){
        return value;
     }
    
    public static SystemOperationalStatus getByCode(int val) {
        return map.get(val);
    }

};
