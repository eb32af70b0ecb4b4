/*
 * JNA structure holding an int count and up to 20 int status event ids, converted both ways.
 * serialize wraps the first size ids as StatusEventId objects, and unserialize copies ids from a
 * Java list into the structure. Both log any failure and rethrow it as BnrApiException code 4.
 */
package com.zenrilor.bnr.adapter.list;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.state.IStatusEventId;
import com.zenrilor.bnr.state.StatusEventId;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class StatusEventIdListAdapter extends Structure{
	  
	  private static Logger log = Logger.getLogger(StatusEventIdListAdapter.class);

	  public static class ByReference extends StatusEventIdListAdapter implements Structure.ByReference {}

	  public int size;

	  public int[] statusEventId = new int[20];

	  protected List<?> getFieldOrder() {
	    return Arrays.asList(new String[] { "size", "statusEventId" });
	  }

	  public List<IStatusEventId> serialize() throws BnrApiException
	  {
	    List<IStatusEventId> list = new ArrayList<IStatusEventId>();
		  try{
			  
		    // A count above 20 runs past statusEventId and ends in the code 4 exception.
		    for (int i=0; i < this.size; i++) {
		      list.add(new StatusEventId(this.statusEventId[i]));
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

	  public void unserialize(List<IStatusEventId> statusEventIds) throws BnrApiException
	  {
		  try{  
		    // size is set before the copy, so a list of 25 leaves size at 25 while the copy stops
		    // with an index error at the 21st id. Slots past a shorter list keep their earlier
		    // values. A null list or null element also ends as code 4.
		    this.size = statusEventIds.size();
		    for (int i=0; i < statusEventIds.size(); i++) {
		      this.statusEventId[i] = statusEventIds.get(i).getId();
		    }
		  }catch(NullPointerException e){
				log.error(Helpers.getClassData(e)+"Unserialize.");
				throw new BnrApiException(4);
		  }catch(Throwable e){
				log.error(Helpers.getClassData(e)+"Unserialize." + " " + e.getMessage());
				throw new BnrApiException(4);
		  }  
	  }
	}
