package com.jalreto.game.Solitaire;

import com.furnace.Engine;
import com.furnace.Layer;
import com.jalreto.game.cardsLib.State;
import com.jalreto.game.lib.Button2bg;
import com.jalreto.game.lib.EControl;

/**
 * The in-game bar at the right edge: its arrow slides it open (left) and shut (right); it holds
 * Settings, Undo, Redo (gray when there is nothing to undo or redo) and New game.
 */
class BarreInterface extends EControl {

	private boolean open;
	private float targetX;

	BarreInterface(GameScene scene) {
		add(new Button2bg() {
			@Override
			protected Layer getBgBtnOn() {
				return open ? Layers.getRight() : Layers.getLeft();
			}

			@Override
			protected Layer getBgBtnOff() {
				return getBgBtnOn();
			}

			@Override
			protected void onTouchUp(int x, int y) {
				super.onTouchUp(x, y);
				if (open)
					right();
				else
					left();
			}
		}, 0, (Engine.getVirtualHeight() - Layers.getLeft().getHeight()) / 2);
		int x = Layers.getLeft().getWidth() + 10;
		add(Home.button(Layers.getSettingsOn(), Layers.getSettingsOff(), () -> scene.game.settings()), x, 30);
		add(Home.button(Layers.getBackOn(), Layers.getBackOff(), Layers.getBackDisabled(), State::canUndo, State::undo), x, 140);
		add(Home.button(Layers.getNextOn(), Layers.getNextOff(), Layers.getNextDisabled(), State::canRedo, State::redo), x, 250);
		add(Home.button(Layers.getRetryOn(), Layers.getRetryOff(), () -> scene.game.reset()), x, 360);
		right();
		this.x = targetX;
	}

	private void add(Button2bg b, int x, int y) {
		b.setX(x);
		b.setY(y);
		addChild(b);
	}

	/** Slides the bar open. */
	void left() {
		open = true;
		targetX = Engine.getVirtualWidth() - Layers.getLeft().getWidth() - Layers.getBarreInterface().getWidth();
	}

	/** Slides the bar shut: only its arrow shows. */
	void right() {
		open = false;
		targetX = Engine.getVirtualWidth() - Layers.getLeft().getWidth();
	}

	@Override
	protected void onActionProc() {
		x += (targetX - x) / 3;
	}

	@Override
	protected void onRenderProc() {
		Layers.getBarreInterface().drawXY(Layers.getLeft().getWidth(), 0);
	}
}
