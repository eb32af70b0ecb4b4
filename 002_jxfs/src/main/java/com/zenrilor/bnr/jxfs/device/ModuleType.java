package com.zenrilor.bnr.jxfs.device;

/**
 * Types of module, in the order of their type number (bits 15-8 of a module id).
 */
public enum ModuleType {
	MAIN_MODULE,
	SPINE,
	CASHBOX,
	RECYCLER,
	LOADER,
	CASHMODULELOCK,
	BUNDLER,
	BARCODE_READER;

	/**
	 * Returns the module type of a type number.
	 * @param id the module type number
	 * @return the module type, or null for an unknown number
	 */
	public static ModuleType getById(int id) {
		ModuleType[] types = values();
		return (id >= 0 && id < types.length) ? types[id] : null;
	}
}
