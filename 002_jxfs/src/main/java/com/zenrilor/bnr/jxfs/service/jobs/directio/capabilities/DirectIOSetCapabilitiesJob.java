package com.zenrilor.bnr.jxfs.service.jobs.directio.capabilities;

import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.configuration.Capabilities;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.CapabilitiesConverter;
import com.zenrilor.bnr.jxfs.service.data.MEICapabilities;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

/**
 * Set the Capabilities of the <code>BnrHardware</code>. In this case, it is
 * necessary to build an instance of the <code>Capabilities</code>
 * corresponding to the <code>MEICapabilities</code> in the parameters.
 */
public class DirectIOSetCapabilitiesJob extends BNRJob {

	private static final long serialVersionUID = 4997023110564103809L;

	/**
	 * Build an instance of the DirectIOSetCapabilitiesJob job.
	 * 
	 * @param origin is the provider that is setting the capabilities of the device.
	 * @param hardware is the <code>BnrHardware</code> that must be set
	 *            capabilities to the one in parameter.
	 * @param listener is here <code>IJobListener</code> to notify when the
	 *            capabilities of the device is set.
	 * @param controlId is the identifier of the control.
	 * @param parameters contains the capabilities which has to be set.
	 */
	public DirectIOSetCapabilitiesJob(String origin, BnrHardware hardware,
			IJobListener listener, int controlId, Object[] parameters)
			{
		// This constructor declares no JxfsException; the base job receives only the converted
		// Capabilities, never the MEICapabilities.
		super(origin, hardware, listener,
				30019, controlId,
				serializeOperationData(parameters));
	}

	@Override
	public void execute() throws JxfsException {
		super.execute();
		getDeviceHardware().directIOSetCapabilities(this);
	}

	/**
	 * Convert the <code>MEICapabilities</code> in the first parameter into a
	 * <code>Capabilities</code>.
	 */
	public static Object[] serializeOperationData(Object[] data){

		// Only data[0] is read. An empty array throws ArrayIndexOutOfBoundsException and a null
		// array NullPointerException, both out of the constructor.
		Capabilities cap = CapabilitiesConverter
				.meiCapabilitiesToCapabilities((MEICapabilities) data[0]);

		// Single-element array, the same layout the bill routing setter uses.
		Object[] result = { cap };
		return result;
	}
}
