/*
 * Mirrors a native per-module history record as a JNA structure and converts it into an
 * IModuleHistory. The record nests seven sub-structures, and the constructor creates all of them.
 * serialize reads the module id once and hands it to the sub-adapters whose serialize takes it. An
 * error from any part is logged and rethrown as BnrApiException(4).
 */
package com.zenrilor.bnr.adapter.history;

import com.zenrilor.bnr.adapter.MaintenanceInfoAdapter;
import com.zenrilor.bnr.adapter.history.exchange.BillCassetteExchangeHistoryAdapter;
import com.zenrilor.bnr.adapter.history.failure.ModuleFailureHistoryAdapter;
import com.zenrilor.bnr.adapter.history.restart.ModuleRestartHistoryAdapter;
import com.zenrilor.bnr.adapter.history.use.ModuleUseHistoryAdapter;
import com.zenrilor.bnr.adapter.list.StoredErrorListAdapter;
import com.zenrilor.bnr.adapter.module.ModuleIdentificationAdapter;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.IModuleHistory;
import com.zenrilor.bnr.module.ModuleHistory;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class ModuleHistoryAdapter extends Structure
{
   private static Logger log = Logger.getLogger(ModuleHistoryAdapter.class);
   
   public static class ByReference extends ModuleHistoryAdapter implements Structure.ByReference {}
   
   public int id = 0;
   public ModuleIdentificationAdapter identification;
   public ModuleFailureHistoryAdapter failureHistory;
   public ModuleRestartHistoryAdapter restartHistory;
   public ModuleUseHistoryAdapter useHistory;
   public BillCassetteExchangeHistoryAdapter billCassetteExchangeHistory;
   public MaintenanceInfoAdapter maintenanceInfo;
   public StoredErrorListAdapter storedErrors;
   
   public ModuleHistoryAdapter ()
   {
      // Each nested adapter is instantiated up front so every structure field has a concrete
      // instance when the record is sized and when serialize calls into it.
      identification = new ModuleIdentificationAdapter();
      failureHistory = new ModuleFailureHistoryAdapter();
      restartHistory = new ModuleRestartHistoryAdapter();
      useHistory = new ModuleUseHistoryAdapter();
      billCassetteExchangeHistory = new BillCassetteExchangeHistoryAdapter();
      maintenanceInfo = new MaintenanceInfoAdapter();
      storedErrors =  new StoredErrorListAdapter();

   }
   
   @Override
   protected List getFieldOrder()
   {
      // Order must match the native record, since JNA computes the offsets from it; id comes
      // first.
      return Arrays.asList(new String[] { "id", "identification", "failureHistory",
           "restartHistory", "useHistory", "billCassetteExchangeHistory", "maintenanceInfo",
           "storedErrors"});
   }
   
   public IModuleHistory serialize() throws BnrApiException
   {
      IModuleHistory result = null;

      try
      {
         // The id is read once so identification, failureHistory, useHistory and
         // billCassetteExchangeHistory all receive the same value; restartHistory, maintenanceInfo
         // and storedErrors take no id.
         int moduleId = id;

         result = new ModuleHistory(
               moduleId,
               identification.serialize(moduleId),
               failureHistory.serialize(moduleId),
               restartHistory.serialize(),
               useHistory.serialize(moduleId),
               billCassetteExchangeHistory.serialize(moduleId),
               maintenanceInfo.serialize(),
               storedErrors.serialize());
      }
      catch (NullPointerException e)
      {
         log.error(Helpers.getClassData(e) + "Serialize.");
         throw new BnrApiException(4);
      }
      catch (Throwable e)
      {
         // Any error from a nested serialize, including its own BnrApiException, is logged with
         // its message and replaced here by code 4.
         log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
         throw new BnrApiException(4);
      }

      return result;
   }
}
