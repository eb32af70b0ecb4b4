package com.zenrilor.bnr.adapter.history.details;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.history.ITransportRejectDetails;
import com.zenrilor.bnr.history.TransportRejectDetails;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Represents all transport reject count in one place.
 */
public class TransportRejectDetailsAdapter extends Structure {
  
	private static Logger log = Logger.getLogger(TransportRejectDetailsAdapter.class);
	
  /**
   * ByReference is for native calls that take a pointer to this struct.
   */
  public static class ByReference extends TransportRejectDetailsAdapter implements Structure.ByReference { }

  /** Positioning failure count. */
  public short positioningFailedCount = 0;
  /** Transport event count. */
  public short transportEventCount = 0;
  /** System event count. */
  public short systemEventCount = 0;
	
  /**
   * The order must match the native struct. Three shorts of equal type mean a swap is never
   * detected, only misreported.
   */
  @Override
  protected List<?> getFieldOrder() {
    return Arrays.asList(new String[]{"positioningFailedCount", "transportEventCount", "systemEventCount"});
  }
  
  /**
   * Creates new TransportRejectDetails instance from specific <code>xxxAdapter</code>.
   * 
   * @return represents instance
   * @throws BnrApiException if some exception possible
   */
  public ITransportRejectDetails serialize() throws BnrApiException {
  	ITransportRejectDetails result = null;
    try {
      // Counts are 16-bit signed, so native values above 32767 arrive negative.
      result = new TransportRejectDetails(this.positioningFailedCount, this.transportEventCount, this.systemEventCount);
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
