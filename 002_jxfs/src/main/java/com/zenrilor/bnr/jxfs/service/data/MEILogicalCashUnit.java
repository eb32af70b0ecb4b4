package com.zenrilor.bnr.jxfs.service.data;

import com.jxfs.control.cdr.JxfsCashType;
import com.jxfs.control.cdr.JxfsLogicalCashUnit;
import com.jxfs.control.cdr.JxfsThreshold;
import com.jxfs.general.JxfsThresholdStatus;
import com.zenrilor.bnr.jxfs.device.ILogicalCashUnit;

import java.util.Vector;

/**
 * MEI JXFS Logical Cash Unit
 */
public class MEILogicalCashUnit extends JxfsLogicalCashUnit implements ILogicalCashUnit {
	private static final long serialVersionUID = -3224213722762015004L;

	/**
	 * The four extended counts are set only by the extended constructor. They stay 0 otherwise,
	 * and no setters exist.
	 */
	private int disapearedCount;
	private int emptiedCount;
	private int forgeryCount;
	private int retractedCount;
	private Vector<MEIJxfsCashType> secondaryCashTypes = null;

	/**
	 * Constructor without the MEI extended counts.
	 * All constructor arguments are forwarded to the parent. disapearedCount, emptiedCount, forgeryCount
	 * and retractedCount stay 0 and secondaryCashTypes stays null.
	 * 
	 * @param cashType Defines the CashType represented by the LogicalCashUnit
	 * @param number Defines a unique number (over all LogicalCashUnits) for this individual cash unit 
	 * @param cuKind Defines the kind of LogicalCashUnit 
	 * @param cuType Identifies the specific implementation of the LogicalCashUnit
	 * @param unitID Identification method, positioning code, or other ID for use by the Application in order to classify the 
	 *        LogicalCashUnit
	 * @param initialCount Initial note count when the cash unit was loaded/replenished
	 * @param count Quantity of cash actually in the cash unit
	 * @param threshold Defines the current threshold for the cash unit
	 * @param appLock Defines the current application lock
	 * @param devLock Defines the current device lock
	 * @param status Defines the current status of the cash unit
	 * @param thresholdStatus Defines the current threshold status of the cash unit
	 * @param physicalName Defines the physical name of the LogicalCashUnit
	 * @param physicalUnits Identify the physical units
	 * @param depositCount Number of notes deposited by the consumer
	 * @param dispenseCount Number of notes dispensed to the consumer from this cash unit
	 * @param rejectCount Number of notes which are in reject container
	 */
	public MEILogicalCashUnit(JxfsCashType cashType, int number, int cuKind, int cuType, String unitID, int initialCount, int count,
					JxfsThreshold threshold, boolean appLock, boolean devLock, int status, JxfsThresholdStatus thresholdStatus, String physicalName,
					Vector<MEIPhysicalCashUnit> physicalUnits, int depositCount, int dispenseCount, int rejectCount) {

		super(cashType, number, cuKind, cuType, unitID, initialCount, count, threshold, appLock, devLock, status,
						thresholdStatus, physicalName, physicalUnits, depositCount, dispenseCount, rejectCount);
	}

	/**
	 * Constructor with the MEI extended counts.
	 * Note that most constructor arguments are forwarded to the parent. MEI extends with disapearedCount, emptiedCount, forgeryCount
	 * and retractedCount. 
	 * 
	 * @param cashType Defines the CashType represented by the LogicalCashUnit
	 * @param number Defines a unique number (over all LogicalCashUnits) for this individual cash unit 
	 * @param cuKind Defines the kind of LogicalCashUnit 
	 * @param cuType Identifies the specific implementation of the LogicalCashUnit
	 * @param unitID Identification method, positioning code, or other ID for use by the Application in order to classify the 
	 *        LogicalCashUnit
	 * @param initialCount Initial note count when the cash unit was loaded/replenished
	 * @param count Quantity of cash actually in the cash unit
	 * @param threshold Defines the current threshold for the cash unit
	 * @param appLock Defines the current application lock
	 * @param devLock Defines the current device lock
	 * @param status Defines the current status of the cash unit
	 * @param thresholdStatus Defines the current threshold status of the cash unit
	 * @param physicalName Defines the physical name of the LogicalCashUnit
	 * @param physicalCashUnits Identify the physical units
	 * @param disapearedCount Number of notes, for which a disappeared event has been received
	 * @param emptiedCount Number of notes, for which an emptied event has been received
	 * @param forgeryCount Number of notes, for which a forgery event has been received
	 * @param retractedCount Number of notes, for which a retracted event has been received
	 * @param secondaryCashTypes Bill Type (per bill) Information of the bills currently in the logical cash unit.
	 * @param depositCount Number of notes deposited by the consumer
	 * @param dispenseCount Number of notes dispensed to the consumer from this cash unit
	 * @param rejectCount Number of notes which are in reject container
	 */
	public MEILogicalCashUnit(JxfsCashType cashType, int number, int cuKind, int cuType, String unitID, int initialCount, int count,
					JxfsThreshold threshold, boolean appLock, boolean devLock, int status, JxfsThresholdStatus thresholdStatus, String physicalName,
					Vector<MEIPhysicalCashUnit> physicalCashUnits, int depositCount, int dispenseCount, int rejectCount, int disapearedCount,
					int emptiedCount, int forgeryCount, int retractedCount, Vector<MEIJxfsCashType> secondaryCashTypes) {

		super(cashType, number, cuKind, cuType, unitID, initialCount, count, threshold, appLock, devLock, status,
						thresholdStatus, physicalName, physicalCashUnits, depositCount, dispenseCount, rejectCount);

		this.disapearedCount = disapearedCount;
		this.emptiedCount = emptiedCount;
		this.forgeryCount = forgeryCount;
		this.retractedCount = retractedCount;
		// The vector is stored by reference, so later changes by the caller show up here.
		this.secondaryCashTypes = secondaryCashTypes;
	}

	public int getDisapearedCount() {
		return disapearedCount;
	}

	public int getEmptiedCount() {
		return emptiedCount;
	}

	public int getForgeryCount() {
		return forgeryCount;
	}

	public int getRetractedCount() {
		return retractedCount;
	}

	/**
	 * Null unless set by the extended constructor or the setter
	 */
	public Vector<MEIJxfsCashType> getSecondaryCashTypes() {
		return secondaryCashTypes;
	}

	/**
	 * The deposit, disappeared, emptied, forgery and retracted counts are reported only for
	 * deposit kind (6017). Dispense and reject counts are reported only for dispense kind (6016).
	 * Recycle (6018) and NA (6019) units report none of these.
	 */
	public boolean hasDepositCount() {
		return isDepositKind();
	}

	public boolean hasDisapearedCount() {
		return isDepositKind();
	}

	public boolean hasDispenseCount() {
		return isDispenseKind();
	}

	public boolean hasEmptiedCount() {
		return isDepositKind();
	}

	public boolean hasForgeryCount() {
		return isDepositKind();
	}

	public boolean hasRejectCount() {
		return isDispenseKind();
	}

	public boolean hasRetractedCount() {
		return isDepositKind();
	}

	/**
	 * These cuKind codes are compared as raw ints. Each method matches exactly one code, so a unit
	 * is at most one of the four kinds.
	 */
	public boolean isDepositKind() {
		return getCuKind() == 6017;
	};

	public boolean isDispenseKind() {
		return getCuKind() == 6016;
	}

	public boolean isNAKind() {
		return getCuKind() == 6019;
	}

	public boolean isRecycleKind() {
		return getCuKind() == 6018;
	}

	/**
	 * Set the SecondaryCashTypes.
	 * 
	 * @param secondaryCashTypes
	 */
	public void setSecondaryCashTypes(Vector<MEIJxfsCashType> secondaryCashTypes) {
		// Stored by reference, and null is accepted, after which the getter returns null again.
		this.secondaryCashTypes = secondaryCashTypes;
	}

	public String getCashTypeDescription() {
		StringBuffer sb = new StringBuffer();
		if (getCashType() != null) {
			// The cast assumes an MEIJxfsCashType. Any other JxfsCashType throws
			// ClassCastException. A null cash type yields an empty string.
			sb.append(((MEIJxfsCashType) getCashType()).getCashTypeDescription());
		}
		return sb.toString();
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		JxfsCashType cashType = getCashType();
		sb.append("LogicalCashUnit ");
		if (cashType != null) {
			// The variant is printed as a raw int, unlike MEIJxfsCashType.toString. For example,
			// 0x4142 prints as 16706, not "AB".
			sb.append(cashType.getCurrencyCode().getCurrencyCode() + " " + cashType.getValue() + " "
							+ cashType.getVariant());
		}
		sb.append(": \n");
		sb.append(" - number: " + getNumber());
		sb.append(" - cuKind: " + getCuKind());
		sb.append(" - cuType: " + getCuType());
		sb.append(" - unitID: " + getUnitID());
		sb.append(" - count:  " + getCount());
		sb.append(" - physicalName: " + getPhysicalName());
		// Physical units of any other class are silently skipped. A null physical unit list throws
		// here.
		for (Object obj : getPhysicalUnits()) {
			if (obj instanceof MEIPhysicalCashUnit) {
				MEIPhysicalCashUnit meiPcu = (MEIPhysicalCashUnit) obj;
				sb.append("\n- " + meiPcu.toString());
			}
		}
		return sb.toString();
	}

	public int getIntThresholdStatus() {
		// Throws NullPointerException if the unit was created with a null threshold status.
		return getThresholdStatus().getThresholdState();
	}
}
