// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.general;

/**
 * Threshold state of a cash unit, a bit mask.
 */
public class JxfsThresholdStatus extends JxfsType {

	private static final long serialVersionUID = 1L;

	private int thresholdState;

	/**
	 * Creates it from its values.
	 * @param thresholdState the threshold state bit mask
	 */
	public JxfsThresholdStatus(int thresholdState) {
		this.thresholdState = thresholdState;
	}

	/**
	 * @return the threshold state bit mask
	 */
	public int getThresholdState() {
		return thresholdState;
	}

	/**
	 * @return the class name and the values held
	 */
	@Override
	public String toString() {
		return getClass().getSimpleName() + "[thresholdState=" + thresholdState + "]";
	}
}
