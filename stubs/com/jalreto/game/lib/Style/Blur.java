/* Replacement for the maker's UI library: the text blurred by a radius, in one colour: a shadow. */
package com.jalreto.game.lib.Style;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.furnace.TextStyle;

public class Blur extends TextStyle {
	private final int radius, color;

	public Blur(int radius, int color) {
		this.radius = radius;
		this.color = color;
	}

	@Override
	public void draw(Canvas c, String s, float x, float y, Paint p) {
		Paint b = new Paint(p);
		b.setColor(color);
		b.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));
		c.drawText(s, x, y, b);
	}
}
