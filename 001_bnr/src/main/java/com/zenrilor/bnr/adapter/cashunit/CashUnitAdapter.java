/*
 * Mirrors a native cash-unit record (a transport count, a logical cash-unit list and a physical
 * cash-unit list) as a JNA structure and converts it to and from the Java CashUnit model.
 * serialize converts the physical list first and then the logical list. Each logical unit is
 * linked to the already-built physical unit whose unit id it names, and its deposit or dispense
 * counters are read according to its kind. unserialize goes the other way: it builds and writes
 * the physical list before the logical list, because each logical entry finds its physical unit by
 * name in that freshly built list. Every failure, including a null field or an overrun array, is
 * logged and rethrown as BnrApiException(4).
 */
package com.zenrilor.bnr.adapter.cashunit;

import com.zenrilor.bnr.adapter.counter.DepositCountersAdapter;
import com.zenrilor.bnr.adapter.counter.DispenseCountersAdapter;
import com.zenrilor.bnr.adapter.counter.ExtendedCountersAdapter;
import com.zenrilor.bnr.adapter.list.LogicalCashUnitListAdapter;
import com.zenrilor.bnr.adapter.list.PhysicalCashUnitListAdapter;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.cashunit.CashUnit;
import com.zenrilor.bnr.cashunit.DepositCounters;
import com.zenrilor.bnr.cashunit.DispenseCounters;
import com.zenrilor.bnr.cashunit.ExtendedCounters;
import com.zenrilor.bnr.cashunit.ICashType;
import com.zenrilor.bnr.cashunit.ICashUnit;
import com.zenrilor.bnr.cashunit.IExtendedCounters;
import com.zenrilor.bnr.cashunit.ILogicalCashUnit;
import com.zenrilor.bnr.cashunit.IPhysicalCashUnit;
import com.zenrilor.bnr.cashunit.LogicalCashUnit;
import com.zenrilor.bnr.cashunit.PhysicalCashUnit;
import com.zenrilor.bnr.cashunit.Threshold;
import com.zenrilor.bnr.enums.CashUnitKind;
import com.zenrilor.bnr.enums.CashUnitStatus;
import com.zenrilor.bnr.enums.CashUnitType;
import com.zenrilor.bnr.enums.ThresholdMode;
import com.zenrilor.bnr.enums.ThresholdStatus;
import com.zenrilor.bnr.exception.BnrApiException;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class CashUnitAdapter extends Structure {

	/**
	 * By-reference variant, so the structure can be passed as a pointer instead of inline; both
	 * constructors delegate to the matching outer constructors.
	 */
	public static class ByReference extends CashUnitAdapter implements
			Structure.ByReference {
		public ByReference(Pointer memory) {
			super(memory);
		}

		public ByReference() {
			super();
		}
	}

	private static Logger log = Logger.getLogger(CashUnitAdapter.class);
	/**
	 * Copied to and from the model's transport count; unserialize sets it only after both lists
	 * have been built and written.
	 */
	public int transportCount;
	/**
	 * Both lists start as empty adapters, so a default-constructed instance never has null list
	 * fields; unserialize replaces them with ByReference instances.
	 */
	public LogicalCashUnitListAdapter logicalCashUnitList = new LogicalCashUnitListAdapter();
	public PhysicalCashUnitListAdapter physicalCashUnitList = new PhysicalCashUnitListAdapter();

	/**
	 * JNA lays out native memory in exactly this order, so it must match the native struct;
	 * renaming or reordering a field without updating this list breaks the mapping.
	 */
	protected List<?> getFieldOrder() {
		return Arrays.asList("transportCount", "logicalCashUnitList",
				"physicalCashUnitList");
	}

	/**
	 * Overlays the structure on existing native memory and reads it at once, so the Java fields
	 * hold the native contents when the constructor returns.
	 */
	public CashUnitAdapter(Pointer memory) {
		super();
		this.useMemory(memory);
		this.read();
	}

	public CashUnitAdapter() {
		super();
	}

	/**
	 * Stores the given list adapters as they are; nothing is read from or written to native memory
	 * here.
	 */
	public CashUnitAdapter(int transportCount, LogicalCashUnitListAdapter lcula,
			PhysicalCashUnitListAdapter pcula) {
		super();
		this.transportCount = transportCount;
		this.logicalCashUnitList = lcula;
		this.physicalCashUnitList = pcula;
	}

	/**
	 * Builds a CashUnit from fields already read from native memory; each size field bounds its
	 * loop, so slots past size are ignored. Any failure throws BnrApiException(4) and returns no
	 * partial result.
	 */
	public ICashUnit serialize() throws BnrApiException {

		List<ILogicalCashUnit> logicalCashUnits 	= new ArrayList<ILogicalCashUnit>();
		List<IPhysicalCashUnit> physicalCashUnits = new ArrayList<IPhysicalCashUnit>();
		ExtendedCountersAdapter eca = null;
		int allRejectedCount = 0;
		ICashUnit result = null;
		try {

			// serialize all PHYSICAL cash units
			for (int i = 0; i < physicalCashUnitList.size; i++) {

				// Physical units must be converted before logical ones, because each logical
				// unit's physical reference is looked up in this list; names and unit ids are read
				// as C strings up to their terminator.
				PhysicalCashUnitAdapter pcua = physicalCashUnitList.items[i];
				
				PhysicalCashUnit pcu = new PhysicalCashUnit(
						Native.toString(pcua.name),
						Native.toString(pcua.unitId),
						pcua.count,
						new Threshold(pcua.threshold.full,pcua.threshold.high,	pcua.threshold.low,pcua.threshold.empty),
						CashUnitStatus.getByCode(pcua.status),
						ThresholdStatus.getByCode(pcua.thresholdStatus),
						ThresholdMode.getByCode(pcua.thresholdMode),
						pcua.lock);
				physicalCashUnits.add(pcu);
			}
			
			// serialize all LOGICAL cash units
			for (int j = 0; j < logicalCashUnitList.size; j++) {

				LogicalCashUnitAdapter lcua = logicalCashUnitList.items[j];

				// Recreated for each logical unit, so the counters start at zero and are
				// overwritten only for deposit or dispense kinds.
				List<ICashType> secondaryCashTypes = new ArrayList<ICashType>();

				int depositCount = 0;
				int retractedCount = 0;
				int emptiedCount = 0;
				int forgeryCount = 0;
				int disappearedCount = 0;
				int dispenseCount = 0;
				int rejectCount = 0;

				// Only the first size secondary cash types are read, each through
				// CashTypeAdapter.serialize.
				for (int i = 0; i < lcua.secondaryCashTypes.size; i++) {
					CashTypeAdapter xcta = lcua.secondaryCashTypes.items[i];
					ICashType secCashType = xcta.serialize();
					secondaryCashTypes.add(secCashType);
				}

				IExtendedCounters extCntrs = null;
				
				// The extended counters field can be viewed as deposit or as dispense counters:
				// the unit kind picks the view, and read() then fills that view from native
				// memory. A kind that is neither leaves extCntrs null.
				eca = lcua.extendedCounters;
				
				if (Helpers.isCashUnitDeposit(lcua.cuKind)) {
					
					eca.setType(DepositCountersAdapter.class);
					eca.read();
					
					depositCount = eca.deposit.depositCount;
					retractedCount = eca.deposit.retractedCount;
					emptiedCount = eca.deposit.emptiedCount;
					forgeryCount = eca.deposit.forgeryCount;
					disappearedCount = eca.deposit.disappearedCount;
					
					extCntrs = new ExtendedCounters(new DepositCounters(depositCount, retractedCount, emptiedCount, forgeryCount, disappearedCount));
				} else if (Helpers
						.isCashUnitDispense(lcua.cuKind)) {
					
					// Dispense kinds carry only a dispense count and a reject count.
					eca.setType(DispenseCountersAdapter.class);
					eca.read();
					
					dispenseCount = eca.dispense.dispenseCount;
					rejectCount = eca.dispense.rejectCount;
					extCntrs = new ExtendedCounters(new DispenseCounters(dispenseCount, rejectCount));
				}

				// Matches the logical unit's physical-unit id against the physical units built
				// above; if the helper yields null, getName() throws NullPointerException, which
				// ends in BnrApiException(4).
				IPhysicalCashUnit physCashUnitRef = Helpers.getPCUReferenceByUnitId(lcua.physicalCashUnit, physicalCashUnits);
				
				// A null physical-unit name becomes "", so LogicalCashUnit receives a non-null
				// name.
				String physicalCashUnitName = (physCashUnitRef.getName() != null ? physCashUnitRef.getName() : "");
				
				// The kind, type and status codes are mapped to enums through getByCode; the
				// primary cash type is serialized by its own adapter.
				ILogicalCashUnit lcu = new LogicalCashUnit(lcua.cashType.serialize(), secondaryCashTypes, lcua.number, 
						CashUnitKind.getByCode(lcua.cuKind), 
						CashUnitType.getByCode(lcua.cuType), 
						Native.toString(lcua.unitId), 
						lcua.initialCount, 
						lcua.count, 
						CashUnitStatus.getByCode(lcua.status), 
						extCntrs, 
						physCashUnitRef, 
						physicalCashUnitName);

				logicalCashUnits.add(lcu);

				allRejectedCount += rejectCount;
			}
			// Built only after both loops finish, so a failure in any single entry means no
			// CashUnit is returned.
			result = new CashUnit(transportCount, logicalCashUnits, physicalCashUnits);
		} catch (NullPointerException e) {
			// A NullPointerException is logged without its message and other throwables with
			// theirs; both become BnrApiException(4).
			log.error(Helpers.getClassData(e) + "Serialize.");
			throw new BnrApiException(4);
		} catch (Throwable e) {
			log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
			throw new BnrApiException(4);
		}
		return result;
	}

	/**
	 * Precondition: pcula must already be filled from the same cashUnit, as unserialize does,
	 * because each entry's physical-unit pointer is found by name in it.
	 */
	public static LogicalCashUnitListAdapter.ByReference unserializeLCUList(ICashUnit cashUnit,
			PhysicalCashUnitListAdapter.ByReference pcula) throws BnrApiException {
		
		LogicalCashUnitListAdapter.ByReference lcula = new LogicalCashUnitListAdapter.ByReference();
		
		try {
			// toArray allocates 83 structures in one contiguous block, so a model with more
			// logical units overruns items and ends in BnrApiException(4).
			lcula.items = (LogicalCashUnitAdapter[]) new LogicalCashUnitAdapter().toArray(83);

			List<ILogicalCashUnit> lcul = cashUnit.getLogicalCashUnits();
			lcula.size = lcul.size();

			for (int i = 0; i < lcul.size(); i++) {
				ILogicalCashUnit lcu = lcul.get(i);
				lcula.items[i].cashType = new CashTypeAdapter();
				lcula.items[i].cashType.unserialize(lcu.getCashType());
				// The count is stored as a byte, and a contiguous block of 14 slots backs it, so a
				// fifteenth secondary type overruns the array and ends in BnrApiException(4).
				lcula.items[i].secondaryCashTypes.size = (byte) lcu
						.getSecondaryCashTypes().size();
				lcula.items[i].secondaryCashTypes.items = (CashTypeAdapter[]) new CashTypeAdapter()
						.toArray(14);

				for (int j = 0; j < lcula.items[i].secondaryCashTypes.size; j++) {
					ICashType secCt = lcu.getSecondaryCashTypes().get(j);
					lcula.items[i].secondaryCashTypes.items[j]
							.unserialize(secCt);
				}

				lcula.items[i].number = lcu.getNumber();
				lcula.items[i].cuKind = lcu.getCuKind().getCode();
				lcula.items[i].cuType = lcu.getCuType().getCode();
				// The unit id's bytes, taken in the platform default charset, go into a 20-byte
				// field through Helpers.copyArray.
				lcula.items[i].unitId = Helpers.copyArray(lcu.getUnitId()
						.getBytes(), lcu.getUnitId().length(), 20, true);
				lcula.items[i].initialCount = lcu.getInitialCount();
				lcula.items[i].count = lcu.getCount();
				lcula.items[i].status = lcu.getStatus().getCode();
				
				// set extended counters
				if (Helpers.isCashUnitDeposit(lcu.getCuKind().getCode())) {
					// Selects the deposit view before its five counters are assigned; a
					// deposit-kind model whose extended or deposit counters are null throws
					// NullPointerException here.
					lcula.items[i].extendedCounters.setType(DepositCountersAdapter.class);
					lcula.items[i].extendedCounters.deposit.depositCount = lcu
							.getExtendedCounters().getDepositCounters()
								.getDepositCount();
					lcula.items[i].extendedCounters.deposit.disappearedCount = lcu
						.getExtendedCounters().getDepositCounters()
							.getDisappearedCount();
					lcula.items[i].extendedCounters.deposit.emptiedCount = lcu
						.getExtendedCounters().getDepositCounters()
							.getEmptiedCount();
					lcula.items[i].extendedCounters.deposit.forgeryCount = lcu
						.getExtendedCounters().getDepositCounters()
							.getForgeryCount();
					lcula.items[i].extendedCounters.deposit.retractedCount = lcu
						.getExtendedCounters().getDepositCounters()
							.getRetractedCount();
				} else if (Helpers.isCashUnitDispense(lcu.getCuKind().getCode())) {
					// Dispense kinds set only the dispense and reject counts; other kinds leave
					// extendedCounters untouched.
					lcula.items[i].extendedCounters.setType(DispenseCountersAdapter.class);
					lcula.items[i].extendedCounters.dispense.dispenseCount = lcu
							.getExtendedCounters().getDispenseCounters()
							.getDispenseCount();
					lcula.items[i].extendedCounters.dispense.rejectCount = lcu
							.getExtendedCounters().getDispenseCounters()
							.getRejectCount();
				}
				
				// Links the logical entry to the physical entry with the same name in pcula, which
				// unserializePCUList has already written.
				lcula.items[i].physicalCashUnit = Helpers.getPCUReferenceByName(lcu
						.getPhysicalCashUnitName(), pcula);
			}
		} catch (NullPointerException e) {
			log.error(Helpers.getClassData(e) + "Unserialize." + " LCU List.");
			throw new BnrApiException(4);
		} catch (Throwable e) {
			log.error(Helpers.getClassData(e) + "Unserialize." + " "
					+ e.getMessage());
			throw new BnrApiException(4);
		}
		
		// Returned without write(); unserialize writes it afterwards.
		return lcula;
	}
	
	/**
	 * Builds the native physical list and writes it before returning, so callers can take pointers
	 * into it at once.
	 */
	public static PhysicalCashUnitListAdapter.ByReference unserializePCUList(ICashUnit cashUnit) throws BnrApiException { 
		PhysicalCashUnitListAdapter.ByReference pcula = new PhysicalCashUnitListAdapter.ByReference();
		try {

			// A contiguous block of 10 slots; a model with more physical units overruns it and
			// ends in BnrApiException(4).
			pcula.items = (PhysicalCashUnitAdapter[]) new PhysicalCashUnitAdapter()
					.toArray(10);

			List<IPhysicalCashUnit> pcul = cashUnit.getPhysicalCashUnits();
			pcula.size = pcul.size();

			for (int i = 0; i < pcul.size(); i++) {
				
				IPhysicalCashUnit pcu = pcul.get(i);
				// The name goes into a 5-byte field and the unit id into a 20-byte field through
				// Helpers.copyArray; a null name or id throws NullPointerException.
				pcula.items[i].name = Helpers.copyArray(pcu.getName()
						.getBytes(), pcu.getName().length(), 5,true);
				pcula.items[i].unitId = Helpers.copyArray(pcu.getUnitId()
						.getBytes(), pcu.getUnitId().length(), 20, true);
				pcula.items[i].count = pcu.getCount();
				// A new ThresholdAdapter for each entry, so no slot keeps a previous threshold.
				pcula.items[i].threshold = new ThresholdAdapter();
				pcula.items[i].threshold.empty = pcu.getThreshold().getEmpty();
				pcula.items[i].threshold.full = pcu.getThreshold().getFull();
				pcula.items[i].threshold.high = pcu.getThreshold().getHigh();
				pcula.items[i].threshold.low = pcu.getThreshold().getLow();
				pcula.items[i].status = pcu.getStatus().getCode();
				pcula.items[i].thresholdStatus = pcu
						.getThresholdStatus().getCode();
				pcula.items[i].thresholdMode = pcu.getThresholdMode()
						.getCode();
				pcula.items[i].lock = pcu.isLocked();
			}
			
			// Copies all Java field values into native memory.
			pcula.write();
		} catch (NullPointerException e) {
			log.error(Helpers.getClassData(e) + "Unserialize." + " PCU List.");
			throw new BnrApiException(4);
		} catch (Throwable e) {
			log.error(Helpers.getClassData(e) + "Unserialize." + " "
					+ e.getMessage());
			throw new BnrApiException(4);
		}
		
		return pcula;
	}

	/**
	 * The order is required: the physical list comes first because the logical list looks up its
	 * physical units by name in it. If either step throws, transportCount keeps its previous
	 * value.
	 */
	public void unserialize(ICashUnit cu) throws BnrApiException {
		
		try {
			
			physicalCashUnitList = unserializePCUList(cu);
			physicalCashUnitList.write();
			
			// The cast holds because unserializePCUList always returns a ByReference instance.
			logicalCashUnitList = unserializeLCUList(cu, (PhysicalCashUnitListAdapter.ByReference) physicalCashUnitList);
			logicalCashUnitList.write();
			
			transportCount = cu.getTransportCount();
		} catch (NullPointerException e) {
			log.error(Helpers.getClassData(e) + "Unserialize.");
			throw new BnrApiException(4);
		} catch (Throwable e) {
			log.error(Helpers.getClassData(e) + "Unserialize." + " "
					+ e.getMessage());
			throw new BnrApiException(4);
		}
	}
}
