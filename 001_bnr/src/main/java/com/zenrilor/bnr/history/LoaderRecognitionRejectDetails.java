package com.zenrilor.bnr.history;

/** Data Additional details on recognition. */
public class LoaderRecognitionRejectDetails implements ILoaderRecognitionRejectDetails
{

   /**
    * Both counts are signed short, so each is limited to 32767, and a negative value is stored as
    * given.
    */
   private short forgeryCount;
   private short unknownCount;

   /**
    * Creates a new LoaderRecognitionRejectDetails structure.
    * 
    * @param forgeryCount
    *           The count of forged bills detected while trying to extract a bill with this slot.
    * @param unknownCount
    *           The count of unknown bills detected while trying to extract a bill with this slot.
    */
   public LoaderRecognitionRejectDetails(short forgeryCount, short unknownCount)
   {
      // Forgery comes first, then unknown. Both are short, so a call that swaps them still
      // compiles and files counts under the wrong reason.
      this.forgeryCount = forgeryCount;
      this.unknownCount = unknownCount;
   }

   @Override
   public short getForgeryCount()
   {
      return forgeryCount;
   }

   @Override
   public short getUnknownCount()
   {
      return unknownCount;
   }
}
