package com.zenrilor.bnr.jxfs.service.data;

import com.jxfs.control.cdr.JxfsPhysicalCashUnit;
import com.jxfs.control.cdr.JxfsThreshold;
import com.jxfs.general.JxfsThresholdStatus;
import com.zenrilor.bnr.jxfs.device.IIdentification;
import com.zenrilor.bnr.jxfs.device.IPhysicalCashUnit;
import com.zenrilor.bnr.jxfs.util.JxfsUtils;

/**
 * A cash unit contain the information necessary to identify cash units (physical and logical) as well as their current contents, together with the module id and threshold mode.
 *
 */
public class MEIPhysicalCashUnit extends JxfsPhysicalCashUnit implements IPhysicalCashUnit {
	
	private static final long serialVersionUID = 5081821321698655577L;
	private int moduleId;
	private int thresholdMode;
	
	/**
	 * Class constructor.
	 * @param name String
	 * @param unitId String
	 * @param count int
	 * @param threshold JxfsThreshold
	 * @param cashUnitType int
	 * @param jxfsThresholdStatus JxfsThresholdStatus 
	 * @param lock boolean
	 */
	public MEIPhysicalCashUnit( String name, String unitId, int count, JxfsThreshold threshold, int cashUnitType,
			JxfsThresholdStatus jxfsThresholdStatus, boolean lock) {
		// Neither moduleId nor thresholdMode is set here, so both stay 0 and checkModuleId is not
		// run.
		super( name, unitId, count, threshold, cashUnitType, jxfsThresholdStatus,lock);		
	}
	
	/**
	 * Class constructor.
	 * @param name String
	 * @param unitId String
	 * @param count int
	 * @param threshold JxfsThreshold
	 * @param cashUnitType int
	 * @param jxfsThresholdStatus JxfsThresholdStatus 
	 * @param lock boolean
	 * @param moduleId int
	 */
	public MEIPhysicalCashUnit( String name, String unitId, int count, JxfsThreshold threshold, int cashUnitType,
			JxfsThresholdStatus jxfsThresholdStatus, boolean lock, int moduleId) {
		this( name, unitId, count, threshold, cashUnitType, jxfsThresholdStatus, lock);
		// Must be assigned before checkModuleId, which reads it; -1 asks for the id to be derived
		// from the name.
		this.moduleId = moduleId;
		checkModuleId();
	}
	
	/**
	 * Class constructor.
	 * @param name String
	 * @param unitId String
	 * @param count int
	 * @param threshold JxfsThreshold
	 * @param cashUnitType int
	 * @param jxfsThresholdStatus JxfsThresholdStatus 
	 * @param lock boolean
	 * @param moduleId int
	 * @param thresholdMode int
	 */
	public MEIPhysicalCashUnit( String name, String unitId, int count, JxfsThreshold threshold, int cashUnitType,
			JxfsThresholdStatus jxfsThresholdStatus, boolean lock, int moduleId, int thresholdMode) {
		this( name, unitId, count, threshold, cashUnitType, jxfsThresholdStatus, lock, moduleId);
		// Set after delegation, so the module id has already been resolved by then.
		this.thresholdMode = thresholdMode;
	}
	
	/**
	 * Sets the module Id based on the current cash unit name when it is -1.
	 */
	private void checkModuleId() {
		// Only -1 triggers the lookup from the name; any other value, 0 included, is kept as
		// given.
		if (moduleId == -1) {
			moduleId = JxfsUtils.getModuleIdFromCashUnitName(this.getName());				
		}		
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		// Equality depends on the name alone; unit id, count, module id and lock state are
		// ignored.
		boolean result = false;
		if(obj instanceof MEIPhysicalCashUnit) {
			MEIPhysicalCashUnit otherMeiPcu = (MEIPhysicalCashUnit) obj;
			if( otherMeiPcu.getName().equals(this.getName()) )
				result = true;
		}
		return result;
	}
	
	
	/**
	 * Returns the module identifier.
	 * @return int
	 */
	public int getModuleId() {
		return moduleId;
	}
	
	public int getThresholdMode() {
		return thresholdMode;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hashes the name only, to stay consistent with equals. A null name gives 31 * 1 + 0 = 31.
		result = prime * result + ((getName() == null) ? 0 : getName().hashCode());
		return result;
	}
	
	public void setThresholdMode(int thresholdMode) {
		this.thresholdMode = thresholdMode;
	}
	
	/**
	 * Indicates if it is a Bundler module.
	 * @return boolean
	 */
	public boolean isBundler() {
		boolean result = false;
		// The type comes from a case-sensitive two-letter name prefix, so "bu01" is not a bundler.
		result = getName().startsWith("BU");
		return result;
	}
	
	/**
	 * Indicates if it is a CashBox module.
	 * @return boolean
	 */
	public boolean isCashBox() {
		boolean result = false;
		result = getName().startsWith("CB");
		return result;
	}
	
	/**
	 * Indicates if it is a Loader module.
	 * @return boolean
	 */
	public boolean isLoader() {
		boolean result = false;
		result = getName().startsWith("LO");
		return result;
	}
	
	/**
	 * Indicates if it is a Recycler module.
	 * @return boolean
	 */
	public boolean isRecycler() {
		boolean result = false;
		result = getName().startsWith("RE");
		return result;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		
		sb.append("PhysicalCashUnit ");
		sb.append(" name: " + getName() + " count: "+ getCount());
		sb.append(" unitID: " + getUnitID() + " moduleID: " + getModuleId());		
		
		// getById yields null for ids without an enum entry; the suffix is then left out.
		if( IIdentification.ModuleIdentificationEnum.getById(getModuleId()) != null) {
			sb.append(" ("+IIdentification.ModuleIdentificationEnum.getById(getModuleId()).toString()+")");
		}
		
				
		
		// The threshold line is written only when a threshold is set.
		if (getThreshold() != null) {
			sb.append("\n Threshold(full: " + getThreshold().getFull() + ", high: "+ getThreshold().getHigh() +", low: " + getThreshold().getLow() + ", empty: "+getThreshold().getEmpty() );
		}
		sb.append("\n isLock: "+isLock());
		sb.append("\n");
		
		return sb.toString();													
	}
}
