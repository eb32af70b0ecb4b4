package com.zenrilor.bnr.configuration;

import com.zenrilor.bnr.enums.Position;

/**
 * Returns position capabilities.
 */
public interface IPositionCapabilities
{
	/**
	 * Checks if the position supports the "status content" feature.
	 * 
	 * @return true if it supports the "status content" feature.
	 */
	public boolean getContentStatusSupported();

	/**
	 * @return true if the position supports the input operation.
	 */
	public boolean getInput();

	/**
	 * @return the maximum number of items that are allowed for input or output
	 *         from the position.
	 */
	public int getMaxItems();

	/**
	 * @return true if the position supports the output operation.
	 */
	public boolean getOutput();

	/**
	 * @return the position of the capabilities.
	 */
	public Position getPosition();

	/**
	 * @return true if the rejection feature is provided.
	 */
	public boolean getRefusal();

	/**
	 * @return true if the position supports the rollback feature.
	 */
	public boolean getRollback();

	/**
	 * @return true if the position is fitted with a shutter able to be open and
	 *         closed.
	 */
	public boolean getShutterCmd();

	/**
	 * Checks if the position supports the "status shutter" feature.
	 * 
	 * @return true if the position supports the shutter status request.
	 */
	public boolean getShutterStatusSupported();
}
