/*
 * Read access to a device's capability flags, limits and modes, with setters for only eight of
 * them. The other values can be set only by the code that creates the implementing object, such as
 * the Capabilities constructor. Capabilities returns the position capabilities list as the same
 * object it was given.
 */
package com.zenrilor.bnr.configuration;

import com.zenrilor.bnr.enums.AntiFishingLevel;
import com.zenrilor.bnr.enums.DeviceType;
import com.zenrilor.bnr.enums.Position;
import com.zenrilor.bnr.enums.ReportingMode;
import com.zenrilor.bnr.enums.SelfTestMode;

import java.util.List;

public interface ICapabilities {
	boolean getAllowUsbFrontSwitch();
	AntiFishingLevel getAntiFishingLevel();
	boolean getAutoPresent();
	boolean getAutoRetract();
	boolean getBillTakenSensor();
	boolean getCashBox();
	DeviceType getCdType();
	Position getDefaultRollbackPosition();
	boolean getDeposit();
	boolean getDetector();
	boolean getDispense();
	boolean getEscrow();
	int getEscrowSize();
	IEuroArt6Capability getEuroArt6Capability();
	boolean getIntermediateStacker();
	int getMaxInBills();
	int getMaxOutBills();
	List<IPositionCapabilities> getPositionCapabilitiesList();
	char getRecognitionSensorType();
	boolean getRefill();
	boolean getRejectViaOutlet();
	ReportingMode getReportingMode();
	boolean getReportUsbConsumption();
	boolean getRetract();
	boolean getSafeDoorCmd();
	SelfTestMode getSelfTestMode();
	boolean getShutterCmd();
	boolean getTrustedUser();
	/**
	 * The eight writable settings. In Capabilities, each setter stores its argument only when
	 * Helpers.isParameterNotNull accepts it, so a rejected value leaves the old one unchanged.
	 */
	void setAllowUsbFrontSwitch(boolean allowUsbFrontSwitch);
	void setAntiFishingLevel(AntiFishingLevel antiFishingLevel);
	void setAutoPresent(boolean autoPresent);
	void setAutoRetract(boolean autoRetract);
	void setRejectViaOutlet(boolean rejectViaOutlet);
	void setReportingMode(ReportingMode reportingMode);
	void setReportUsbConsumption(boolean reportUsbConsumption);
	void setSelfTestMode(SelfTestMode selfTestMode);
}
