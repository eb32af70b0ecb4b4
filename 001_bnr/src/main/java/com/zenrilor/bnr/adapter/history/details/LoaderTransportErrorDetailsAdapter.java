package com.zenrilor.bnr.adapter.history.details;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * Represents all transport error count of <code>LoaderTransportErrorCounters</code> in one place.
 */
public class LoaderTransportErrorDetailsAdapter extends Structure {
	public static class ByReference extends LoaderTransportErrorDetailsAdapter implements Structure.ByReference { }
	
  /**
   * Number of times that the feed module was unable to receive any bills to feed
   */
  public short noFeedCount;
  /**
   * The number of times a bad feed occurred.
   */
  public short badFeedCount;
  /**
   * The number of times a bad extraction occurred
   */
  public short badExtractionCount;

  /**
   * These three shorts in this order mirror the native struct. The fields hold Java's default 0
   * until JNA reads native memory into them.
   */
  @Override
  protected List<?> getFieldOrder() {
    return Arrays.asList(new String[]{"noFeedCount", "badFeedCount", "badExtractionCount"});
  }

}
