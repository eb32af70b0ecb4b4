package com.zenrilor.bnr.enums;

/**
 * TransactionType map enumeration-like options values to map integer values,
 * because enum starts from 0 ordinal value
 **/
public enum TransactionType implements IEnumConverter<TransactionType> {

	/** no transaction */
	NONE(0), 
	
	/**
	 * Codes are 0, 1 and 2. getByCode resolves by these codes, not by ordinal, even though the two
	 * coincide here.
	 */
	CASHIN(1),
	
	/** dispense type transaction */
	DISPENSE(2);

    /**
     * Set in the static block once all three constants exist, because constants initialise before
     * other static fields.
     */
    private static ReverseEnumMap<TransactionType> map;
    static {
        map = new ReverseEnumMap<TransactionType>(TransactionType.class);
    }

    private int value;

    /**
     * Private enum constructor
     * 
     * @param value
     *            enum option code
     */
    private TransactionType(int value) {
        this.value = value;
    }

    /**
     * returns TransactionType code value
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
    public static TransactionType getByCode(int code) {
        return map.get(code);
    }
}
