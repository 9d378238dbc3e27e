/* Replacement for the maker's card library: the game time, which can be paused. */
package com.jalreto.game.cardsLib;

import android.os.SystemClock;

import java.util.Locale;

public class Chrono {
	/** The chrono of the game being played. */
	static Chrono current;
	private long base, t0;
	private boolean running;

	public Chrono() {
		current = this;
		start(0);
	}

	/** Counts on from dt ms. */
	void start(long dt) {
		base = dt;
		t0 = SystemClock.elapsedRealtime();
		running = true;
	}

	public void pause() {
		if (running) {
			base = time();
			running = false;
		}
	}

	public void resume() {
		if (!running) {
			t0 = SystemClock.elapsedRealtime();
			running = true;
		}
	}

	/** The game time in ms. */
	public int time() {
		return (int) (running ? base + SystemClock.elapsedRealtime() - t0 : base);
	}

	/** ms as m:ss. */
	public static String format(long ms) {
		long s = ms / 1000;
		return String.format(Locale.US, "%d:%02d", s / 60, s % 60);
	}
}
