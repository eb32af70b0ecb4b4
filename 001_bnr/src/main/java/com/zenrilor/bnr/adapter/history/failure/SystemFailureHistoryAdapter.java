/*
 * Maps the native system failure record: sixteen 16-bit failure counters followed by an embedded
 * per-section history block. The layout comes from getFieldOrder. serialize copies the fields, in
 * that same order, into a SystemFailureHistory, adding the per-section model built by the nested
 * adapter. serialize only reads the Java fields and never calls read() itself, so the structure
 * must already have been filled, for example by the native call it was passed to.
 */
package com.zenrilor.bnr.adapter.history.failure;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.history.ISystemFailureHistory;
import com.zenrilor.bnr.history.SystemFailureHistory;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class SystemFailureHistoryAdapter extends Structure
{
	private static Logger log = Logger
	.getLogger(SystemFailureHistoryAdapter.class);	
	public static class ByReference extends
	SystemFailureHistoryAdapter implements Structure.ByReference {
}
	
    /**
     * Each counter is a Java short with a range of -32768 to 32767, so a native 16-bit value of
     * 40000 reads back here as -25536.
     */
    public short hardwareFailureCount = 0;

    public short hardwareFailureWithBillStoppedCount = 0;

    public short operationalDegradedCount = 0;
    
    public short billJamCount = 0;

    public short environmentErrorCount = 0;

    public short billErrorCount = 0;

    public short transportErrorCount = 0; 

    public short billTooShortInBottomTransportBWCount = 0;

    public short billTooLongInBottomTransportBWCount = 0;

    public short billTooShortInSpineFWCount = 0;

    public short billTooLongInSpineFWCount = 0;    

    public short missingModuleCount = 0;

    public short configurationErrorCount = 0;

    public short incompatibleSoftwareCount = 0;

    public short resetWithCoverOpenCount = 0;

    public short resetWithInterlockOpenCount = 0; 
    
    /**
     * It is embedded inline after the sixteen counters, and its serialize supplies the last
     * constructor argument below.
     */
    public PerSectionFailureHistoryAdapter perSectionHistory = new PerSectionFailureHistoryAdapter();
    

	/**
	 * Names must match the field names exactly; the order fixes the byte offsets, so it has to
	 * follow the native declaration.
	 */
	protected List<?> getFieldOrder()
	{
		List<String> s = new ArrayList<String>();
		s.add("hardwareFailureCount");
		s.add("hardwareFailureWithBillStoppedCount");
		s.add("operationalDegradedCount");
		s.add("billJamCount");
		s.add("environmentErrorCount");
		s.add("billErrorCount");
		s.add("transportErrorCount");
		s.add("billTooShortInBottomTransportBWCount");
		s.add("billTooLongInBottomTransportBWCount");
		s.add("billTooShortInSpineFWCount");
		s.add("billTooLongInSpineFWCount");
		s.add("missingModuleCount");
		s.add("configurationErrorCount");
		s.add("incompatibleSoftwareCount");
		s.add("resetWithCoverOpenCount");
		s.add("resetWithInterlockOpenCount");
		s.add("perSectionHistory");
		return s;
	}
	
	public ISystemFailureHistory serialize() throws BnrApiException
	{
		ISystemFailureHistory result = null;
		
        try {        	        	
			// The arguments follow the getFieldOrder sequence; swapping two short counters would
			// still compile but would mislabel their values.
			result = new SystemFailureHistory(hardwareFailureCount,
				hardwareFailureWithBillStoppedCount,
				operationalDegradedCount,
				billJamCount,
				environmentErrorCount,
				billErrorCount,
				transportErrorCount,
				billTooShortInBottomTransportBWCount,
				billTooLongInBottomTransportBWCount,
				billTooShortInSpineFWCount,
				billTooLongInSpineFWCount,
				missingModuleCount,
				configurationErrorCount,
				incompatibleSoftwareCount,
				resetWithCoverOpenCount,
				resetWithInterlockOpenCount,
				perSectionHistory.serialize());	
        }
        catch (NullPointerException n)
    	{
    		log.error(Helpers.getClassData(n)+"Serialize.");
    		throw new BnrApiException(4);    		
    	}
        catch (Throwable t) {
    		log.error(Helpers.getClassData(t)+"Serialize."+" "+t.getMessage());    		
    		throw new BnrApiException(4);
        }
        
        return result;
	}

	
}
