/* Stand-in for the Furnace engine's layer cache: one Layer a key. */
package com.furnace;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class LayerManager {
	private static final LinkedHashMap<Integer, Layer> layers = new LinkedHashMap<>();

	public static Layer get(int k) {
		return layers.computeIfAbsent(k, Layer::new);
	}

	public static void free(int k) {
		Layer l = layers.remove(k);
		if (l != null)
			l.free();
	}

	public static int getSize() {
		return layers.size();
	}

	public static Layer getAt(int i) {
		return new ArrayList<>(layers.values()).get(i);
	}
}
