package com.zenrilor.bnr.consts;

/**
 * Status change types.
 */
public class StatusChanged
{
    /**
     * Maintenance status changed.
     */
    public final static int MAINTENANCE_STATUS_CHANGED = 3100;
    
    /**
     * Cash unit changed.
     */
    public final static int CASH_UNIT_CHANGED = 6153;
    
    /**
     * Cash unit configuration changed.
     */
    public final static int CASH_UNIT_CONFIGURATION_CHANGED = 6154;
    
    /**
     * Cash unit threshold changed.
     */
    public final static int CASH_UNIT_THRESHOLD_CHANGED = 6155;
    
    /**
     * Device status changed.
     */
    public final static int DEVICE_STATUS_CHANGED = 6162;
    
    /**
     * Values here are spread over 3100 and the 61xx-62xx range with gaps, so match them by
     * constant. They cannot serve as indexes.
     */
    public final static int CASH_TAKEN = 6192;
    public final static int CASH_AVAILABLE = 6223;
}
