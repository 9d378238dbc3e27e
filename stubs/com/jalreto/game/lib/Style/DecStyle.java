/* Replacement for the maker's UI library: another style drawn offset by dx, dy. */
package com.jalreto.game.lib.Style;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.furnace.TextStyle;

public class DecStyle<T extends TextStyle> extends TextStyle {
	private final int dx, dy;
	private final T t;

	public DecStyle(int dx, int dy, T t) {
		this.dx = dx;
		this.dy = dy;
		this.t = t;
	}

	@Override
	public void draw(Canvas c, String s, float x, float y, Paint p) {
		t.draw(c, s, x + dx, y + dy, p);
	}
}
