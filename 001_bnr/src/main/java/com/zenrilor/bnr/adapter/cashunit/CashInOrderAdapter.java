/*
 * Reads a native record made of a currency followed by a denomination, directly from a given
 * pointer. The constructor binds to the pointer and reads at once. serialize builds a CashInOrder
 * from the two nested serialize results. A nested BnrApiException passes through with its own
 * code, and any other failure becomes code 4.
 */
package com.zenrilor.bnr.adapter.cashunit;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.cashunit.CashInOrder;
import com.zenrilor.bnr.cashunit.ICashInOrder;
import com.zenrilor.bnr.exception.BnrApiException;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class CashInOrderAdapter extends Structure {

    private static Logger log = Logger.getLogger(CashInOrderAdapter.class);
	
    public static class ByReference extends CashInOrderAdapter implements Structure.ByReference {
        
        /**
         * This is the only constructor, so a ByReference instance can only be created over native
         * memory that already exists.
         */
        public ByReference(Pointer pointer) {
        	super(pointer);
        }
    }

    public CashInOrderAdapter(Pointer pointer) {
    	// useMemory must come before read(). Otherwise read() would fill currency and denomination
    	// from the structure's own memory instead of the memory at the given pointer.
    	useMemory(pointer);
        read();
    }

	public CurrencyAdapter currency;

    public DenominationAdapter denomination;

    
    @Override
    protected List<?> getFieldOrder() {
        return Arrays.asList(new String[] { "currency", "denomination"});
    }
    
    public ICashInOrder serialize() throws BnrApiException {
        ICashInOrder result = null;
        try {
            result = new CashInOrder(currency.serialize(), denomination.serialize());
        } catch(NullPointerException np) {
            log.error(Helpers.getClassData(np) + "Serialize.");
            throw new BnrApiException(4);
        } catch(BnrApiException ex) {
            log.error(Helpers.getClassData(ex) + "Serialize." + ". " + ex.getMessage());
            throw ex;
        } catch(Throwable ex) {
            log.error(Helpers.getClassData(ex) + "Serialize." + " " + ex.getMessage());
            throw new BnrApiException(4);
        } 
        return result;
    }
}
