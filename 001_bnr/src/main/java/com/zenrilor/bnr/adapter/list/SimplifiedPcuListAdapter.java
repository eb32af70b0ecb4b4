/*
 * JNA structure for a native list whose count is a single byte followed by ten inline simplified
 * cash unit entries. serialize converts the first size entries into ISimplifiedPcu objects and
 * skips null results. It logs any failure and rethrows it as BnrApiException code 4.
 */
package com.zenrilor.bnr.adapter.list;

import com.zenrilor.bnr.adapter.cashunit.SimplifiedPcuAdapter;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.cashunit.ISimplifiedPcu;
import com.zenrilor.bnr.exception.BnrApiException;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class SimplifiedPcuListAdapter extends Structure{
	  private static Logger log = Logger.getLogger(SimplifiedPcuListAdapter.class);


	  public static class ByReference extends SimplifiedPcuListAdapter implements Structure.ByReference {}

	  public byte size = 0;

	  public SimplifiedPcuAdapter[] items = new SimplifiedPcuAdapter[10];

	  protected List<?> getFieldOrder() {
	    return Arrays.asList(new String[] { "size", "items" });
	  }

	  public List<ISimplifiedPcu> serialize() throws BnrApiException
	  {
	    List<ISimplifiedPcu> list = new ArrayList<ISimplifiedPcu>();
		  try{
			  // The index is a signed byte like size, so a native count of 200 reads as -56 and
			  // yields an empty list. A count from 11 to 127 runs past items and ends in the code
			  // 4 exception.
			  byte i=0;
		    while (i < this.size) {
		      ISimplifiedPcu item = items[i].serialize();
		      if (item != null) {
		        list.add(item);
		      }
		      i = (byte)(i + 1);
		    }
		    return list;
		  }catch(NullPointerException e){
				log.error(Helpers.getClassData(e)+"Serialize.");
				throw new BnrApiException(4);
		  }catch(Throwable e){
				log.error(Helpers.getClassData(e)+"Serialize." + " " + e.getMessage());
				throw new BnrApiException(4);
      }

	  }
}
