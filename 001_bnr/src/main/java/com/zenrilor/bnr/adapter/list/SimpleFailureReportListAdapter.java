/*
 * JNA structure for a native list of up to 200 simple failure reports: an int capacity, an int
 * count and an inline report array.
 */
package com.zenrilor.bnr.adapter.list;

import com.zenrilor.bnr.adapter.report.SimpleFailureReportAdapter;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class SimpleFailureReportListAdapter extends Structure{
	  public static class ByReference extends SimpleFailureReportListAdapter implements Structure.ByReference {}

		public SimpleFailureReportListAdapter() {
			super();
			// With automatic read, write and synch all off, callers must call read or write
			// themselves around each native call.
			setAutoWrite(false);
		    setAutoRead(false);
		    setAutoSynch(false);
		  }

		  public int maxSize = 200;
		  public int size;
		  public SimpleFailureReportAdapter[] reports = new SimpleFailureReportAdapter[200];

		  protected List<?> getFieldOrder() {
		    return Arrays.asList(new String[] { "maxSize", "size","reports" });
		  }
}
