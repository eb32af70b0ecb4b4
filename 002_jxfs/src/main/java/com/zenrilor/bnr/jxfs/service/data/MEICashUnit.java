/*
 * Extends the framework cash unit with physical units, unlinked physical units and a transport
 * count. toString prints the counts, then each logical unit, then any unlinked physical units.
 * getLogicalCashUnits exposes the inherited logical units through the ILogicalCashUnit interface.
 */
package com.zenrilor.bnr.jxfs.service.data;

import com.jxfs.control.cdr.JxfsCashUnit;
import com.zenrilor.bnr.jxfs.device.ICashUnit;
import com.zenrilor.bnr.jxfs.device.ILogicalCashUnit;

import java.util.Vector;

public class MEICashUnit extends JxfsCashUnit implements ICashUnit {

	private static final long serialVersionUID = -8848452483396115485L;

	/**
	 * pcus and unlinkedPcus are separate lists; the unlinked list is the one that
	 * hasUnlinkedPhysicalCashUnit checks and toString prints.
	 */
	private Vector<MEIPhysicalCashUnit> pcus;
	private Vector<MEIPhysicalCashUnit> unlinkedPcus;
	private int transportCount;

	/**
	 * Both lists start empty, not null, but the setters accept null, which is why the checks below
	 * test for null as well.
	 */
	public MEICashUnit(int rejectCount) {
		super(rejectCount);
		pcus = new Vector<MEIPhysicalCashUnit>();
		unlinkedPcus = new Vector<MEIPhysicalCashUnit>();
	}

	public Vector<MEIPhysicalCashUnit> getPcus() {
		return pcus;
	}
	
	public int getTransportCount() {
		return transportCount;
	}
	
	public Vector<MEIPhysicalCashUnit> getUnlinkedPcus() {
		return unlinkedPcus;
	}
	
	public void setPcus(Vector<MEIPhysicalCashUnit> pcus) {
		this.pcus = pcus;
	}

	
	public void setTransportCount(int transportCount) {
		this.transportCount = transportCount;
	}

	public void setUnlinkedPcus(Vector<MEIPhysicalCashUnit> unlinkedPcus) {
		this.unlinkedPcus = unlinkedPcus;
	}
	
	/**
	 * True only when the unlinked list exists and holds at least one element.
	 */
	public boolean hasUnlinkedPhysicalCashUnit(){
		boolean result = true;
		if(unlinkedPcus == null || unlinkedPcus.size() <= 0){
			result = false;
		}		
		return result;
	}

	public String toString() {
		
		StringBuffer sb = new StringBuffer();
		
		sb.append("CashUnit: \n");
		sb.append(" - rejectCount: " + getRejectCount() + "\n");
		sb.append(" - transportCount: " + getTransportCount() + "\n");
		
		// Each logical unit is cast to MEILogicalCashUnit, so any other element type throws
		// ClassCastException.
		Vector<?> lcus = getLogicalUnits();
		if (lcus != null && lcus.size() > 0) {
			for (Object lcu : lcus) {
				sb.append(((MEILogicalCashUnit)lcu).toString());
			}
		}
		
		if (unlinkedPcus != null && unlinkedPcus.size() > 0) {
			sb.append("\nUnlinkedPhysicalCashUnits: \n");
			for (MEIPhysicalCashUnit pcu : unlinkedPcus) {
				sb.append(pcu.toString());
			}
		}
		
		return sb.toString();
	}

	/**
	 * Copies into a new Vector only the elements that implement ILogicalCashUnit and drops the
	 * rest; unlike toString, it does not guard against a null inherited list.
	 */
	@Override
	public Vector<? extends ILogicalCashUnit> getLogicalCashUnits() {
		Vector<?> lcus = getLogicalUnits();
		Vector<ILogicalCashUnit> vctLcus = new Vector<ILogicalCashUnit>();
		for (Object obj : lcus) {
			if (obj instanceof ILogicalCashUnit) {
				vctLcus.add((ILogicalCashUnit) obj);
			}
		}
		return vctLcus;
	}
	
}
