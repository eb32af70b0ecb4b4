/*
 * Builds an MEIDispenseOrder from a cash-in order, reusing the currency and denomination
 * converters and adding the current time, zero order id, queue id and delay, and a checked
 * position.
 */
package com.zenrilor.bnr.jxfs.service.converters.cashunit;

import com.jxfs.control.cdr.JxfsCurrency;
import com.jxfs.control.cdr.JxfsDenomination;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.cashunit.ICashInOrder;
import com.zenrilor.bnr.jxfs.service.data.MEIDispenseOrder;

import java.util.Calendar;
import java.util.Date;

import org.apache.log4j.Logger;

public class DispenseOrderConverter {

    private static Logger log = Logger.getLogger(DispenseOrderConverter.class);

    public static MEIDispenseOrder cashInOrderToMeiDispenseOrder(ICashInOrder cio, int position) {

        MEIDispenseOrder result = null;

        try {
            
            JxfsCurrency currency = CurrencyConverter.currencyToMeiJxfsCurrency
                (cio.getCurrency());

            JxfsDenomination denomination = DenominationConverter.
                denominationToMeiJxfsDenomination(cio.getDenomination());

            // Taken at conversion time, so the order carries the moment it was built, not any time
            // from the cash-in order.
            Date date = Calendar.getInstance().getTime();
            int orderId = 0;
            int queueId = 0;
            long delay = 0L;

            //sigurnosna provjera za position
            int resultPosition = position > 0 ? position : 2;

            result = new MEIDispenseOrder(orderId, queueId, 
                denomination, currency, date, delay, resultPosition);

        } catch (Throwable e) {
            log.error(Helpers.getClassData(e) + "Invalid param. "
                + e.getMessage());
        }

        return result;
    }


}
