/*
 * Gives the game's text styles one bold typeface and fixed sizes in virtual units; each method
 * returns a constant, so a change here applies wherever that size is read.
 */
package com.jalreto.game.Solitaire;

import android.graphics.Typeface;

/**
 * The game's typeface and text sizes, in virtual units.
 */
public class Fonts {

	public static Typeface getTypeFace() {
		return Typeface.DEFAULT_BOLD;
	}

	public static int goodJobScoreSize() {
		return 30;
	}

	public static int settingsLegendSize() {
		return 24;
	}

	public static int scoreSize() {
		return 20;
	}

	public static int goodJobSize() {
		return 48;
	}

	public static int titleSize() {
		return 40;
	}
}
