/*
 * Replacement for the maker's UI library: items stacked from the top of a clipped box, scrolled by
 * dragging; a tap that does not drag goes to the item under it.
 */
package com.jalreto.game.lib;

import android.graphics.Canvas;

import com.furnace.Engine;
import com.furnace.ui.Control;

public class List<T extends Control> extends Control {
	public int y0;
	private int contentHeight, scroll, lastY;
	private boolean dragged;

	public List(T[] items, int x, int y0, int w, int h) {
		this.x = x;
		this.y = y0;
		this.y0 = y0;
		setWidth(w);
		setHeight(h);
		for (T item : items) {
			item.setY(contentHeight);
			contentHeight += item.getHeight();
			addChild(item);
		}
	}

	/** How far the list is scrolled, from 0 (top) to 1 (bottom). */
	public float percent() {
		int max = contentHeight - height;
		return max > 0 ? scroll / (float) max : 0;
	}

	@Override
	public boolean onProcessTouchDown(int x, int y) {
		int lx = (int) (x - this.x), ly = (int) (y - this.y);
		if (lx < 0 || ly < 0 || lx >= width || ly >= height)
			return false;
		take(lx, ly);
		return true;
	}

	@Override
	protected void onTouchDown(int x, int y) {
		lastY = y;
		dragged = false;
	}

	@Override
	protected void onTouchMove(int x, int y) {
		if (Math.abs(y - lastY) > 4 || dragged) {
			dragged = true;
			scroll = Math.max(0, Math.min(contentHeight - height, scroll - (y - lastY)));
			lastY = y;
		}
	}

	@Override
	protected void onTouchUp(int x, int y) {
		if (dragged)
			return;
		for (int i = children.size() - 1; i >= 0; i--)
			if (children.get(i).onProcessTouchDown(x, y + scroll)) {
				release();
				return;
			}
	}

	@Override
	protected void renderChildren() {
		Canvas c = Engine.getCanvas();
		c.save();
		c.clipRect(0, 0, width, height);
		c.translate(0, -scroll);
		super.renderChildren();
		c.restore();
	}
}
