/*
 * Converts denominations between the JxfsDenomination form and the core Denomination, copying
 * amount and cash box and converting each item in order with DenominationItemConverter. Both
 * methods log any error and return null.
 */
package com.zenrilor.bnr.jxfs.service.converters.cashunit;

import com.jxfs.control.cdr.JxfsDenomination;
import com.jxfs.control.cdr.JxfsDenominationItem;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.cashunit.Denomination;
import com.zenrilor.bnr.cashunit.DenominationItem;
import com.zenrilor.bnr.cashunit.IDenomination;
import com.zenrilor.bnr.cashunit.IDenominationItem;
import com.zenrilor.bnr.jxfs.service.data.MEIDenomination;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

public class DenominationConverter {

    private static Logger log = Logger.getLogger(DenominationConverter.class);

    public static Denomination meiJxfsDenominationToDenomination(JxfsDenomination jden) {

        Denomination result = null;

        try {

            List<IDenominationItem> list = new ArrayList<IDenominationItem>();

            // Items that fail to convert come back as null and are still added, so the list keeps
            // the source size and order.
            for(int i=0; i < jden.getItems().size(); i++) {

                DenominationItem item = DenominationItemConverter.
                    meiJxfsDenominationItemToDenominationItem((JxfsDenominationItem)jden.getItems().get(i));
                list.add(item);
            }

            // If amount or cash box is of a wider type, the cast keeps only the low 32 bits, so an
            // out-of-range value wraps rather than throws.
            result = new Denomination((int) jden.getAmount(), 
                (int) jden.getCashBox(), list);

        } catch (Throwable e) {
            log.error(Helpers.getClassData(e) + "Invalid param. "
                + e.getMessage());
        }

        return result;
    }    

    public static JxfsDenomination denominationToMeiJxfsDenomination(IDenomination den) {

        JxfsDenomination result = null;

        try {

            Vector<JxfsDenominationItem> vector = new 
                Vector<JxfsDenominationItem>();

            for(int i=0; i < den.getItems().size(); i++) {

                JxfsDenominationItem di = DenominationItemConverter.
                    denominationItemToMeiJxfsDenominationItem(den.getItems().get(i));
                vector.add(di);
            }

            // The device result is built as an MEIDenomination and returned through its
            // JxfsDenomination supertype.
            result = new MEIDenomination(vector, den.getAmount(), 
                den.getCashbox());            
        } catch(Throwable e) {
            log.error(Helpers.getClassData(e) + "Invalid param. "
                + e.getMessage());
        }

        return result;
    }

}
