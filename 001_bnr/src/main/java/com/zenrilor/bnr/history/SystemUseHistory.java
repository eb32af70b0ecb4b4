package com.zenrilor.bnr.history;

/** Data structure details regarding time and temperature. */
public class SystemUseHistory implements ISystemUseHistory
{
   private long currentDateTime;
   /**
    * Temperatures are signed bytes, so they span -128 to 127 degrees Celsius.
    */
   private short powerSupplyVoltage;
   /**
    * The constructor replaces this array with the caller's, so its length is whatever the caller
    * passes, and null is kept as null.
    */
   private byte[] rsTemperatures = new byte[4];
   private int systemCycleCount;
   private byte systemTemperature;
   /**
    * timeSinceOperational is public and non-final, so it can be changed after construction; the
    * getter returns the current value.
    */
   public long timeSinceOperational;
   private long totalUpTime;
   /**
    * All times are long milliseconds, so 3600000 is one hour.
    */
   private long upTime;

   /**
    * Creates a new data structure object for the command GetCumulativeCounters.
    * 
    * @param currentDateTime
    *           The current date and time (in milliseconds since the system power-up).
    * @param upTime
    *           The current up time (clock showing duration of power up since time began (milliseconds)).
    * @param totalUpTime
    *           The current total up time (in milliseconds). This information represents how long the system has been
    *           powered while it was recognizing and transporting bills.
    * @param timeSinceOperational
    *           The current time passed since the last major error that stopped the acceptance (in milliseconds since
    *           power-up).
    * @param systemCycleCount
    *           The number of non-stop cycles done by the system assembly (acceptor+stacker) since the last power-up.
    * @param systemTemperature
    *           The system temperature, in degree Celsius.
    * @param rsTemperatures
    *           The banknote recognition sensor ASIC temperatures, in degree Celsius, for no infrared (SMX+MX only), UV,
    *           BAN and SPE (MON and MON2).
    * @param powerSupplyVoltage
    *           The power supply voltage (logic board), in 25mV units.
    */
   public SystemUseHistory(long currentDateTime, long upTime, long totalUpTime, long timeSinceOperational, int systemCycleCount, byte systemTemperature,
         byte[] rsTemperatures, short powerSupplyVoltage)
   {
      super();
      this.currentDateTime = currentDateTime;
      this.upTime = upTime;
      this.totalUpTime = totalUpTime;
      this.timeSinceOperational = timeSinceOperational;
      this.systemCycleCount = systemCycleCount;
      this.systemTemperature = systemTemperature;
      // The array is stored by reference, not copied. Writes through the caller's array or through
      // getRsTemperatures() show in this object.
      this.rsTemperatures = rsTemperatures;
      // With the 25 mV unit given above, a raw value of 480 means 12.0 V. The value is stored raw,
      // not converted.
      this.powerSupplyVoltage = powerSupplyVoltage;
   }

   @Override
   public long getCurrentDateTime()
   {
      return currentDateTime;
   }

   @Override
   public short getPowerSupplyVoltage()
   {
      return powerSupplyVoltage;
   }

   @Override
   public byte[] getRsTemperatures()
   {
      return rsTemperatures;
   }

   @Override
   public int getSystemCycleCount()
   {
      return systemCycleCount;
   }

   @Override
   public byte getSystemTemperature()
   {
      return systemTemperature;
   }

   @Override
   public long getTimeSinceOperational()
   {
      return timeSinceOperational;
   }

   @Override
   public long getTotalUpTime()
   {
      return totalUpTime;
   }

   @Override
   public long getUpTime()
   {
      return upTime;
   }
}
