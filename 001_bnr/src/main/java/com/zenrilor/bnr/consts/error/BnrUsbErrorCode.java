/*
 * Translates USB transport error codes into short names. The public constants fall in four numeric
 * bands: 10000 to 10016, 10048, 10256 to 10268 and 10512 to 10524. Each is paired with a private
 * name string. getErrorDescription builds a map of all 41 pairs lazily on first use and looks
 * codes up in it afterwards. Unknown codes get a fixed message that, unlike the XFS lookup, does
 * not carry the number.
 */
package com.zenrilor.bnr.consts.error;

import java.util.HashMap;
import java.util.Map;

public class BnrUsbErrorCode {

    /**
     * Constants are listed alphabetically by name rather than by value, so the values jump around.
     * A new code can go anywhere in the list, but it needs a matching put in initMapping to be
     * found.
     */
    public static final int USB_ALREADY_CONFIGURED  = 10514;
    private static final String USB_ALREADY_CONFIGURED_DESCR = "AlreadyConfigured";
    /**
     * These are compile-time constants, so callers embed the value itself. Changing a number here
     * takes effect in other classes only after they are recompiled.
     */
    public static final int USB_BAD_START_FRAME  = 10265;
    private static final String USB_BAD_START_FRAME_DESCR = "BadStartFrame" ;
    public static final int USB_BTSTUFF  = 10002;
    private static final String USB_BTSTUFF_DESCR = "BtsStuff" ;
    /**
     * The 10000 to 10016 band keeps buffer overrun and underrun (10012, 10013) separate from data
     * overrun and underrun (10008, 10009). Each is a distinct key with its own name.
     */
    public static final int USB_BUFFER_OVERRUN  = 10012;
    private static final String USB_BUFFER_OVERRUN_DESCR = "BufferOverrun" ;
    public static final int USB_BUFFER_UNDERRUN  = 10013;
    private static final String USB_BUFFER_UNDERRUN_DESCR = "BufferUnderrun" ;
    /**
     * 10512 opens the highest band, 10512 to 10524, which has no gaps and ends with DeviceLocked
     * at 10524.
     */
    public static final int USB_CANCELED  = 10512;
    private static final String USB_CANCELED_DESCR = "Canceled" ;
    public static final int USB_CANCELING  = 10513;
    private static final String USB_CANCELING_DESCR = "Canceling" ;
    public static final int USB_CONNECTED_PIPES  = 10523;
    private static final String USB_CONNECTED_PIPES_DESCR = "ConnectedPipe" ;
    public static final int USB_CRC  = 10001;
    private static final String USB_CRC_DESCR = "Crc" ;
    public static final int USB_DATA_OVERRUN  = 10008;
    private static final String USB_DATA_OVERRUN_DESCR = "DataOverrun" ;
    public static final int USB_DATA_TOGGLE_MISMATCH  = 10003;
    private static final String USB_DATA_TOGGLE_MISMATCH_DESCR = "DataToggleMismatch" ;
    public static final int USB_DATA_UNDERRUN  = 10009;
    private static final String USB_DATA_UNDERRUN_DESCR = "DataUnderrun" ;
    public static final int USB_DEV_NOT_RESPONDING  = 10005;
    private static final String USB_DEV_NOT_RESPONDING_DESCR = "DeviceNotResponding" ;
    public static final int USB_DEVICE_LOCKED  = 10524;
    private static final String USB_DEVICE_LOCKED_DESCR = "DeviceLocked" ;
    public static final int USB_DEVICE_NOT_FOUND  = 10517;
    private static final String USB_DEVICE_NOT_FOUND_DESCR = "DeviceNotFound" ;
    public static final int USB_DEVICE_REMOVED  = 10521;
    private static final String USB_DEVICE_REMOVED_DESCR = "DeviceRemoved" ;
    public static final int USB_ENDPOINT_HALTED  = 10048;
    private static final String USB_ENDPOINT_HALTED_DESCR = "EndpointHalted" ;
    /**
     * The one constant without the USB_ prefix. At 10000 it is the lowest value in the set, just
     * below the 10001 to 10016 codes.
     */
    public static final int ERROR  = 10000;
    private static final String ERROR_DESCR = "Usb error" ;
    public static final int USB_ERROR_BUSY  = 10259;
    private static final String USB_ERROR_BUSY_DESCR = "ErrorBusy" ;
    public static final int USB_ERROR_SHORT_TRANSFER  = 10264;
    private static final String USB_ERROR_SHORT_TRANSFER_DESCR = "ErrorShortTransfer" ;
    public static final int USB_FIFO  = 10016;
    private static final String USB_FIFO_DESCR = "FIFO" ;
    public static final int USB_FRAME_CONTROL_NOT_OWNED  = 10268;
    private static final String USB_FRAME_CONTROL_NOT_OWNED_DESCR = "FrameControlNotOwned" ;
    public static final int USB_FRAME_CONTROL_OWNED  = 10267;
    private static final String USB_FRAME_CONTROL_OWNED_DESCR = "FrameControlOwned" ;
    public static final int USB_INTERNAL_HC_ERROR  = 10263;
    private static final String USB_INTERNAL_HC_ERROR_DESCR = "InternalHcError" ;
    public static final int USB_INVALID_PARAMETER  = 10258;
    private static final String USB_INVALID_PARAMETER_DESCR = "InvalidParameter" ;
    public static final int USB_INVALID_PIPE_HANDLE  = 10261;
    private static final String USB_INVALID_PIPE_HANDLE_DESCR = "InvalidPipeHandle" ;
    public static final int USB_INVALID_URB_FUNCTION  = 10257;
    private static final String USB_INVALID_URB_FUNCTION_DESCR = "InvalidUrbFunction" ;
    public static final int USB_IO_PENDING  = 10519;
    private static final String USB_IO_PENDING_DESCR = "IOPending" ;
    public static final int USB_IO_TIMEOUT  = 10520;
    private static final String USB_IO_TIMEOUT_DESCR = "IOTimeout" ;
    public static final int USB_ISOCH_REQUEST_FAILED  = 10266;
    private static final String USB_ISOCH_REQUEST_FAILED_DESCR = "IsochRequestFailed" ;
    public static final int USB_NO_BANDWIDTH  = 10262;
    private static final String USB_NO_BANDWIDTH_DESCR = "NoBandwith" ;
    /**
     * 10256 is the lowest code of the 10256 to 10268 band, which runs without gaps up to
     * FrameControlNotOwned at 10268.
     */
    public static final int USB_NO_MEMORY  = 10256;
    private static final String USB_NO_MEMORY_DESCR = "NoMemory" ;
    public static final int USB_NO_SUCH_DEVICE  = 10516;
    private static final String USB_NO_SUCH_DEVICE_DESCR = "NoSuchDevice" ;
    public static final int USB_NOT_ACCESSED  = 10015;
    private static final String USB_NOT_ACCESSED_DESCR = "NotAccessed" ;
    public static final int USB_NOT_SUPPORTED  = 10518;
    private static final String USB_NOT_SUPPORTED_DESCR = "NotSupported" ;
    public static final int USB_PID_CHECK_FAILURE  = 10006;
    private static final String USB_PID_CHECK_FAILURE_DESCR = "PidCheckFailure" ;
    public static final int USB_PIPE_NOT_LINKED  = 10522;
    private static final String USB_PIPE_NOT_LINKED_DESCR = "PipeNotLinked" ;
    public static final int USB_REQUEST_FAILED  = 10260;
    private static final String USB_REQUEST_FAILED_DESCR = "RequestFailed" ;
    public static final int USB_STALL_PID  = 10004;
    private static final String USB_STALL_PID_DESCR = "StallPid" ;
    public static final int USB_UNCONFIGURED  = 10515;
    private static final String USB_UNCONFIGURED_DESCR = "UnConfigured" ;
    public static final int USB_UNEXPECTED_PID  = 10007;
    private static final String USB_UNEXPECTED_PID_DESCR = "UnexpectedPid" ;

    /**
     * Null until the first lookup. initMapping then replaces it with a HashMap keyed by the boxed
     * code values, and nothing in this class clears it afterwards.
     */
    static private Map<Integer, String> enumMapping = null;
    
    /**
     * Boxes errorCode to an Integer key and returns the matching name: 10520 gives IOTimeout and
     * 10005 gives DeviceNotResponding. Any code outside the table, such as 10010, 10049 or a
     * negative value, returns the generic unknown text, so callers cannot tell which code it was
     * from the result alone.
     */
    static public String getErrorDescription(int errorCode)
    {
        // The map exists only after this check, so every read goes through getErrorDescription
        // rather than the field directly.
        if (enumMapping == null) initMapping();
        
        String domain = enumMapping.get(errorCode);
        // A null from get means the key is absent, since every value put into the map is a
        // non-null string constant.
        if (domain != null)
            return domain;
        else 
            return "Unknown USB error code";
    }

    /**
     * Fills the map with one entry per public constant. All 41 keys are distinct, so no put
     * overwrites an earlier one and the map ends with 41 entries.
     */
    private static void initMapping()
    {
        enumMapping = new HashMap<Integer, String>();
        

        // Entries follow the declaration order of the constants. HashMap does not keep this order,
        // so the order only matters for reading the code.
        enumMapping.put(USB_ALREADY_CONFIGURED, USB_ALREADY_CONFIGURED_DESCR);
        enumMapping.put(USB_BAD_START_FRAME, USB_BAD_START_FRAME_DESCR);
        enumMapping.put(USB_BTSTUFF, USB_BTSTUFF_DESCR);
        enumMapping.put(USB_BUFFER_OVERRUN, USB_BUFFER_OVERRUN_DESCR);
        enumMapping.put(USB_BUFFER_UNDERRUN, USB_BUFFER_UNDERRUN_DESCR);
        enumMapping.put(USB_CANCELED, USB_CANCELED_DESCR);
        enumMapping.put(USB_CANCELING, USB_CANCELING_DESCR);
        enumMapping.put(USB_CONNECTED_PIPES, USB_CONNECTED_PIPES_DESCR);
        enumMapping.put(USB_CRC, USB_CRC_DESCR);
        enumMapping.put(USB_DATA_OVERRUN, USB_DATA_OVERRUN_DESCR);
        enumMapping.put(USB_DATA_TOGGLE_MISMATCH, USB_DATA_TOGGLE_MISMATCH_DESCR);
        enumMapping.put(USB_DATA_UNDERRUN, USB_DATA_UNDERRUN_DESCR);
        enumMapping.put(USB_DEV_NOT_RESPONDING, USB_DEV_NOT_RESPONDING_DESCR);
        enumMapping.put(USB_DEVICE_LOCKED, USB_DEVICE_LOCKED_DESCR);
        enumMapping.put(USB_DEVICE_NOT_FOUND, USB_DEVICE_NOT_FOUND_DESCR);
        enumMapping.put(USB_DEVICE_REMOVED, USB_DEVICE_REMOVED_DESCR);
        enumMapping.put(USB_ENDPOINT_HALTED, USB_ENDPOINT_HALTED_DESCR);
        // ERROR is put like any other code, so 10000 itself resolves to the generic Usb error name
        // rather than to the unknown message.
        enumMapping.put(ERROR, ERROR_DESCR);
        enumMapping.put(USB_ERROR_BUSY, USB_ERROR_BUSY_DESCR);
        enumMapping.put(USB_ERROR_SHORT_TRANSFER, USB_ERROR_SHORT_TRANSFER_DESCR);
        enumMapping.put(USB_FIFO, USB_FIFO_DESCR);
        enumMapping.put(USB_FRAME_CONTROL_NOT_OWNED, USB_FRAME_CONTROL_NOT_OWNED_DESCR);
        enumMapping.put(USB_FRAME_CONTROL_OWNED, USB_FRAME_CONTROL_OWNED_DESCR);
        enumMapping.put(USB_INTERNAL_HC_ERROR, USB_INTERNAL_HC_ERROR_DESCR);
        enumMapping.put(USB_INVALID_PARAMETER, USB_INVALID_PARAMETER_DESCR);
        enumMapping.put(USB_INVALID_PIPE_HANDLE, USB_INVALID_PIPE_HANDLE_DESCR);
        enumMapping.put(USB_INVALID_URB_FUNCTION, USB_INVALID_URB_FUNCTION_DESCR);
        enumMapping.put(USB_IO_PENDING, USB_IO_PENDING_DESCR);
        enumMapping.put(USB_IO_TIMEOUT, USB_IO_TIMEOUT_DESCR);
        enumMapping.put(USB_ISOCH_REQUEST_FAILED, USB_ISOCH_REQUEST_FAILED_DESCR);
        enumMapping.put(USB_NO_BANDWIDTH, USB_NO_BANDWIDTH_DESCR);
        enumMapping.put(USB_NO_MEMORY, USB_NO_MEMORY_DESCR);
        enumMapping.put(USB_NO_SUCH_DEVICE, USB_NO_SUCH_DEVICE_DESCR);
        enumMapping.put(USB_NOT_ACCESSED, USB_NOT_ACCESSED_DESCR);
        enumMapping.put(USB_NOT_SUPPORTED, USB_NOT_SUPPORTED_DESCR);
        enumMapping.put(USB_PID_CHECK_FAILURE, USB_PID_CHECK_FAILURE_DESCR);
        enumMapping.put(USB_PIPE_NOT_LINKED, USB_PIPE_NOT_LINKED_DESCR);
        enumMapping.put(USB_REQUEST_FAILED, USB_REQUEST_FAILED_DESCR);
        enumMapping.put(USB_STALL_PID, USB_STALL_PID_DESCR);
        enumMapping.put(USB_UNCONFIGURED, USB_UNCONFIGURED_DESCR);
        enumMapping.put(USB_UNEXPECTED_PID, USB_UNEXPECTED_PID_DESCR);
    }
}
