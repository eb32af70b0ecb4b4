/*
 * Builds a dispense job with operation ID 6108. Its parameters are converted from the JXFS form to
 * the device form before the base constructor stores them, so getParameters returns the converted
 * array. execute hands the job to the hardware's dispense, and completion data is turned back into
 * a dispense order.
 */
package com.zenrilor.bnr.jxfs.service.jobs;

import com.jxfs.control.cdr.JxfsDenominationItem;
import com.jxfs.events.JxfsException;
import com.zenrilor.bnr.cashunit.ICashInOrder;
import com.zenrilor.bnr.cashunit.IDenominationItem;
import com.zenrilor.bnr.enums.ChangeAlgorithm;
import com.zenrilor.bnr.jxfs.service.BnrHardware;
import com.zenrilor.bnr.jxfs.service.IJobListener;
import com.zenrilor.bnr.jxfs.service.converters.cashunit.DenominationItemConverter;
import com.zenrilor.bnr.jxfs.service.converters.cashunit.DispenseOrderConverter;
import com.zenrilor.bnr.jxfs.service.data.MEIDispenseOrder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class DispenseJob extends BNRJob {

	private static final long serialVersionUID = -3289044978416806667L;

	public DispenseJob(String o, BnrHardware devSrv, IJobListener jobListener, int control_id, Object[] params) {
		super(o, devSrv, jobListener, 6108, control_id, serializeOperationData(params));
	}

	public void execute() throws JxfsException {
		super.execute();

		getDeviceHardware().dispense(this);
	}

	public Serializable unserializeOperationCompleteData(Object obj) {
		ICashInOrder pattern = (ICashInOrder) obj;
		int outputPosition = -1;
		MEIDispenseOrder dispenseOrder = null;

		// The default output position is read from capability set 0 of the device service on every
		// completion, not cached.
		outputPosition = getDeviceHardware().getService().getCapabilities(0).getDefaultOutputPosition();

		dispenseOrder = DispenseOrderConverter.cashInOrderToMeiDispenseOrder(pattern, outputPosition);

		return dispenseOrder;
	}

	public static Object[] serializeOperationData(Object[] params) {
		// An unknown code makes getByCode return null, so the next line falls back to
		// OPTIMUM_CHANGE.
		ChangeAlgorithm algorithm = ChangeAlgorithm.getByCode((Integer) params[0]);
		algorithm = algorithm != null ? algorithm : ChangeAlgorithm.OPTIMUM_CHANGE;
		// params[1] must be a Long; narrowing to int keeps only the low 32 bits.
		Integer amountToDispense = (int) (long) ((Long) params[1]);
		String curency = (String) params[2];
		List<IDenominationItem> itemsToDispense = new ArrayList<IDenominationItem>();
		// params[3] must be a Vector of JxfsDenominationItem; items are converted in order, and an
		// empty vector gives an empty list.
		Vector<JxfsDenominationItem> itemsToDispenseAux = (Vector<JxfsDenominationItem>) params[3];
		for (int i = 0; i < itemsToDispenseAux.size(); i++) {
			itemsToDispense.add(DenominationItemConverter.meiJxfsDenominationItemToDenominationItem(itemsToDispenseAux.get(i)));
		}

		// The order is algorithm, amount, currency, items, which DenominateJob also relies on.
		Object[] newParams = { algorithm, amountToDispense, curency, itemsToDispense };

		return newParams;
	}
}
