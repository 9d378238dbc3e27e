/* Replacement for the maker's card library: what a deck takes from and gives to the player. */
package com.jalreto.game.cardsLib;

public abstract class Rules {
	/** Whether d takes the run of n cards that starts with c. */
	abstract boolean takes(Deck<?> d, Card c, int n);

	/** Whether the run from card i of d may leave it. */
	abstract boolean gives(Deck<?> d, int i);
}
