/*
 * Encodes the smart spine activation setting, with auto-detect at 0 and on at 1, and maps codes
 * back through the static map.
 */
package com.zenrilor.bnr.enums;

public enum SmartSpineActivation implements IEnumConverter<SmartSpineActivation> {

    /**
     * Detect auto
     */
    AUTO_DETECT(0),

    /**
     * On
     */
    ON(1);

    private static ReverseEnumMap<SmartSpineActivation> map = new
            ReverseEnumMap<SmartSpineActivation>(SmartSpineActivation.class);
    
    /**
     * The order of members inside the enum body has no effect on behaviour.
     */
    public static SmartSpineActivation getByCode(int val) {
        return map.get(val);
    }

   private final int value;
       private SmartSpineActivation(int val){
            this.value=val;
    }
        
       public int getCode(){
            return value;
        }
}
