/*
 * Models one physical cash unit as a mutable record: name, unit id, note count, lock flag, status,
 * and a threshold with its mode and status. The unit's role (bundler, cash box, loader or
 * recycler) is not stored but derived from the first two characters of its name, so a call to
 * setName can also change the role. equals compares every field, and it compares the four
 * threshold limits one by one, so two units holding separate but equal Threshold objects compare
 * equal.
 */
package com.zenrilor.bnr.cashunit;

import com.zenrilor.bnr.enums.CashUnitStatus;
import com.zenrilor.bnr.enums.ThresholdMode;
import com.zenrilor.bnr.enums.ThresholdStatus;

public class PhysicalCashUnit implements IPhysicalCashUnit, Cloneable {

       private int count;
       private boolean lock;
       private String name;
       private CashUnitStatus status;
       private IThreshold threshold;
       private ThresholdMode thresholdMode;
       private ThresholdStatus thresholdStatus;
       private String unitId;

       /**
        * Defaults: empty name and unit id, zero count, a new Threshold with all limits zero,
        * UNKNOWN status, BIN_UNKNOWN threshold status, COUNT_MODE and unlocked; with the empty
        * name every role check returns false.
        */
       public PhysicalCashUnit () {
         this("", "", 0, new Threshold(), CashUnitStatus.UNKNOWN, ThresholdStatus.BIN_UNKNOWN, ThresholdMode.COUNT_MODE, false);
       }

       /**
        * @param name
        * @param unitId
        * @param count
        * @param threshold
        * @param status
        * @param thresholdStatus
        * @param thresholdMode
        * @param lock
        */
       public PhysicalCashUnit(String name, String unitId, int count,
                     IThreshold threshold, CashUnitStatus status,
                     ThresholdStatus thresholdStatus, ThresholdMode thresholdMode,
                     boolean lock) {
           // Arguments are stored as given, without checks; name and unitId must not be null,
           // because the role checks and equals call methods on them.
           this.name = name;
           this.unitId = unitId;
           this.count = count;
           this.threshold = threshold;
           this.status = status;
           this.thresholdStatus = thresholdStatus;
           this.thresholdMode = thresholdMode;
           this.lock = lock;
       }

       /**
        * @return
        * @see com.zenrilor.bnr.cashunit.IPhysicalCashUnit#getCount()
        */
       public int getCount() {
           return count;
       }

       /**
        * @return
        * @see com.zenrilor.bnr.cashunit.IPhysicalCashUnit#getName()
        */
       public String getName() {
           return name;
       }

       /**
        * @return
        * @see com.zenrilor.bnr.cashunit.IPhysicalCashUnit#getStatus()
        */
       public CashUnitStatus getStatus() {
           return status;
       }

       /**
        * @return
        * @see com.zenrilor.bnr.cashunit.IPhysicalCashUnit#getThreshold()
        */
       public IThreshold getThreshold() {
           return threshold;
       }

       /**
        * @return
        * @see com.zenrilor.bnr.cashunit.IPhysicalCashUnit#getThresholdMode()
        */
       public ThresholdMode getThresholdMode() {
           return thresholdMode;
       }

       /**
        * @return
        * @see com.zenrilor.bnr.cashunit.IPhysicalCashUnit#getThresholdStatus()
        */
       public ThresholdStatus getThresholdStatus() {
           return thresholdStatus;
       }

       /**
        * @return
        * @see com.zenrilor.bnr.cashunit.IPhysicalCashUnit#getUnitId()
        */
       public String getUnitId() {
           return unitId;
       }

       /**
        * @return
        * @see com.zenrilor.bnr.cashunit.IPhysicalCashUnit#isBundler()
        */
       public boolean isBundler() {
           boolean result = false;
           // True only when the name starts with "BU", and the match is case-sensitive: "BU01" is
           // a bundler, "bu01" is not.
           result = (getName().startsWith("BU"));
           return result;
       }

       /**
        * @return
        * @see com.zenrilor.bnr.cashunit.IPhysicalCashUnit#isCashBox()
        */
       public boolean isCashBox() {
           boolean result = false;
           // Same prefix rule with "CB"; a name satisfies at most one of the four role checks,
           // because each needs different first two characters.
           result = (getName().startsWith("CB"));
           return result;
       }

       /**
        * @return
        * @see com.zenrilor.bnr.cashunit.IPhysicalCashUnit#isLoader()
        */
       public boolean isLoader() {
           boolean result = false;
           result = (getName().startsWith("LO"));
           return result;
       }

       /**
        * @return
        * @see com.zenrilor.bnr.cashunit.IPhysicalCashUnit#isLocked()
        */
       public boolean isLocked() {
           return lock;
       }

       /**
        * @return
        * @see com.zenrilor.bnr.cashunit.IPhysicalCashUnit#isRecycler()
        */
       public boolean isRecycler() {
           boolean result = false;
           // Prefix "RE": a name such as "RE3" makes the unit a recycler.
           result = (getName().startsWith("RE"));
           return result;
       }

       /**
        * @param pcuCount
        * @see com.zenrilor.bnr.cashunit.IPhysicalCashUnit#setCount(int)
        */
       public void setCount(int pcuCount) {
           // Only the stored count changes; status and thresholdStatus are not recalculated here
           // and keep their constructor values, since neither has a setter.
           this.count = pcuCount;
       }

       /**
        * @param lock
        * @see com.zenrilor.bnr.cashunit.IPhysicalCashUnit#setLock(boolean)
        */
       public void setLock(boolean lock) {
           this.lock = lock;
       }

       /**
        * @param name
        * @see com.zenrilor.bnr.cashunit.IPhysicalCashUnit#setName(java.lang.String)
        */
       public void setName(String name) {
           // Renaming also changes which of isBundler, isCashBox, isLoader and isRecycler return
           // true.
           this.name = name;
       }

       /**
        * @param threshold
        * @see com.zenrilor.bnr.cashunit.IPhysicalCashUnit#setThreshold(com.zenrilor.bnr.cashunit.IThreshold)
        */
       public void setThreshold(IThreshold threshold) {
           // The argument is cast to the concrete Threshold class, so it must be a Threshold or
           // null; any other IThreshold implementation throws ClassCastException here.
           this.threshold = (Threshold)threshold;
       }
       
       public String toString() {
    	   // Prints only the name, so two units with the same name print the same text.
    	   return this.name;
       }
       
       @Override
       public boolean equals(Object o) {
    	   boolean result = false;
    	   // The cast runs before the null test: null passes the cast and gives false, while an
    	   // argument that is not an IPhysicalCashUnit throws ClassCastException.
    	   IPhysicalCashUnit aPcu = (IPhysicalCashUnit) o;
    	   if (aPcu != null) {
   	    	   // Terms are checked left to right and stop at the first mismatch; for example,
   	    	   // units that differ only in the lock flag fail at the first term. Both sides need
   	    	   // non-null thresholds, and this side needs a non-null name and unitId.
   	    	   result = this.lock == aPcu.isLocked() &&
	    	   		this.count == aPcu.getCount() &&
	    	   		this.name.equals(aPcu.getName()) &&
	    			(this.status == aPcu.getStatus()) &&
	    			(this.threshold.getEmpty() == aPcu.getThreshold().getEmpty()) &&
	    			(this.threshold.getFull() == aPcu.getThreshold().getFull()) &&
	    			(this.threshold.getHigh() == aPcu.getThreshold().getHigh()) &&
	    			(this.threshold.getLow() == aPcu.getThreshold().getLow()) &&
	    			(this.thresholdMode == aPcu.getThresholdMode()) &&
	    			(this.thresholdStatus == aPcu.getThresholdStatus()) &&
	    			this.unitId.equals(aPcu.getUnitId());
    	   }
    	   return result;
       }
}
