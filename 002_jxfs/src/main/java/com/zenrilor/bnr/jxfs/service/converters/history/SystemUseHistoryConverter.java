/*
 * Converts system use history. The time stamp becomes a Date, counters are narrowed to int and
 * short, and the Rs temperatures are copied into a vector. Any exception is logged and null
 * returned.
 */
package com.zenrilor.bnr.jxfs.service.converters.history;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.history.SystemUseHistory;
import com.zenrilor.bnr.jxfs.service.data.history.use.MEISystemUseHistory;

import java.util.Date;
import java.util.Vector;

import org.apache.log4j.Logger;

public class SystemUseHistoryConverter {
  private static Logger log = Logger.getLogger(SystemUseHistoryConverter.class);

  public static MEISystemUseHistory systemUseHistoryToMeiSystemUseHistory(SystemUseHistory data) {
    MEISystemUseHistory meiData = null;

    try {
      Vector<Short> rsTemperatures = new Vector<Short>();
      // Exactly the first four entries are copied and entries past four are dropped. With an array
      // of three, index 3 throws and the result is null.
      for (int i = 0; i < 4; i++) {
        rsTemperatures.add((short)data.getRsTemperatures()[i]);
      }

      // The Date constructor reads the current date-time value as epoch milliseconds. The int and
      // short casts narrow the values without any range check.
      meiData = new MEISystemUseHistory(
                   new Date(data.getCurrentDateTime()),
                   (int)data.getUpTime(),
                   (int)data.getTotalUpTime(),
                   (int)data.getTimeSinceOperational(),
                   data.getSystemCycleCount(),
                   data.getPowerSupplyVoltage(),
                   (short)data.getSystemTemperature(),
                   rsTemperatures
                   );

    } catch (Throwable e) {
      log.error(Helpers.getClassData(e) + "Invalid param. " + e.getMessage());
    }

    return meiData;
  }
}
