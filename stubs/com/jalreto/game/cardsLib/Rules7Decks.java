/*
 * Replacement for the maker's card library: a tableau column, built down in alternate colours; a
 * face-up run moves; an empty column takes only a king when onlyKing.
 */
package com.jalreto.game.cardsLib;

public class Rules7Decks extends Rules {
	public boolean onlyKing;

	private static boolean fits(Card under, Card c) {
		return under.isFront() && under.value == c.value + 1 && under.famille.isRed() != c.famille.isRed();
	}

	@Override
	boolean takes(Deck<?> d, Card c, int n) {
		Card top = d.lastCard();
		return top == null ? !onlyKing || c.value == 13 : fits(top, c);
	}

	@Override
	boolean gives(Deck<?> d, int i) {
		for (int k = i; k < d.last; k++)
			if (d.cards[k].isBack() || k > i && !fits(d.cards[k - 1], d.cards[k]))
				return false;
		return true;
	}
}
