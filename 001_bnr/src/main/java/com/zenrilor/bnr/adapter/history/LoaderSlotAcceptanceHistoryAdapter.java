/*
 * Mirrors one loader slot's acceptance counters as a JNA structure and turns them into an
 * ILoaderSlotAcceptanceHistory. LoaderAcceptanceHistoryAdapter holds four of these inline and
 * calls serialize on each filled one. serialize converts the two nested reject-detail structures
 * first, then builds the result from them and the plain counters.
 */
package com.zenrilor.bnr.adapter.history;

import com.zenrilor.bnr.adapter.history.details.ExtractionRejectDetailsAdapter;
import com.zenrilor.bnr.adapter.history.details.LoaderRecognitionRejectDetailsAdapter;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.history.IExtractionRejectDetails;
import com.zenrilor.bnr.history.ILoaderRecognitionRejectDetails;
import com.zenrilor.bnr.history.ILoaderSlotAcceptanceHistory;
import com.zenrilor.bnr.history.LoaderSlotAcceptanceHistory;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class LoaderSlotAcceptanceHistoryAdapter extends Structure
{
   private static Logger log = Logger.getLogger(LoaderSlotAcceptanceHistoryAdapter.class);
   
   public static class ByReference extends LoaderSlotAcceptanceHistoryAdapter implements Structure.ByReference {}
   
   public int slotNr = 0;
   public int billExtractedCount = 0;
   public ExtractionRejectDetailsAdapter extractionRejectDetails;
   public LoaderRecognitionRejectDetailsAdapter recognitionRejectDetails;
   /**
    * Declared short, so these two fields take 2 bytes each in the native layout; changing the type
    * would change the structure size and misread the memory.
    */
   public short otherDenominationCount = 0;
   public short validUnfitCount = 0;
   
   @Override
   protected List getFieldOrder()
   {
      // Field order for the JNA memory layout; it must follow the native record.
      return Arrays.asList(new String[] { "slotNr", "billExtractedCount", 
            "extractionRejectDetails", "recognitionRejectDetails", 
            "otherDenominationCount", "validUnfitCount" });
   }
   
   public LoaderSlotAcceptanceHistoryAdapter()
   {
      // Both nested detail structures are created here so serialize can call them; a null one
      // would raise NullPointerException, which is reported as BnrApiException(4).
      extractionRejectDetails = new ExtractionRejectDetailsAdapter();
      recognitionRejectDetails = new LoaderRecognitionRejectDetailsAdapter();
   }
   
   public ILoaderSlotAcceptanceHistory serialize() throws BnrApiException
   {
      IExtractionRejectDetails eed = null;
      ILoaderRecognitionRejectDetails lrrd = null;
      ILoaderSlotAcceptanceHistory result = null; 
      
      try
      {
         eed = extractionRejectDetails.serialize();
         lrrd = recognitionRejectDetails.serialize();
         
         result = new LoaderSlotAcceptanceHistory(
               slotNr,
               billExtractedCount,
               eed,
               lrrd,
               otherDenominationCount,
               validUnfitCount);
      }
      catch (NullPointerException e)
      {
         log.error(Helpers.getClassData(e) + "Serialize.");
         throw new BnrApiException(4);
      }
      catch (Throwable e)
      {
         // Wraps a BnrApiException from either nested serialize too, so the caller always sees
         // code 4.
         log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
         throw new BnrApiException(4);
      }
      
      
      return result;
   }
}
