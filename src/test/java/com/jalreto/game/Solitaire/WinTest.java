/*
 * Plays out the end of a game from a set layout: nearlyWon fills the foundations to the nines,
 * puts the tens in the stock and the rest in face-up runs, so one jack move leaves every card
 * reachable and the game then finishes by itself over frames. The tests check the won game's
 * stats, the GoodJob panel and the ad slot; that a pause freezes the chrono; and that Quit keeps
 * an unfinished game across a restart but not a won one.
 */
package com.jalreto.game.Solitaire;

import static com.jalreto.game.cardsLib.Famille.CARREAU;
import static com.jalreto.game.cardsLib.Famille.COEUR;
import static com.jalreto.game.cardsLib.Famille.PIC;
import static com.jalreto.game.cardsLib.Famille.TREFLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.jalreto.game.Solitaire.gameObjects.Stats;
import com.jalreto.game.Solitaire.gameObjects.solitaire.SolitaireGame;
import com.jalreto.game.Solitaire.gameObjects.solitaire.StatsDrawer;
import com.jalreto.game.cardsLib.Card;
import com.jalreto.game.cardsLib.Deck;
import com.jalreto.game.cardsLib.Famille;
import com.jalreto.game.cardsLib.State;
import com.jalreto.mmusia.activities.MMUSIAMoreGamesActivity;

import org.junit.Test;

public class WinTest extends GameTest {

	/**
	 * Every tableau card face up: the foundations up to the nines, the tens in the stock, and K Q J
	 * runs in the columns, but for the last jack, alone in column 4.
	 */
	private static void nearlyWon(SolitaireGame g) {
		// Aces to nines in order, each foundation indexed by its suit's ordinal.
		for (Famille f : Famille.values())
			for (int v = 1; v <= 9; v++)
				lay(g.asDecks[f.ordinal()], true, Card.get(v, f));
		// Face down in the stock, the tens come up only by draws during the finish.
		lay(g.pioche, false, Card.get(10, PIC), Card.get(10, COEUR), Card.get(10, TREFLE), Card.get(10, CARREAU));
		lay(g.decks[0], true, Card.get(13, PIC), Card.get(12, COEUR), Card.get(11, TREFLE));
		lay(g.decks[1], true, Card.get(13, TREFLE), Card.get(12, CARREAU), Card.get(11, PIC));
		lay(g.decks[2], true, Card.get(13, COEUR), Card.get(12, PIC), Card.get(11, CARREAU));
		lay(g.decks[3], true, Card.get(13, CARREAU), Card.get(12, TREFLE));
		// The red jack can go onto the black queen of clubs in column 3, which completes the last
		// run.
		lay(g.decks[4], true, Card.get(11, COEUR));
	}

	private static int onFoundations(SolitaireGame g) {
		int n = 0;
		for (Deck<?> d : g.asDecks)
			n += d.size();
		return n;
	}

	/**
	 * The ad slot is the content frame's second child, added by App over the engine's view.
	 */
	private View ad() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		return content.getChildAt(1);
	}

	@Test
	public void anAllFaceUpTableauFinishesByItself() {
		launch();
		SolitaireGame g = play();
		nearlyWon(g);
		// Placed directly, not tapped, so every tableau card is face up at once.
		lay(g.decks[3], true, Card.get(11, COEUR));
		// Twenty seconds of frames is enough for the finish to move all 52 cards.
		frames(20000);
		assertEquals(52, onFoundations(g));
		assertEquals(0, g.pioche.size() + g.piocheOne.size());
		for (Deck<?> d : g.asDecks)
			assertEquals(13, d.lastCard().value);
	}

	@Test
	public void aWonGameIsCountedAndShowsGoodJob() {
		launch();
		SolitaireGame g = play();
		Stats s = SolitaireGame.stats(false);
		s.nbr_parties_gagnees = 1;
		// One earlier win of 3000 ms and 5 moves; this game takes over 5000 ms of frames and one
		// move.
		s.parties_gagnees_time_somme = s.best_time = 3000; // faster than this game
		s.sum_moves = s.nbr_moves_min = 5; // more moves than this game
		s.save();
		frames(5000);
		nearlyWon(g);
		tap(Card.get(11, COEUR)); // the last move by hand
		frames(20000);
		assertEquals(52, onFoundations(g));
		assertTrue(g.goodJobNode.isEnabled());
		assertEquals(View.VISIBLE, ad().getVisibility());
		assertEquals(2, s.nbr_parties_gagnees);
		// The minimum drops from 5 to 1 and the sum grows from 5 to 6: only the tap by hand counts
		// as a move, none of the automatic ones.
		assertEquals(1, s.nbr_moves_min);
		assertEquals(6, s.sum_moves);
		assertEquals(3000, s.best_time);
		// The sum is 3000 plus this game's time, which runs from the 5000 ms of frames to under
		// 6000; the best time stays 3000.
		assertTrue(s.parties_gagnees_time_somme >= 8000 && s.parties_gagnees_time_somme < 9000);

		// Stats sits right of centre and New game left, on the panel's bottom row.
		tap(520, 350); // Stats
		assertTrue(scene().dialog instanceof StatsDrawer);
		back();
		assertNull(scene().dialog);
		tap(280, 350); // New game
		// reset() drops the panel and hides the ad slot again.
		assertNull(g.goodJobNode);
		assertEquals(View.GONE, ad().getVisibility());
		assertEquals(24, g.pioche.size());
		assertEquals(2, SolitaireGame.stats(false).nbr_parties_commencees);
	}

	@Test
	public void pauseStopsTheTimeUntilResume() {
		launch();
		SolitaireGame g = play();
		frames(2000);
		back();
		assertTrue(scene().dialog instanceof PauseInGame);
		// The pause dialog also shows the ad slot.
		assertEquals(View.VISIBLE, ad().getVisibility());
		int paused = g.chrono.time();
		frames(3000);
		// The chrono stays frozen while the pause dialog is up.
		assertEquals(paused, g.chrono.time());

		tap(250, 383); // More games
		assertEquals(MMUSIAMoreGamesActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		tap(250, 143); // Resume
		assertNull(scene().dialog);
		assertEquals(View.GONE, ad().getVisibility());
		frames(1000);
		// Resume restarts the chrono from where it stopped.
		assertTrue(g.chrono.time() >= paused + 1000);
	}

	@Test
	public void quitKeepsTheGameForTheNextPlay() throws Exception {
		launch();
		SolitaireGame g = play();
		// One draw and three seconds give the kept game a move and time.
		tap((int) g.pioche.x + 30, (int) g.pioche.y + 40);
		frames(3000);
		String quit = layout(g);
		back();
		tap(250, 263); // Quit
		assertTrue(home() != null);

		restartProcess();
		launch();
		SolitaireGame restored = play();
		// The same layout comes back, with its one move, at least its 3000 ms, and no new started
		// game counted.
		assertEquals(quit, layout(restored));
		assertEquals(1, State.moves());
		assertTrue(restored.chrono.time() >= 3000);
		assertEquals(1, SolitaireGame.stats(false).nbr_parties_commencees);

		// a game won is not kept
		nearlyWon(restored);
		lay(restored.decks[3], true, Card.get(11, COEUR));
		frames(20000);
		// The game is won, so Quit saves nothing and the next Play deals fresh.
		assertNotNull(restored.goodJobNode);
		back();
		tap(250, 263);
		assertNotEquals(quit, layout(play()));
		assertEquals(0, State.moves());
	}
}
