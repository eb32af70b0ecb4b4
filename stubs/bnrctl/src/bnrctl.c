/*
 * Stand-in for the BNR device (bank note recycler) and its native control library BnrCtl.
 *
 * It lets the project's Java code (com.zenrilor.bnr.Bnr and Module, which call BnrCtl through JNA) run on a
 * machine without a device: it exports the BnrCtl functions those classes call and simulates one BNR in memory,
 * for the life of the process. It is built by stubs/bnrctl/pom.xml into libBnrCtlL32Jna.so (x86/amd64 Linux)
 * and libBnrCtlL32CU.so (ARM Linux), the names BnrCtlNativeAdapter loads.
 *
 * The simulated device:
 * - one BNR with serial number SIM_SERIAL on USB; modules: a main module, a cashbox and three recyclers
 *   (module ids as Module.createModule reads them);
 * - a denomination table that starts with 5, 10, 20 and 50 EUR notes (values in cents, currency exponent 2);
 * - a cash unit: the cashbox "CB" (deposit) and the recyclers "RE3" (5 EUR), "RE4" (10 EUR), "RE5" (20 EUR),
 *   all empty at start;
 * - a cash-in accepts one note per call (the caller's value, else the smallest note of the table) into the
 *   recycler of that note, else into the cashbox; cash-in end keeps the notes, rollback, eject and cancel give
 *   them back at the outlet; each note taken is reported before the completion by an intermediate event
 *   (reason SUBCASHIN, data: its cash-in order), a refused one by INPUT_REFUSED (data: the reason, 1 a value not
 *   in the table, 2 a disabled denomination);
 * - denominate and dispense make the amount from the recyclers, largest notes first; dispense moves the notes
 *   to the bezel, present hands them out, retract takes them back into the cashbox;
 * - notes handed out at the outlet (present, and those given back) are reported as CASH_AVAILABLE, then after
 *   the completion as CASH_TAKEN (data: their cash-in order);
 * - a reboot takes the device OFFLINE and back ONLINE (DEVICE_STATUS_CHANGED, data: the DeviceStatus code);
 *   a completed preventative maintenance, and a module's maintenance status that changes (maintenance recommended
 *   once its cycles since the last maintenance reach its interval, OK again after maintenance done), are reported
 *   as MAINTENANCE_STATUS_CHANGED (data: the id list of the modules, all of them for the preventative maintenance);
 * - bnr_AddDenomination / bnr_AddDenominationBuffer read a denomination as text "<currency> <value> [<variant>]",
 *   e.g. "EUR 10000" (the real library reads a bill set file);
 * - histories count what cash-in and dispense did, the restarts (reboot: power up, reset: internal reset) and the
 *   operations that ended in an error result (dispense, present, retract: transport errors; the others: hardware
 *   failures); each module counts the notes moved through it (the main module all of them, the cashbox and each
 *   recycler those of its cash unit), in its use history and in its cycles since the last maintenance;
 * - reports, numbered per kind, the newest REPORT_KEEP of each kind kept and read from the newest (GetFirst) back,
 *   each holding the device's state at that time as the library's getters return it: a history report for each
 *   bnr_SaveHistoryReport (reason MANUAL, the text as change info; no file is written), firmware update, added or
 *   deleted denomination and module maintenance done; a bill transport error report for each dispense, present or
 *   retract that ends in an error result, a simple failure report for each other operation that does, and a bill
 *   transport event report for each note refused at cash-in; the logs are empty;
 * - an audit report is a small text file of the device state, at the path given with .mei (.zme when compressed)
 *   appended where the path lacks it.
 *
 * Conventions, as the Java side maps them (BnrExceptionSimpleFactory): synchronous failures are negative codes
 * (-1 not opened, -2 file not found, -4 invalid parameter, -7 access denied, -8 another device list callback
 * registered, -1011 no such module, -6080 no such cash unit, -10517 device not found); the maker-reserved
 * functions always answer -7. Asynchronous calls return a new identification id > 0; their end is reported later
 * from the stand-in's worker thread through the operation-complete callback with the consts/OperationId value and
 * result 0 or a positive XFS error code (e.g. 6087 not dispensable). Cash unit changes are reported through the
 * status callback (StatusChanged.CASH_UNIT_CHANGED, data: the cash unit), and where a count crosses a threshold of
 * its physical unit (count mode) also as CASH_UNIT_THRESHOLD_CHANGED. usb_KillAndReload makes the device
 * leave the USB device list and come back a second later, each change reported through the device list callback.
 *
 * The C structures mirror the field order and types of the JNA adapters (com.zenrilor.bnr.adapter.**) for the
 * fields the stand-in reads or writes: Java int and boolean are 4-byte ints, byte is char, short is 16 bits,
 * long is 64 bits, nested structures are inline and ByReference fields are pointers.
 */

#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include <unistd.h>

/* ---- codes ---- */

#define API_NOT_OPENED (-1)
#define API_FILE_NOT_FOUND (-2)
#define API_INVALID_PARAMETER (-4)
#define API_ACCESS_DENIED (-7)
#define API_ALREADY_REGISTERED (-8)
#define USB_DEVICE_NOT_FOUND (-10517)
#define NO_SUCH_MODULE (-1011)

#define XFS_ILLEGAL 1010
#define XFS_NO_EXIST 1013
#define XFS_PARAMETER_INVALID 1018
#define XFS_CASHIN_ACTIVE 6072
#define XFS_CASH_UNIT_ERROR 6074
#define XFS_INVALID_CASH_UNIT 6080
#define XFS_INVALID_CURRENCY 6081
#define XFS_NOT_DISPENSABLE 6087
#define XFS_NO_BILLS 6088
#define XFS_NO_CASHIN_STARTED 6089

#define REASON_FIRMWARE_CHANGE 2 /* enums/HistoryReportReason */
#define REASON_BILLSET_CHANGE 3
#define REASON_MANUAL 4
#define REASON_MAINTENANCE_DONE 5

#define OP_DENOMINATE 6107
#define OP_DISPENSE 6108
#define OP_RESET 6117
#define OP_CASHIN_START 6121
#define OP_CASHIN 6122
#define OP_CASHIN_END 6123
#define OP_CASHIN_ROLLBACK 6124
#define OP_EMPTY 6125
#define OP_PRESENT 6126
#define OP_REJECT 6127
#define OP_RETRACT 6128
#define OP_MODULE_UPDATE_FIRMWARE 30004
#define OP_ADD_DENOMINATION 30009
#define OP_DELETE_DENOMINATION 30010
#define OP_SELF_TEST 30022
#define OP_MODULE_PARK 30042
#define OP_PARK 30043
#define OP_EJECT 30057

#define STATUS_CASH_UNIT_CHANGED 6153
#define STATUS_CASH_UNIT_CONFIGURATION_CHANGED 6154
#define STATUS_CASH_UNIT_THRESHOLD_CHANGED 6155
#define STATUS_DEVICE_STATUS_CHANGED 6162
#define STATUS_CASH_TAKEN 6192
#define STATUS_CASH_AVAILABLE 6223
#define STATUS_MAINTENANCE_STATUS_CHANGED 3100

#define DEVICE_OFFLINE 6179
#define DEVICE_ONLINE 6180

/* intermediate events of a cash-in (consts/IntermediateEventReason) and the reasons of a refused note */
#define REASON_SUBCASHIN 3000
#define REASON_INPUT_REFUSED 6209
#define REFUSED_UNKNOWN_NOTE 1
#define REFUSED_DISABLED_DENOMINATION 2

#define KIND_DEPOSIT 6017
#define KIND_RECYCLE 6018
#define TYPE_BILL_CASSETTE 6023
#define CU_STATUS_OK 6031

#define TRANSACTION_NONE 0
#define TRANSACTION_CASHIN 1
#define TRANSACTION_DISPENSE 2

#define MAIN_MODULE_ID 917504
#define CASHBOX_ID 918016
#define RECYCLER_CLASS 918272

#define SIM_SERIAL "BNRSIM000001"
#define MAX_LCU 83
#define MAX_PCU 10
#define MAX_DENOMINATIONS 61
#define MAX_CASHIN_NOTES 200
#define COMPLETION_DELAY_MS 20

/* ---- structures (mirrors of the JNA adapters) ---- */

typedef struct { char currencyCode[4]; int32_t value; int32_t variant; } CashType;
typedef struct { char currencyCode[4]; int32_t exponent; } Currency;
typedef struct { int32_t unit; int32_t count; } DenominationItem;
typedef struct { int32_t size; int32_t amount; int32_t cashbox; DenominationItem items[20]; } Denomination;
typedef struct { int32_t mixNumber; Denomination denomination; Currency currency; } DispenseRequest;
typedef struct { Currency currency; Denomination denomination; } CashInOrder;

typedef struct { int8_t size; CashType items[14]; } CashTypeList;
typedef union {
	struct { int32_t depositCount, retractedCount, emptiedCount, forgeryCount, disappearedCount; } deposit;
	struct { int32_t dispenseCount, rejectCount; } dispense;
} ExtendedCounters;
typedef struct { int32_t full, high, low, empty; } Threshold;
typedef struct {
	char name[5];
	char unitId[20];
	int32_t count;
	Threshold threshold;
	int32_t status, thresholdStatus, thresholdMode, lock;
} PhysicalCashUnit;
typedef struct {
	CashType cashType;
	CashTypeList secondaryCashTypes;
	int32_t number, cuKind, cuType;
	char unitId[20];
	int32_t initialCount, count, status;
	ExtendedCounters extendedCounters;
	PhysicalCashUnit *physicalCashUnit;
} LogicalCashUnit;
typedef struct { int32_t maxSize, size; LogicalCashUnit items[MAX_LCU]; } LogicalCashUnitList;
typedef struct { int32_t maxSize, size; PhysicalCashUnit items[MAX_PCU]; } PhysicalCashUnitList;
typedef struct { int32_t transportCount; LogicalCashUnitList logicalCashUnitList; PhysicalCashUnitList physicalCashUnitList; } CashUnit;

typedef struct {
	CashType cashType;
	int32_t enableDenomination;
	int32_t securityLevel;
	int8_t studyVersion;
	int32_t billsetCompatibilityNr;
	int8_t recognitionSensorType;
} DenominationInfo;
typedef struct { int32_t major, minor; } Version;
typedef struct { int32_t moduleType, componentType; Version version; } VersionRequirement;
typedef struct { char billsetId[16]; VersionRequirement mainBillsetRequirement; } BillsetIdInfo;
typedef struct { int32_t major, minor, service; char build[5]; } FullVersion;

typedef struct { int32_t position, contentStatus, shutterStatus; } PositionStatus;
typedef struct {
	int32_t deviceStatus, dispenserStatus, intermediateStackerStatus, safeDoorStatus, shutterStatus, transportStatus;
	int32_t maxSize, size;
	PositionStatus items[2];
} Status;
typedef struct { int32_t currentTransaction, currentOperation, cashAtBezel; } TransactionStatus;
typedef struct { int32_t operationalStatus, errorCode, billTransportStatus, billStorageStatus, cashTypeStatus; } SystemStatus;
typedef union {
	struct { int32_t id, operationalStatus, errorCode, billTransportStatus, billTransportSection; } mainModule;
	struct { int32_t id, operationalStatus, errorCode, billStorageStatus; } cashbox;
	struct {
		int32_t id, operationalStatus, errorCode, billTransportStatus, billTransportSection, billStorageStatus,
			cashTypeStatus, functionalStatus;
	} recycler;
} ModuleStatusOverview;
typedef struct { SystemStatus systemStatus; int32_t maxSize, size; ModuleStatusOverview modules[16]; } SystemStatusOverview;
/* leading fields of the module status union members (module_GetStatus); the element lists stay empty */
typedef struct { int32_t id, operationalStatus, errorCode, billTransportStatus, billTransportSection, size; } MainModuleStatusHead;
typedef struct { int32_t id, operationalStatus, errorCode, billStorageStatus, size; } CashboxStatusHead;
typedef struct {
	int32_t id, operationalStatus, errorCode, functionalStatus, billStorageStatus, billTransportStatus,
		billTransportSection, cashTypeStatus, size;
} RecyclerStatusHead;

typedef struct { int32_t category2, category3, unfit; } EuroArt6Capability;
typedef struct {
	int32_t position, shutterStatusSupported, shutterCmd, contentStatusSupported, maxItems, input, output, rollback, refusal;
} PositionCapabilities;
typedef struct {
	int32_t autoPresent, cdType;
	EuroArt6Capability euroArt6Capability;
	int32_t trustedUser, maxInBills, maxOutBills, shutterCmd, retract, safeDoorCmd, cashBox, refill, dispense, deposit,
		intermediateStacker, billTakenSensor, escrow, escrowSize, detector, defaultRollbackPosition;
	int32_t positionMaxSize, positionSize;
	PositionCapabilities positions[2];
	int32_t selfTestMode;
	int8_t recognitionSensorType;
	int32_t antiFishingLevel, allowUsbFrontSwitch, reportingMode, reportUsbConsumption, autoRetract, rejectViaOutlet;
} Capabilities;
typedef struct { int32_t bnrType, cashboxSlotCapacity, cashboxSlotType, barcodeReaderEnabled, smartSpineActivation; } SystemConfiguration;
typedef struct { int32_t valid, validUnfit, suspect, forgery, unknown; } BillRoutingTable;
typedef struct {
	int64_t currentDateTime;
	int32_t systemCycleCount;
	int64_t lastDate1;
	int32_t lastCycleCount1;
	int64_t lastDate2;
	int32_t lastCycleCount2;
	int64_t lastDate3;
	int32_t lastCycleCount3;
} PreventativeMaintenance;

typedef struct { int32_t size; int32_t statusEventId[20]; } StatusEventIdList;
typedef struct { int32_t maxSize, size; char items[256 * 13]; } BnrSerialNrList;
typedef struct { int32_t size; int32_t moduleIds[16]; } ModuleIdList;
typedef struct { char bnrSerialNumber[13]; int32_t status; } BnrUsbDeviceInfo;
typedef struct { int32_t size; BnrUsbDeviceInfo items[256]; } BnrUsbDeviceInfoList;

typedef struct {
	int16_t forcedInCount, removedCount, heldBackCount, tooThickCount, badRoughShapeCount, badShapeCount,
		stringDetectionCount, suspisciousEventCount, inletDetectionCount;
} InsertionRejectDetails;
typedef struct { int16_t positioningFailedCount, transportEventCount, systemEventCount; } TransportRejectDetails;
typedef struct {
	int32_t insertionStartCount, insertionRejectCount;
	InsertionRejectDetails insertionRejectDetails;
	int32_t transportRejectCount;
	TransportRejectDetails transportRejectDetails;
	int32_t cancelRejectCount, unknownCount, confusionCount, forgeryCount, fitnessRejectCount, validCount,
		validUnfitCount, suspectCount, stainedCount, configurationRejectCount, billRolledBackCount, cashInTransactionCount;
} GlobalInletAcceptanceHistory;
typedef struct {
	CashType cashType;
	int16_t confusionCount, forgeryCount, fitnessRejectCount;
	int32_t validCount, validUnfitCount;
	int16_t suspectCount;
} CashTypeAcceptanceHistory;
typedef struct {
	int32_t cashTypeHistorySize;
	GlobalInletAcceptanceHistory *globalInletAcceptanceHistory;
	CashTypeAcceptanceHistory *cashTypeAcceptanceHistory;
	void *loaderAcceptanceHistory;
	void *recycleAcceptanceHistory;
} BillAcceptanceHistoryEx;
typedef struct { CashType cashType; int32_t billRequestedCount; int16_t billNotAvailableCount; } CashTypeDispenseHistory;
typedef struct {
	int32_t denominateAmountCount, amountNotAvailableCount, billRequestedCount, billNotAvailableCount;
	int16_t tooManyBillsCount, directFromLoaderCount;
	int32_t maxSize, size;
	CashTypeDispenseHistory items[61];
	int16_t dispenseAmountCount;
} BillDispenseHistory;
typedef struct {
	int64_t currentDateTime, upTime, totalUpTime, timeSinceOperational;
	int32_t systemCycleCount;
	int8_t systemTemperature, rsTemperatures[4];
	int16_t powerSupplyVoltage;
} SystemUseHistory;
typedef struct {
	int32_t powerUpCount;
	int16_t powerDownWithBillStoppedCount;
	int32_t internalResetCount;
	int16_t internalResetWithBillStoppedCount;
	int32_t systemOpeningCount;
	int16_t systemOpeningDetails[5];
} SystemRestartHistory;
typedef struct {
	int16_t hardwareFailureCount, hardwareFailureWithBillStoppedCount, operationalDegradedCount, billJamCount,
		environmentErrorCount, billErrorCount, transportErrorCount;
	int16_t otherCounts[9 + 29]; /* the other failure counts and the per section history */
} SystemFailureHistory;

typedef struct { int32_t id; FullVersion version; int32_t status; int32_t size; VersionRequirement requirements[20]; } Component;
typedef struct { char name[20]; char description[50]; char userData[255]; int32_t size; Component components[20]; } ModuleIdentification;
typedef struct { int32_t elementId; int8_t sensorSignalEstimation; } MaintenanceSensor;
typedef struct {
	int32_t maintenanceStatus, cycleSinceLastMaintenance, maintenanceInterval, sizeMaintenanceReasons;
	int32_t maintenanceReasons[3];
	int32_t sizeMaintenanceSensorStatus;
	MaintenanceSensor maintenanceSensorStatus[13];
	int16_t maintenanceBundlerSlippage;
} MaintenanceInfo;
typedef struct {
	char userName[64], company[64], comments[256], hostLocation[64], hostNumber[32], hostPosition[32], hostType[32],
		hostVersion[32], hostApplication[128];
} HostInformation;

/* the module use history union: the leading fields of the members the stand-in fills, the size of the largest */
typedef union {
	struct { int16_t repairCount; int32_t mainTransportCycleCount; } mainModule;
	struct { int16_t repairCount; char lastMainModuleId[20]; int32_t cycleCount; } cashbox;
	struct { int16_t repairCount; int32_t cycleCount; } recycler;
	int32_t words[24];
} ModuleUseHistory;
typedef struct {
	int32_t id;
	ModuleIdentification identification;
	int16_t failureHistory[8], restartHistory[2];
	ModuleUseHistory useHistory;
	int32_t billCassetteExchangeHistory[3];
	MaintenanceInfo maintenanceInfo;
	int32_t storedErrorsMaxSize, storedErrorsSize, storedErrors[2][3];
} ModuleHistory;
typedef struct {
	int16_t reportNr;
	int32_t reason;
	char changeInfo[21];
	GlobalInletAcceptanceHistory inletAcceptanceHistory;
	int32_t cashTypeMaxSize, cashTypeSize;
	CashTypeAcceptanceHistory cashTypeAcceptanceHistory[61];
	char loaderAndRecycleAcceptanceHistory[120 + 168];
	BillDispenseHistory billDispenseHistory;
	SystemRestartHistory systemRestartHistory;
	SystemFailureHistory systemFailureHistory;
	SystemUseHistory systemUseHistory;
	int32_t moduleCount;
	ModuleHistory modules[16];
} HistoryReport;
/* what every failure report starts with; a module status is the union module_GetStatus fills */
typedef struct {
	int16_t reportNr;
	SystemUseHistory systemUseHistory;
	int32_t escrowContent;
	SystemStatus systemStatus;
	int32_t maxSize, size;
	int32_t moduleStatuses[16][136];
} ReportHead;
typedef struct { int32_t size; struct { int32_t id; ModuleIdentification identification; } items[16]; } ModuleIdentificationReportList;
typedef struct { int8_t size; struct { char name[5]; int16_t count; } items[10]; } SimplifiedPcuList;
typedef struct { ReportHead head; ModuleIdentificationReportList moduleIds; SimplifiedPcuList pcuList; } SimpleFailureReport;
/* the log entries (unions of 56 bytes) stay empty */
#define BILL_TRANSPORT_REPORT(entries) struct { \
	ReportHead head; int32_t size; int64_t logEntries[entries][7]; ModuleIdentificationReportList moduleIds; SimplifiedPcuList pcuList; }
typedef BILL_TRANSPORT_REPORT(400) BillTransportErrorReport;
typedef BILL_TRANSPORT_REPORT(100) BillTransportEventReport;
_Static_assert(sizeof(HistoryReport) == 126616 && sizeof(SimpleFailureReport) == 126896
	&& sizeof(BillTransportErrorReport) == 149304 && sizeof(BillTransportEventReport) == 132504, "the JNA report layouts");

typedef void (*OperationCompleteCallback)(int32_t identificationId, int32_t operationId, int32_t result, int32_t extendedResult, void *data);
typedef void (*StatusCallback)(int32_t status, int32_t result, int32_t extendedResult, void *data);
typedef void (*IntermediateCallback)(int32_t identificationId, int32_t operationId, int32_t reason, void *data);
typedef void (*DeviceListChangeCallback)(void *data);

/* ---- device state (all under g_lock) ---- */

typedef struct { DenominationInfo info; int32_t accepted, dispensed; } SimDenomination;
typedef struct {
	int32_t id;
	char name[20];
	char description[50];
	char userData[255];
	CashType cashType;
	int32_t maintenanceInterval, cyclesSinceMaintenance, cycles;
} SimModule;

/* the newest REPORT_KEEP reports of a kind (malloc'd, size bytes each); count: reports recorded, next: GetNext's number */
#define REPORT_KEEP 256
typedef struct { size_t size; void *items[REPORT_KEEP]; int32_t count, next; } ReportRing;

static pthread_mutex_t g_lock = PTHREAD_MUTEX_INITIALIZER;
static pthread_cond_t g_wake;
static int g_workerStarted;

static int g_opened, g_session;
static OperationCompleteCallback g_onComplete;
static StatusCallback g_onStatus;
static IntermediateCallback g_onIntermediate;
static DeviceListChangeCallback g_onDeviceList;
static int g_usbPresent = 1;
static int32_t g_nextId = 1;
static int64_t g_clockOffset;

static SimDenomination g_denoms[MAX_DENOMINATIONS];
static int g_denomCount;

static int32_t g_transportCount;
static LogicalCashUnit g_lcu[MAX_LCU];
static int g_lcuPcu[MAX_LCU];
static int g_lcuCount;
static PhysicalCashUnit g_pcu[MAX_PCU];
static int g_pcuCount;

static int g_transaction, g_currentOperation;
static struct { CashType type; int lcu; } g_cashInNotes[MAX_CASHIN_NOTES];
static int g_cashInCount;
static CashInOrder g_bezel;
static int g_cashAtBezel;

static Capabilities g_capabilities;
static SystemConfiguration g_systemConfiguration;
static BillRoutingTable g_billRouting;
static StatusEventIdList g_statusEvents;
static char g_specialConfiguration[12];
static PreventativeMaintenance g_maintenance;
static int32_t g_cycles;
static GlobalInletAcceptanceHistory g_inlet;
static BillDispenseHistory g_dispenseHistory;
static SystemRestartHistory g_restartHistory;
static SystemFailureHistory g_failureHistory;
static ReportRing g_historyReports = { .size = sizeof(HistoryReport) }, g_failureReports = { .size = sizeof(SimpleFailureReport) },
	g_transportErrorReports = { .size = sizeof(BillTransportErrorReport) },
	g_transportEventReports = { .size = sizeof(BillTransportEventReport) };

static SimModule g_modules[5];
static const int g_moduleCount = 5;

/* ---- helpers ---- */

static int64_t monotonic_ms(void) {
	struct timespec ts;
	clock_gettime(CLOCK_MONOTONIC, &ts);
	return (int64_t) ts.tv_sec * 1000 + ts.tv_nsec / 1000000;
}

static int64_t device_time(void) {
	return (int64_t) time(NULL) + g_clockOffset;
}

static void copy_text(char *dst, size_t size, const char *src) {
	snprintf(dst, size, "%s", src ? src : "");
}

static int same_cash_type(const CashType *a, const char *currency, int32_t value, int32_t variant) {
	return strncmp(a->currencyCode, currency, 3) == 0 && a->value == value && a->variant == variant;
}

static int valid_currency(const char *currency) {
	return currency && strlen(currency) == 3;
}

static CashType cash_type(const char *currency, int32_t value) {
	CashType t;
	memset(&t, 0, sizeof t);
	copy_text(t.currencyCode, sizeof t.currencyCode, currency);
	t.value = value;
	return t;
}

static int32_t new_id(void) {
	int32_t id = g_nextId;
	g_nextId = g_nextId == 0x7fffffff ? 1 : g_nextId + 1;
	return id;
}

static void order_add(CashInOrder *order, const char *currency, int32_t value, int32_t count) {
	Denomination *d = &order->denomination;
	if (!order->currency.currencyCode[0]) {
		copy_text(order->currency.currencyCode, sizeof order->currency.currencyCode, currency);
		order->currency.exponent = 2;
	}
	d->amount += value * count;
	for (int i = 0; i < d->size; i++) {
		if (d->items[i].unit == value) {
			d->items[i].count += count;
			return;
		}
	}
	if (d->size < 20) {
		d->items[d->size].unit = value;
		d->items[d->size].count = count;
		d->size++;
	}
}

static void set_defaults(void) {
	static const int32_t values[] = { 500, 1000, 2000, 5000 };
	g_denomCount = 0;
	for (int i = 0; i < 4; i++) {
		SimDenomination *d = &g_denoms[g_denomCount++];
		memset(d, 0, sizeof *d);
		d->info.cashType = cash_type("EUR", values[i]);
		d->info.enableDenomination = 1;
		d->info.studyVersion = 'A';
		d->info.billsetCompatibilityNr = 1;
		d->info.recognitionSensorType = 'B';
	}

	Capabilities *c = &g_capabilities;
	memset(c, 0, sizeof *c);
	c->cdType = 6012; /* DeviceType.RECYCLER */
	c->maxInBills = 15;
	c->maxOutBills = 15;
	c->shutterCmd = c->retract = c->cashBox = c->dispense = c->deposit = c->intermediateStacker = 1;
	c->billTakenSensor = c->escrow = c->detector = 1;
	c->escrowSize = 15;
	c->defaultRollbackPosition = 2; /* Position.BOTTOM */
	c->positionMaxSize = 2;
	c->positionSize = 2;
	for (int i = 0; i < 2; i++) {
		PositionCapabilities *p = &c->positions[i];
		p->position = i + 1;
		p->shutterStatusSupported = p->shutterCmd = p->contentStatusSupported = 1;
		p->maxItems = 15;
		p->input = (i == 0);
		p->output = p->rollback = (i == 1);
	}
	c->recognitionSensorType = 'B';
}

static void add_pcu(const char *name, int32_t full) {
	PhysicalCashUnit *p = &g_pcu[g_pcuCount++];
	memset(p, 0, sizeof *p);
	copy_text(p->name, sizeof p->name, name);
	copy_text(p->unitId, sizeof p->unitId, name);
	p->threshold.full = full;
	p->threshold.high = full * 9 / 10;
	p->status = CU_STATUS_OK;
	p->thresholdMode = 1; /* ThresholdMode.COUNT_MODE */
}

static void add_lcu(int pcu, int32_t kind, const CashType *type) {
	LogicalCashUnit *l = &g_lcu[g_lcuCount];
	memset(l, 0, sizeof *l);
	l->cashType = *type;
	l->number = g_lcuCount + 1;
	l->cuKind = kind;
	l->cuType = TYPE_BILL_CASSETTE;
	copy_text(l->unitId, sizeof l->unitId, g_pcu[pcu].name);
	l->status = CU_STATUS_OK;
	g_lcuPcu[g_lcuCount++] = pcu;
}

static void init_module(SimModule *m, int32_t id, const char *name, const char *description) {
	memset(m, 0, sizeof *m);
	m->id = id;
	copy_text(m->name, sizeof m->name, name);
	copy_text(m->description, sizeof m->description, description);
	m->maintenanceInterval = 100000;
}

__attribute__((constructor)) static void init_device(void) {
	pthread_condattr_t attr;
	pthread_condattr_init(&attr);
	pthread_condattr_setclock(&attr, CLOCK_MONOTONIC);
	pthread_cond_init(&g_wake, &attr);
	pthread_condattr_destroy(&attr);
	/* recursive: the reports are filled by the library's own getters, under the lock */
	pthread_mutexattr_t lockAttr;
	pthread_mutexattr_init(&lockAttr);
	pthread_mutexattr_settype(&lockAttr, PTHREAD_MUTEX_RECURSIVE);
	pthread_mutex_init(&g_lock, &lockAttr);
	pthread_mutexattr_destroy(&lockAttr);

	set_defaults();

	CashType none;
	memset(&none, 0, sizeof none);
	add_pcu("CB", 1000);
	add_lcu(0, KIND_DEPOSIT, &none);
	for (int i = 0; i < 3; i++) {
		char name[5];
		snprintf(name, sizeof name, "RE%d", i + 3);
		add_pcu(name, 60);
		CashType t = g_denoms[i].info.cashType;
		add_lcu(i + 1, KIND_RECYCLE, &t);
	}

	g_systemConfiguration.bnrType = 3;             /* BnrType.BNR4 */
	g_systemConfiguration.cashboxSlotCapacity = 1; /* CashboxCapacity.MEDIUM */
	g_billRouting.valid = 3;                       /* BillRoutingOption.STORE */
	g_billRouting.validUnfit = 3;
	g_billRouting.suspect = 4;                     /* STORE_ENCASH */
	g_billRouting.forgery = 4;
	g_billRouting.unknown = 2;                     /* REFUND */
	g_dispenseHistory.maxSize = 61;

	init_module(&g_modules[0], MAIN_MODULE_ID, "MM", "Main module");
	init_module(&g_modules[1], CASHBOX_ID, "CB", "Cashbox");
	for (int i = 0; i < 3; i++) {
		char name[8], description[20];
		snprintf(name, sizeof name, "RE%d", i + 3);
		snprintf(description, sizeof description, "Recycler %d", i + 3);
		init_module(&g_modules[2 + i], RECYCLER_CLASS + 3 + i, name, description);
	}
}

static SimDenomination *find_denomination(const char *currency, int32_t value, int32_t variant) {
	for (int i = 0; i < g_denomCount; i++) {
		if (same_cash_type(&g_denoms[i].info.cashType, currency, value, variant)) {
			return &g_denoms[i];
		}
	}
	return NULL;
}

static int currency_known(const char *currency) {
	for (int i = 0; i < g_denomCount; i++) {
		if (strncmp(g_denoms[i].info.cashType.currencyCode, currency, 3) == 0) {
			return 1;
		}
	}
	return 0;
}

static SimModule *find_module(int32_t id) {
	for (int i = 0; i < g_moduleCount; i++) {
		if (g_modules[i].id == id) {
			return &g_modules[i];
		}
	}
	return NULL;
}

static int cashbox_lcu(void) {
	for (int i = 0; i < g_lcuCount; i++) {
		if (g_lcu[i].cuKind == KIND_DEPOSIT) {
			return i;
		}
	}
	return -1;
}

static int recycler_lcu(const CashType *t) {
	for (int i = 0; i < g_lcuCount; i++) {
		if (g_lcu[i].cuKind == KIND_RECYCLE && same_cash_type(&g_lcu[i].cashType, t->currencyCode, t->value, t->variant)) {
			return i;
		}
	}
	return -1;
}

/* the recycler cash unit of a recycler module: the one whose physical unit bears the module's name */
static int module_lcu(const SimModule *m) {
	for (int i = 0; i < g_lcuCount; i++) {
		if (g_lcu[i].cuKind == KIND_RECYCLE && strcmp(g_pcu[g_lcuPcu[i]].name, m->name) == 0) {
			return i;
		}
	}
	return -1;
}

static void report_maintenance(const SimModule *m);

/* the maintenance status of a module: recommended (1) once its cycles since the last maintenance reach its interval */
static int32_t maintenance_status(const SimModule *m) {
	return m->maintenanceInterval > 0 && m->cyclesSinceMaintenance >= m->maintenanceInterval;
}

static void lcu_add(int lcu, int32_t count) {
	int32_t cycles = count < 0 ? -count : count;
	g_lcu[lcu].count += count;
	g_pcu[g_lcuPcu[lcu]].count += count;
	g_cycles += cycles;
	/* the notes pass through the main module and the module of the cash unit */
	for (int i = 0; i < g_moduleCount; i++) {
		if (g_modules[i].id == MAIN_MODULE_ID || strcmp(g_modules[i].name, g_pcu[g_lcuPcu[lcu]].name) == 0) {
			int32_t status = maintenance_status(&g_modules[i]);
			g_modules[i].cycles += cycles;
			g_modules[i].cyclesSinceMaintenance += cycles;
			if (maintenance_status(&g_modules[i]) != status) {
				report_maintenance(&g_modules[i]);
			}
		}
	}
}

/* the current cash unit, with the logical units pointing at the physical units of the same structure */
static void fill_cash_unit(CashUnit *cu) {
	memset(cu, 0, sizeof *cu);
	cu->transportCount = g_transportCount;
	cu->logicalCashUnitList.maxSize = MAX_LCU;
	cu->logicalCashUnitList.size = g_lcuCount;
	cu->physicalCashUnitList.maxSize = MAX_PCU;
	cu->physicalCashUnitList.size = g_pcuCount;
	memcpy(cu->physicalCashUnitList.items, g_pcu, sizeof(PhysicalCashUnit) * g_pcuCount);
	for (int i = 0; i < g_lcuCount; i++) {
		cu->logicalCashUnitList.items[i] = g_lcu[i];
		cu->logicalCashUnitList.items[i].physicalCashUnit = &cu->physicalCashUnitList.items[g_lcuPcu[i]];
	}
}

static int32_t bill_storage_status(int lcu) {
	return lcu >= 0 && g_lcu[lcu].count == 0 ? 2 : 0; /* BillStorageStatus.EMPTY / NO_ERROR */
}

/* ---- worker: delivers completions, status events and USB device list changes ---- */

enum { JOB_COMPLETE, JOB_STATUS, JOB_INTERMEDIATE, JOB_DEVICE_GONE, JOB_DEVICE_BACK };

typedef struct Job {
	struct Job *next;
	int64_t due;
	int kind, session;
	int32_t id, code, result;
	void *data;
} Job;

static Job *g_jobs;

static void fill_device_list(BnrUsbDeviceInfoList *list) {
	memset(list, 0, sizeof *list);
	if (g_usbPresent) {
		list->size = 1;
		memcpy(list->items[0].bnrSerialNumber, SIM_SERIAL, strlen(SIM_SERIAL));
		list->items[0].status = g_opened ? 1 : 0; /* BnrUsbDeviceStatus.OPENED / CLOSED */
	}
}

static void *worker(void *unused) {
	pthread_mutex_lock(&g_lock);
	for (;;) {
		if (!g_jobs) {
			pthread_cond_wait(&g_wake, &g_lock);
			continue;
		}
		int64_t now = monotonic_ms();
		if (g_jobs->due > now) {
			struct timespec until;
			clock_gettime(CLOCK_MONOTONIC, &until);
			int64_t ns = until.tv_nsec + (g_jobs->due - now) * 1000000;
			until.tv_sec += ns / 1000000000;
			until.tv_nsec = ns % 1000000000;
			pthread_cond_timedwait(&g_wake, &g_lock, &until);
			continue;
		}
		Job *job = g_jobs;
		g_jobs = job->next;
		int current = g_opened && job->session == g_session;
		OperationCompleteCallback onComplete = current ? g_onComplete : NULL;
		StatusCallback onStatus = current ? g_onStatus : NULL;
		IntermediateCallback onIntermediate = current ? g_onIntermediate : NULL;
		DeviceListChangeCallback onDeviceList = NULL;
		if (job->kind == JOB_COMPLETE && g_currentOperation == job->code) {
			g_currentOperation = 0;
		}
		if (job->kind == JOB_DEVICE_GONE || job->kind == JOB_DEVICE_BACK) {
			g_usbPresent = job->kind == JOB_DEVICE_BACK;
			job->data = malloc(sizeof(BnrUsbDeviceInfoList));
			if (job->data) {
				fill_device_list(job->data);
			}
			onDeviceList = g_onDeviceList;
		}
		pthread_mutex_unlock(&g_lock);

		/* callbacks run without the lock: the Java side may call back into the library */
		if (job->kind == JOB_COMPLETE && onComplete) {
			onComplete(job->id, job->code, job->result, 0, job->data);
		} else if (job->kind == JOB_STATUS && onStatus) {
			onStatus(job->code, 0, 0, job->data);
		} else if (job->kind == JOB_INTERMEDIATE && onIntermediate) {
			onIntermediate(job->id, job->code, job->result, job->data);
		} else if (onDeviceList && job->data) {
			onDeviceList(job->data);
		}
		free(job->data);
		free(job);

		pthread_mutex_lock(&g_lock);
	}
	return unused;
}

/* queues a job due after delayMs; takes ownership of data (malloc'd or NULL) */
static void schedule(int kind, int64_t delayMs, int32_t id, int32_t code, int32_t result, void *data) {
	Job *job = calloc(1, sizeof *job);
	if (!job) {
		free(data);
		return;
	}
	job->due = monotonic_ms() + delayMs;
	job->kind = kind;
	job->session = g_session;
	job->id = id;
	job->code = code;
	job->result = result;
	job->data = data;
	Job **at = &g_jobs;
	while (*at && (*at)->due <= job->due) {
		at = &(*at)->next;
	}
	job->next = *at;
	*at = job;
	if (!g_workerStarted) {
		pthread_t thread;
		pthread_attr_t attr;
		pthread_attr_init(&attr);
		pthread_attr_setdetachstate(&attr, PTHREAD_CREATE_DETACHED);
		g_workerStarted = pthread_create(&thread, &attr, worker, NULL) == 0;
		pthread_attr_destroy(&attr);
	}
	pthread_cond_signal(&g_wake);
}

static void record_failure(int32_t operation);
static void record_history_report(int32_t reason, const char *changeInfo);

/* starts an asynchronous operation: a new id, its completion reported later with data (malloc'd or NULL) */
static int32_t complete_later(int32_t operation, int32_t result, void *data) {
	int32_t id = new_id();
	g_currentOperation = operation;
	if (result != 0) {
		record_failure(operation);
	}
	schedule(JOB_COMPLETE, COMPLETION_DELAY_MS, id, operation, result, data);
	return id;
}

static CashInOrder *order_copy(const CashInOrder *order) {
	CashInOrder *copy = malloc(sizeof *copy);
	if (copy) {
		*copy = *order;
	}
	return copy;
}

static int32_t complete_order_later(int32_t operation, int32_t result, const CashInOrder *order) {
	return complete_later(operation, result, order_copy(order));
}

/* reports an intermediate event of the operation started under id, before its completion */
static void intermediate(int32_t id, int32_t operation, int32_t reason, void *data) {
	schedule(JOB_INTERMEDIATE, COMPLETION_DELAY_MS / 2, id, operation, reason, data);
}

static CashUnit *cash_unit_copy(void) {
	CashUnit *cu = malloc(sizeof *cu);
	if (cu) {
		fill_cash_unit(cu);
	}
	return cu;
}

/* the threshold status of a physical unit in count mode (ThresholdStatus); a threshold of 0 is not set */
static int32_t threshold_status(const PhysicalCashUnit *p) {
	const Threshold *t = &p->threshold;
	if (t->full > 0 && p->count >= t->full) {
		return 1;      /* FULL */
	}
	if (t->high > 0 && p->count >= t->high) {
		return 1 << 1; /* BIN_HIGH */
	}
	if (t->empty > 0 && p->count <= t->empty) {
		return 1 << 3; /* BIN_EMPTY */
	}
	if (t->low > 0 && p->count <= t->low) {
		return 1 << 2; /* BIN_LOW */
	}
	return 0;          /* OK */
}

/* sets the threshold status of the physical units from their counts; returns whether one changed */
static int update_thresholds(void) {
	int changed = 0;
	for (int p = 0; p < g_pcuCount; p++) {
		int32_t status = threshold_status(&g_pcu[p]);
		if (g_pcu[p].thresholdMode == 1 && status != g_pcu[p].thresholdStatus) { /* ThresholdMode.COUNT_MODE */
			g_pcu[p].thresholdStatus = status;
			changed = 1;
		}
	}
	return changed;
}

/* reports a change of the cash unit through the status callback, with the cash unit, and a threshold crossed */
static void report_cash_unit(int32_t status) {
	int crossed = update_thresholds();
	schedule(JOB_STATUS, COMPLETION_DELAY_MS, 0, status, 0, cash_unit_copy());
	if (crossed) {
		schedule(JOB_STATUS, COMPLETION_DELAY_MS, 0, STATUS_CASH_UNIT_THRESHOLD_CHANGED, 0, cash_unit_copy());
	}
}

/* notes handed out at the outlet: available there before the completion, taken by the customer after it */
static void hand_out(const CashInOrder *order) {
	schedule(JOB_STATUS, COMPLETION_DELAY_MS / 2, 0, STATUS_CASH_AVAILABLE, 0, order_copy(order));
	schedule(JOB_STATUS, COMPLETION_DELAY_MS * 2, 0, STATUS_CASH_TAKEN, 0, order_copy(order));
}

/* event data that is one int */
static int32_t *int_copy(int32_t value) {
	int32_t *copy = malloc(sizeof *copy);
	if (copy) {
		*copy = value;
	}
	return copy;
}

/* reports that the maintenance status of a module, else of all modules, changed, with their id list */
static void report_maintenance(const SimModule *m) {
	ModuleIdList *list = calloc(1, sizeof *list);
	for (int i = 0; list && i < g_moduleCount; i++) {
		if (!m || g_modules[i].id == m->id) {
			list->moduleIds[list->size++] = g_modules[i].id;
		}
	}
	schedule(JOB_STATUS, COMPLETION_DELAY_MS, 0, STATUS_MAINTENANCE_STATUS_CHANGED, 0, list);
}

/* ---- session and USB ---- */

#define REQUIRE_OPEN() \
	do { if (!g_opened) { pthread_mutex_unlock(&g_lock); return API_NOT_OPENED; } } while (0)
#define LOCKED_OPEN() \
	pthread_mutex_lock(&g_lock); \
	REQUIRE_OPEN()
#define UNLOCK_RETURN(value) \
	do { int32_t _r = (value); pthread_mutex_unlock(&g_lock); return _r; } while (0)

static int32_t open_device(OperationCompleteCallback onComplete, StatusCallback onStatus, IntermediateCallback onIntermediate) {
	if (!g_usbPresent) {
		return USB_DEVICE_NOT_FOUND;
	}
	if (!g_opened) {
		g_opened = 1;
		g_session++;
	}
	g_onComplete = onComplete;
	g_onStatus = onStatus;
	g_onIntermediate = onIntermediate;
	return 0;
}

int32_t bnr_Open(OperationCompleteCallback onComplete, StatusCallback onStatus, IntermediateCallback onIntermediate) {
	pthread_mutex_lock(&g_lock);
	UNLOCK_RETURN(open_device(onComplete, onStatus, onIntermediate));
}

int32_t bnr_OpenWithSerialNr(const char *serialNr, OperationCompleteCallback onComplete, StatusCallback onStatus,
		IntermediateCallback onIntermediate) {
	pthread_mutex_lock(&g_lock);
	if (!serialNr || strcmp(serialNr, SIM_SERIAL) != 0) {
		UNLOCK_RETURN(USB_DEVICE_NOT_FOUND);
	}
	UNLOCK_RETURN(open_device(onComplete, onStatus, onIntermediate));
}

int32_t bnr_Close(void) {
	LOCKED_OPEN();
	g_opened = 0;
	g_session++;
	UNLOCK_RETURN(0);
}

int32_t usb_GetBnrSerialNrList(BnrSerialNrList *list) {
	if (!list) {
		return API_INVALID_PARAMETER;
	}
	pthread_mutex_lock(&g_lock);
	list->size = 0;
	memset(list->items, 0, sizeof list->items);
	if (g_usbPresent) {
		memcpy(list->items, SIM_SERIAL, strlen(SIM_SERIAL));
		list->size = 1;
	}
	UNLOCK_RETURN(0);
}

/* the device leaves the USB device list and comes back a second later; each change goes to the callback */
int32_t usb_KillAndReload(void) {
	pthread_mutex_lock(&g_lock);
	schedule(JOB_DEVICE_GONE, 100, 0, 0, 0, NULL);
	schedule(JOB_DEVICE_BACK, 1100, 0, 0, 0, NULL);
	UNLOCK_RETURN(0);
}

int32_t usb_RegisterDeviceListChange(DeviceListChangeCallback onChange) {
	pthread_mutex_lock(&g_lock);
	if (g_onDeviceList && onChange != g_onDeviceList) {
		UNLOCK_RETURN(API_ALREADY_REGISTERED);
	}
	g_onDeviceList = onChange;
	UNLOCK_RETURN(0);
}

int32_t usb_UnregisterDeviceListChange(void) {
	pthread_mutex_lock(&g_lock);
	g_onDeviceList = NULL;
	UNLOCK_RETURN(0);
}

int32_t usb_ResetDevice(void) {
	return 0;
}

int32_t usb_ResetEndpoint(int32_t endpoint) {
	return 0;
}

/* ---- status ---- */

int32_t bnr_GetStatus(Status *status) {
	LOCKED_OPEN();
	status->deviceStatus = 6180;                                              /* DeviceStatus.ONLINE */
	status->dispenserStatus = 6181;                                           /* DispenserStatus.OK */
	status->intermediateStackerStatus = g_cashInCount > 0 ? 6186 : 6185;      /* NOT_EMPTY / EMPTY */
	status->safeDoorStatus = 0x1834;                                          /* SafeDoorStatus.LOCKED */
	status->shutterStatus = g_cashAtBezel ? 0x1837 : 0x1836;                  /* ShutterStatus.OPEN / CLOSED */
	status->transportStatus = 6203;                                           /* TransportStatus.OK */
	status->maxSize = 2;
	status->size = 2;
	for (int i = 0; i < 2; i++) {
		status->items[i].position = i + 1;                                   /* Position.TOP (inlet), BOTTOM (outlet) */
		status->items[i].contentStatus = (i == 1 && g_cashAtBezel) ? 1 : 0;   /* DeviceContentStatus */
		status->items[i].shutterStatus = (i == 1 && g_cashAtBezel) ? 0x1837 : 0x1836;
	}
	UNLOCK_RETURN(0);
}

int32_t bnr_GetSystemStatus(SystemStatusOverview *overview) {
	LOCKED_OPEN();
	overview->systemStatus.operationalStatus = 0; /* SystemOperationalStatus.OPERATIONAL */
	overview->systemStatus.errorCode = 0;
	overview->systemStatus.billTransportStatus = 0;
	overview->systemStatus.billStorageStatus = 3; /* SystemBillStorageStatus.OK */
	overview->systemStatus.cashTypeStatus = 1;    /* SystemCashTypeStatus.OK */
	overview->maxSize = 16;
	overview->size = g_moduleCount;
	for (int i = 0; i < g_moduleCount; i++) {
		const SimModule *m = &g_modules[i];
		ModuleStatusOverview *o = &overview->modules[i];
		memset(o, 0, sizeof *o);
		if (m->id == MAIN_MODULE_ID) {
			o->mainModule.id = m->id;
		} else if (m->id == CASHBOX_ID) {
			o->cashbox.id = m->id;
			o->cashbox.billStorageStatus = bill_storage_status(-1);
		} else {
			o->recycler.id = m->id;
			o->recycler.billStorageStatus = bill_storage_status(module_lcu(m));
			o->recycler.cashTypeStatus = 1;   /* CashTypeStatus.OK */
			o->recycler.functionalStatus = 1; /* RecyclerFunctionalStatus.POSITIONED */
		}
	}
	UNLOCK_RETURN(0);
}

int32_t bnr_GetTransactionStatus(TransactionStatus *status) {
	LOCKED_OPEN();
	status->currentTransaction = g_transaction;
	status->currentOperation = g_currentOperation;
	status->cashAtBezel = g_cashAtBezel;
	UNLOCK_RETURN(0);
}

int32_t bnr_EnableStatusEvents(StatusEventIdList *list) {
	LOCKED_OPEN();
	if (!list || list->size < 0 || list->size > 20) {
		UNLOCK_RETURN(API_INVALID_PARAMETER);
	}
	g_statusEvents = *list;
	UNLOCK_RETURN(0);
}

int32_t bnr_GetEnabledStatusEvents(StatusEventIdList *list) {
	LOCKED_OPEN();
	*list = g_statusEvents;
	UNLOCK_RETURN(0);
}

/* ---- device control ---- */

static void bezel_to_cashbox(void) {
	int cashbox = cashbox_lcu();
	int32_t notes = 0;
	for (int i = 0; i < g_bezel.denomination.size; i++) {
		notes += g_bezel.denomination.items[i].count;
	}
	if (cashbox >= 0 && notes > 0) {
		lcu_add(cashbox, notes);
		g_lcu[cashbox].extendedCounters.deposit.retractedCount += notes;
		report_cash_unit(STATUS_CASH_UNIT_CHANGED);
	}
	memset(&g_bezel, 0, sizeof g_bezel);
	g_cashAtBezel = 0;
}

int32_t bnr_Reset(void) {
	LOCKED_OPEN();
	if (g_cashAtBezel) {
		bezel_to_cashbox();
	}
	g_cashInCount = 0;
	g_transaction = TRANSACTION_NONE;
	g_restartHistory.internalResetCount++;
	UNLOCK_RETURN(complete_later(OP_RESET, 0, NULL));
}

/* a reboot restores the volatile configuration: capabilities and denominations; the device goes offline and back */
int32_t bnr_Reboot(void) {
	LOCKED_OPEN();
	set_defaults();
	g_restartHistory.powerUpCount++;
	schedule(JOB_STATUS, COMPLETION_DELAY_MS, 0, STATUS_DEVICE_STATUS_CHANGED, 0, int_copy(DEVICE_OFFLINE));
	schedule(JOB_STATUS, COMPLETION_DELAY_MS * 5, 0, STATUS_DEVICE_STATUS_CHANGED, 0, int_copy(DEVICE_ONLINE));
	UNLOCK_RETURN(0);
}

static int32_t end_cash_in(int32_t operation, int rollback);

/* the notes of a cash-in in escrow are rolled back to the outlet */
int32_t bnr_Cancel(void) {
	LOCKED_OPEN();
	if (g_transaction == TRANSACTION_CASHIN) {
		end_cash_in(0, 1);
	}
	UNLOCK_RETURN(0);
}

int32_t bnr_Park(void) {
	LOCKED_OPEN();
	UNLOCK_RETURN(complete_later(OP_PARK, 0, NULL));
}

int32_t bnr_SelfTest(void) {
	LOCKED_OPEN();
	UNLOCK_RETURN(complete_later(OP_SELF_TEST, 0, NULL));
}

/* ---- cash in ---- */

int32_t bnr_CashInStart(void) {
	LOCKED_OPEN();
	if (g_transaction == TRANSACTION_CASHIN) {
		UNLOCK_RETURN(complete_later(OP_CASHIN_START, XFS_CASHIN_ACTIVE, NULL));
	}
	g_transaction = TRANSACTION_CASHIN;
	g_cashInCount = 0;
	g_inlet.cashInTransactionCount++;
	UNLOCK_RETURN(complete_later(OP_CASHIN_START, 0, NULL));
}

/* why no note could be taken: a denomination of the table matches, but it is disabled, or none matches */
static int32_t refusal(const int32_t *amount, const char *currency) {
	for (int i = 0; i < g_denomCount; i++) {
		const CashType *t = &g_denoms[i].info.cashType;
		if ((!amount || t->value == *amount) && (!currency || strncmp(t->currencyCode, currency, 3) == 0)) {
			return REFUSED_DISABLED_DENOMINATION;
		}
	}
	return REFUSED_UNKNOWN_NOTE;
}

/* accepts one note: the given value (else the smallest note of the table) of the given currency (else any) */
int32_t bnr_CashIn(int32_t *amount, const char *currency) {
	LOCKED_OPEN();
	if (currency && !valid_currency(currency)) {
		UNLOCK_RETURN(API_INVALID_PARAMETER);
	}
	CashInOrder order;
	memset(&order, 0, sizeof order);
	g_inlet.insertionStartCount++;

	SimDenomination *note = NULL;
	for (int i = 0; i < g_denomCount; i++) {
		SimDenomination *d = &g_denoms[i];
		if (!d->info.enableDenomination || (currency && strncmp(d->info.cashType.currencyCode, currency, 3) != 0)) {
			continue;
		}
		if (amount ? d->info.cashType.value == *amount : (!note || d->info.cashType.value < note->info.cashType.value)) {
			note = d;
			if (amount) {
				break;
			}
		}
	}
	int cashbox = cashbox_lcu();
	if (!note || cashbox < 0 || g_cashInCount == MAX_CASHIN_NOTES) {
		g_inlet.insertionRejectCount++;
		g_inlet.configurationRejectCount++;
		int32_t result = !note ? (currency && !currency_known(currency) ? XFS_INVALID_CURRENCY : XFS_PARAMETER_INVALID)
			: XFS_CASH_UNIT_ERROR;
		int32_t id = complete_order_later(OP_CASHIN, result, &order);
		if (!note) {
			intermediate(id, OP_CASHIN, REASON_INPUT_REFUSED, int_copy(refusal(amount, currency)));
		}
		UNLOCK_RETURN(id);
	}
	if (g_transaction != TRANSACTION_CASHIN) {
		g_transaction = TRANSACTION_CASHIN;
		g_cashInCount = 0;
		g_inlet.cashInTransactionCount++;
	}

	const CashType *type = &note->info.cashType;
	int lcu = recycler_lcu(type);
	if (lcu < 0) {
		lcu = cashbox;
		g_lcu[lcu].extendedCounters.deposit.depositCount++;
		order.denomination.cashbox = type->value;
	}
	lcu_add(lcu, 1);
	g_cashInNotes[g_cashInCount].type = *type;
	g_cashInNotes[g_cashInCount].lcu = lcu;
	g_cashInCount++;
	note->accepted++;
	g_inlet.validCount++;
	order_add(&order, type->currencyCode, type->value, 1);

	report_cash_unit(STATUS_CASH_UNIT_CHANGED);
	int32_t id = complete_order_later(OP_CASHIN, 0, &order);
	intermediate(id, OP_CASHIN, REASON_SUBCASHIN, order_copy(&order));
	UNLOCK_RETURN(id);
}

/* ends the cash-in: keeps its notes, or rolls them back to the outlet; completes the operation (0: none) */
static int32_t end_cash_in(int32_t operation, int rollback) {
	CashInOrder order;
	memset(&order, 0, sizeof order);
	if (g_transaction != TRANSACTION_CASHIN) {
		return complete_order_later(operation, XFS_NO_CASHIN_STARTED, &order);
	}
	for (int i = 0; i < g_cashInCount; i++) {
		const CashType *type = &g_cashInNotes[i].type;
		order_add(&order, type->currencyCode, type->value, 1);
		if (rollback) {
			lcu_add(g_cashInNotes[i].lcu, -1);
			if (g_lcu[g_cashInNotes[i].lcu].cuKind == KIND_DEPOSIT) {
				g_lcu[g_cashInNotes[i].lcu].extendedCounters.deposit.depositCount--;
			}
			g_inlet.billRolledBackCount++;
		}
	}
	if (rollback && g_cashInCount > 0) {
		report_cash_unit(STATUS_CASH_UNIT_CHANGED);
		hand_out(&order);
	}
	g_cashInCount = 0;
	g_transaction = TRANSACTION_NONE;
	return operation ? complete_order_later(operation, 0, &order) : 0;
}

int32_t bnr_CashInEnd(void) {
	LOCKED_OPEN();
	UNLOCK_RETURN(end_cash_in(OP_CASHIN_END, 0));
}

int32_t bnr_CashInRollback(void) {
	LOCKED_OPEN();
	UNLOCK_RETURN(end_cash_in(OP_CASHIN_ROLLBACK, 1));
}

/* the notes of a cash-in in escrow go back to the outlet, as in a rollback */
int32_t bnr_Eject(void) {
	LOCKED_OPEN();
	if (g_transaction == TRANSACTION_CASHIN) {
		end_cash_in(0, 1);
	}
	UNLOCK_RETURN(complete_later(OP_EJECT, 0, NULL));
}

int32_t bnr_Reject(void) {
	LOCKED_OPEN();
	UNLOCK_RETURN(complete_later(OP_REJECT, 0, cash_unit_copy()));
}

/* ---- dispense ---- */

/*
 * Plans the notes of a request from the recyclers: items (unit = note value, count) if the request has some,
 * else its amount, largest notes first. Fills take[] (notes per logical unit) and the order; returns 0 or an
 * XFS error code.
 */
static int32_t plan_dispense(const DispenseRequest *request, int32_t take[MAX_LCU], CashInOrder *order) {
	const Denomination *d = &request->denomination;
	char currency[4];
	copy_text(currency, sizeof currency, request->currency.currencyCode);
	memset(take, 0, sizeof(int32_t) * MAX_LCU);
	memset(order, 0, sizeof *order);

	if (d->size > 0) {
		for (int i = 0; i < d->size && i < 20; i++) {
			int32_t needed = d->items[i].count;
			for (int l = 0; l < g_lcuCount && needed > 0; l++) {
				const LogicalCashUnit *u = &g_lcu[l];
				if (u->cuKind != KIND_RECYCLE || u->cashType.value != d->items[i].unit
						|| (currency[0] && strncmp(u->cashType.currencyCode, currency, 3) != 0)) {
					continue;
				}
				int32_t n = u->count - take[l] < needed ? u->count - take[l] : needed;
				take[l] += n;
				needed -= n;
				if (n > 0) {
					order_add(order, u->cashType.currencyCode, u->cashType.value, n);
				}
			}
			if (needed > 0) {
				return XFS_NOT_DISPENSABLE;
			}
		}
		return 0;
	}

	if (!currency_known(currency)) {
		return XFS_INVALID_CURRENCY;
	}
	int32_t rest = d->amount;
	for (;;) {
		int best = -1;
		for (int l = 0; l < g_lcuCount; l++) {
			const LogicalCashUnit *u = &g_lcu[l];
			if (u->cuKind == KIND_RECYCLE && strncmp(u->cashType.currencyCode, currency, 3) == 0 && u->cashType.value > 0
					&& u->cashType.value <= rest && u->count > take[l]
					&& (best < 0 || u->cashType.value > g_lcu[best].cashType.value)) {
				best = l;
			}
		}
		if (best < 0) {
			break;
		}
		int32_t value = g_lcu[best].cashType.value;
		int32_t n = rest / value < g_lcu[best].count - take[best] ? rest / value : g_lcu[best].count - take[best];
		take[best] += n;
		rest -= n * value;
		order_add(order, currency, value, n);
	}
	return rest == 0 ? 0 : XFS_NOT_DISPENSABLE;
}

static int32_t start_dispense(int32_t operation, const DispenseRequest *request) {
	int32_t take[MAX_LCU];
	CashInOrder order;
	if (!request || request->denomination.size < 0 || request->denomination.size > 20
			|| (request->denomination.size == 0 && request->denomination.amount <= 0)) {
		return API_INVALID_PARAMETER;
	}
	if (operation == OP_DENOMINATE) {
		g_dispenseHistory.denominateAmountCount++;
	} else {
		g_dispenseHistory.dispenseAmountCount++;
	}
	int32_t result = g_cashAtBezel && operation == OP_DISPENSE ? XFS_ILLEGAL : plan_dispense(request, take, &order);
	if (result != 0) {
		if (result == XFS_NOT_DISPENSABLE) {
			g_dispenseHistory.amountNotAvailableCount++;
		}
		memset(&order, 0, sizeof order);
		return complete_order_later(operation, result, &order);
	}
	if (operation == OP_DISPENSE) {
		for (int l = 0; l < g_lcuCount; l++) {
			if (take[l] == 0) {
				continue;
			}
			const CashType *type = &g_lcu[l].cashType;
			lcu_add(l, -take[l]);
			g_dispenseHistory.billRequestedCount += take[l];
			SimDenomination *d = find_denomination(type->currencyCode, type->value, type->variant);
			if (d) {
				d->dispensed += take[l];
			}
		}
		g_bezel = order;
		g_cashAtBezel = 1;
		g_transaction = TRANSACTION_DISPENSE;
		report_cash_unit(STATUS_CASH_UNIT_CHANGED);
	}
	return complete_order_later(operation, 0, &order);
}

int32_t bnr_Denominate(DispenseRequest *request) {
	LOCKED_OPEN();
	UNLOCK_RETURN(start_dispense(OP_DENOMINATE, request));
}

int32_t bnr_Dispense(DispenseRequest *request) {
	LOCKED_OPEN();
	UNLOCK_RETURN(start_dispense(OP_DISPENSE, request));
}

/* the notes at the bezel are handed out */
int32_t bnr_Present(void) {
	LOCKED_OPEN();
	CashInOrder order = g_bezel;
	if (!g_cashAtBezel) {
		UNLOCK_RETURN(complete_order_later(OP_PRESENT, XFS_NO_BILLS, &order));
	}
	memset(&g_bezel, 0, sizeof g_bezel);
	g_cashAtBezel = 0;
	g_transaction = TRANSACTION_NONE;
	hand_out(&order);
	UNLOCK_RETURN(complete_order_later(OP_PRESENT, 0, &order));
}

/* the notes at the bezel go back into the cashbox */
int32_t bnr_Retract(void) {
	LOCKED_OPEN();
	if (!g_cashAtBezel) {
		UNLOCK_RETURN(complete_later(OP_RETRACT, XFS_NO_BILLS, cash_unit_copy()));
	}
	bezel_to_cashbox();
	g_transaction = TRANSACTION_NONE;
	UNLOCK_RETURN(complete_later(OP_RETRACT, 0, cash_unit_copy()));
}

int32_t bnr_CancelWaitingCashTaken(void) {
	LOCKED_OPEN();
	UNLOCK_RETURN(0);
}

/* ---- cash units ---- */

int32_t bnr_QueryCashUnitEx(int32_t *transportCount, int32_t *lcuSize, LogicalCashUnit *lcus, int32_t *pcuSize,
		PhysicalCashUnit *pcus) {
	LOCKED_OPEN();
	if (!transportCount || !lcuSize || !pcuSize) {
		UNLOCK_RETURN(API_INVALID_PARAMETER);
	}
	*transportCount = g_transportCount;
	if (!lcus || !pcus) {
		*lcuSize = g_lcuCount;
		*pcuSize = g_pcuCount;
		UNLOCK_RETURN(0);
	}
	if (*lcuSize < g_lcuCount || *pcuSize < g_pcuCount) {
		UNLOCK_RETURN(API_INVALID_PARAMETER);
	}
	*lcuSize = g_lcuCount;
	*pcuSize = g_pcuCount;
	memcpy(pcus, g_pcu, sizeof(PhysicalCashUnit) * g_pcuCount);
	for (int i = 0; i < g_lcuCount; i++) {
		lcus[i] = g_lcu[i];
		lcus[i].physicalCashUnit = &pcus[g_lcuPcu[i]];
	}
	UNLOCK_RETURN(0);
}

/* replaces the cash unit by the caller's; the logical units point at the caller's physical units */
static int32_t replace_cash_unit(int32_t transportCount, const int32_t *lcuSize, const LogicalCashUnit *lcus,
		const int32_t *pcuSize, const PhysicalCashUnit *pcus, int32_t status) {
	if (!lcuSize || !pcuSize || *lcuSize < 0 || *lcuSize > MAX_LCU || *pcuSize <= 0 || *pcuSize > MAX_PCU || !pcus
			|| (*lcuSize > 0 && !lcus)) {
		return API_INVALID_PARAMETER;
	}
	int lcuPcu[MAX_LCU];
	for (int i = 0; i < *lcuSize; i++) {
		lcuPcu[i] = -1;
		for (int p = 0; p < *pcuSize && lcus[i].physicalCashUnit; p++) {
			if (strncmp(pcus[p].name, lcus[i].physicalCashUnit->name, sizeof pcus[p].name) == 0) {
				lcuPcu[i] = p;
				break;
			}
		}
		if (lcuPcu[i] < 0) {
			return API_INVALID_PARAMETER;
		}
	}
	g_transportCount = transportCount;
	g_lcuCount = *lcuSize;
	g_pcuCount = *pcuSize;
	memcpy(g_pcu, pcus, sizeof(PhysicalCashUnit) * g_pcuCount);
	for (int i = 0; i < g_lcuCount; i++) {
		g_lcu[i] = lcus[i];
		g_lcu[i].physicalCashUnit = NULL;
		g_lcuPcu[i] = lcuPcu[i];
	}
	g_cashInCount = 0;
	report_cash_unit(status);
	return 0;
}

int32_t bnr_ConfigureCashUnitEx(int32_t transportCount, int32_t *lcuSize, LogicalCashUnit *lcus, int32_t *pcuSize,
		PhysicalCashUnit *pcus) {
	LOCKED_OPEN();
	UNLOCK_RETURN(replace_cash_unit(transportCount, lcuSize, lcus, pcuSize, pcus, STATUS_CASH_UNIT_CONFIGURATION_CHANGED));
}

int32_t bnr_UpdateCashUnitEx(int32_t transportCount, int32_t *lcuSize, LogicalCashUnit *lcus, int32_t *pcuSize,
		PhysicalCashUnit *pcus) {
	LOCKED_OPEN();
	UNLOCK_RETURN(replace_cash_unit(transportCount, lcuSize, lcus, pcuSize, pcus, STATUS_CASH_UNIT_CHANGED));
}

/* moves all notes of the named recycler into the cashbox */
int32_t bnr_Empty(const char *target, int32_t ignoreErrors) {
	LOCKED_OPEN();
	CashInOrder order;
	memset(&order, 0, sizeof order);
	int cashbox = cashbox_lcu();
	int found = 0;
	for (int l = 0; target && cashbox >= 0 && l < g_lcuCount; l++) {
		if (g_lcu[l].cuKind != KIND_RECYCLE || strcmp(g_pcu[g_lcuPcu[l]].name, target) != 0) {
			continue;
		}
		found = 1;
		int32_t n = g_lcu[l].count;
		if (n > 0) {
			order_add(&order, g_lcu[l].cashType.currencyCode, g_lcu[l].cashType.value, n);
			lcu_add(l, -n);
			lcu_add(cashbox, n);
			g_lcu[cashbox].extendedCounters.deposit.emptiedCount += n;
		}
	}
	if (!found) {
		UNLOCK_RETURN(complete_order_later(OP_EMPTY, XFS_INVALID_CASH_UNIT, &order));
	}
	report_cash_unit(STATUS_CASH_UNIT_CHANGED);
	UNLOCK_RETURN(complete_order_later(OP_EMPTY, 0, &order));
}

/* sets the count of the named physical unit (and of its logical units) */
int32_t bnr_SetLoaderCuContent(const char *pcuName, int32_t quantity) {
	LOCKED_OPEN();
	int pcu = -1;
	for (int p = 0; pcuName && p < g_pcuCount; p++) {
		if (strcmp(g_pcu[p].name, pcuName) == 0) {
			pcu = p;
		}
	}
	if (pcu < 0 || quantity < 0) {
		UNLOCK_RETURN(pcu < 0 ? -XFS_INVALID_CASH_UNIT : API_INVALID_PARAMETER);
	}
	g_pcu[pcu].count = quantity;
	for (int l = 0; l < g_lcuCount; l++) {
		if (g_lcuPcu[l] == pcu) {
			g_lcu[l].count = quantity;
		}
	}
	report_cash_unit(STATUS_CASH_UNIT_CHANGED);
	UNLOCK_RETURN(0);
}

int32_t bnr_ResetCashboxCuContent(int32_t resetDepositCounters) {
	LOCKED_OPEN();
	int cashbox = cashbox_lcu();
	if (cashbox < 0) {
		UNLOCK_RETURN(-XFS_INVALID_CASH_UNIT);
	}
	for (int l = 0; l < g_lcuCount; l++) {
		if (g_lcuPcu[l] == g_lcuPcu[cashbox]) {
			g_lcu[l].count = 0;
			if (resetDepositCounters && g_lcu[l].cuKind == KIND_DEPOSIT) {
				memset(&g_lcu[l].extendedCounters, 0, sizeof g_lcu[l].extendedCounters);
			}
		}
	}
	g_pcu[g_lcuPcu[cashbox]].count = 0;
	report_cash_unit(STATUS_CASH_UNIT_CHANGED);
	UNLOCK_RETURN(0);
}

/* ---- denominations ---- */

int32_t bnr_QueryDenominationsEx(int32_t *size, DenominationInfo *items) {
	LOCKED_OPEN();
	if (!size) {
		UNLOCK_RETURN(API_INVALID_PARAMETER);
	}
	if (items) {
		int n = *size < g_denomCount ? *size : g_denomCount;
		for (int i = 0; i < n; i++) {
			items[i] = g_denoms[i].info;
		}
		*size = n;
	} else {
		*size = g_denomCount;
	}
	UNLOCK_RETURN(0);
}

/* updates the entries of the table with the same cash type */
int32_t bnr_UpdateDenominationsEx(int32_t count, DenominationInfo *items) {
	LOCKED_OPEN();
	if (count < 0 || (count > 0 && !items)) {
		UNLOCK_RETURN(API_INVALID_PARAMETER);
	}
	for (int i = 0; i < count; i++) {
		const CashType *t = &items[i].cashType;
		if (!find_denomination(t->currencyCode, t->value, t->variant) || items[i].securityLevel < 0 || items[i].securityLevel > 1) {
			UNLOCK_RETURN(API_INVALID_PARAMETER);
		}
	}
	for (int i = 0; i < count; i++) {
		const CashType *t = &items[i].cashType;
		find_denomination(t->currencyCode, t->value, t->variant)->info = items[i];
	}
	UNLOCK_RETURN(0);
}

/* adds (or enables) the denomination described by "<currency> <value> [<variant>]" */
static int32_t add_denomination(const char *text) {
	char currency[8];
	int value = 0, variant = 0;
	int fields = sscanf(text, "%7s %d %d", currency, &value, &variant);
	if (fields < 2 || strlen(currency) != 3 || value <= 0) {
		return API_INVALID_PARAMETER;
	}
	SimDenomination *d = find_denomination(currency, value, variant);
	if (!d) {
		if (g_denomCount == MAX_DENOMINATIONS) {
			return API_INVALID_PARAMETER;
		}
		d = &g_denoms[g_denomCount++];
		memset(d, 0, sizeof *d);
		d->info.cashType = cash_type(currency, value);
		d->info.cashType.variant = variant;
		d->info.studyVersion = 'A';
		d->info.billsetCompatibilityNr = 1;
		d->info.recognitionSensorType = 'B';
	}
	d->info.enableDenomination = 1;
	record_history_report(REASON_BILLSET_CHANGE, text);
	return complete_later(OP_ADD_DENOMINATION, 0, NULL);
}

int32_t bnr_AddDenomination(const char *path) {
	LOCKED_OPEN();
	char text[64] = "";
	FILE *file = path ? fopen(path, "r") : NULL;
	if (!file) {
		UNLOCK_RETURN(API_FILE_NOT_FOUND);
	}
	size_t n = fread(text, 1, sizeof text - 1, file);
	text[n] = 0;
	fclose(file);
	UNLOCK_RETURN(add_denomination(text));
}

int32_t bnr_AddDenominationBuffer(const char *buffer, int32_t size) {
	LOCKED_OPEN();
	char text[64];
	if (!buffer || size <= 0) {
		UNLOCK_RETURN(API_INVALID_PARAMETER);
	}
	size_t n = (size_t) size < sizeof text - 1 ? (size_t) size : sizeof text - 1;
	memcpy(text, buffer, n);
	text[n] = 0;
	UNLOCK_RETURN(add_denomination(text));
}

int32_t bnr_DeleteDenomination(const char *currency, int32_t value, int32_t variant) {
	LOCKED_OPEN();
	if (!valid_currency(currency)) {
		UNLOCK_RETURN(API_INVALID_PARAMETER);
	}
	SimDenomination *d = find_denomination(currency, value, variant);
	if (!d) {
		UNLOCK_RETURN(complete_later(OP_DELETE_DENOMINATION, XFS_NO_EXIST, NULL));
	}
	int index = (int) (d - g_denoms);
	memmove(d, d + 1, sizeof *d * (g_denomCount - index - 1));
	g_denomCount--;
	char changeInfo[21];
	snprintf(changeInfo, sizeof changeInfo, "%.3s %d", currency, value);
	record_history_report(REASON_BILLSET_CHANGE, changeInfo);
	UNLOCK_RETURN(complete_later(OP_DELETE_DENOMINATION, 0, NULL));
}

/* one bill set per currency of the denomination table */
int32_t bnr_QueryBillsetIdsEx(int32_t *size, BillsetIdInfo *items) {
	LOCKED_OPEN();
	if (!size) {
		UNLOCK_RETURN(API_INVALID_PARAMETER);
	}
	int n = 0;
	for (int i = 0; i < g_denomCount; i++) {
		const char *currency = g_denoms[i].info.cashType.currencyCode;
		int seen = 0;
		for (int j = 0; j < i; j++) {
			seen |= strncmp(g_denoms[j].info.cashType.currencyCode, currency, 3) == 0;
		}
		if (seen) {
			continue;
		}
		if (items && n < *size) {
			memset(&items[n], 0, sizeof items[n]);
			snprintf(items[n].billsetId, sizeof items[n].billsetId, "%.3s01", currency);
			items[n].mainBillsetRequirement.moduleType = MAIN_MODULE_ID;
			items[n].mainBillsetRequirement.version.major = 1;
		}
		n++;
	}
	if (items && n > *size) {
		n = *size;
	}
	*size = n;
	UNLOCK_RETURN(0);
}

int32_t bnr_SetRecognitionResult(int32_t result) {
	LOCKED_OPEN();
	UNLOCK_RETURN(result < 0 || result > 5 ? API_INVALID_PARAMETER : 0); /* consts/RecognitionResult */
}

/* ---- configuration ---- */

int32_t bnr_GetCapabilities(Capabilities *capabilities) {
	LOCKED_OPEN();
	*capabilities = g_capabilities;
	UNLOCK_RETURN(0);
}

int32_t bnr_SetCapabilities(Capabilities *capabilities) {
	LOCKED_OPEN();
	if (!capabilities || capabilities->positionSize < 0 || capabilities->positionSize > 2) {
		UNLOCK_RETURN(API_INVALID_PARAMETER);
	}
	g_capabilities = *capabilities;
	UNLOCK_RETURN(0);
}

int32_t bnr_GetSystemConfiguration(SystemConfiguration *configuration) {
	LOCKED_OPEN();
	*configuration = g_systemConfiguration;
	UNLOCK_RETURN(0);
}

int32_t bnr_SetSystemConfiguration(SystemConfiguration *configuration) {
	LOCKED_OPEN();
	g_systemConfiguration = *configuration;
	UNLOCK_RETURN(0);
}

int32_t bnr_GetDefaultBillRouting(BillRoutingTable *table) {
	LOCKED_OPEN();
	*table = g_billRouting;
	UNLOCK_RETURN(0);
}

int32_t bnr_SetDefaultBillRouting(BillRoutingTable *table) {
	LOCKED_OPEN();
	g_billRouting = *table;
	UNLOCK_RETURN(0);
}

int32_t bnr_GetSpecialConfiguration(char *configuration) {
	LOCKED_OPEN();
	memcpy(configuration, g_specialConfiguration, sizeof g_specialConfiguration);
	UNLOCK_RETURN(0);
}

int32_t bnr_SetSpecialConfiguration(const char *configuration) {
	LOCKED_OPEN();
	if (!configuration || strlen(configuration) >= sizeof g_specialConfiguration) {
		UNLOCK_RETURN(API_INVALID_PARAMETER);
	}
	copy_text(g_specialConfiguration, sizeof g_specialConfiguration, configuration);
	UNLOCK_RETURN(0);
}

/* the device clock runs from the time it was last set */
int32_t bnr_GetDateTime(int64_t *seconds) {
	LOCKED_OPEN();
	*seconds = device_time();
	UNLOCK_RETURN(0);
}

int32_t bnr_SetDateTime(int64_t seconds) {
	LOCKED_OPEN();
	g_clockOffset = seconds - (int64_t) time(NULL);
	UNLOCK_RETURN(0);
}

int32_t bnr_GetFirmwarePackageVersion(FullVersion *version, int32_t *isUpToDate) {
	LOCKED_OPEN();
	version->major = 1;
	version->minor = 5;
	version->service = 0;
	memcpy(version->build, "SIM", 4);
	*isUpToDate = 1;
	UNLOCK_RETURN(0);
}

int32_t bnr_GetModules(ModuleIdList *list) {
	LOCKED_OPEN();
	list->size = g_moduleCount;
	for (int i = 0; i < g_moduleCount; i++) {
		list->moduleIds[i] = g_modules[i].id;
	}
	UNLOCK_RETURN(0);
}

/* ---- histories ---- */

/* first call: the number of cash types; second call: the histories into the structures the caller allocated */
int32_t bnr_GetBillAcceptanceHistoryEx(BillAcceptanceHistoryEx *history) {
	LOCKED_OPEN();
	if (!history->globalInletAcceptanceHistory) {
		history->cashTypeHistorySize = g_denomCount;
		UNLOCK_RETURN(0);
	}
	*history->globalInletAcceptanceHistory = g_inlet;
	int n = history->cashTypeHistorySize < g_denomCount ? history->cashTypeHistorySize : g_denomCount;
	for (int i = 0; i < n && history->cashTypeAcceptanceHistory; i++) {
		CashTypeAcceptanceHistory *h = &history->cashTypeAcceptanceHistory[i];
		memset(h, 0, sizeof *h);
		h->cashType = g_denoms[i].info.cashType;
		h->validCount = g_denoms[i].accepted;
	}
	history->cashTypeHistorySize = n;
	UNLOCK_RETURN(0);
}

int32_t bnr_GetBillDispenseHistory(BillDispenseHistory *history) {
	LOCKED_OPEN();
	*history = g_dispenseHistory;
	int n = 0;
	for (int i = 0; i < g_denomCount && n < 61; i++) {
		if (g_denoms[i].dispensed > 0) {
			history->items[n].cashType = g_denoms[i].info.cashType;
			history->items[n].billRequestedCount = g_denoms[i].dispensed;
			n++;
		}
	}
	history->size = n;
	UNLOCK_RETURN(0);
}

int32_t bnr_GetUseHistory(SystemUseHistory *history) {
	LOCKED_OPEN();
	history->currentDateTime = device_time();
	history->systemCycleCount = g_cycles;
	UNLOCK_RETURN(0);
}

int32_t bnr_GetRestartHistory(SystemRestartHistory *history) {
	LOCKED_OPEN();
	*history = g_restartHistory;
	UNLOCK_RETURN(0);
}

int32_t bnr_GetFailureHistory(SystemFailureHistory *history) {
	LOCKED_OPEN();
	*history = g_failureHistory;
	UNLOCK_RETURN(0);
}

/* ---- reports ---- */

int32_t module_GetStatus(int32_t id, void *status);
int32_t module_GetIdentification(int32_t id, ModuleIdentification *identification);
int32_t module_GetUseHistory(int32_t id, ModuleUseHistory *history);
int32_t module_GetMaintenanceInfo(int32_t id, MaintenanceInfo *info);

/* a new report of the ring, zeroed and numbered (every report starts with its number), or NULL */
static void *new_report(ReportRing *ring) {
	void *report = calloc(1, ring->size);
	if (report) {
		free(ring->items[ring->count % REPORT_KEEP]);
		ring->items[ring->count % REPORT_KEEP] = report;
		*(int16_t *) report = (int16_t) ++ring->count;
	}
	return report;
}

/* copies the newest report (first) or the one before the last read; -1013 (no such item) past the oldest kept */
static int32_t read_report(ReportRing *ring, void *report, int first) {
	int32_t n = first ? ring->count : ring->next;
	if (n < 1 || n <= ring->count - REPORT_KEEP) {
		return -XFS_NO_EXIST;
	}
	memcpy(report, ring->items[(n - 1) % REPORT_KEEP], ring->size);
	ring->next = n - 1;
	return 0;
}

/* the state a failure report holds: use history, escrow content, status, module identifications, cash unit */
static void fill_report_state(ReportHead *head, ModuleIdentificationReportList *ids, SimplifiedPcuList *pcus) {
	SystemStatusOverview overview;
	bnr_GetUseHistory(&head->systemUseHistory);
	head->escrowContent = g_cashInCount;
	bnr_GetSystemStatus(&overview);
	head->systemStatus = overview.systemStatus;
	head->maxSize = 16;
	head->size = ids->size = g_moduleCount;
	for (int i = 0; i < g_moduleCount; i++) {
		module_GetStatus(g_modules[i].id, head->moduleStatuses[i]);
		ids->items[i].id = g_modules[i].id;
		module_GetIdentification(g_modules[i].id, &ids->items[i].identification);
	}
	pcus->size = (int8_t) g_pcuCount;
	for (int p = 0; p < g_pcuCount; p++) {
		memcpy(pcus->items[p].name, g_pcu[p].name, sizeof pcus->items[p].name);
		pcus->items[p].count = (int16_t) g_pcu[p].count;
	}
}

static void record_history_report(int32_t reason, const char *changeInfo) {
	HistoryReport *r = new_report(&g_historyReports);
	if (!r) {
		return;
	}
	r->reason = reason;
	copy_text(r->changeInfo, sizeof r->changeInfo, changeInfo);
	BillAcceptanceHistoryEx acceptance = { 61, &r->inletAcceptanceHistory, r->cashTypeAcceptanceHistory, NULL, NULL };
	bnr_GetBillAcceptanceHistoryEx(&acceptance);
	r->cashTypeMaxSize = 61;
	r->cashTypeSize = acceptance.cashTypeHistorySize;
	bnr_GetBillDispenseHistory(&r->billDispenseHistory);
	bnr_GetRestartHistory(&r->systemRestartHistory);
	bnr_GetFailureHistory(&r->systemFailureHistory);
	bnr_GetUseHistory(&r->systemUseHistory);
	r->moduleCount = g_moduleCount;
	for (int i = 0; i < g_moduleCount; i++) {
		ModuleHistory *m = &r->modules[i];
		m->id = g_modules[i].id;
		module_GetIdentification(m->id, &m->identification);
		module_GetUseHistory(m->id, &m->useHistory);
		module_GetMaintenanceInfo(m->id, &m->maintenanceInfo);
		m->storedErrorsMaxSize = 2;
	}
}

/* an operation ended in an error result: dispense, present and retract are bill transport errors */
static void record_failure(int32_t operation) {
	if (operation == OP_DISPENSE || operation == OP_PRESENT || operation == OP_RETRACT) {
		g_failureHistory.transportErrorCount++;
		BillTransportErrorReport *r = new_report(&g_transportErrorReports);
		if (r) {
			fill_report_state(&r->head, &r->moduleIds, &r->pcuList);
		}
	} else {
		g_failureHistory.hardwareFailureCount++;
		SimpleFailureReport *r = new_report(&g_failureReports);
		if (r) {
			fill_report_state(&r->head, &r->moduleIds, &r->pcuList);
		}
	}
	if (operation == OP_CASHIN) { /* the note was refused */
		BillTransportEventReport *r = new_report(&g_transportEventReports);
		if (r) {
			fill_report_state(&r->head, &r->moduleIds, &r->pcuList);
		}
	}
}

#define REPORT_GETTERS(kind, ring) \
	int32_t bnr_GetFirst##kind(void *report) { LOCKED_OPEN(); UNLOCK_RETURN(read_report(&ring, report, 1)); } \
	int32_t bnr_GetNext##kind(void *report) { LOCKED_OPEN(); UNLOCK_RETURN(read_report(&ring, report, 0)); }

REPORT_GETTERS(HistoryReport, g_historyReports)
REPORT_GETTERS(SimpleFailureReport, g_failureReports)
REPORT_GETTERS(BillTransportErrorReport, g_transportErrorReports)
REPORT_GETTERS(BillTransportEventReport, g_transportEventReports)

/* an audit report: a small text file of the device state, named with the extension of its kind appended where
   the path lacks it */
static int32_t write_report(const char *path, const char *extension, const HostInformation *host) {
	char name[4096];
	size_t length = path ? strlen(path) : 0, size = strlen(extension);
	if (length + size >= sizeof name) {
		return API_INVALID_PARAMETER;
	}
	snprintf(name, sizeof name, "%s%s", path ? path : "",
		length >= size && strcmp(path + length - size, extension) == 0 ? "" : extension);
	FILE *file = length > 0 ? fopen(name, "w") : NULL;
	if (!file) {
		return API_FILE_NOT_FOUND;
	}
	time_t now = (time_t) device_time();
	struct tm utc;
	char date[32];
	gmtime_r(&now, &utc);
	strftime(date, sizeof date, "%Y-%m-%d %H:%M:%S UTC", &utc);
	fprintf(file, "BNR audit report (device stand-in)\nserial number: %s\ndate: %s\nfirmware package: 1.5.0 SIM\n",
		SIM_SERIAL, date);
	if (host) {
		fprintf(file, "user: %.64s\ncompany: %.64s\nlocation: %.64s\n", host->userName, host->company, host->hostLocation);
	}
	fprintf(file, "notes accepted: %d\nnotes dispensed: %d\nsystem cycles: %d\n", g_inlet.validCount,
		g_dispenseHistory.billRequestedCount, g_cycles);
	fprintf(file, "cash units (transport count %d):\n", g_transportCount);
	for (int l = 0; l < g_lcuCount; l++) {
		const LogicalCashUnit *u = &g_lcu[l];
		fprintf(file, "  %.5s: %d notes of %.3s %d\n", g_pcu[g_lcuPcu[l]].name, u->count, u->cashType.currencyCode,
			u->cashType.value);
	}
	fprintf(file, "denominations:\n");
	for (int i = 0; i < g_denomCount; i++) {
		const DenominationInfo *d = &g_denoms[i].info;
		fprintf(file, "  %.3s %d%s\n", d->cashType.currencyCode, d->cashType.value, d->enableDenomination ? "" : " (disabled)");
	}
	return fclose(file) == 0 ? 0 : API_FILE_NOT_FOUND;
}

/* records a history report (it writes no file) */
int32_t bnr_SaveHistoryReport(const char *changeInfo) {
	LOCKED_OPEN();
	record_history_report(REASON_MANUAL, changeInfo);
	UNLOCK_RETURN(0);
}

int32_t bnr_GenerateAuditReport(const char *path) {
	LOCKED_OPEN();
	UNLOCK_RETURN(write_report(path, ".mei", NULL));
}

/* a compressed report is named .zme, else .mei */
int32_t bnr_GenerateAuditReportWithHostInfo(const char *path, HostInformation *host, int32_t fullReport,
		int32_t compressed) {
	LOCKED_OPEN();
	UNLOCK_RETURN(write_report(path, compressed ? ".zme" : ".mei", host));
}

/* ---- maintenance ---- */

int32_t bnr_GetPreventativeMaintenance(PreventativeMaintenance *maintenance) {
	LOCKED_OPEN();
	*maintenance = g_maintenance;
	maintenance->currentDateTime = device_time();
	maintenance->systemCycleCount = g_cycles;
	UNLOCK_RETURN(0);
}

int32_t bnr_PreventativeMaintenanceCompleted(int32_t level) {
	LOCKED_OPEN();
	int64_t now = device_time();
	switch (level) { /* PreventativeMaintenanceLevel */
	case 0: g_maintenance.lastDate1 = now; g_maintenance.lastCycleCount1 = g_cycles; break;
	case 1: g_maintenance.lastDate2 = now; g_maintenance.lastCycleCount2 = g_cycles; break;
	case 2: g_maintenance.lastDate3 = now; g_maintenance.lastCycleCount3 = g_cycles; break;
	default: UNLOCK_RETURN(API_INVALID_PARAMETER);
	}
	report_maintenance(NULL);
	UNLOCK_RETURN(0);
}

/* ---- modules ---- */

#define LOCKED_MODULE(id, m) \
	LOCKED_OPEN(); \
	SimModule *m = find_module(id); \
	if (!m) { UNLOCK_RETURN(NO_SUCH_MODULE); }

int32_t module_GetStatus(int32_t id, void *status) {
	LOCKED_MODULE(id, m);
	if (m->id == MAIN_MODULE_ID) {
		MainModuleStatusHead *s = status;
		memset(s, 0, sizeof *s);
		s->id = m->id;
	} else if (m->id == CASHBOX_ID) {
		CashboxStatusHead *s = status;
		memset(s, 0, sizeof *s);
		s->id = m->id;
	} else {
		RecyclerStatusHead *s = status;
		memset(s, 0, sizeof *s);
		s->id = m->id;
		s->functionalStatus = 1;
		s->billStorageStatus = bill_storage_status(module_lcu(m));
		s->cashTypeStatus = 1;
	}
	UNLOCK_RETURN(0);
}

int32_t module_GetIdentification(int32_t id, ModuleIdentification *identification) {
	LOCKED_MODULE(id, m);
	memset(identification, 0, sizeof *identification);
	copy_text(identification->name, sizeof identification->name, m->name);
	copy_text(identification->description, sizeof identification->description, m->description);
	memcpy(identification->userData, m->userData, sizeof m->userData);
	identification->size = 1;
	identification->components[0].id = 1;
	identification->components[0].version.major = 1;
	identification->components[0].version.minor = 5;
	memcpy(identification->components[0].version.build, "SIM", 4);
	UNLOCK_RETURN(0);
}

int32_t module_SetIdentification(int32_t id, const char *identification) {
	LOCKED_MODULE(id, m);
	copy_text(m->userData, sizeof m->userData, identification);
	UNLOCK_RETURN(0);
}

/* a recycler's cash type is the cash type of its recycler cash unit */
int32_t module_GetCashType(int32_t id, CashType *type) {
	LOCKED_MODULE(id, m);
	int lcu = module_lcu(m);
	*type = lcu >= 0 ? g_lcu[lcu].cashType : m->cashType;
	UNLOCK_RETURN(0);
}

int32_t module_SetCashType(int32_t id, CashType *type) {
	LOCKED_MODULE(id, m);
	int lcu = module_lcu(m);
	if (lcu >= 0) {
		g_lcu[lcu].cashType = *type;
		report_cash_unit(STATUS_CASH_UNIT_CONFIGURATION_CHANGED);
	}
	m->cashType = *type;
	UNLOCK_RETURN(0);
}

int32_t module_GetMaintenanceInfo(int32_t id, MaintenanceInfo *info) {
	LOCKED_MODULE(id, m);
	memset(info, 0, sizeof *info);
	info->maintenanceStatus = maintenance_status(m);
	info->cycleSinceLastMaintenance = m->cyclesSinceMaintenance;
	info->maintenanceInterval = m->maintenanceInterval;
	UNLOCK_RETURN(0);
}

int32_t module_SetMaintenanceInterval(int32_t id, int32_t interval) {
	LOCKED_MODULE(id, m);
	if (interval < 0) {
		UNLOCK_RETURN(API_INVALID_PARAMETER);
	}
	int32_t status = maintenance_status(m);
	m->maintenanceInterval = interval;
	if (maintenance_status(m) != status) {
		report_maintenance(m);
	}
	UNLOCK_RETURN(0);
}

int32_t module_MaintenanceDone(int32_t id) {
	LOCKED_MODULE(id, m);
	int32_t status = maintenance_status(m);
	m->cyclesSinceMaintenance = 0;
	record_history_report(REASON_MAINTENANCE_DONE, m->name);
	if (status) {
		report_maintenance(m);
	}
	UNLOCK_RETURN(0);
}

int32_t module_GetUseHistory(int32_t id, ModuleUseHistory *history) {
	LOCKED_MODULE(id, m);
	memset(history, 0, sizeof *history);
	if (m->id == MAIN_MODULE_ID) {
		history->mainModule.mainTransportCycleCount = m->cycles;
	} else if (m->id == CASHBOX_ID) {
		history->cashbox.cycleCount = m->cycles;
	} else {
		history->recycler.cycleCount = m->cycles;
	}
	UNLOCK_RETURN(0);
}

int32_t module_GetFailureHistory(int32_t id, void *history) {
	LOCKED_MODULE(id, m);
	UNLOCK_RETURN(0);
}

int32_t module_GetRestartHistory(int32_t id, void *history) {
	LOCKED_MODULE(id, m);
	UNLOCK_RETURN(0);
}

int32_t module_GetBillCassetteExchangeHistory(int32_t id, void *history) {
	LOCKED_MODULE(id, m);
	UNLOCK_RETURN(0);
}

int32_t module_Park(int32_t id) {
	LOCKED_MODULE(id, m);
	UNLOCK_RETURN(complete_later(OP_MODULE_PARK, 0, NULL));
}

int32_t module_RevertToBoot(int32_t id) {
	LOCKED_MODULE(id, m);
	UNLOCK_RETURN(0);
}

int32_t module_UpdateFirmware(int32_t id, const char *path) {
	LOCKED_MODULE(id, m);
	if (!path || access(path, R_OK) != 0) {
		UNLOCK_RETURN(API_FILE_NOT_FOUND);
	}
	record_history_report(REASON_FIRMWARE_CHANGE, m->name);
	UNLOCK_RETURN(complete_later(OP_MODULE_UPDATE_FIRMWARE, 0, NULL));
}

int32_t module_UpdateFirmwareBuffer(int32_t id, const void *data, int32_t size) {
	LOCKED_MODULE(id, m);
	if (!data || size <= 0) {
		UNLOCK_RETURN(API_INVALID_PARAMETER);
	}
	record_history_report(REASON_FIRMWARE_CHANGE, m->name);
	UNLOCK_RETURN(complete_later(OP_MODULE_UPDATE_FIRMWARE, 0, NULL));
}

/* ---- maker-reserved functions: they need the maker's access key, which nobody has here ---- */

int32_t bnrMeiReserved_CalibrateWithCoupon(const char *key) { return API_ACCESS_DENIED; }
int32_t bnrMeiReserved_GetMeiCounters(const char *key, void *counters) { return API_ACCESS_DENIED; }
int32_t bnrMeiReserved_GetLog(const char *key, int32_t logType, void *entries) { return API_ACCESS_DENIED; }
int32_t bnrMeiReserved_GetDetailedRecognitionResult(const char *key, CashType *type, int32_t side, int32_t stackerNo,
		int32_t stackerPos, int8_t recognitionMode, void *result, int32_t resultSize) { return API_ACCESS_DENIED; }
int32_t moduleMeiReserved_GetMeasures(const char *key, int32_t id, void *measures) { return API_ACCESS_DENIED; }
int32_t moduleMeiReserved_GetStoredErrors(const char *key, int32_t id, void *errors) { return API_ACCESS_DENIED; }
int32_t moduleMeiReserved_SetEMP(const char *key, int32_t id, int32_t emp1, int32_t emp2, int32_t emp3, int32_t emp4) { return API_ACCESS_DENIED; }
int32_t moduleMeiReserved_SetStoredError(const char *key, int32_t id, int32_t errorCode) { return API_ACCESS_DENIED; }
int32_t moduleMeiReserved_SetUnitId(const char *key, int32_t id, const char *unitId) { return API_ACCESS_DENIED; }
int32_t moduleMeiReserved_GetRegulationValues(const char *key, int32_t id, void *values) { return API_ACCESS_DENIED; }
