/* Replacement for the maker's card library: moves a tapped card where the rules let it go. */
package com.jalreto.game.cardsLib;

public abstract class AutoMover {
	/** Moves card i of from, with the cards on it; false when it can go nowhere. */
	abstract boolean move(Deck<?> from, int i);
}
