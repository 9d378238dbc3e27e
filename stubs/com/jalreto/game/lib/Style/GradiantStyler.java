/* Replacement for the maker's UI library: text filled with a gradient from top to bottom. */
package com.jalreto.game.lib.Style;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.furnace.TextStyle;

public class GradiantStyler extends TextStyle {
	private final int top, bottom;

	public GradiantStyler(int top, int bottom) {
		this.top = top;
		this.bottom = bottom;
	}

	@Override
	public void draw(Canvas c, String s, float x, float y, Paint p) {
		Paint g = new Paint(p);
		g.setShader(new LinearGradient(0, y + p.ascent(), 0, y + p.descent(), top, bottom, Shader.TileMode.CLAMP));
		c.drawText(s, x, y, g);
	}
}
