/*
 * Replacement for the maker's card library: the stock. A tap draws num cards face up to its
 * target, or turns the whole target back face down when the stock is empty.
 */
package com.jalreto.game.cardsLib;

public class DeckPioche extends Deck<TasRules> {
	private final DeckLine<?> target;
	private int num = 1;

	public DeckPioche(int n, DeckLine<?> target) {
		super(new TasRules(), n, 0, 0, 0, 0);
		this.target = target;
	}

	public void setNum(int n) {
		num = n;
	}

	public void next() {
		if (isEmpty()) {
			while (!target.isEmpty()) {
				Card c = target.pop();
				c.showBack();
				add(c);
			}
		} else {
			for (int k = 0; k < num && !isEmpty(); k++) {
				Card c = pop();
				c.showFront();
				target.add(c);
			}
		}
		target.align();
		CardsSnds.play(CardsSnds.snd_move);
	}

	@Override
	protected void onTouchUp(int x, int y) {
		if (!isEmpty() || !target.isEmpty()) {
			next();
			State.record();
		}
	}
}
