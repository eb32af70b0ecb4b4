package com.zenrilor.bnr.jxfs.service.data;

import com.jxfs.general.JxfsType;

import java.io.Serializable;

/**
 * Returns the PositionCapabilities Settings data structure.
 *
 */
public class MEIPositionCapabilities extends JxfsType implements Serializable {
	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -6754881300225674911L;

	/** Gets the logical position for the capabilities information. */
	private int position;
	
	private boolean shutterStatusSupported;
	
	private boolean shutterCmd;
	
	private boolean contentStatusSupported;

	/** Gets  the maximum number of items detectable  by the contents sensors  at the logical position excluding RetractArea in bunches.*/
	private int maxItems;
	
	private boolean input;
	
	private boolean output;
	
	private boolean rollback;
	
	private boolean refusal;
	
	/**
	 * Class Constructor.
	 * @param position int
	 * @param shutterStatusSupported boolean
	 * @param shutterCmd boolean
	 * @param contentStatusSupported boolean
	 * @param maxItems int
	 * @param input boolean
	 * @param output boolean
	 * @param rollback boolean
	 * @param refusal boolean
	 */
	public MEIPositionCapabilities( int position, boolean shutterStatusSupported, boolean shutterCmd,
			boolean contentStatusSupported, int maxItems, boolean input, boolean output, boolean rollback,
			boolean refusal ) {
		// There are no setters, so every value is fixed once constructed. Values are stored as
		// given, without range checks, and maxItems may be any int.
		this.position = position;
		this.shutterStatusSupported = shutterStatusSupported;
		this.shutterCmd = shutterCmd;
		this.contentStatusSupported = contentStatusSupported;
		this.maxItems = maxItems;
		this.input = input;
		this.output = output;
		this.rollback = rollback;
		this.refusal = refusal;
	}

	public int getMaxItems() {
		return maxItems;
	}

	/**
	 * Returns the logical position for the capabilities information.
	 * @return int
	 */
	public int getPosition() {
		return position;
	}

	public boolean isContentStatusSupported() {
		return contentStatusSupported;
	}

	public boolean isInput() {
		return input;
	}

	public boolean isOutput() {
		return output;
	}

	public boolean isRefusal() {
		return refusal;
	}

	public boolean isRollback() {
		return rollback;
	}

	public boolean isShutterCmd() {
		return shutterCmd;
	}

	public boolean isShutterStatusSupported() {
		return shutterStatusSupported;
	}	
		
}
