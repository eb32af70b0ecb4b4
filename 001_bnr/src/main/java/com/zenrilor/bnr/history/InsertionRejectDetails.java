package com.zenrilor.bnr.history;

/** Data Additional details on insertion. */
public class InsertionRejectDetails implements IInsertionRejectDetails
{
   /**
    * Creates a new data structure object for the command GetCumulativeCounters.
    * 
    * @param forcedInCount
    *           The count of bills forced in the inlet of the device; if the count is more than 10 or if forced in
    *           count plus removed count is more than 10, the system goes in maintenance.
    * @param removedCount
    *           The count of bills removed from the inlet the device; if the count is more than 10 or if forced in count
    *           plus removed count is more than 10, the system goes in maintenance.
    * @param heldBackCount
    *           The count of rejected bills which stay in or make a return trip through the inlet chute, but are not
    *           removed, since the smartcash power-up.
    * @param tooThickCount
    *           The count of too thick bills, since the smartcash power-up.
    * @param badRoughShapeCount
    *           The count of bills with a bad rough shape in the inlet, since the smartcash power-up.
    * @param badShapeCount
    *           The count of bills with a bad shape in the inlet, since the smartcash power-up
    * @param stringDetectionCount
    *           The count of bills with a string detection in the inlet, since the smartcash power-up. String detection
    *           is reported if the system did not detect any bill retract to validate the bill.
    * @param suspisciousEventCount
    *           The count of bills with a suspicious event in the inlet. A suspisciousEvent is when the bill travels
    *           backward in the inlet or in the line BNR of the device, since the smartcash power-up.
    * @param inletDetectionCount
    *           The count of bills rejected, for which the inlet reports that no bill is present, since the smartcash
    *           power-up.
    */
   public InsertionRejectDetails(short forcedInCount, short removedCount, short heldBackCount, short tooThickCount, short badRoughShapeCount, short badShapeCount,
         short stringDetectionCount, short suspisciousEventCount, short inletDetectionCount)
   {
      // Calling super() adds nothing beyond the implicit Object constructor call, and the
      // assignments below can run in any order.
      super();
      this.forcedInCount = forcedInCount;
      this.removedCount = removedCount;
      this.heldBackCount = heldBackCount;
      this.tooThickCount = tooThickCount;
      this.badRoughShapeCount = badRoughShapeCount;
      this.badShapeCount = badShapeCount;
      this.stringDetectionCount = stringDetectionCount;
      this.suspisciousEventCount = suspisciousEventCount;
      this.inletDetectionCount = inletDetectionCount;
   }

   /**
    * Counts are signed short, range -32768 to 32767, so a count of 40000 cannot be held. The
    * maintenance threshold described above is applied by the device, not here. For example, a
    * forced-in count of 6 and a removed count of 5 give 11, which is over the stated limit of 10,
    * yet both are stored unchanged.
    */
   private short forcedInCount;
   private short removedCount;
   private short heldBackCount;
   private short tooThickCount;
   private short badRoughShapeCount;
   private short badShapeCount;
   private short stringDetectionCount;
   private short suspisciousEventCount;
   private short inletDetectionCount;

   /**
    * Getters return the stored values unchanged. No accessor sums or compares the counts.
    */
   @Override
   public short getBadRoughShapeCount()
   {
      return badRoughShapeCount;
   }

   @Override
   public short getBadShapeCount()
   {
      return badShapeCount;
   }

   @Override
   public short getForcedInCount()
   {
      return forcedInCount;
   }

   @Override
   public short getHeldBackCount()
   {
      return heldBackCount;
   }

   @Override
   public short getInletDetectionCount()
   {
      return inletDetectionCount;
   }

   @Override
   public short getRemovedCount()
   {
      return removedCount;
   }

   @Override
   public short getStringDetectionCount()
   {
      return stringDetectionCount;
   }

   @Override
   public short getTooThickCount()
   {
      return tooThickCount;
   }
}
