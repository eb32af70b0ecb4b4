/*
 * Copies a denomination item's unit and count between JxfsDenominationItem and the core
 * DenominationItem, one item per call.
 */
package com.zenrilor.bnr.jxfs.service.converters.cashunit;

import com.jxfs.control.cdr.JxfsDenominationItem;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.cashunit.DenominationItem;
import com.zenrilor.bnr.cashunit.IDenominationItem;

import org.apache.log4j.Logger;

public class DenominationItemConverter {

    private static Logger log = Logger.getLogger(DenominationItemConverter.class);

    public static DenominationItem meiJxfsDenominationItemToDenominationItem(JxfsDenominationItem jdeni) {

        DenominationItem result = null;

        // A null item throws inside the try, is logged and yields null, which
        // DenominationConverter then stores as a null list entry.
        try {
            result = new DenominationItem(jdeni.getUnit(), jdeni.getCount());
        } catch(Throwable e) {
            log.error(Helpers.getClassData(e) + "Invalid param. "
                + e.getMessage());
        }

        return result;
    }

    public static JxfsDenominationItem denominationItemToMeiJxfsDenominationItem(IDenominationItem denItem) {

        JxfsDenominationItem result =  null;

        try {
            // The same two fields are copied in the other direction, with failures likewise giving
            // null.
            result = new JxfsDenominationItem(denItem.getUnit(), 
                denItem.getCount());
        } catch(Throwable e) {
            log.error(Helpers.getClassData(e) + "Invalid param. "
                + e.getMessage());
        }

        return result;
    }

}
