/*
 * Writes a set of denominations to the device, converting the caller's JXFS list into device-side
 * entries before the job is built. The job carries code 6182, and execute forwards it to
 * updateDenominations. No completion conversion is overridden here.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class UpdateDenominationsJob extends BNRJob
{
	private static final long serialVersionUID = 2674486323010333872L;


	public UpdateDenominationsJob( String origin, BnrHardware hardware, 
			IJobListener listener, int reqId, Object[] parameters )
	{
		// Conversion happens inside the super call, so the stored parameters are the one-element
		// array built below, not the caller's array.
		super( origin, hardware, listener, 6182, reqId, serializeOperationData( parameters ) );
	}


	@Override
	public void execute() throws JxfsException 
	{
		super.execute();
		getDeviceHardware().updateDenominations( this );
	}


	public static Object[] serializeOperationData( Object[] data )
	{
		// Element 0 must be a Vector, and every element inside it must be an MEIDenominationInfo.
		// A plain JxfsDenominationInfo throws ClassCastException at the cast in the loop.
		Vector< JxfsDenominationInfo > meiList = ( Vector< JxfsDenominationInfo > ) data[ 0 ];
		List< IDenominationInfo > list = new ArrayList< IDenominationInfo >();
		for( int i = 0; i < meiList.size(); i++ )
		{
			MEIDenominationInfo meiItem = ( MEIDenominationInfo ) meiList.get( i );
			list.add( DenominationInfoConverter.meiDenominationInfoToDenominationInfo( meiItem ) );
		}
		// The converted list keeps input order and is wrapped as the single parameter. An empty
		// Vector yields an empty list.
		Object[] param = { list };
		return param;
	}
}
