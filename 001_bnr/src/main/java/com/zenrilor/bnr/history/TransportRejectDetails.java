package com.zenrilor.bnr.history;

/** Data details on transport rejections. */
public class TransportRejectDetails implements ITransportRejectDetails
{

   /**
    * The constructor order is positioning failed, transport event, then system event, which
    * differs from the field order. All three are short, so a swapped call compiles.
    */
   private short positioningFailedCount;
   private short systemEventCount;
   private short transportEventCount;

   /**
    * Creates a new TransportRejectDetails structure.
    * 
    * @param positioningFailedCount
    *           The count of positioning failed events detected while trying to extract a bill with this slot.
    * @param transportEventCount
    *           The count of transport events detected while trying to extract a bill with this slot.
    * @param systemEventCount
    *           The count of system events detected while trying to extract a bill with this slot.
    */
   public TransportRejectDetails(short positioningFailedCount, short transportEventCount, short systemEventCount)
   {
      // Both InletAcceptanceHistory and LoaderAcceptanceHistory hold this type, so the per-slot
      // wording in the parameter descriptions does not limit where it appears.
      this.positioningFailedCount = positioningFailedCount;
      this.transportEventCount = transportEventCount;
      this.systemEventCount = systemEventCount;
   }

   @Override
   public short getPositioningFailedCount()
   {
      return positioningFailedCount;
   }

   @Override
   public short getSystemEventCount()
   {
      return systemEventCount;
   }

   @Override
   public short getTransportEventCount()
   {
      return transportEventCount;
   }

}
