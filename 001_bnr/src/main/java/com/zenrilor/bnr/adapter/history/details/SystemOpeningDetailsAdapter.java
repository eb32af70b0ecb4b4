package com.zenrilor.bnr.adapter.history.details;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.history.ISystemOpeningDetails;
import com.zenrilor.bnr.history.SystemOpeningDetails;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Represents all systems open count in one place.
 */
public class SystemOpeningDetailsAdapter extends Structure {
  
	private static Logger log = Logger.getLogger(SystemOpeningDetailsAdapter.class);
	
  /**
   * ByReference is for native calls that take a pointer to this struct.
   */
  public static class ByReference extends SystemOpeningDetailsAdapter implements Structure.ByReference { }

  /** Number of times that the device was opened when a bill was stopped within the path. */
  public short withBillStoppedCount = 0;
  /** Number of times that the modules were locked for removal (aux. cashbox). */
  public short cashModulesLockCount = 0;
  /** Number of times that the bill intake cover was opened by the technician. */
  public short billIntakeCoverCount = 0;
  /** Number of times that the recognition sensor cover was opened. */
  public short recognitionSensorCoverCount = 0;
  /** Number of times that the spine cover was opened by the technician. */
  public short spineCoverCount = 0;
	
  /**
   * There are five shorts in native order. Reordering the names here silently reassigns which
   * cover or event each count belongs to.
   */
  @Override
  protected List<?> getFieldOrder() {
    return Arrays.asList(new String[]{"withBillStoppedCount", "cashModulesLockCount", "billIntakeCoverCount",
    		"recognitionSensorCoverCount", "spineCoverCount"});
  }
  
  /**
   * Creates new SystemOpeningDetails instance from specific <code>xxxAdapter</code>.
   * 
   * @return represents instance
   * @throws BnrApiException if some exception possible
   */
  public ISystemOpeningDetails serialize() throws BnrApiException {
  	ISystemOpeningDetails result = null;
    try {
      // The arguments are positional and all short, so a swapped pair compiles. Keep them in the
      // same order as getFieldOrder.
      result = new SystemOpeningDetails(
      		this.withBillStoppedCount, this.cashModulesLockCount, this.billIntakeCoverCount, this.recognitionSensorCoverCount, this.spineCoverCount);
    } catch (NullPointerException e) {
    	log.error(Helpers.getClassData(e) + "Serialize.");
      throw new BnrApiException(4);
    } catch (Throwable e) {
    	log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
      throw new BnrApiException(4);
    }
    return result;
  }
	
}
