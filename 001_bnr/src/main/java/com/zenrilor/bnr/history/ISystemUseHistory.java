/*
 * Usage snapshot with long time values, an int cycle count, a short voltage and byte temperatures.
 */
package com.zenrilor.bnr.history;

public interface ISystemUseHistory {
	
	long getCurrentDateTime();
	
	short getPowerSupplyVoltage();
	
	byte[] getRsTemperatures();
	
	int getSystemCycleCount();
	
	byte getSystemTemperature();
	
	long getTimeSinceOperational();
	
	long getTotalUpTime();
	
	long getUpTime();
}
