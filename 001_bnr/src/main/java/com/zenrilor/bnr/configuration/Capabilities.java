/*
 * Holds the capability set of a cash device: feature flags, bill limits, escrow size, sensor type,
 * default rollback position, self-test, reporting and anti-fishing settings, and per-position
 * capabilities. Every value is passed to a single constructor and read back through the
 * ICapabilities getters. Eight settings (allowUsbFrontSwitch, antiFishingLevel, autoPresent,
 * autoRetract, reportingMode, reportUsbConsumption, rejectViaOutlet and selfTestMode) can be
 * changed later, and each of their setters first checks the argument with
 * Helpers.isParameterNotNull. All other values stay fixed for the life of the object.
 */
package com.zenrilor.bnr.configuration;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.enums.AntiFishingLevel;
import com.zenrilor.bnr.enums.DeviceType;
import com.zenrilor.bnr.enums.Position;
import com.zenrilor.bnr.enums.ReportingMode;
import com.zenrilor.bnr.enums.SelfTestMode;

import java.util.List;

    public class Capabilities implements ICapabilities {

    private boolean allowUsbFrontSwitch;
    private AntiFishingLevel antiFishingLevel;
    private boolean autoPresent;
    private boolean autoRetract;
    private boolean billTakenSensor;
    private boolean cashBox;
    private DeviceType cdType;
    private Position defaultRollbackPosition;
    private boolean deposit;
    private boolean detector;
    private boolean dispense;
    private boolean escrow;
    private int escrowSize;
    private IEuroArt6Capability euroArt6Capability;
    private boolean intermediateStacker;
    private int maxInBills;
    private int maxOutBills;
    private List<IPositionCapabilities> positionCapabilitiesList;
    private char recognitionSensorType;
    private boolean refill;
    private boolean rejectViaOutlet;
    private ReportingMode reportingMode;
    private boolean reportUsbConsumption;
    private boolean retract;
    private boolean safeDoorCmd;
    private SelfTestMode selfTestMode;
    private boolean shutterCmd;
    private boolean trustedUser;

    /**
     * Twenty-eight positional arguments, in an order that differs from the field declaration order
     * (autoPresent, cdType, euroArt6Capability and trustedUser come first). Swapping two adjacent
     * booleans or ints still compiles, so callers must match this exact order. No value is
     * validated, and null object arguments are stored as they are.
     */
    public Capabilities(boolean autoPresent, DeviceType cdType, IEuroArt6Capability euroArt6Capability,
	    boolean trustedUser, int maxInBills, int maxOutBills, boolean shutterCmd, boolean retract,
	    boolean safeDoorCmd, boolean cashBox, boolean refill, boolean dispense, boolean deposit,
	    boolean intermediateStacker, boolean billTakenSensor, boolean escrow, int escrowSize, boolean detector,
	    Position defaultRollbackPosition, List<IPositionCapabilities> positionCapabilitiesList,
	    SelfTestMode selfTestMode, char recognitionSensorType, AntiFishingLevel antiFishingLevel, 
	    boolean allowUsbFrontSwitch, ReportingMode reportingMode, boolean reportUsbConsumption, 
	    boolean autoRetract, boolean rejectViaOutlet) {
	this.autoPresent = autoPresent;
	this.cdType = cdType;
	this.euroArt6Capability = euroArt6Capability;
	this.trustedUser = trustedUser;
	this.maxInBills = maxInBills;
	this.maxOutBills = maxOutBills;
	this.shutterCmd = shutterCmd;
	this.retract = retract;
	this.safeDoorCmd = safeDoorCmd;
	this.cashBox = cashBox;
	this.refill = refill;
	this.dispense = dispense;
	this.deposit = deposit;
	this.intermediateStacker = intermediateStacker;
	this.billTakenSensor = billTakenSensor;
	this.escrow = escrow;
	// escrowSize is stored independently of the escrow flag; nothing ties a zero size to a false
	// flag or the reverse.
	this.escrowSize = escrowSize;
	this.detector = detector;
	this.defaultRollbackPosition = defaultRollbackPosition;
	// The caller's list reference is kept, not copied, so later changes made through that
	// reference show up in getPositionCapabilitiesList.
	this.positionCapabilitiesList = positionCapabilitiesList;
	this.selfTestMode = selfTestMode;
	// The character is stored unchanged; no mapping or validation is done on it.
	this.recognitionSensorType = recognitionSensorType;
	this.antiFishingLevel = antiFishingLevel;
	this.allowUsbFrontSwitch = allowUsbFrontSwitch;
	this.reportingMode = reportingMode;
	this.reportUsbConsumption = reportUsbConsumption;
	this.autoRetract = autoRetract;
	this.rejectViaOutlet = rejectViaOutlet;
    }

    /**
     * @return the allowUsbFrontSwitch
     */
    @Override
    public boolean getAllowUsbFrontSwitch() {
        return allowUsbFrontSwitch;
    }

    /**
     * @return the antiFishingLevel
     */
    @Override
    public AntiFishingLevel getAntiFishingLevel() {
        return antiFishingLevel;
    }

    /**
     * @return the autoPresent
     */
    @Override
    public boolean getAutoPresent() {
        return autoPresent;
    }

    /**
     * @return the autoRetract
     */
    @Override
    public boolean getAutoRetract() {
        return autoRetract;
    }

    /**
     * @return the billTakenSensor
     */
    @Override
    public boolean getBillTakenSensor() {
        return billTakenSensor;
    }

    /**
     * @return the cashBox
     */
    @Override
    public boolean getCashBox() {
        return cashBox;
    }

    /**
     * @return the cdType
     */
    @Override
    public DeviceType getCdType() {
        return cdType;
    }

    /**
     * @return the defaultRollbackPosition
     */
    @Override
    public Position getDefaultRollbackPosition() {
        return defaultRollbackPosition;
    }

    /**
     * @return the deposit
     */
    @Override
    public boolean getDeposit() {
        return deposit;
    }

    /**
     * @return the detector
     */
    @Override
    public boolean getDetector() {
        return detector;
    }

    /**
     * @return the dispense
     */
    @Override
    public boolean getDispense() {
        return dispense;
    }

    /**
     * @return the escrow
     */
    @Override
    public boolean getEscrow() {
        return escrow;
    }

    /**
     * @return the escrowSize
     */
    @Override
    public int getEscrowSize() {
        return escrowSize;
    }

    /**
     * @return the euroArt6Capability
     */
    @Override
    public IEuroArt6Capability getEuroArt6Capability() {
        return euroArt6Capability;
    }

    /**
     * @return the intermediateStacker
     */
    @Override
    public boolean getIntermediateStacker() {
        return intermediateStacker;
    }

    /**
     * @return the maxInBills
     */
    @Override
    public int getMaxInBills() {
        // The in and out bill limits are returned as given, with no check against each other or
        // against escrowSize.
        return maxInBills;
    }

    /**
     * @return the maxOutBills
     */
    @Override
    public int getMaxOutBills() {
        return maxOutBills;
    }

    /**
     * @return the positionCapabilitiesList
     */
    @Override
    public List<IPositionCapabilities> getPositionCapabilitiesList() {
        // Returns the same list object held in the field, so a caller that modifies it changes
        // this object's state.
        return positionCapabilitiesList;
    }

    /**
     * @return the recognitionSensorType
     */
    @Override
    public char getRecognitionSensorType() {
        return recognitionSensorType;
    }

    /**
     * @return the refill
     */
    @Override
    public boolean getRefill() {
        return refill;
    }

    /**
     * @return the rejectViaOutlet
     */
    @Override
    public boolean getRejectViaOutlet() {
        return rejectViaOutlet;
    }

    /**
     * @return the reportingMode
     */
    @Override
    public ReportingMode getReportingMode() {
        return reportingMode;
    }

    /**
     * @return the reportUsbConsumption
     */
    @Override
    public boolean getReportUsbConsumption() {
        return reportUsbConsumption;
    }

    /**
     * @return the retract
     */
    @Override
    public boolean getRetract() {
        return retract;
    }

    /**
     * @return the safeDoorCmd
     */
    @Override
    public boolean getSafeDoorCmd() {
        return safeDoorCmd;
    }

    /**
     * Reads the value from the constructor, or the last value that setSelfTestMode accepted.
     */
    @Override
    public SelfTestMode getSelfTestMode() {
        return selfTestMode;
    }

    /**
     * @return the shutterCmd
     */
    @Override
    public boolean getShutterCmd() {
        return shutterCmd;
    }

    /**
     * @return the trustedUser
     */
    @Override
    public boolean getTrustedUser() {
        return trustedUser;
    }

    /**
     * The new value is stored only when Helpers.isParameterNotNull accepts it; for this boolean
     * the primitive is autoboxed to a Boolean before the call.
     */
    @Override
    public void setAllowUsbFrontSwitch(boolean allowUsbFrontSwitch) {
	if (Helpers.isParameterNotNull(allowUsbFrontSwitch)) {
	    this.allowUsbFrontSwitch = allowUsbFrontSwitch;
	}
    }

    @Override
    public void setAntiFishingLevel(AntiFishingLevel antiFishingLevel) {
	// If the check rejects the argument, the previous level stays in place; it is not cleared.
	if (Helpers.isParameterNotNull(antiFishingLevel)) {
	    this.antiFishingLevel = antiFishingLevel;
	}
    }

    @Override
    public void setAutoPresent(boolean autoPresent) {
	// Same gate as the other setters, applied to an autoboxed boolean.
	if (Helpers.isParameterNotNull(autoPresent)) {
	    this.autoPresent = autoPresent;
	}
    }

    @Override
    public void setAutoRetract(boolean autoRetract) {
	// Same gated assignment; autoRetract is also readable through getAutoRetract.
	if (Helpers.isParameterNotNull(autoRetract)) {
	    this.autoRetract = autoRetract;
	}
    }

    @Override
    public void setReportingMode(ReportingMode reportingMode) {
	// A rejected argument leaves the current reporting mode unchanged.
	if (Helpers.isParameterNotNull(reportingMode)) {
	    this.reportingMode = reportingMode;
	}
    }

    @Override
    public void setReportUsbConsumption(boolean reportUsbConsumption) {
	// Gated like the other boolean setters, after autoboxing.
	if (Helpers.isParameterNotNull(reportUsbConsumption)) {
	    this.reportUsbConsumption = reportUsbConsumption;
	}
    }

    @Override
    public void setRejectViaOutlet(boolean rejectViaOutlet) {
	// Gated assignment; the value is read through getRejectViaOutlet.
	if (Helpers.isParameterNotNull(rejectViaOutlet)) {
	    this.rejectViaOutlet = rejectViaOutlet;
	}
    }

    @Override
    public void setSelfTestMode(SelfTestMode selfTestMode) {
	// A rejected argument keeps the current self-test mode.
	if (Helpers.isParameterNotNull(selfTestMode)) {
	    this.selfTestMode = selfTestMode;
	}
    }
}
