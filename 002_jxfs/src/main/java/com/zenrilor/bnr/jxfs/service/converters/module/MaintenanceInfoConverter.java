/*
 * Converts a module's maintenance info into the MEI maintenance data object, and turns a list of
 * modules into a list of their ids. Both methods catch any Throwable, log it and return what they
 * hold at that point: null for the maintenance info, because it is only assigned at the very end,
 * and a possibly partial list for the ids.
 */
package com.zenrilor.bnr.jxfs.service.converters.module;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.jxfs.service.data.MEIMaintenanceInfo;
import com.zenrilor.bnr.jxfs.service.data.MEIMaintenanceSensor;
import com.zenrilor.bnr.module.IMaintenanceInfo;
import com.zenrilor.bnr.module.IModule;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class MaintenanceInfoConverter
{
    private static Logger log = Logger.getLogger(MaintenanceInfoConverter.class);
    
    public static MEIMaintenanceInfo 
        maintenanceInfoToMeiMaintenanceInfo(int id, IMaintenanceInfo mi)
    {
        MEIMaintenanceInfo meiMaintenanceInfo = null;
        
        try
        {
            // When the source list is null these stay null, and that null is passed straight into
            // the constructor rather than replaced by an empty array.
            int[] reasons = null;
            MEIMaintenanceSensor[] sensors = null;
            
            if(mi.getMaintenanceReasons() != null)
            {
                // A null mi throws here or at the null check above, and the catch then makes the
                // method return null.
                reasons = new int[mi.getMaintenanceReasons().size()];
                for(int i = 0; i < mi.getMaintenanceReasons().size(); i++)
                {
                    // Only the numeric code of each reason is kept, in source order; a list of two
                    // reasons yields an int array of two codes.
                    reasons[i] = mi.getMaintenanceReasons().get(i).getCode();
                }
            }
            
            if(mi.getMaintenanceSensorStatus() != null)
            {
                sensors = new  MEIMaintenanceSensor[mi.getMaintenanceSensorStatus().size()];
                for(int i = 0; i < mi.getMaintenanceSensorStatus().size(); i++)
                {
                    // Each sensor status becomes an MEI sensor holding its element id and signal
                    // estimation, at the same index as in the source list.
                    MEIMaintenanceSensor sensor = new MEIMaintenanceSensor
                            (mi.getMaintenanceSensorStatus().get(i).getElementId(),
                             mi.getMaintenanceSensorStatus().get(i).getSensorSignalEstimation());
                    sensors[i] = sensor;
                }
            }
            
            
            // Only bundler module ids get the extra slippage value; every other module uses the
            // constructor without it.
            if(Helpers.isBundlerModuleId(id))
            {
                // If the maintenance status is null, getCode() throws NullPointerException, which
                // the catch logs before the method returns null.
                meiMaintenanceInfo = new MEIMaintenanceInfo(mi.getMaintenanceStatus().getCode(),
                                                            mi.getCycleSinceLastMaintenance(),
                                                            mi.getMaintenanceInterval(),
                                                            reasons,
                                                            sensors,
                                                            mi.getMaintenanceBundlerSlippage());
            }
            else
            {
                meiMaintenanceInfo = new MEIMaintenanceInfo(mi.getMaintenanceStatus().getCode(),
                                                            mi.getCycleSinceLastMaintenance(),
                                                            mi.getMaintenanceInterval(),
                                                            reasons,
                                                            sensors);
            }
        }
        catch (Throwable e) 
        {
            // Catching Throwable also absorbs Errors, so callers only ever see a null result,
            // never an exception.
            log.error(Helpers.getClassData(e) + "Invalid param. " + e.getMessage());
        }
        
        return meiMaintenanceInfo;
    }
    
    public static ArrayList<Integer> modulesListToModuleIdList(List<IModule> list)
    {
        ArrayList<Integer> moduleIdList = new ArrayList<Integer>();
        
        try
        {
            // A null list gives an empty result, not null.
            if(list != null)
            {
                for(int i = 0; i < list.size(); i++)
                {
                    // The id is autoboxed into the list; a null element throws, and the ids
                    // collected before it are still returned.
                    moduleIdList.add(list.get(i).getModuleId());
                }
            }
        }
        catch (Throwable e) 
        {
            log.error(Helpers.getClassData(e) + "Invalid param. " + e.getMessage());
        }
        
        return moduleIdList;
    }
}
