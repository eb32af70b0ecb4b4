package com.zenrilor.bnr.history;

/** Data sub-structure to hold slot transaction history. */
public class LoaderSlotAcceptanceHistory implements ILoaderSlotAcceptanceHistory
{
   /**
    * slotNr and billExtractedCount are int, while the other two counts are short and stop at
    * 32767.
    */
   private int               billExtractedCount;
   private IExtractionRejectDetails extractionRejectDetails;
   private short             otherDenominationCount;
   private ILoaderRecognitionRejectDetails recognitionRejectDetails;
   private int               slotNr;
   private short             validUnfitCount;

   /**
    * Creates a new LoaderSlotAcceptanceHistory structure.
    * 
    * @param slotNr
    *           The slot number.
    * @param billExtractedCount
    *           The count of rejected bills detected as being present in this slot while trying to extract a bill.
    * @param extractionRejectDetails
    *           The extraction reject details associated with the slot.
    * @param recognitionRejectDetails
    *           The recognition reject details associated with the slot.
    * @param otherDenominationCount
    *           The count of bills of another denomination detected while trying to extract a bill with this slot.
    * @param validUnfitCount
    *           The count of bills declared valid but unfit (or added) detected while trying to extract a bill with
    *           this slot.
    */
   public LoaderSlotAcceptanceHistory(int slotNr, int billExtractedCount, IExtractionRejectDetails extractionRejectDetails,
         ILoaderRecognitionRejectDetails recognitionRejectDetails, short otherDenominationCount, short validUnfitCount)
   {
      // The two ints and the two shorts can each be swapped at a call site without a compile
      // error, so positional calls need care. Null detail objects are stored as given.
      this.slotNr = slotNr;
      this.billExtractedCount = billExtractedCount;
      this.extractionRejectDetails = extractionRejectDetails;
      this.recognitionRejectDetails = recognitionRejectDetails;
      this.otherDenominationCount = otherDenominationCount;
      this.validUnfitCount = validUnfitCount;
   }

   @Override
   public int getBillExtractedCount()
   {
      return billExtractedCount;
   }

   @Override
   public IExtractionRejectDetails getExtractionRejectDetails()
   {
      return extractionRejectDetails;
   }

   @Override
   public short getOtherDenominationCount()
   {
      return otherDenominationCount;
   }

   @Override
   public ILoaderRecognitionRejectDetails getRecognitionRejectDetails()
   {
      return recognitionRejectDetails;
   }

   /**
    * slotNr is returned as passed. Nothing here checks it against a range or against the slot's
    * position in the loader's slot list.
    */
   @Override
   public int getSlotNr()
   {
      return slotNr;
   }

   @Override
   public short getValidUnfitCount()
   {
      return validUnfitCount;
   }
}
