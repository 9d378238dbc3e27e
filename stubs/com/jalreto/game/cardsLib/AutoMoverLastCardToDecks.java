/*
 * Replacement for the maker's card library: a tapped card, with the run on it, goes to the first
 * of the targets that takes it; each such move is a player move.
 */
package com.jalreto.game.cardsLib;

public class AutoMoverLastCardToDecks extends AutoMover {
	private final Deck<?>[] targets;
	private final boolean lastCardOnly;

	public AutoMoverLastCardToDecks(Deck<?>[] targets, boolean lastCardOnly) {
		this.targets = targets;
		this.lastCardOnly = lastCardOnly;
	}

	@Override
	boolean move(Deck<?> from, int i) {
		int n = from.last - i;
		if (n > from.maxMove || lastCardOnly && n > 1 || !from.rules.gives(from, i))
			return false;
		for (Deck<?> d : targets) {
			if (d != from && d.rules.takes(d, from.cards[i], n)) {
				for (int k = i; k < from.last; k++) {
					d.add(from.cards[k]);
					from.cards[k] = null;
				}
				from.last = i;
				from.align();
				CardsSnds.play(CardsSnds.snd_move);
				State.record();
				return true;
			}
		}
		return false;
	}
}
