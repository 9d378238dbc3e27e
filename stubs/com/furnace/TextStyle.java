/* Stand-in for the Furnace engine's text style: a typeface and a size, drawn in black. */
package com.furnace;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

public class TextStyle {
	private Typeface typeface = Typeface.DEFAULT;
	private int size = 20;

	protected void setTypeface(Typeface t) {
		typeface = t;
	}

	public void setSize(int s) {
		size = s;
	}

	public int getSize() {
		return size;
	}

	/** A paint in this style's typeface and size. */
	public Paint paint() {
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setTypeface(typeface);
		p.setTextSize(size);
		return p;
	}

	/**
	 * Draws s with its baseline at x, y in the typeface and size of p; styles that take part in
	 * another one's rendering draw with that one's paint.
	 */
	public void draw(Canvas c, String s, float x, float y, Paint p) {
		c.drawText(s, x, y, p);
	}
}
