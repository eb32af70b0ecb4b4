package com.zenrilor.bnr.jxfs.service.data.history.failure;

import java.io.Serializable;

/**
 * This class represent history data for whole device and represent nearly all events of a particular type.<br><br>
 * 
 * It contains following data:<br>
 * - hardwareFailureCount: counter that indicates number of times when hardware error was detected and severenessMode was not bill_stopped (device doesn't stop because of detected error)<br>
 * - hardwareFailureWithBillStoppedCount: counter that indicates number of times when hardware error was detected and severenessMode was bill_stopped (device stopped because of detected error)<br>
 * - operationalDegradedCount: counter that indicates number of times when hardware error was detected and severenessMode was operational_degraded<br>
 * - billJamCount: counter that indicates number of times when bill jam error was detected<br>
 * - environmentalErrorCount: counter that indicates number of times when environmental error was detected<br>
 * - billErrorCount: counter that indicates number of times when bill error was detected<br>
 * - transportErrorCount: counter for transport errors; This counter indicates numbers of transport errors that are not to be classified<br>
 * - billTooShortInBottomTransportBWCount: counter that indicates number of times when bill was too short when passing backward in bottom transport<br>
 * - billTooLongInBottomTransportBWCount: counter that indicates number of times when bill was too long when passing backward in bottom transport<br>
 * - billTooShortInSpineFWCount: counter that indicates number of times when bill was too short when passing forward in spine<br>
 * - billTooLongInSpineFWCount: counter that indicates number of times when bill was too long when passing backward in spine<br>
 * - missingModuleCount: counter that indicates number of times mismatch in module configuration was detected (missing module: cashbox or recycler)<br>
 * - configurationErrorCount: counter that indicates number of times mismatch in module configuration was detected (any configuration error but not missing module)<br>
 * - incompatibleSoftwareCount: counter that indicate numbers of times detected error caused by incompatible software or firmware versions was detected<br>
 * - resetWithCoverOpenCount: counter that indicate numbers of times endCoverOpen detection was issued because of cover opening at the time of reset command<br>
 * - resetWithInterlockOpenCount: counter that indicate numbers of times endCoverOpen detection was issued because of interlock opening at the time of reset command<br>
 * - perSectionHistory: history concerning particular sections (modules)
 */
public class MEISystemFailureHistory implements Serializable
{

	/**
	 * Device-wide failure counters. Fields initialised to -1 mark counters that were not reported.
	 * Fields without an initialiser start at 0, so for them 0 cannot be told apart from a missing
	 * value. Changing this serialVersionUID makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = -8873881619476358897L;
	/**
	 * counter that indicates number of times when hardware error was detected and severenessMode was not bill_stopped (device doesn't stop because of detected error)
	 */
	private int hardwareFailureCount;
	/**
	 * counter that indicates number of times when hardware error was detected and severenessMode was bill_stopped (device stopped because of detected error)
	 */
	private int hardwareFailureWithBillStoppedCount;
	/**
	 * counter that indicates number of times when hardware error was detected and severenessMode was operational_degraded
	 */
	private int operationalDegradedCount;
	/**
	 * counter that indicates number of times when bill jam error was detected
	 */
	private int billJamCount;
	/**
	 * counter that indicates number of times when environmental error was detected
	 */
	private int environmentalErrorCount;
	/**
	 * counter that indicates number of times when bill error was detected
	 */
	private int billErrorCount;
	/**
	 * counter for transport errors
	 */
	private int transportErrorCount;
	/**
	 * counter that indicates number of times when bill was too short when passing backward in bottom transport
	 */
	private int billTooShortInBottomTransportBWCount = -1;
	/**
	 * counter that indicates number of times when bill was too long when passing backward in bottom transport
	 */
	private int billTooLongInBottomTransportBWCount = -1;
	/**
	 * counter that indicates number of times when bill was too short when passing forward in spine
	 */
	private int billTooShortInSpineFWCount = -1;
	/**
	 * counter that indicates number of times when bill was too long when passing backward in spine
	 */
	private int billTooLongInSpineFWCount = -1;
	/**
	 * counter that indicates number of times mismatch in module configuration was detected (missing module: cashbox or recycler); default -1 indicates it is not set
	 */
	private int missingModuleCount = -1;
	/**
	 * counter that indicates number of times mismatch in module configuration was detected (any configuration error but not missing module); default -1 indicates it is not set
	 */
	private int configurationErrorCount = -1;
	/**
	 * counter that indicate numbers of times detected error caused by incompatible software or firmware versions was detected; default -1 indicates it is not set
	 */
	private int incompatibleSoftwareCount = -1;
	/**
	 * counter that indicate numbers of times endCoverOpen detection was issued because of cover opening at the time of reset command; default -1 indicates it is not set
	 */
	private int resetWithCoverOpenCount = -1;
	/**
	 * counter that indicate numbers of times endCoverOpen detection was issued because of interlock opening at the time of reset command; default -1 indicates it is not set
	 */
	private int resetWithInterlockOpenCount = -1;
	/**
	 * history concerning particular sections (modules)
	 */
	private PerSectionHistory perSectionHistory = null;
	
	
	/**
	 * MEISystemFailureHistory constructor.
	 * 
	 * @param hardwareFailureCount counter that indicates number of times when hardware error was detected and severenessMode was not bill_stopped (device doesn't stop because of detected error)
	 * @param hardwareFailureWithBillStoppedCount counter that indicates number of times when hardware error was detected and severenessMode was bill_stopped (device stopped because of detected error)
	 * @param operationalDegradedCount counter that indicates number of times when hardware error was detected and severenessMode was operational_degraded
	 * @param billJamCount counter that indicates number of times when bill jam error was detected
	 * @param environmentalErrorCount counter that indicates number of times when environmental error was detected
	 */
	public MEISystemFailureHistory(int hardwareFailureCount, int hardwareFailureWithBillStoppedCount, int operationalDegradedCount, int billJamCount, int environmentalErrorCount)
	{
		// Every constructor chains down to this one, so these five counters are always set.
		this.hardwareFailureCount = hardwareFailureCount;
		this.hardwareFailureWithBillStoppedCount = hardwareFailureWithBillStoppedCount;
		this.operationalDegradedCount = operationalDegradedCount;
		this.billJamCount = billJamCount;
		this.environmentalErrorCount = environmentalErrorCount;
		// Because every constructor chain starts here, perSectionHistory is never null unless the
		// seventeen-argument constructor is given null.
		this.perSectionHistory = new PerSectionHistory();
	}
	
	/**
	 * MEISystemFailureHistory constructor.
	 * 
	 * @param hardwareFailureCount counter that indicates number of times when hardware error was detected and severenessMode was not bill_stopped (device doesn't stop because of detected error)
	 * @param hardwareFailureWithBillStoppedCount counter that indicates number of times when hardware error was detected and severenessMode was bill_stopped (device stopped because of detected error)
	 * @param operationalDegradedCount counter that indicates number of times when hardware error was detected and severenessMode was operational_degraded
	 * @param billJamCount counter that indicates number of times when bill jam error was detected
	 * @param environmentalErrorCount counter that indicates number of times when environmental error was detected
	 * @param billErrorCount counter that indicates number of times when bill error was detected
	 * @param transportErrorCount counter for transport errors
	 */
	public MEISystemFailureHistory(int hardwareFailureCount, int hardwareFailureWithBillStoppedCount, int operationalDegradedCount, int billJamCount, int environmentalErrorCount, int billErrorCount, int transportErrorCount)
	{
		// Chains to the five-argument constructor so that perSectionHistory is created. When only
		// that constructor is used, billErrorCount and transportErrorCount stay 0, not -1.
		this(hardwareFailureCount, hardwareFailureWithBillStoppedCount, operationalDegradedCount, billJamCount, environmentalErrorCount);
		this.billErrorCount = billErrorCount;
		this.transportErrorCount = transportErrorCount;
	}
	
	/**
	 * MEISystemFailureHistory constructor.
	 * 
	 * @param hardwareFailureCount counter that indicates number of times when hardware error was detected and severenessMode was not bill_stopped (device doesn't stop because of detected error)
	 * @param hardwareFailureWithBillStoppedCount counter that indicates number of times when hardware error was detected and severenessMode was bill_stopped (device stopped because of detected error)
	 * @param operationalDegradedCount counter that indicates number of times when hardware error was detected and severenessMode was operational_degraded
	 * @param billJamCount counter that indicates number of times when bill jam error was detected
	 * @param environmentalErrorCount counter that indicates number of times when environmental error was detected
	 * @param billErrorCount counter that indicates number of times when bill error was detected
	 * @param transportErrorCount counter for transport errors
	 * @param billTooShortInBottomTransportBWCount counter that indicates number of times when bill was too short when passing backward in bottom transport
	 * @param billTooLongInBottomTransportBWCount counter that indicates number of times when bill was too long when passing backward in bottom transport
	 * @param billTooShortInSpineBWCount counter that indicates number of times when bill was too short when passing forward in spine
	 * @param billTooLongInSpineBWCount counter that indicates number of times when bill was too long when passing backward in spine
	 */
	public MEISystemFailureHistory(int hardwareFailureCount, int hardwareFailureWithBillStoppedCount, int operationalDegradedCount, int billJamCount, int environmentalErrorCount, int billErrorCount, int transportErrorCount, int billTooShortInBottomTransportBWCount, int billTooLongInBottomTransportBWCount, int billTooShortInSpineBWCount, int billTooLongInSpineBWCount)
	{
		// The four bill length counters overwrite their -1 defaults. The missing module,
		// configuration, software and reset counters keep -1.
		this(hardwareFailureCount, hardwareFailureWithBillStoppedCount, operationalDegradedCount, billJamCount, environmentalErrorCount, billErrorCount, transportErrorCount);
		this.billTooShortInBottomTransportBWCount = billTooShortInBottomTransportBWCount;
		this.billTooLongInBottomTransportBWCount = billTooLongInBottomTransportBWCount;
		this.billTooShortInSpineFWCount = billTooShortInSpineBWCount;
		this.billTooLongInSpineFWCount = billTooLongInSpineBWCount;
	}
	
	/**
	 * MEISystemFailureHistory constructor.
	 * 
	 * @param hardwareFailureCount counter that indicates number of times when hardware error was detected and severenessMode was not bill_stopped (device doesn't stop because of detected error)
	 * @param hardwareFailureWithBillStoppedCount counter that indicates number of times when hardware error was detected and severenessMode was bill_stopped (device stopped because of detected error)
	 * @param operationalDegradedCount counter that indicates number of times when hardware error was detected and severenessMode was operational_degraded
	 * @param billJamCount counter that indicates number of times when bill jam error was detected
	 * @param environmentalErrorCount counter that indicates number of times when environmental error was detected
	 * @param billErrorCount counter that indicates number of times when bill error was detected
	 * @param transportErrorCount counter for transport errors
	 * @param billTooShortInBottomTransportBWCount counter that indicates number of times when bill was too short when passing backward in bottom transport
	 * @param billTooLongInBottomTransportBWCount counter that indicates number of times when bill was too long when passing backward in bottom transport
	 * @param billTooShortInSpineBWCount counter that indicates number of times when bill was too short when passing forward in spine
	 * @param billTooLongInSpineBWCount counter that indicates number of times when bill was too long when passing backward in spine
	 * @param missingModuleCount counter that indicates number of times mismatch in module configuration was detected (missing module: cashbox or recycler)
	 * @param configurationErrorCount counter that indicates number of times mismatch in module configuration was detected (any configuration error but not missing module)
	 * @param incompatibleSoftwareCount counter that indicate numbers of times detected error caused by incompatible software or firmware versions was detected
	 */
	public MEISystemFailureHistory(int hardwareFailureCount, int hardwareFailureWithBillStoppedCount, int operationalDegradedCount, int billJamCount, int environmentalErrorCount, int billErrorCount, int transportErrorCount, int billTooShortInBottomTransportBWCount, int billTooLongInBottomTransportBWCount, int billTooShortInSpineBWCount, int billTooLongInSpineBWCount, int missingModuleCount, int configurationErrorCount, int incompatibleSoftwareCount)
	{
		// Chains to the seven-argument constructor, not the eleven-argument one, so the four bill
		// length counters are assigned again here.
		this(hardwareFailureCount, hardwareFailureWithBillStoppedCount, operationalDegradedCount, billJamCount, environmentalErrorCount, billErrorCount, transportErrorCount);
		this.billTooShortInBottomTransportBWCount = billTooShortInBottomTransportBWCount;
		this.billTooLongInBottomTransportBWCount = billTooLongInBottomTransportBWCount;
		this.billTooShortInSpineFWCount = billTooShortInSpineBWCount;
		this.billTooLongInSpineFWCount = billTooLongInSpineBWCount;
		// Passing -1 keeps these counters reported as not set.
		this.missingModuleCount = missingModuleCount;
		this.configurationErrorCount = configurationErrorCount;
		this.incompatibleSoftwareCount = incompatibleSoftwareCount;
	}
	
	/**
	 * MEISystemFailureHistory constructor.
	 * 
	 * @param hardwareFailureCount counter that indicates number of times when hardware error was detected and severenessMode was not bill_stopped (device doesn't stop because of detected error)
	 * @param hardwareFailureWithBillStoppedCount counter that indicates number of times when hardware error was detected and severenessMode was bill_stopped (device stopped because of detected error)
	 * @param operationalDegradedCount counter that indicates number of times when hardware error was detected and severenessMode was operational_degraded
	 * @param billJamCount counter that indicates number of times when bill jam error was detected
	 * @param environmentalErrorCount counter that indicates number of times when environmental error was detected
	 * @param billErrorCount counter that indicates number of times when bill error was detected
	 * @param transportErrorCount counter for transport errors
	 * @param billTooShortInBottomTransportBWCount counter that indicates number of times when bill was too short when passing backward in bottom transport
	 * @param billTooLongInBottomTransportBWCount counter that indicates number of times when bill was too long when passing backward in bottom transport
	 * @param billTooShortInSpineBWCount counter that indicates number of times when bill was too short when passing forward in spine
	 * @param billTooLongInSpineBWCount counter that indicates number of times when bill was too long when passing backward in spine
	 * @param missingModuleCount counter that indicates number of times mismatch in module configuration was detected (missing module: cashbox or recycler)
	 * @param configurationErrorCount counter that indicates number of times mismatch in module configuration was detected (any configuration error but not missing module)
	 * @param incompatibleSoftwareCount counter that indicate numbers of times detected error caused by incompatible software or firmware versions was detected
	 * @param resetWithCoverOpenCount counter that indicate numbers of times endCoverOpen detection was issued because of cover opening at the time of reset command
	 * @param resetWithInterlockOpenCount counter that indicate numbers of times endCoverOpen detection was issued because of interlock opening at the time of reset command
	 * @param perSectionHistory history concerning particular sections (modules)
	 */
	public MEISystemFailureHistory(int hardwareFailureCount, int hardwareFailureWithBillStoppedCount, int operationalDegradedCount, int billJamCount, int environmentalErrorCount, int billErrorCount, int transportErrorCount, int billTooShortInBottomTransportBWCount, int billTooLongInBottomTransportBWCount, int billTooShortInSpineBWCount, int billTooLongInSpineBWCount, int missingModuleCount, int configurationErrorCount, int incompatibleSoftwareCount, int resetWithCoverOpenCount, int resetWithInterlockOpenCount, PerSectionHistory perSectionHistory)
	{
		// The chained call leaves the two reset counters at -1 and perSectionHistory as a new
		// empty object until the lines below.
		this(hardwareFailureCount, hardwareFailureWithBillStoppedCount, operationalDegradedCount, billJamCount, environmentalErrorCount, billErrorCount, transportErrorCount, billTooShortInBottomTransportBWCount, billTooLongInBottomTransportBWCount, billTooShortInSpineBWCount, billTooLongInSpineBWCount, missingModuleCount, configurationErrorCount, incompatibleSoftwareCount);
		// Only this constructor sets the two reset counters; every shorter one leaves them at -1.
		this.resetWithCoverOpenCount = resetWithCoverOpenCount;
		this.resetWithInterlockOpenCount = resetWithInterlockOpenCount;
		// Stores the given object by reference, replacing the empty one created in the base
		// constructor. null is accepted and stays null.
		this.perSectionHistory = perSectionHistory;
	}

	/**
	 * Gets the value of billErrorCount
	 * 
	 * @return billErrorCount value
	 */
	public int getBillErrorCount()
	{
		// Returns 0, not -1, when the object was built with the five-argument constructor.
		return billErrorCount;
	}

	/**
	 * Gets the value of billJamCount
	 * 
	 * @return billJamCount value
	 */
	public int getBillJamCount()
	{
		return billJamCount;
	}

	/**
	 * Gets the value of billTooLongInBottomTransportBW
	 * 
	 * @return billTooLongInBottomTransportBW value
	 */
	public int getBillTooLongInBottomTransportBWCount()
	{
		// Returns -1 when not reported. hasBillTooLongAndTooShort tells whether any of the four
		// bill length counters is set.
		return billTooLongInBottomTransportBWCount;
	}

	/**
	 * Gets the value of billTooLongInSpineFWCount
	 * 
	 * @return billTooLongInSpineFWCount value
	 */
	public int getBillTooLongInSpineFWCount()
	{
		return billTooLongInSpineFWCount;
	}

	/**
	 * Gets the value of billTooShortInBottomTransportBW
	 * 
	 * @return billTooShortInBottomTransportBW value
	 */
	public int getBillTooShortInBottomTransportBWCount()
	{
		return billTooShortInBottomTransportBWCount;
	}

	/**
	 * Gets the value of billTooShortInSpineFWCount
	 * 
	 * @return billTooShortInSpineFWCount value
	 */
	public int getBillTooShortInSpineFWCount()
	{
		return billTooShortInSpineFWCount;
	}

	/**
	 * Gets the value of configurationErrorCount
	 * 
	 * @return configurationErrorCount value
	 */
	public int getConfigurationErrorCount()
	{
		// -1 means not reported. This group has no has-method, so callers compare against -1
		// themselves.
		return configurationErrorCount;
	}

	/**
	 * Gets the value of environmentalErrorCount
	 * 
	 * @return environmentalErrorCount value
	 */
	public int getEnvironmentalErrorCount()
	{
		return environmentalErrorCount;
	}

	/**
	 * Gets the value of hardwareFailureCount
	 * 
	 * @return hardwareFailureCount value
	 */
	public int getHardwareFailureCount()
	{
		return hardwareFailureCount;
	}

	/**
	 * Gets the value of hardwareFailureWithBillStoppedCount
	 * 
	 * @return hardwareFailureWithBillStoppedCount value
	 */
	public int getHardwareFailureWithBillStoppedCount()
	{
		return hardwareFailureWithBillStoppedCount;
	}

	/**
	 * Gets the value of incompatibleSoftwareCount
	 * 
	 * @return incompatibleSoftwareCount value
	 */
	public int getIncompatibleSoftwareCount()
	{
		return incompatibleSoftwareCount;
	}

	/**
	 * Gets the value of missingModuleCount
	 * 
	 * @return missingModuleCount value
	 */
	public int getMissingModuleCount()
	{
		return missingModuleCount;
	}

	/**
	 * Gets the value of operationalDegradedCount
	 * 
	 * @return operationalDegradedCount value
	 */
	public int getOperationalDegradedCount()
	{
		return operationalDegradedCount;
	}

	/**
	 * Gets the value of perSectionHistory
	 * 
	 * @return perSectionHistory value
	 */
	public PerSectionHistory getPerSectionHistory()
	{
		// Not copied. It is null only when the seventeen-argument constructor was given null.
		return perSectionHistory;
	}

	/**
	 * Gets the value of resetWithCoverOpenCount
	 * 
	 * @return resetWithCoverOpenCount value
	 */
	public int getResetWithCoverOpenCount()
	{
		// Stays -1 unless the seventeen-argument constructor was used.
		return resetWithCoverOpenCount;
	}

	/**
	 * Gets the value of resetWithInterlockOpenCount
	 * 
	 * @return resetWithInterlockOpenCount value
	 */
	public int getResetWithInterlockOpenCount()
	{
		return resetWithInterlockOpenCount;
	}

	/**
	 * Gets the value of transportErrorCount
	 * 
	 * @return transportErrorCount value
	 */
	public int getTransportErrorCount()
	{
		return transportErrorCount;
	}
	
	/**
	 * Checks if billTooLongInBottomTransportBW, billTooLongInSpineFWCount, billTooShortInBottomTransportBW or billTooShortInSpineFWCount are set
	 * 
	 * @return true - if at least one of mentioned counters has data (is set) or false - if all of them are not set
	 */
	public boolean hasBillTooLongAndTooShort()
	{
		// Returns true as soon as one of the four differs from -1, so each getter can still return
		// -1. Example: with only billTooShortInSpineFWCount set to 0 and the other three at -1,
		// the result is true.
		return this.getBillTooLongInBottomTransportBWCount() != -1 || this.getBillTooLongInSpineFWCount() != -1 || this.getBillTooShortInBottomTransportBWCount() != -1 || this.getBillTooShortInSpineFWCount() != -1;
	}

	/**
     * {@inheritDoc}
     */
	public String toString()
	{
		// All counters are printed raw, so unset ones show as -1.
		StringBuffer sb = new StringBuffer();
		sb.append("MEIFailureHistory: ");
		sb.append("\n - hardwareFailureCount: " + this.hardwareFailureCount);
		sb.append("\n - hardwareFailureWithBillStoppedCount: " + this.hardwareFailureWithBillStoppedCount);
		sb.append("\n - operationalDegradedCount: " + this.operationalDegradedCount);
		sb.append("\n - billJamCount: " + this.billJamCount);
		sb.append("\n - environmentErrorCount: " + this.environmentalErrorCount);
		sb.append("\n - billErrorCount: " + this.billErrorCount);
		sb.append("\n - transportErrorCount: " + this.transportErrorCount);
		sb.append("\n - billTooShortInBottomTransportBWCount: " + this.billTooShortInBottomTransportBWCount);
		sb.append("\n - billTooLongInBottomTransportBWCount: " + this.billTooLongInBottomTransportBWCount);
		sb.append("\n - billTooShortInSpineBWCount: " + this.billTooShortInSpineFWCount);
		sb.append("\n - billTooLongInSpineBWCount: " + this.billTooLongInSpineFWCount + "\n");
		sb.append("\n - missingModuleCount: " + this.missingModuleCount + "\n");
		sb.append("\n - configurationErrorCount: " + this.configurationErrorCount + "\n");
		sb.append("\n - incompatibleSoftwareCount: " + this.incompatibleSoftwareCount + "\n");
		sb.append("\n - resetWithCoverOpenCount: " + this.resetWithCoverOpenCount + "\n");
		sb.append("\n - resetWithInterlockOpenCount: " + this.resetWithInterlockOpenCount + "\n");
		// Relies on PerSectionHistory.toString. String concatenation prints "null" when
		// perSectionHistory is absent.
		sb.append("\n - perSectionHistory: " + this.perSectionHistory + "\n");
		
		return sb.toString();
	}
}
