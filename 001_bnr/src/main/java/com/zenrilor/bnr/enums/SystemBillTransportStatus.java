/*
 * Encodes the state of bill transport, with OK at 0 and stop, jam, BLLL_ERROR and transport error
 * at 1 to 4; getCode gives a constant's code and getByCode resolves a code through the static map.
 */
package com.zenrilor.bnr.enums;

public enum SystemBillTransportStatus implements IEnumConverter<SystemBillTransportStatus> {

    /**
     * OK
     */
    OK(0),
    
    /**
     * bill stop
     */
    BILL_STOP(1),
    
    /**
     * bill jam
     */
    BILL_JAM(2),
    
    /**
     * bill error
     */
    BLLL_ERROR(3),
    
    /**
     * transport error
     */
    TRANSPORT_ERROR(4);

    private static ReverseEnumMap<SystemBillTransportStatus> map = new 
        ReverseEnumMap<SystemBillTransportStatus>(SystemBillTransportStatus.class);
    
    
    private final int value;
    private SystemBillTransportStatus(int val){
                this.value=val;
        }
    
    public int getCode(){
        return value;
     }
    
    public static SystemBillTransportStatus getByCode(int val) {
        return map.get(val);
    }

};
