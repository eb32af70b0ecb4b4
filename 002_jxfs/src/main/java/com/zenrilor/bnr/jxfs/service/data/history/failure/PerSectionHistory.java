/*
 * Holds two counter arrays for machine sections, one sized by JAMS_SECTION_MAX and one by
 * INCIDENT_SECTION_MAX, plus a static lookup that maps section indices to readable names. The
 * no-argument constructor allocates both arrays at the current static sizes and fills every slot
 * with -1. The setters copy values into those existing arrays rather than replacing them.
 */
package com.zenrilor.bnr.jxfs.service.data.history.failure;

import java.io.Serializable;
import java.util.HashMap;

/**
 * This class defines the per-section failure history.
 *
 */
public class PerSectionHistory implements Serializable {

  private static final long serialVersionUID = -2687638125357511518L;

  /**
   * Not final, so a change here only affects arrays built by the no-argument constructor
   * afterwards.
   */
  public static int JAMS_SECTION_MAX = 4;

  public static int INCIDENT_SECTION_MAX = 25;

  private int[] billEndingInMMSectionCounters;

  private int[] incidentStartSectionCounters;

  public PerSectionHistory() {
    billEndingInMMSectionCounters = new int[JAMS_SECTION_MAX];
    for (int i = 0; i < billEndingInMMSectionCounters.length; i++) {
      billEndingInMMSectionCounters[i] = -1;
    }
    incidentStartSectionCounters = new int[INCIDENT_SECTION_MAX];
    for (int i = 0; i < incidentStartSectionCounters.length; i++) {
      incidentStartSectionCounters[i] = -1;
    }
  }

  /**
   * Stores the given arrays as they are, without copying or checking their lengths.
   */
  public PerSectionHistory(int[] billEndingInMMSectionCounters, int[] incidentStartSectionCounters) {
    this.billEndingInMMSectionCounters = billEndingInMMSectionCounters;
    this.incidentStartSectionCounters = incidentStartSectionCounters;
  }

  public int[] getBillEndingInMMSectionCounters() {
    return billEndingInMMSectionCounters;
  }

  public int[] getIncidentStartSectionCounters() {
    return incidentStartSectionCounters;
  }

  /**
   * Copies element by element for the length of the held array, so the source must be at least
   * that long or an ArrayIndexOutOfBoundsException is thrown. Extra source elements are ignored.
   */
  public void setBillEndingInMMSectionCounters(int[] counters) {
    for (int i = 0; i < billEndingInMMSectionCounters.length; i++) {
      int ct = counters[i];
      billEndingInMMSectionCounters[i] = ct;
    }
  }

  public void setIncidentStartSectionCounters(int[] counters) {
    for (int i = 0; i < incidentStartSectionCounters.length; i++) {
      int ct = counters[i];
      incidentStartSectionCounters[i] = ct;
    }
  }

  /**
   * Builds a fresh map with keys 0 to 24, matching the default INCIDENT_SECTION_MAX of 25. For
   * example, key 7 gives "inside Module 3" and key 17 gives "spine-Module 3 Interface " with a
   * trailing space.
   */
  public static HashMap<Integer, String> getSections() {
    HashMap<Integer, String> result = new HashMap<Integer, String>();
    result.put(0, "positioner");
    result.put(1, "recognition Sensor");
    result.put(2, "bottom Transport");
    result.put(3, "bundler");
    result.put(4, "spine");
    // j restarts at 1 for each block of ten keys, so module numbering runs 1 to 10 in both loops.
    int j = 0;
    for (int i = 5; i < 15; i++) {
      j++;
      result.put(i, "inside Module " + j);
    }
    j = 0;
    for (int i = 15; i < 25; i++) {
      j++;
      result.put(i, "spine-Module " + j + " Interface ");
    }
    return result;
  }
}
