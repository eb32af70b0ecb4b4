package com.zenrilor.bnr.history;

/** Data structure details regarding system openings. */
public class SystemOpeningDetails implements ISystemOpeningDetails
{
   /**
    * The constructor starts with withBillStoppedCount, then cash modules lock, bill intake cover,
    * recognition sensor cover and spine cover. All five are short, so a misordered call compiles.
    */
   private short billIntakeCoverCount;
   private short cashModulesLockCount;
   private short recognitionSensorCoverCount;
   private short spineCoverCount;
   private short withBillStoppedCount;

   /**
    * Creates a new data structure object for the command GetCumulativeCounters.
    * 
    * @param withBillStoppedCount
    *           The count of system opening with bill stopped in the device.
    * @param cashModulesLockCount
    *           The count of system opening with cashcounter module lock open.
    * @param billIntakeCoverCount
    *           The count of system opening with bill intake cover removed.
    * @param recognitionSensorCoverCount
    *           The count of system opening with recognition sensor cover removed.
    * @param spineCoverCount
    *           The count of system opening with spine cover removed.
    */
   public SystemOpeningDetails(short withBillStoppedCount, short cashModulesLockCount, short billIntakeCoverCount,
         short recognitionSensorCoverCount, short spineCoverCount)
   {
      // Nothing ties these per-cause counts to systemOpeningCount in SystemRestartHistory. They
      // are stored independently and need not sum to it.
      super();
      this.withBillStoppedCount = withBillStoppedCount;
      this.cashModulesLockCount = cashModulesLockCount;
      this.billIntakeCoverCount = billIntakeCoverCount;
      this.recognitionSensorCoverCount = recognitionSensorCoverCount;
      this.spineCoverCount = spineCoverCount;
   }

   @Override
   public short getBillIntakeCoverCount()
   {
      return billIntakeCoverCount;
   }

   @Override
   public short getCashModulesLockCount()
   {
      return cashModulesLockCount;
   }

   @Override
   public short getRecognitionSensorCoverCount()
   {
      return recognitionSensorCoverCount;
   }

   @Override
   public short getSpineCoverCount()
   {
      return spineCoverCount;
   }

   @Override
   public short getWithBillStoppedCount()
   {
      return withBillStoppedCount;
   }

}
