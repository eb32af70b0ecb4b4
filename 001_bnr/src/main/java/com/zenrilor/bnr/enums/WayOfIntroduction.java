package com.zenrilor.bnr.enums;

/**
 * Codes 0 to 4 equal the ordinals here. Converting through getCode and getByCode keeps meanings
 * stable if a constant is inserted or reordered.
 */
public enum WayOfIntroduction implements IEnumConverter<WayOfIntroduction>{
	
    /** way of introduction is unknown */
	WAY_UNKNOWN(0),
  	   
   /** 
    * Tape Head acception recommended.
    *  Denomination is known.
    *  Cash drawer and tape positions calculated.
    */
    WAY_1(1),
    /**
     * Tape Head acception recommended.
     *  Denomination is unknown.
     *  Cash drawer and tape positions are unknown.
     */
    WAY_2(2),
    /** Cash drawer head acceptance recommended */
    WAY_3(3),
    /** Cassette Head acceptance recommended */
    WAY_4(4);
    
    /**
     * Filled after all five constants exist. A constructor cannot register itself because
     * constants initialise before static fields.
     */
    private static ReverseEnumMap<WayOfIntroduction> map;
    static {
        map = new ReverseEnumMap<WayOfIntroduction>(WayOfIntroduction.class);
    }

    private final int value;
    
    /**
     * Private enum constructor
     * 
     * @param value
     *            enum option code
     */
    private WayOfIntroduction(int value) {
        this.value = value;
    }

    /**
     * returns WayOfIntroduction code value
     * 
     * @return enum option code
     */
	@Override
	public int getCode() {
		return this.value;
	}

    /**
     * Gets instance from numeric code
     * 
     * @param code
     *            code
     * @return enum instance
     */
	public static WayOfIntroduction getByCode(int code) {
        return map.get(code);
    }
}
