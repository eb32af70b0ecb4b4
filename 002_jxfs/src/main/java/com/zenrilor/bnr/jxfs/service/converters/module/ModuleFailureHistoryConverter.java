/*
 * Builds the MEI failure history for a module, choosing a cashbox, loader or generic subtype from
 * the module id. Each branch constructs its object from the counts it needs and then sets bill
 * error and transport error counts through setters. A cast that does not match the id, or any
 * other failure, is logged and makes the method return null.
 */
package com.zenrilor.bnr.jxfs.service.converters.module;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.jxfs.service.data.history.details.MEILoaderTransportErrorDetails;
import com.zenrilor.bnr.jxfs.service.data.history.failure.MEICashboxFailureHistory;
import com.zenrilor.bnr.jxfs.service.data.history.failure.MEILoaderFailureHistory;
import com.zenrilor.bnr.jxfs.service.data.history.failure.MEIModuleFailureHistory;
import com.zenrilor.bnr.module.IModuleFailureHistory;
import com.zenrilor.bnr.module.cashbox.FailureHistory;

import org.apache.log4j.Logger;

public class ModuleFailureHistoryConverter
{
    private static Logger log = Logger.getLogger(ModuleFailureHistoryConverter.class);
    
    public static MEIModuleFailureHistory 
        moduleFailureHistoryToMeiModuleFailureHistory
                (int moduleId, IModuleFailureHistory data)
    {
        MEIModuleFailureHistory meiData = null;
        
        try
        {
            if(Helpers.isCashboxModuleId(moduleId))
            {
                // A plain cast is enough here, unlike in the exchange-history converter; if data
                // is not the cashbox type a ClassCastException is caught below.
                FailureHistory cashBoxData = (FailureHistory) data;
                
                // Cashboxes add a not-armed count to the hardware failure and bill jam counts.
                meiData = new MEICashboxFailureHistory(
                            cashBoxData.getHardwareFailureCount(),
                            cashBoxData.getBillJamCount(),
                            cashBoxData.getNotArmedCount());
                
                // These two counts are passed through setters, not the constructor, in every
                // branch.
                meiData.setBillErrorCount(cashBoxData.getBillErrorCount());
                meiData.setTransportErrorCount(cashBoxData.getTransportErrorCount());
            }
            else if(Helpers.isLoaderModuleId(moduleId))
            {
                com.zenrilor.bnr.module.loader.FailureHistory loaderData
                    = (com.zenrilor.bnr.module.loader.FailureHistory) data;
                
                // Loaders add an extraction event count and a nested breakdown of transport errors
                // into no-feed, bad-feed and bad-extraction counts; a null details object throws
                // and the result becomes null.
                meiData = new MEILoaderFailureHistory(
                            loaderData.getHardwareFailureCount(),
                            loaderData.getBillJamCount(),
                            loaderData.getExtractionEventCount(),
                            new MEILoaderTransportErrorDetails(
                                loaderData.getTransportErrorDetails().getNoFeedCount(),
                                loaderData.getTransportErrorDetails().getBadFeedCount(),
                                loaderData.getTransportErrorDetails().getBadExtractionCount()));
                
                meiData.setBillErrorCount(loaderData.getBillErrorCount());
                meiData.setTransportErrorCount(loaderData.getTransportErrorCount());
            }
            else
            {
                // Any other module needs only the IModuleFailureHistory interface, so no cast is
                // made and any implementation is accepted.
                meiData = new MEIModuleFailureHistory(
                            data.getHardwareFailureCount(),
                            data.getBillJamCount());
                
                meiData.setBillErrorCount(data.getBillErrorCount());
                meiData.setTransportErrorCount(data.getTransportErrorCount());
            }
        }
        catch (Throwable e) 
        {
            // On failure the partially built object is not kept; null is returned.
            log.error(Helpers.getClassData(e) + "Invalid param. " + e.getMessage());
        }
        
        return meiData;
    }
}
