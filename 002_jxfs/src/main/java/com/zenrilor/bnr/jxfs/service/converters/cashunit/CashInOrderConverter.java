/*
 * Turns a cash-in order into an MEICashInOrder by converting its currency and denomination with
 * CurrencyConverter and DenominationConverter and wrapping the two results; any failure is logged
 * and yields null.
 */
package com.zenrilor.bnr.jxfs.service.converters.cashunit;

import com.jxfs.control.cdr.JxfsCurrency;
import com.jxfs.control.cdr.JxfsDenomination;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.cashunit.ICashInOrder;
import com.zenrilor.bnr.jxfs.service.data.MEICashInOrder;

import org.apache.log4j.Logger;

public class CashInOrderConverter {

    private static Logger log = Logger.getLogger(CashInOrderConverter.class);
    
    public static MEICashInOrder cashInOrderToMeiCashInOrder(ICashInOrder cio) {

        MEICashInOrder result = null;

        // The inner converters catch their own errors and return null, so a null part can reach
        // the constructor; this catch sees only errors such as a null order.
        try {
            JxfsCurrency currency = CurrencyConverter.currencyToMeiJxfsCurrency
                (cio.getCurrency());

            JxfsDenomination denomination = DenominationConverter.
                denominationToMeiJxfsDenomination(cio.getDenomination());

            result = new MEICashInOrder(denomination, currency);

        } catch(Throwable e) {
            log.error(Helpers.getClassData(e) + "Invalid param. "
                + e.getMessage());
        }

        return result;
    }

}
