package com.zenrilor.bnr.jxfs.service.data;

import com.jxfs.control.cdr.JxfsCapabilities;
import com.jxfs.control.cdr.JxfsEurArt6Capability;

import java.util.Vector;

/**
 * This class contains the capabilities of a particular
 * MEI device.
 */

public class MEICapabilities extends JxfsCapabilities {

	/**
	 * If instances are read back through Java serialization, keep this value unchanged so that
	 * older streams still load. Deserialization does not run this class's field initializers. A
	 * field missing from an older stream therefore comes back as 0, false or null, not as -1,
	 * blank or true, and the has* checks then see 0 as a stored value.
	 */
	private static final long serialVersionUID = -5637622299840372370L;

	/**
	 * This constant tells whether the type of the recognition sensor should or
	 * should not be taken into consideration
	 */
	public final static boolean BOL_USE_RECOGNITION_SENSOR_TYPE = true;

	/**
	 * Default rollback position for loaders
	 */
	private static final int DEFAULT_ROLLBACK_POSITION = 2;

	/**
	 * Factory for an instance with every capability off or zero, except that the USB front switch
	 * is allowed.
	 */
	public static MEICapabilities getDefault () {
		// Uses the full 42-argument constructor so that every optional field is set explicitly.
		// Unlike the field initializers, this passes 0 for selfTestMode, antiFishingLevel and
		// reportingMode (STM_AUTO, AFL_NORMAL, RM_NORMAL). As a result, hasAntiFishingLevel() and
		// hasReportingMode() return true for the default, and the rollback position is 2. Each
		// call returns a new instance with its own empty Vector, so a caller may change the result
		// without affecting later defaults.
		return new MEICapabilities (false, 0, 0, 0, 0, 0, false, false, false, false, false, false, false, false, false, false, false, false, false, 0, 0, 0, 0, false, false, 0, false, false, "", new JxfsEurArt6Capability (false, false, false), false, 0, ' ', DEFAULT_ROLLBACK_POSITION, new Vector<MEIPositionCapabilities>(), 0, false, true, 0, false, false, false);
	}

	/**
	 * -1 means no self test mode was given, and toString then leaves it out. Other values must be
	 * SelfTestModeEnum ordinals.
	 */
	private int selfTestMode = -1;
	/**
	 * A blank means no sensor type was given.
	 */
	private char recognitionSensorType = ' ';
	/**
	 * -1 means no rollback position was given. hasDefaultRollbackPosition() tests for it, and
	 * getClone replaces any negative value with 2.
	 */
	private int defaultRollbackPosition = -1;
	/**
	 * Stays null unless a constructor that takes a position list runs. The list is stored and
	 * returned as the same Vector and is never copied here.
	 */
	private Vector<MEIPositionCapabilities> positionCapabilities;
	/**
	 * -1 means no level was given, and hasAntiFishingLevel() tests for it. Other values must be
	 * AntiFishingLevelEnum ordinals.
	 */
	private int antiFishingLevel = -1;
	private boolean loaderCleaningEnabled = false;
	/**
	 * This flag starts true, unlike the other flags, so constructors that do not take it report
	 * the USB front switch as allowed.
	 */
	private boolean usbFrontSwitchAllowed = true;
	/**
	 * -1 means no mode was given, and hasReportingMode() tests for it. Other values must be
	 * ReportingMode ordinals.
	 */
	private int reportingMode = -1;
	private boolean reportUsbConsumption = false;
	private boolean autoRetract = false;
	private boolean rejectViaOutlet = false;

	/**
	 * Class Constructor.
	 * 
	 * @param autoPresent- true if the device can automatically present
	 *            notes to the user after OpenNotePositionAndWaitResponse()
	 *            command
	 * @param cdType- specifies the CDM subsystem type. Possible values: CDR,
	 *            CDM.
	 * @param maxInBills- no more than this number of bills can be inserted
	 *            during one insertion
	 * @param maxInCoins- no more than this number of coins can be inserted
	 *            during one insertion
	 * @param maxOutBills- no more than this number of bills can be ejected
	 *            during one ejection
	 * @param maxOutCoins- no more than this number of coins can be ejected
	 *            during one ejection
	 * @param compound- true if several note operations can be issued for one
	 *            note position simultaneously.
	 * @param shutterCmd- true if the device is able to open and close its
	 *            shutter when requested by application
	 * @param retract- true if retract position is supported
	 * @param safeDoorCmd- true if the device is able to lock/unlock its safe
	 *            door
	 * @param coins- true if the device is able to operate with coins
	 * @param cylinders- true if the device is able to operate with coin
	 *            cylinders
	 * @param cashBox- true if the device supports external cash box
	 * @param refill- true if it is possible to refill the device
	 * @param dispense- true if the device can operate with DispenseBills()
	 *            command
	 * @param deposit- true if the device can operate with DepositBills()
	 *            command
	 * @param checkVandalism- true if the device can check for vandalism
	 * @param intermediateStacker- true if bills from corresponding note
	 *            operation pass through intermediate stacker
	 * @param billsTakenSensor- true if there is a bills taken sensor
	 * @param inputPositions- bitmask of available input positions. See
	 *            NotePositionEnum for details.
	 * @param outputPositions- bitmask of available output positions. See
	 *            NotePositionEnum for details.
	 * @param defaultInputPosition : default physical position for input
	 *            moveNotesToCashUnit operations (see NotePositionEnum for
	 *            details)
	 * @param defaultOuputPosition : default physical position for output
	 *            moveNotesToCashUnit operations (see NotePositionEnum for
	 *            details)
	 * @param silentAlarm- true if the device has a silent alarm
	 * @param escrow- true if the device has escrow mechanism ("escrow" means
	 *            that the inserted bills are not moved to the storage before
	 *            the explicit commit command is given)
	 * @param escrowSize- maximum bills that can be held in escrow
	 * @param detector- true if the device has detector (i.e. special device
	 *            that tests input notes before they are moved to the storage)
	 * @param baitTrap- true if the device has bait trap mechanism (i.e. special
	 *            device that allows storing and ejecting input notes before
	 *            they are moved to the storage)
	 * @param vendorData- device vendor house
	 * @param jxfseurart6capability- if not null the device supports all of the
	 *            Euro.Art.VI. categories
	 * @param trustedUser- true if the device is working with trusted user
	 */
	public MEICapabilities (boolean autoPresent, int cdType, int maxInBills, int maxInCoins, int maxOutBills, int maxOutCoins, boolean compound, boolean shutterCmd, boolean retract, boolean safeDoorCmd, boolean coins, boolean cylinders, boolean cashBox, boolean refill, boolean dispense, boolean deposit, boolean checkVandalism, boolean intermediateStacker, boolean billsTakenSensor, int inputPositions, int outputPositions, int defaultInputPosition, int defaultOuputPosition, boolean silentAlarm, boolean escrow, int escrowSize, boolean detector, boolean baitTrap, String vendorData, JxfsEurArt6Capability jxfseurart6capability, boolean trustedUser) {
		// This is the only constructor that calls super, and every other one reaches it through
		// this(...). Java runs this class's field initializers right after this call, so the
		// markers (-1, blank, false, true) are in place before a longer constructor overwrites its
		// own fields. Any field a constructor does not take keeps its marker.
		super (autoPresent, cdType, maxInBills, maxInCoins, maxOutBills, maxOutCoins, compound, shutterCmd, retract, safeDoorCmd, coins, cylinders, cashBox, refill, dispense, deposit, checkVandalism, intermediateStacker, billsTakenSensor, inputPositions, outputPositions, defaultInputPosition, defaultOuputPosition, silentAlarm, escrow, escrowSize, detector, baitTrap, vendorData, jxfseurart6capability, trustedUser);
	}

	/**
	 * Class Constructor with Self Test Mode
	 * 
	 * @param autoPresent- true if the device can automatically present
	 *            notes to the user after OpenNotePositionAndWaitResponse()
	 *            command
	 * @param cdType- specifies the CDM subsystem type. Possible values: CDR,
	 *            CDM.
	 * @param maxInBills- no more than this number of bills can be inserted
	 *            during one insertion
	 * @param maxInCoins- no more than this number of coins can be inserted
	 *            during one insertion
	 * @param maxOutBills- no more than this number of bills can be ejected
	 *            during one ejection
	 * @param maxOutCoins- no more than this number of coins can be ejected
	 *            during one ejection
	 * @param compound- true if several note operations can be issued for one
	 *            note position simultaneously.
	 * @param shutterCmd- true if the device is able to open and close its
	 *            shutter when requested by application
	 * @param retract- true if retract position is supported
	 * @param safeDoorCmd- true if the device is able to lock/unlock its safe
	 *            door
	 * @param coins- true if the device is able to operate with coins
	 * @param cylinders- true if the device is able to operate with coin
	 *            cylinders
	 * @param cashBox- true if the device supports external cash box
	 * @param refill- true if it is possible to refill the device
	 * @param dispense- true if the device can operate with DispenseBills()
	 *            command
	 * @param deposit- true if the device can operate with DepositBills()
	 *            command
	 * @param checkVandalism- true if the device can check for vandalism
	 * @param intermediateStacker- true if bills from corresponding note
	 *            operation pass through intermediate stacker
	 * @param billsTakenSensor- true if there is a bills taken sensor
	 * @param inputPositions- bitmask of available input positions. See
	 *            NotePositionEnum for details.
	 * @param outputPositions- bitmask of available output positions. See
	 *            NotePositionEnum for details.
	 * @param defaultInputPosition : default physical position for input
	 *            moveNotesToCashUnit operations (see NotePositionEnum for
	 *            details)
	 * @param defaultOuputPosition : default physical position for output
	 *            moveNotesToCashUnit operations (see NotePositionEnum for
	 *            details)
	 * @param silentAlarm- true if the device has a silent alarm
	 * @param escrow- true if the device has escrow mechanism ("escrow" means
	 *            that the inserted bills are not moved to the storage before
	 *            the explicit commit command is given)
	 * @param escrowSize- maximum bills that can be held in escrow
	 * @param detector- true if the device has detector (i.e. special device
	 *            that tests input notes before they are moved to the storage)
	 * @param baitTrap- true if the device has bait trap mechanism (i.e. special
	 *            device that allows storing and ejecting input notes before
	 *            they are moved to the storage)
	 * @param vendorData- device vendor house
	 * @param jxfseurart6capability- if not null the device supports all of the
	 *            Euro.Art.VI. categories
	 * @param trustedUser- true if the device is working with trusted user
	 * @param selfTestMode- indicate the Self Test mode
	 */
	public MEICapabilities (boolean autoPresent, int cdType, int maxInBills, int maxInCoins, int maxOutBills, int maxOutCoins, boolean compound, boolean shutterCmd, boolean retract, boolean safeDoorCmd, boolean coins, boolean cylinders, boolean cashBox, boolean refill, boolean dispense, boolean deposit, boolean checkVandalism, boolean intermediateStacker, boolean billsTakenSensor, int inputPositions, int outputPositions, int defaultInputPosition, int defaultOuputPosition, boolean silentAlarm, boolean escrow, int escrowSize, boolean detector, boolean baitTrap, String vendorData, JxfsEurArt6Capability jxfseurart6capability, boolean trustedUser, int selfTestMode) {

		// this(...) must come first, so the self test mode is stored after the base constructor
		// returns. The assignment overwrites the -1 marker.
		this (autoPresent, cdType, maxInBills, maxInCoins, maxOutBills, maxOutCoins, compound, shutterCmd, retract, safeDoorCmd, coins, cylinders, cashBox, refill, dispense, deposit, checkVandalism, intermediateStacker, billsTakenSensor, inputPositions, outputPositions, defaultInputPosition, defaultOuputPosition, silentAlarm, escrow, escrowSize, detector, baitTrap, vendorData, jxfseurart6capability, trustedUser);
		this.selfTestMode = selfTestMode;

	}

	/**
	 * Class Constructor with Anti-fishing level
	 * 
	 * @param autoPresent- true if the device can automatically present
	 *            notes to the user after OpenNotePositionAndWaitResponse()
	 *            command
	 * @param cdType- specifies the CDM subsystem type. Possible values: CDR,
	 *            CDM.
	 * @param maxInBills- no more than this number of bills can be inserted
	 *            during one insertion
	 * @param maxInCoins- no more than this number of coins can be inserted
	 *            during one insertion
	 * @param maxOutBills- no more than this number of bills can be ejected
	 *            during one ejection
	 * @param maxOutCoins- no more than this number of coins can be ejected
	 *            during one ejection
	 * @param compound- true if several note operations can be issued for one
	 *            note position simultaneously.
	 * @param shutterCmd- true if the device is able to open and close its
	 *            shutter when requested by application
	 * @param retract- true if retract position is supported
	 * @param safeDoorCmd- true if the device is able to lock/unlock its safe
	 *            door
	 * @param coins- true if the device is able to operate with coins
	 * @param cylinders- true if the device is able to operate with coin
	 *            cylinders
	 * @param cashBox- true if the device supports external cash box
	 * @param refill- true if it is possible to refill the device
	 * @param dispense- true if the device can operate with DispenseBills()
	 *            command
	 * @param deposit- true if the device can operate with DepositBills()
	 *            command
	 * @param checkVandalism- true if the device can check for vandalism
	 * @param intermediateStacker- true if bills from corresponding note
	 *            operation pass through intermediate stacker
	 * @param billsTakenSensor- true if there is a bills taken sensor
	 * @param inputPositions- bitmask of available input positions. See
	 *            NotePositionEnum for details.
	 * @param outputPositions- bitmask of available output positions. See
	 *            NotePositionEnum for details.
	 * @param defaultInputPosition : default physical position for input
	 *            moveNotesToCashUnit operations (see NotePositionEnum for
	 *            details)
	 * @param defaultOuputPosition : default physical position for output
	 *            moveNotesToCashUnit operations (see NotePositionEnum for
	 *            details)
	 * @param silentAlarm- true if the device has a silent alarm
	 * @param escrow- true if the device has escrow mechanism ("escrow" means
	 *            that the inserted bills are not moved to the storage before
	 *            the explicit commit command is given)
	 * @param escrowSize- maximum bills that can be held in escrow
	 * @param detector- true if the device has detector (i.e. special device
	 *            that tests input notes before they are moved to the storage)
	 * @param baitTrap- true if the device has bait trap mechanism (i.e. special
	 *            device that allows storing and ejecting input notes before
	 *            they are moved to the storage)
	 * @param vendorData- device vendor house
	 * @param jxfseurart6capability- if not null the device supports all of the
	 *            Euro.Art.VI. categories
	 * @param trustedUser- true if the device is working with trusted user
	 * @param selfTestMode- indicate the Self Test mode
	 * @param antiFishingLevel - indicate the Anti Fishing Level
	 */
	public MEICapabilities (boolean autoPresent, int cdType, int maxInBills, int maxInCoins, int maxOutBills, int maxOutCoins, boolean compound, boolean shutterCmd, boolean retract, boolean safeDoorCmd, boolean coins, boolean cylinders, boolean cashBox, boolean refill, boolean dispense, boolean deposit, boolean checkVandalism, boolean intermediateStacker, boolean billsTakenSensor, int inputPositions, int outputPositions, int defaultInputPosition, int defaultOuputPosition, boolean silentAlarm, boolean escrow, int escrowSize, boolean detector, boolean baitTrap, String vendorData, JxfsEurArt6Capability jxfseurart6capability, boolean trustedUser, int selfTestMode, int antiFishingLevel) {

		// Chains to the base constructor rather than the self-test one, so it stores selfTestMode
		// itself. recognitionSensorType stays blank, positionCapabilities stays null and
		// defaultRollbackPosition stays -1.
		this (autoPresent, cdType, maxInBills, maxInCoins, maxOutBills, maxOutCoins, compound, shutterCmd, retract, safeDoorCmd, coins, cylinders, cashBox, refill, dispense, deposit, checkVandalism, intermediateStacker, billsTakenSensor, inputPositions, outputPositions, defaultInputPosition, defaultOuputPosition, silentAlarm, escrow, escrowSize, detector, baitTrap, vendorData, jxfseurart6capability, trustedUser);
		this.selfTestMode = selfTestMode;
		this.antiFishingLevel = antiFishingLevel;

	}

	/**
	 * Class Constructor with Loader Cleaning boolean.
	 * 
	 * @param autoPresent- true if the device can automatically present
	 *            notes to the user after OpenNotePositionAndWaitResponse()
	 *            command
	 * @param cdType- specifies the CDM subsystem type. Possible values: CDR,
	 *            CDM.
	 * @param maxInBills- no more than this number of bills can be inserted
	 *            during one insertion
	 * @param maxInCoins- no more than this number of coins can be inserted
	 *            during one insertion
	 * @param maxOutBills- no more than this number of bills can be ejected
	 *            during one ejection
	 * @param maxOutCoins- no more than this number of coins can be ejected
	 *            during one ejection
	 * @param compound- true if several note operations can be issued for one
	 *            note position simultaneously.
	 * @param shutterCmd- true if the device is able to open and close its
	 *            shutter when requested by application
	 * @param retract- true if retract position is supported
	 * @param safeDoorCmd- true if the device is able to lock/unlock its safe
	 *            door
	 * @param coins- true if the device is able to operate with coins
	 * @param cylinders- true if the device is able to operate with coin
	 *            cylinders
	 * @param cashBox- true if the device supports external cash box
	 * @param refill- true if it is possible to refill the device
	 * @param dispense- true if the device can operate with DispenseBills()
	 *            command
	 * @param deposit- true if the device can operate with DepositBills()
	 *            command
	 * @param checkVandalism- true if the device can check for vandalism
	 * @param intermediateStacker- true if bills from corresponding note
	 *            operation pass through intermediate stacker
	 * @param billsTakenSensor- true if there is a bills taken sensor
	 * @param inputPositions- bitmask of available input positions. See
	 *            NotePositionEnum for details.
	 * @param outputPositions- bitmask of available output positions. See
	 *            NotePositionEnum for details.
	 * @param defaultInputPosition : default physical position for input
	 *            moveNotesToCashUnit operations (see NotePositionEnum for
	 *            details)
	 * @param defaultOuputPosition : default physical position for output
	 *            moveNotesToCashUnit operations (see NotePositionEnum for
	 *            details)
	 * @param silentAlarm- true if the device has a silent alarm
	 * @param escrow- true if the device has escrow mechanism ("escrow" means
	 *            that the inserted bills are not moved to the storage before
	 *            the explicit commit command is given)
	 * @param escrowSize- maximum bills that can be held in escrow
	 * @param detector- true if the device has detector (i.e. special device
	 *            that tests input notes before they are moved to the storage)
	 * @param baitTrap- true if the device has bait trap mechanism (i.e. special
	 *            device that allows storing and ejecting input notes before
	 *            they are moved to the storage)
	 * @param vendorData- device vendor house
	 * @param jxfseurart6capability- if not null the device supports all of the
	 *            Euro.Art.VI. categories
	 * @param trustedUser- true if the device is working with trusted user
	 * @param selfTestMode- indicate the Self Test mode
	 * @param antiFishingLevel - indicate the Anti Fishing Level
	 * @param loaderCleaningEnabled - is the Cleaning of the Loader Enabled or
	 *            not
	 * */
	public MEICapabilities (boolean autoPresent, int cdType, int maxInBills, int maxInCoins, int maxOutBills, int maxOutCoins, boolean compound, boolean shutterCmd, boolean retract, boolean safeDoorCmd, boolean coins, boolean cylinders, boolean cashBox, boolean refill, boolean dispense, boolean deposit, boolean checkVandalism, boolean intermediateStacker, boolean billsTakenSensor, int inputPositions, int outputPositions, int defaultInputPosition, int defaultOuputPosition, boolean silentAlarm, boolean escrow, int escrowSize, boolean detector, boolean baitTrap, String vendorData, JxfsEurArt6Capability jxfseurart6capability, boolean trustedUser, int selfTestMode, int antiFishingLevel, boolean loaderCleaningEnabled) {

		// Builds on the anti-fishing constructor. The USB front switch stays allowed and
		// reportingMode stays -1.
		this (autoPresent, cdType, maxInBills, maxInCoins, maxOutBills, maxOutCoins, compound, shutterCmd, retract, safeDoorCmd, coins, cylinders, cashBox, refill, dispense, deposit, checkVandalism, intermediateStacker, billsTakenSensor, inputPositions, outputPositions, defaultInputPosition, defaultOuputPosition, silentAlarm, escrow, escrowSize, detector, baitTrap, vendorData, jxfseurart6capability, trustedUser, selfTestMode, antiFishingLevel);
		this.loaderCleaningEnabled = loaderCleaningEnabled;

	}

	/**
	 * Class Constructor with Loader Cleaning boolean and the identification for
	 * usb front switch and the Reporting Mode .
	 * 
	 * @param autoPresent- true if the device can automatically present
	 *            notes to the user after OpenNotePositionAndWaitResponse()
	 *            command
	 * @param cdType- specifies the CDM subsystem type. Possible values: CDR,
	 *            CDM.
	 * @param maxInBills- no more than this number of bills can be inserted
	 *            during one insertion
	 * @param maxInCoins- no more than this number of coins can be inserted
	 *            during one insertion
	 * @param maxOutBills- no more than this number of bills can be ejected
	 *            during one ejection
	 * @param maxOutCoins- no more than this number of coins can be ejected
	 *            during one ejection
	 * @param compound- true if several note operations can be issued for one
	 *            note position simultaneously.
	 * @param shutterCmd- true if the device is able to open and close its
	 *            shutter when requested by application
	 * @param retract- true if retract position is supported
	 * @param safeDoorCmd- true if the device is able to lock/unlock its safe
	 *            door
	 * @param coins- true if the device is able to operate with coins
	 * @param cylinders- true if the device is able to operate with coin
	 *            cylinders
	 * @param cashBox- true if the device supports external cash box
	 * @param refill- true if it is possible to refill the device
	 * @param dispense- true if the device can operate with DispenseBills()
	 *            command
	 * @param deposit- true if the device can operate with DepositBills()
	 *            command
	 * @param checkVandalism- true if the device can check for vandalism
	 * @param intermediateStacker- true if bills from corresponding note
	 *            operation pass through intermediate stacker
	 * @param billsTakenSensor- true if there is a bills taken sensor
	 * @param inputPositions- bitmask of available input positions. See
	 *            NotePositionEnum for details.
	 * @param outputPositions- bitmask of available output positions. See
	 *            NotePositionEnum for details.
	 * @param defaultInputPosition : default physical position for input
	 *            moveNotesToCashUnit operations (see NotePositionEnum for
	 *            details)
	 * @param defaultOuputPosition : default physical position for output
	 *            moveNotesToCashUnit operations (see NotePositionEnum for
	 *            details)
	 * @param silentAlarm- true if the device has a silent alarm
	 * @param escrow- true if the device has escrow mechanism ("escrow" means
	 *            that the inserted bills are not moved to the storage before
	 *            the explicit commit command is given)
	 * @param escrowSize- maximum bills that can be held in escrow
	 * @param detector- true if the device has detector (i.e. special device
	 *            that tests input notes before they are moved to the storage)
	 * @param baitTrap- true if the device has bait trap mechanism (i.e. special
	 *            device that allows storing and ejecting input notes before
	 *            they are moved to the storage)
	 * @param vendorData- device vendor house
	 * @param jxfseurart6capability- if not null the device supports all of the
	 *            Euro.Art.VI. categories
	 * @param trustedUser- true if the device is working with trusted user
	 * @param selfTestMode- indicate the Self Test mode
	 * @param antiFishingLevel - indicate the Anti Fishing Level
	 * @param loaderCleaningEnabled - is the Cleaning of the Loader Enabled or
	 *            not
	 * @param usbFrontSwitchAllowed - is the USB Front Switch Allowed or not
	 * @param reportingMode - Indicate the reporting mode (normal / full)
	 * */
	public MEICapabilities (boolean autoPresent, int cdType, int maxInBills, int maxInCoins, int maxOutBills, int maxOutCoins, boolean compound, boolean shutterCmd, boolean retract, boolean safeDoorCmd, boolean coins, boolean cylinders, boolean cashBox, boolean refill, boolean dispense, boolean deposit, boolean checkVandalism, boolean intermediateStacker, boolean billsTakenSensor, int inputPositions, int outputPositions, int defaultInputPosition, int defaultOuputPosition, boolean silentAlarm, boolean escrow, int escrowSize, boolean detector, boolean baitTrap, String vendorData, JxfsEurArt6Capability jxfseurart6capability, boolean trustedUser, int selfTestMode, int antiFishingLevel, boolean loaderCleaningEnabled, boolean usbFrontSwitchAllowed, int reportingMode) {

		// Builds on the anti-fishing constructor, so there is no sensor type, rollback position or
		// position list. hasDefaultRollbackPosition() and hasPositionCapabilities() return false
		// until a clone fills them in.
		this (autoPresent, cdType, maxInBills, maxInCoins, maxOutBills, maxOutCoins, compound, shutterCmd, retract, safeDoorCmd, coins, cylinders, cashBox, refill, dispense, deposit, checkVandalism, intermediateStacker, billsTakenSensor, inputPositions, outputPositions, defaultInputPosition, defaultOuputPosition, silentAlarm, escrow, escrowSize, detector, baitTrap, vendorData, jxfseurart6capability, trustedUser, selfTestMode, antiFishingLevel);
		this.loaderCleaningEnabled = loaderCleaningEnabled;
		this.usbFrontSwitchAllowed = usbFrontSwitchAllowed;
		this.reportingMode = reportingMode;

	}

	/**
	 * Class Constructor with Self Test Mode and the type of recognition sensor
	 * 
	 * @param autoPresent- true if the device can automatically present
	 *            notes to the user after OpenNotePositionAndWaitResponse()
	 *            command
	 * @param cdType- specifies the CDM subsystem type. Possible values: CDR,
	 *            CDM.
	 * @param maxInBills- no more than this number of bills can be inserted
	 *            during one insertion
	 * @param maxInCoins- no more than this number of coins can be inserted
	 *            during one insertion
	 * @param maxOutBills- no more than this number of bills can be ejected
	 *            during one ejection
	 * @param maxOutCoins- no more than this number of coins can be ejected
	 *            during one ejection
	 * @param compound- true if several note operations can be issued for one
	 *            note position simultaneously.
	 * @param shutterCmd- true if the device is able to open and close its
	 *            shutter when requested by application
	 * @param retract- true if retract position is supported
	 * @param safeDoorCmd- true if the device is able to lock/unlock its safe
	 *            door
	 * @param coins- true if the device is able to operate with coins
	 * @param cylinders- true if the device is able to operate with coin
	 *            cylinders
	 * @param cashBox- true if the device supports external cash box
	 * @param refill- true if it is possible to refill the device
	 * @param dispense- true if the device can operate with DispenseBills()
	 *            command
	 * @param deposit- true if the device can operate with DepositBills()
	 *            command
	 * @param checkVandalism- true if the device can check for vandalism
	 * @param intermediateStacker- true if bills from corresponding note
	 *            operation pass through intermediate stacker
	 * @param billsTakenSensor- true if there is a bills taken sensor
	 * @param inputPositions- bitmask of available input positions. See
	 *            NotePositionEnum for details.
	 * @param outputPositions- bitmask of available output positions. See
	 *            NotePositionEnum for details.
	 * @param defaultInputPosition : default physical position for input
	 *            moveNotesToCashUnit operations (see NotePositionEnum for
	 *            details)
	 * @param defaultOuputPosition : default physical position for output
	 *            moveNotesToCashUnit operations (see NotePositionEnum for
	 *            details)
	 * @param silentAlarm- true if the device has a silent alarm
	 * @param escrow- true if the device has escrow mechanism ("escrow" means
	 *            that the inserted bills are not moved to the storage before
	 *            the explicit commit command is given)
	 * @param escrowSize- maximum bills that can be held in escrow
	 * @param detector- true if the device has detector (i.e. special device
	 *            that tests input notes before they are moved to the storage)
	 * @param baitTrap- true if the device has bait trap mechanism (i.e. special
	 *            device that allows storing and ejecting input notes before
	 *            they are moved to the storage)
	 * @param vendorData- device vendor house
	 * @param jxfseurart6capability- if not null the device supports all of the
	 *            Euro.Art.VI. categories
	 * @param trustedUser- true if the device is working with trusted user
	 * @param selfTestMode- indicate the Self Test mode
	 * @param recognitionSensorType - Recognition sensor type
	 */
	public MEICapabilities (boolean autoPresent, int cdType, int maxInBills, int maxInCoins, int maxOutBills, int maxOutCoins, boolean compound, boolean shutterCmd, boolean retract, boolean safeDoorCmd, boolean coins, boolean cylinders, boolean cashBox, boolean refill, boolean dispense, boolean deposit, boolean checkVandalism, boolean intermediateStacker, boolean billsTakenSensor, int inputPositions, int outputPositions, int defaultInputPosition, int defaultOuputPosition, boolean silentAlarm, boolean escrow, int escrowSize, boolean detector, boolean baitTrap, String vendorData, JxfsEurArt6Capability jxfseurart6capability, boolean trustedUser, int selfTestMode, char recognitionSensorType) {

		// This signature differs from the anti-fishing constructor only by char versus int in the
		// last parameter. A char argument selects this one, while an int selects the anti-fishing
		// constructor, and that includes a numeric literal. antiFishingLevel stays -1 here, and
		// defaultRollbackPosition and positionCapabilities stay unset.
		this (autoPresent, cdType, maxInBills, maxInCoins, maxOutBills, maxOutCoins, compound, shutterCmd, retract, safeDoorCmd, coins, cylinders, cashBox, refill, dispense, deposit, checkVandalism, intermediateStacker, billsTakenSensor, inputPositions, outputPositions, defaultInputPosition, defaultOuputPosition, silentAlarm, escrow, escrowSize, detector, baitTrap, vendorData, jxfseurart6capability, trustedUser, selfTestMode);
		this.recognitionSensorType = recognitionSensorType;

	}

	/**
	 * Class Constructor with Self Test Mode and the type of recognition sensor
	 * and the default rollback position
	 * 
	 * @param autoPresent- true if the device can automatically present
	 *            notes to the user after OpenNotePositionAndWaitResponse()
	 *            command
	 * @param cdType- specifies the CDM subsystem type. Possible values: CDR,
	 *            CDM.
	 * @param maxInBills- no more than this number of bills can be inserted
	 *            during one insertion
	 * @param maxInCoins- no more than this number of coins can be inserted
	 *            during one insertion
	 * @param maxOutBills- no more than this number of bills can be ejected
	 *            during one ejection
	 * @param maxOutCoins- no more than this number of coins can be ejected
	 *            during one ejection
	 * @param compound- true if several note operations can be issued for one
	 *            note position simultaneously.
	 * @param shutterCmd- true if the device is able to open and close its
	 *            shutter when requested by application
	 * @param retract- true if retract position is supported
	 * @param safeDoorCmd- true if the device is able to lock/unlock its safe
	 *            door
	 * @param coins- true if the device is able to operate with coins
	 * @param cylinders- true if the device is able to operate with coin
	 *            cylinders
	 * @param cashBox- true if the device supports external cash box
	 * @param refill- true if it is possible to refill the device
	 * @param dispense- true if the device can operate with DispenseBills()
	 *            command
	 * @param deposit- true if the device can operate with DepositBills()
	 *            command
	 * @param checkVandalism- true if the device can check for vandalism
	 * @param intermediateStacker- true if bills from corresponding note
	 *            operation pass through intermediate stacker
	 * @param billsTakenSensor- true if there is a bills taken sensor
	 * @param inputPositions- bitmask of available input positions. See
	 *            NotePositionEnum for details.
	 * @param outputPositions- bitmask of available output positions. See
	 *            NotePositionEnum for details.
	 * @param defaultInputPosition : default physical position for input
	 *            moveNotesToCashUnit operations (see NotePositionEnum for
	 *            details)
	 * @param defaultOuputPosition : default physical position for output
	 *            moveNotesToCashUnit operations (see NotePositionEnum for
	 *            details)
	 * @param silentAlarm- true if the device has a silent alarm
	 * @param escrow- true if the device has escrow mechanism ("escrow" means
	 *            that the inserted bills are not moved to the storage before
	 *            the explicit commit command is given)
	 * @param escrowSize- maximum bills that can be held in escrow
	 * @param detector- true if the device has detector (i.e. special device
	 *            that tests input notes before they are moved to the storage)
	 * @param baitTrap- true if the device has bait trap mechanism (i.e. special
	 *            device that allows storing and ejecting input notes before
	 *            they are moved to the storage)
	 * @param vendorData- device vendor house
	 * @param jxfseurart6capability- if not null the device supports all of the
	 *            Euro.Art.VI. categories
	 * @param trustedUser- true if the device is working with trusted user
	 * @param selfTestMode- indicate the Self Test mode
	 * @param recognitionSensorType - Recognition sensor type
	 * @param defaultRollbackPosition - Default rollback position for loaders
	 * @param positionCapabilities - Positions supported by each loader
	 */
	public MEICapabilities (boolean autoPresent, int cdType, int maxInBills, int maxInCoins, int maxOutBills, int maxOutCoins, boolean compound, boolean shutterCmd, boolean retract, boolean safeDoorCmd, boolean coins, boolean cylinders, boolean cashBox, boolean refill, boolean dispense, boolean deposit, boolean checkVandalism, boolean intermediateStacker, boolean billsTakenSensor, int inputPositions, int outputPositions, int defaultInputPosition, int defaultOuputPosition, boolean silentAlarm, boolean escrow, int escrowSize, boolean detector, boolean baitTrap, String vendorData, JxfsEurArt6Capability jxfseurart6capability, boolean trustedUser, int selfTestMode, char recognitionSensorType, int defaultRollbackPosition, Vector<MEIPositionCapabilities> positionCapabilities) {

		// The Vector is kept by reference, so later changes the caller makes to it show up in this
		// instance. A null or empty list is accepted, and hasPositionCapabilities() then returns
		// false.
		this (autoPresent, cdType, maxInBills, maxInCoins, maxOutBills, maxOutCoins, compound, shutterCmd, retract, safeDoorCmd, coins, cylinders, cashBox, refill, dispense, deposit, checkVandalism, intermediateStacker, billsTakenSensor, inputPositions, outputPositions, defaultInputPosition, defaultOuputPosition, silentAlarm, escrow, escrowSize, detector, baitTrap, vendorData, jxfseurart6capability, trustedUser, selfTestMode, recognitionSensorType);
		this.defaultRollbackPosition = defaultRollbackPosition;
		this.positionCapabilities = positionCapabilities;

	}

	/**
	 * Class Constructor with Self Test Mode and the anti-fishing level and the
	 * type of recognition sensor and the default rollback position
	 * 
	 * @param autoPresent- true if the device can automatically present
	 *            notes to the user after OpenNotePositionAndWaitResponse()
	 *            command
	 * @param cdType- specifies the CDM subsystem type. Possible values: CDR,
	 *            CDM.
	 * @param maxInBills- no more than this number of bills can be inserted
	 *            during one insertion
	 * @param maxInCoins- no more than this number of coins can be inserted
	 *            during one insertion
	 * @param maxOutBills- no more than this number of bills can be ejected
	 *            during one ejection
	 * @param maxOutCoins- no more than this number of coins can be ejected
	 *            during one ejection
	 * @param compound- true if several note operations can be issued for one
	 *            note position simultaneously.
	 * @param shutterCmd- true if the device is able to open and close its
	 *            shutter when requested by application
	 * @param retract- true if retract position is supported
	 * @param safeDoorCmd- true if the device is able to lock/unlock its safe
	 *            door
	 * @param coins- true if the device is able to operate with coins
	 * @param cylinders- true if the device is able to operate with coin
	 *            cylinders
	 * @param cashBox- true if the device supports external cash box
	 * @param refill- true if it is possible to refill the device
	 * @param dispense- true if the device can operate with DispenseBills()
	 *            command
	 * @param deposit- true if the device can operate with DepositBills()
	 *            command
	 * @param checkVandalism- true if the device can check for vandalism
	 * @param intermediateStacker- true if bills from corresponding note
	 *            operation pass through intermediate stacker
	 * @param billsTakenSensor- true if there is a bills taken sensor
	 * @param inputPositions- bitmask of available input positions. See
	 *            NotePositionEnum for details.
	 * @param outputPositions- bitmask of available output positions. See
	 *            NotePositionEnum for details.
	 * @param defaultInputPosition : default physical position for input
	 *            moveNotesToCashUnit operations (see NotePositionEnum for
	 *            details)
	 * @param defaultOuputPosition : default physical position for output
	 *            moveNotesToCashUnit operations (see NotePositionEnum for
	 *            details)
	 * @param silentAlarm- true if the device has a silent alarm
	 * @param escrow- true if the device has escrow mechanism ("escrow" means
	 *            that the inserted bills are not moved to the storage before
	 *            the explicit commit command is given)
	 * @param escrowSize- maximum bills that can be held in escrow
	 * @param detector- true if the device has detector (i.e. special device
	 *            that tests input notes before they are moved to the storage)
	 * @param baitTrap- true if the device has bait trap mechanism (i.e. special
	 *            device that allows storing and ejecting input notes before
	 *            they are moved to the storage)
	 * @param vendorData- device vendor house
	 * @param jxfseurart6capability- if not null the device supports all of the
	 *            Euro.Art.VI. categories
	 * @param trustedUser- true if the device is working with trusted user
	 * @param selfTestMode- indicate the Self Test mode
	 * @param recognitionSensorType - Recognition sensor type
	 * @param defaultRollbackPosition - Default rollback position for loaders
	 * @param positionCapabilities - Positions supported by each loader
	 * @param antiFishingLevel - indicate the Anti Fishing Level
	 */
	public MEICapabilities (boolean autoPresent, int cdType, int maxInBills, int maxInCoins, int maxOutBills, int maxOutCoins, boolean compound, boolean shutterCmd, boolean retract, boolean safeDoorCmd, boolean coins, boolean cylinders, boolean cashBox, boolean refill, boolean dispense, boolean deposit, boolean checkVandalism, boolean intermediateStacker, boolean billsTakenSensor, int inputPositions, int outputPositions, int defaultInputPosition, int defaultOuputPosition, boolean silentAlarm, boolean escrow, int escrowSize, boolean detector, boolean baitTrap, String vendorData, JxfsEurArt6Capability jxfseurart6capability, boolean trustedUser, int selfTestMode, char recognitionSensorType, int defaultRollbackPosition, Vector<MEIPositionCapabilities> positionCapabilities, int antiFishingLevel) {

		// The chain runs through the rollback, sensor-type, self-test and base constructors in
		// turn, each setting only its own fields. This one adds the anti-fishing level last.
		this (autoPresent, cdType, maxInBills, maxInCoins, maxOutBills, maxOutCoins, compound, shutterCmd, retract, safeDoorCmd, coins, cylinders, cashBox, refill, dispense, deposit, checkVandalism, intermediateStacker, billsTakenSensor, inputPositions, outputPositions, defaultInputPosition, defaultOuputPosition, silentAlarm, escrow, escrowSize, detector, baitTrap, vendorData, jxfseurart6capability, trustedUser, selfTestMode, recognitionSensorType, defaultRollbackPosition, positionCapabilities);
		this.antiFishingLevel = antiFishingLevel;

	}

	/**
	 * Class Constructor with Self Test Mode and the anti-fishing level and the
	 * type of recognition sensor and the default rollback position
	 * 
	 * @param autoPresent- true if the device can automatically present
	 *            notes to the user after OpenNotePositionAndWaitResponse()
	 *            command
	 * @param cdType- specifies the CDM subsystem type. Possible values: CDR,
	 *            CDM.
	 * @param maxInBills- no more than this number of bills can be inserted
	 *            during one insertion
	 * @param maxInCoins- no more than this number of coins can be inserted
	 *            during one insertion
	 * @param maxOutBills- no more than this number of bills can be ejected
	 *            during one ejection
	 * @param maxOutCoins- no more than this number of coins can be ejected
	 *            during one ejection
	 * @param compound- true if several note operations can be issued for one
	 *            note position simultaneously.
	 * @param shutterCmd- true if the device is able to open and close its
	 *            shutter when requested by application
	 * @param retract- true if retract position is supported
	 * @param safeDoorCmd- true if the device is able to lock/unlock its safe
	 *            door
	 * @param coins- true if the device is able to operate with coins
	 * @param cylinders- true if the device is able to operate with coin
	 *            cylinders
	 * @param cashBox- true if the device supports external cash box
	 * @param refill- true if it is possible to refill the device
	 * @param dispense- true if the device can operate with DispenseBills()
	 *            command
	 * @param deposit- true if the device can operate with DepositBills()
	 *            command
	 * @param checkVandalism- true if the device can check for vandalism
	 * @param intermediateStacker- true if bills from corresponding note
	 *            operation pass through intermediate stacker
	 * @param billsTakenSensor- true if there is a bills taken sensor
	 * @param inputPositions- bitmask of available input positions. See
	 *            NotePositionEnum for details.
	 * @param outputPositions- bitmask of available output positions. See
	 *            NotePositionEnum for details.
	 * @param defaultInputPosition : default physical position for input
	 *            moveNotesToCashUnit operations (see NotePositionEnum for
	 *            details)
	 * @param defaultOuputPosition : default physical position for output
	 *            moveNotesToCashUnit operations (see NotePositionEnum for
	 *            details)
	 * @param silentAlarm- true if the device has a silent alarm
	 * @param escrow- true if the device has escrow mechanism ("escrow" means
	 *            that the inserted bills are not moved to the storage before
	 *            the explicit commit command is given)
	 * @param escrowSize- maximum bills that can be held in escrow
	 * @param detector- true if the device has detector (i.e. special device
	 *            that tests input notes before they are moved to the storage)
	 * @param baitTrap- true if the device has bait trap mechanism (i.e. special
	 *            device that allows storing and ejecting input notes before
	 *            they are moved to the storage)
	 * @param vendorData- device vendor house
	 * @param jxfseurart6capability- if not null the device supports all of the
	 *            Euro.Art.VI. categories
	 * @param trustedUser- true if the device is working with trusted user
	 * @param selfTestMode- indicate the Self Test mode
	 * @param recognitionSensorType - indicate the type of recognition sensor
	 * @param defaultRollbackPosition - Default rollback position for loaders
	 * @param positionCapabilities - Positions supported by each loader
	 * @param antiFishingLevel - indicate the Anti Fishing Level
	 * @param loaderCleaningEnabled - is the Cleaning of the Loader Enabled or
	 *            not
	 */
	public MEICapabilities (boolean autoPresent, int cdType, int maxInBills, int maxInCoins, int maxOutBills, int maxOutCoins, boolean compound, boolean shutterCmd, boolean retract, boolean safeDoorCmd, boolean coins, boolean cylinders, boolean cashBox, boolean refill, boolean dispense, boolean deposit, boolean checkVandalism, boolean intermediateStacker, boolean billsTakenSensor, int inputPositions, int outputPositions, int defaultInputPosition, int defaultOuputPosition, boolean silentAlarm, boolean escrow, int escrowSize, boolean detector, boolean baitTrap, String vendorData, JxfsEurArt6Capability jxfseurart6capability, boolean trustedUser, int selfTestMode, char recognitionSensorType, int defaultRollbackPosition, Vector<MEIPositionCapabilities> positionCapabilities, int antiFishingLevel, boolean loaderCleaningEnabled) {

		// Only the loader cleaning flag is added here. The USB front switch stays allowed and
		// reportingMode stays -1.
		this (autoPresent, cdType, maxInBills, maxInCoins, maxOutBills, maxOutCoins, compound, shutterCmd, retract, safeDoorCmd, coins, cylinders, cashBox, refill, dispense, deposit, checkVandalism, intermediateStacker, billsTakenSensor, inputPositions, outputPositions, defaultInputPosition, defaultOuputPosition, silentAlarm, escrow, escrowSize, detector, baitTrap, vendorData, jxfseurart6capability, trustedUser, selfTestMode, recognitionSensorType, defaultRollbackPosition, positionCapabilities, antiFishingLevel);
		this.loaderCleaningEnabled = loaderCleaningEnabled;

	}

	/**
	 * Class Constructor with Self Test Mode and the usb front switch allowed
	 * boolean and the anti-fishing level and the reporting mode and the type of
	 * recognition sensor and the default rollback position and the loader
	 * cleaning enabled
	 * 
	 * @param autoPresent- true if the device can automatically present
	 *            notes to the user after OpenNotePositionAndWaitResponse()
	 *            command
	 * @param cdType- specifies the CDM subsystem type. Possible values: CDR,
	 *            CDM.
	 * @param maxInBills- no more than this number of bills can be inserted
	 *            during one insertion
	 * @param maxInCoins- no more than this number of coins can be inserted
	 *            during one insertion
	 * @param maxOutBills- no more than this number of bills can be ejected
	 *            during one ejection
	 * @param maxOutCoins- no more than this number of coins can be ejected
	 *            during one ejection
	 * @param compound- true if several note operations can be issued for one
	 *            note position simultaneously.
	 * @param shutterCmd- true if the device is able to open and close its
	 *            shutter when requested by application
	 * @param retract- true if retract position is supported
	 * @param safeDoorCmd- true if the device is able to lock/unlock its safe
	 *            door
	 * @param coins- true if the device is able to operate with coins
	 * @param cylinders- true if the device is able to operate with coin
	 *            cylinders
	 * @param cashBox- true if the device supports external cash box
	 * @param refill- true if it is possible to refill the device
	 * @param dispense- true if the device can operate with DispenseBills()
	 *            command
	 * @param deposit- true if the device can operate with DepositBills()
	 *            command
	 * @param checkVandalism- true if the device can check for vandalism
	 * @param intermediateStacker- true if bills from corresponding note
	 *            operation pass through intermediate stacker
	 * @param billsTakenSensor- true if there is a bills taken sensor
	 * @param inputPositions- bitmask of available input positions. See
	 *            NotePositionEnum for details.
	 * @param outputPositions- bitmask of available output positions. See
	 *            NotePositionEnum for details.
	 * @param defaultInputPosition : default physical position for input
	 *            moveNotesToCashUnit operations (see NotePositionEnum for
	 *            details)
	 * @param defaultOuputPosition : default physical position for output
	 *            moveNotesToCashUnit operations (see NotePositionEnum for
	 *            details)
	 * @param silentAlarm- true if the device has a silent alarm
	 * @param escrow- true if the device has escrow mechanism ("escrow" means
	 *            that the inserted bills are not moved to the storage before
	 *            the explicit commit command is given)
	 * @param escrowSize- maximum bills that can be held in escrow
	 * @param detector- true if the device has detector (i.e. special device
	 *            that tests input notes before they are moved to the storage)
	 * @param baitTrap- true if the device has bait trap mechanism (i.e. special
	 *            device that allows storing and ejecting input notes before
	 *            they are moved to the storage)
	 * @param vendorData- device vendor house
	 * @param jxfseurart6capability- if not null the device supports all of the
	 *            Euro.Art.VI. categories
	 * @param trustedUser- true if the device is working with trusted user
	 * @param selfTestMode- indicate the Self Test mode
	 * @param recognitionSensorType - indicate the type of recognition sensor
	 * @param defaultRollbackPosition - Default rollback position for loaders
	 * @param positionCapabilities - Positions supported by each loader
	 * @param antiFishingLevel - indicate the Anti Fishing Level
	 * @param loaderCleaningEnabled - is the Cleaning of the Loader Enabled or
	 *            not
	 * @param usbFrontSwitchAllowed - is the USB Front Switch Allowed or not
	 * @param reportingMode - Indicate the reporting mode (normal / full)
	 */
	public MEICapabilities (boolean autoPresent, int cdType, int maxInBills, int maxInCoins, int maxOutBills, int maxOutCoins, boolean compound, boolean shutterCmd, boolean retract, boolean safeDoorCmd, boolean coins, boolean cylinders, boolean cashBox, boolean refill, boolean dispense, boolean deposit, boolean checkVandalism, boolean intermediateStacker, boolean billsTakenSensor, int inputPositions, int outputPositions, int defaultInputPosition, int defaultOuputPosition, boolean silentAlarm, boolean escrow, int escrowSize, boolean detector, boolean baitTrap, String vendorData, JxfsEurArt6Capability jxfseurart6capability, boolean trustedUser, int selfTestMode, char recognitionSensorType, int defaultRollbackPosition, Vector<MEIPositionCapabilities> positionCapabilities, int antiFishingLevel, boolean loaderCleaningEnabled, boolean usbFrontSwitchAllowed, int reportingMode) {

		// reportUsbConsumption, autoRetract and rejectViaOutlet stay false unless the full
		// constructor is used.
		this (autoPresent, cdType, maxInBills, maxInCoins, maxOutBills, maxOutCoins, compound, shutterCmd, retract, safeDoorCmd, coins, cylinders, cashBox, refill, dispense, deposit, checkVandalism, intermediateStacker, billsTakenSensor, inputPositions, outputPositions, defaultInputPosition, defaultOuputPosition, silentAlarm, escrow, escrowSize, detector, baitTrap, vendorData, jxfseurart6capability, trustedUser, selfTestMode, recognitionSensorType, defaultRollbackPosition, positionCapabilities, antiFishingLevel);
		this.loaderCleaningEnabled = loaderCleaningEnabled;
		this.usbFrontSwitchAllowed = usbFrontSwitchAllowed;
		this.reportingMode = reportingMode;

	}



	/**
	 * Class Constructor with all parameters
	 * 
	 * @param autoPresent- true if the device can automatically present
	 *            notes to the user after OpenNotePositionAndWaitResponse()
	 *            command
	 * @param cdType- specifies the CDM subsystem type. Possible values: CDR,
	 *            CDM.
	 * @param maxInBills- no more than this number of bills can be inserted
	 *            during one insertion
	 * @param maxInCoins- no more than this number of coins can be inserted
	 *            during one insertion
	 * @param maxOutBills- no more than this number of bills can be ejected
	 *            during one ejection
	 * @param maxOutCoins- no more than this number of coins can be ejected
	 *            during one ejection
	 * @param compound- true if several note operations can be issued for one
	 *            note position simultaneously.
	 * @param shutterCmd- true if the device is able to open and close its
	 *            shutter when requested by application
	 * @param retract- true if retract position is supported
	 * @param safeDoorCmd- true if the device is able to lock/unlock its safe
	 *            door
	 * @param coins- true if the device is able to operate with coins
	 * @param cylinders- true if the device is able to operate with coin
	 *            cylinders
	 * @param cashBox- true if the device supports external cash box
	 * @param refill- true if it is possible to refill the device
	 * @param dispense- true if the device can operate with DispenseBills()
	 *            command
	 * @param deposit- true if the device can operate with DepositBills()
	 *            command
	 * @param checkVandalism- true if the device can check for vandalism
	 * @param intermediateStacker- true if bills from corresponding note
	 *            operation pass through intermediate stacker
	 * @param billsTakenSensor- true if there is a bills taken sensor
	 * @param inputPositions- bitmask of available input positions. See
	 *            NotePositionEnum for details.
	 * @param outputPositions- bitmask of available output positions. See
	 *            NotePositionEnum for details.
	 * @param defaultInputPosition : default physical position for input
	 *            moveNotesToCashUnit operations (see NotePositionEnum for
	 *            details)
	 * @param defaultOuputPosition : default physical position for output
	 *            moveNotesToCashUnit operations (see NotePositionEnum for
	 *            details)
	 * @param silentAlarm- true if the device has a silent alarm
	 * @param escrow- true if the device has escrow mechanism ("escrow" means
	 *            that the inserted bills are not moved to the storage before
	 *            the explicit commit command is given)
	 * @param escrowSize- maximum bills that can be held in escrow
	 * @param detector- true if the device has detector (i.e. special device
	 *            that tests input notes before they are moved to the storage)
	 * @param baitTrap- true if the device has bait trap mechanism (i.e. special
	 *            device that allows storing and ejecting input notes before
	 *            they are moved to the storage)
	 * @param vendorData- device vendor house
	 * @param jxfseurart6capability- if not null the device supports all of the
	 *            Euro.Art.VI. categories
	 * @param trustedUser- true if the device is working with trusted user
	 * @param selfTestMode- indicate the Self Test mode
	 * @param recognitionSensorType - indicate the type of recognition sensor
	 * @param defaultRollbackPosition - Default rollback position for loaders
	 * @param positionCapabilities - Positions supported by each loader
	 * @param antiFishingLevel - indicate the Anti Fishing Level
	 * @param loaderCleaningEnabled - is the Cleaning of the Loader Enabled or
	 *            not
	 * @param usbFrontSwitchAllowed - is the USB Front Switch Allowed or not
	 * @param reportingMode - Indicate the reporting mode (normal / full)
	 * @param reportUsbConsumption - whether USB consumption is reported
	 * @param autoRetract - whether auto retract is enabled
	 * @param rejectViaOutlet - whether rejected notes go via the outlet
	 */
	public MEICapabilities (boolean autoPresent, int cdType, int maxInBills, int maxInCoins, int maxOutBills, int maxOutCoins, boolean compound, boolean shutterCmd, boolean retract, boolean safeDoorCmd, boolean coins, boolean cylinders, boolean cashBox, boolean refill, boolean dispense, boolean deposit, boolean checkVandalism, boolean intermediateStacker, boolean billsTakenSensor, int inputPositions, int outputPositions, int defaultInputPosition, int defaultOuputPosition, boolean silentAlarm, boolean escrow, int escrowSize, boolean detector, boolean baitTrap, String vendorData, JxfsEurArt6Capability jxfseurart6capability, boolean trustedUser, int selfTestMode, char recognitionSensorType, int defaultRollbackPosition, Vector<MEIPositionCapabilities> positionCapabilities, int antiFishingLevel, boolean loaderCleaningEnabled, boolean usbFrontSwitchAllowed, int reportingMode, boolean reportUsbConsumption, boolean autoRetract, boolean rejectViaOutlet) {

		// This is the end of the chain used by getDefault() and getClone. The three flags set here
		// take no other path through the constructors.
		this (autoPresent, cdType, maxInBills, maxInCoins, maxOutBills, maxOutCoins, compound, shutterCmd, retract, safeDoorCmd, coins, cylinders, cashBox, refill, dispense, deposit, checkVandalism, intermediateStacker, billsTakenSensor, inputPositions, outputPositions, defaultInputPosition, defaultOuputPosition, silentAlarm, escrow, escrowSize, detector, baitTrap, vendorData, jxfseurart6capability, trustedUser, selfTestMode, recognitionSensorType, defaultRollbackPosition, positionCapabilities, antiFishingLevel, loaderCleaningEnabled, usbFrontSwitchAllowed, reportingMode);
		this.reportUsbConsumption = reportUsbConsumption;
		this.autoRetract = autoRetract;
		this.rejectViaOutlet = rejectViaOutlet;

	}

	public MEICapabilities getClone (boolean autoPresent, int selfTestMode, int antiFishingLevel) {

		// Keeps the current loader, USB, reporting and later flags. Like every clone, it still
		// turns a negative rollback position into 2 and a null list into an empty one.
		return getClone (autoPresent, selfTestMode, antiFishingLevel, getLoaderCleaningEnabled (), getUsbFrontSwitch (), getReportingMode (), getReportUsbConsumption (), getAutoRetract (), getRejectViaOutlet ());

	}

	public MEICapabilities getClone (boolean autoPresent, int selfTestMode, int antiFishingLevel, boolean loaderCleaningEnabled) {

		// Keeps the current USB switch, reporting mode and the three later flags.
		return getClone (autoPresent, selfTestMode, antiFishingLevel, loaderCleaningEnabled, getUsbFrontSwitch (), getReportingMode (), getReportUsbConsumption (), getAutoRetract (), getRejectViaOutlet ());

	}

	public MEICapabilities getClone (boolean autoPresent, int selfTestMode, int antiFishingLevel, boolean loaderCleaningEnabled, boolean usbFrontSwitchAllowed, int reportingMode) {

		// Keeps the current reportUsbConsumption, autoRetract and rejectViaOutlet.
		return getClone (autoPresent, selfTestMode, antiFishingLevel, loaderCleaningEnabled, usbFrontSwitchAllowed, reportingMode, getReportUsbConsumption (), getAutoRetract (), getRejectViaOutlet ());

	}


	/**
	 * Builds a new instance that keeps every base capability, the recognition sensor type and the
	 * position list of this one, and takes the remaining settings from the arguments. This is the
	 * only getClone overload that does the work; the shorter ones pass it the current values for
	 * what they do not take. This instance is never changed by it.
	 */
	public MEICapabilities getClone (boolean autoPresent, int selfTestMode, int antiFishingLevel, boolean loaderCleaningEnabled, boolean usbFrontSwitchAllowed, int reportingMode, boolean reportUsbConsumption, boolean autoRetract, boolean rejectViaOutlet) {

		// A negative rollback position means none was stored, and the clone gets
		// DEFAULT_ROLLBACK_POSITION instead, so every clone answers true to
		// hasDefaultRollbackPosition(). For example, an instance built with the 31-argument
		// constructor holds -1, and its clone holds 2.
		int defaultRollBackPosition = getDefaultRollbackPosition () < 0 ? DEFAULT_ROLLBACK_POSITION : getDefaultRollbackPosition ();
		// A null list becomes a new empty Vector, so a clone never holds null, though
		// hasPositionCapabilities() still returns false for it. An existing list is passed on as
		// the same object, not a copy. The clone and this instance then share it, and a change
		// made through either is seen by both.
		Vector<MEIPositionCapabilities> positionCapabilities = getPositionCapabilities () == null ? new Vector<MEIPositionCapabilities> () : getPositionCapabilities ();

		MEICapabilities clone = null;

		// Only the 42-argument constructor accepts every setting. A shorter one would leave the
		// extra fields at their initial markers: -1 for the numbers, blank for the sensor type,
		// false for the flags and true for the USB front switch.
		clone = new MEICapabilities (autoPresent, getCdType (), getMaxInBills (), getMaxInCoins (), getMaxOutBills (), getMaxOutCoins (), isCompound (), isShutterCmd (), isRetract (), isSafeDoorCmd (), isCoins (), isCylinders (), isCashBox (), isRefill (), isDispense (), isDeposit (), isCheckVandalism (), isIntermediateStacker (), isBillsTakenSensor (), getInputPositions (), getOutputPositions (), getDefaultInputPosition (), getDefaultOutputPosition (), isSilentAlarm (), isEscrow (), getEscrowSize (), isDetector (), isBaitTrap (), getVendorData (), getEurArt6Capability (), isTrustedUser (), selfTestMode, getRecognitionSensorType (), defaultRollBackPosition, positionCapabilities, antiFishingLevel, loaderCleaningEnabled, usbFrontSwitchAllowed, reportingMode, reportUsbConsumption, autoRetract, rejectViaOutlet);

		return clone;
	}

	public int getAntiFishingLevel () {
		return antiFishingLevel;
	}

	public boolean getAutoRetract () {
		return autoRetract;
	}

	public boolean getRejectViaOutlet () {
		return rejectViaOutlet;
	}

	public int getReportingMode () {
		return reportingMode;
	}

	/**
	 * @return the reportUsbConsumption
	 */
	public boolean getReportUsbConsumption () {
		return reportUsbConsumption;
	}

	/**
	 * @return the defaultRollbackPosition
	 */
	public int getDefaultRollbackPosition () {
		return defaultRollbackPosition;
	}

	public boolean getLoaderCleaningEnabled () {
		return loaderCleaningEnabled;
	}

	/**
	 * @return the positionCapabilities
	 */
	public Vector<MEIPositionCapabilities> getPositionCapabilities () {
		// Returns the live list, not a copy, and it may be null. Changing it changes this instance
		// and any clone that shares it.
		return positionCapabilities;
	}

	public char getRecognitionSensorType () {
		return recognitionSensorType;
	}

	/**
	 * @return the selfTestMode
	 */
	public int getSelfTestMode () {
		return selfTestMode;
	}

	/**
	 * The name differs from the field it returns, usbFrontSwitchAllowed. The getClone overloads
	 * read the flag through this method.
	 */
	public boolean getUsbFrontSwitch () {
		return usbFrontSwitchAllowed;
	}

	public boolean hasAntiFishingLevel () {
		// This is the same as testing for >= 0. getDefault() stores 0, so the default instance
		// counts as having a level.
		return antiFishingLevel > -1;
	}

	public boolean hasReportingMode () {
		// getDefault() stores 0 here too, so it reports a mode. Only the -1 marker counts as none.
		return reportingMode > -1;
	}

	/**
	 * @return whether there is a defaultRollbackPosition stored
	 */
	public boolean hasDefaultRollbackPosition () {
		// getClone applies the matching test, < 0, when it substitutes DEFAULT_ROLLBACK_POSITION.
		return defaultRollbackPosition > -1;
	}

	/**
	 * @return whether there are positionCapabilities stored
	 */
	public boolean hasPositionCapabilities () {
		// A null list and an empty list both count as none. A clone therefore answers false
		// whenever the source had no list.
		return positionCapabilities != null && positionCapabilities.size () > 0;
	}

	/**
	 * @param autoRetract the autoRetract to set
	 */
	public void setAutoRetract (boolean autoRetract) {
		this.autoRetract = autoRetract;
	}

	/**
	 * @param rejectViaOutlet the rejectViaOutlet to set
	 */
	public void setRejectViaOutlet (boolean rejectViaOutlet) {
		this.rejectViaOutlet = rejectViaOutlet;
	}

	public void setAntiFishingLevel (int antiFishingLevel) {
		// The value is not range-checked. A negative level makes hasAntiFishingLevel() false, and
		// a level above 2 is stored but makes toString throw.
		this.antiFishingLevel = antiFishingLevel;
	}

	public void setReportingMode (int reportingMode) {
		// The value is not range-checked. Anything above 1 makes toString throw, and a negative
		// value makes hasReportingMode() false.
		this.reportingMode = reportingMode;
	}

	/**
	 * @param reportUsbConsumption
	 *            the reportUsbConsumption to set
	 */
	public void setReportUsbConsumption (boolean reportUsbConsumption) {
		this.reportUsbConsumption = reportUsbConsumption;
	}

	/**
	 * @param selfTestMode
	 *            the selfTestMode to set
	 */
	public void setSelfTestMode (int selfTestMode) {
		// The value is not range-checked. Anything above 1 makes toString throw, and a negative
		// value hides the mode from toString.
		this.selfTestMode = selfTestMode;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString () {
		StringBuffer sb = new StringBuffer ("MEICapabilities: \n");
		sb.append (" - autoPresent: " + isAutoPresent () + "\n");
		sb.append (" - cdType: " + getCdType () + "\n");
		sb.append (" - trustedUser: " + isTrustedUser () + "\n");
		sb.append (" - maxInBills: " + getMaxInBills () + "\n");
		sb.append (" - maxOutBills: " + getMaxOutBills () + "\n");
		sb.append (" - shutterCmd: " + isShutterCmd () + "\n");
		sb.append (" - retract: " + isRetract () + "\n");
		sb.append (" - safeDoorCmd: " + isSafeDoorCmd () + "\n");
		sb.append (" - cashBox: " + isCashBox () + "\n");
		sb.append (" - refill: " + isRefill () + "\n");
		sb.append (" - dispense: " + isDispense () + "\n");
		sb.append (" - deposit: " + isDeposit () + "\n");
		sb.append (" - intermediateStacker: " + isIntermediateStacker () + "\n");
		sb.append (" - billsTakenSensor: " + isBillsTakenSensor () + "\n");
		sb.append (" - escrowSize: " + getEscrowSize () + "\n");
		sb.append (" - detector: " + isDetector () + "\n");
		sb.append (" - vendorData: " + getVendorData () + "\n");
		// The Euro Art. 6 capability may be null, as the constructor documentation allows, so its
		// section is printed only when it is present.
		if (getEurArt6Capability () != null) {
			sb.append ("EuroArt6Capability: \n");
			sb.append (" - category2: " + getEurArt6Capability ().isCategory2 () + "\n");
			sb.append (" - category3: " + getEurArt6Capability ().isCategory3 () + "\n");
			sb.append (" - unfit: " + getEurArt6Capability ().isUnfit () + "\n");
		}
		// selfTestMode must be -1 or a SelfTestModeEnum ordinal (0 or 1). The stored number
		// indexes values() directly, so a 2 makes toString throw ArrayIndexOutOfBoundsException.
		// Negative values are left out of the output.
		if (selfTestMode >= 0)
			sb.append (" - selfTestMode: " + SelfTestModeEnum.values ()[selfTestMode] + "\n");
		// A blank character is the "no sensor type" marker, used by the field initializer and by
		// getDefault(), so it is not printed.
		if (recognitionSensorType != ' ')
			sb.append (" - recognitionSensorType: " + recognitionSensorType + "\n");
		// The same rule applies to antiFishingLevel: only -1 or 0 to 2 can reach this line without
		// an exception, and setAntiFishingLevel does not check the range.
		if (antiFishingLevel >= 0) {
			sb.append (" - antiFishingLevel: " + AntiFishingLevelEnum.values ()[antiFishingLevel] + "\n");
		}
		// reportingMode must be -1, 0 or 1, because ReportingMode.values() has two entries.
		if (reportingMode >= 0) {
			sb.append (" - reportingMode: " + ReportingMode.values ()[reportingMode] + "\n");
		}
		// Unlike the numeric settings, the boolean settings have no "not given" marker, so they
		// are always printed.
		sb.append (" - loaderCleaningEnabled: " + loaderCleaningEnabled + "\n");
		sb.append (" - usbFrontSwitchAllowed: " + usbFrontSwitchAllowed + "\n");
		sb.append (" - reportUsbConsumption: " + reportUsbConsumption + "\n");
		sb.append (" - autoRetract: " + autoRetract + "\n");
		sb.append (" - rejectViaOutlet: " + rejectViaOutlet + "\n");
		return sb.toString ();
	}

	/**
	 * The int selfTestMode kept by this class is an ordinal of this enum, so the declaration order
	 * is the mapping. Reordering or inserting constants changes the meaning of stored values and
	 * of getDefault(), which passes 0.
	 */
	public enum SelfTestModeEnum {

		STM_AUTO, // value == 0
		STM_SLAVE // value == 1

	}

	/**
	 * antiFishingLevel holds an ordinal of this enum, so keep the order. getDefault() relies on 0
	 * being AFL_NORMAL, and toString indexes values() with the stored number.
	 */
	public enum AntiFishingLevelEnum {

		AFL_NORMAL, // value == 0
		AFL_HIGH, // value == 1
		AFL_SPECIAL // value == 2

	}

	/**
	 * reportingMode holds an ordinal of this enum, and the same ordering rule applies.
	 * getDefault() passes 0, which is RM_NORMAL.
	 */
	public enum ReportingMode {

		RM_NORMAL, // value == 0
		RM_FULL // value == 1

	}

}
