/* Replacement for the maker's card library: a waste showing its top three cards side by side. */
package com.jalreto.game.cardsLib;

public class Deck3<R extends Rules> extends DeckLine<R> {
	private final String name;

	public Deck3(String name, int n, R rules) {
		super(rules, n, 0, 0, 0, 0);
		this.name = name;
	}

	@Override
	float offX(int i) {
		return Math.max(0, i - Math.max(0, last - 3)) * Card.res.getCardBlack().getWidth() / 3f;
	}

	@Override
	public Card pop() {
		Card c = super.pop();
		align();
		return c;
	}

	@Override
	public String toString() {
		return name;
	}
}
