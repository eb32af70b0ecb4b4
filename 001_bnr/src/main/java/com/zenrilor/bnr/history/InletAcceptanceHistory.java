package com.zenrilor.bnr.history;

import java.util.List;

/**
 * Composite data structure holding data returned from the command GetCumulativeCounters. Contains information about the
 * inlet acceptance history.
 */
public class InletAcceptanceHistory implements IInletAcceptanceHistory
{
   /**
    * Creates a new data structure object for the command GetCumulativeCounters.
    * 
    * @param insertionStartCount
    *           The count of bills that stays for less than 200ms in the inlet of the device, since the smartcash
    *           power-up, for all channels.
    * @param insertionRejectCount
    *           The count of bills that stays for a duration between 200ms and 2s in the inlet of the device, then
    *           rejected, since the smartcash power-up, for all channels.
    * @param insertionRejectDetails
    *           The set of data structures detailing insertion rejects.
    * @param transportRejectCount
    *           The count of bills that stay for more than 2s in the inlet of the device and are rejected, since the
    *           last device power-up. Each counter is counting event for all channels
    * @param transportRejectDetails
    *           The set of data structures detailing transport rejects.
    * @param cancelRejectCount
    *           The count of bills
    * @param unknownCount
    *           The count of bills that stays for a duration between 200ms and 2s in the inlet of the device then
    *           rejected, before that they were completely checked, since the smartcash power-up, for all channels.
    * @param confusionCount
    *           The count of bills that are confused, since the smartcash power-up, for all channels.
    * @param forgeryCount
    *           The count of bills that stays for a duration between 200ms and 2s in the inlet of the device then
    *           rejected, before the recognition that detects they are forged, since the smartcash power-up, for all
    *           channels.
    * @param fitnessRejectCount
    *           The count of bills that stays for a duration between 200ms and 2s in the inlet of the device then
    *           rejected, before the recognition (unknown is included), since the smartcash power-up, for all channels.
    * @param validCount
    *           The count of bills declared as valid (in good condition and by a slot) by the SCBNR module, since the
    *           last device power-up.
    * @param validUnfitCount
    *           The count of bills declared as valid but in bad or selected to be rejected by the SCBNR Module.
    * @param suspectCount
    *           The count of suspect bills detected by the SCBNR Module. If the system has a SCBNRS module a suspect bill
    *           is detected only if neither G code nor SCBNR firmware detects suspect bill.
    * @param stainedCount
    *           The count of bills not recognized by the recognition system and by the SCBNR module and declared as too
    *           thick.
    * @param configurationRejectCount
    *           The count of uncompatible bills (according to the bill configuration) or because of the NV_SetBillConf
    *           has been done. Counter zeroed at power up.
    * @param billRolledBackCount
    *           The count of bills transported back to the outer of the device (bottom transport) for a re-check, since
    *           the smartcash power-up; for example, if a confusion is reported. This count does not include escrows.
    * @param cashInTransactionCount
    *           The count of bills accepted by the system since the last power-up.
    */
   public InletAcceptanceHistory(int insertionStartCount, int insertionRejectCount, IInsertionRejectDetails insertionRejectDetails, int transportRejectCount,
         ITransportRejectDetails transportRejectDetails, int cancelRejectCount, int unknownCount, int confusionCount, int forgeryCount, int fitnessRejectCount, int validCount,
         int validUnfitCount, int suspectCount, int stainedCount, int configurationRejectCount, int billRolledBackCount, int cashInTransactionCount,
         List<ICashTypeAcceptanceHistory> cashTypeAcceptanceHistory)
   {
      // Every value is stored exactly as passed, with no range or null checks. Null detail objects
      // or a null list are kept and returned as null by their getters.
      this.insertionStartCount = insertionStartCount;
      this.insertionRejectCount = insertionRejectCount;
      this.insertionRejectDetails = insertionRejectDetails;
      this.transportRejectCount = transportRejectCount;
      this.transportRejectDetails = transportRejectDetails;
      this.cancelRejectCount = cancelRejectCount;
      this.unknownCount = unknownCount;
      this.confusionCount = confusionCount;
      this.forgeryCount = forgeryCount;
      this.fitnessRejectCount = fitnessRejectCount;
      this.validCount = validCount;
      this.validUnfitCount = validUnfitCount;
      this.suspectCount = suspectCount;
      this.stainedCount = stainedCount;
      this.configurationRejectCount = configurationRejectCount;
      this.billRolledBackCount = billRolledBackCount;
      this.cashInTransactionCount = cashInTransactionCount;
      // The list reference is kept, not copied, so later changes through the caller's list or
      // through cashTypeAcceptanceHistory() show up in this object.
      this.cashTypeAcceptanceHistory = cashTypeAcceptanceHistory;
   }

   /**
    * All counters are signed int, so each holds at most 2147483647, and a negative value is stored
    * without complaint.
    */
   private int               insertionStartCount;
   private int               insertionRejectCount;
   /**
    * This detail object is stored independently of insertionRejectCount. Nothing here checks that
    * its counts add up to that total.
    */
   private IInsertionRejectDetails insertionRejectDetails;
   private int               transportRejectCount;
   /**
    * As with insertion rejects, nothing ties these details to transportRejectCount.
    */
   private ITransportRejectDetails transportRejectDetails;
   private int               cancelRejectCount;
   private int               unknownCount;
   private int               confusionCount;
   private int               forgeryCount;
   private int               fitnessRejectCount;
   private int               validCount;
   private int               validUnfitCount;
   private int               suspectCount;
   private int               stainedCount;
   private int               configurationRejectCount;
   private int               billRolledBackCount;
   private int               cashInTransactionCount;
   private List<ICashTypeAcceptanceHistory> cashTypeAcceptanceHistory;

   /**
    * These accessors drop the get prefix because their names come from IInletAcceptanceHistory;
    * renaming one here breaks the override.
    */
   @Override
   public int billRolledBackCount()
   {
      return billRolledBackCount;
   }

   @Override
   public int cancelRejectCount()
   {
      return cancelRejectCount;
   }

   @Override
   public int cashInTransactionCount()
   {
      return cashInTransactionCount;
   }

   /**
    * Returns the stored list itself, so a caller that edits it changes what every later reader
    * sees.
    */
   @Override
   public List<ICashTypeAcceptanceHistory> cashTypeAcceptanceHistory()
   {
      return cashTypeAcceptanceHistory;
   }

   @Override
   public int configurationRejectCount()
   {
      return configurationRejectCount;
   }

   @Override
   public int confusionCount()
   {
      return confusionCount;
   }

   @Override
   public int fitnessRejectCount()
   {
      return fitnessRejectCount;
   }

   @Override
   public int forgeryCount()
   {
      return forgeryCount;
   }

   @Override
   public int insertionRejectCount()
   {
      return insertionRejectCount;
   }

   @Override
   public IInsertionRejectDetails insertionRejectDetails()
   {
      return insertionRejectDetails;
   }

   @Override
   public int insertionStartCount()
   {
      return insertionStartCount;
   }

   @Override
   public int stainedCount()
   {
      return stainedCount;
   }

   @Override
   public int suspectCount()
   {
      return suspectCount;
   }

   @Override
   public int transportRejectCount()
   {
      return transportRejectCount;
   }

   @Override
   public ITransportRejectDetails transportRejectDetails()
   {
      return transportRejectDetails;
   }

   @Override
   public int unknownCount()
   {
      return unknownCount;
   }

   @Override
   public int validCount()
   {
      return validCount;
   }

   @Override
   public int validUnfitCount()
   {
      return validUnfitCount;
   }
}
