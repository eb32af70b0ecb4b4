/*
 * Holds six device counters decoded from a byte array. The array is read as six consecutive
 * big-endian 4-byte integers in a fixed order, starting at offset 0. The no-argument constructor
 * leaves every counter at zero.
 */
package com.zenrilor.bnr.jxfs.service.data;

import java.io.Serializable;

public class MEICounters implements Serializable {
	
	private static final long serialVersionUID = -2964259812445044515L;
		
	/**
	 * Each counter is declared long, but it is filled from a signed 32-bit int, so a raw value of
	 * 0xFFFFFFFF is stored as -1.
	 */
	private long preventRecyclingCnt;
	private long xChannelDetectH1Cnt;
	private long xChannelDetectH2Cnt;
	private long loAsrOkCnt;
	private long loAsrFailedCnt;
	private long rejectViaOutletCnt;
	
	public MEICounters() {
	}
	
	/**
	 * Needs at least 24 bytes: offsets 0, 4, 8, 12, 16 and 20 hold the counters in the order
	 * listed. A shorter array throws ArrayIndexOutOfBoundsException.
	 */
	public MEICounters(byte[] decodedData) {
		int index = 0;
		preventRecyclingCnt = 		decodeInt32(decodedData, index);
		index += 4;
		xChannelDetectH1Cnt = 		decodeInt32(decodedData, index);
		index += 4;
		xChannelDetectH2Cnt = 		decodeInt32(decodedData, index);
		index += 4;
		loAsrOkCnt = 				decodeInt32(decodedData, index);
		index += 4;
		loAsrFailedCnt = 			decodeInt32(decodedData, index);
		index += 4;
		rejectViaOutletCnt = 		decodeInt32(decodedData, index);
	}
	
	/**
	 * Reads four bytes most significant first, with shifts of 24, 16, 8 and 0. Masking with 0xFF
	 * stops negative bytes from sign-extending. For example, bytes 00 00 01 02 give 258. Only the
	 * local index advances here, so the caller adds 4 itself.
	 */
	private int decodeInt32(byte[] datas, int index){
		int result = 0;
		for (int i = 0; i <= 3; i++) {
			int j = (8 * (3-i));
			result |= (((int)datas[index++])&0XFF) << j;
		}
		return result;
	}
	
	/**
	 * Return the loAsrFailedCnt.
	 * @return long
	 */
	public long getLoAsrFailedCnt() {
		return loAsrFailedCnt;
	}
	
	/**
	 * Return the loAsrOkCnt.
	 * @return long
	 */
	public long getLoAsrOkCnt() {
		return loAsrOkCnt;
	}
	
	/**
	 * Return the preventRecyclingCnt.
	 * @return long
	 */
	public long getPreventRecyclingCnt() {
		return preventRecyclingCnt;
	}
	
	/**
	 * Return the rejectViaOutletCnt.
	 * @return long
	 */
	public long getRejectViaOutletCnt() {
		return rejectViaOutletCnt;
	}
	
	/**
	 * Return the xChannelDetectH1Cnt.
	 * @return long
	 */
	public long getXChannelDetectH1Cnt() {
		return xChannelDetectH1Cnt;
	}
	
	/**
	 * Return the xChannelDetectH2Cnt.
	 * @return long
	 */
	public long getXChannelDetectH2Cnt() {
		return xChannelDetectH2Cnt;
	}
	
	public String toString() {
		
		StringBuffer sb = new StringBuffer();
		
		sb.append("\nMEIReservedCounters: \n");
		sb.append(" - preventRecyclingCnt: " + preventRecyclingCnt + "\n");
		sb.append(" - xChannelDetectH1Cnt: " + xChannelDetectH1Cnt + "\n");
		sb.append(" - xChannelDetectH2Cnt: " + xChannelDetectH2Cnt + "\n");
		sb.append(" - loAsrOkCnt: " + loAsrOkCnt + "\n");
		sb.append(" - loAsrFailedCnt: " + loAsrFailedCnt + "\n");
		sb.append(" - rejectViaOutletCnt: " + rejectViaOutletCnt + "\n");
		
		return sb.toString();
	}
}
