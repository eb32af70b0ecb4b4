/*
 * Encodes which way the spine interface diverter is set (unknown, roll stacker to spine, or spine
 * to bottom path) as codes 0 to 2. getByCode resolves a code to its constant through the static
 * map.
 */
package com.zenrilor.bnr.enums;

public enum SpineInterfaceDiverterFunctionalStatus 
  implements IEnumConverter<SpineInterfaceDiverterFunctionalStatus> {

    /**
     * Unknown
     */
    UNKNOWN(0),

    /**
     * roll stacker to Spine
     */
    RS_TO_SPINE_POSITION(1),

    /**
     * Spine to Bottom path
     */
    SPINE_TO_BT_POSITION(2);
    
    private static ReverseEnumMap<SpineInterfaceDiverterFunctionalStatus> map = 
        new ReverseEnumMap<SpineInterfaceDiverterFunctionalStatus>(
            SpineInterfaceDiverterFunctionalStatus.class);
    
    
    private final int value;
    private SpineInterfaceDiverterFunctionalStatus(int value){
                this.value=value;
        }
    
    public int getCode(){
        return value;
     }
    
    public static SpineInterfaceDiverterFunctionalStatus getByCode(int val) {
        return map.get(val);
    }

};
