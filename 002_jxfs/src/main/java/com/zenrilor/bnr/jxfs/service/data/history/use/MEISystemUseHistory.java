/*
 * Immutable snapshot of system-wide use readings: a timestamp, uptime counters, the cycle count,
 * supply voltage, the system temperature and a list of temperature readings. Every value is set
 * once in the constructor and read back through getters; there are no setters and no equals
 * override. toString lays out one labelled line per reading for logging.
 */
package com.zenrilor.bnr.jxfs.service.data.history.use;

import java.io.Serializable;
import java.util.Date;
import java.util.Vector;

/**
 * This class defines the historical overall system use data.
 * 
 */
public class MEISystemUseHistory implements Serializable {

    private static final long serialVersionUID = 7594389451396918241L;

    /**
     * The Date is stored and returned by reference, so changes to it outside this object show up
     * here.
     */
    private Date currentDateTime;

    private int upTime;

    private int totalUpTime;

    private int timeSinceOperational;

    private long systemCycleCount;

    private int powerSupplyVoltage;

    /**
     * A short, unlike the int-typed readings beside it.
     */
    private short systemTemperature;

    /**
     * The vector is stored and returned by reference.
     */
    private Vector<Short> rsTemperatures;

    public MEISystemUseHistory(Date currentDateTime,
                               int upTime,
                               int totalUpTime,
                               int timeSinceOperational,
                               long systemCycleCount,
                               int powerSupplyVoltage,
                               short systemTemperature,
                               Vector<Short> rsTemperatures) {
        this.currentDateTime = currentDateTime;
        this.upTime = upTime;
        this.totalUpTime = totalUpTime;
        this.timeSinceOperational = timeSinceOperational;
        this.systemCycleCount = systemCycleCount;
        this.powerSupplyVoltage = powerSupplyVoltage;
        this.systemTemperature = systemTemperature;
        this.rsTemperatures = rsTemperatures;
    }

    public Date getCurrentDateTime() {
        return currentDateTime;
    }

    public long getSystemCycleCount() {
        return systemCycleCount;
    }

    public int getTimeSinceOperational() {
        return timeSinceOperational;
    }

    public int getTotalUpTime() {
        return totalUpTime;
    }

    public int getUpTime() {
        return upTime;
    }

    public short getSystemTemperature() {
        return systemTemperature;
    }

    public Vector<Short> getRsTemperatures() {
        return rsTemperatures;
    }

    public int getPowerSupplyVoltage() {
        return powerSupplyVoltage;
    }

    /**
     * Reads rsTemperatures directly, so it needs a non-null vector. For readings 30 and 31 the
     * line reads " - rsTemperatures:  30 31", with a double space after the colon because the
     * label ends with a space and each item adds one more.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("\nMEISystemUseHistory: \n");
        sb.append(" - currentDateTime: " + currentDateTime + "\n");
        sb.append(" - upTime: " + upTime + "\n");
        sb.append(" - totalUpTime: " + totalUpTime + "\n");
        sb.append(" - timeSinceOperational: " + timeSinceOperational + "\n");
        sb.append(" - systemCycleCount: " + systemCycleCount + "\n");
        sb.append(" - powerSupplyVoltage: " + powerSupplyVoltage + "\n");
        sb.append(" - systemTemperature: " + systemTemperature + "\n");
        sb.append(" - rsTemperatures: ");
        for (Short item : rsTemperatures) {
            sb.append(" " + item.toString());
        }
        sb.append("\n");
        return sb.toString();
    }

}
