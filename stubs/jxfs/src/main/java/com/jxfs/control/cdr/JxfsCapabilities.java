// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.control.cdr;

import com.jxfs.general.JxfsType;

/**
 * Capabilities of a cash recycler.
 */
public class JxfsCapabilities extends JxfsType {

	private static final long serialVersionUID = 1L;

	private boolean autoPresent;
	private int cdType;
	private int maxInBills;
	private int maxInCoins;
	private int maxOutBills;
	private int maxOutCoins;
	private boolean compound;
	private boolean shutterCmd;
	private boolean retract;
	private boolean safeDoorCmd;
	private boolean coins;
	private boolean cylinders;
	private boolean cashBox;
	private boolean refill;
	private boolean dispense;
	private boolean deposit;
	private boolean checkVandalism;
	private boolean intermediateStacker;
	private boolean billsTakenSensor;
	private int inputPositions;
	private int outputPositions;
	private int defaultInputPosition;
	private int defaultOutputPosition;
	private boolean silentAlarm;
	private boolean escrow;
	private int escrowSize;
	private boolean detector;
	private boolean baitTrap;
	private String vendorData;
	private JxfsEurArt6Capability eurArt6Capability;
	private boolean trustedUser;

	/**
	 * Creates it from its values.
	 * @param autoPresent whether dispensed cash is presented at once
	 * @param cdType the device type
	 * @param maxInBills the most bills taken in at a time
	 * @param maxInCoins the most coins taken in at a time
	 * @param maxOutBills the most bills given out at a time
	 * @param maxOutCoins the most coins given out at a time
	 * @param compound whether the device is part of a compound device
	 * @param shutterCmd whether the shutter can be commanded
	 * @param retract whether cash can be retracted
	 * @param safeDoorCmd whether the safe door can be commanded
	 * @param coins whether the device handles coins
	 * @param cylinders whether the device has coin cylinders
	 * @param cashBox whether the device has a cash box
	 * @param refill whether cash units can be refilled
	 * @param dispense whether the device dispenses
	 * @param deposit whether the device takes deposits
	 * @param checkVandalism whether vandalism is checked
	 * @param intermediateStacker whether the device has an intermediate stacker
	 * @param billsTakenSensor whether the device senses taken bills
	 * @param inputPositions the input positions
	 * @param outputPositions the output positions
	 * @param defaultInputPosition the default input position
	 * @param defaultOutputPosition the default output position
	 * @param silentAlarm whether a silent alarm is supported
	 * @param escrow whether the device has an escrow
	 * @param escrowSize the escrow size in bills
	 * @param detector whether the device has a detector
	 * @param baitTrap whether bait traps are supported
	 * @param vendorData the vendor data
	 * @param eurArt6Capability the EU article 6 capability
	 * @param trustedUser whether trusted users are supported
	 */
	public JxfsCapabilities(boolean autoPresent, int cdType, int maxInBills, int maxInCoins, int maxOutBills, int maxOutCoins, boolean compound, boolean shutterCmd, boolean retract, boolean safeDoorCmd, boolean coins, boolean cylinders, boolean cashBox, boolean refill, boolean dispense, boolean deposit, boolean checkVandalism, boolean intermediateStacker, boolean billsTakenSensor, int inputPositions, int outputPositions, int defaultInputPosition, int defaultOutputPosition, boolean silentAlarm, boolean escrow, int escrowSize, boolean detector, boolean baitTrap, String vendorData, JxfsEurArt6Capability eurArt6Capability, boolean trustedUser) {
		this.autoPresent = autoPresent;
		this.cdType = cdType;
		this.maxInBills = maxInBills;
		this.maxInCoins = maxInCoins;
		this.maxOutBills = maxOutBills;
		this.maxOutCoins = maxOutCoins;
		this.compound = compound;
		this.shutterCmd = shutterCmd;
		this.retract = retract;
		this.safeDoorCmd = safeDoorCmd;
		this.coins = coins;
		this.cylinders = cylinders;
		this.cashBox = cashBox;
		this.refill = refill;
		this.dispense = dispense;
		this.deposit = deposit;
		this.checkVandalism = checkVandalism;
		this.intermediateStacker = intermediateStacker;
		this.billsTakenSensor = billsTakenSensor;
		this.inputPositions = inputPositions;
		this.outputPositions = outputPositions;
		this.defaultInputPosition = defaultInputPosition;
		this.defaultOutputPosition = defaultOutputPosition;
		this.silentAlarm = silentAlarm;
		this.escrow = escrow;
		this.escrowSize = escrowSize;
		this.detector = detector;
		this.baitTrap = baitTrap;
		this.vendorData = vendorData;
		this.eurArt6Capability = eurArt6Capability;
		this.trustedUser = trustedUser;
	}

	/**
	 * @return whether dispensed cash is presented at once
	 */
	public boolean isAutoPresent() {
		return autoPresent;
	}

	/**
	 * @return the device type
	 */
	public int getCdType() {
		return cdType;
	}

	/**
	 * @return the most bills taken in at a time
	 */
	public int getMaxInBills() {
		return maxInBills;
	}

	/**
	 * @return the most coins taken in at a time
	 */
	public int getMaxInCoins() {
		return maxInCoins;
	}

	/**
	 * @return the most bills given out at a time
	 */
	public int getMaxOutBills() {
		return maxOutBills;
	}

	/**
	 * @return the most coins given out at a time
	 */
	public int getMaxOutCoins() {
		return maxOutCoins;
	}

	/**
	 * @return whether the device is part of a compound device
	 */
	public boolean isCompound() {
		return compound;
	}

	/**
	 * @return whether the shutter can be commanded
	 */
	public boolean isShutterCmd() {
		return shutterCmd;
	}

	/**
	 * @return whether cash can be retracted
	 */
	public boolean isRetract() {
		return retract;
	}

	/**
	 * @return whether the safe door can be commanded
	 */
	public boolean isSafeDoorCmd() {
		return safeDoorCmd;
	}

	/**
	 * @return whether the device handles coins
	 */
	public boolean isCoins() {
		return coins;
	}

	/**
	 * @return whether the device has coin cylinders
	 */
	public boolean isCylinders() {
		return cylinders;
	}

	/**
	 * @return whether the device has a cash box
	 */
	public boolean isCashBox() {
		return cashBox;
	}

	/**
	 * @return whether cash units can be refilled
	 */
	public boolean isRefill() {
		return refill;
	}

	/**
	 * @return whether the device dispenses
	 */
	public boolean isDispense() {
		return dispense;
	}

	/**
	 * @return whether the device takes deposits
	 */
	public boolean isDeposit() {
		return deposit;
	}

	/**
	 * @return whether vandalism is checked
	 */
	public boolean isCheckVandalism() {
		return checkVandalism;
	}

	/**
	 * @return whether the device has an intermediate stacker
	 */
	public boolean isIntermediateStacker() {
		return intermediateStacker;
	}

	/**
	 * @return whether the device senses taken bills
	 */
	public boolean isBillsTakenSensor() {
		return billsTakenSensor;
	}

	/**
	 * @return the input positions
	 */
	public int getInputPositions() {
		return inputPositions;
	}

	/**
	 * @return the output positions
	 */
	public int getOutputPositions() {
		return outputPositions;
	}

	/**
	 * @return the default input position
	 */
	public int getDefaultInputPosition() {
		return defaultInputPosition;
	}

	/**
	 * @return the default output position
	 */
	public int getDefaultOutputPosition() {
		return defaultOutputPosition;
	}

	/**
	 * @return whether a silent alarm is supported
	 */
	public boolean isSilentAlarm() {
		return silentAlarm;
	}

	/**
	 * @return whether the device has an escrow
	 */
	public boolean isEscrow() {
		return escrow;
	}

	/**
	 * @return the escrow size in bills
	 */
	public int getEscrowSize() {
		return escrowSize;
	}

	/**
	 * @return whether the device has a detector
	 */
	public boolean isDetector() {
		return detector;
	}

	/**
	 * @return whether bait traps are supported
	 */
	public boolean isBaitTrap() {
		return baitTrap;
	}

	/**
	 * @return the vendor data
	 */
	public String getVendorData() {
		return vendorData;
	}

	/**
	 * @return the EU article 6 capability
	 */
	public JxfsEurArt6Capability getEurArt6Capability() {
		return eurArt6Capability;
	}

	/**
	 * @return whether trusted users are supported
	 */
	public boolean isTrustedUser() {
		return trustedUser;
	}

	/**
	 * @return whether trusted users are supported (same as {@link #isTrustedUser()})
	 */
	public boolean getTrustedUser() {
		return trustedUser;
	}
}
