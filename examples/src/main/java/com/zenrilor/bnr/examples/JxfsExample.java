package com.zenrilor.bnr.examples;

import com.jxfs.control.cdr.JxfsATM;
import com.jxfs.general.JxfsLocalDeviceInformation;
import com.zenrilor.bnr.jxfs.service.BnrService;
import com.zenrilor.bnr.jxfs.util.MEIBnrControl;

/**
 * Starts the J/XFS cash recycler service of the BNR the way a J/XFS device manager does, binds an
 * application-side control to it and drives the device through {@link MEIBnrControl}: open, status, cash in of
 * one note, dispense, cash unit, close.
 * <p>
 * Run it with {@code mvn -B -q install -DskipTests && mvn -B -q -pl examples exec:java@jxfs}: the BNR is the
 * device stand-in of {@code stubs/bnrctl}.
 */
public class JxfsExample {

	/**
	 * Runs the example.
	 *
	 * @param args not used
	 * @throws Exception when the service refuses an operation
	 */
	public static void main(String[] args) throws Exception {
		// the host's part: create the service, hand it its device information, bind a control to it
		BnrService service = new BnrService();
		service.initialize(new JxfsLocalDeviceInformation("MeiBnr", "BNR"));
		JxfsATM control = new JxfsATM("BNR", service);

		// the application's part
		MEIBnrControl bnr = new MEIBnrControl(control);
		bnr.open();
		System.out.println("Status: " + bnr.getStatus());

		bnr.cashInStart();
		System.out.println("Cash in of 10.00 EUR: " + bnr.cashIn(1000, "EUR"));
		System.out.println("Cash in end: " + bnr.cashInEnd());

		System.out.println("Dispense of 10.00 EUR: " + bnr.dispense(0, 1000, "EUR", -2, null));
		System.out.println("Present: " + bnr.present());

		System.out.println("Cash unit: " + bnr.queryCashUnit());

		bnr.close();
		service.shutdown();
		System.exit(0);
	}
}
