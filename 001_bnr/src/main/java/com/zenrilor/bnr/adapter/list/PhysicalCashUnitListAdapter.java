/*
 * JNA structure for a native list of physical cash units: an int capacity, an int count, then ten
 * inline unit entries, which serialize turns into PhysicalCashUnit objects. Each entry's name and
 * unitId buffers become Java strings through Native.toString, and its four threshold values become
 * a Threshold. Its status, threshold status and threshold mode codes are looked up through their
 * enums. Unlike the other list adapters, no handler wraps the loop, so a count above 10 surfaces
 * as a plain index exception.
 */
package com.zenrilor.bnr.adapter.list;

import com.zenrilor.bnr.adapter.cashunit.PhysicalCashUnitAdapter;
import com.zenrilor.bnr.cashunit.IPhysicalCashUnit;
import com.zenrilor.bnr.cashunit.PhysicalCashUnit;
import com.zenrilor.bnr.cashunit.Threshold;
import com.zenrilor.bnr.enums.CashUnitStatus;
import com.zenrilor.bnr.enums.ThresholdMode;
import com.zenrilor.bnr.enums.ThresholdStatus;
import com.sun.jna.Native;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PhysicalCashUnitListAdapter extends Structure {
	public static class ByReference extends PhysicalCashUnitListAdapter implements Structure.ByReference {

	}

	public int maxSize = 10;

	public int size = 0;

	public PhysicalCashUnitAdapter[] items = new PhysicalCashUnitAdapter[10];
    
    protected List<?> getFieldOrder() {
        return Arrays.asList(new String[]{"maxSize", "size", "items"});
    }
    
    /**
     * Every slot gets its own instance, so all ten inline entries exist before native memory is
     * read into them.
     */
    public PhysicalCashUnitListAdapter(){
    	for(int i=0;i<10;i++)
    		items[i] = new PhysicalCashUnitAdapter();
    }
    
    public List<IPhysicalCashUnit> serialize(){
    	List<IPhysicalCashUnit> physicalCashUnits = new ArrayList<IPhysicalCashUnit>();
    	
    	for(int i=0;i<size;i++){
    		PhysicalCashUnitAdapter pcua = items[i];
    		PhysicalCashUnit pcu = new PhysicalCashUnit(Native.toString(pcua.name),Native.toString(pcua.unitId), pcua.count,
    				new Threshold(pcua.threshold.full, pcua.threshold.high, pcua.threshold.low, pcua.threshold.empty),
    				CashUnitStatus.getByCode(pcua.status), ThresholdStatus.getByCode(pcua.thresholdStatus), ThresholdMode.getByCode(pcua.thresholdMode),pcua.lock);
    		physicalCashUnits.add(pcu);
    	}
    	
		return physicalCashUnits;
    }
	
}
