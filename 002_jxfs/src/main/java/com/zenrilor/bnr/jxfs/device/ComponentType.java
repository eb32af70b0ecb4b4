package com.zenrilor.bnr.jxfs.device;

import java.io.Serializable;

/**
 * Type of a firmware component of a module, as the device numbers it
 * (bits 15-8 of a component id, or the component type of a version requirement).
 * <p>The device gives no name to these numbers; the number is kept as it is.
 */
public final class ComponentType implements Serializable {

	private static final long serialVersionUID = -351407929469043941L;

	private final int id;

	private ComponentType(int id) {
		this.id = id;
	}

	/**
	 * Returns the component type of a type number.
	 * @param id the component type number
	 * @return the component type, never null
	 */
	public static ComponentType getById(int id) {
		return new ComponentType(id);
	}

	/**
	 * Returns the variant id that a dependency on this component type names:
	 * the component type number itself.
	 * @return the variant id
	 */
	public int getVariantId() {
		return id;
	}
}
