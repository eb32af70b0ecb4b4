/*
 * Holds a device configuration made of a unit type, a cash box slot capacity, a cash box slot
 * type, a smart spine activation mode and a barcode reader flag. Each of the four coded settings
 * is kept twice, once as a raw int and once as an enum constant. Both constructors and the enum
 * setters fill the two forms together. Each nested enum turns an int back into a constant through
 * getFromValue, which falls back to UNKNOWN. Each enum also offers a fixed list of selectable
 * constants through getSettingsList. toString prints each enum's description next to its stored
 * int.
 */
package com.zenrilor.bnr.jxfs.service.data;

import java.io.Serializable;

public class MEISystemConfiguration implements Serializable {
	// integer values
    private static final int SIMPLE_VALUE = 0;
    private static final int SMART_VALUE = 1;
    private static final int BNA_6_VALUE = 0;
    private static final int BNR_2_VALUE = 1;
    private static final int BNR_3_VALUE = 2;
    private static final int BNR_4_VALUE = 3;
    private static final int BNR_5_VALUE = 4;
    private static final int BNA_6F_VALUE = 5;
    private static final int SMALL_VALUE = 0;
    private static final int MEDIUM_VALUE = 1;
    private static final int LARGE_VALUE = 2;
    private static final int AUTO_DETECT_VALUE = 0;
    private static final int ON_VALUE = 1;
	
	private static final long serialVersionUID = 1339710029195702186L;
	
	public enum BnrTypeEnum {
		/**
		 * 0xFFFF matches no case in getFromValue, which returns UNKNOWN through its default branch
		 * for this value just as for any other unmatched int.
		 */
		UNKNOWN(0xFFFF, "UNKNOWN"),
		/**
		 * Shares value 0 and the description "BNA 6" with BNA_6; getFromValue(0) yields BNA_6, so
		 * this constant is only reached when passed in directly, and settingsList leaves it out.
		 */
		BNR_1(BNA_6_VALUE, "BNA 6"),
        BNR_2(BNR_2_VALUE, "BNR 2"),
        BNR_3(BNR_3_VALUE, "BNR 3"),
        BNR_4(BNR_4_VALUE, "BNR 4"),
        BNR_5(BNR_5_VALUE, "BNR 5"),
        BNA_6(BNA_6_VALUE, "BNA 6"),
        BNA_6F(BNA_6F_VALUE, "BNA 6F");

        private int val;
        private String description;

        BnrTypeEnum(int val, String desc){
            this.val = val;
            this.description = desc;
        }

        public int getValue(){ return (val);}
        public String getDescription(){ return (description);}
        /**
         * Maps a raw int back to a constant and never returns null: 0 to 5 give BNA_6, BNR_2,
         * BNR_3, BNR_4, BNR_5 and BNA_6F in that order, and any other value, such as 7 or -1,
         * gives UNKNOWN.
         */
        public static BnrTypeEnum getFromValue(int bnrType) {
            BnrTypeEnum type = null;
            switch (bnrType) {
                case BNA_6_VALUE:
                    type = BnrTypeEnum.BNA_6;
                    break;
                case BNR_2_VALUE:
                    type = BnrTypeEnum.BNR_2;
                    break;
                case BNR_3_VALUE:
                    type = BnrTypeEnum.BNR_3;
                    break;
                case BNR_4_VALUE:
                    type = BnrTypeEnum.BNR_4;
                    break;
                case BNR_5_VALUE:
                    type = BnrTypeEnum.BNR_5;
                    break;
                case BNA_6F_VALUE:
                    type = BnrTypeEnum.BNA_6F;
                    break;
                default:
                	type = BnrTypeEnum.UNKNOWN;
                    break;                   
            }
            return type;
        }
        /**
         * Order in which the constants are offered as choices, ending with UNKNOWN; BNR_1 is not
         * among them.
         */
        private static final BnrTypeEnum[] settingsList = {
                BNA_6,  BNA_6F, BNR_2, BNR_3, BNR_4,  BNR_5, UNKNOWN
        };
        /**
         * Returns the same static array on every call rather than a copy, so a caller that writes
         * into it changes the list seen by all later callers.
         */
        public static BnrTypeEnum[] getSettingsList(){ return settingsList; }
    };
    
    public enum CashBoxSlotCapacityEnum {
		UNKNOWN(0xFFFF, "UNKNOWN"),
		/**
		 * CB_600_BILLS and CB_1200_BILLS reuse the values 0 and 1 of CC_SMALL and CC_MEDIUM, so an
		 * int taken from them reads back as the CC_ constant; neither appears in settingsList.
		 */
		CB_600_BILLS(SMALL_VALUE, "SMALL"),
        CB_1200_BILLS(MEDIUM_VALUE, "MEDIUM"),
        CC_SMALL(SMALL_VALUE, "SMALL"),
        CC_MEDIUM(MEDIUM_VALUE, "MEDIUM"),
        CC_LARGE(LARGE_VALUE, "LARGE");

        private int val;
        private String description;

        CashBoxSlotCapacityEnum(int val, String desc){
            this.val = val;
            this.description = desc;
        }

        public int getValue(){ return (val);}
        public String getDescription(){ return (description);}
        /**
         * Returns CC_SMALL for 0, CC_MEDIUM for 1, CC_LARGE for 2 and UNKNOWN for anything else,
         * never null.
         */
        public static CashBoxSlotCapacityEnum getFromValue(int cashBoxCapacity) {
            CashBoxSlotCapacityEnum e = null;
            switch (cashBoxCapacity) {
                case SMALL_VALUE:
                    e = CashBoxSlotCapacityEnum.CC_SMALL;
                    break;
                case MEDIUM_VALUE:
                	e = CashBoxSlotCapacityEnum.CC_MEDIUM;
                    break;
                case LARGE_VALUE:
                	e = CashBoxSlotCapacityEnum.CC_LARGE;
                    break;
                default:
                	e = CashBoxSlotCapacityEnum.UNKNOWN;
                    break;                   
            }
            return e;
        }
        private static final CashBoxSlotCapacityEnum[] settingsList = {
               CC_SMALL,   CC_MEDIUM, CC_LARGE, UNKNOWN
        };
        public static CashBoxSlotCapacityEnum[] getSettingsList(){ return settingsList; }
    };
	
    public enum CashBoxSlotTypeEnum {
		UNKNOWN(0xFFFF, "UNKNOWN"),
		SIMPLE(SIMPLE_VALUE, "SIMPLE"),
        SMART(SMART_VALUE, "SMART");

        private int val;
        private String description;

        CashBoxSlotTypeEnum(int val, String desc){
            this.val = val;
            this.description = desc;
        }

        public int getValue(){ return (val);}
        public String getDescription(){ return (description);}
        /**
         * 0 gives SIMPLE, 1 gives SMART, and any other value gives UNKNOWN; no value returns null.
         */
        public static CashBoxSlotTypeEnum getFromValue(int cashboxType) {
            CashBoxSlotTypeEnum e = null;
            switch (cashboxType) {
                case SIMPLE_VALUE:
                	e = CashBoxSlotTypeEnum.SIMPLE;
                    break;
                case SMART_VALUE:
                	e = CashBoxSlotTypeEnum.SMART;
                    break;
                default:
                	e = CashBoxSlotTypeEnum.UNKNOWN;
                    break;                   
            }
            return e;
        }
        private static final CashBoxSlotTypeEnum[] settingsList = {
               SIMPLE, SMART, UNKNOWN
        };
        public static CashBoxSlotTypeEnum[] getSettingsList(){ return settingsList; }
    };
    
    public enum SmartSpineActivationEnum {
		UNKNOWN(0xFFFF, "UNKNOWN"),
		AUTO_DETECT(AUTO_DETECT_VALUE, "AUTO_DETECT"),
        ON(ON_VALUE, "ON");

        private int val;
        private String description;

        SmartSpineActivationEnum(int val, String desc){
            this.val = val;
            this.description = desc;
        }

        public int getValue(){ return (val);}
        public String getDescription(){ return (description);}
        /**
         * 0 gives AUTO_DETECT, 1 gives ON, and any other value gives UNKNOWN; no value returns
         * null.
         */
        public static SmartSpineActivationEnum getFromValue(int spineActivation) {
            SmartSpineActivationEnum e = null;
            switch (spineActivation) {
                case AUTO_DETECT_VALUE:
                    e = SmartSpineActivationEnum.AUTO_DETECT;
                    break;
                case ON_VALUE:
                    e = SmartSpineActivationEnum.ON;
                    break;
                default:
                	e = SmartSpineActivationEnum.UNKNOWN;
                    break;                   
            }
            return e;
        }
        private static final SmartSpineActivationEnum[] settingsList = {
        	AUTO_DETECT, ON, UNKNOWN
        };
        public static SmartSpineActivationEnum[] getSettingsList(){ return settingsList; }
    };
    
	/**
	 * Raw codes, either taken from the enums or passed in directly; the int constructor stores
	 * them unchanged even when no constant matches.
	 */
	private int bnrType;
	private int cashBoxSlotCapacity;
	private int cashBoxSlotType;
	private boolean barcodeReaderEnabled;
	private int smartSpineActivation;
	
	/**
	 * Enum views of the codes above. Neither constructor can leave one of them null: the enum
	 * constructor throws on a null argument, and getFromValue always returns a constant.
	 */
	private BnrTypeEnum bnrTypeEnum;
	private CashBoxSlotCapacityEnum cbCapacityEnum;
	private CashBoxSlotTypeEnum cbTypeEnum;
	private SmartSpineActivationEnum smartSpineActivationEnum;

    /**
     * Builds a new instance on each call: BNR_4 (3), CC_SMALL (0), SIMPLE (0), barcode reader off,
     * and spine activation ON (1).
     */
    public static MEISystemConfiguration getDefault() {
        return  new MEISystemConfiguration(BnrTypeEnum.BNR_4, CashBoxSlotCapacityEnum.CC_SMALL, CashBoxSlotTypeEnum.SIMPLE, false, SmartSpineActivationEnum.ON);
    }
	
	/**
	 * Every enum argument must be non-null, because its getValue() is called to fill the matching
	 * int field; a null argument throws NullPointerException.
	 */
	public MEISystemConfiguration(BnrTypeEnum bnrTypeEnum, CashBoxSlotCapacityEnum cashBoxCapacityEnum, CashBoxSlotTypeEnum cbTypeEnum, boolean barcodeReaderEnabled, SmartSpineActivationEnum spineActivationEnum) {
		this.bnrTypeEnum = bnrTypeEnum;
		this.cbTypeEnum = cbTypeEnum;
		this.cbCapacityEnum = cashBoxCapacityEnum;
		this.barcodeReaderEnabled = barcodeReaderEnabled;
		this.smartSpineActivationEnum = spineActivationEnum;
		
		// update the int values
		this.bnrType = bnrTypeEnum.getValue();
		this.cashBoxSlotType = cbTypeEnum.getValue();
		this.cashBoxSlotCapacity = cashBoxCapacityEnum.getValue();
		this.smartSpineActivation = spineActivationEnum.getValue();
	}

    /**
     * Keeps each raw int as passed and derives the enums from it, so an unmatched code survives.
     * For example, bnrType 7 is stored as 7 while bnrTypeEnum becomes UNKNOWN, whose getValue()
     * returns 65535.
     */
    public MEISystemConfiguration(int bnrType, int cashBoxCapacity, int cashBoxType, boolean barcodeReaderEnabled, int spineActivation) {
        this.bnrType = bnrType;
        this.cashBoxSlotType = cashBoxType;
        this.cashBoxSlotCapacity = cashBoxCapacity;
        this.barcodeReaderEnabled = barcodeReaderEnabled;
        this.smartSpineActivation = spineActivation;

        // get the enums
        this.bnrTypeEnum = BnrTypeEnum.getFromValue(bnrType);
        this.cbTypeEnum = CashBoxSlotTypeEnum.getFromValue(cashBoxType);
        this.cbCapacityEnum = CashBoxSlotCapacityEnum.getFromValue(cashBoxCapacity);
        this.smartSpineActivationEnum = SmartSpineActivationEnum.getFromValue(spineActivation);
    }

	/**
	 * Returns the stored int, which after the int constructor can differ from
	 * getBnrTypeEnum().getValue(), as in the value-7 case.
	 */
	public int getBnrType() {
		return bnrType;
	}

    public BnrTypeEnum getBnrTypeEnum() {
        return bnrTypeEnum;
    }
	
	public int getCashBoxCapacity() {
		return cashBoxSlotCapacity;
	}

    public CashBoxSlotCapacityEnum getCashBoxSlotCapacityEnum() {
        return cbCapacityEnum;
    }

	public int getCashBoxSlotType() {
		return cashBoxSlotType;
	}

    public CashBoxSlotTypeEnum getCashBoxSlotTypeEnum() {
        return cbTypeEnum;
    }
	
	public int getSmartSpineActivation() {
		return smartSpineActivation;
	}

    public SmartSpineActivationEnum getSmartSpineActivationEnum() {
        return smartSpineActivationEnum;
    }

    public boolean isBarcodeReaderEnabled() {
        return barcodeReaderEnabled;
    }

    /**
     * Only the barcode flag has a plain setter; the coded settings change only through the enum
     * setters below, each of which rewrites its int from the enum.
     */
    public void setBarcodeReaderEnabled(boolean barcodeReaderEnabled) {
        this.barcodeReaderEnabled = barcodeReaderEnabled;
    }

    /**
     * Replaces the enum first and then the int; a null argument throws NullPointerException after
     * the enum field has already been set to null, so the int keeps its old value.
     */
    public void setBnrTypeEnum(BnrTypeEnum bnrTypeEnum) {
        this.bnrTypeEnum = bnrTypeEnum;
        this.bnrType = bnrTypeEnum.getValue();
    }

    public void setCashBoxSlotCapacityEnum(CashBoxSlotCapacityEnum cbCapacityEnum) {
        this.cbCapacityEnum = cbCapacityEnum;
        this.cashBoxSlotCapacity = cbCapacityEnum.getValue();
    }

    public void setCashBoxSlotTypeEnum(CashBoxSlotTypeEnum cbTypeEnum) {
        this.cbTypeEnum = cbTypeEnum;
        this.cashBoxSlotType = cbTypeEnum.getValue();
    }

    public void setSmartSpineActivationEnum(SmartSpineActivationEnum spineActivationEnum) {
        this.smartSpineActivationEnum = spineActivationEnum;
        this.smartSpineActivation = spineActivationEnum.getValue();
    }

    @Override
    public String toString() {
        // Each coded line shows the enum description followed by the raw int in parentheses, for
        // example "BNR 4 (3)" for the default, or "UNKNOWN (7)" after the int constructor received
        // 7.
        StringBuffer sb = new StringBuffer();

        sb.append("MEISystemConfiguration:\n");
        sb.append(" - bnrType:               "+bnrTypeEnum.getDescription() + " (" + bnrType + ")"+ "\n");
        sb.append(" - cashboxCapacity:       "+cbCapacityEnum.getDescription() + " (" + cashBoxSlotCapacity + ")"+ "\n");
        sb.append(" - cashboxType:           "+cbTypeEnum.getDescription() + " (" + cashBoxSlotType + ")"+ "\n");
        sb.append(" - smartSpineActivation:  "+smartSpineActivationEnum.getDescription() + " (" + smartSpineActivation + ")"+ "\n");
        sb.append(" - barcodeReaderEnabled: " + barcodeReaderEnabled + "\n");

        return sb.toString();
    }
}
