package com.jalreto.game.Solitaire;

import com.furnace.Engine;
import com.jalreto.game.Solitaire.gameObjects.solitaire.SolitaireGame;
import com.jalreto.game.cardsLib.Card;
import com.jalreto.game.cardsLib.State;
import com.jalreto.game.lib.transition.TransitionNode;

/**
 * The game: the cards, the in-game bar and the open dialog over them. Touches that no shown
 * dialog takes go to the bar, then to the cards. Back closes the dialog or pauses the game.
 */
public class GameScene extends DialogScene {

	SolitaireGame game;
	BarreInterface barre;

	public GameScene() {
		Card.res = new Layers();
		Snds.init();
		game = new SolitaireGame(this);
		barre = new BarreInterface(this);
		addChild(game);
		addChild(barre);
	}

	@Override
	public void onBack() {
		if (dialog != null) {
			dialog.hide();
		} else {
			game.chrono.pause();
			game.allowAction = false;
			dialog = new PauseInGame(this);
			dialog.show();
		}
	}

	void resume() {
		dialog.hide();
	}

	/** The pause is over: the time and the game go on. */
	void endResume() {
		dialog = null;
		game.chrono.resume();
		game.allowAction = true;
	}

	/** Keeps the game unless it is won, and goes back to Home. */
	void quit() {
		if (game.goodJobNode == null)
			new State(game.chrono.time()).save();
		TransitionNode.hideAll();
		Engine.setScene(new Home());
	}
}
