/*
 * Replacement for the maker's card library: a card game on a background, its decks, its time and
 * moves, and the good-job node once it is won.
 */
package com.jalreto.game.cardsLib;

import com.furnace.Engine;
import com.furnace.Layer;
import com.furnace.Text;
import com.furnace.ui.Control;
import com.jalreto.game.lib.GameActivity;
import com.jalreto.game.lib.transition.TransitionNode;

public abstract class Game<G extends TransitionNode, S> extends Control {
	public S scene;
	public G goodJobNode;
	public boolean allowAction;
	public State stateToLoad;
	public Chrono chrono;
	protected float timeY, infosW, infosM;
	private boolean showTime, showMoves, dealt;

	/** An unfinished game that was kept is the one to load. */
	protected Game(S scene) {
		this.scene = scene;
		stateToLoad = State.load();
	}

	public void showTime(boolean b) {
		showTime = b;
	}

	public void showMoves(boolean b) {
		showMoves = b;
	}

	/**
	 * A new game: a fresh chrono, counted unless it is the game being loaded; the previous game,
	 * left with no move, is uncounted.
	 */
	protected void reset() {
		if (goodJobNode != null)
			goodJobNode.hide();
		goodJobNode = null;
		chrono = new Chrono();
		if (stateToLoad == null) {
			if (dealt && State.moves() == 0)
				removeNewGame();
			registerNewGame();
		}
		dealt = true;
		allowAction = true;
	}

	@Override
	public void onAction() {
		super.onAction();
		if (goodJobNode == null && won()) {
			chrono.pause();
			registerWon();
			goodJobNode = mkGoodJob();
			goodJobNode.show();
		}
		if (goodJobNode != null)
			goodJobNode.onAction();
	}

	@Override
	public void onRender() {
		getBg().drawXYWH(0, 0, Engine.getVirtualWidth(), Engine.getVirtualHeight());
		super.onRender();
		for (Card c : Card.cards)
			if (c != null && c.inAnim())
				c.draw(c.x(), c.y());
		if (showTime)
			info("time", Chrono.format(chrono.time()), true);
		if (showMoves)
			info("moves", "" + State.moves(), false);
		if (goodJobNode != null)
			goodJobNode.onRender();
	}

	/** The labelled value at timeY, after infosM or before infosW. */
	private void info(String label, String value, boolean left) {
		Text t = Text.create(Engine.getResString(GameActivity.resources().string(label)) + " " + value);
		int x = (int) (left ? infosM + 10 : infosW - 10 - t.getWidth());
		t.drawXY(x, (int) timeY - t.getHeight());
	}

	protected abstract void debug();

	protected abstract boolean won();

	protected abstract void registerWon();

	protected abstract void registerNewGame();

	protected abstract void removeNewGame();

	protected abstract void settings();

	protected abstract G mkGoodJob();

	protected abstract Layer getBg();
}
