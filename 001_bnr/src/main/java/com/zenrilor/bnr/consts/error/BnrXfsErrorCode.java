/*
 * Turns XFS-style result codes reported by the BNR into readable descriptions. Public int
 * constants name the codes, from -1 and 0 through the 1000s, 2001 and the 6000s, and private
 * strings hold their texts. getErrorDescription lazily builds a map of the 24 pairs on first call.
 * It returns the text for a code, or a message that names the unknown code.
 */
package com.zenrilor.bnr.consts.error;

import java.util.HashMap;
import java.util.Map;

public class BnrXfsErrorCode {


    /**
     * -1 and 0 are ordinary keys in the map. A field marked not used and a successful result both
     * resolve to text rather than to the unknown message.
     */
    public static final int XFS_NOT_USED = -1;
    private static final String XFS_NOT_USED_DESCR = "Field not used";

    public static final int XFS_SUCCESSFULL = 0;
    private static final String XFS_SUCCESSFULL_DESCR = "Operation successfull";
    
    public static final int XFS_ERROR     = 1000;
    private static final String XFS_ERROR_DESCR = "XFS error";
    
    public static final int XFS_ILLEGAL   = 1010;
    private static final String XFS_ILLEGAL_DESCR = "Illegal request. Due to its current state, the BNR cannot accept this request";
    
    public static final int XFS_NO_HARDWARE   = 1011;
    private static final String XFS_NO_HARDWARE_DESCR = "The module is not connected to the BNR.";
    
    public static final int XFS_NO_EXIST     = 1013;
    private static final String XFS_NO_EXIST_DESCR = "The requested item (reports or other data) does not exit";
    
    public static final int XFS_FAILURE      = 1015;
    private static final String XFS_FAILURE_DESCR = "The operation failed.";
    
    public static final int XFS_BUSY         = 1017;
    private static final String XFS_BUSY_DESCR = "The BNR is busy (moving or about to move bill)";
    
    public static final int XFS_PARAMETER_INVALID = 1018;
    private static final String XFS_PARAMETER_INVALID_DESCR = "One of the parameters given was invalid"; 
    
    public static final int XFS_NOT_SUPPORTED     = 1022;
    private static final String XFS_NOT_SUPPORTED_DESCR = "The operation is not supported by this firmware"; 
    
    /**
     * 1021 is declared after 1022. Placement has no effect, because lookup goes by value through
     * the map.
     */
    public static final int XFS_CANCELLED     = 1021;
    private static final String XFS_CANCELLED_DESCR = "The operation was canceled"; 
    
    public static final int XFS_FIRMWARE      = 1023;
    private static final String XFS_FIRMWARE_DESCR = "Bad CRC file"; 
    
    public static final int XFS_HARDWARE_ERROR      = 1025;
    private static final String XFS_HARDWARE_ERROR_DESCR = "Error occurred that is hardware related"; 
    
    /**
     * Codes are not contiguous: 1012, 1014, 1016, 1019, 1020 and 1024 have no constant. The next
     * group starts at 2001, then 6072.
     */
    public static final int XFS_USER_ERROR      = 2001;
    private static final String XFS_USER_ERROR_DESCR = "A person has stopped the device operation when it is not expected";
    
    /**
     * The 6072 to 6092 group also has gaps, such as 6075 to 6079, 6082 to 6084, 6086 and 6090 to
     * 6091. Those values fall to the unknown message.
     */
    public static final int XFS_CASHIN_ACTIVE   = 6072;
    private static final String XFS_CASHIN_ACTIVE_DESCR = "The device has already issued a cashInStart command";
    
    public static final int XFS_CASH_DEVICE_ERROR = 6073;
    private static final String XFS_CASH_DEVICE_ERROR_DESCR = "A selected cash device caused an error";
    
    public static final int XFS_CASH_UNIT_ERROR = 6074;
    private static final String XFS_CASH_UNIT_ERROR_DESCR = "A selected cash unit caused an error";
    
    public static final int XFS_INVALID_CASH_UNIT = 6080;
    private static final String XFS_INVALID_CASH_UNIT_DESCR = "Invalid cash unit ID";
   
    public static final int XFS_INVALID_CURRENCY = 6081;
    private static final String XFS_INVALID_CURRENCY_DESCR = "Currency is not configured in the BNR";

    public static final int XFS_INVALID_MIXNUMBER = 6085;
    private static final String XFS_INVALID_MIXNUMBER_DESCR = "The number refers to a defined and reserved mix algorithm";

    public static final int XFS_NOT_DISPENSABLE   = 6087;
    private static final String XFS_NOT_DISPENSABLE_DESCR = "The amount is not dispensable";

    public static final int XFS_NO_BILLS   = 6088;
    private static final String XFS_NO_BILLS_DESCR = "There were no bills on the stacker to present";

    public static final int XFS_NO_CASHIN_STARTED   = 6089;
    private static final String XFS_NO_CASHIN_STARTED_DESCR = "CashInStarted --> NoCashInStarted";

    public static final int XFS_TOO_MANY_BILLS   = 6092;
    private static final String XFS_TOO_MANY_BILLS_DESCR = "The request would require too many bills to be dispensed";

    /**
     * Set only by initMapping, which runs only while this is still null. The map is built once and
     * then reused by every lookup.
     */
    static private Map<Integer, String> enumMapping = null;
    
    /**
     * Declared before getErrorDescription but only called from it. Each put pairs a public code
     * with its private text. The 24 keys are distinct, so the map ends with 24 entries.
     */
    static private void initMapping()
    {
        enumMapping = new HashMap<Integer, String>();

        enumMapping.put(XFS_NOT_USED, XFS_NOT_USED_DESCR);
        enumMapping.put(XFS_SUCCESSFULL, XFS_SUCCESSFULL_DESCR);
        enumMapping.put(XFS_ERROR, XFS_ERROR_DESCR);
        enumMapping.put(XFS_ILLEGAL, XFS_ILLEGAL_DESCR);
        enumMapping.put(XFS_NO_HARDWARE, XFS_NO_HARDWARE_DESCR);
        enumMapping.put(XFS_NO_EXIST, XFS_NO_EXIST_DESCR);
        enumMapping.put(XFS_FAILURE, XFS_FAILURE_DESCR);
        enumMapping.put(XFS_BUSY, XFS_BUSY_DESCR);
        enumMapping.put(XFS_PARAMETER_INVALID, XFS_PARAMETER_INVALID_DESCR);
        enumMapping.put(XFS_NOT_SUPPORTED, XFS_NOT_SUPPORTED_DESCR);
        enumMapping.put(XFS_CANCELLED, XFS_CANCELLED_DESCR);
        enumMapping.put(XFS_FIRMWARE, XFS_FIRMWARE_DESCR);
        enumMapping.put(XFS_HARDWARE_ERROR, XFS_HARDWARE_ERROR_DESCR);
        enumMapping.put(XFS_USER_ERROR, XFS_USER_ERROR_DESCR);
        enumMapping.put(XFS_CASHIN_ACTIVE, XFS_CASHIN_ACTIVE_DESCR);
        enumMapping.put(XFS_CASH_DEVICE_ERROR, XFS_CASH_DEVICE_ERROR_DESCR);
        enumMapping.put(XFS_CASH_UNIT_ERROR, XFS_CASH_UNIT_ERROR_DESCR);
        enumMapping.put(XFS_INVALID_CASH_UNIT, XFS_INVALID_CASH_UNIT_DESCR);
        enumMapping.put(XFS_INVALID_CURRENCY, XFS_INVALID_CURRENCY_DESCR);
        enumMapping.put(XFS_INVALID_MIXNUMBER, XFS_INVALID_MIXNUMBER_DESCR);
        enumMapping.put(XFS_NOT_DISPENSABLE, XFS_NOT_DISPENSABLE_DESCR);
        enumMapping.put(XFS_NO_BILLS, XFS_NO_BILLS_DESCR);
        enumMapping.put(XFS_NO_CASHIN_STARTED, XFS_NO_CASHIN_STARTED_DESCR);
        enumMapping.put(XFS_TOO_MANY_BILLS, XFS_TOO_MANY_BILLS_DESCR);
    }
    
    /**
     * Unlike the API and USB lookups, the fallback appends the code. For example, 1012 returns
     * Unknown XFS error code 1012, so a value like 6090 stays visible in the returned text.
     */
    static public String getErrorDescription(int errorCode)
    {
        if (enumMapping == null) initMapping();
        
        String result = enumMapping.get(errorCode);
        // Null signals a missing key, because no stored description is null. The string is
        // concatenated only on this path.
        if (result == null){
            result = "Unknown XFS error code "+errorCode;
        }
            
        return result;
    }
}
