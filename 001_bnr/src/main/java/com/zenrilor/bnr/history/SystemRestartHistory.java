package com.zenrilor.bnr.history;

/**
 * Composite data structure holding system restart count and details. Counters hold the number of system restarts since
 * last four power up, and system restart details.
 * <p>
 * NOTE: Counters are reset every power-up, they are not kept in case of power loss. For this reason they are not
 * present in the critical section of the NV memory.
 */
public class SystemRestartHistory implements ISystemRestartHistory
{
   /**
    * The counters mix widths. powerUpCount, internalResetCount and systemOpeningCount are int,
    * while the two bill-stopped counts are short and stop at 32767.
    */
   private int internalResetCount;
   private short internalResetWithBillStoppedCount;
   private short powerDownWithBillStoppedCount;
   private int powerUpCount;
   private int systemOpeningCount;
   private ISystemOpeningDetails systemOpeningDetails;

   /**
    * Creates a new data structure object for the command GetCumulativeCounters.
    * 
    * @param powerUpCount
    *           The number of power up performed by the smartCash; for example, if the host is requested to perform a
    *           reset with EnableAccepting != 0 command many times, this count is not increased. Counter is zeroed by
    *           power up requested by the host (NV_PowUp command).
    * @param powerDownWithBillStoppedCount
    *           The count of smart cash power down just after the insertion of a bill in the inlet of the device but
    *           might deliver bill transported and perform associated cash in.
    * @param internalResetCount
    *           The number of internal reset; this count does not take into account cpu situation (watchdog), it
    *           concerns fefault or fatal fault. Counter zeroed at power up.
    * @param internalResetWithBillStoppedCount
    *           The count of internal reset while there is a bill stopped in the device; for example, there is still a
    *           note in escrow or in stack position; this count is not increased if a fatal error happens in the host
    *           processor and consequence the hardware watchdog to occurs.
    * @param systemOpeningCount
    *           The number of accesses to the internal (!) 1: Bill intake cover removed (Bill stopped) 2: Bill intake
    *           cover removed (No bill) 3: recognized sensor cover removed (Bill stopped) 4: recognized sensor cover
    *           removed (No bill) 5: Spine cover removed (Bill stopped) 6: Spine cover removed (No bill) 7: Cashcounter
    *           module lock open (Bill stopped) 8: Cashcounter module lock open (No bill)
    * @param systemOpeningDetails
    *           The system opening details.
    */
   public SystemRestartHistory(int powerUpCount, short powerDownWithBillStoppedCount, int internalResetCount,
         short internalResetWithBillStoppedCount, int systemOpeningCount, ISystemOpeningDetails systemOpeningDetails)
   {
      // An int value passed in a short position fails to compile, but a short in an int position
      // widens silently, and the three int positions can be swapped freely.
      super();
      this.powerUpCount = powerUpCount;
      this.powerDownWithBillStoppedCount = powerDownWithBillStoppedCount;
      this.internalResetCount = internalResetCount;
      this.internalResetWithBillStoppedCount = internalResetWithBillStoppedCount;
      // The breakdown of systemOpeningCount is held separately in systemOpeningDetails, and
      // nothing here checks that the two agree.
      this.systemOpeningCount = systemOpeningCount;
      // A null systemOpeningDetails is stored and returned as null.
      this.systemOpeningDetails = systemOpeningDetails;
   }

   @Override
   public int getInternalResetCount()
   {
      return internalResetCount;
   }

   @Override
   public short getInternalResetWithBillStoppedCount()
   {
      return internalResetWithBillStoppedCount;
   }

   @Override
   public short getPowerDownWithBillStoppedCount()
   {
      return powerDownWithBillStoppedCount;
   }

   /**
    * As described above, this count is zeroed by a host-requested power-up, so a smaller value on
    * a later read is expected after one.
    */
   @Override
   public int getPowerUpCount()
   {
      return powerUpCount;
   }

   @Override
   public int getSystemOpeningCount()
   {
      return systemOpeningCount;
   }

   @Override
   public ISystemOpeningDetails getSystemOpeningDetails()
   {
      return systemOpeningDetails;
   }

}
