/* Replacement for the maker's card library: the images that the cards are drawn with. */
package com.jalreto.game.cardsLib;

import com.furnace.Layer;

public interface LayerRes {
	Layer getCardBack();

	Layer getCarreau();

	Layer getCoeur();

	Layer getPic();

	Layer getTrefle();

	/** The face of a card. */
	Layer getCardBlack();

	/** The place of an empty column. */
	Layer getCardBottom();
}
