package com.zenrilor.bnr.adapter.util;

import com.zenrilor.bnr.adapter.cashunit.PhysicalCashUnitAdapter;
import com.zenrilor.bnr.adapter.list.PhysicalCashUnitListAdapter;
import com.zenrilor.bnr.cashunit.IPhysicalCashUnit;
import com.zenrilor.bnr.enums.CashUnitKind;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.File;
import java.net.URISyntaxException;
import java.util.List;

import org.apache.log4j.Logger;

public class Helpers {

    private final static Logger log = Logger.getLogger(Helpers.class);

    public static String JAR_PATH;

    public static byte[] copyArray(byte[] src, int srcLength, int destLength, boolean terminalByte) {
        byte[] dest = new byte[destLength];
        int i = 0;

        for (i = 0; i < srcLength; i++) {
            dest[i] = src[i];

        }

        // Terminate the string
        if (terminalByte == true) {
            dest[i] = '\u0000';
        }

        return dest;
    }

    public static void debugArray(byte[] name) {
        for (int i = 0; i < name.length; i++) {
            System.out.print(name[i]);
        }

        System.out.println();
    }

    public static String getClassData(Throwable t) {
        return getClassData(t, 0);
    }

    public static String getClassData(Throwable t, int index) {
        StringBuffer sb = new StringBuffer();

        sb.append(t.getStackTrace()[index].getClassName());
        sb.append(" - ");
        sb.append(t.getStackTrace()[index].getMethodName());
        sb.append(". ");

        return sb.toString();
    }

    public static byte[] getCString(String javaString) {
        byte[] cString = new byte[javaString.length() + 1];

        for (int i = 0; i < javaString.length(); i++) {
            cString[i] = (byte) javaString.charAt(i);
        }

        cString[javaString.length()] = 0;

        return cString;
    }

    public static byte[] getCStringCurrencyCode(String javaString) {
        byte[] cString = new byte[Constants.SIZE_OF_CURRENCY_CODE];
        for (int i = 0; i < javaString.length(); i++) {
            cString[i] = (byte) javaString.charAt(i);
        }

        cString[Constants.SIZE_OF_CURRENCY_CODE - 1] = 0;

        return cString;
    }

    /*
     * Helper function to get reference on PhysicalCashUnit by name from given physicalCashUnitListRef.
     * If physical cash is not found we return null.
     */
    public static Pointer getPCUReferenceByName(String name, PhysicalCashUnitListAdapter.ByReference physicalCashUnitListRef) {
        Pointer p = null;
        for (int i = 0; i < physicalCashUnitListRef.size && p == null; i++) {
            if (name.equals(Native.toString(physicalCashUnitListRef.items[i].name))) {
                p = physicalCashUnitListRef.items[i].getPointer();
            }
        }

        return p;
    }

    public static Pointer getPCUReferenceByName(String name, int physicalCashUnitCount, PhysicalCashUnitAdapter[] physicalCashUnitArray) {
        Pointer p = null;
        for (int i = 0; i < physicalCashUnitCount && p == null; i++) {
            if (name.equals(Native.toString(physicalCashUnitArray[i].name))) {
                p = physicalCashUnitArray[i].getPointer();
            }
        }

        return p;
    }

    public static IPhysicalCashUnit getPCUReferenceByUnitId(Pointer p, List<IPhysicalCashUnit> physicalCashUnitList) {
        IPhysicalCashUnit retVal = null;

        PhysicalCashUnitAdapter.ByReference physicalCashUnitRef = new PhysicalCashUnitAdapter.ByReference(p);

        for (int i = 0; i < physicalCashUnitList.size() && retVal == null; i++) {

            IPhysicalCashUnit physicalCashUnit = physicalCashUnitList.get(i);

            if (Native.toString(physicalCashUnitRef.name).equals(physicalCashUnit.getName())) {
                retVal = physicalCashUnit;
            }

        }

        return retVal;

    }

    public static boolean isBarcodeReaderModuleId(int moduleId) {
        return (moduleId == Constants.BARCODE_READER_ID);
    }

    public static boolean isBundlerModuleId(int moduleId) {
        return (moduleId == Constants.BUNDLER_ID);
    }

    public static boolean isCashboxModuleId(int moduleId) {
        return (moduleId == Constants.CASHBOX_ID);
    }

    public static boolean isCashUnitDeposit(int cashUnitKind) {
        return (cashUnitKind == CashUnitKind.DEPOSIT.getCode());
    }

    public static boolean isCashUnitDispense(int cashUnitKind) {
        return (cashUnitKind == CashUnitKind.DISPENSE.getCode());
    }

    public static boolean isCashUnitNA(int cashUnitKind) {
        return (cashUnitKind == CashUnitKind.NA.getCode());
    }

    public static boolean isCashUnitRecycle(int cashUnitKind) {
        return (cashUnitKind == CashUnitKind.RECYCLE.getCode());
    }

    public static boolean isCurrencyCodeOk(String countryCode) {
        return (countryCode != null);
    }

    public static boolean isLoaderModuleId(int moduleId) {
        return ((moduleId & 0xFFFF00) == Constants.LOADER_CLASS);
    }

    public static boolean isMainModuleModuleId(int moduleId) {
        return (moduleId == Constants.MAIN_MODULE_ID);
    }

    public static boolean isParameterNotNull(Object obj) {
        return (obj != null);
    }

    public static boolean isRecyclerModuleId(int moduleId) {
        return ((moduleId & 0xFFFF00) == Constants.RECYCLER_CLASS);
    }

    public static boolean isSpineModuleId(int moduleId) {
        return (moduleId == Constants.SPINE_ID);
    }

    public static boolean noMoreReports(int xfsErrorCode) {
        return (Math.abs(xfsErrorCode) == 1013);
    }

    public static String setupLibrariesPath() {

        String JAR_PATH = Helpers.JAR_PATH;

        if (JAR_PATH == null) {
            try {
                // Use code source from Helpers class (java.security.CodeSource)
                File file = new File(Helpers.class.getProtectionDomain().getCodeSource().getLocation().toURI().getPath());

                JAR_PATH = file.getAbsolutePath();

                // Find the last File separator and remove everything to the right
                JAR_PATH = JAR_PATH.substring(0, JAR_PATH.lastIndexOf(File.separator));
            } catch (URISyntaxException e) {

                // use user.dir as default solution
                JAR_PATH = System.getProperty("user.dir");
                log.error(Helpers.getClassData(e) + "Error: Cannot find directory of the jar library." + e.getMessage());

            }

            Helpers.JAR_PATH = JAR_PATH;
        }

        return Helpers.JAR_PATH;
    }

    public static int signedToUnsigned(byte bnrSignedValue) {
        int retVal = bnrSignedValue;

        if (bnrSignedValue < 0) {
            retVal = (bnrSignedValue & 0xFF);

        }

        if (bnrSignedValue < 0) {
            System.out.println("Were negative: " + bnrSignedValue + " - become positive " + retVal);
        }

        return retVal;
    }

}
