/*
 * Binds the card library's move and flip sounds to loaded effects.
 */
package com.jalreto.game.Solitaire;

import com.furnace.SoundManager;
import com.jalreto.game.cardsLib.CardsSnds;

public class Snds {
	
	public static void init()
	{
		CardsSnds.snd_move = SoundManager.get(K.SFX_CARDMOVE);
	    CardsSnds.snd_flip = SoundManager.get(K.SFX_RETURN);
	}
}
