// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.control;

import com.jxfs.events.JxfsException;
import com.jxfs.general.JxfsType;

/**
 * An application-side control of a cash recycler.
 */
public interface IJxfsCashRecyclerControl extends IJxfsBaseControl {

	/**
	 * Starts a device specific command.
	 * @param command the command number
	 * @param data the command's data, may be null
	 * @return the identification id of the operation
	 * @throws JxfsException when the service refuses the command
	 */
	int directIO(int command, JxfsType data) throws JxfsException;
}
