package com.zenrilor.bnr.adapter.history.details;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.history.ILoaderRecognitionRejectDetails;
import com.zenrilor.bnr.history.LoaderRecognitionRejectDetails;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Represents all loader recognition count in one place.
 */
public class LoaderRecognitionRejectDetailsAdapter extends Structure {
  
	private static Logger log = Logger.getLogger(LoaderRecognitionRejectDetailsAdapter.class);
	
  /**
   * By reference object.
   */
  public static class ByReference extends LoaderRecognitionRejectDetailsAdapter implements Structure.ByReference { }

  /**
   * Count of number of devices that have been rejected because of inadequate recognition.
   */
  public short forgeryCount = 0;
  /**
   * Count of number of devices that have been rejected because of unknown reason.
   */
  public short unknownCount = 0;
	
  /**
   * The order must mirror the native struct. Swapping these two names would swap the forgery and
   * unknown counts without any error.
   */
  @Override
  protected List<?> getFieldOrder() {
    return Arrays.asList(new String[]{"forgeryCount", "unknownCount"});
  }
  
  /**
   * Creates new LoaderRecognitionRejectDetails instance from specific <code>xxxAdapter</code>.
   * 
   * @return represents instance
   * @throws BnrApiException if some exception possible
   */
  public ILoaderRecognitionRejectDetails serialize() throws BnrApiException {
  	ILoaderRecognitionRejectDetails result = null;
    try {
      // Counts are 16-bit signed, so native values above 32767 arrive negative and are passed on
      // as they are.
      result = new LoaderRecognitionRejectDetails(this.forgeryCount, this.unknownCount);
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
