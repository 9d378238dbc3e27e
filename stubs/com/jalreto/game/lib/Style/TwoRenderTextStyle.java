/* Replacement for the maker's UI library: two styles drawn one over the other, t1 first. */
package com.jalreto.game.lib.Style;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.furnace.TextStyle;

public class TwoRenderTextStyle<A extends TextStyle, B extends TextStyle> extends TextStyle {
	protected A t1;
	protected B t2;

	public TwoRenderTextStyle(A t1, B t2) {
		this.t1 = t1;
		this.t2 = t2;
	}

	@Override
	public void draw(Canvas c, String s, float x, float y, Paint p) {
		t1.draw(c, s, x, y, p);
		t2.draw(c, s, x, y, p);
	}
}
