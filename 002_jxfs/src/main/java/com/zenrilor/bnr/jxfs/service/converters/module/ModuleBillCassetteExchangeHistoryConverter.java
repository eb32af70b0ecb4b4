/*
 * Builds the MEI exchange-history object for a bill cassette module by choosing a subtype from the
 * module id: cashbox, loader, recycler, or a base object with zero counts for any other id. The
 * source data is cast to the module-specific ExchangeHistory class matching that id, so the id and
 * the data must agree. A mismatch throws ClassCastException, which is logged, and the method
 * returns null.
 */
package com.zenrilor.bnr.jxfs.service.converters.module;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.jxfs.service.data.history.exchange.MEICashBoxExchangeHistory;
import com.zenrilor.bnr.jxfs.service.data.history.exchange.MEILoaderExchangeHistory;
import com.zenrilor.bnr.jxfs.service.data.history.exchange.MEIModuleBillCassetteExchangeHistory;
import com.zenrilor.bnr.jxfs.service.data.history.exchange.MEIRecyclerExchangeHistory;
import com.zenrilor.bnr.module.IBillCassetteExchangeHistory;
import com.zenrilor.bnr.module.cashbox.ExchangeHistory;

import org.apache.log4j.Logger;

public class ModuleBillCassetteExchangeHistoryConverter
{
    private static Logger log = Logger.getLogger(ModuleBillCassetteExchangeHistoryConverter.class);
    
    public static MEIModuleBillCassetteExchangeHistory 
        moduleBillCassetteExchangeHistoryToMeiModuleBillCassetteExchangeHistory
                (int moduleId, IBillCassetteExchangeHistory data)
    {
        MEIModuleBillCassetteExchangeHistory meiData = null;
        
        try
        {
            // The checks run in this order and the first match wins.
            if(Helpers.isCashboxModuleId(moduleId))
            {
                // The intermediate cast to Object lets this compile however the two types relate;
                // the real type check happens at run time. A null data casts without error but
                // then fails on the first getter.
                ExchangeHistory cashboxData = (ExchangeHistory) (Object) data;
                
                meiData = new MEICashBoxExchangeHistory(
                            cashboxData.getModuleRemovalCount(),
                            cashboxData.getLevelChangeCount(),
                            cashboxData.getModuleChangedCount(),
                            cashboxData.getModuleFullCount());
            }
            else if(Helpers.isLoaderModuleId(moduleId))
            {
                com.zenrilor.bnr.module.loader.ExchangeHistory loaderData
                    = (com.zenrilor.bnr.module.loader.ExchangeHistory) (Object) data;
                
                // Loaders add empty and wrong-bill counts; the not-valid bill count is not a
                // constructor argument, so it is set afterwards through a cast back to the loader
                // type.
                meiData = new MEILoaderExchangeHistory(
                            loaderData.getModuleRemovalCount(),
                            loaderData.getLevelChangeCount(),
                            loaderData.getModuleChangedCount(),
                            loaderData.getModuleEmptyCount(),
                            loaderData.getWrongBillsCount());
                
                ((MEILoaderExchangeHistory) meiData).setBillNotValidCount(loaderData.getBillNotValidCount());
            }
            else if(Helpers.isRecyclerModuleId(moduleId))
            {
                com.zenrilor.bnr.module.recycler.ExchangeHistory recyclerData
                    = (com.zenrilor.bnr.module.recycler.ExchangeHistory) (Object) data;
                
                // Recyclers carry only the three counts common to every exchange history.
                meiData = new MEIRecyclerExchangeHistory(
                            recyclerData.getModuleRemovalCount(),
                            recyclerData.getLevelChangeCount(),
                            recyclerData.getModuleChangedCount());
            }
            else
            {
                // Unknown module types get a zeroed object rather than null, and data is never
                // read, so a null data still succeeds here.
                meiData = new MEIModuleBillCassetteExchangeHistory(0, 0, 0);
            }
        }
        catch (Throwable e) 
        {
            // The logged text is the class data, a fixed phrase and the exception message; the
            // module id is not included.
            log.error(Helpers.getClassData(e) + "Invalid param. " + e.getMessage());
        }
        
        return meiData;
    }
}
