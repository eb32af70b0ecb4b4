/*
 * Mirrors a native USB device record as a JNA structure: a fixed-width serial-number byte array
 * followed by an int status. getFieldOrder fixes that layout. serialize converts the bytes and the
 * code read from native memory into an IBnrUsbDeviceInfo, and turns any failure into a
 * BnrApiException with code 4.
 */
package com.zenrilor.bnr.adapter.usb;

import com.zenrilor.bnr.adapter.util.Constants;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.enums.BnrUsbDeviceStatus;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.usb.BnrUsbDeviceInfo;
import com.zenrilor.bnr.usb.IBnrUsbDeviceInfo;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Internal JNA Adapter.
 *
 * This is an adapter for the internal communication between java and the native USBAPI interface.
 */
public class BnrUsbDeviceInfoAdapter extends Structure {

    private static Logger log = Logger.getLogger(BnrUsbDeviceInfoAdapter.class);

    public static class ByReference extends BnrUsbDeviceInfoAdapter implements Structure.ByReference {
    }

    public byte[] bnrSerialNumber;
    public int status;

    public BnrUsbDeviceInfoAdapter() {
        super();
        // The array length sets the structure's native size, so it has to be allocated here,
        // before JNA reads memory into the fields.
        this.bnrSerialNumber = new byte[Constants.SIZE_OF_SERIAL_NR];
        this.status = 0;
    }

    @Override
    protected List<?> getFieldOrder() {
        // JNA lays fields out in this list's order, not in declaration order, and the strings must
        // match the field names exactly.
        return Arrays.asList("bnrSerialNumber", "status");
    }

    public IBnrUsbDeviceInfo serialize() throws BnrApiException {
        IBnrUsbDeviceInfo deviceInfo = null;

        try {
            // trim() strips characters at or below a space, which includes NUL padding, so a
            // serial shorter than 13 bytes comes back without trailing zeros.
            deviceInfo = new BnrUsbDeviceInfo(new String(bnrSerialNumber).trim(), BnrUsbDeviceStatus.getByCode(status));
        } catch (NullPointerException e) {
            BnrUsbDeviceInfoAdapter.log.error(Helpers.getClassData(e) + Constants.SERIALIZE_METHOD_NAME);
            throw new BnrApiException(4);
        } catch (Throwable e) {
            BnrUsbDeviceInfoAdapter.log.error(Helpers.getClassData(e) + Constants.SERIALIZE_METHOD_NAME + " " + e.getMessage());
            throw new BnrApiException(4);
        }

        return deviceInfo;
    }

}
