package com.zenrilor.bnr.jxfs.service.data;

import com.jxfs.general.JxfsType;

import java.io.Serializable;

/**
 * Holds the content and shutter status of a logical position.
 *
 */
public class MEIPositionStatus extends JxfsType implements Serializable {
	/**
	 * Changing this value breaks deserialization of instances serialized earlier.
	 */
	private static final long serialVersionUID = -9033334549431826417L;

	/** Gets the logical position for the status information.
 */
	private int position;
	
	private int contentStatus;
	
	private int shutterStatus;
	
	/**
	 * Values are stored unchecked and no setters exist, so the status is a snapshot fixed at
	 * construction.
	 */
	public MEIPositionStatus( int position, int contentStatus, int shutterStatus ) {
		this.position = position;
		this.contentStatus = contentStatus;
		this.shutterStatus = shutterStatus;		
	}

	public int getContentStatus() {
		return contentStatus;
	}

	/**
	 * Returns the logical position for the status information.
	 * @return int
	 */
	public int getPosition() {
		return position;
	}

	public int getShutterStatus() {
		return shutterStatus;
	}	
		
}
