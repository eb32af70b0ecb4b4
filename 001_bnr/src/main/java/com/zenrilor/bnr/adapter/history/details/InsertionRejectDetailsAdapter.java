package com.zenrilor.bnr.adapter.history.details;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.history.IInsertionRejectDetails;
import com.zenrilor.bnr.history.InsertionRejectDetails;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Represents all insertion reject count in one place.
 */
public class InsertionRejectDetailsAdapter extends Structure {
  
	private static Logger log = Logger.getLogger(InsertionRejectDetailsAdapter.class);
	
  /**
   * By reference object.
   */
  public static class ByReference extends InsertionRejectDetailsAdapter implements Structure.ByReference { }

  /** The count of total bills that where forced in and skipped the validation algorithm. */
  public short forcedInCount = 0;
  /** The count of total bills that where removed from the stacker by the user. */
  public short removedCount = 0;
  /** The count of the total bills that were held back. */
  public short heldBackCount = 0;
  /** The count of the total number of bills that were too thick. */
  public short tooThickCount = 0;
  /** The count of bills that were rejected because the shape was not wide enough. */
  public short badRoughShapeCount = 0;
  /** The count of total bills that generate a bad shape report are counted here. */
  public short badShapeCount = 0;
  /** The count of total bills for which a string detection event is generated. */
  public short stringDetectionCount = 0;
  /** The count of bills for which a suspicious event is generated. */
  public short suspisciousEventCount = 0;
  /** The count of the total bills that generate an inlet detection event. */
  public short inletDetectionCount = 0;
	
  /**
   * These are nine consecutive shorts, so swapping two names silently shifts every later count.
   * Each string must match the field name exactly as spelled, including "suspisciousEventCount".
   */
  @Override
  protected List<?> getFieldOrder() {
  	return Arrays.asList(new String[]{"forcedInCount", "removedCount", "heldBackCount", "tooThickCount",
  			"badRoughShapeCount", "badShapeCount", "stringDetectionCount", "suspisciousEventCount", "inletDetectionCount"});
  }
  
  /**
   * Creates new InsertionRejectDetails instance from specific <code>xxxAdapter</code>.
   * 
   * @return represents instance
   * @throws BnrApiException if some exception possible
   */
  public IInsertionRejectDetails serialize() throws BnrApiException {
  	IInsertionRejectDetails result = null;
    try {
      // The arguments are positional and all short, so the compiler cannot catch a swap. Keep them
      // in field order.
      result = new InsertionRejectDetails(
  				this.forcedInCount,
  				this.removedCount,
  				this.heldBackCount,
  				this.tooThickCount,
  				this.badRoughShapeCount,
  				this.badShapeCount,
  				this.stringDetectionCount,
  				this.suspisciousEventCount,
  				this.inletDetectionCount);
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
