/*
 * Deals a new solitaire layout into the seven columns, the stock and the draw pile, either as a
 * plain random deal or by building it from cards held in the foundation decks. distribution first
 * moves foundation cards onto columns as runs of alternating colour and falling value. It then
 * rearranges the columns and turns cards face down, using helpers that each pick a random column
 * meeting some condition. It repeats until column i holds i+1 cards.
 */
package com.jalreto.game.Solitaire.gameObjects.solitaire;

import com.jalreto.game.cardsLib.Card;
import com.jalreto.game.cardsLib.Deck;
import com.jalreto.game.cardsLib.DeckLine;
import com.jalreto.game.cardsLib.Rules7Decks;
import com.jalreto.game.cardsLib.RulesAsDecks;
import com.jalreto.game.cardsLib.State;

import java.util.Random;

public abstract class Distribution {

	static Random rand = new Random();
	
	/**
	 * Returns the index of a randomly chosen empty column, or -1 if none is empty. With n matches,
	 * it counts down to a rank drawn from 1 to n.
	 */
	private static int emptyDeck(SolitaireGame game, Random rand){
		int nbr = 0;
		for (Deck<?> deck : game.decks) {
			if (deck.isEmpty()) nbr++;
		}
		if (nbr == 0) return -1;
		if (nbr != 1) nbr = rand.nextInt(nbr)+1;
		
		for (int i = 0; i < game.decks.length; i++){
			Deck<?> deck = game.decks[i];
			if (deck.isEmpty()) {
				nbr--;
				if (nbr == 0) return i;
			}
		}
		
		return -1;
	}
	
	/**
	 * Matches columns whose top two cards are both face up. With matches at 0, 3 and 5 and a draw
	 * of 3, it returns 5.
	 */
	private static int moreTwoCardsDeck(SolitaireGame game, Random rand){
		int nbr = 0;
		for (Deck<?> deck : game.decks) {
			if (deck.size() > 1 && deck.lastCard().isFront()) {
				Card c = deck.cards(deck.last -2);
				if (c.isFront()) nbr++;
			}
		}
		if (nbr == 0) return -1;
		if (nbr != 1) nbr = rand.nextInt(nbr)+1;
		
		for (int i = 0; i < game.decks.length; i++){
			Deck<?> deck = game.decks[i];
			if (deck.size() > 1&& deck.lastCard().isFront()) {
				Card c = deck.cards(deck.last -2);
				if (c.isFront()) {
					nbr--;
					if (nbr == 0) return i;
				}
			}
		}
		return -1;
	}
	
	/**
	 * Matches non-empty columns whose bottom card is face up.
	 */
	private static int fullDeck(SolitaireGame game, Random rand){
		int nbr = 0;
		for (Deck<?> deck : game.decks) {
			if (!deck.isEmpty() && deck.firstCard().isFront()) nbr++;
		}
		if (nbr == 0) return -1;
		if (nbr != 1) nbr = rand.nextInt(nbr)+1;
		
		for (int i = 0; i < game.decks.length; i++){
			Deck<?> deck = game.decks[i];
			if (!deck.isEmpty() && deck.firstCard().isFront()) {
				nbr--;
				if (nbr == 0) return i;
			}
		}
		
		return -1;
	}
	
	/**
	 * Matches empty columns and columns whose top card is face down.
	 */
	private static int emptyOrReturnedDeck(SolitaireGame game, Random rand){
		int nbr = 0;
		for (Deck<?> deck : game.decks) {
			if (deck.isEmpty() || deck.lastCard().isBack()) nbr++;
		}
		if (nbr == 0) return -1;
		if (nbr != 1) nbr = rand.nextInt(nbr)+1;
		
		for (int i = 0; i < game.decks.length; i++){
			Deck<?> deck = game.decks[i];
			if (deck.isEmpty() || deck.lastCard().isBack()) {
				nbr--;
				if (nbr == 0) return i;
			}
		}
		
		return -1;
	}
	
	public static void distribution(SolitaireGame game){
		boolean fini;
		Random rand = new Random();
		State state = new State(0L);
		int toPioche, i;
		
		do {
			fini = false;
			while (!fini){
				if (game.asDecks == null){
					throw new RuntimeException();
				}
				for (i = 0; i < game.asDecks.length; i++){
					if (game.asDecks[i] == null){
						throw new RuntimeException();
					}
					Card c = game.asDecks[i].lastCard();
					boolean utilise = false;
					if (c == null) continue;
					Deck<?> emptyD = null;
					if (game.decks == null){
						throw new RuntimeException();
					}
					for (int j = 0; j < game.decks.length; j++){
						if (game.decks[j] == null){
							throw new RuntimeException();
						}
						Card c2 = game.decks[j].lastCard();
						if (c2 == null){
							if (emptyD == null){
								emptyD = game.decks[j];
							}
						} else if (c.famille.isBlack() == c2.famille.isRed() && c2.value == c.value+1){
							utilise = true;
							game.asDecks[i].pop();
							game.decks[j].add(c);
							i--;
							break;
						}
					}
					// a king that found no place goes to the first empty column
					if (c != null && !utilise && emptyD != null && c.value == 13){
						emptyD.add(c);
						game.asDecks[i].pop();
					}
				}
				
				fini = true;
				// Once fini turns false it stays false, so it ends true only when every foundation
				// is empty.
				for (i = 0; i < game.asDecks.length; i++){
					if (!fini || !game.asDecks[i].isEmpty()){
						fini = false;
					} else {
						fini = true;
					}
				}
			}
			
			// 52 minus 0+1+...+6 leaves a budget of 31 cards that may still go to the stock.
			toPioche = 52;
			for (i = 0; i < 7; i++){
				toPioche -= i;
			}
			for (i = 6; i >= 0; i--){
				splitDeck(game, rand);
				toPioche = rempliTas(game, rand, toPioche, i);
			}
			
			while (splitDeck(game, rand)){}
			for (Deck<?> deck : game.decks) {
				// Sends top cards to the stock until the card under the top is face down or only
				// one card is left.
				while (deck.size() > 1 && deck.cards(deck.last -2).isFront()){
					game.pioche.add(deck.pop());
				}
			}
			

			// Pairwise swaps sort the columns by size, smallest first, so a good deal has sizes 1
			// to 7 in order.
			for (i = 0; i < 7; i++){
				for (int j = i+1; j < 7; j++){
					if (game.decks[i].size() > game.decks[j].size()) game.decks[i].switchWith(game.decks[j]);
				}
			}
			
			boolean fail = false;
			
			for (i = 0; i < 7; i++){
				if (game.decks[i].size() != i+1) fail = true;
			}
			
			if (!fail){
			
				game.pioche.shuffle(rand);
				
				for (Deck<?> deck : game.decks) {
					deck.align();
				}
				
				for (Deck<?> deck : game.asDecks) deck.align();
				
				for (Card c : game.pioche){
					c.showBack();
				}
				
				for (Card c : game.cards) {
					c.noAnim();
				}
				
				game.pioche.align();
				game.piocheOne.align();
				
				fini = true;
			} else {
				// On a bad deal, the State built with 0L is applied with false and the whole loop
				// runs again.
				state.apply(false);
				fini = false;
			}
		} while (!fini);
	}
	
	/**
	 * Puts up to nCards face-down cards into a random empty column. If no column is empty, it
	 * first empties one into the stock. It returns the stock budget that is left.
	 */
	private static int rempliTas(SolitaireGame game, Random rand, int toPioche, int nCards){
		int idSource, idDestination;
		
		do {
			idDestination = emptyDeck(game, rand);
			if (idDestination == -1) toPioche = videTas(game, rand, toPioche);
		} while (idDestination == -1);
		
		while (nCards != 0) {
			idSource = moreTwoCardsDeck(game, rand);
			if (idSource != -1){
				if (idSource == idDestination) continue;
				Card c = game.decks[idSource].pop();
				c.showBack();
				
				// nextInt(7) <= 1 sends about 2 cards in 7 to the stock while budget remains.
				if (toPioche != 0 && rand.nextInt(7) <= 1) {
					game.pioche.add(c);
					toPioche--;
				} else {
					game.decks[idDestination].add(c);
					nCards--;
				}
			} else {
				break;
			}
		}
		
		return toPioche;
	}
	
	/**
	 * Moves every card of a column whose bottom card is face up into the stock and subtracts that
	 * column's size from the budget, with up to 100 tries.
	 */
	private static int videTas(SolitaireGame game, Random rand, int toPioche){
		int i;
		
		for (int k = 0; k < 100; k++) {
			i = fullDeck(game, rand);
			
			if (game.decks[i].firstCard().isBack()){
				continue;
			}
			toPioche -= game.decks[i].size();
			while (!game.decks[i].isEmpty()){
				game.pioche.add(game.decks[i].pop());
			}
			return toPioche;
		}
		
		return toPioche;
	}
	
	/**
	 * Moves a random tail of one column's face-up cards onto a column that is empty or has a
	 * face-down top. It returns false when no such pair exists. The source top is face up and the
	 * destination's is not, so the two columns always differ.
	 */
	private static boolean splitDeck(SolitaireGame game, Random rand){
		int idSource, idDestination, i, j;
		Card c;

		idSource = moreTwoCardsDeck(game, rand);
		idDestination = emptyOrReturnedDeck(game, rand);
		if (idSource == -1 || idDestination == -1) return false;
		
		for (i = 0; game.decks[idSource].cards(i).isBack(); i++){}
		
		if (game.decks[idSource].size() - i < 1){
			return splitDeck(game, rand);
		}
		
		// j falls between the first face-up index and the last card. For example, five cards with
		// two face down and a draw of 1 give j = 3, so with last at 5, cards 3 and 4 move.
		j = i + rand.nextInt(game.decks[idSource].size() -i);
		for (i = j; i < game.decks[idSource].last; i++){
			c = game.decks[idSource].cards(i);
			game.decks[idSource].setCards(i, null);
			game.decks[idDestination].add(c);
		}
		game.decks[idSource].last = j;
		
		return true;
	}
	
	/**
	 * Column i gets i+1 random face-down cards with only the top one turned face up. All cards
	 * left in the foundations then go face down to the stock.
	 */
	public static void random(SolitaireGame game){
		boolean fini;
		
		for (int i = 0; i < game.decks.length; i++){
			for (int j = 0; j < i+1; j++){
				Card c = popRandCard(game.asDecks);
				c.showBack();
				game.decks[i].add(c);
			}
			game.decks[i].lastCard().showFront();
		}
		
		fini = false;
		while (!fini){
			Card c = popRandCard(game.asDecks);
			c.showBack();
			game.pioche.add(c);
			
			fini = true;
			for (Deck<?> deck : game.asDecks) {
				if (!fini || !deck.isEmpty()){
					fini = false;
				} else {
					fini = true;
				}
			}
		}
		
		for (Deck<?> deck : game.decks) {
			deck.align();
		}
		
		for (Deck<?> deck : game.asDecks) deck.align();
		
		game.pioche.align();
		game.piocheOne.align();
	}
	
	public static void random(Deck<?>[] asDecks, Deck<?> decks[], int[] num){
		for (int i = 0; i < decks.length; i++){
			for (int j = 0; j < num[i]; j++){
				decks[i].add(popRandCard(asDecks));
			}
		}
	}
	
	/**
	 * Returns null when every deck is empty. Otherwise it retries random decks until it finds a
	 * non-empty one, then removes a random card by moving the top card into that card's slot. For
	 * example, last = 5 and j = 2 return card 2 and move card 4 into slot 2.
	 */
	public static Card popRandCard(Deck<?>[] asDecks){
		int i;
		boolean empty;
		Card c;
		
		do {
			empty = true;
			for (Deck<?> deck : asDecks) {
				if (!deck.isEmpty()) empty = false;
			}
			if (empty) return null;
			i = rand.nextInt(asDecks.length);
		} while (asDecks[i].isEmpty());
		
		if (asDecks[i].last == 1){
			c = asDecks[i].pop();
		} else {
			int j = rand.nextInt(asDecks[i].last);
			c = asDecks[i].cards(j);
			asDecks[i].setCards(j, asDecks[i].pop());
		}
		
		return c;
	}
	
}
