// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.service.cdr;

import com.jxfs.service.IJxfsATMService;

/**
 * Base of a cash recycler device service; the service implements every operation itself.
 */
public abstract class AJxfsCashRecyclerService implements IJxfsATMService {

	/**
	 * For subclasses.
	 */
	protected AJxfsCashRecyclerService() {
	}
}
