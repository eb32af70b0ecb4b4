/*
 * Holds the device's maintenance report: a raw status number, the cycles since the last
 * maintenance, the maintenance interval, optional reason codes and sensor readings, and a bundler
 * slippage value. The three constructors chain from the shortest one, which leaves reasons and
 * sensors null and sets slippage to 1001, the value read as absent. Status and reasons are stored
 * as ints and mapped onto the two enums by position, so reordering the enum constants changes what
 * each number means.
 */
package com.zenrilor.bnr.jxfs.service.data;

import java.io.Serializable;

/**
 * MEI Maintenance Info
 */
public class MEIMaintenanceInfo implements Serializable {
	private static final long serialVersionUID = -3129163523593443674L;

	public enum MaintenanceStatus {
		MS_OK, MS_MAINTENANCE_RECOMMENDED;
	}

	public enum MaintenanceReason {
		MR_NONE, MR_CYCLES_REACHED, MR_SENSORS_DIRTY, MR_BUNDLER_SLIPPAGE;
	};

	private static final int MAX_NR_OF_SENSORS = 11;
	private static final int MAX_NR_OF_REASONS = 3;
	/**
	 * Slippage values below this count as present. Both shorter constructors set slippage to this
	 * value, so only the six-argument constructor can make slippage known.
	 */
	private static final int BUNDLER_SLIPPAGE_OUT_OF_RANGE_VALUE = 1001;

	private int maintenanceStatus;
	private long cycleSinceLastMaintenance;
	private long maintenanceInterval;

	private int[] reasons = null;
	private MEIMaintenanceSensor[] sensors = null;
	private int bundlerSlippage;

	public MEIMaintenanceInfo(int status, long cycles, long interval, int[] reasons, MEIMaintenanceSensor[] sensors,
					int bundlerSlippage) {
		// The chained call first sets slippage to the out-of-range value, and this line then
		// overwrites it.
		this(status, cycles, interval, reasons, sensors);
		this.bundlerSlippage = bundlerSlippage;
	}

	public MEIMaintenanceInfo(int status, long cycles, long interval, int[] reasons, MEIMaintenanceSensor[] sensors) {
		this(status, cycles, interval);
		this.reasons = reasons;
		this.sensors = sensors;
		bundlerSlippage = BUNDLER_SLIPPAGE_OUT_OF_RANGE_VALUE;
	}

	public MEIMaintenanceInfo(int status, long cycles, long interval) {
		this.maintenanceStatus = status;
		this.cycleSinceLastMaintenance = cycles;
		this.maintenanceInterval = interval;
		this.reasons = null;
		this.sensors = null;
		this.bundlerSlippage = BUNDLER_SLIPPAGE_OUT_OF_RANGE_VALUE;
	}

	public static MEIMaintenanceInfo getDefault() {
		// Status 0 maps to MS_OK, with 20000 cycles and an interval of 20000.
		return new MEIMaintenanceInfo(0, 20000, 20000);
	}

	public int getBundlerSlippage() {
		return bundlerSlippage;
	}

	public long getCycles() {
		return cycleSinceLastMaintenance;
	}

	public long getInterval() {
		return maintenanceInterval;
	}

	public int getMaxNrOfSensors() {
		return MAX_NR_OF_SENSORS;
	}

	public int getMaxNrOfReasons() {
		return MAX_NR_OF_REASONS;
	}

	public int[] getReasons() {
		return reasons;
	}

	public MEIMaintenanceSensor[] getSensors() {
		return sensors;
	}

	public MaintenanceStatus getStatus() {
		MaintenanceStatus status = null;
		// Numbers outside the enum's range give null, for example 2 or -1; getStatusDescription
		// gives text for them instead.
		if (maintenanceStatus >= 0 && maintenanceStatus < MaintenanceStatus.values().length) {
			status = MaintenanceStatus.values()[maintenanceStatus];
		}

		return status;
	}

	public MaintenanceStatus getCyclesStatus() {
		MaintenanceStatus status = MaintenanceStatus.MS_OK;
		if (reasons != null) {
			boolean found = false;
			// Stops at the first reason equal to the ordinal of MR_CYCLES_REACHED, which is 1; a
			// null or empty array gives MS_OK.
			for (int i = 0; i < reasons.length && !found; i++) {
				if (reasons[i] == MaintenanceReason.MR_CYCLES_REACHED.ordinal()) {
					status = MaintenanceStatus.MS_MAINTENANCE_RECOMMENDED;
					found = true;
				}
			}
		}
		return status;
	}

	public MaintenanceStatus getSensorsStatus() {
		MaintenanceStatus status = MaintenanceStatus.MS_OK;
		if (reasons != null) {
			boolean found = false;
			for (int i = 0; i < reasons.length && !found; i++) {
				if (reasons[i] == MaintenanceReason.MR_SENSORS_DIRTY.ordinal()) {
					status = MaintenanceStatus.MS_MAINTENANCE_RECOMMENDED;
					found = true;
				}
			}
		}
		return status;
	}

	public MaintenanceStatus getBundlerStatus() {
		MaintenanceStatus status = MaintenanceStatus.MS_OK;
		if (reasons != null) {
			boolean found = false;
			for (int i = 0; i < reasons.length && !found; i++) {
				if (reasons[i] == MaintenanceReason.MR_BUNDLER_SLIPPAGE.ordinal()) {
					status = MaintenanceStatus.MS_MAINTENANCE_RECOMMENDED;
					found = true;
				}
			}
		}
		return status;
	}

	public boolean hasMaintenanceBundlerSlippage() {
		// With the default 1001 this is false; a value of 1000 makes it true.
		return bundlerSlippage < BUNDLER_SLIPPAGE_OUT_OF_RANGE_VALUE;
	}

	public boolean hasMaintenanceReasons() {
		return reasons != null;
	}

	public boolean hasMaintenanceSensors() {
		return sensors != null;
	}

	public String getStatusDescription() {
		String result = null;
		if (maintenanceStatus >= 0 && maintenanceStatus < MaintenanceStatus.values().length) {
			result = MaintenanceStatus.values()[maintenanceStatus].name();
		} else {
			// For example, status 5 gives "Unknown status (5)".
			result = "Unknown status (" + maintenanceStatus + ")";
		}
		return result;
	}

	/**
	 * Prints MS_OK, 5 and 10, then MS_OK for the default.
	 */
	public static void main(String[] args) {
		MEIMaintenanceInfo info = new MEIMaintenanceInfo(0, 5, 10);
		System.out.println(info.getStatus());
		System.out.println(info.getCycles());
		System.out.println(info.getInterval());

		System.out.println("....................");

		System.out.println(getDefault().getStatus());
	}

}
