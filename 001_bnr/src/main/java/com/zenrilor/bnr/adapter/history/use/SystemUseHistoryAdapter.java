/*
 * JNA structure for the system use history, whose getFieldOrder fixes the native layout. serialize
 * turns the current field values into a SystemUseHistory. It does not call read itself, so the
 * fields must already hold the native data when it runs.
 */
package com.zenrilor.bnr.adapter.history.use;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.history.ISystemUseHistory;
import com.zenrilor.bnr.history.SystemUseHistory;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Hardware adapter JNA struct
 */
public class SystemUseHistoryAdapter extends Structure {

    private static Logger log = Logger.getLogger(SystemUseHistoryAdapter.class);

    public static class ByReference extends SystemUseHistoryAdapter implements Structure.ByReference {
    }

    public long currentDateTime = 0;
    public long upTime = 0;
    public long totalUpTime = 0;
    public long timeSinceOperational = 0;
    public int systemCycleCount = 0;
    public byte systemTemperature = 0;
    public byte[] rsTemperatures = new byte[4];
    public short powerSupplyVoltage = 0;

    protected List<?> getFieldOrder() {
        return Arrays.asList("currentDateTime",
                "upTime",
                "totalUpTime",
                "timeSinceOperational",
                "systemCycleCount",
                "systemTemperature",
                "rsTemperatures",
                "powerSupplyVoltage");
    }

    public ISystemUseHistory serialize() throws BnrApiException {
        ISystemUseHistory suh = null;
        // The only conversion is currentDateTime times 1000, e.g. 5 becomes 5000. The other seven
        // fields go to the constructor unchanged, in the same order as the native layout.
        try {
            // currentDateTime is in seconds; converted to milliseconds
            suh = new SystemUseHistory(currentDateTime * 1000, upTime, totalUpTime, timeSinceOperational, systemCycleCount, systemTemperature, rsTemperatures, powerSupplyVoltage);
        } catch (NullPointerException e) {
            // Any failure, whether a null or anything else, is logged and rethrown as
            // BnrApiException(4), so callers see a single exception type.
            log.error(Helpers.getClassData(e) + "Serialize.");
            throw new BnrApiException(4);
        } catch (Throwable e) {
            log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
            throw new BnrApiException(4);
        }
        return suh;
    }
}
