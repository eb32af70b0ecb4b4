/*
 * Groups lists of logical and physical cash units with a transport count. toString renders both
 * lists through their concrete classes. copyContent overwrites the count and list contents from
 * another ICashUnit and keeps the list objects this instance was built with.
 */
package com.zenrilor.bnr.cashunit;

import com.zenrilor.bnr.adapter.util.Helpers;

import java.util.List;

public class CashUnit implements ICashUnit {
	
	private int transportCount;
	private List<ILogicalCashUnit> logicalCashUnits;
	private List<IPhysicalCashUnit> physicalCashUnits;
	
	public CashUnit(int transportCount, List<ILogicalCashUnit> logicalCashUnits,
		     List<IPhysicalCashUnit> physicalCashUnits) {
		
		this.transportCount = transportCount;
		this.logicalCashUnits = logicalCashUnits;
		this.physicalCashUnits = physicalCashUnits;
	}
	
	@Override
	public List<ILogicalCashUnit> getLogicalCashUnits() { return logicalCashUnits; }

	@Override
	public List<IPhysicalCashUnit> getPhysicalCashUnits() { return physicalCashUnits; }

	@Override
	public int getTransportCount() { return transportCount; }
	
	@Override
	public String toString() {
		
		StringBuilder sb = new StringBuilder()
				.append("CashUnit: \n")
				.append(" - transportCount: " + getTransportCount() + "\n");
		
		List<ILogicalCashUnit> lcus = getLogicalCashUnits();
		// A null list and an empty list both skip this section, header included.
		if(lcus != null && lcus.size()>0) {
			
			sb.append("\nLogicalCashUnits: \n");
			for (ILogicalCashUnit lcu : lcus) {
				// Each entry is cast to LogicalCashUnit, so any other ILogicalCashUnit
				// implementation in the list throws ClassCastException here.
				sb.append(((LogicalCashUnit)lcu).toString());
			}
		}
		
		List<IPhysicalCashUnit> pcus = getPhysicalCashUnits();
		if(pcus != null && pcus.size()>0) {
			
			sb.append("\nPhysicalCashUnits: \n");
			for (IPhysicalCashUnit pcu : pcus) {
				sb.append(((PhysicalCashUnit)pcu).toString());
			}
		}
		
		return sb.toString();
	}
	
	public void copyContent(ICashUnit other) {
		
	// Copies only when Helpers.isParameterNotNull accepts other; otherwise every field keeps its
	// value.
	if(Helpers.isParameterNotNull(other)) {
        int pcuListSize = other.getPhysicalCashUnits().size();
        int lcuListSize = other.getLogicalCashUnits().size();
        transportCount = other.getTransportCount();
        
        // The lists are cleared and refilled in place, so anyone holding these list references
        // sees the new contents. The elements are the same objects as in other, not copies.
        physicalCashUnits.clear();
        for (int i = 0; i < pcuListSize; i++) {
        	physicalCashUnits.add(other.getPhysicalCashUnits().get(i));
        }

        logicalCashUnits.clear();
        for (int i = 0; i < lcuListSize; i++) {
        	logicalCashUnits.add(other.getLogicalCashUnits().get(i));
        }
	}
}
}
