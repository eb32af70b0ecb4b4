/*
 * Reads a native union of log-entry lists through JNA and turns it into an ILogEntries. serialize
 * picks the active member from its category argument, 1 for bill-transport entries and 2 for
 * application entries, reads native memory into that member, converts the first size entries one
 * by one and wraps the results. Any failure during this becomes BnrApiException code 4.
 */
package com.zenrilor.bnr.adapter.logentry;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.report.logEntry.IBillTransportLogEntry;
import com.zenrilor.bnr.report.logEntry.ILogEntries;
import com.zenrilor.bnr.report.logEntry.LogEntries;
import com.zenrilor.bnr.report.logEntry.applicationLogEntry.IApplicationLogEntry;
import com.sun.jna.Structure;
import com.sun.jna.Union;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class LogEntriesAdapter extends Union {
	
	private static Logger log = Logger.getLogger(LogEntriesAdapter.class);

	public int size;
	/** Active member for category 1. */
	public BillTransportLogEntriesAdapter billTransportLogEntries;
	/** Active member for category 2. */
	public ApplicationLogEntriesAdapter applicationLogEntries;	
	
	public ILogEntries serialize(int category) throws BnrApiException {
		List<IBillTransportLogEntry> billTrLogs = null;
		List<IApplicationLogEntry> appLogs = null;
		
		try {
			switch(category) {
				case 1:
					// setType must come before read so that JNA fills only the chosen member; the
					// other member stays unread.
					this.setType(BillTransportLogEntriesAdapter.class);
					this.read();
					billTrLogs = new ArrayList<IBillTransportLogEntry>();
					// The loop relies on size: zero gives an empty list, and an index past logs
					// throws, which the Throwable handler turns into code 4.
					for (int i=0;i<size;i++) {
						BillTransportLogEntryAdapter logEnt = this.billTransportLogEntries.logs[i];
						IBillTransportLogEntry item = logEnt.serialize();
						// Entries for which Helpers.isParameterNotNull is false are dropped, so
						// the list can be shorter than size.
						if (Helpers.isParameterNotNull(item))
							billTrLogs.add(item);
					}
					break;
				case 2:
					this.setType(ApplicationLogEntriesAdapter.class);
					this.read();
					appLogs = new ArrayList<IApplicationLogEntry>();
					for (int i=0;i<size;i++) {
						ApplicationLogEntryAdapter logEnt = this.applicationLogEntries.logs[i];
						IApplicationLogEntry item = logEnt.serialize();
						if (Helpers.isParameterNotNull(item))
							appLogs.add(item);
					}				
					break;		
				// Any other category leaves both lists null, so LogEntries is built from two
				// nulls.
				default: 		
					break;
			}
			
			ILogEntries logEntries = new LogEntries(appLogs, billTrLogs);	
			return logEntries;			
		} catch (NullPointerException e) {
			LogEntriesAdapter.log.error(Helpers.getClassData(e) + "Serialize.");
			throw new BnrApiException(4);
		} catch (Throwable e) {
			LogEntriesAdapter.log.error(Helpers.getClassData(e) + "Serialize." + " " + e.getMessage());
			throw new BnrApiException(4);
		}		
	}	
			
	public static class ByReference extends LogEntriesAdapter implements Structure.ByReference {
	}		
}
