package com.zenrilor.bnr.enums;

/**
 * enum TransportStatus map enumeration-like options values to map integer
 * values, because enum starts from 0 ordinal value
 **/
public enum TransportStatus implements IEnumConverter<TransportStatus> {

	/** transport is ok */
	OK(6203, "TRANSPORT OK"),
		
	/** transport failed */
	INOPERATIVE(6204, "TRANSPORT INOPERATIONAL"),
	
	/** transport unknown */
	UNKNOWN(6206, "TRANSPORT UNKNOWN");

    /**
     * Codes 6203, 6204 and 6206 are neither contiguous nor equal to ordinals. Conversions must go
     * through this map and getCode, never values()[code].
     */
    private static ReverseEnumMap<TransportStatus> map;
    static {
        map = new ReverseEnumMap<TransportStatus>(TransportStatus.class);
    }

    private final int value;
    
    /**
     * Human-readable text kept beside the code. getByCode does not consult it.
     */
    private final String description;

    /**
     * Private enum constructor
     * 
     * @param value
     *            enum option code
     */
    private TransportStatus(int value, String description) {
        this.value = value;
        this.description = description;
    }

    /**
     * returns TransportStatus code value
     * 
     * @return enum option code
     */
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
    public static TransportStatus getByCode(int code) {
        return map.get(code);
    }
    
    /**
     * gets description for enum value 
     * @return
     *          - enum description
     */
    public String getDescription() {
    	return description;
    }
}
