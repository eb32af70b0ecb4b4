package com.zenrilor.bnr.history;

/**
 * Composite structure detailing the failed transactions history. Counters are incremented each time a device
 * incompatible situation is detected. These situations are reported when a failure or infrequent operator action has
 * resulted in a loss of money (unusable bill). In some cases, the failure will be temporary and the system can recover
 * successfully over the next one or more bill transaction. In all cases, the bill involved in the transaction should be
 * treated as a failed bill, but operators and call center staff can choose whether to also start deeper investigation.
 * <p>
 * NOTE: Counters which relate to failed bills are reset every power up, they are not kept in case of power loss. For
 * this reason they are not present in the critical section of the NV memory.
 */
public class SystemFailureHistory implements ISystemFailureHistory
{

   /**
    * Creates a new data structure object for the command GetCumulativeCounters.
    * 
    * @param hardwareFailureCount
    *           The count of bills lost inside the device during a transaction since the last device power-up, because
    *           of an hardware or software problem.
    * @param hardwareFailureWithBillStoppedCount
    *           The count of bills lost inside the device during a transaction since the last device power-up, because
    *           of an hardware or software problem.
    * @param operationalDegradedCount
    *           The count of degraded device reports during acceptance.
    * @param billJamCount
    *           The count of bills which reverses while entering from the inlet bezel since last power up.
    * @param environmentErrorCount
    *           The count of failed bills since last power up due to ambient light pollution within the device.
    * @param billErrorCount
    *           The count of bills lost inside the device during a transaction since the last device power-up. These
    *           bills are not marked with escrow or defective bill flag.
    * @param transportErrorCount
    *           The count of events reported during a transaction since the last device power-up.
    * @param billTooShortInBottomTransportBWCount
    *           The count of bills that were too short when arriving at the Escrow (in Bottom Transport BW).
    * @param billTooLongInBottomTransportBWCount
    *           The count of bills that were too long when arriving at the Escrow (in Bottom Transport BW).
    * @param billTooShortInSpineFWCount
    *           The count of bills that were too short when leaving the Inlet (in Spine FW).
    * @param billTooLongInSpineFWCount
    *           The count of bills that were too long when leaving the Inlet (in Spine FW).
    * @param missingModuleCount
    *           The count that the host requested a note easy module that wasn't available (not present, not installed,
    *           or not configured).
    * @param configurationErrorCount
    *           The count of configuration errors since the last reset.
    * @param incompatibleSoftwareCount
    *           The count of incompatible software since the last reset.
    * @param resetWithCoverOpenCount
    *           The count of reset with cover open report.
    * @param resetWithInterlockOpenCount
    *           The count of reset with interlock open report.
    * @param perSectionHistory
    *           The per-section history counters.
    */
   public SystemFailureHistory(short hardwareFailureCount, short hardwareFailureWithBillStoppedCount, short operationalDegradedCount, short billJamCount,
         short environmentErrorCount, short billErrorCount, short transportErrorCount, short billTooShortInBottomTransportBWCount,
         short billTooLongInBottomTransportBWCount, short billTooShortInSpineFWCount, short billTooLongInSpineFWCount, short missingModuleCount,
         short configurationErrorCount, short incompatibleSoftwareCount, short resetWithCoverOpenCount, short resetWithInterlockOpenCount,
         IPerSectionFailureHistory perSectionHistory)
   {
      // The sixteen short counts are positional, and any two can be swapped at a call site without
      // a compile error. Keep each call in the same order as this list: hardwareFailureCount
      // first, resetWithInterlockOpenCount last, then the per-section history.
      super();
      this.hardwareFailureCount = hardwareFailureCount;
      this.hardwareFailureWithBillStoppedCount = hardwareFailureWithBillStoppedCount;
      this.operationalDegradedCount = operationalDegradedCount;
      this.billJamCount = billJamCount;
      this.environmentErrorCount = environmentErrorCount;
      this.billErrorCount = billErrorCount;
      this.transportErrorCount = transportErrorCount;
      this.billTooShortInBottomTransportBWCount = billTooShortInBottomTransportBWCount;
      this.billTooLongInBottomTransportBWCount = billTooLongInBottomTransportBWCount;
      this.billTooShortInSpineFWCount = billTooShortInSpineFWCount;
      this.billTooLongInSpineFWCount = billTooLongInSpineFWCount;
      this.missingModuleCount = missingModuleCount;
      this.configurationErrorCount = configurationErrorCount;
      this.incompatibleSoftwareCount = incompatibleSoftwareCount;
      this.resetWithCoverOpenCount = resetWithCoverOpenCount;
      this.resetWithInterlockOpenCount = resetWithInterlockOpenCount;
      // perSectionHistory is held by reference. If it is a PerSectionFailureHistory, whose fields
      // are public, its contents can change after this object is built.
      this.perSectionHistory = perSectionHistory;
   }

   /**
    * Every count is a signed short, range -32768 to 32767. Per the class note, these counts
    * restart at power-up, so a read of 3 followed by a read of 1 points to a power-up in between,
    * not to failures being undone.
    */
   private short hardwareFailureCount;
   /**
    * hardwareFailureWithBillStoppedCount is stored separately from hardwareFailureCount, and
    * nothing here relates the two.
    */
   private short hardwareFailureWithBillStoppedCount;
   private short operationalDegradedCount;
   private short billJamCount;
   private short environmentErrorCount;
   private short billErrorCount;
   private short transportErrorCount;
   /**
    * The four length counts are split by too short or too long and by place, Bottom Transport BW
    * or Spine FW. Nothing here totals them.
    */
   private short billTooShortInBottomTransportBWCount;
   private short billTooLongInBottomTransportBWCount;
   private short billTooShortInSpineFWCount;
   private short billTooLongInSpineFWCount;
   private short missingModuleCount;
   /**
    * Unlike the failed-bill counts, configurationErrorCount and incompatibleSoftwareCount are
    * described above as counted since the last reset.
    */
   private short configurationErrorCount;
   private short incompatibleSoftwareCount;
   private short resetWithCoverOpenCount;
   private short resetWithInterlockOpenCount;
   private IPerSectionFailureHistory perSectionHistory;

   /**
    * Getters return the stored values with no conversion or widening.
    */
   @Override
   public short getBillErrorCount()
   {
      return billErrorCount;
   }

   @Override
   public short getBillJamCount()
   {
      return billJamCount;
   }

   @Override
   public short getBillTooLongInBottomTransportBWCount()
   {
      return billTooLongInBottomTransportBWCount;
   }

   @Override
   public short getBillTooLongInSpineFWCount()
   {
      return billTooLongInSpineFWCount;
   }

   @Override
   public short getBillTooShortInBottomTransportBWCount()
   {
      return billTooShortInBottomTransportBWCount;
   }

   @Override
   public short getBillTooShortInSpineFWCount()
   {
      return billTooShortInSpineFWCount;
   }

   @Override
   public short getConfigurationErrorCount()
   {
      return configurationErrorCount;
   }

   @Override
   public short getEnvironmentErrorCount()
   {
      return environmentErrorCount;
   }

   @Override
   public short getHardwareFailureCount()
   {
      return hardwareFailureCount;
   }

   @Override
   public short getHardwareFailureWithBillStoppedCount()
   {
      return hardwareFailureWithBillStoppedCount;
   }

   @Override
   public short getIncompatibleSoftwareCount()
   {
      return incompatibleSoftwareCount;
   }

   @Override
   public short getMissingModuleCount()
   {
      return missingModuleCount;
   }

   @Override
   public short getOperationalDegradedCount()
   {
      return operationalDegradedCount;
   }

   @Override
   public IPerSectionFailureHistory getPerSectionHistory()
   {
      return perSectionHistory;
   }

   @Override
   public short getResetWithCoverOpenCount()
   {
      return resetWithCoverOpenCount;
   }

   @Override
   public short getResetWithInterlockOpenCount()
   {
      return resetWithInterlockOpenCount;
   }

   @Override
   public short getTransportErrorCount()
   {
      return transportErrorCount;
   }
}
