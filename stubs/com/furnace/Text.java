/* Stand-in for the Furnace engine's text: a string measured and drawn in a TextStyle. */
package com.furnace;

import android.graphics.Paint;

public class Text {
	private String text;
	private TextStyle style = new TextStyle();
	private int maxLines = Integer.MAX_VALUE;

	private Text(String text) {
		this.text = text;
	}

	public static Text create() {
		return new Text("");
	}

	public static Text create(String s) {
		return new Text(s);
	}

	public static Text createFromRes(int id) {
		return new Text(Engine.getResString(id));
	}

	public void setStyle(TextStyle s) {
		style = s;
	}

	public String getText() {
		return text;
	}

	public void setText(String s) {
		text = s;
	}

	public void setMaxLines(int n) {
		maxLines = n;
	}

	private String[] lines() {
		return text.split("\n", maxLines);
	}

	public int getWidth() {
		Paint p = style.paint();
		float w = 0;
		for (String l : lines())
			w = Math.max(w, p.measureText(l));
		return (int) Math.ceil(w);
	}

	private static float lineHeight(Paint p) {
		return p.descent() - p.ascent();
	}

	public int getHeight() {
		return (int) Math.ceil(lineHeight(style.paint()) * lines().length);
	}

	/** Draws with the top-left corner at x, y. */
	public void drawXY(int x, int y) {
		Paint p = style.paint();
		float baseline = y - p.ascent();
		for (String l : lines()) {
			style.draw(Engine.getCanvas(), l, x, baseline, p);
			baseline += lineHeight(p);
		}
	}
}
