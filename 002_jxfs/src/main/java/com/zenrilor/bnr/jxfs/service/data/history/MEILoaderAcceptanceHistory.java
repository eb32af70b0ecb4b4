/*
 * Holds loader acceptance counters: an extracted-bill total, four reject totals, a
 * MEITransportRejectDetails breakdown and one MEILoaderSlotAcceptanceHistory per slot. Values are
 * set once by the constructor and read through getters. toString builds a multi-line report that
 * embeds each nested object's own toString, numbering slots in vector order.
 */
package com.zenrilor.bnr.jxfs.service.data.history;

import com.zenrilor.bnr.jxfs.service.data.history.details.MEITransportRejectDetails;

import java.io.Serializable;
import java.util.Vector;

public class MEILoaderAcceptanceHistory implements Serializable{

	private static final long serialVersionUID = 4900950588060694638L;
	private long badShapeRejectCount;
	private long billExtractedCount;
	private long configurationRejectCount;
	private long extractRejectCount;
	private long recognitionRejectCount;
	private Vector<MEILoaderSlotAcceptanceHistory> slots;
	private long transportRejectCount;
	private MEITransportRejectDetails transportRejectDetails;
	
	/**
	 * Parameter order differs from field order: extractErrorCount fills extractRejectCount and
	 * billExtractCount fills billExtractedCount.
	 */
	public MEILoaderAcceptanceHistory(long billExtractCount, long extractErrorCount, long transportRejectCount,
			MEITransportRejectDetails transportRejectDetails, long recognitionRejectCount, long configurationRejectCount, long badShapeRejectCount,
			Vector<MEILoaderSlotAcceptanceHistory> slots) {
		super();
		this.billExtractedCount = billExtractCount;
		this.extractRejectCount = extractErrorCount;
		this.transportRejectCount = transportRejectCount;
		this.transportRejectDetails = transportRejectDetails;
		this.recognitionRejectCount = recognitionRejectCount;
		this.badShapeRejectCount = badShapeRejectCount;
		this.configurationRejectCount = configurationRejectCount;
		this.slots = slots;
	}
	public long getBadShapeRejectCount() {
		return badShapeRejectCount;
	}
	public long getBillExtractedCount() {
		return billExtractedCount;
	}

	public long getConfigurationRejectCount() {
		return configurationRejectCount;
	}

	public long getExtractRejectCount() {
		return extractRejectCount;
	}

	public long getRecognitionRejectCount() {
		return recognitionRejectCount;
	}

	/**
	 * Returns the Vector passed to the constructor, so changes a caller makes to it appear here
	 * and in toString.
	 */
	public Vector<MEILoaderSlotAcceptanceHistory> getSlots() {
		return slots;
	}

	public long getTransportRejectCount() {
		return transportRejectCount;
	}

	public MEITransportRejectDetails getTransportRejectDetails() {
		return transportRejectDetails;
	}
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("MEILoaderAcceptanceHistory:\n");
		sb.append("\n - billExtractedCount: " + billExtractedCount);
		sb.append("\n - extractRejectCount: " + extractRejectCount);
		sb.append("\n - transportRejectCount: " + transportRejectCount);
		// transportRejectDetails and slots are dereferenced directly, so both must be non-null or
		// toString throws NullPointerException.
		sb.append("\n - " + transportRejectDetails.toString());
		sb.append("\n - recognitionRejectCount: " + recognitionRejectCount);
		sb.append("\n - badShapeRejectCount: " + badShapeRejectCount);
		
		// A negative configurationRejectCount is left out of the report; zero and above are
		// printed.
		if(configurationRejectCount >= 0)
		{
			sb.append("\n - configurationRejectCount: " + configurationRejectCount);
		}
		int itemIndex = 0;
		// With three slots the labels are item[0], item[1], item[2], taken from vector position
		// rather than from each slot's own slot number.
		for (MEILoaderSlotAcceptanceHistory item : slots) {
			sb.append("\n - item[" + itemIndex++ + "]: " + item.toString());
		}
		sb.append("\n");
		return sb.toString();
	}
}
