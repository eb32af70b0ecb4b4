/*
 * Mirrors a native loader acceptance-history record as a JNA structure and converts it into an
 * ILoaderAcceptanceHistory. Native code fills the fields in getFieldOrder order, including up to
 * four inline per-slot records. serialize converts the transport-reject details, delegates each of
 * the first size slots to LoaderSlotAcceptanceHistoryAdapter.serialize, and wraps the results with
 * the counters. Failures surface as BnrApiException(4).
 */
package com.zenrilor.bnr.adapter.history;

import com.zenrilor.bnr.adapter.history.details.TransportRejectDetailsAdapter;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.history.ILoaderAcceptanceHistory;
import com.zenrilor.bnr.history.ILoaderSlotAcceptanceHistory;
import com.zenrilor.bnr.history.ITransportRejectDetails;
import com.zenrilor.bnr.history.LoaderAcceptanceHistory;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class LoaderAcceptanceHistoryAdapter extends Structure
{
   private static Logger log = Logger.getLogger(LoaderAcceptanceHistoryAdapter.class);
   
   public static class ByReference extends LoaderAcceptanceHistoryAdapter implements Structure.ByReference {}
   
   public int billExtractedCount = 0;
   public int extractionRejectCount = 0;
   public int transportRejectCount = 0;
   public TransportRejectDetailsAdapter transportRejectDetails;
   public int recognitionRejectCount = 0;
   public int configurationRejectCount = 0;
   public int badShapeRejectCount = 0;
   /**
    * Must stay equal to the slots array length of 4, because the constructor loop runs up to
    * maxSize.
    */
   public int maxSize = 4;
   /**
    * Count of filled slots, written by native code; only slots[0] to slots[size-1] are serialized,
    * and a size over 4 ends in BnrApiException(4) through the index error.
    */
   public int size = 0;
   /**
    * LoaderSlotAcceptanceHistoryAdapter is a plain Structure, so the slots are embedded inline and
    * the array length fixes this structure's native size.
    */
   public LoaderSlotAcceptanceHistoryAdapter[] slots = new LoaderSlotAcceptanceHistoryAdapter[4];
   
   @Override
   protected List getFieldOrder()
   {
      // Order must match the native record, since JNA computes each field's offset from it.
      return Arrays.asList(new String[] { "billExtractedCount", 
            "extractionRejectCount", "transportRejectCount", "transportRejectDetails", "recognitionRejectCount",
            "configurationRejectCount", "badShapeRejectCount", "maxSize", "size", "slots"});
   }
   
   public LoaderAcceptanceHistoryAdapter()
   {
      transportRejectDetails = new TransportRejectDetailsAdapter();
      
      for (int i=0; i<maxSize; i++)
      {
         slots[i] = new LoaderSlotAcceptanceHistoryAdapter();
      }
   }
   
   public ILoaderAcceptanceHistory serialize() throws BnrApiException
   {
      ILoaderAcceptanceHistory result = null;
      
      try
      {
         ITransportRejectDetails transRejDetJava = transportRejectDetails.serialize();
         
         List<ILoaderSlotAcceptanceHistory> slotsJava = new ArrayList<ILoaderSlotAcceptanceHistory>();
         
         for (int i=0; i<size; i++)
         {
            LoaderSlotAcceptanceHistoryAdapter item = slots[i];
            
            // If the slot's own conversion throws BnrApiException, the Throwable handler below
            // catches it and rethrows with the same code 4.
            ILoaderSlotAcceptanceHistory slotJava = item.serialize();
            
            slotsJava.add(slotJava);
         }
         
         result = new LoaderAcceptanceHistory(
               billExtractedCount,
               extractionRejectCount,
               transportRejectCount,
               transRejDetJava,
               recognitionRejectCount,
               configurationRejectCount,
               badShapeRejectCount,
               slotsJava);
      }
      catch (NullPointerException e)
      {
         log.error(Helpers.getClassData(e) + "Serialize.");
         throw new BnrApiException(4);
      }
      catch (Throwable e)
      {
         log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
         throw new BnrApiException(4);
      }
      
      return result;
   }
}
