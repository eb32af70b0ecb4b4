package com.zenrilor.bnr.jxfs.service.jobs.directio.capabilities;

import com.jxfs.control.cdr.JxfsCapabilities;
import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.configuration.ICapabilities;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.CapabilitiesConverter;
import com.zenrilor.bnr.jxfs.service.data.MEICapabilities;
import com.zenrilor.bnr.jxfs.service.jobs.BNRJob;

import java.io.Serializable;

/**
 * Get the Capabilities of the provider. In fact it asks the hardware to get it.
 */
public class DirectIOGetCapabilitiesJob extends BNRJob {

	private static final long serialVersionUID = 4148812036821291205L;
	/**
	 * Stays null unless the six-argument constructor is used; within this class only
	 * getCapabilities reads it.
	 */
	private JxfsCapabilities capabilities = null;

	/**
	 * Build an instance of the DirectIOGetCapabilities job.
	 * 
	 * @param origin is the provider that is getting the capabilities of the device.
	 * @param hardware is the <code>BNRHardware</code> containing
	 *            the capabilities to get.
	 * @param listener is here <code>IJobListener</code> to notify when the
	 *            capabilities of the device is got.
	 * @param controlId is the identifier of the control.
	 * @param parameters are the parameters of the operation.
	 */
	public DirectIOGetCapabilitiesJob(String origin, BnrHardware hardware,
			IJobListener listener, int controlId, Object[] parameters) {
		super(origin, hardware, listener,
				30013, controlId, parameters);
	}

	public DirectIOGetCapabilitiesJob(String origin, BnrHardware hardware,
			IJobListener listener, int controlId, Object[] parameters,
			JxfsCapabilities capabilities) {
		
		// Delegating first keeps the base-job setup identical to the five-argument form; the
		// capabilities are stored only afterwards.
		this(origin, hardware, listener, controlId, parameters);
		this.capabilities = capabilities;
	}


	@Override
	public void execute() throws JxfsException {
		// The base step runs first, so a JxfsException from it skips the hardware request.
		super.execute();
		getDeviceHardware().getCapabilities(this);
	}

	
	/**
	 * Returns null for jobs built without capabilities.
	 */
	public JxfsCapabilities getCapabilities() {
		return capabilities;
	}

	
	/**
	 * Convert the capabilities provided by the device into a
	 * <code>MEICapabilities</code>.
	 */
	@Override
	public Serializable unserializeOperationCompleteData(Object data) {
		// Any ICapabilities implementation is accepted; the stored capabilities field plays no
		// part in the conversion.
		ICapabilities sourceData = (ICapabilities) data;
		MEICapabilities meiOrder = CapabilitiesConverter
				.capabilitiesToMeiCapabilities(sourceData);
		return meiOrder;
	}
}
