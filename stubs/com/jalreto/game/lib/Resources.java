/* Replacement for the maker's UI library: the game's resource ids, read from its R class by name. */
package com.jalreto.game.lib;

public class Resources {
	private final Class<?> r;

	public Resources(Class<?> r) {
		this.r = r;
	}

	/** The id of the game's string name. */
	public int string(String name) {
		for (Class<?> c : r.getClasses())
			if (c.getSimpleName().equals("string"))
				return LayersUtils.res(c, name);
		throw new IllegalArgumentException(name);
	}
}
