package com.zenrilor.bnr.history;

/**
 * Implementation detailing where bills ended in the main module when the failure is at least in part in the main module
 * itself.
 */
public class MainModuleSectionCounters implements IMainModuleSectionCounters
{

   /**
    * Creates a new MainModuleSectionCounters object. Per section counters.This structure contains counters of bills
    * ending in different sections of the main module when the failure is at least in part in the main module itself.
    * NOTE: Counters are reset every power-up, they are not kept in case of power loss, for this reason they are not
    * present in the critical section of the NV memory.
    * 
    * @param positionerCount
    *           The count of bills ending in the positioner when the failure is at least in part in the main module
    *           itself.
    * @param recognitionSystemCount
    *           Number of bills ending in the recognition system when one of the events occurred.
    * @param bottomTransportCount
    *           Number of bills ending in the bottom transport when one of the errors occurred.
    * @param bundlerCount
    *           Number of bills ending in the bundler (TORQ) when the failure is at least in part in the main module
    *           itself.
    */
   public MainModuleSectionCounters(short positionerCount, short recognitionSystemCount, short bottomTransportCount, short bundlerCount)
   {
      // All four arguments are short, so a call that swaps two of them compiles and files counts
      // under the wrong section.
      super();
      this.positionerCount = positionerCount;
      this.recognitionSystemCount = recognitionSystemCount;
      this.bottomTransportCount = bottomTransportCount;
      this.bundlerCount = bundlerCount;
   }

   /**
    * This object is a snapshot and never resets or accumulates. Because the device counters
    * restart at power-up, comparing two reads across a power-up can show counts going down.
    */
   private short positionerCount;
   private short recognitionSystemCount;
   private short bottomTransportCount;
   private short bundlerCount;

   @Override
   public short getBottomTransportCount()
   {
      return bottomTransportCount;
   }

   @Override
   public short getBundlerCount()
   {
      return bundlerCount;
   }

   @Override
   public short getPositionerCount()
   {
      return positionerCount;
   }

   @Override
   public short getRecognitionSystemCount()
   {
      return recognitionSystemCount;
   }
}
