package com.zenrilor.bnr.jxfs.service.data.logentry;

import com.jxfs.control.cdr.JxfsCashType;

import java.io.Serializable;
import java.util.Date;

/**
 * Because the class is Serializable, the decoded objectName is written with the other fields. Java
 * deserialization does not run this constructor, so a restored entry keeps the name computed when
 * it was built instead of decoding it again.
 */
public class LogEntry implements Serializable, ILogEntry, ILogEntryType {

	/**
	 * Fixed serialization version id. Changing it makes entries serialized under the old value
	 * fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 62650289466044154L;

	/**
	 * Family selector for decodeObjectName. It must be non-null whenever the defined branch is
	 * decoded, because a switch on a null enum throws NullPointerException.
	 */
	private LogSuperClassTypeEnum superClassType;
	/**
	 * -1 means no raw super class code was recorded. Any other value makes
	 * hasUndefinedSuperClassType() true and adds the raw code to toString.
	 */
	private int undefinedSuperClassType = -1;
	private int subClassType;
	private int instanceId;
	/**
	 * Raw ordinal into LogEntryTypeEnum. It is range-checked against values().length before any
	 * use; see getLogEntryTypeEnum.
	 */
	private int logEntryType;
	private int time;
	/**
	 * Set once by decodeObjectName in the constructor and never recomputed, so later changes to
	 * undefinedSuperClassType do not reach it.
	 */
	private String objectName;
	
	/**
	 * Stores the five identifiers and decodes the display name at once. The super class, sub class
	 * and instance triple fully decides the name, except for GEMINI_SYSTEM, where logEntryType
	 * also takes part.
	 */
	public LogEntry(LogSuperClassTypeEnum superClassType,
			int subClassType,
			int instanceId,
			int logEntryType,
			int time){
		this.superClassType = superClassType;
		this.subClassType = subClassType;
		this.instanceId = instanceId;
		this.logEntryType = logEntryType;
		this.time = time;
		// This must stay the last step. decodeObjectName reads subClassType, instanceId and
		// logEntryType, so calling it earlier would decode default zeros. At this point
		// undefinedSuperClassType still holds its initial -1.
		this.objectName = decodeObjectName();
	}

	@Override
	public LogSuperClassTypeEnum getSuperClassType() {
		return superClassType;
	}
	
	public int getUndefinedSuperClassType() {
		return undefinedSuperClassType;
	}
	
	/**
	 * Only records the raw code. objectName was decoded in the constructor and is not rebuilt,
	 * while hasUndefinedSuperClassType and toString see the new value at once. Passing -1 returns
	 * the entry to the "no raw code" state.
	 */
	public void setUndefinedSuperClassType(int undefinedSuperClassEntry) {
		undefinedSuperClassType = undefinedSuperClassEntry;
	}

	@Override
	public int getSubClassType() {
		return subClassType;
	}

	@Override
	public int getInstanceId() {
		return instanceId;
	}

	@Override
	public int getLogEntryType() {
		return logEntryType;
	}
	
	/**
	 * Treats logEntryType as an ordinal. Any value of values().length or more yields LET_UNKNOWN;
	 * with N constants, a type of N gives LET_UNKNOWN. A negative value passes the check, and the
	 * array access then throws ArrayIndexOutOfBoundsException.
	 */
	public LogEntryTypeEnum getLogEntryTypeEnum() {
		LogEntryTypeEnum returnValue = LogEntryTypeEnum.LET_UNKNOWN;
		LogEntryTypeEnum[] logEntryTypeEnumList = LogEntryTypeEnum.values();
		if(logEntryType < logEntryTypeEnumList.length) {
			returnValue = logEntryTypeEnumList[logEntryType];
		}
		return returnValue;
	}

	@Override
	public int getTime() {
		return time;
	}

	@Override
	public boolean getBusy() {
		return false;
	}

	@Override
	public boolean hasBusy() {
		return false;
	}

	@Override
	public boolean hasBundlerNPos() {
		return false;
	}

	@Override
	public int getCurrentBundlerNPos() {
		return -1;
	}

	@Override
	public int getErrorState() {
		return -1;
	}
	
	/**
	 * Built from getErrorState() through dynamic dispatch, so on this class it yields "(-1)".
	 * Overriding getErrorState alone is enough to change this text.
	 */
	@Override
	public String getErrorCodeDescription() {
		return "(" + getErrorState() + ")";
	}

	@Override
	public boolean hasErrorState() {
		return false;
	}

	@Override
	public int getException() {
		return -1;
	}

	@Override
	public boolean hasException() {
		return false;
	}

	@Override
	public int getFunctionalState() {
		return -1;
	}
	
	@Override
	public String getFunctionalStateDescription() {
		// Like the error description, this wraps the numeric state, giving "(-1)" here.
		return "(" + getFunctionalState() + ")";
	}

	@Override
	public boolean hasFunctionalState() {
		return false;
	}

	@Override
	public int getOperationalState() {
		return -1;
	}
	
	/**
	 * Unlike the error and functional descriptions, this returns empty text rather than the number
	 * in parentheses.
	 */
	@Override
	public String getOperationalStateDescription() {
		return "";
	}

	@Override
	public boolean hasOperationalState() {
		return false;
	}

	@Override
	public int getPosition() {
		return -1;
	}

	@Override
	public boolean hasPosition() {
		return false;
	}

	/**
	 * Follows the same -1/false convention as getPosition, here for start and end positions.
	 */
	public int getInitialPosition() {
		return -1;
	}

	public boolean hasInitialPosition() {
		return false;
	}

	public int getFinalPosition() {
		return -1;
	}

	public boolean hasFinalPosition() {
		return false;
	}

	@Override
	public ApplicationLogInfo getLogInfo() {
		// Returns null rather than an empty object, so call hasApplicationLogInfo before
		// dereferencing.
		return null;
	}

	@Override
	public boolean hasApplicationLogInfo() {
		return false;
	}

	@Override
	public int getReason() {
		return -1;
	}
	
	@Override
	public String getReasonDescription() {
		return "";
	}

	@Override
	public boolean hasReason() {
		return false;
	}

	public int getRejectionCode() {
		return -1;
	}
	
	@Override
	public String getRejectionCodeDescription() {
		return "";
	}

	public boolean hasRejectionCode() {
		return false;
	}

	public int getRecognitionRejectionCode() {
		return -1;
	}

	public boolean hasRecognitionRejectionCode() {
		return false;
	}

	public int getRecognitionResult() {
		return -1;
	}

	public boolean hasRecognitionResult() {
		return false;
	}

	@Override
	public boolean hasTransportabilityTestDetails() {
		return false;
	}

	@Override
	public int getTransportabilityTestDetails() {
		return -1;
	}
	
	@Override
	public String getTransportabilityTestDetailsDescription() {
		return "";
	}

	@Override
	public int getSection() {
		return -1;
	}
	
	@Override
	public boolean hasSection() {
		return false;
	}

	/**
	 * Follows the same -1/false convention as getSection, here for start and end sections.
	 */
	public int getInitialSection() {
		return -1;
	}

	public boolean hasInitialSection() {
		return false;
	}

	public int getFinalSection() {
		return -1;
	}

	public boolean hasFinalSection() {
		return false;
	}

	@Override
	public int getStepCount() {
		return -1;
	}

	@Override
	public boolean hasStepCount() {
		return false;
	}

	@Override
	public int getStepTriggerId() {
		return -1;
	}

	@Override
	public boolean hasStepTriggerId() {
		return false;
	}
	
	@Override
	public boolean hasAbsBus2StepCount() {
		return false;
	}

	@Override
	public int getAbsBus2StepCount() {
		return -1;
	}
	
	@Override
	public boolean hasAbsMms1StepCount() {
		return false;
	}

	@Override
	public int getAbsMms1StepCount() {
		return -1;
	}
	
	@Override
	public boolean hasAbsSts1StepCount() {
		return false;
	}

	@Override
	public int getAbsSts1StepCount() {
		return -1;
	}
	
	@Override
	public boolean hasAbsTime() {
		return false;
	}

	@Override
	public int getAbsTime() {
		return -1;
	}
	
	@Override
	public int getShapeDetails() {
		return -1;
	}
	
	@Override
	public String getShapeDetailsDescription() {
		return "";
	}
	
	@Override
	public boolean hasShapeDetails() {
		return false;
	}
	
	@Override
	public boolean hasCurrentDateTime() {
		return false;
	}
	
	@Override
	public Date getCurrentDateTime() {
		// Returns null, not a placeholder date; hasCurrentDateTime is the guard.
		return null;
	}
	
	@Override
	public boolean hasCashType() {
		return false;
	}
	
	@Override
	public JxfsCashType getCashType() {
		// Returns null; hasCashType is the guard.
		return null;
	}
	
	@Override
	public String getBarcodeStatusDescription() {
		return "";
	}
	
	@Override
	public String getBarcode() {
		// Absence shows only as an empty string, since this class has no has* companion for the
		// barcode.
		return "";
	}
	
	@Override
	public String getObjectName() {
		// Returns the name fixed at construction, which may be the enum constant name or the
		// "UNKNOWN (...)" form.
		return objectName;
	}
	
	@Override
	public String getObjectNameValueToShow() {
		String objectNameValueToShow = "";
		// For a StepTriggerLogEntry the displayed value is its getIdDescription() instead of the
		// decoded objectName. Every other entry shows objectName unchanged.
		if(this instanceof StepTriggerLogEntry) {
			StepTriggerLogEntry stepTriggerLogEntry = (StepTriggerLogEntry) this;
			objectNameValueToShow = stepTriggerLogEntry.getIdDescription();
		} else {
			objectNameValueToShow = objectName;	
		}
		return objectNameValueToShow;
	}
	
	/**
	 * Resolves a readable name through a nested switch. Any combination without a case leaves the
	 * name empty, and the check after the switch replaces empty with superClassType.name(). For
	 * example, DETECTOR/1/3 gives "BI.S3C", while DETECTOR/1/12 matches nothing and gives
	 * "DETECTOR".
	 */
	private String decodeObjectName() {
		String objectName = "";
		// The else branch builds a name from raw numbers only when hasUndefinedSuperClassType() is
		// true at the moment of decoding. Otherwise superClassType must be non-null, or the switch
		// throws NullPointerException.
		if(!hasUndefinedSuperClassType()) {
			switch (superClassType) {
			case BASIC_MOTOR:
				// Each motor sub class has its own instance list. For example, sub 2 instance 1
				// gives "MM.M1", while sub 2 instance 3 matches no case and ends as "BASIC_MOTOR".
				switch (subClassType) {
				case 1:
					switch (instanceId) {
					case 0: // BT.M1
						objectName = "BT.M1";
						break;
					}
					break;
				case 2:
					switch (instanceId) {
					case 0: // BU.M1
						objectName = "BU.M1";
						break;
					case 1: // MM.M1
						objectName = "MM.M1";
						break;
					case 2: // ST.M1
						objectName = "ST.M1";
						break;
					}
					break;
				case 3:
					switch (instanceId) {
					case 0:// BI.M1
						objectName = "BI.M1";
						break;
					}
					break;
				case 4:
					switch (instanceId) {
					case 0: // BU.M2
						objectName = "BU.M2";
						break;
					}
					break;
				}
				break;
			case BUNDLER_DIV_SYSTEM:
				switch (subClassType) {
				case 0:
					switch (instanceId) {
					case 0: // BUDivSys
						objectName = "BUDivSys";
						break;
					}
					break;
				}
				break;
			case COVER:
				switch (subClassType) {
				case 0:
					switch (instanceId) {
					case 0: // BICover
						objectName = "BICover";
						break;
					case 1: // RSCover
						objectName = "RSCover";
						break;
					case 2: // SPCover
						objectName = "SPCover";
						break;
					}
					break;
				}
				break;
			case DETECTOR:
				switch (subClassType) {
				case 0:
					switch (instanceId) {
					case 0: // BI.S1A
						objectName = "BI.S1A";
						break;
					case 1: // BI.S1B
						objectName = "BI.S1B";
						break;
					}
					break;
				case 1:
					switch (instanceId) {
					case 0: // PR.S1
						objectName = "PR.S1";
						break;
					case 1: // BI.S3A
						objectName = "BI.S3A";
						break;
					case 2: // BI.S3B
						objectName = "BI.S3B";
						break;
					case 3: // BI.S3C
						objectName = "BI.S3C";
						break;
					case 4: // BI.S3D
						objectName = "BI.S3D";
						break;
					case 5: // BI.S4
						objectName = "BI.S4";
						break;
					case 6: // BU.S1
						objectName = "BU.S1";
						break;
					case 7: // BT.S1
						objectName = "BT.S1";
						break;
					case 8: // BT.S2
						objectName = "BT.S2";
						break;
					// Sub 0 and sub 1 (instances 9 and 10) both produce "BI.S1A" and "BI.S1B", so
					// the name alone does not show which sub class was logged.
					case 9: // BI.S1A
						objectName = "BI.S1A";
						break;
					case 10: // BI.S1B
						objectName = "BI.S1B";
						break;
					case 11: // BT.S4
						objectName = "BT.S4";
						break;
					}
					break;
				case 2:
					switch (instanceId) {
					case 0: // BI.S1
						objectName = "BI.S1";
						break;
					case 1: // BI.S3
						objectName = "BI.S3";
						break;
					}
					break;
				case 3:
					switch (instanceId) {
					case 0: // RS.S1/2
						objectName = "RS.S1/2";
						break;
					case 1: // RS.S3/4
						objectName = "RS.S3/4";
						break;
					}
					break;
				case 4:
					switch (instanceId) {
					case 0: // BU.S3
						objectName = "BU.S3";
						break;
					case 1: // BU.S5
						objectName = "BU.S5";
						break;
					case 2: // ST.S2
						objectName = "ST.S2";
						break;
					case 3: // BT.S3
						objectName = "BT.S3";
						break;
					case 4: // MM.S3
						objectName = "MM.S3";
						break;
					case 5: // MM.S4
						objectName = "MM.S4";
						break;
					case 6: // MM.S5
						objectName = "MM.S5";
						break;
					case 7: // BT.S5
						objectName = "BT.S5";
						break;
					}
					break;
				case 5:
					switch (instanceId) {
					case 0: // MM.S2
						objectName = "MM.S2";
						break;
					case 1: // MM.S6
						objectName = "MM.S6";
						break;
					}
					break;
				case 6:
					switch (instanceId) {
					case 0: // BI.S2
						objectName = "BI.S2";
						break;
					}
					break;
				case 7:
					switch (instanceId) {
					// Instance ids for sub 7 are sparse: 1 to 6, 50 to 59 and 80 to 84. For
					// example, 55 gives "RE6.S1", while 0 or 7 fall back to "DETECTOR". Instance 1
					// yields "SPCover", the same text as a COVER entry with instance 2.
					case 1: // SPCover
						objectName = "SPCover";
						break;
					case 2: // SP.S12
						objectName = "SP.S12";
						break;
					case 3: // SP.S32
						objectName = "SP.S32";
						break;
					case 4: // SP.S52
						objectName = "SP.S52";
						break;
					case 5: // SP.S72
						objectName = "SP.S72";
						break;
					case 6: // SP.S92
						objectName = "SP.S92";
						break;
					case 50: // RE1.S1
						objectName = "RE1.S1";
						break;
					case 51: // RE2.S1
						objectName = "RE2.S1";
						break;
					case 52: // RE3.S1
						objectName = "RE3.S1";
						break;
					case 53: // RE4.S1
						objectName = "RE4.S1";
						break;
					case 54: // RE5.S1
						objectName = "RE5.S1";
						break;
					case 55: // RE6.S1
						objectName = "RE6.S1";
						break;
					case 56: // RE7.S1
						objectName = "RE7.S1";
						break;
					case 57: // RE8.S1
						objectName = "RE8.S1";
						break;
					case 58: // RE9.S1
						objectName = "RE9.S1";
						break;
					case 59: // RE10.S1
						objectName = "RE10.S1";
						break;
					case 80: // LO1.S1
						objectName = "LO1.S1";
						break;
					case 81: // LO3.S1
						objectName = "LO3.S1";
						break;
					case 82: // LO5.S1
						objectName = "LO5.S1";
						break;
					case 83: // LO7.S1
						objectName = "LO7.S1";
						break;
					case 84: // LO9.S1
						objectName = "LO9.S1";
						break;
					}
					break;
				}
				break;
			case DIVERTER_PROXY:
				switch (subClassType) {
				case 0:
					switch (instanceId) {
					// Instance ids start at 1 here; instance 0 has no case and ends as
					// "DIVERTER_PROXY".
					case 1: // SP.Div1
						objectName = "SP.Div1";
						break;
					case 2: // SP.Div2
						objectName = "SP.Div2";
						break;
					case 3: // SP.Div3
						objectName = "SP.Div3";
						break;
					case 4: // SP.Div4
						objectName = "SP.Div4";
						break;
					case 5: // SP.Div5
						objectName = "SP.Div5";
						break;
					case 6: // SP.Div6
						objectName = "SP.Div6";
						break;
					case 7: // SP.Div7
						objectName = "SP.Div7";
						break;
					case 8: // SP.Div8
						objectName = "SP.Div8";
						break;
					case 9: // SP.Div9
						objectName = "SP.Div9";
						break;
					}
					break;
				}
				break;
			case GEMINI_SYSTEM:
				switch (subClassType) {
				case 0:
					switch (instanceId) {
					case 0: // geminiSystem / systemInitialization
						// The same object is named by entry type. A sequence start entry is shown
						// as "systemInitialization" and any other entry as "geminiSystem". This is
						// why the constructor assigns logEntryType before decoding.
						if(logEntryType == ILogEntryType.LogEntryTypeEnum.LET_SEQUENCE_START_LOG_ENTRY.ordinal()) {
							objectName = "systemInitialization";
						}
						else {
							objectName = "geminiSystem";
						}
						break;
					}
					break;
				}
				break;
			case GEMBUS_PROXY:
				switch (subClassType) { 
				case 1:
					// Sub class 1 ignores instanceId, so every instance is named "LM".
					objectName = "LM";
					break;
				case 2:
					switch (instanceId) {
					case 1: // LO1
						objectName = "LO1";
						break;
					case 2: // LO3
						objectName = "LO3";
						break;
					case 3: // LO5
						objectName = "LO5";
						break;
					case 4: // LO7
						objectName = "LO7";
						break;
					}
					break;
				case 3:
					switch (instanceId) {
					case 1: // RE1
						objectName = "RE1";
						break;
					case 2: // RE2
						objectName = "RE2";
						break;
					case 3: // RE3
						objectName = "RE3";
						break;
					case 4: // RE4
						objectName = "RE4";
						break;
					case 5: // RE5
						objectName = "RE5";
						break;
					case 6: // RE6
						objectName = "RE6";
						break;
					case 7: // RE7
						objectName = "RE7";
						break;
					case 8: // RE8
						objectName = "RE8";
						break;
					case 9: // RE9
						objectName = "RE9";
						break;
					case 10: // RE10
						objectName = "RE10";
						break;
					}
					break;
				// Sub classes 4 and 5 share one branch, and both name instance 0 "SPINE".
				case 4:
				case 5:
					switch (instanceId) {
					case 0: // SPINE
						objectName = "SPINE";
						break;
					}
					break;
				}
				break;
			case HIBOU:
				switch (subClassType) { 
				case 0:
					switch (instanceId) {
					case 0: // RS
						objectName = "RS";
						break;
					}
					break;
				}
				break;
			case MOTOR_PROXY:
				switch (subClassType) {
				case 0:
					switch (instanceId) {
					case 1: // RE1.M1
						objectName = "RE1.M1";
						break;
					case 2: // RE2.M1
						objectName = "RE2.M1";
						break;
					case 3: // RE3.M1
						objectName = "RE3.M1";
						break;
					case 4: // RE4.M1
						objectName = "RE4.M1";
						break;
					case 5: // RE5.M1
						objectName = "RE5.M1";
						break;
					case 6: // RE6.M1
						objectName = "RE6.M1";
						break;
					case 7: // RE7.M1
						objectName = "RE7.M1";
						break;
					case 8: // RE8.M1
						objectName = "RE8.M1";
						break;
					case 9: // RE9.M1
						objectName = "RE9.M1";
						break;
					case 10: // RE10.M1
						objectName = "RE10.M1";
						break;
					case 50: // LO1.M1
						objectName = "LO1.M1";
						break;
					case 51: // LO3.M1
						objectName = "LO3.M1";
						break;
					case 52: // LO5.M1
						objectName = "LO5.M1";
						break;
					case 53: // LO7.M1
						objectName = "LO7.M1";
						break;
					}
					break;
				}
				break;
			case POSITIONNER:
				switch (subClassType) {
				case 0:
					switch (instanceId) {
					case 0: // POSWheel
						objectName = "POSWheel";
						break;
					}
					break;
				}
				break;
			case PRESSURE_PLATE_PROXY:
				switch (subClassType) {
				case 0:
					switch (instanceId) {
					case 1: // PressurePlate1
						objectName = "PressurePlate1";
						break;
					case 2: // PressurePlate3
						objectName = "PressurePlate3";
						break;
					case 3: // PressurePlate5
						objectName = "PressurePlate5";
						break;
					case 4: // PressurePlate7
						objectName = "PressurePlate7";
						break;
					}
					break;
				}
				break;
			case FLAP:
				switch (subClassType) {
				case 0:
					switch (instanceId) {
					case 1: // AntiFishingFlap1
						objectName = "AntiFishingFlap1";
						break;
					case 2: // AntiFishingFlap3
						objectName = "AntiFishingFlap3";
						break;
					case 3: // AntiFishingFlap5
						objectName = "AntiFishingFlap5";
						break;
					case 4: // AntiFishingFlap7
						objectName = "AntiFishingFlap7";
						break;
					}
					break;
				// Sub 1 and every other non-zero sub class look up FlapType by subClassType, not
				// instanceId, so all instances of one such sub class share a name. Only sub 0
				// distinguishes instances 1 to 4.
				case 1:
					objectName = ILogEntryType.FlapType.getDescriptionById(subClassType);
					break;
				default:
					objectName = ILogEntryType.FlapType.getDescriptionById(subClassType);
					break;
				}
				break;
			case LOGGER:
				switch (subClassType) {
				case 1:
					objectName = "hardwareLogger";
					break;
				case 2:
					objectName = "moduleComLogger";
					break;
				case 3:
					objectName = "sequenceLogger";
					break;
				case 4:
					// Only logger sub class 4 looks at instanceId. Sub classes 1 to 3, 5 and 6
					// name every instance the same way.
					switch (instanceId) {
					case 0:
						objectName = "fatalApplicationLogger";
						break;
					case 1:
						objectName = "warningApplicationLogger";
						break;
					case 2:
						objectName = "debugApplicationLogger";
						break;
					}
					break;
				case 5:
					objectName = "billHandlerLogger";
					break;
				case 6:
					objectName = "systemLogger";
					break;
				}
				break;
			case SAVED_DATA:
				switch (subClassType) {
				// Sub classes 0 to 9 are written out as explicit ClassDataType constants. A sub
				// class of 10 or more matches nothing and ends as "SAVED_DATA".
				case 0: // CDT_CONFIG
					objectName = ILogEntryType.ClassDataType.CDT_CONFIG.name();
					break;
				case 1: // CDT_SYSTEM
					objectName = ILogEntryType.ClassDataType.CDT_SYSTEM.name();
					break;
				case 2: // CDT_SYSTEM_2
					objectName = ILogEntryType.ClassDataType.CDT_SYSTEM_2.name();
					break;
				case 3: // CDT_PARAM
					objectName = ILogEntryType.ClassDataType.CDT_PARAM.name();
					break;
				case 4: // CDT_BILL_CONST
					objectName = ILogEntryType.ClassDataType.CDT_BILL_CONST.name();
					break;
				case 5: // CDT_BILL_EVOL
					objectName = ILogEntryType.ClassDataType.CDT_BILL_EVOL.name();
					break;
				case 6: // CDT_MEI_CONFIG
					objectName = ILogEntryType.ClassDataType.CDT_MEI_CONFIG.name();
					break;
				case 7: // CDT_SIMPLE_FAILURE_REPORT
					objectName = ILogEntryType.ClassDataType.CDT_SIMPLE_FAILURE_REPORT.name();
					break;
				case 8: // CDT_BILL_TRANSPORT_ERROR_REPORT
					objectName = ILogEntryType.ClassDataType.CDT_BILL_TRANSPORT_ERROR_REPORT.name();
					break;
				case 9: // CDT_BILL_TRANSPORT_EVENT_REPORT
					objectName = ILogEntryType.ClassDataType.CDT_BILL_TRANSPORT_EVENT_REPORT.name();
					break;
				}
				break;
			case SEGMENT:
				switch (subClassType) {
				case 0:
					switch (instanceId) {
					case 0:
						objectName = "bundler2Hsd";
						break;
					}
					break;
				case 1:
					switch (instanceId) {
					case 0:
						objectName = "hsd2Bundler";
						break;
					}
					break;
				case 2:
					switch (instanceId) {
					case 0:
						objectName = "hsd2Cashbox";
						break;
					}
					break;
				case 3:
					switch (instanceId) {
					case 0:
						objectName = "hsd2Inlet";
						break;
					}
					break;
				case 4:
					switch (instanceId) {
					case 0:
						objectName = "hsd2Outlet";
						break;
					}
					break;
				case 5:
					switch (instanceId) {
					case 0:
						objectName = "hsd2Recycler";
						break;
					}
					break;
				case 6:
					switch (instanceId) {
					case 0:
						objectName = "inlet2Hsd";
						break;
					}
					break;
				case 7:
					switch (instanceId) {
					case 0:
						objectName = "outlet2Hsd";
						break;
					}
					break;
				case 8:
					switch (instanceId) {
					case 0:
						objectName = "recycler2Hsd";
						break;
					}
					break;
				case 9:
					switch (instanceId) {
					case 0:
						objectName = "loader2Hsd";
						break;
					}
					break;
				case 10:
					switch (instanceId) {
					case 0:
						objectName = "hsd2SpineExit";
						break;
					}
					break;
				}
				break;
			case SEQUENCE:
				switch (subClassType) {
				case 0:
					switch (instanceId) {
					case 0:
						// Each sequence sub class maps only instance 0 to its SequenceType
						// description. A known sub class with a non-zero instance matches nothing
						// and ends as "SEQUENCE".
						objectName = ISequence.SequenceType.ACCEPT_RETRACT_BILLS.getDescription();
						break;
					}
					break;
				case 1:
					switch (instanceId) {
					case 0:
						objectName = ISequence.SequenceType.BUNDLE_BILLS.getDescription();
						break;
					}
					break;
				case 2:
					switch (instanceId) {
					case 0:
						objectName = ISequence.SequenceType.PRESENT_BILLS.getDescription();
						break;
					}
					break;
				case 3:
					switch (instanceId) {
					case 0:
						objectName = ISequence.SequenceType.SECURE_BILLS.getDescription();
						break;
					}
					break;
				case 4:
					switch (instanceId) {
					case 0:
						objectName = ISequence.SequenceType.EMPTY_SPINE_CU_IN_CASHBOX_SEQUENCE.getDescription();
						break;
					}
					break;
				case 5:
					switch (instanceId) {
					case 0:
						objectName = ISequence.SequenceType.FLOAT_FROM_PAYOUT_SEQUENCE.getDescription();
						break;
					}
					break;
				case 6:
					switch (instanceId) {
					case 0:
						objectName = ISequence.SequenceType.TEST_PAYOUTS_CONTENT_SEQUENCE.getDescription();
						break;
					}
					break;
				case 7:
					switch (instanceId) {
					case 0:
						objectName = ISequence.SequenceType.PREPARE_ACCEPT_BILLS.getDescription();
						break;
					}
					break;
				case 8:
					switch (instanceId) {
					case 0:
						objectName = ISequence.SequenceType.DEFAULT_EMPTYING.getDescription();
						break;
					}
					break;
				case 9:
					switch (instanceId) {
					case 0:
						objectName = ISequence.SequenceType.PARK_SEQUENCE.getDescription();
						break;
					}
					break;
				case 10:
					switch (instanceId) {
					case 0:
						objectName = ISequence.SequenceType.TRANSFER_BILLS_FROM_LOADERS_SEQUENCE.getDescription();
						break;
					}
					break;
				case 11:
					switch (instanceId) {
					case 0:
						objectName = ISequence.SequenceType.RETRACT_BILLS_AT_OUTLET_SEQUENCE.getDescription();
						break;
					}
					break;
				case 12:
					switch (instanceId) {
					case 0:
						objectName = ISequence.SequenceType.SET_EMP_SEQUENCE.getDescription();
						break;
					}
					break;
				case 13:
					switch (instanceId) {
					case 0:
						objectName = ISequence.SequenceType.EJECT_BILLS_SEQUENCE.getDescription();
						break;
					}
					break;
				case 14:
					switch (instanceId) {
					case 0:
						objectName = ISequence.SequenceType.INIT_SYSTEM_SEQUENCE.getDescription();
						break;
					}
					break;
				default:
					// An unknown sequence sub class is reported with instanceId, not the sub class
					// number. For example, sub 20 instance 0 gives "Unknown sequence (0)".
					objectName = "Unknown sequence (" + instanceId + ")";
					break;
				}
				break;
			case SPINE_INTERFACE_DIVERTER:
				// The same name is used for every sub class and instance.
				objectName = "SPInt.Div";
				break;
			case STACKER:
				switch (subClassType) {
				case 0:
					switch (instanceId) {
					case 0: // Stacker
						objectName = "Stacker";
						break;
					}
					break;
				}
				break;
			case TAPE_POSITION_PROXY:
				switch (subClassType) {
				case 0:
					switch (instanceId) {
					case 1: // TapePos1
						objectName = "TapePos1";
						break;
					case 2: // TapePos2
						objectName = "TapePos2";
						break;
					case 3: // TapePos3
						objectName = "TapePos3";
						break;
					case 4: // TapePos4
						objectName = "TapePos4";
						break;
					case 5: // TapePos5
						objectName = "TapePos5";
						break;
					case 6: // TapePos6
						objectName = "TapePos6";
						break;
					case 7: // TapePos7
						objectName = "TapePos7";
						break;
					case 8: // TapePos8
						objectName = "TapePos8";
						break;
					case 9: // TapePos9
						objectName = "TapePos9";
						break;
					case 10: // TapePos10
						objectName = "TapePos10";
						break;
					}
					break;
				}
				break;
			case CHANGE_ALGO:
				// Looked up by subClassType; instanceId plays no part.
				objectName = ILogEntryType.ChangeAlgoType.getDescriptionById(subClassType);
				break;
			case TIMER:
				// Looked up by instanceId, not subClassType; PIPE below does the same.
				objectName = ILogEntryType.TimerId.getDescriptionById(instanceId);
				break;
			case THREAD:
				// Every inner switch here has a default, so a THREAD entry never leaves this block
				// empty. Sub 1 instance 13 gives UNKNOWN_TASK, sub 2 instance 7 gives
				// UNKNOWN_HISR, and sub 3 gives TT_UNKNOWN.
				switch (subClassType) {
				case 1:
					switch (instanceId){
					case 1:
						objectName = ILogEntryType.TaskId.HARDWARE_TASK.name();
						break;
					case 2:
						objectName = ILogEntryType.TaskId.SYSTEM_TASK.name();
						break;
					case 3:
						objectName = ILogEntryType.TaskId.MODULES_COMM_TASK.name();
						break;
					case 4:
						objectName = ILogEntryType.TaskId.BILL_MEASURES_TASK.name();
						break;
					case 5:
						objectName = ILogEntryType.TaskId.RECOGNITION_TASK.name();
						break;
					case 6:
						objectName = ILogEntryType.TaskId.APPLICATION_TASK.name();
						break;
					case 7:
						objectName = ILogEntryType.TaskId.MONITORING_TASK.name();
						break;
					case 8:
						objectName = ILogEntryType.TaskId.TERMINAL_TASK.name();
						break;
					case 9:
						objectName = ILogEntryType.TaskId.GEM_TEST_TASK.name();
						break;
					case 10:
						objectName = ILogEntryType.TaskId.HIBOU_TASK.name();
						break;
					case 11:
						objectName = ILogEntryType.TaskId.HIBOU_TEST_TASK.name();
						break;
					case 12:
						objectName = ILogEntryType.TaskId.IDLE_TASK.name();
						break;
					default:
						objectName = ILogEntryType.TaskId.UNKNOWN_TASK.name();
						break;
					}
					break;
				case 2:
					switch (instanceId){
					case 1:
						objectName = ILogEntryType.HisrId.GEMBUS_DATALINK_COMM_HISR.name();
						break;
					case 2:
						objectName = ILogEntryType.HisrId.HIBOU_SENSOR_HISR.name();
						break;
					case 3:
						objectName = ILogEntryType.HisrId.SYSTEM_MONITOR_HISR.name();
						break;
					case 4:
						objectName = ILogEntryType.HisrId.USB_HISR.name();
						break;
					case 5:
						objectName = ILogEntryType.HisrId.CLOCK_HISR.name();
						break;
					case 6:
						objectName = ILogEntryType.HisrId.EXCEPTIONS_HISR.name();
						break;
					default:
						objectName = ILogEntryType.HisrId.UNKNOWN_HISR.name();
						break;
					}
					break;
				default:
					objectName = ILogEntryType.ThreadType.TT_UNKNOWN.name();
					break;
				}
				break;
			case BILL_TYPE:
				// This family and the similar ones below take their own enum constant name
				// regardless of sub class and instance. That is the same text the empty-name
				// fallback would produce.
				objectName = LogSuperClassTypeEnum.BILL_TYPE.name();
				break;
			case BILL_TYPE_LIST:
				objectName = LogSuperClassTypeEnum.BILL_TYPE_LIST.name();
				break;
			case BILL_TYPE_SUB_LIST:
				objectName = LogSuperClassTypeEnum.BILL_TYPE_SUB_LIST.name();
				break;
			case BNA_DENO_TEST:
				objectName = LogSuperClassTypeEnum.BNA_DENO_TEST.name();
				break;
			case CASH_MODULES_LOCK:
				objectName = LogSuperClassTypeEnum.CASH_MODULES_LOCK.name();
				break;
			case CASH_TYPE:
				objectName = LogSuperClassTypeEnum.CASH_TYPE.name();
				break;
			case CASH_UNIT:
				switch (subClassType) {
				case 0: // XFS_C_CDR_LCU_NOTYPE
					// Sub classes 0 to 4 map to XfsCashUnitType constants; higher values fall back
					// to "CASH_UNIT".
					objectName = ILogEntryType.XfsCashUnitType.XFS_C_CDR_LCU_NOTYPE.name();
					break;
				case 1: // XFS_C_CDR_LCU_REJECT_CASSETTE
					objectName = ILogEntryType.XfsCashUnitType.XFS_C_CDR_LCU_REJECT_CASSETTE.name();
					break;
				case 2: // XFS_C_CDR_LCU_BILL_CASSETTE
					objectName = ILogEntryType.XfsCashUnitType.XFS_C_CDR_LCU_BILL_CASSETTE.name();
					break;
				case 3: // XFS_C_CDR_LCU_COUPON
					objectName = ILogEntryType.XfsCashUnitType.XFS_C_CDR_LCU_COUPON.name();
					break;
				case 4: // XFS_C_CDR_LCU_ESCROW
					objectName = ILogEntryType.XfsCashUnitType.XFS_C_CDR_LCU_ESCROW.name();
					break;
				}
				break;
			case COUPON_INFO:
				objectName = LogSuperClassTypeEnum.COUPON_INFO.name();
				break;
			case COUPON_DESCRIPTORS:
				objectName = LogSuperClassTypeEnum.COUPON_DESCRIPTORS.name();
				break;
			case CURRENCY_CODE:
				objectName = LogSuperClassTypeEnum.CURRENCY_CODE.name();
				break;
			case CASH_TYPE_DATA:
				switch (subClassType) {
				case 0:
					// Sub classes 0 to 4 map to CashTypeType constants; higher values fall back to
					// "CASH_TYPE_DATA".
					objectName = ILogEntryType.CashTypeType.CTT_CASH_TYPE.name();
					break;
				case 1:
					objectName = ILogEntryType.CashTypeType.CTT_BILL_TYPE_DESCRIPTOR.name();
					break;
				case 2:
					objectName = ILogEntryType.CashTypeType.CTT_LEAF_CASH_TYPE.name();
					break;
				case 3:
					objectName = ILogEntryType.CashTypeType.CTT_COMPOSITE_CASH_TYPE.name();
					break;
				case 4:
					objectName = ILogEntryType.CashTypeType.CTT_COUPON_DESCRIPTOR.name();
					break;
				}
				break;
			case DETECTOR_FACTORY:
				objectName = LogSuperClassTypeEnum.DETECTOR_FACTORY.name();
				break;
			case DETECTOR_SUBSCRIPTION_OBSOLETE:
				objectName = LogSuperClassTypeEnum.DETECTOR_SUBSCRIPTION_OBSOLETE.name();
				break;
			case DETECTOR_SUBSCRIPTION_LIST:
				objectName = LogSuperClassTypeEnum.DETECTOR_SUBSCRIPTION_LIST.name();
				break;
			case DETECTOR_SUBSCRIPTION_MGR:
				objectName = LogSuperClassTypeEnum.DETECTOR_SUBSCRIPTION_MGR.name();
				break;
			case USB_END_POINT:
				// The sub class number is appended with no separator, so sub 3 gives
				// "USB_END_POINT3".
				objectName = LogSuperClassTypeEnum.USB_END_POINT.name() + subClassType;
				break;
			case FLASH_MEMORY:
				// This lookup and those for MEDIA, MODULE_INTERFACE, MOTOR_DRIVER and REPORTER use
				// subClassType. Their result goes straight into objectName, and the fallback check
				// below calls isEmpty() on it, so each lookup must return a non-null string.
				objectName = FlashMemoryType.getDescriptionById(subClassType);
				break;
			case FUNCTIONAL_MODULE_TESTER:
				objectName = LogSuperClassTypeEnum.FUNCTIONAL_MODULE_TESTER.name();
				break;
			case GAUSSIAN_STATS:
				objectName = LogSuperClassTypeEnum.GAUSSIAN_STATS.name();
				break;
			case GEMINI_APPLICATION:
				objectName = LogSuperClassTypeEnum.GEMINI_APPLICATION.name();
				break;
			case HW_DETECTION_SWITCH:
				objectName = LogSuperClassTypeEnum.HW_DETECTION_SWITCH.name();
				break;
			case MAHALANOBIS:
				objectName = LogSuperClassTypeEnum.MAHALANOBIS.name();
				break;
			case MEDIA:
				objectName = MediaType.getDescriptionById(subClassType);
				break;
			case MAIN_MODULE:
				objectName = LogSuperClassTypeEnum.MAIN_MODULE.name();
				break;
			case MEMORY_BLOCK:
				objectName = LogSuperClassTypeEnum.MEMORY_BLOCK.name();
				break;
			case MODULE_INTERFACE:
				objectName = ModuleType.getDescriptionById(subClassType);
				break;
			case MOTOR_DRIVER:
				objectName = MotorDriverType.getDescriptionById(subClassType);
				break;
			case MOTOR_FACTORY:
				objectName = LogSuperClassTypeEnum.MOTOR_FACTORY.name();
				break;
			case NORM_AVERAGES:
				objectName = LogSuperClassTypeEnum.NORM_AVERAGES.name();
				break;
			case PIPE:
				objectName = PipeId.getDescriptionById(instanceId);
				break;
			case PHYSICAL_CASH_UNIT:
				switch (subClassType) {
				case 0:
					// Sub classes 0 and 1 ignore instanceId.
					objectName = "BU_CU";
					break;
				case 1:
					objectName = "CB_CU";
					break;
				case 2:
					// Embeds instanceId in the text, so sub 2 instance 5 gives "LO5_CU"; sub 3
					// builds "RE<n>_CU" the same way.
					objectName = "LO" + instanceId + "_CU";
					break;
				case 3:
					objectName = "RE" + instanceId + "_CU";
					break;
				}
				break;
			case RECOGNIZER:
				objectName = LogSuperClassTypeEnum.RECOGNIZER.name();
				break;
			case REPORTER:
				objectName = ReporterType.getDescriptionById(subClassType);
				break;
			case SAX_PARSER:
				objectName = LogSuperClassTypeEnum.SAX_PARSER.name();
				break;
			case SEQUENCE_LOG_BUILDER:
				objectName = LogSuperClassTypeEnum.SEQUENCE_LOG_BUILDER.name();
				break;
			case SIZE_DENO_TEST:
				objectName = LogSuperClassTypeEnum.SIZE_DENO_TEST.name();
				break;
			case STEP_COUNTER_SENSOR:
				objectName = LogSuperClassTypeEnum.STEP_COUNTER_SENSOR.name();
				break;
			case STEP_COUNTER_SENSOR_SUBSCRIPTION_LIST:
				objectName = LogSuperClassTypeEnum.STEP_COUNTER_SENSOR_SUBSCRIPTION_LIST.name();
				break;
			case STEP_TRIGGER:
				objectName = LogSuperClassTypeEnum.STEP_TRIGGER.name();
				break;
			case STEP_TRIGGER_SUBSCRIPTION:
				objectName = LogSuperClassTypeEnum.STEP_TRIGGER_SUBSCRIPTION.name();
				break;
			case STEP_TRIGGER_SUBSCRIPTION_LIST:
				objectName = LogSuperClassTypeEnum.STEP_TRIGGER_SUBSCRIPTION_LIST.name();
				break;
			case STEP_TRIGGER_SUBSCRIPTION_MGR:
				objectName = LogSuperClassTypeEnum.STEP_TRIGGER_SUBSCRIPTION_MGR.name();
				break;
			case STEP_TRIGGER_TSK_MSG:
				objectName = LogSuperClassTypeEnum.STEP_TRIGGER_TSK_MSG.name();
				break;
			case SYSTEM_CONFIGURATOR:
				objectName = LogSuperClassTypeEnum.SYSTEM_CONFIGURATOR.name();
				break;
			case SYSTEM_MONITOR:
				objectName = LogSuperClassTypeEnum.SYSTEM_MONITOR.name();
				break;
			case TERMINAL:
				objectName = LogSuperClassTypeEnum.TERMINAL.name();
				break;
			case TIME_COUNTER:
				objectName = LogSuperClassTypeEnum.TIME_COUNTER.name();
				break;
			case TIME_TRIGGER:
				objectName = LogSuperClassTypeEnum.TIME_TRIGGER.name();
				break;
			case TIME_TRIGGER_SUBSCRIPTION:
				objectName = LogSuperClassTypeEnum.TIME_TRIGGER_SUBSCRIPTION.name();
				break;
			case TIME_TRIGGER_SUBSCRIPTION_LIST:
				objectName = LogSuperClassTypeEnum.TIME_TRIGGER_SUBSCRIPTION_LIST.name();
				break;
			case TIME_TRIGGER_SUBSCRIPTION_MGR:
				objectName = LogSuperClassTypeEnum.TIME_TRIGGER_SUBSCRIPTION_MGR.name();
				break;
			case TIME_TRIGGER_TASK_MSG:
				objectName = LogSuperClassTypeEnum.TIME_TRIGGER_TASK_MSG.name();
				break;
			case UNKNOWN:
				objectName = LogSuperClassTypeEnum.UNKNOWN.name();
				break;
			case USB_FACTORY:
				objectName = LogSuperClassTypeEnum.USB_FACTORY.name();
				break;
			case USB_LINE_DRIVER:
				objectName = LogSuperClassTypeEnum.USB_LINE_DRIVER.name();
				break;
			case VALIDATION_TEST:
				objectName = LogSuperClassTypeEnum.VALIDATION_TEST.name();
				break;
			case XFS_BNR_STATE:
				objectName = LogSuperClassTypeEnum.XFS_BNR_STATE.name();
				break;
			case XFS_COMMAND:
				// Uses getNameById, unlike the other table lookups, which use getDescriptionById.
				objectName = ILogEntryType.XfsCommandType.getNameById(subClassType);
				break;
			case XMLRPC_COMMUNICATOR:
				switch (subClassType) {
				case 1:
					objectName = ILogEntryType.XmlRpcCommunicatorType.XMLRPC_SERVER.name();
					break;
				case 2:
					objectName = ILogEntryType.XmlRpcCommunicatorType.HOST_PROXY.name();
					break;
				default:
					// Any sub class other than 1 or 2, including 0, gets the unknown communicator
					// name.
					objectName = ILogEntryType.XmlRpcCommunicatorType.UNKNOWN_XMLRPC_COMMUNICATOR.name();
					break;
				}
				break;
			case XMLRPC_PARSER:
				objectName = LogSuperClassTypeEnum.XMLRPC_PARSER.name();
				break;
			case ZONE:
				objectName = LogSuperClassTypeEnum.ZONE.name();
				break;
			default:
				// A super class with no case leaves the name empty for the fallback below.
				break;
			}
			// no specific name found: fall back to the super class type name
			if(objectName.isEmpty() &&
					superClassType instanceof LogSuperClassTypeEnum) {
				// The instanceof test is true for any non-null superClassType, and a null one
				// would already have thrown at the switch. So every empty result reaching here
				// gets the enum constant name, for example "COVER" for COVER/0/3.
				objectName = superClassType.name();
			}
		}
		else {
			// For example, raw code 70, sub 2 and instance 1 give "UNKNOWN (70, 2, 1)". No table
			// lookup is made in this branch.
			objectName = LogSuperClassTypeEnum.UNKNOWN.name() + " (" + undefinedSuperClassType + ", " + subClassType + ", " + instanceId + ")";
		}
		return objectName;
	}
	
	@Override
	public String toString() {
        // Builds a multi-line dump: the simple class name, then one " -field: value" line per
        // field. The raw undefined code is added in parentheses after superClassType only when one
        // is set.
        StringBuffer sb = new StringBuffer();
        sb.append(getClass().getSimpleName());
        sb.append("\n -objectName: " + objectName);
        sb.append("\n -time: " + time);
        sb.append("\n -superClassType: " + superClassType);
        if(hasUndefinedSuperClassType()) {
        	sb.append(" ("+ undefinedSuperClassType + ")");
        }
        sb.append("\n -subClassType: " + subClassType);
        LogEntryTypeEnum logEntryTypeEnum;
        // Repeats the ordinal mapping of getLogEntryTypeEnum inline. A logEntryType of
        // values().length or more prints as "LET_UNKNOWN (n)", keeping the raw number beside the
        // name.
        LogEntryTypeEnum[] logEntryTypeEnumList = LogEntryTypeEnum.values();
		if(logEntryType < logEntryTypeEnumList.length) {
			logEntryTypeEnum = logEntryTypeEnumList[logEntryType];
		}
		else {
			logEntryTypeEnum = LogEntryTypeEnum.LET_UNKNOWN;
		}
        sb.append("\n -logEntryType: " + logEntryTypeEnum.name() + " (" + logEntryType + ")");
        sb.append("\n -instanceId: " + instanceId);
        return sb.toString();
    }
	
	@Override
	public boolean hasUndefinedSuperClassType() {
		// -1 is the sentinel set by the field initializer. Any other value, including 0, counts as
		// an undefined super class code.
		return undefinedSuperClassType != -1;
	}
}
