package com.zenrilor.bnr.jxfs.service.jobs;

import com.jxfs.control.cdr.JxfsDenomination;
import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.cashunit.ICashInOrder;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.cashunit.DenominationConverter;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class DenominateJob extends BNRJob {

	private static Logger log = Logger.getLogger(DenominateJob.class);
	
	private static final long serialVersionUID = 8267627446843073202L;

	public long value;

	public DenominateJob(String o, BnrHardware devSrv, IJobListener jobListener, int control_id, Object[] params) {
		// Parameters are converted at construction using the dispense layout, so a malformed array
		// fails in this constructor.
		super(o, devSrv, jobListener, 6107, control_id, serializeOperationData(params));
	}

	public void execute() throws JxfsException {
		super.execute();

		getDeviceHardware().denominate(this);
	}

	/**
	 * Unserialise the object obj in an object at the JXFS format and that can be carried in an JxfsOperationCompleteEvent object.
	 * 
	 * @param obj
	 *            the unserialised object
	 * @return the serialised operation complete event data
	 */
	public Serializable unserializeOperationCompleteData(Object obj) {
		// A bad cast is thrown to executeCompleted. A failure inside the try, including a null
		// pattern, is only logged, and null is returned as the event data.
		ICashInOrder pattern = (ICashInOrder) obj;
		JxfsDenomination denomination = null;

		try {
			denomination = DenominationConverter.denominationToMeiJxfsDenomination(pattern.getDenomination());
		} catch (NullPointerException e) {
			log.error(Helpers.getClassData(e) + "Invalid param. " + e.getMessage());
		} catch (Throwable e) {
			log.error(Helpers.getClassData(e) + "Invalid param. " + e.getMessage());
		}

		return denomination;
	}

	/**
	 * This expects the same four-element array as DispenseJob.serializeOperationData and returns
	 * its converted form.
	 */
	public static Object[] serializeOperationData(Object[] params) {
		// it has the same number and kind of parameter of DispenseJob
		Object[] newParams = DispenseJob.serializeOperationData(params);

		return newParams;
	}
}
