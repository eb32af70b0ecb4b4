package com.zenrilor.bnr.enums;

/**
 *  TapePositionFunctionalStatus map enumeration-like options values
 *  to map integer values, because enum starts from 0 ordinal value
 */
public enum TapePositionFunctionalStatus  implements IEnumConverter<TapePositionFunctionalStatus> {
	/**
	 * Codes 1 to 5 follow the tape from the backward limit to the forward limit. UNKNOWN (0) sits
	 * outside that order.
	 */
	UNKNOWN(0),                     // status not known 
    MIN_POSITION(1),                // excessive backward step during reeling 
    ZERO_BILL_POSITION(2),          // position of first bill 
    OK(3),                          // position between first and last bill
    LAST_BILL_POSITION(4),          // position of last bill
    MAX_POSITION(5);               // excessive forward step during reeling
   
   
    /**
     * Built in the static block because enum constants are created before static fields are set. A
     * constructor cannot register into it.
     */
    private static ReverseEnumMap<TapePositionFunctionalStatus> map;
    static {
    	map = new ReverseEnumMap<TapePositionFunctionalStatus>(TapePositionFunctionalStatus.class);
    }
    
    private final int value;

    /**
     * Private enum constructor
     * @param value enum option code 
     */
    private TapePositionFunctionalStatus (int value) {
        this.value = value;
    }
    
    
    /**
     * returns TapePositionFunctionalStatus code value 
     * @return enum option code
     */
    public int getCode () {
        return this.value;
    }
    
    /**
    * Gets instance from numeric code
    * @param code code
    * @return enum instance
    */
	public static TapePositionFunctionalStatus getByCode(int code) {
		return map.get(code);
	}

}
