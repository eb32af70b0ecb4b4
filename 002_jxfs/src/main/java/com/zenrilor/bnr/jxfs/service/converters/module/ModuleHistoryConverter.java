/*
 * Assembles a complete MEI module history by passing each part of a ModuleHistory through its own
 * converter and bundling the results with the module id. Identification, failure history, use
 * history, exchange history and maintenance info all receive the module id so they can pick
 * module-specific subtypes or fields; restart history and stored errors are converted from their
 * data alone. The converters in this package catch their own exceptions and return null, so one
 * part can be null while the overall object is still built.
 */
package com.zenrilor.bnr.jxfs.service.converters.module;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.jxfs.device.MEIModuleIdentification;
import com.zenrilor.bnr.jxfs.device.MEIModuleStoredErrors;
import com.zenrilor.bnr.jxfs.service.data.MEIMaintenanceInfo;
import com.zenrilor.bnr.jxfs.service.data.MEIModuleHistory;
import com.zenrilor.bnr.jxfs.service.data.history.exchange.MEIModuleBillCassetteExchangeHistory;
import com.zenrilor.bnr.jxfs.service.data.history.failure.MEIModuleFailureHistory;
import com.zenrilor.bnr.jxfs.service.data.history.restart.MEIModuleRestartHistory;
import com.zenrilor.bnr.jxfs.service.data.history.use.MEIModuleUseHistory;
import com.zenrilor.bnr.module.ModuleHistory;

import org.apache.log4j.Logger;

public class ModuleHistoryConverter
{
    private static Logger log = Logger.getLogger(ModuleHistoryConverter.class);
    
    /**
     * Converts a ModuleHistory data object to a MEIModuleHistory data object.
     * @param data The ModuleHistory data to be converted.
     * @return The converted MEIModuleHistory object.
     */
    public static MEIModuleHistory moduleHistoryToMeiModuleHistory(ModuleHistory data)
    {
        MEIModuleHistory meiData = null;
        
        try
        {
            // A null data throws here, and the catch makes the whole result null; otherwise the id
            // is read once so every part is converted for the same module type.
            int moduleId = data.getId();
            
            // Each converter is a static call with no shared state, so the order of these steps
            // does not change the result.
            MEIModuleIdentification identification 
                = ModuleIdentificationConverter.identToMeiIdent(moduleId, data.getIdentification());
            
            MEIModuleFailureHistory failureHistory 
                = ModuleFailureHistoryConverter.moduleFailureHistoryToMeiModuleFailureHistory(
                        moduleId, data.getFailureHistory());
            
            MEIModuleRestartHistory restartHistory 
                = ModuleRestartHistoryConverter.moduleRestartHistoryToMeiModuleRestartHistory(
                        data.getRestartHistory());
            
            MEIModuleUseHistory useHistory 
                = ModuleUseHistoryConverter.moduleUseHistoryToMeiModuleUseHistory(
                        moduleId, data.getUseHistory());
            
            MEIModuleBillCassetteExchangeHistory billCassetteExchangeHistory
                = ModuleBillCassetteExchangeHistoryConverter.moduleBillCassetteExchangeHistoryToMeiModuleBillCassetteExchangeHistory(
                        moduleId, data.getBillCassetteExchangeHistory());
            
            MEIMaintenanceInfo maintenanceInfo
                = MaintenanceInfoConverter.maintenanceInfoToMeiMaintenanceInfo(
                        moduleId, data.getMaintenanceInfo());
            
            MEIModuleStoredErrors storedErrors
                = StoredErrorsConverter.storedErrorsToMeiStoredErrors(data.getStoredErrors());
            
            // The module id is the seventh argument, between maintenanceInfo and storedErrors, so
            // a changed constructor signature must keep this order.
            meiData = new MEIModuleHistory(identification, 
                                           failureHistory, 
                                           restartHistory, 
                                           useHistory,
                                           billCassetteExchangeHistory,
                                           maintenanceInfo,
                                           moduleId,
                                           storedErrors);
        }
        catch (Throwable e) 
        {
            // Only exceptions that escape a converter or the constructor reach here, and then the
            // whole history is null.
            log.error(Helpers.getClassData(e) + "Invalid param. " + e.getMessage());
        }
        
        return meiData;
    }
}
