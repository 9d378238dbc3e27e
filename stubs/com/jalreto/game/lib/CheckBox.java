/* Replacement for the maker's UI library: a box that flips on a tap. */
package com.jalreto.game.lib;

import com.furnace.Layer;
import com.furnace.ui.Control;

public abstract class CheckBox extends Control {
	public boolean active;

	protected CheckBox() {
	}

	public void active() {
		active = true;
	}

	protected abstract Layer getOn();

	protected abstract Layer getOff();

	@Override
	public int getWidth() {
		return getOff().getWidth();
	}

	@Override
	public int getHeight() {
		return getOff().getHeight();
	}

	@Override
	protected void onRenderProc() {
		(active ? getOn() : getOff()).draw();
	}

	@Override
	protected void onTouchUp(int x, int y) {
		active = !active;
	}
}
