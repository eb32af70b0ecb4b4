package com.zenrilor.bnr.jxfs.service.jobs.directio.bro;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.configuration.BillRoutingTable;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.configuration.BillRoutingOptionConverter;
import com.zenrilor.bnr.jxfs.service.data.MEIBillRoutingOption;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

import java.io.Serializable;

/**
 * Get the Default Bill Routing of the <code>BnrHardware</code>. In fact, it
 * asks the hardware to get it.
 */
public class DirectIOGetDefaultBillRoutingJob extends BNRJob {

	/**
	 * Kept fixed so serialized instances of this job stay readable; changing it makes
	 * deserialization of earlier streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -6614390682000636662L;

	/**
	 * Build an instance of the DirectIOGetDefaultBillRoutingJob job.
	 * 
	 * @param origin is the provider that is getting the default bill routing of the device.
	 * @param deviceHardware is the <code>BnrHardware</code> containing the default bill
	 *            routing to get.
	 * @param listener is here <code>IJobListener</code> to notify when the
	 *            default bill routing of the device is got.
	 * @param controlId is the identifier of the control.
	 * @param parameters are the parameters of the operation.
	 */
	public DirectIOGetDefaultBillRoutingJob(String origin,
			BnrHardware deviceHardware, IJobListener listener, int controlId,
			Object[] parameters) {
		super(origin, deviceHardware, listener,
				30020, controlId, parameters);
	}

	@Override
	public void execute() throws JxfsException {
		// The base job runs first; if it throws, the hardware is never asked for the routing.
		super.execute();
		getDeviceHardware().directIOGetDefaultBillRouting(this);
	}

	/**
	 * Convert the bill routing table provided by the device into a
	 * <code>MEIBillRoutingOption</code>.
	 */
	@Override
	public Serializable unserializeOperationCompleteData(Object data) {
		// A non-null value of another type throws ClassCastException here; null passes the cast
		// and reaches the converter.
		BillRoutingTable sourceData = (BillRoutingTable) data;
		MEIBillRoutingOption meiBro = BillRoutingOptionConverter
				.billRoutingTableToMeiBillRoutingOption(sourceData);
		return meiBro;
	}
}
