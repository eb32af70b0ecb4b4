package com.zenrilor.bnr.jxfs.service.converters.state;

import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.jxfs.service.data.MEIBnrStatus;
import com.zenrilor.bnr.jxfs.service.data.MEIPositionStatus;
import com.zenrilor.bnr.state.IPositionStatus;
import com.zenrilor.bnr.state.Status;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Converts Status to MEI BNR Status
 */
public class StatusConverter {
	private static Logger log = Logger.getLogger(StatusConverter.class);

	/**
	 * Converts Status to MEI BNR Status.
	 * 
	 * @param status
	 *            Status to convert.
	 * 
	 * @return A MEI BNR Status where the status was a valid status.
	 *         Otherwise null is returned.
	 */
	public static MEIBnrStatus statusToMeiBnrStatus(Status status) {
		MEIBnrStatus meiStatus = null;
		try {
			// Position entries keep the source order. An empty position list still gives a status
			// with an empty list.
			Vector<MEIPositionStatus> positionStatusList = new Vector<MEIPositionStatus>();
			for (int i = 0; i < status.getPositionStatusList().size(); i++) {
				IPositionStatus posStatus = status.getPositionStatusList()
						.get(i);
				positionStatusList
						.add(new MEIPositionStatus(
								posStatus.getPosition().getCode(), 
								posStatus.getContentStatus().getCode(), 
								posStatus.getShutterStatus().getCode()));
			}
			// Every field source must be non-null. One null throws and the method returns null
			// instead of a partial status.
			meiStatus = new MEIBnrStatus(
					status.getDeviceStatus().getCode(),
					status.getDispenserStatus().getCode(), 
					status.getIntermediateStackerStatus().getCode(), 
					status.getSafeDoorStatus().getCode(),
					status.getShutterStatus().getCode(), 
					status.getTransportStatus().getCode(), 
					positionStatusList);
		} catch (Throwable e) {
			// A null status also ends here and returns null.
			log.error(Helpers.getClassData(e) + "Invalid param. "
					+ e.getMessage());
		}
		return meiStatus;
	}
}
