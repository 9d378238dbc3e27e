package com.jalreto.game.Solitaire;

import com.furnace.TextStyle;

/**
 * The label style of the text buttons; TxtBtn lowers its size until the label fits.
 */
class BtnStyle extends TextStyle {

	BtnStyle() {
		setTypeface(Fonts.getTypeFace());
		setSize(28);
	}
}
