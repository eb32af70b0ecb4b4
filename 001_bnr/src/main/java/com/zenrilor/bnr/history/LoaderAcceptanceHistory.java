package com.zenrilor.bnr.history;

import java.util.List;

/** Data sub-structure to hold devices acceptance history. */
public class LoaderAcceptanceHistory implements ILoaderAcceptanceHistory
{

   /**
    * The fields are listed alphabetically, but the constructor takes billExtractedCount first and
    * slots last. Its six int parameters can be swapped at a call site without a compile error, so
    * match arguments by name.
    */
   private int               badShapeRejectCount;
   private int               billExtractedCount;
   private int               configurationRejectCount;
   private int               extractionRejectCount;
   private int               recognitionRejectCount;
   /**
    * Each element carries its own slot number through getSlotNr(), so a slot's position in the
    * list need not match its number. The list is kept by reference.
    */
   private List<ILoaderSlotAcceptanceHistory> slots;
   private int               transportRejectCount;
   private ITransportRejectDetails transportRejectDetails;

   /**
    * Creates a new LoaderAcceptanceHistory structure.
    * 
    * @param billExtractedCount
    *           The count of valid bills detected by the loader.
    * @param extractionRejectCount
    *           The count of bills rejected by the extraction system. This counter is not increased when a call from the
    *           host to the command NV_SetBillOutX is done.
    * @param transportRejectCount
    *           The count of bills detected stuck in the loader and not present in any slot, since the device power-up.
    * @param transportRejectDetails
    *           The transport reject details.
    * @param recognitionRejectCount
    *           The count of bills rejected by the recognition system; for example, the confusion of bills is not
    *           increased.
    * @param configurationRejectCount
    *           The count of rejected bills detected as not present in any slot.
    * @param badShapeRejectCount
    *           The count of rejected bills detected as having a bad shape.
    * @param slots
    *           The acceptance history for slots in the loader.
    */
   public LoaderAcceptanceHistory(int billExtractedCount, int extractionRejectCount, int transportRejectCount, ITransportRejectDetails transportRejectDetails,
         int recognitionRejectCount, int configurationRejectCount, int badShapeRejectCount, List<ILoaderSlotAcceptanceHistory> slots)
   {
      // No checks are made; null details or a null slot list are stored and returned as null.
      this.billExtractedCount = billExtractedCount;
      this.extractionRejectCount = extractionRejectCount;
      this.transportRejectCount = transportRejectCount;
      this.transportRejectDetails = transportRejectDetails;
      this.recognitionRejectCount = recognitionRejectCount;
      this.configurationRejectCount = configurationRejectCount;
      this.badShapeRejectCount = badShapeRejectCount;
      this.slots = slots;
   }

   @Override
   public int getBadShapeRejectCount()
   {
      return badShapeRejectCount;
   }

   @Override
   public int getBillExtractedCount()
   {
      return billExtractedCount;
   }

   @Override
   public int getExtractionRejectCount()
   {
      return extractionRejectCount;
   }

   /**
    * The getter name differs from the field name slots because it is fixed by
    * ILoaderAcceptanceHistory.
    */
   @Override
   public List<ILoaderSlotAcceptanceHistory> getLoaderAcceptanceHistorySlots()
   {
      return slots;
   }

   @Override
   public int getRecognitionRejectCount()
   {
      return recognitionRejectCount;
   }

   @Override
   public int getTransportRejectCount()
   {
      return transportRejectCount;
   }

   @Override
   public ITransportRejectDetails getTransportRejectDetails()
   {
      return transportRejectDetails;
   }
}
