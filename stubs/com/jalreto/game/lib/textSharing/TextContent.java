/* Replacement for the maker's UI library: a text made by a FactoryText. */
package com.jalreto.game.lib.textSharing;

import com.furnace.Text;

public class TextContent {
	private final Text text;

	TextContent(Text text) {
		this.text = text;
	}

	public int getWidth() {
		return text.getWidth();
	}

	public int getHeight() {
		return text.getHeight();
	}

	public void drawXY(int x, int y) {
		text.drawXY(x, y);
	}
}
