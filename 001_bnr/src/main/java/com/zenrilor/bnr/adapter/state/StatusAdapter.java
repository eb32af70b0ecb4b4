/*
 * Maps a native device status record into memory through JNA and converts it into an IStatus. The
 * record holds six int codes followed by an embedded position status list. After native code fills
 * the memory, serialize walks the first size list entries and turns each into a PositionStatus
 * through the enums' getByCode lookups. It then wraps everything in a Status. Any failure during
 * conversion is logged and rethrown as BnrApiException with code 4.
 */
package com.zenrilor.bnr.adapter.state;

import com.zenrilor.bnr.adapter.list.PositionStatusListAdapter;
import com.zenrilor.bnr.adapter.util.Helpers;
import com.zenrilor.bnr.enums.DeviceContentStatus;
import com.zenrilor.bnr.enums.DevicePosition;
import com.zenrilor.bnr.enums.DeviceStatus;
import com.zenrilor.bnr.enums.DispenserStatus;
import com.zenrilor.bnr.enums.IntermediateStackerStatus;
import com.zenrilor.bnr.enums.SafeDoorStatus;
import com.zenrilor.bnr.enums.ShutterStatus;
import com.zenrilor.bnr.enums.TransportStatus;
import com.zenrilor.bnr.exception.BnrApiException;
import com.zenrilor.bnr.state.IPositionStatus;
import com.zenrilor.bnr.state.IStatus;
import com.zenrilor.bnr.state.PositionStatus;
import com.zenrilor.bnr.state.Status;
import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Adapter for IStatus
 * 
 *
 */
public class StatusAdapter extends Structure {

	private static Logger log = Logger.getLogger(StatusAdapter.class);

	public int deviceStatus;
	public int dispenserStatus;
	public int intermediateStackerStatus;
	public int safeDoorStatus;
	public int shutterStatus;
	public int transportStatus;
	public PositionStatusListAdapter positionStatusList;

	public static class ByReference extends StatusAdapter implements
			Structure.ByReference {
	}

	public StatusAdapter() {
		super();
		// The list is held by value inside this record, so the object created here occupies part
		// of this structure's native memory instead of pointing elsewhere.
		positionStatusList = new PositionStatusListAdapter();
	}

	@Override
	protected List<?> getFieldOrder() {
		// The names must match the fields and follow the native layout; listing positionStatusList
		// last places the list's memory right after the six ints.
		return Arrays.asList("deviceStatus", "dispenserStatus",
				"intermediateStackerStatus", "safeDoorStatus",
				"shutterStatus", "transportStatus", "positionStatusList");
	}

	/**
	 * Returns interpretables class from adapter
	 * @return Serialized IStatus
	 * @throws BnrApiException 
	 */
	public IStatus serialize() throws BnrApiException {

		IStatus result = null;

		try {
			List<IPositionStatus> positionStatusList = new ArrayList<IPositionStatus>();

			// Only the first size items are read. A size larger than the items array raises an
			// index error, which the Throwable handler below turns into BnrApiException.
			for (int i = 0; i < this.positionStatusList.size; i++) {
				PositionStatusAdapter posStAdapter = this.positionStatusList.items[i];

				positionStatusList.add(new PositionStatus(DevicePosition
						.getByCode(posStAdapter.position), DeviceContentStatus
						.getByCode(posStAdapter.contentStatus),
						ShutterStatus.getByCode(posStAdapter.shutterStatus)));
			}

			result = new Status(DeviceStatus.getByCode(deviceStatus),
					DispenserStatus.getByCode(dispenserStatus),
					IntermediateStackerStatus
							.getByCode(intermediateStackerStatus),
					SafeDoorStatus.getByCode(safeDoorStatus),
					ShutterStatus.getByCode(shutterStatus),
					TransportStatus.getByCode(transportStatus),
					positionStatusList);

			return result;
			
		} catch (NullPointerException e) {
			// This handler must come before the Throwable one, its superclass, or the code would
			// not compile. It logs without the exception message.
			log.error(Helpers.getClassData(e)
					+ "Serialize.");
			throw new BnrApiException(4);
			
		} catch (Throwable e) {
			log.error(Helpers.getClassData(e) 
					+ "Serialize."
					+ " " + e.getMessage());
			throw new BnrApiException(4);
			
		}
		
	}

}
