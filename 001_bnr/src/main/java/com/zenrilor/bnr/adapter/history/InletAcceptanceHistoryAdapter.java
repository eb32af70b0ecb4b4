/*
 * Mirrors a native inlet acceptance-history record as a JNA structure and converts it into an
 * IInletAcceptanceHistory. Native code fills the public fields in the order getFieldOrder gives.
 * serialize then converts the two reject-detail structures and the first size entries of
 * cashTypeHistoryItems, and passes them with all the counters to InletAcceptanceHistory. Any
 * failure during conversion is logged and reported as BnrApiException(4).
 */
package com.zenrilor.bnr.adapter.history;

import com.zenrilor.bnr.adapter.history.details.InsertionRejectDetailsAdapter;
import com.zenrilor.bnr.adapter.history.details.TransportRejectDetailsAdapter;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.history.CashTypeAcceptanceHistory;
import com.zenrilor.bnr.history.ICashTypeAcceptanceHistory;
import com.zenrilor.bnr.history.IInletAcceptanceHistory;
import com.zenrilor.bnr.history.IInsertionRejectDetails;
import com.zenrilor.bnr.history.ITransportRejectDetails;
import com.zenrilor.bnr.history.InletAcceptanceHistory;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class InletAcceptanceHistoryAdapter extends Structure
{
   private static Logger log = Logger.getLogger(InletAcceptanceHistoryAdapter.class);
   
   /**
    * Marker subclass so the same layout can be used where native code expects a pointer to the
    * record rather than an inline copy.
    */
   public static class ByReference extends InletAcceptanceHistoryAdapter implements Structure.ByReference {}
   
   public int insertionStartCount = 0;
   public int insertionRejectCount = 0;
   public InsertionRejectDetailsAdapter insertionRejectDetails;
   public int transportRejectCount = 0;
   public TransportRejectDetailsAdapter transportRejectDetails;
   public int cancelRejectCount = 0;
   public int unknownCount = 0;
   public int confusionCount = 0;
   public int forgeryCount = 0;
   public int fitnessRejectCount = 0;
   public int validCount = 0;
   public int validUnfitCount = 0;
   public int suspectCount = 0;
   public int stainedCount = 0;
   public int configurationRejectCount = 0;
   public int billRolledBackCount = 0;
   public int cashInTransactionCount = 0;
   /**
    * Must equal the array length below, because the constructor fills exactly maxSize slots; a
    * larger value would throw ArrayIndexOutOfBoundsException.
    */
   public int maxSize = 61;
   /**
    * Number of valid entries, written by native code; serialize reads only indexes 0 to size-1, so
    * with size 3 only three items are converted.
    */
   public int size = 0;
   /**
    * The array length decides how much native memory the structure occupies, so JNA needs it
    * allocated at its full 61 elements.
    */
   public CashTypeAcceptanceHistoryAdapter[] cashTypeHistoryItems = new CashTypeAcceptanceHistoryAdapter[61];
   
   @Override
   protected List getFieldOrder()
   {
      // Names must follow the native field order exactly, since JNA lays the fields out in this
      // sequence; a reordered or missing name shifts every later field.
      return Arrays.asList(new String[] { "insertionStartCount",
           "insertionRejectCount", "insertionRejectDetails", "transportRejectCount",
           "transportRejectDetails", "cancelRejectCount", "unknownCount", "confusionCount", 
           "forgeryCount", "fitnessRejectCount", "validCount", "validUnfitCount", "suspectCount",
           "stainedCount", "configurationRejectCount", "billRolledBackCount", "cashInTransactionCount",
           "maxSize", "size", "cashTypeHistoryItems"});
   }
   
   public InletAcceptanceHistoryAdapter()
   {
      insertionRejectDetails = new InsertionRejectDetailsAdapter();
      transportRejectDetails = new TransportRejectDetailsAdapter();
      
      // Every slot gets an instance, since size is only known after native code has written the
      // structure.
      for (int i=0; i<maxSize; i++)
      {
         cashTypeHistoryItems[i] = new CashTypeAcceptanceHistoryAdapter();
      }
   }
   
   public IInletAcceptanceHistory serialize() throws BnrApiException
   {
      IInletAcceptanceHistory result = null;
      
      try
      {
         IInsertionRejectDetails insRejDetailsJava = insertionRejectDetails.serialize();
         ITransportRejectDetails transRejDetailsJava = transportRejectDetails.serialize();
         
         List<ICashTypeAcceptanceHistory> cashTypeHistoryItemsJava = new ArrayList<ICashTypeAcceptanceHistory>();
         
         // A size above 61 makes the index below throw ArrayIndexOutOfBoundsException, which the
         // Throwable handler turns into BnrApiException(4).
         for (int i=0; i<size; i++)
         {
            CashTypeAcceptanceHistoryAdapter item = cashTypeHistoryItems[i];
            
            // Each entry's counts are copied field by field; only cashType goes through its own
            // serialize.
            ICashTypeAcceptanceHistory cashTypeHistoryItemJava = new CashTypeAcceptanceHistory(
                  item.cashType.serialize(),
                  item.confusionCount,
                  item.forgeryCount,
                  item.fitnessRejectCount,
                  item.validCount,
                  item.validUnfitCount,
                  item.suspectCount);
            
            cashTypeHistoryItemsJava.add(cashTypeHistoryItemJava);
         }
         
         result = new InletAcceptanceHistory(
               insertionStartCount,
               insertionRejectCount,
               insRejDetailsJava,
               transportRejectCount,
               transRejDetailsJava,
               cancelRejectCount,
               unknownCount,
               confusionCount,
               forgeryCount,
               fitnessRejectCount,
               validCount,
               validUnfitCount,
               suspectCount,
               stainedCount,
               configurationRejectCount,
               billRolledBackCount,
               cashInTransactionCount,
               cashTypeHistoryItemsJava);
      }
      catch (NullPointerException e)
      {
         // Only the class data is logged here because a NullPointerException often carries no
         // message.
         log.error(Helpers.getClassData(e) + "Serialize.");
         throw new BnrApiException(4);
      }
      catch (Throwable e)
      {
         // Also catches a BnrApiException thrown by a nested serialize and replaces it with code
         // 4, so the caller never sees the nested code.
         log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
         throw new BnrApiException(4);
      }
      
      return result;
   }
}
