/* Replacement for the maker's UI library: reads a layer key by its constant's name. */
package com.jalreto.game.lib;

public class LayersUtils {
	/** The value of the static field name of k. */
	public static int res(Class<?> k, String name) {
		try {
			return k.getField(name).getInt(null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(name, e);
		}
	}
}
