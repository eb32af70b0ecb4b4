package com.zenrilor.bnr.adapter.history.details;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.history.ExtractionRejectDetails;
import com.zenrilor.bnr.history.IExtractionRejectDetails;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Represents all extraction reject count in one place.
 */
public class ExtractionRejectDetailsAdapter extends Structure {
  
	private static Logger log = Logger.getLogger(ExtractionRejectDetailsAdapter.class);
	
  /**
   * ByReference is for native calls that take a pointer to this struct rather than the struct by
   * value.
   */
  public static class ByReference extends ExtractionRejectDetailsAdapter implements Structure.ByReference { }

  /** Count of bills that were rejected because they were too long. */
  public short tooLongCount = 0;
  /** Count of bills that were rejected because they were superimposed. */
  public short superimposedCount = 0;
	
  /**
   * JNA lays out native memory in this order, so it must match the native struct. A renamed field
   * needs its string changed here too.
   */
  @Override
  protected List<?> getFieldOrder() {
    return Arrays.asList(new String[]{"tooLongCount", "superimposedCount"});
  }
  
  /**
   * Creates new ExtractionRejectDetails instance from specific <code>xxxAdapter</code>.
   * 
   * @return represents instance
   * @throws BnrApiException if some exception possible
   */
  public IExtractionRejectDetails serialize() throws BnrApiException {
  	IExtractionRejectDetails result = null;
    try {
      // Counts are 16-bit signed, so native values above 32767 arrive negative and are passed on
      // unchanged.
      result = new ExtractionRejectDetails(this.tooLongCount, this.superimposedCount);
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
