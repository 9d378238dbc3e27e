/* Replacement for the maker's UI library: the outline of the text, of a width and a colour. */
package com.jalreto.game.lib.Style;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.furnace.TextStyle;

public class StrokeStyler extends TextStyle {
	private final float width;
	private int color = 0xff000000;

	public StrokeStyler(float width) {
		this.width = width;
	}

	public void setColor(int color) {
		this.color = color;
	}

	@Override
	public void draw(Canvas c, String s, float x, float y, Paint p) {
		Paint o = new Paint(p);
		o.setStyle(Paint.Style.STROKE);
		o.setStrokeWidth(width);
		o.setColor(color);
		c.drawText(s, x, y, o);
	}
}
