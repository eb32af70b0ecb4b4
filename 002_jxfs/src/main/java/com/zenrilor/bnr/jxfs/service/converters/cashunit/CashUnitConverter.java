/*
 * Converts cash-unit state between the device-side MEICashUnit tree and the core CashUnit model in
 * both directions. The device form links each logical unit to physical units and keeps unlinked
 * physical units in a separate list; the core form holds one list of physical units that logical
 * units reference directly. Each direction builds the physical units first and then the logical
 * units, which find their physical unit by name, or by unit id and name, among those already
 * built. Dispense reject counts are summed into a static field during the core-to-device
 * direction.
 */
package com.zenrilor.bnr.jxfs.service.converters.cashunit;

import com.jxfs.control.cdr.JxfsCashType;
import com.jxfs.control.cdr.JxfsThreshold;
import com.jxfs.general.JxfsThresholdStatus;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.cashunit.CashUnit;
import com.zenrilor.bnr.cashunit.DepositCounters;
import com.zenrilor.bnr.cashunit.DispenseCounters;
import com.zenrilor.bnr.cashunit.ExtendedCounters;
import com.zenrilor.bnr.cashunit.ICashType;
import com.zenrilor.bnr.cashunit.IDepositCounters;
import com.zenrilor.bnr.cashunit.IDispenseCounters;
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
import com.zenrilor.bnr.jxfs.service.data.MEICashUnit;
import com.zenrilor.bnr.jxfs.service.data.MEIJxfsCashType;
import com.zenrilor.bnr.jxfs.service.data.MEILogicalCashUnit;
import com.zenrilor.bnr.jxfs.service.data.MEIPhysicalCashUnit;
import com.zenrilor.bnr.jxfs.util.JxfsUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

public class CashUnitConverter {
	
    private static Logger log = Logger.getLogger(CashUnitConverter.class);
    
    //ukupan reject za sve kasete
    private static int allRejectedCount = 0;

    public static CashUnit meiCashUnitToCashUnit(MEICashUnit meiCu) {

        CashUnit result = null;

        try {

            int transportCount = meiCu.getTransportCount();

            List<ILogicalCashUnit> logicalCashUnits = 
                new ArrayList<ILogicalCashUnit>();
            List<IPhysicalCashUnit> physicalCashUnits = 
                new ArrayList<IPhysicalCashUnit>();

            //imena vec dodanih fizickih jedinica
            HashSet<String> linkedPcuNames = new HashSet<String>();

            for(int i=0; i < meiCu.getLogicalUnits().size(); i++) {

                MEILogicalCashUnit meiLcu = (MEILogicalCashUnit) meiCu.
                    getLogicalUnits().get(i);
                // Only the first physical unit of each logical unit is used; an empty list throws
                // and the whole conversion returns null.
                MEIPhysicalCashUnit meiPcuLinked = (MEIPhysicalCashUnit) meiLcu.
                    getPhysicalUnits().get(0);

                IPhysicalCashUnit pcu = meiPcuToPcu(meiPcuLinked);

                if(!linkedPcuNames.contains(pcu.getName())) {
                    linkedPcuNames.add(pcu.getName());
                    physicalCashUnits.add(pcu);
                }

                // The physical unit must be in the list before this call, because meiLcuToLcu
                // looks it up there by name.
                logicalCashUnits.add(meiLcuToLcu(meiLcu, physicalCashUnits));
            }
            
            for(int i=0; i < meiCu.getUnlinkedPcus().size(); i++) {

                MEIPhysicalCashUnit meiPcu = meiCu.
                    getUnlinkedPcus().get(i);
                
                IPhysicalCashUnit unlinkedPcu = meiPcuToPcu(meiPcu);
                
                // Only names taken by linked units are filtered; unlinked names are not added to
                // the set, so two unlinked units with the same name are both kept.
                if(!linkedPcuNames.contains(unlinkedPcu.getName())) {
                    physicalCashUnits.add(unlinkedPcu);
                }
            }

            result = new CashUnit(transportCount, logicalCashUnits, 
                physicalCashUnits);

        } catch(Throwable e) {
            log.error(Helpers.getClassData(e) + "meiCashUnitToCashUnit - " + 
                "Invalid param. " + e.getMessage());
        }

        return result;
    }

    /**
     * Codes for status, threshold state and threshold mode are mapped through the enum getByCode
     * lookups; a null threshold or threshold status throws, and the caller logs it.
     */
    private static IPhysicalCashUnit meiPcuToPcu(MEIPhysicalCashUnit meiPcu) {

        Threshold threshold = new Threshold(meiPcu.getThreshold().getFull(),
            meiPcu.getThreshold().getHigh(), meiPcu.getThreshold().getLow(), 
            meiPcu.getThreshold().getEmpty());

        IPhysicalCashUnit result = new PhysicalCashUnit(meiPcu.getName(),
            meiPcu.getUnitID(), meiPcu.getCount(), threshold,
            CashUnitStatus.getByCode(meiPcu.getStatus()), 
            ThresholdStatus.getByCode(meiPcu.
                getThresholdStatus().getThresholdState()), 
            ThresholdMode.
                getByCode(meiPcu.getThresholdMode()), 
            meiPcu.isLock());

        return result;
    }

    /**
     * Secondary cash types are converted one by one, and a null entry becomes an empty cash type
     * rather than null.
     */
    private static ILogicalCashUnit meiLcuToLcu(MEILogicalCashUnit meiLcu, List<IPhysicalCashUnit> physicalCashUnits) {
        
        ILogicalCashUnit result = null;
        List<ICashType> sctList = new ArrayList<ICashType>();
        ExtendedCounters counters = null;

        for(int i=0; i < meiLcu.getSecondaryCashTypes().size(); i++) {

            sctList.add(CashTypeConverter.meiJxfsCashTypeToCashType((JxfsCashType)
                meiLcu.getSecondaryCashTypes().get(i)));
        }


        // Deposit kinds get five deposit counters, dispense kinds get dispense and reject counts,
        // and any other kind leaves counters null.
        if(Helpers.isCashUnitDeposit(meiLcu.getCuKind())) {
            IDepositCounters depCtr = new DepositCounters(meiLcu.
                getDepositCount(), meiLcu.getRetractedCount(), 
                meiLcu.getEmptiedCount(), meiLcu.getForgeryCount(), 
                meiLcu.getDisapearedCount());

            counters = new ExtendedCounters(depCtr);

        } else if (Helpers.isCashUnitDispense(meiLcu.getCuKind())) {
            IDispenseCounters dspCtr = new DispenseCounters(meiLcu.
                getDispenseCount(),  meiLcu.getRejectCount());

            counters = new ExtendedCounters(dspCtr);
        }

        result = new LogicalCashUnit(CashTypeConverter.
            meiJxfsCashTypeToCashType(meiLcu.getCashType()), sctList, 
            meiLcu.getNumber(), CashUnitKind.
            getByCode(meiLcu.getCuKind()), CashUnitType.
            getByCode(meiLcu.getCuType()), meiLcu.getUnitID(), 
            meiLcu.getInitialCount(), meiLcu.getCount(), 
            CashUnitStatus.getByCode(meiLcu.getStatus()), 
            counters, getPCUReferenceByName(meiLcu.getPhysicalName(), physicalCashUnits), meiLcu.getPhysicalName());

        return result;
    }
    
    /**
     * Linear search without an early exit, so with repeated names the last match wins; no match
     * gives null, and a null name throws.
     */
    private static IPhysicalCashUnit getPCUReferenceByName(String pcuName, List<IPhysicalCashUnit> physicalCashUnits)
    {
    	IPhysicalCashUnit result = null;
    	
    	for(int i = 0; i < physicalCashUnits.size(); i++)
    		if(pcuName.equals(physicalCashUnits.get(i).getName()))
    			result = physicalCashUnits.get(i);
    	
    	return result;
    }
        
    /**
     * The result object is created before the loops, so an exception midway returns a partly
     * filled object rather than null.
     */
    public static MEICashUnit cashUnitToMeiCashUnit(CashUnit cu) {

        MEICashUnit result = null;

        try {

            result = new MEICashUnit(0);
            
            // Reset first so rejects from an earlier call are not carried into this total.
            allRejectedCount = 0;

            Vector<MEIPhysicalCashUnit> allPcus = new 
                Vector<MEIPhysicalCashUnit>();

            // All physical units are converted up front so lcuToMeiLcu can point each logical unit
            // at an entry of this vector.
            for(int i=0; i < cu.getPhysicalCashUnits().size(); i++) {
                allPcus.add(pcuToMeiPcu(cu.getPhysicalCashUnits().get(i)));
            }

            Vector<MEIPhysicalCashUnit> linkedPcus = 
                new Vector<MEIPhysicalCashUnit>();

            for(ILogicalCashUnit lcu : cu.getLogicalCashUnits()) {

                IPhysicalCashUnit pcu = lcu.getPhysicalCashUnit();
                // A new device object is built for each logical unit, so whether the contains
                // check and the later removeAll detect duplicates depends on how
                // MEIPhysicalCashUnit defines equality.
                MEIPhysicalCashUnit meiPcu = pcuToMeiPcu(pcu);
                
                if(!linkedPcus.contains(meiPcu)) {
                    linkedPcus.add(meiPcu);
                }
                
                result.addLogicalUnit(lcuToMeiLcu(lcu, allPcus));
            }
            
            //nakon uklanjanja linkanih ostaju samo nelinkane

            allPcus.removeAll(linkedPcus);
            result.setUnlinkedPcus(allPcus);
            result.setPcus(linkedPcus);
            result.setTransportCount(cu.getTransportCount());
            // Read after the loop, once every logical unit has added its rejects; two dispense
            // units with rejects 3 and 4 give 7.
            result.setRejectCount(allRejectedCount);

        } catch(Throwable e) {
            log.error(Helpers.getClassData(e) + "cashUnitToMeiCashUnit - " +
                "Invalid param. " + e.getMessage());
        }            

        return result;
    }

    /**
     * Enum values are turned back into codes, and the module id is derived from the unit name by
     * JxfsUtils.
     */
    private static MEIPhysicalCashUnit pcuToMeiPcu(IPhysicalCashUnit pcu) {

        JxfsThreshold jtreshold = new JxfsThreshold(pcu.getThreshold().getFull(),
            pcu.getThreshold().getHigh(), pcu.getThreshold().getLow(), 
            pcu.getThreshold().getEmpty());

        MEIPhysicalCashUnit meiPcu = new MEIPhysicalCashUnit(pcu.getName(),
            pcu.getUnitId(), pcu.getCount(), jtreshold, 
            pcu.getStatus().getCode(), 
            new JxfsThresholdStatus(pcu.getThresholdStatus().getCode()), 
            pcu.isLocked(), 
            JxfsUtils.getModuleIdFromCashUnitName(pcu.getName()), 
            pcu.getThresholdMode().getCode());

        return meiPcu;
    }

    /**
     * Counters that do not match the unit kind stay zero; the logical unit gets an all-zero
     * threshold, false for both boolean arguments and threshold status 0.
     */
    private static MEILogicalCashUnit lcuToMeiLcu(ILogicalCashUnit lcu, Vector<MEIPhysicalCashUnit> meiPcuLi) {

        Vector<MEIJxfsCashType> meiSecondaryCashTypes = new 
            Vector<MEIJxfsCashType>();

        int depositCount = 0;
        int retractedCount = 0;
        int emptiedCount = 0;
        int forgeryCount = 0;
        int disappearedCount = 0;
        int dispenseCount = 0;
        int rejectCount = 0;

        for(int i=0; i < lcu.getSecondaryCashTypes().size(); i++) {
            meiSecondaryCashTypes.add((MEIJxfsCashType)CashTypeConverter.
                cashTypeToMeiJxfsCashType(lcu.
                getSecondaryCashTypes().get(i)));
        }

        // For a deposit or dispense kind the matching counters must be present, otherwise the
        // exception propagates to cashUnitToMeiCashUnit and is logged there.
        IExtendedCounters eca = lcu.getExtendedCounters();

        if(Helpers.isCashUnitDeposit(lcu.getCuKind().getCode())) {
            depositCount = eca.getDepositCounters().getDepositCount();
            retractedCount = eca.getDepositCounters().getRetractedCount();
            emptiedCount = eca.getDepositCounters().getEmptiedCount();
            forgeryCount = eca.getDepositCounters().getForgeryCount();
            disappearedCount = eca.getDepositCounters().getDisappearedCount();
        } else if (Helpers.isCashUnitDispense(lcu.getCuKind().getCode())) {
            dispenseCount = eca.getDispenseCounters().getDispenseCount();
            rejectCount = eca.getDispenseCounters().getRejectCount();
        }

        Vector<MEIPhysicalCashUnit> physCashUnitRef = new 
            Vector<MEIPhysicalCashUnit>();
        // The vector always holds one element, which is null when no entry matches both unit id
        // and name.
        physCashUnitRef.add(getPCUReferenceByUnitId(lcu.getPhysicalCashUnit(),
        		meiPcuLi));

        MEILogicalCashUnit meiLcu = new MEILogicalCashUnit(CashTypeConverter.
            cashTypeToMeiJxfsCashType(lcu.getCashType()), lcu.getNumber(), 
            lcu.getCuKind().getCode(), lcu.getCuType().getCode(), 
            lcu.getUnitId(), lcu.getInitialCount(),
            lcu.getCount(), new JxfsThreshold(0, 0, 0, 0), false, 
            false, lcu.getStatus().getCode(), 
            new JxfsThresholdStatus(0), 
            lcu.getPhysicalCashUnitName(), physCashUnitRef, 
            depositCount, dispenseCount, rejectCount, disappearedCount, emptiedCount,
            forgeryCount, retractedCount, meiSecondaryCashTypes);

        // Deposit units add zero here, since rejectCount is set only for dispense kinds.
        allRejectedCount += rejectCount;
            

        return meiLcu;
    }

	/**
	 * Matches on both unit id and name and keeps the last match; a null unit id or name on pcu
	 * throws.
	 */
	private static MEIPhysicalCashUnit getPCUReferenceByUnitId(IPhysicalCashUnit pcu, Vector<MEIPhysicalCashUnit> pcuL)
	{
		MEIPhysicalCashUnit result = null;
		
		for (MEIPhysicalCashUnit item:pcuL)
			if(pcu.getUnitId().equals(item.getUnitID()) && pcu.getName().equals(item.getName()))
				result = item;
		return result;
	}


}
