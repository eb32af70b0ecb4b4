/*
 * Queries the billset ids known to the device and converts each returned entry for the caller. The
 * constructor tags the job with code 30074, and execute forwards it to directIOQueryBillsetIds.
 * The list delivered on completion is mapped element by element into a Vector.
 */
package com.zenrilor.bnr.jxfs.service.jobs.queryupdate;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.cashunit.IBillsetIdInfo;
import com.zenrilor.bnr.jxfs.device.BillsetIdInfo;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.configuration.BillsetIdInfoConverter;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

import java.io.Serializable;
import java.util.List;
import java.util.Vector;

public class QueryBillsetIdsJob extends BNRJob
{
	private static final long serialVersionUID = 7612129855829197422L;


	public QueryBillsetIdsJob( String origin, BnrHardware hardware, 
			IJobListener listener, int reqId, Object[] parameters )
	{
		super( origin, hardware, listener, 30074, reqId, parameters );
	}


	@Override
	public void execute() throws JxfsException 
	{
		super.execute();
		getDeviceHardware().directIOQueryBillsetIds( this );
	}


	@Override
	public Serializable unserializeOperationCompleteData( Object data )
	{
		// Completion data is cast to a list without a check, so an element that is not an
		// IBillsetIdInfo fails only when the loop reaches it.
		List< IBillsetIdInfo > inList = ( List< IBillsetIdInfo> ) data;
		// Order is kept: item n of the input becomes item n of the Vector. An empty list yields an
		// empty Vector rather than null.
		Vector< BillsetIdInfo > outList = new Vector< BillsetIdInfo >();
		for( IBillsetIdInfo billsetIdInfo : inList )
		{
			BillsetIdInfo item = BillsetIdInfoConverter.billsetIdInfoToMeiBillsetIdInfo( billsetIdInfo );
			outList.add( item );
		}
		return outList;
	}


}
