/*
 * Gradient text style from dark grey to black, with the typeface and settings legend size from
 * Fonts.
 */
package com.jalreto.game.Solitaire.textStyles;

import com.jalreto.game.Solitaire.Fonts;
import com.jalreto.game.lib.Style.GradiantStyler;

public class SettingsStyle extends GradiantStyler {

	public SettingsStyle() {
		super(0xff4a4a4a, 0xff000000);
		super.setTypeface(Fonts.getTypeFace());
		super.setSize(Fonts.settingsLegendSize());
	}
}
