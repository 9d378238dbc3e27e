/*
 * Replacement for the maker's card library: a place holding cards[0..last), with its rules; each
 * card lies offset from the one under it by dx0, dy0 when that one is face up, else by dx, dy.
 * Every deck made since cleanDecks() is registered, in order, for State.
 */
package com.jalreto.game.cardsLib;

import com.furnace.Layer;
import com.furnace.ui.Control;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Random;

public abstract class Deck<R extends Rules> extends Control implements Iterable<Card> {
	static final ArrayList<Deck<?>> decks = new ArrayList<>();
	Card[] cards;
	public int last;
	final R rules;
	private final float dx0, dy0, dx, dy;
	int maxMove = Integer.MAX_VALUE;
	private Layer bottom;
	private AutoMover autoMover;

	Deck(R rules, int n, float dx0, float dy0, float dx, float dy) {
		this.rules = rules;
		cards = new Card[n];
		this.dx0 = dx0;
		this.dy0 = dy0;
		this.dx = dx;
		this.dy = dy;
		decks.add(this);
	}

	public static void cleanDecks() {
		decks.clear();
	}

	/** Where card i lies, from the deck's place. */
	float offX(int i) {
		float o = 0;
		for (int k = 0; k < i; k++)
			o += cards[k].isBack() ? dx : dx0;
		return o;
	}

	float offY(int i) {
		float o = 0;
		for (int k = 0; k < i; k++)
			o += cards[k].isBack() ? dy : dy0;
		return o;
	}

	public Card lastCard() {
		return last == 0 ? null : cards[last - 1];
	}

	public Card firstCard() {
		return last == 0 ? null : cards[0];
	}

	public boolean isEmpty() {
		return last == 0;
	}

	public int size() {
		return last;
	}

	public Card cards(int i) {
		return cards[i];
	}

	public void setCards(int i, Card c) {
		cards[i] = c;
	}

	public void add(Card c) {
		cards[last++] = c;
		c.moveTo(x + offX(last - 1), y + offY(last - 1));
	}

	public Card pop() {
		Card c = cards[--last];
		cards[last] = null;
		return c;
	}

	/** Moves every card to its place. */
	public void align() {
		for (int i = 0; i < last; i++)
			cards[i].moveTo(x + offX(i), y + offY(i));
	}

	public void switchWith(Deck<?> d) {
		Card[] c = cards;
		cards = d.cards;
		d.cards = c;
		int l = last;
		last = d.last;
		d.last = l;
	}

	public void shuffle(Random r) {
		for (int i = last - 1; i > 0; i--) {
			int j = r.nextInt(i + 1);
			Card c = cards[i];
			cards[i] = cards[j];
			cards[j] = c;
		}
	}

	public void setBottom(Layer l) {
		bottom = l;
	}

	public void setAutoMover(AutoMover m) {
		autoMover = m;
	}

	@Override
	public Iterator<Card> iterator() {
		return Arrays.asList(cards).subList(0, last).iterator();
	}

	@Override
	public int getWidth() {
		return (int) (last == 0 ? 0 : offX(last - 1)) + Card.res.getCardBlack().getWidth();
	}

	@Override
	public int getHeight() {
		return (int) (last == 0 ? 0 : offY(last - 1)) + Card.res.getCardBlack().getHeight();
	}

	/** Draws the empty place (the cards' own unless one was set) and the cards that are not moving. */
	@Override
	protected void onRenderProc() {
		(bottom != null ? bottom : Card.res.getCardBottom()).draw();
		for (int i = 0; i < last; i++)
			if (!cards[i].inAnim())
				cards[i].draw(cards[i].x() - x, cards[i].y() - y);
	}

	/** A tap on a face-up card hands it to the auto mover. */
	@Override
	protected void onTouchUp(int x, int y) {
		float w = Card.res.getCardBlack().getWidth(), h = Card.res.getCardBlack().getHeight();
		for (int i = last - 1; i >= 0; i--) {
			float cx = offX(i), cy = offY(i);
			if (x >= cx && y >= cy && x < cx + w && y < cy + h) {
				if (autoMover != null && cards[i].isFront())
					autoMover.move(this, i);
				return;
			}
		}
	}
}
