/*
 * Replacement for the maker's UI library: a button drawn with one background while pressed and
 * another at rest; its size is the background's. A tap is onTouchUp.
 */
package com.jalreto.game.lib;

import com.furnace.Layer;
import com.furnace.ui.Control;

public abstract class Button2bg extends Control {
	private boolean pressed;
	private float bgScaleX = 1, bgMarginTop;

	protected Button2bg() {
	}

	protected abstract Layer getBgBtnOn();

	protected abstract Layer getBgBtnOff();

	public void setBgScaleX(float s) {
		bgScaleX = s;
	}

	protected void setBgMarginTop(float m) {
		bgMarginTop = m;
	}

	@Override
	public int getWidth() {
		return (int) (getBgBtnOff().getWidth() * bgScaleX);
	}

	@Override
	public int getHeight() {
		return getBgBtnOff().getHeight();
	}

	@Override
	protected void onRenderProc() {
		Layer bg = pressed ? getBgBtnOn() : getBgBtnOff();
		bg.drawXYWH(0, (int) bgMarginTop, getWidth(), bg.getHeight());
	}

	@Override
	protected void onTouchDown(int x, int y) {
		pressed = true;
	}

	@Override
	protected void onTouchUp(int x, int y) {
		pressed = false;
	}
}
