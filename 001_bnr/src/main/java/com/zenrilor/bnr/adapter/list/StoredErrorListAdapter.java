/*
 * JNA structure for a native list of stored errors with an int capacity, an int count and two
 * inline entries, set up in the constructor. serialize converts the first size entries through
 * each entry's own serialize. It keeps only results that Helpers.isParameterNotNull accepts, and
 * it logs any failure and rethrows it as BnrApiException code 4.
 */
package com.zenrilor.bnr.adapter.list;

import com.zenrilor.bnr.adapter.StoredErrorAdapter;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.module.IStoredErrorItem;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class StoredErrorListAdapter extends Structure{
	  private static Logger log = Logger.getLogger(StoredErrorListAdapter.class);

	  public static class ByReference extends StoredErrorListAdapter implements Structure.ByReference {}

	  public int maxSize;
	  public int size;
	  public StoredErrorAdapter[] items;

	  public StoredErrorListAdapter()
	  {
	    super();
	    // maxSize is set to 2, matching the length of items.
	    maxSize = 2;
	    size = 0;
	    items = new StoredErrorAdapter[2];
	  }

	  protected List<?> getFieldOrder() {
	    return Arrays.asList(new String[] { "maxSize", "size", "items" });
	  }

	  public List<IStoredErrorItem> serialize() throws BnrApiException {
		  List<IStoredErrorItem> list = new ArrayList<IStoredErrorItem>();
		  try{  
		    // A count above 2 runs past items and ends in the same code 4 exception.
		    for (int i = 0; i < this.size; i++) {
		      IStoredErrorItem item = this.items[i].serialize();
		      if (Helpers.isParameterNotNull(item)) {
		        list.add(item);
		      }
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
