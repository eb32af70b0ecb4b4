// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.general;

/**
 * Handle of an entry registered with the device manager (a listener or a filter).
 */
public class JxfsId extends JxfsType {

	private static final long serialVersionUID = 1L;

	private final int id;

	/**
	 * Creates a handle.
	 * @param id the number of the entry
	 */
	public JxfsId(int id) {
		this.id = id;
	}

	/**
	 * @return the number of the entry, as the remove methods take it
	 */
	public int getId() {
		return id;
	}

	/**
	 * @return the number of the entry
	 */
	@Override
	public String toString() {
		return "JxfsId[" + id + "]";
	}
}
