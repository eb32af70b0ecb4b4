package com.zenrilor.bnr.jxfs.service.data.detailedResult;

import java.io.Serializable;

/**
 * Implements a structure for the details on the leading edge position
 */
public class MEIEdgePos implements Serializable {

  private static final long serialVersionUID = -3837925149641670101L;

  /**
   * Set once by the constructor; the class offers no way to change it.
   */
  private float leading;

	public MEIEdgePos(float leading)
	{
		this.leading = leading;
	}

	/**
	 * The position of the leading edge
	 */
	public float getLeading() {
		return leading;
	}

}
