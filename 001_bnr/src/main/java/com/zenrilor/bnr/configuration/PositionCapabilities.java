package com.zenrilor.bnr.configuration;

import com.zenrilor.bnr.enums.Position;

/**
 * Position capabilities.
 */
public class PositionCapabilities implements IPositionCapabilities
{
	/**
	 * Internal. Constructor.
	 * 
	 * @param positionCode
	 *            the position code for this capabilities.
	 * @param shutterStatusSupported
	 *            status shutter supported.
	 * @param shutterCmd
	 *            position with shutter.
	 * @param contentStatusSupported
	 *            status content supported.
	 * @param maxItems
	 *            maximum number of items for position.
	 * @param input
	 *            supports input.
	 * @param output
	 *            supports output.
	 * @param rollback
	 *            rollback feature.
	 * @param refusal
	 *            supports the rejection feature.
	 */
	public PositionCapabilities(int positionCode, boolean shutterStatusSupported, boolean shutterCmd, boolean contentStatusSupported, int maxItems, boolean input, boolean output, boolean rollback, boolean refusal)
	{
		// The raw code is mapped through Position.getByCode here, and only the result is kept, so
		// getPosition returns whatever that lookup yields for an unrecognised code.
		this.position = Position.getByCode(positionCode);

		// The flags and maxItems are stored exactly as passed. Nothing checks that maxItems is
		// positive or that the flags agree with each other.
		this.shutterStatusSupported = shutterStatusSupported;
		this.shutterCmd = shutterCmd;
		this.contentStatusSupported = contentStatusSupported;
		this.maxItems = maxItems;
		this.input = input;
		this.output = output;
		this.rollback = rollback;
		this.refusal = refusal;
	}

	/** {@inheritDoc} */
	public boolean getContentStatusSupported()
	{
		return contentStatusSupported;
	}

	/** {@inheritDoc} */
	public boolean getInput()
	{
		return input;
	}

	/** {@inheritDoc} */
	public int getMaxItems()
	{
		return maxItems;
	}

	/** {@inheritDoc} */
	public boolean getOutput()
	{
		return output;
	}

	/** {@inheritDoc} */
	public Position getPosition()
	{
		return position;
	}

	/** {@inheritDoc} */
	public boolean getRefusal()
	{
		return refusal;
	}

	/** {@inheritDoc} */
	public boolean getRollback()
	{
		return rollback;
	}

	/** {@inheritDoc} */
	public boolean getShutterCmd()
	{
		return shutterCmd;
	}

	/** {@inheritDoc} */
	public boolean getShutterStatusSupported()
	{
		return shutterStatusSupported;
	}

	/**
	 * These fields are assigned only in the constructor, and the class has no setters, so an
	 * instance keeps the values it was built with.
	 */
	private boolean contentStatusSupported;

	private boolean input;

	private int maxItems;

	private boolean output;

	private Position position;

	private boolean refusal;

	private boolean rollback;

	private boolean shutterCmd;

	private boolean shutterStatusSupported;
}
