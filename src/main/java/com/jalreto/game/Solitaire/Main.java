/*
 * Starts the app on a splash screen that then opens SolitaireActivity.
 */
package com.jalreto.game.Solitaire;

import com.furnace.SplashActivity;

public class Main extends SplashActivity {

	public Main() {
		super(SolitaireActivity.class, "magmamobilegames.png", 400L, 2000L);
	}

}
