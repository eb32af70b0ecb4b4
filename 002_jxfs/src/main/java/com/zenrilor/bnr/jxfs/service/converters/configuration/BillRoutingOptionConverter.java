/*
 * Converts the bill routing setting in both directions between the MEI option and
 * BillRoutingTable, with one value for each note category: valid, valid unfit, suspect, forgery
 * and unknown. Both methods catch any thrown error, log it and return null instead of rethrowing.
 */
package com.zenrilor.bnr.jxfs.service.converters.configuration;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.configuration.BillRoutingTable;
import com.zenrilor.bnr.jxfs.service.data.MEIBillRoutingOption;

import org.apache.log4j.Logger;

public class BillRoutingOptionConverter
{
    private static Logger log = Logger.getLogger(BillRoutingOptionConverter.class);

    public static BillRoutingTable meiBillRoutingOptionToBillRoutingTable(MEIBillRoutingOption meiBro)
    {
        BillRoutingTable result = null;

        try
        {
            // Each value is the enum's ordinal, so the number passed depends on the declaration
            // order of the MEI enum constants, and reordering those constants changes the table
            // that is built.
            result = new BillRoutingTable(meiBro.getValid().ordinal(),
                    meiBro.getValidUnfit().ordinal(),
                    meiBro.getSuspect().ordinal(),
                    meiBro.getForgery().ordinal(),
                    meiBro.getUnknown().ordinal());

        } catch (Throwable e)
        {
            log.error(Helpers.getClassData(e) + "Invalid param. " + e.getMessage());
        }

        return result;
    }

    public static MEIBillRoutingOption billRoutingTableToMeiBillRoutingOption(BillRoutingTable brt)
    {
        MEIBillRoutingOption result = null;

        try
        {
            // This direction reads getCode rather than an ordinal. A null table or a null category
            // value throws inside the try, and the method returns null.
            result = new MEIBillRoutingOption(
                    brt.getValid().getCode(),
                    brt.getValidUnfit().getCode(),
                    brt.getSuspect().getCode(),
                    brt.getForgery().getCode(),
                    brt.getUnknown().getCode());

        } catch (Throwable e)
        {
            log.error(Helpers.getClassData(e) + "Invalid param. " + e.getMessage());
        }

        return result;
    }
}
