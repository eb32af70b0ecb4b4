package com.zenrilor.bnr.jxfs;

import com.jxfs.control.cdr.JxfsATM;
import com.jxfs.events.JxfsException;
import com.jxfs.general.JxfsLocalDeviceInformation;
import com.zenrilor.bnr.jxfs.service.BnrService;
import com.zenrilor.bnr.jxfs.util.MEIBnrControl;

/**
 * Joins the service as the J/XFS example does: the device manager's part (service, device information, a control
 * bound to it), then the application's {@link MEIBnrControl}. One service and one open control serve all the tests of
 * the run, since the service keeps its context per device key and the device stand-in is one per process.
 */
final class JxfsTestSupport {

	/** The device key and name the service is initialized with. */
	static final String DEVICE = "BNR";

	private static BnrService service;
	private static Control control;
	private static MEIBnrControl bnr;

	private JxfsTestSupport() {
	}

	/**
	 * The application-side control, bound to the service; the tests also read the id it was given.
	 */
	private static final class Control extends JxfsATM {

		Control() throws JxfsException {
			// service() runs in the super call, so the service is initialized before the control
			// binds to it.
			super(DEVICE, service());
		}

		int id() {
			// Gives the tests the id held by JxfsATM.
			return controlId;
		}
	}

	/**
	 * @return the service, initialized
	 * @throws JxfsException when the service refuses the initialization
	 */
	static synchronized BnrService service() throws JxfsException {
		// Created and initialized once per run; synchronized so two tests cannot create two
		// services.
		if (service == null) {
			service = new BnrService();
			service.initialize(new JxfsLocalDeviceInformation(DEVICE, DEVICE));
		}
		return service;
	}

	/**
	 * @return the application-side helper on a control that is registered with the service and open
	 * @throws JxfsException when the service refuses the registration or the open
	 */
	static synchronized MEIBnrControl bnr() throws JxfsException {
		// Created and opened once; nothing here closes it, so it stays open for the whole run.
		if (bnr == null) {
			control = new Control();
			bnr = new MEIBnrControl(control);
			bnr.open();
		}
		return bnr;
	}

	/**
	 * @return the id the service gave the control behind {@link #bnr()}, for the service operations the control does
	 *         not forward
	 * @throws JxfsException as {@link #bnr()}
	 */
	static synchronized int controlId() throws JxfsException {
		// Makes sure the control exists before its id is read.
		bnr();
		return control.id();
	}

	/**
	 * @return the control behind {@link #bnr()}
	 * @throws JxfsException as {@link #bnr()}
	 */
	static synchronized JxfsATM control() throws JxfsException {
		bnr();
		return control;
	}
}
