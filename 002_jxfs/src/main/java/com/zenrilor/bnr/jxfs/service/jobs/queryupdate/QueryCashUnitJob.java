/*
 * Reads one cash unit through the hardware object and returns it in MEI form. The job is tagged
 * with code 6114, and execute forwards it to queryCashUnit after the base step. The completion
 * data is converted by CashUnitConverter.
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

public class QueryCashUnitJob extends BNRJob
{
	private static final long serialVersionUID = -6560316922371101337L;


	public QueryCashUnitJob( String origin, BnrHardware hardware, 
			IJobListener listener, int reqId, Object[] parameters )
	{
		super( origin, hardware, listener, 6114, reqId, parameters );
	}


	@Override
	public void execute() throws JxfsException 
	{
		super.execute();
		getDeviceHardware().queryCashUnit( this );
	}


	@Override
	public Serializable unserializeOperationCompleteData( Object data )
	{
		// Completion data must be a CashUnit, or the cast throws ClassCastException.
		MEICashUnit meiCu = CashUnitConverter.cashUnitToMeiCashUnit( ( CashUnit ) data );
		return meiCu;
	}
}
