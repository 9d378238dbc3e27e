/* Replacement for the maker's card library: a fanned column (or a pile, with no offsets). */
package com.jalreto.game.cardsLib;

public class DeckLine<R extends Rules> extends Deck<R> {
	public DeckLine(R rules, int n, int dx0, float dy0, int dx, float dy) {
		super(rules, n, dx0, dy0, dx, dy);
	}

	/** At most m cards leave this deck at once. */
	public DeckLine<R> setMaxMove(int m) {
		maxMove = m;
		return this;
	}
}
