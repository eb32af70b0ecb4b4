/*
 * Maps the integer result codes of the BNR library API to readable text. Each public code constant
 * is paired with a private description. getErrorDescription builds a lookup map from these pairs
 * on its first call and answers every later call from that map.
 */
package com.zenrilor.bnr.consts.error;

import java.util.HashMap;
import java.util.Map;

public class BnrApiErrorCode {

    public static final int API_NO_ERROR = 0;
    private static final String API_NO_ERROR_DESCR = "Returned by synchronous method when there is no error";
    
    public static final int API_NOT_OPENED = 1;
    private static final String API_NOT_OPENED_DESCR = "The library was not opened by a previous bnr_Open() call";
    
    public static final int API_FILE_NOT_FOUND = 2;
    private static final String API_FILE_NOT_FOUND_DESCR = "A file given as parameter can not be found";

    public static final int API_NO_MEMORY = 3;
    private static final String API_NO_MEMORY_DESCR = "Insufficient memory available";
    
    public static final int API_INVALID_PARAMETER = 4;
    private static final String API_INVALID_PARAMETER_DESCR = "One of the parameter given in the function call is invalid"; 

    public static final int API_INVALID_HANDLE = 5;
    private static final String API_INVALID_HANDLE_DESCR = "The API was not able to get a valid handle from Windows system";
    
    public static final int API_MISSING_DEPENDENCY = 6;
    private static final String API_MISSING_DEPENDENCY_DESCR = "The API was not able to delay-load something it needs (e.g. a DLL)";

    public static final int API_ACCESS_DENIED = 7;
    private static final String API_ACCESS_DENIED_DESCR = "Access of this command is denied";

    public static final int API_ALREADY_REGISTERED = 8;
    private static final String API_ALREADY_REGISTERED_DESCR = "Device list change was already registered with an other callback";
    
    /**
     * Stays null until the first getErrorDescription call fills it through initMapping. A code
     * constant that initMapping does not put here is reported as unknown.
     */
    static private Map<Integer, String> enumMapping = null;
    
    /**
     * Example: getErrorDescription(4) returns the invalid-parameter text. Codes such as 9 or -1
     * have no entry, so they fall through to the fixed unknown message, which does not include the
     * code.
     */
    static public String getErrorDescription(int errorCode)
    {
        if (enumMapping == null) initMapping();
        
        String domain = enumMapping.get(errorCode);
        if (domain != null)
            return domain;
        else 
            return "Unknown API error code";
    }
    
    /**
     * Creates a fresh map each time it runs, then puts all nine entries from the constants above.
     */
    private static void initMapping()
    {
        enumMapping = new HashMap<Integer, String>();

        enumMapping.put(API_NO_ERROR, API_NO_ERROR_DESCR);
        enumMapping.put(API_NOT_OPENED, API_NOT_OPENED_DESCR);
        enumMapping.put(API_FILE_NOT_FOUND, API_FILE_NOT_FOUND_DESCR);
        enumMapping.put(API_NO_MEMORY, API_NO_MEMORY_DESCR);
        enumMapping.put(API_INVALID_PARAMETER, API_INVALID_PARAMETER_DESCR);
        enumMapping.put(API_INVALID_HANDLE, API_INVALID_HANDLE_DESCR);
        enumMapping.put(API_MISSING_DEPENDENCY, API_MISSING_DEPENDENCY_DESCR);
        enumMapping.put(API_ACCESS_DENIED, API_ACCESS_DENIED_DESCR);
        enumMapping.put(API_ALREADY_REGISTERED, API_ALREADY_REGISTERED_DESCR);
    }


}
