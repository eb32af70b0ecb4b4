/*
 * Maps a native system-configuration struct to and from ISystemConfiguration. serialize turns each
 * int code into its enum through getByCode and passes the boolean through unchanged. unserialize
 * does the reverse through getCode, but it only writes the Java fields. JNA copies those fields to
 * native memory when the structure is written or passed to a native call. Both directions log any
 * failure and raise BnrApiException code 4.
 */
package com.zenrilor.bnr.adapter;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.configuration.ISystemConfiguration;
import com.zenrilor.bnr.configuration.SystemConfiguration;
import com.zenrilor.bnr.enums.BnrType;
import com.zenrilor.bnr.enums.CashboxCapacity;
import com.zenrilor.bnr.enums.CashboxType;
import com.zenrilor.bnr.enums.SmartSpineActivation;
import com.zenrilor.bnr.exception.BnrApiException;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class SystemConfigurationAdapter extends Structure {

    private static Logger log = Logger.getLogger(SystemConfigurationAdapter.class);
	
    public static class ByReference extends SystemConfigurationAdapter implements Structure.ByReference {
    }
    
    public int bnrType;
    public int cashboxSlotCapacity;
    public int cashboxSlotType;
    /**
     * By default JNA maps a Java boolean field to a 32-bit native int, which affects the offset of
     * smartSpineActivation.
     */
    public boolean barcodeReaderEnabled;
    public int smartSpineActivation;

    @Override
    protected List<?> getFieldOrder() {
        return Arrays.asList(new String[] { "bnrType", "cashboxSlotCapacity", 
        		                        "cashboxSlotType", "barcodeReaderEnabled", 
        		                        "smartSpineActivation" });
    }
    
    public ISystemConfiguration serialize() throws BnrApiException {
    
        ISystemConfiguration sysConfig = null;
        try {
        	// Any exception thrown by one of the getByCode lookups is caught below and reported as
        	// code 4.
        	sysConfig = new SystemConfiguration(BnrType.getByCode(bnrType), CashboxCapacity.getByCode(cashboxSlotCapacity),
                                                CashboxType.getByCode(cashboxSlotType), barcodeReaderEnabled,
                                                SmartSpineActivation.getByCode(smartSpineActivation));
        } catch(NullPointerException np) {
            log.error(Helpers.getClassData(np) + "Serialize.");
            throw new BnrApiException(4);
        } catch(Throwable ex) {
            log.error(Helpers.getClassData(ex) + "Serialize." + " " + ex.getMessage());
            throw new BnrApiException(4);
        } 
    	
        return sysConfig;
    }
    
    public void unserialize(ISystemConfiguration sysConfig)  throws BnrApiException {
    	
    	try
    	{
    	    // Assignments are not rolled back on failure. If getCashboxSlotType() returns null,
    	    // bnrType and cashboxSlotCapacity already hold the new codes when the
    	    // NullPointerException reaches the catch.
    	    bnrType = sysConfig.getBnrType().getCode();
    	    cashboxSlotCapacity = sysConfig.getCashboxSlotCapacity().getCode();
    	    cashboxSlotType = sysConfig.getCashboxSlotType().getCode();
    	    barcodeReaderEnabled = sysConfig.getBarcodeReaderEnabled();
    	    smartSpineActivation = sysConfig.getSmartSpineActivation().getCode();
    	} catch(NullPointerException np) {
            log.error(Helpers.getClassData(np) + "Unserialize.");
            throw new BnrApiException(4);
    	} catch(Throwable ex) {
            log.error(Helpers.getClassData(ex) + "Unserialize." + " " + ex.getMessage());
            throw new BnrApiException(4);
        } 
    }
}
