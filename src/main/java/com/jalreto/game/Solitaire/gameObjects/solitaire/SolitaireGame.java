/*
 * Builds and runs a solitaire deal of 52 cards across four foundation piles, a draw pile, a waste
 * pile and seven columns. reset() rebuilds every deck, links them through one shared AutoMover,
 * then either deals through Distribution or applies a saved State, and finally lays the decks out
 * for the chosen interface. onAction() runs on each game tick while actions are allowed. It turns
 * up uncovered column cards and, when nothing is animating, plays one card to a foundation or
 * draws from the pile. Win counts, times and move counts are stored under a separate key for
 * one-card and three-card mode.
 */
package com.jalreto.game.Solitaire.gameObjects.solitaire;

import android.os.SystemClock;

import com.furnace.Engine;
import com.furnace.Layer;
import com.jalreto.game.Solitaire.GameScene;
import com.jalreto.game.Solitaire.Layers;
import com.jalreto.game.Solitaire.Settings;
import com.jalreto.game.Solitaire.SettingsParam;
import com.jalreto.game.Solitaire.gameObjects.GoodJobNode;
import com.jalreto.game.Solitaire.gameObjects.Stats;
import com.jalreto.game.cardsLib.AutoMover;
import com.jalreto.game.cardsLib.AutoMoverLastCardToDecks;
import com.jalreto.game.cardsLib.Card;
import com.jalreto.game.cardsLib.Clock;
import com.jalreto.game.cardsLib.Deck;
import com.jalreto.game.cardsLib.Deck3;
import com.jalreto.game.cardsLib.DeckLine;
import com.jalreto.game.cardsLib.DeckPioche;
import com.jalreto.game.cardsLib.Famille;
import com.jalreto.game.cardsLib.Game;
import com.jalreto.game.cardsLib.Rules7Decks;
import com.jalreto.game.cardsLib.RulesAsDecks;
import com.jalreto.game.cardsLib.State;
import com.jalreto.game.cardsLib.TasRules;

public class SolitaireGame extends Game<GoodJobNode, GameScene> {

	/**
	 * Card height, taken from the first foundation card in reset(); every layout formula depends
	 * on it and on cardW.
	 */
	int cardH;

	int cardW;

	/**
	 * Three-card mode, copied from SettingsParam.three_cards. It selects the waste pile type, the
	 * draw count, the deal routine, the win test in onAction() and the stats key.
	 */
	boolean is3;

	public SolitaireGame(GameScene scene) {
		super(scene);
		this.reset();
	}

	/**
	 * Splits the width into seven equal slots. Example: width 700 and cardW 80 give marginDeck 20,
	 * so column i sits at x = 10 + 100·i. Foundation num uses slot num+3: num 0 gets 70 + 240 =
	 * 310, the same x as column 3.
	 */
	public void DisposeHorizontal() {
		this.marginDeck = (Engine.getVirtualWidth() - this.cardW * 7) / 7;
		// Puts the columns below the foundations: the top offset, room for 12 foundation offsets,
		// one card height and a gap.
		this.yDeck0 = (int) (this.asDeckY + this.dy0As + this.dyAs * 12 + this.cardH + this.marginDecksY);
		for (Famille f : Famille.values()) {
			int num = f.ordinal();
			this.asDecks[num].y = this.asDeckY;
			this.asDecks[num].x = this.marginDeck * ((num + 3) * 2 + 1) / 2 + this.cardW * (num + 3);
			this.asDecks[num].align();
		}
		this.pioche.x = this.marginDeck;
		this.pioche.y = this.asDeckY;
		this.piocheOne.x = this.marginDeck * 2 + this.cardW;
		this.piocheOne.y = this.asDeckY;
		for (int i = 0; i < this.decks.length; i++) {
			this.decks[i].x = this.marginDeck / 2 + (this.marginDeck + this.cardW) * i;
			this.decks[i].y = this.yDeck0;
			this.decks[i].align();
		}
		this.pioche.align();
		this.piocheOne.align();
		this.timeY = Engine.getVirtualHeight() - Engine.scalei(10);
		this.infosW = Engine.getVirtualWidth();
		this.infosM = 0;
	}

	/**
	 * Splits the width into eight slots. The foundations are stacked in the left slot at y = 40 +
	 * (cardH+15)·num (scaled). Columns fill the slots from right to left: with width 720 and cardW
	 * 80, column 0 lands at 5 + 90·7 = 635.
	 */
	public void DisposeVertical() {
		this.marginDeck = (Engine.getVirtualWidth() - this.cardW * 8) / 8;
		this.yDeck0 = Engine.scalei(10);
		int yAsDeck0 = Engine.scalei(40);
		int marginY = Engine.scalei(15);
		for (Famille f : Famille.values()) {
			int num = f.ordinal();
			this.asDecks[num].y = (this.cardH + marginY) * num + yAsDeck0;
			this.asDecks[num].x = this.marginDeck;
			this.asDecks[num].align();
		}
		for (int i = 0; i < this.decks.length; i++) {
			this.decks[i].x = this.marginDeck / 2 + (this.marginDeck + this.cardW) * (7 - i);
			this.decks[i].y = this.yDeck0;
			this.decks[i].align();
		}
		// The draw pile is placed 3.5 card widths from the right edge, at the height of foundation
		// row 3; the info area is bounded by the foundations and this x.
		this.pioche.x = Engine.getVirtualWidth() - this.cardW * 7 / 2;
		this.pioche.y = (this.cardH + marginY) * 3 + yAsDeck0;

		this.piocheOne.x = Engine.getVirtualWidth() - this.cardW * 2;
		this.piocheOne.y = this.pioche.y;
		this.timeY = this.pioche.y + this.cardH;
		this.pioche.align();
		this.piocheOne.align();
		this.infosW = this.pioche.x;
		this.infosM = this.asDecks[0].x + this.cardW;
	}
	
	@Override
	protected void debug() {
	}

	/**
	 * Foundation piles, indexed by Famille ordinal.
	 */
	public DeckLine<RulesAsDecks>[] asDecks;

	/**
	 * Foundation card offsets. All four are zero, so foundation cards stack exactly on top of each
	 * other.
	 */
	int dxAs = 0;

	int dyAs = 0;

	int dx0As = 0;

	int dy0As = 0;

	public Card[] cards;

	public DeckPioche pioche;
	
	public DeckLine<TasRules> piocheOne;

	public DeckLine<Rules7Decks>[] decks;

	/**
	 * Both the size of the cards array and the capacity given to every deck.
	 */
	int nCards = 52;

	float marginDecksY = Engine.scalef(5);

	int marginDeck;

	float asDeckY = Engine.scalef(5);

	int dx0 = 0;

	float dy0 = Engine.scalef(22);

	int dx = 0;

	float dy = Engine.scalef(12);

	int yDeck0;



	/**
	 * Steps run in this order. Actions are blocked first so onAction() ignores ticks during the
	 * rebuild. Old decks are cleared, then all 13 cards of each suit go face up onto that suit's
	 * foundation, which also supplies the card size. super.reset() runs before the deal.
	 * State.reset() then receives the restored elapsed time and move count, or zeros for a fresh
	 * deal.
	 */
	@Override
	public void reset() {
		System.gc();

		this.allowAction = false;
		SettingsParam sp = SettingsParam.get();
		this.is3 = sp.three_cards;

		this.showTime(sp.time);
		this.showMoves(sp.moves);

		removeAllChildren();

		Deck.cleanDecks();

		cards = new Card[nCards];

		long dt = 0;
		int nc = 0;
		int m = 0;

		Rules7Decks rules7decks = new Rules7Decks();
		rules7decks.onlyKing = true;

		RulesAsDecks asrules = new RulesAsDecks();

		// Slots 0–3 hold the foundations and slots 4–10 hold the columns.
		Deck<?>[] forAutoMove = new Deck<?>[11];

		try {
			
			// As Decks
			asDecks = new DeckLine[4];
			decks = new DeckLine[7];
			for (Famille fam : Famille.values()) {
				int num = fam.ordinal();
				asDecks[num] = new DeckLine<RulesAsDecks>(asrules, nCards, dx0As, dy0As, dxAs, dyAs);
				asDecks[num].setBottom(Layers.getCardBottomAs());
				for (int i = 1; i <= 13; i++) {
					Card cc = Card.get(i, fam);

					cc.showFront();
					cc.stopAnim();

					cards[nc++] = cc;
					asDecks[num].add(cc);
				}
				forAutoMove[num] = asDecks[num];
				addChild(asDecks[num]);
			}
			
			// settings
			this.cardW = this.asDecks[0].cards(0).w();
			this.cardH = this.asDecks[0].cards(0).h();
			this.marginDeck = (Engine.getVirtualWidth() - this.cardW * 7) / 7;
			this.yDeck0 = (int) (this.asDeckY + this.dy0As + this.dyAs * 12 + this.cardH + this.marginDecksY);
			for (Famille f : Famille.values()) {
				int num = f.ordinal();
				this.asDecks[num].y = this.asDeckY;
				this.asDecks[num].x = this.marginDeck * ((num + 3) * 2 + 1) / 2 + this.cardW * (num + 3);
				this.asDecks[num].align();
			}
			
			// Pioche
			if (is3) {
				// Three-card mode uses a Deck3 waste pile; in both modes only its top card can be
				// moved.
				this.piocheOne = new Deck3<TasRules>("tas", nCards, new TasRules()).setMaxMove(1);
			} else {
				this.piocheOne = new DeckLine<TasRules>(new TasRules(), nCards, 0, 0, 0, 0).setMaxMove(1);
			}
			
			//Pioche		
			this.pioche = new DeckPioche(nCards, piocheOne);
			if(is3) {
				this.pioche.setNum(3);
			}
			this.pioche.x = this.marginDeck;
			this.pioche.y = asDeckY;
			
			this.piocheOne.x = marginDeck * 2 + this.cardW;
			this.piocheOne.y = asDeckY;
	
			addChild(pioche);
			addChild(piocheOne);
			
			// Decks
			for (int i = 0; i < this.decks.length; i++) {
				this.decks[i] = new DeckLine<Rules7Decks>(rules7decks, nCards, dx0, dy0, dx, dy);
				this.decks[i].x = this.marginDeck / 2 + (this.marginDeck + this.cardW) * i;
				this.decks[i].y = this.yDeck0;
				forAutoMove[i + 4] = decks[i];
				addChild(decks[i]);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Création de l'automover.
		AutoMover automover = new AutoMoverLastCardToDecks(forAutoMove, false);

		// Association de l'automover à la pioche
		piocheOne.setAutoMover(automover);

		// Et à chaque colonne
		for (int i = 0; i < this.decks.length; i++) {
			decks[i].setAutoMover(automover);
		}
		
		super.reset();
		
		// A pending saved state takes the place of a new deal. It is cleared after being applied,
		// so the next reset() deals fresh.
		if (stateToLoad == null) {
			if (is3) {
				Distribution.random(this);
			} else {
				Distribution.distribution(this);
			}
		} else {
			Engine.getTracker().track("RestoreGame/");
			dt = stateToLoad.elapsedTime;
			stateToLoad.apply(true);
			stateToLoad = null;
			m = State.moves();
		}
		State.reset(dt, m);

		// Values of interface_type other than 0 and 1 keep the positions set earlier in reset().
		if (sp.interface_type == 0) {
			this.DisposeVertical();
		} else if (sp.interface_type == 1) {
			this.DisposeHorizontal();
		}
	}

	@Override
	public synchronized void onAction() {
		if (!allowAction) {
			return;
		}
		Clock.t = SystemClock.elapsedRealtime();
		super.onAction();

		// Recherche si la victoire a été annoncée

		for (Deck<?> d : decks) {
			Card c = d.lastCard();
			if (c != null && c.isBack()) {
				c.showFront();
			}
		}
		// True while no card is animating; auto-play below runs only then.
		boolean flagNoAnim = true;
		for (Card c : cards) {
			if (c.inAnim()) {
				flagNoAnim = false;
				break;
			}
		}
		// Here "won" means no column starts with a face-down card, and in three-card mode also
		// that both piles are empty. From that point auto-play can finish the game.
		boolean flagWon = true;
		for (Deck<?> d : decks) {
			if (d.firstCard() != null && d.firstCard().isBack()) {
				flagWon = false;
			}
		}
		if (is3) {
			if (pioche.firstCard() != null) {
				flagWon = false;
			}
			if (piocheOne.firstCard() != null) {
				flagWon = false;
			}
		}

		int cm = 0;

		// Si on a gagné.
		if (flagWon) {
			chrono.pause();

			// The move count is saved now and written back at the end, so the moves made by
			// auto-play are not counted.
			cm = State.moves();

			// On accélère l'anim pour bien profiter du bonheur.
			for (Card c : Card.cards) {
				c.timeMove = Card.timeMoveS / 4;
				c.timeTourne = Card.timeTourneS / 4;
			}
		}

		// In three-card mode auto-play runs only after the win condition above holds.
		if (this.is3) {
			if (!flagWon) {
				flagNoAnim = false;
			}
		}

		// A foundation move is tried first; the pile is drawn only when no card could be placed.
		if (flagNoAnim) {
			if (!auto()) {
				auto_tire();
			}
		}

		if (flagWon) {
			State.moves(cm);
		}
	}

	@Override
	protected boolean won() {
		if (pioche.isEmpty() && piocheOne.isEmpty()) {
			for (Deck<?> d : decks) {
				if (!d.isEmpty()) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	/**
	 * Draws only once every non-empty column starts face up, meaning every card has been revealed.
	 * Returns false when both piles are empty.
	 */
	public boolean auto_tire() {
		for (Deck<?> d : decks) {
			if (d.isEmpty()) {
				continue;
			}
			Card c1 = d.firstCard();
			if (c1 == null || c1.isBack()) {
				return false;
			}
		}
		if (pioche.isEmpty() && piocheOne.isEmpty()) {
			return false;
		} else {
			pioche.next();
			return true;
		}
	}

	/**
	 * min is the lowest top card across the foundations. An empty foundation makes it null, and it
	 * stays null, so then only aces move. Otherwise a card moves only if it is exactly one above
	 * min. Example: tops 3,5,4,3 give min 3, so only a 4 may go up. Columns are tried before the
	 * waste pile, and only one card moves per call.
	 */
	public boolean auto() {
		Card min = null;
		boolean first = false;
		for (Deck<?> d : asDecks) {
			if(!first)
			{
				first = true;
				min = d.lastCard();
			}
			else
			{
				if (min != null) {
					Card c = d.lastCard();
					if (c == null || c.value < min.value) {
						min = c;
					}
				}
			}			
		}

		for (Deck<?> d : decks) {
			Card c = d.lastCard();
			if (c != null ) {
				if (c.value == 1) {
					place_carte(d);
					if (!d.isEmpty()) {
						d.lastCard().showFront();
					}
					return true;
				}
				if (min != null) {
					if ( c.value == min.value + 1) {
						place_carte(d);
						if (!d.isEmpty()) {
							d.lastCard().showFront();
						}
						return true;
					}
				}
			}
		}
		
		Card c = this.piocheOne.lastCard();
		if(c != null)
		{
			if (c.value == 1) {
				place_carte(piocheOne);
				return true;
			}
			if (min != null) {
				if ( c.value == min.value + 1) {
					place_carte(piocheOne);
					// When the waste pile is emptied, the next card is drawn at once.
					if(this.piocheOne.isEmpty())
						pioche.next();	
					return true;
				}
			}
		} 
		
		return false;
	}

	/**
	 * The card goes to the first foundation that is empty or whose top card is of the same suit
	 * and one lower.
	 */
	private void place_carte(Deck<?> d) {
		Card c = d.pop();
		for (Deck<?> da : asDecks) {
			if (da.isEmpty()) {
				da.add(c);
				break;
			} else {
				Card c2 = da.lastCard();
				if (c2.famille.equals(c.famille) && c2.value + 1 == c.value) {
					da.add(c);
					break;
				}
			}
		}
	}

	/**
	 * One-card and three-card results are kept under separate keys.
	 */
	public static Stats stats(boolean stats3) {
		String key = "SOLITAIRE_ONE";
		if (stats3) {
			key = "SOLITAIRE_THREE";
		}
		return Stats.get(key);
	}

	public Stats stats() {
		return stats(this.is3);
	}

	@Override
	public void registerWon() {
		Stats s = this.stats();
		s.nbr_parties_gagnees++;
		s.parties_gagnees_time_somme += this.chrono.time();
		// A best time or minimum move count of 0 is treated as not yet set.
		if (s.best_time == 0 || s.best_time > this.chrono.time()) {
			s.best_time = this.chrono.time();
		}
		s.sum_moves += State.moves();
		if (s.nbr_moves_min == 0 || s.nbr_moves_min > State.moves()) {
			s.nbr_moves_min = State.moves();
		}
		s.save();
	}

	@Override
	public void registerNewGame() {
		Stats s = this.stats();
		s.nbr_parties_commencees++;
		s.save();
	}

	@Override
	public void removeNewGame() {
		Stats s = this.stats();
		s.nbr_parties_commencees--;
		s.save();
	}

	@Override
	public GoodJobNode mkGoodJob() {
		return new GoodJobNode(this);
	}

	@Override
	public void settings() {
		this.scene.dialog = new Settings(this.scene);
		this.scene.dialog.show();
	}

	@Override
	public Layer getBg() {
		return Layers.getBg();
	}
}
