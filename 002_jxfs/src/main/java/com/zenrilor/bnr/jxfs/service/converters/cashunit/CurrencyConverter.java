/*
 * Wraps a core currency's code and exponent into a JxfsCurrency, logging any failure and returning
 * null, for example when the currency is null.
 */
package com.zenrilor.bnr.jxfs.service.converters.cashunit;

import com.jxfs.control.cdr.JxfsCurrency;
import com.jxfs.control.cdr.JxfsCurrencyCode;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.cashunit.ICurrency;

import org.apache.log4j.Logger;

public class CurrencyConverter {

    private static Logger log = Logger.getLogger(CurrencyConverter.class);

    public static JxfsCurrency currencyToMeiJxfsCurrency(ICurrency cur) {

        JxfsCurrency result = null;

        try {

            // The code string goes into a JxfsCurrencyCode before being paired with the exponent.
            result = new JxfsCurrency(new JxfsCurrencyCode(cur.getCurrencyCode()), 
                cur.getCurrencyExponent());            
        } catch(Throwable e) {
            log.error(Helpers.getClassData(e) + "Invalid param. "
                + e.getMessage());
        }

        return result;
    }

}
