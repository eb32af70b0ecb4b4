package com.zenrilor.bnr.adapter.usb;

import com.zenrilor.bnr.adapter.util.Constants;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.usb.IBnrUsbDeviceInfo;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Internal JNA Adapter.
 *
 * This is an adapter for the internal communication between java and the native USBAPI interface.
 */
public class BnrUsbDeviceInfoListAdapter extends Structure {

    private static Logger log = Logger.getLogger(BnrUsbDeviceInfoListAdapter.class);

    public static class ByReference extends BnrUsbDeviceInfoListAdapter implements Structure.ByReference {

        /**
         * Wraps native memory that already exists at the pointer instead of allocating new memory.
         */
        public ByReference(Pointer pointer) {
            super(pointer);
        }
    }

    /**
     * The array length, MAX_NR_OF_SERIAL_NR (256), fixes the native layout. read() then overwrites
     * size with the count stored in native memory.
     */
    public int size = Constants.MAX_NR_OF_SERIAL_NR;
    public BnrUsbDeviceInfoAdapter[] items = new BnrUsbDeviceInfoAdapter[Constants.MAX_NR_OF_SERIAL_NR];

    /**
     * Set the memory according to the specific pointer and then read it from there.
     *
     * @param addr native memory holding the device info list
     */
    public BnrUsbDeviceInfoListAdapter(Pointer addr) {
        // useMemory must come first so that read() fills the fields from the given native buffer.
        useMemory(addr);
        read();
    }

    @Override
    protected List<?> getFieldOrder() {
        return Arrays.asList("size", "items");
    }

    public List<IBnrUsbDeviceInfo> serialize() {
        List<IBnrUsbDeviceInfo> list = null;

        try {
            list = new ArrayList<>();

            // Only the first size entries are converted; the other slots of the 256 are never
            // touched.
            for (int position = 0; position < this.size; position++) {
                BnrUsbDeviceInfoAdapter deviceInfoAdapter = this.items[position];
                IBnrUsbDeviceInfo deviceInfo = deviceInfoAdapter.serialize();

                // Null results are dropped, so the list can be shorter than size.
                if (Helpers.isParameterNotNull(deviceInfo)) {
                    list.add(deviceInfo);
                }
            }
        } catch (NullPointerException e) {
            // Exceptions are only logged, not rethrown. The loop stops and the entries gathered so
            // far are returned.
            BnrUsbDeviceInfoListAdapter.log.error(Helpers.getClassData(e) + Constants.SERIALIZE_METHOD_NAME);
        } catch (Throwable e) {
            BnrUsbDeviceInfoListAdapter.log.error(Helpers.getClassData(e) + Constants.SERIALIZE_METHOD_NAME + " " + e.getMessage());
        }

        return list;
    }
}
