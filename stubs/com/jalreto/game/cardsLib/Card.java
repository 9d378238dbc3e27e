/*
 * Replacement for the maker's card library: one card a value and suit, face up or down, moving
 * toward its place over timeMove and turning over timeTourne, drawn from the game's LayerRes.
 */
package com.jalreto.game.cardsLib;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.furnace.Engine;
import com.furnace.Layer;

public class Card {
	private static final String[] NAMES = { "A", "2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K" };
	/** Every card made so far, at famille * 13 + value - 1. */
	public static Card[] cards = new Card[52];
	/** The images that the cards are drawn with: the game hands them in. */
	public static LayerRes res;
	public static int timeMoveS = 250, timeTourneS = 200;
	public int timeMove, timeTourne;
	public final int value;
	public final Famille famille;
	boolean front = true;
	/** The place that the card moves from and to, and when the move and the turn began. */
	float x0, y0, tx, ty;
	long t0, tTurn;
	private Layer back;

	private Card(int value, Famille famille) {
		this.value = value;
		this.famille = famille;
		resetBottom();
		stopAnim();
	}

	int id() {
		return famille.ordinal() * 13 + value - 1;
	}

	/** The card of this value and suit, with the usual animation times. */
	public static Card get(int value, Famille famille) {
		int id = famille.ordinal() * 13 + value - 1;
		if (cards[id] == null)
			cards[id] = new Card(value, famille);
		cards[id].timeMove = timeMoveS;
		cards[id].timeTourne = timeTourneS;
		return cards[id];
	}

	/** Reads the card back again, after the setting changed. */
	public void resetBottom() {
		back = res.getCardBack();
	}

	public void showFront() {
		if (!front) {
			front = true;
			tTurn = Clock.t;
			CardsSnds.play(CardsSnds.snd_flip);
		}
	}

	public void showBack() {
		if (front) {
			front = false;
			tTurn = Clock.t;
		}
	}

	public boolean isFront() {
		return front;
	}

	public boolean isBack() {
		return !front;
	}

	private static float progress(long start, int time) {
		return time <= 0 ? 1 : Math.max(0, Math.min(1, (Clock.t - start) / (float) time));
	}

	public boolean inAnim() {
		return progress(t0, timeMove) < 1 || progress(tTurn, timeTourne) < 1;
	}

	public void stopAnim() {
		t0 = tTurn = Long.MIN_VALUE / 2;
	}

	public void noAnim() {
		stopAnim();
	}

	public float x() {
		return x0 + (tx - x0) * progress(t0, timeMove);
	}

	public float y() {
		return y0 + (ty - y0) * progress(t0, timeMove);
	}

	/** Starts the move to x, y from where the card is now. */
	void moveTo(float x, float y) {
		if (x != tx || y != ty) {
			x0 = x();
			y0 = y();
			tx = x;
			ty = y;
			t0 = Clock.t;
		}
	}

	public int w() {
		return res.getCardBlack().getWidth();
	}

	public int h() {
		return res.getCardBlack().getHeight();
	}

	/** Draws the card at x, y, narrowed while it turns. */
	void draw(float x, float y) {
		Canvas c = Engine.getCanvas();
		float turn = progress(tTurn, timeTourne);
		c.save();
		c.scale(Math.abs(1 - 2 * turn), 1, x + w() / 2f, y);
		if (front == turn >= .5f) {
			res.getCardBlack().drawXY((int) x, (int) y);
			Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
			p.setTypeface(Typeface.DEFAULT_BOLD);
			p.setTextSize(18);
			p.setColor(famille.isRed() ? 0xffd01010 : 0xff000000);
			c.drawText(NAMES[value - 1], x + 4, y + 18, p);
			Layer suit = famille == Famille.CARREAU ? res.getCarreau()
					: famille == Famille.COEUR ? res.getCoeur() : famille == Famille.PIC ? res.getPic() : res.getTrefle();
			suit.drawXY((int) x + w() - suit.getWidth() - 3, (int) y + 3);
		} else {
			back.drawXY((int) x, (int) y);
		}
		c.restore();
	}

	@Override
	public String toString() {
		return NAMES[value - 1] + famille + (front ? "" : "(down)");
	}
}
