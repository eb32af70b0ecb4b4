package com.zenrilor.bnr.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps the device codes of an enum back to its constants: each constant's {@link IEnumConverter#getCode()} to the
 * constant. Used by the enums' {@code getByCode(int)}.
 *
 * @param <V> the enum type
 */
public class ReverseEnumMap<V extends Enum<V> & IEnumConverter<?>> {

	private final Map<Integer, V> map = new HashMap<Integer, V>();

	/**
	 * Fills the map from the constants of the given enum.
	 *
	 * @param valueType the enum class
	 */
	public ReverseEnumMap(Class<V> valueType) {
		for (V v : valueType.getEnumConstants()) {
			map.put(v.getCode(), v);
		}
	}

	/**
	 * Returns the constant of a device code.
	 *
	 * @param code the device code
	 * @return the constant, or null for an unknown code
	 */
	public V get(int code) {
		return map.get(code);
	}
}
