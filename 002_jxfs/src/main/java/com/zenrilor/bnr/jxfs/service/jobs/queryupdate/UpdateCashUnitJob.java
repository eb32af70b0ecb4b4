/*
 * Writes one cash unit to the device and hands back the resulting cash unit in MEI form. The MEI
 * argument is converted before the base constructor runs, the job carries code 6118, and execute
 * forwards it to updateCashUnit.
 */
package com.zenrilor.bnr.jxfs.service.jobs.queryupdate;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.cashunit.CashUnit;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.cashunit.CashUnitConverter;
import com.zenrilor.bnr.jxfs.service.data.MEICashUnit;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

import java.io.Serializable;

public class UpdateCashUnitJob extends BNRJob
{
	private static final long serialVersionUID = 7705364138679586794L;


	public UpdateCashUnitJob( String origin, BnrHardware hardware, 
			IJobListener listener, int reqId, Object[] parameters )
	{
		// serializeOperationData is static because it is evaluated as an argument to super, before
		// the instance exists.
		super( origin, hardware, listener, 6118, reqId, serializeOperationData( parameters ) );
	}


	@Override
	public void execute() throws JxfsException 
	{
		super.execute();
		getDeviceHardware().updateCashUnit( this );
	}


	public static Object[] serializeOperationData( Object[] data )
	{
		// Only element 0 is used, and it must be an MEICashUnit; an empty or null array throws.
		CashUnit cu = CashUnitConverter.meiCashUnitToCashUnit( ( MEICashUnit ) data[ 0 ] );
		Object[] param = { cu }; 
		return param;
	}
		
	
	@Override
	public Serializable unserializeOperationCompleteData( Object data )
	{
		// Completion conversion mirrors the query job: the returned CashUnit is mapped back to an
		// MEICashUnit.
		CashUnit cu = ( CashUnit ) data;
		MEICashUnit meiCu = CashUnitConverter.cashUnitToMeiCashUnit( cu );
		return meiCu;
	}

	
}
