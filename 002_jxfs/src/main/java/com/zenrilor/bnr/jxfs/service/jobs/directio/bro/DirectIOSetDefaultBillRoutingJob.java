package com.zenrilor.bnr.jxfs.service.jobs.directio.bro;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.configuration.BillRoutingTable;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.configuration.BillRoutingOptionConverter;
import com.zenrilor.bnr.jxfs.service.data.MEIBillRoutingOption;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

/**
 * Set the default Bill Routing of the <code>BnrHardware</code>. In this
 * case, it is necessary to build an instance of the
 * <code>BillRoutingTable</code> corresponding to the
 * <code>MEIBillRoutingOption</code> in the parameters.
 */
public class DirectIOSetDefaultBillRoutingJob extends BNRJob {

	private static final long serialVersionUID = -9094315797526360202L;

	/**
	 * Build an instance of the DirectIOSetDefaultBillRouting job.
	 * 
	 * @param origin is the provider that is setting the default bill routing of the device.
	 * @param hardware is the <code>BnrHardware</code> that must be set
	 *            bill routing to the one in parameter.
	 * @param listener is here <code>IJobListener</code> to notify when the
	 *            bill routing of the device is set.
	 * @param controlId is the identifier of the control.
	 * @param parameters contains the default bill routing which has to be set.
	 * 
	 * @throws JxfsException if the <code>MEIBillRoutingOption</code> cannot be
	 *             converted into a <code>BillRoutingTable</code>.
	 */
	public DirectIOSetDefaultBillRoutingJob(String origin,
			BnrHardware hardware, IJobListener listener, int controlId,
			Object[] parameters) throws JxfsException {
		// serializeOperationData is static because it runs in the super(...) argument list, before
		// the instance exists; a conversion failure therefore throws here and no job is built.
		super(origin, hardware, listener,
				30021, controlId,
				serializeOperationData(parameters));
	}

	@Override
	public void execute() throws JxfsException {
		super.execute();
		getDeviceHardware().directIOSetDefaultBillRouting(this);
	}

	/**
	 * Convert the <code>MEIBillRoutingOption</code> in the first parameter
	 * into a <code>BillRoutingTable</code>.
	 */
	public static Object[] serializeOperationData(Object[] data)
			throws JxfsException {
		// Only data[0] is read; extra elements are dropped. An empty array throws
		// ArrayIndexOutOfBoundsException, and an element that is not an MEIBillRoutingOption
		// throws ClassCastException.
		BillRoutingTable bro = BillRoutingOptionConverter
				.meiBillRoutingOptionToBillRoutingTable((MEIBillRoutingOption) data[0]);

		// The returned array always holds exactly one element, the converted table.
		Object[] result = { bro };

		return result;
	}
}
