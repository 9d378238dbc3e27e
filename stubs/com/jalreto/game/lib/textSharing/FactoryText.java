/* Replacement for the maker's UI library: makes texts in one shared style. */
package com.jalreto.game.lib.textSharing;

import com.furnace.Text;
import com.furnace.TextStyle;

public class FactoryText {
	private final TextStyle style;

	public FactoryText(TextStyle style) {
		this.style = style;
	}

	public TextContent make(String s) {
		Text t = Text.create(s);
		t.setStyle(style);
		return new TextContent(t);
	}

	public TextContent make(String s1, String s2) {
		return make(s1 + s2);
	}
}
