/* Replacement for the maker's card library: a foundation, one suit up from the ace. */
package com.jalreto.game.cardsLib;

public class RulesAsDecks extends Rules {
	@Override
	boolean takes(Deck<?> d, Card c, int n) {
		Card top = d.lastCard();
		return n == 1 && (top == null ? c.value == 1 : top.famille == c.famille && top.value + 1 == c.value);
	}

	@Override
	boolean gives(Deck<?> d, int i) {
		return i == d.last - 1;
	}
}
