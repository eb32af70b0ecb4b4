/*
 * Defines the read-only view of one log entry: integer fields such as reason, instance id, time,
 * step count, section and position, text forms of several codes through the ...Description
 * methods, and has... flags that report whether a given entry carries each optional field. It also
 * exposes the entry's ILogEntryType super class type and, where present, an ApplicationLogInfo.
 */
package com.zenrilor.bnr.jxfs.service.data.logentry;

import com.jxfs.control.cdr.JxfsCashType;

import java.util.Date;

public interface ILogEntry {
	public int getReason();
	public String getReasonDescription();
	
	/**
	 * Paired with hasApplicationLogInfo, which reports whether this entry carries an
	 * ApplicationLogInfo at all.
	 */
	public ApplicationLogInfo getLogInfo();
	public boolean hasApplicationLogInfo();
	
	public int getInstanceId();
	public int getLogEntryType();
	public int getTime();
	public int getStepCount();
	/**
	 * Returns a java.util.Date, while getTime and getAbsTime return plain int values;
	 * hasCurrentDateTime reports whether the entry carries it.
	 */
	public Date getCurrentDateTime();
	public int getPosition();
	public int getSection();
	
	public int getStepTriggerId();
	
	public String getBarcodeStatusDescription();
	
	/**
	 * Each of these four Abs getters has a matching has... flag further down, in the same way as
	 * the other optional fields.
	 */
	public int getAbsTime();
	public int getAbsMms1StepCount();
	public int getAbsSts1StepCount();
	public int getAbsBus2StepCount();
	
	JxfsCashType getCashType();
	
	public String getRejectionCodeDescription();
	
	public String getErrorCodeDescription();
	
	public String getShapeDetailsDescription();
	
	public String getTransportabilityTestDetailsDescription();
	
	public int getSubClassType();
	
	public int getOperationalState();
	public String getOperationalStateDescription();

	public int getErrorState();

	public int getFunctionalState();

	public String getFunctionalStateDescription();

	public String getBarcode();

	public int getCurrentBundlerNPos();

	public int getShapeDetails();

	public int getTransportabilityTestDetails();

	public int getException();

	public boolean getBusy();
	
	public String getObjectName();
	public String getObjectNameValueToShow();
	
	public boolean hasSection();
	public boolean hasPosition();
	public boolean hasBundlerNPos();
	public boolean hasStepCount();
	public boolean hasCurrentDateTime();
	public boolean hasShapeDetails();
	
	public boolean hasReason();
	public boolean hasErrorState();
	public boolean hasFunctionalState();
	public boolean hasBusy();
	public boolean hasOperationalState();
	public boolean hasTransportabilityTestDetails();
	public boolean hasException();
	
	public boolean hasStepTriggerId();
	
	public boolean hasAbsTime();
	public boolean hasAbsMms1StepCount();
	public boolean hasAbsSts1StepCount();
	public boolean hasAbsBus2StepCount();
	
	public boolean hasCashType();
	
	public boolean hasUndefinedSuperClassType();
	
	public ILogEntryType.LogSuperClassTypeEnum getSuperClassType();
	
}
