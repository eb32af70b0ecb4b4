/*
 * Queries the denominations configured on the device and returns them as a Vector of MEI
 * denomination entries. The constructor tags the job with code 6181, and execute forwards it to
 * queryDenominations. unserializeOperationCompleteData converts the list that arrives on
 * completion.
 */
package com.zenrilor.bnr.jxfs.service.jobs.queryupdate;

import com.jxfs.control.cdr.JxfsDenominationInfo;
import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.cashunit.IDenominationInfo;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.cashunit.DenominationInfoConverter;
import com.zenrilor.bnr.jxfs.service.data.MEIDenominationInfo;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

import java.io.Serializable;
import java.util.List;
import java.util.Vector;

public class QueryDenominationsJob extends BNRJob
{
	private static final long serialVersionUID = 7565650231638707695L;


	public QueryDenominationsJob( String origin, BnrHardware hardware, 
			IJobListener listener, int reqId, Object[] parameters )
	{
		super( origin, hardware, listener, 6181, reqId, parameters );
	}

	
	@Override
	public void execute() throws JxfsException 
	{
		super.execute();
		getDeviceHardware().queryDenominations( this );
	}

	
	@Override
	public Serializable unserializeOperationCompleteData( Object data )
	{
		List< IDenominationInfo > result = ( List< IDenominationInfo > ) data;
		// The Vector is typed to the JXFS base type so it can be returned as it is; each element
		// added to it is an MEIDenominationInfo.
		Vector< JxfsDenominationInfo > meiList = new Vector< JxfsDenominationInfo >();
		// Index order is kept, so a three-entry input gives a three-entry Vector in the same
		// order. An empty input gives an empty Vector.
		for( int i = 0; i < result.size(); i++ )
		{
			IDenominationInfo item = result.get( i );
			MEIDenominationInfo meiItem = DenominationInfoConverter.denominationInfoToMeiDenominationInfo( item );
			meiList.add( meiItem );
		}
		return meiList;
	}
	
	
}
