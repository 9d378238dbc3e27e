/*
 * Replacement for the maker's card library: a snapshot of every registered deck (cards, order,
 * faces) with the game time and the move count; the history of the game's snapshots for undo and
 * redo; an unfinished game kept in the shared preferences as text.
 */
package com.jalreto.game.cardsLib;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.furnace.Engine;

import java.util.ArrayList;

public class State {
	private static final String KEY = "STATE";
	private static final ArrayList<State> history = new ArrayList<>();
	private static int index, moves;
	public int elapsedTime;
	private final int movesAt;
	/** Per deck, its cards' ids plus one, negative when face down. */
	private final int[][] decks;

	public State(long elapsedTime) {
		this.elapsedTime = (int) elapsedTime;
		movesAt = moves;
		decks = new int[Deck.decks.size()][];
		for (int d = 0; d < decks.length; d++) {
			Deck<?> deck = Deck.decks.get(d);
			decks[d] = new int[deck.last];
			for (int i = 0; i < deck.last; i++)
				decks[d][i] = (deck.cards[i].id() + 1) * (deck.cards[i].front ? 1 : -1);
		}
	}

	private State(String text) {
		String[] parts = text.split(";", -1);
		elapsedTime = Integer.parseInt(parts[0]);
		movesAt = Integer.parseInt(parts[1]);
		decks = new int[parts.length - 2][];
		for (int d = 0; d < decks.length; d++) {
			String[] ids = parts[d + 2].isEmpty() ? new String[0] : parts[d + 2].split(",");
			decks[d] = new int[ids.length];
			for (int i = 0; i < ids.length; i++)
				decks[d][i] = Integer.parseInt(ids[i]);
		}
	}

	/** Lays the cards as they were; withMoves also sets the move count back. */
	public void apply(boolean withMoves) {
		for (int d = 0; d < decks.length && d < Deck.decks.size(); d++) {
			Deck<?> deck = Deck.decks.get(d);
			java.util.Arrays.fill(deck.cards, null);
			deck.last = decks[d].length;
			for (int i = 0; i < deck.last; i++) {
				Card c = Card.cards[Math.abs(decks[d][i]) - 1];
				c.front = decks[d][i] > 0;
				deck.cards[i] = c;
			}
			deck.align();
		}
		if (withMoves)
			moves = movesAt;
	}

	public static int moves() {
		return moves;
	}

	public static void moves(int m) {
		moves = m;
	}

	/** Starts the history of a game that has had m moves and dt ms. */
	public static void reset(long dt, int m) {
		moves = m;
		history.clear();
		history.add(new State(dt));
		index = 0;
		Chrono.current.start(dt);
	}

	/** Counts a player move and records it; what could be redone is gone. */
	static void record() {
		moves++;
		while (history.size() > index + 1)
			history.remove(history.size() - 1);
		history.add(new State(0));
		index++;
	}

	public static boolean canUndo() {
		return index > 0;
	}

	public static boolean canRedo() {
		return index < history.size() - 1;
	}

	public static void undo() {
		if (canUndo())
			history.get(--index).apply(true);
	}

	public static void redo() {
		if (canRedo())
			history.get(++index).apply(true);
	}

	private static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(Engine.getContext());
	}

	/** Keeps this state as the unfinished game. */
	public void save() {
		prefs().edit().putString(KEY, toString()).commit();
	}

	/** The unfinished game kept by save(), taken out of the preferences, or null. */
	public static State load() {
		String s = prefs().getString(KEY, null);
		prefs().edit().remove(KEY).commit();
		return s == null ? null : new State(s);
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder().append(elapsedTime).append(';').append(movesAt);
		for (int[] deck : decks) {
			s.append(';');
			for (int i = 0; i < deck.length; i++)
				s.append(i == 0 ? "" : ",").append(deck[i]);
		}
		return s.toString();
	}
}
