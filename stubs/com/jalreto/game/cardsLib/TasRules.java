/* Replacement for the maker's card library: the waste, which takes nothing and gives its top card. */
package com.jalreto.game.cardsLib;

public class TasRules extends Rules {
	@Override
	boolean takes(Deck<?> d, Card c, int n) {
		return false;
	}

	@Override
	boolean gives(Deck<?> d, int i) {
		return i == d.last - 1;
	}
}
