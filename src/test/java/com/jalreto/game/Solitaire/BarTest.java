/*
 * Drives the in-game bar by touch on the 800x480 virtual screen. One test opens the bar with its
 * arrow, reads Undo and Redo as enabled or not from the colour of a pixel on each, and checks that
 * undo, redo and New game restore or change the card layout and move count. The other changes
 * settings from inside a game and checks, after Back, that they show at once.
 */
package com.jalreto.game.Solitaire;

import static com.jalreto.game.cardsLib.Famille.CARREAU;
import static com.jalreto.game.cardsLib.Famille.COEUR;
import static com.jalreto.game.cardsLib.Famille.PIC;
import static com.jalreto.game.cardsLib.Famille.TREFLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.jalreto.game.Solitaire.gameObjects.solitaire.SolitaireGame;
import com.jalreto.game.cardsLib.Card;
import com.jalreto.game.cardsLib.State;

import org.junit.Test;

public class BarTest extends GameTest {

	/**
	 * Button placeholder colours as drawn: gray when disabled, yellow when enabled.
	 */
	private static final int GRAY = 0xff909090, YELLOW = 0xfff0c040;

	@Test
	public void undoRedoAndNewGame() {
		launch();
		SolitaireGame g = play();
		// Stock cards lie face down so they cannot take the move; the 8 of hearts then has one
		// target, the 9 of spades.
		lay(g.pioche, false, Card.get(9, TREFLE), Card.get(10, COEUR), Card.get(10, CARREAU));
		lay(g.decks[5], true, Card.get(9, PIC));
		lay(g.decks[6], true, Card.get(8, COEUR));
		tap(785, 240); // the arrow opens the bar
		// Undo sits at bar y 140; before any move its pixel reads gray.
		assertEquals(GRAY, screen().getPixel(740, 205));

		tap(Card.get(8, COEUR));
		String afterMove = layout(g);
		// A stock draw is the second move, giving two steps to undo through.
		tap((int) g.pioche.x + 30, (int) g.pioche.y + 40);
		String afterDraw = layout(g);
		assertEquals(2, State.moves());
		// Undo turns yellow; Redo stays gray as nothing has been undone yet.
		assertEquals(YELLOW, screen().getPixel(740, 205));
		assertEquals(GRAY, screen().getPixel(740, 315));

		tap(755, 175); // undo
		// Undo gives back exactly the layout captured after the first move.
		assertEquals(afterMove, layout(g));
		assertEquals(1, State.moves());
		assertEquals(YELLOW, screen().getPixel(740, 315));
		tap(755, 285); // redo
		assertEquals(afterDraw, layout(g));
		assertEquals(2, State.moves());

		tap(755, 395); // new game
		// New game deals anew, clears the history and counts a second started game.
		assertNotEquals(afterDraw, layout(g));
		assertEquals(0, State.moves());
		assertFalse(State.canUndo());
		assertEquals(2, SolitaireGame.stats(false).nbr_parties_commencees);

		// 785 shut becomes 695 open: the bar's 90 units moved the arrow left.
		tap(695, 240); // the arrow, moved with the bar, shuts it
		// 770 is 800 minus the arrow's width; the delta of 1 allows for the easing, which closes a
		// third of the gap each frame.
		assertEquals(770, scene().barre.x, 1);
	}

	/** Whether some near-black pixel (text) lies in the box. */
	private static boolean ink(Bitmap b, int x0, int y0, int x1, int y1) {
		// Masking with 0xc0 per channel counts a pixel as ink only when red, green and blue are
		// each below 64.
		for (int x = x0; x < x1; x++)
			for (int y = y0; y < y1; y++)
				if ((b.getPixel(x, y) & 0xc0c0c0) == 0)
					return true;
		return false;
	}

	@Test
	public void settingsApplyAtOnceInAGame() {
		launch();
		SolitaireGame g = play();
		tap(785, 240);
		// The Settings button at bar y 30.
		tap(755, 65);
		assertTrue(scene().dialog instanceof Settings);
		tap(710, 183); // show time
		tap(710, 225); // show moves
		tap(195, 326); // classic layout
		tap(288, 437); // the third background
		// Scrolls the settings list up 300 to bring the card-back row into reach.
		drag(300, 400, -300);
		tap(110, 440); // the second card back
		back();
		assertNull(scene().dialog);
		assertEquals(770, scene().barre.x, 1); // closing Settings shut the bar

		assertEquals(5, g.asDecks[0].y, 0); // the foundations are in a row at the top
		Bitmap shown = screen();
		// The third background's colour, shown without leaving the game.
		assertEquals(0xffe0c88f, shown.getPixel(400, 300));
		// The chosen card back shows on the stock at once.
		assertEquals(0xffc02020, shown.getPixel((int) g.pioche.x + 30, (int) g.pioche.y + 40));
		assertTrue(ink(shown, 10, 440, 120, 470)); // time
		assertTrue(ink(shown, 680, 440, 790, 470)); // moves
	}
}
