/*
 * Encodes spine interface diverter faults as codes 0 to 4, covering failures to move to or stay in
 * a diverter position and a refused cycle. getCode returns the code fixed at construction;
 * getByCode looks a code up in the static map.
 */
package com.zenrilor.bnr.enums;

public enum SpineInterfaceDiverterErrorCode 
  implements IEnumConverter<SpineInterfaceDiverterErrorCode> {

    /**
     * no error
     */
    NO_ERROR(0),

    /**
     * cannot move to RS2Spine
     */
    CANNOT_MOVE_TO_RS2SP(1),

    /**
     * cannot move to Spine2BT
     */
    CANNOT_MOVE_TO_SP2BT(2),

    /**
     * cannot stay to Spine2BT
     */
    CANNOT_STAY_TO_SP2BT(3),

    /**
     * no cycle allowed
     */
    NO_CYCLE_ALLOWED(4);
    
    private static ReverseEnumMap<SpineInterfaceDiverterErrorCode> map = new 
        ReverseEnumMap<SpineInterfaceDiverterErrorCode>(SpineInterfaceDiverterErrorCode.class);
    
    
    private final int value;
    private SpineInterfaceDiverterErrorCode(int value){
                this.value=value;
        }
    
    public int getCode(){
        return value;
     }
    
    public static SpineInterfaceDiverterErrorCode getByCode(int val) {
        return map.get(val);
    }

};
