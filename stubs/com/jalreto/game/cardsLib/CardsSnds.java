/* Replacement for the maker's card library: the sounds of a card moving and turning. */
package com.jalreto.game.cardsLib;

import com.furnace.SoundManager;

public class CardsSnds {
	public static SoundManager.Sound snd_move, snd_flip;

	static void play(SoundManager.Sound s) {
		if (s != null)
			s.play();
	}
}
