// Stands in for the J/XFS framework (com.jxfs), written from the project's callers.
package com.jxfs.general;

/**
 * A version: five numbers, most significant first, and a description.
 */
public class JxfsVersion extends JxfsType {

	private static final long serialVersionUID = 1L;

	private int part1;
	private int part2;
	private int part3;
	private int part4;
	private int part5;
	private String description;

	/**
	 * Creates it from its values.
	 * @param part1 the first version number
	 * @param part2 the second version number
	 * @param part3 the third version number
	 * @param part4 the fourth version number
	 * @param part5 the fifth version number
	 * @param description the description
	 */
	public JxfsVersion(int part1, int part2, int part3, int part4, int part5, String description) {
		this.part1 = part1;
		this.part2 = part2;
		this.part3 = part3;
		this.part4 = part4;
		this.part5 = part5;
		this.description = description;
	}

	/**
	 * @return the numbers joined by dots, then the description
	 */
	@Override
	public String toString() {
		return part1 + "." + part2 + "." + part3 + "." + part4 + "." + part5 + " " + description;
	}
}
