/* Replacement for the maker's UI library: a Control with layout helpers. */
package com.jalreto.game.lib;

import com.furnace.ui.Control;

public abstract class EControl extends Control {
	/**
	 * Stacks cs one under another, half the first one's height apart, with the middle of the stack
	 * at the fraction f of the span from y0 to y0 + span.
	 */
	public static void valign(float f, int y0, int span, Control... cs) {
		int gap = cs[0].getHeight() / 2, total = gap * (cs.length - 1);
		for (Control c : cs)
			total += c.getHeight();
		float y = y0 + span * f - total / 2f;
		for (Control c : cs) {
			c.setY(y);
			y += c.getHeight() + gap;
		}
	}
}
