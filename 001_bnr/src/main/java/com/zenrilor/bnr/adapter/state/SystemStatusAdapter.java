/*
 * Mirrors a native system status record of five int codes through JNA and converts it into an
 * ISystemStatus. serialize looks up each code in its matching enum through getByCode and builds a
 * SystemStatus from the five results. Any exception thrown along the way is logged and replaced
 * with BnrApiException code 4, so callers see a single exception type.
 */
package com.zenrilor.bnr.adapter.state;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.enums.SystemBillStorageStatus;
import com.zenrilor.bnr.enums.SystemBillTransportStatus;
import com.zenrilor.bnr.enums.SystemCashTypeStatus;
import com.zenrilor.bnr.enums.SystemErrorCode;
import com.zenrilor.bnr.enums.SystemOperationalStatus;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.state.ISystemStatus;
import com.zenrilor.bnr.state.SystemStatus;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Adapter for ISystemStatus
 * 
 *
 */
public class SystemStatusAdapter extends Structure {

	private static Logger log = Logger.getLogger(SystemStatusAdapter.class);


	public int operationalStatus;
	public int errorCode;
	public int billTransportStatus;
	public int billStorageStatus;
	public int cashTypeStatus;

	public static class ByReference extends SystemStatusAdapter implements
			Structure.ByReference {
	}

	@Override
	protected List<?> getFieldOrder() {
		// The order fixes the native offsets: operationalStatus at byte 0, errorCode at 4, and so
		// on in 4-byte steps, since all five fields are Java ints.
		return Arrays.asList("operationalStatus", "errorCode",
				"billTransportStatus", "billStorageStatus", "cashTypeStatus");
	}

	/**
	 * Returns interpretables class from adapter
	 * 
	 * @return Serialized ISystemStatus
	 * @throws BnrApiException
	 */
	public ISystemStatus serialize() throws BnrApiException {

		ISystemStatus ss = null;

		try {
			ss = new SystemStatus(
					SystemOperationalStatus.getByCode(operationalStatus),
					SystemErrorCode.getByCode(errorCode),
					SystemBillTransportStatus.getByCode(billTransportStatus),
					SystemBillStorageStatus.getByCode(billStorageStatus),
					SystemCashTypeStatus.getByCode(cashTypeStatus));
			
		} catch (NullPointerException e) {
			log.error(Helpers.getClassData(e)
					+ "Serialize.");
			throw new BnrApiException(4);
			
		} catch (Throwable e) {
			log.error(Helpers.getClassData(e) 
					+ "Serialize."
					+ " " + e.getMessage());
			throw new BnrApiException(4);
			
		}
		
		// Reached only when construction succeeded, so ss is never null here.
		return ss;
		
	}

}
