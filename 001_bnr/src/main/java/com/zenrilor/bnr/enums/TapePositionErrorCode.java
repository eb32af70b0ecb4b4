package com.zenrilor.bnr.enums;

/**
 * enum TapePositionErrorCode map enumeration-like options values
 * to map integer values, because enum starts from 0 ordinal value
 **/
public enum TapePositionErrorCode implements IEnumConverter<TapePositionErrorCode> {
    
    /** no comm errors */
    NO_ERROR(0),    
    /** communications breakdown with tape*/
    COM_BREAKDOWN(1),
    /** no step for, adjacent bill passage */
    NO_STEP_FOR_BILL_REEL(2),
    /** no step for, adjacent reel tape */
    NO_STEP_FOR_TAPE_REEL(3);
    
    /**
     * Filled in the static block after all constants are constructed, because enum constants are
     * initialised before other static fields. The constructor therefore cannot register itself
     * here.
     */
    private static ReverseEnumMap<TapePositionErrorCode> map;
    static {
    	map = new ReverseEnumMap<TapePositionErrorCode>(TapePositionErrorCode.class);
    }

    private final int value;
    
    
    /**
     * Private enum constructor
     * @param value enum option code 
     */
    private TapePositionErrorCode (int value)  {
        this.value = value;
    }
    
    
    /**
    * returns TapePositionErrorCode code value 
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
	public static TapePositionErrorCode getByCode(int code) {
		return map.get(code);
	}

}
