/*
 * Converts cash types in both directions between the core CashType and two device-side forms,
 * MEIJxfsCashType and MEICashType. A null device value becomes an empty cash type built from the
 * three sentinel constants, and the reverse methods return null instead of an empty type. The two
 * reverse methods test emptiness differently, so the same input can produce an object from one and
 * null from the other. Every method logs errors and returns null.
 */
package com.zenrilor.bnr.jxfs.service.converters.cashunit;

import com.jxfs.control.cdr.JxfsCashType;
import com.jxfs.general.JxfsType;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.cashunit.CashType;
import com.zenrilor.bnr.cashunit.ICashType;
import com.zenrilor.bnr.jxfs.service.data.MEICashType;
import com.zenrilor.bnr.jxfs.service.data.MEIJxfsCashType;

import org.apache.log4j.Logger;

public class CashTypeConverter {

    private static Logger log = Logger.getLogger(CashTypeConverter.class);

    /**
     * Sentinels for an unset cash type; all three together mark the empty type that stands in for
     * a null device value.
     */
    private static final String CURRENCY_CODE_EMPTY = "";
    private static final int VALUE_EMPTY = 0;
    private static final int VARIANT_EMPTY = 0;

    public static CashType meiJxfsCashTypeToCashType(JxfsCashType meiCt) {

        CashType result = null;

        try {
            if(meiCt == null) {
                result = new CashType(CURRENCY_CODE_EMPTY, VALUE_EMPTY, 
                    VARIANT_EMPTY);
            } else {

                result = new CashType(meiCt.getCurrencyCode().getCurrencyCode(),
                    meiCt.getValue(), meiCt.getVariant());
            }
            
        } catch(Throwable e) {
            log.error(Helpers.getClassData(e) + "Invalid param. "
                + e.getMessage());
        }

        return result;        
    }

    public static JxfsCashType cashTypeToMeiJxfsCashType(ICashType ct) {

        MEIJxfsCashType meiCt = null;

        try {
            
            // Null is returned only when all three fields are empty; a partly empty type, such as
            // an empty code with value 5, is still converted.
            if(ct.getCurrencyCode().equals(CURRENCY_CODE_EMPTY) &&
                ct.getValue() == VALUE_EMPTY &&
                ct.getIntVariant() == VARIANT_EMPTY) {

                meiCt = null;
            } else {
                meiCt = new MEIJxfsCashType(ct.getCurrencyCode(), 
                    ct.getValue(), ct.getIntVariant());
            }
            

        } catch(Throwable e) {
            log.error(Helpers.getClassData(e) + "Invalid param. "
                + e.getMessage());
        }
        
        return meiCt;
    }

    public static CashType meiCashTypeToCashType(JxfsType meiCtIn) {

        CashType result = null;
        // The cast runs before the try block, so an argument of another JxfsType subclass throws
        // ClassCastException to the caller instead of being logged; a null argument casts fine and
        // reaches the empty branch.
        MEICashType meiCt = (MEICashType) meiCtIn;

        try {
            if(meiCt == null) {
                result = new CashType(CURRENCY_CODE_EMPTY, VALUE_EMPTY,
                    VARIANT_EMPTY);
            } else {
                result = new CashType(meiCt.getCurrencyCode(), meiCt.getValue(),
                    meiCt.getVariant());
            }
        } catch(Throwable e) {
            log.error(Helpers.getClassData(e) + "Invalid param. "
                + e.getMessage());
        }

        return result;
    }

    public static MEICashType cashTypeToMeiCashType(ICashType ct) {

        MEICashType meiCt = null;

        try {

            // only a fully specified cash type is converted
            if(!ct.getCurrencyCode().equals(CURRENCY_CODE_EMPTY) &&
                ct.getValue() != VALUE_EMPTY && 
                ct.getIntVariant() != VARIANT_EMPTY) {

                // For example a type with value 10 and variant 0 fails the check above and gives
                // null here, while cashTypeToMeiJxfsCashType would convert it.
                meiCt = new MEICashType(ct.getCurrencyCode(), ct.getValue(),
                    ct.getIntVariant());
            }

        } catch(Throwable e) {
            log.error(Helpers.getClassData(e) + "Invalid param. "
                + e.getMessage());
        }


        return meiCt;
    }

}
