package com.jalreto.game.Solitaire;

import static com.jalreto.game.cardsLib.Famille.CARREAU;
import static com.jalreto.game.cardsLib.Famille.COEUR;
import static com.jalreto.game.cardsLib.Famille.PIC;
import static com.jalreto.game.cardsLib.Famille.TREFLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jalreto.game.Solitaire.gameObjects.solitaire.SolitaireGame;
import com.jalreto.game.cardsLib.Card;
import com.jalreto.game.cardsLib.Deck;
import com.jalreto.game.cardsLib.State;

import org.junit.Test;

import java.util.HashSet;

public class PlayTest extends GameTest {

	/** Columns of 1 to 7 cards with only the top one face up, the rest face down in the stock. */
	private static void assertLegalDeal(SolitaireGame g) {
		HashSet<Card> seen = new HashSet<>();
		for (int i = 0; i < 7; i++) {
			assertEquals(i + 1, g.decks[i].size());
			for (int k = 0; k <= i; k++)
				assertEquals(k == i, g.decks[i].cards(k).isFront());
		}
		for (Deck<?> d : all(g))
			for (Card c : d)
				assertTrue(seen.add(c));
		assertEquals(52, seen.size());
		assertEquals(24, g.pioche.size());
		for (Card c : g.pioche)
			assertTrue(c.isBack());
	}

	@Test
	public void oneCardDealsAreLegalAndCounted() {
		launch();
		SolitaireGame g = play(); // its frames may have sent aces up already
		assertEquals(1, SolitaireGame.stats(false).nbr_parties_commencees);
		// each new deal; one left with no move is uncounted when the next one is counted
		for (int n = 0; n < 20; n++) {
			g.reset();
			assertLegalDeal(g);
		}
		assertEquals(1, SolitaireGame.stats(false).nbr_parties_commencees);
	}

	@Test
	public void threeCardGamesDrawThreeAndTurnTheWasteBack() {
		launch();
		SettingsParam.get().three_cards = true;
		SolitaireGame g = play();
		assertLegalDeal(g);
		assertEquals(1, SolitaireGame.stats(true).nbr_parties_commencees);
		int x = (int) g.pioche.x + 30, y = (int) g.pioche.y + 40;
		tap(x, y);
		assertEquals(21, g.pioche.size());
		assertEquals(3, g.piocheOne.size());
		assertTrue(g.piocheOne.lastCard().isFront());
		for (int n = 0; n < 7; n++)
			tap(x, y);
		assertEquals(0, g.pioche.size());
		tap(x, y);
		assertEquals(24, g.pioche.size());
		assertEquals(0, g.piocheOne.size());
		assertEquals(9, State.moves());
	}

	@Test
	public void tapMovesOnlyWhereTheRulesAllow() {
		launch();
		SolitaireGame g = play();
		// kept down in the stock: the cards that the moves below could go to instead
		lay(g.pioche, false, g.decks[0].lastCard(), Card.get(8, PIC), Card.get(8, TREFLE), Card.get(9, TREFLE),
				Card.get(10, CARREAU), Card.get(9, COEUR));
		lay(g.decks[1], true, Card.get(10, COEUR));
		lay(g.decks[5], true, Card.get(9, PIC));
		lay(g.decks[6], true, Card.get(8, COEUR));
		lay(g.decks[2], false, Card.get(5, TREFLE));
		lay(g.decks[2], true, Card.get(13, CARREAU));
		lay(g.decks[3], true, Card.get(7, CARREAU));

		tap(Card.get(7, CARREAU)); // no black 8 is up
		assertSame(Card.get(7, CARREAU), g.decks[3].lastCard());
		assertEquals(0, State.moves());

		tap(Card.get(8, COEUR));
		assertSame(Card.get(8, COEUR), g.decks[5].lastCard());
		tap(Card.get(9, PIC)); // with the 8 on it
		assertSame(Card.get(9, PIC), g.decks[1].cards(g.decks[1].size() - 2));
		assertSame(Card.get(8, COEUR), g.decks[1].lastCard());

		Card under = Card.get(5, TREFLE);
		tap(Card.get(13, CARREAU)); // a king goes to the empty column
		assertSame(Card.get(13, CARREAU), g.decks[0].lastCard());
		assertSame(under, g.decks[2].lastCard());
		assertTrue(under.isFront());
		assertEquals(3, State.moves());

		int x = (int) g.pioche.x + 30, y = (int) g.pioche.y + 40;
		tap(x, y);
		assertSame(Card.get(9, COEUR), g.piocheOne.lastCard());
		assertTrue(Card.get(9, COEUR).isFront());
		assertEquals(4, State.moves());
	}
}
