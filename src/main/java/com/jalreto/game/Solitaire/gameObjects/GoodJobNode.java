/*
 * Builds the win panel from the finished game's chrono time and State's move count, read once at
 * construction, so the texts do not change while the panel is up. show() also reveals App's ad
 * slot; New game hides it again before reset() deals, and Stats opens a StatsDrawer as the scene's
 * dialog. transition() scales the whole node about the screen centre, and onRenderProc draws the
 * panel with its texts stacked and centred.
 */
package com.jalreto.game.Solitaire.gameObjects;

import com.furnace.Engine;
import com.furnace.Layer;
import com.furnace.LayerManager;
import com.furnace.Text;
import com.jalreto.game.Solitaire.App;
import com.jalreto.game.Solitaire.GameScene;
import com.jalreto.game.Solitaire.K;
import com.jalreto.game.Solitaire.R;
import com.jalreto.game.Solitaire.TxtBtn;
import com.jalreto.game.Solitaire.lerps;
import com.jalreto.game.Solitaire.gameObjects.solitaire.SolitaireGame;
import com.jalreto.game.Solitaire.gameObjects.solitaire.StatsDrawer;
import com.jalreto.game.Solitaire.textStyles.GoodJobScoreStyle;
import com.jalreto.game.Solitaire.textStyles.StyleGoodJob;
import com.jalreto.game.cardsLib.Chrono;
import com.jalreto.game.cardsLib.State;
import com.jalreto.game.lib.transition.TransitionNode;

/**
 * Shown when a game is won: the time and moves of that game, and the buttons New game and Stats.
 * It grows in, and the ads show while it is up.
 */
public class GoodJobNode extends TransitionNode {

	/**
	 * Loaded when the node is built; its size fixes the panel origin px, py.
	 */
	Layer panel = LayerManager.get(K.ELM_GOODJOB);
	Text title, time, moves;
	int px, py;

	public GoodJobNode(SolitaireGame game) {
		super("GoodJob");
		int w = Engine.getVirtualWidth(), h = Engine.getVirtualHeight();
		// Centres the panel, e.g. screen width 800 and panel width 400 give px = 200.
		px = (w - panel.getWidth()) / 2;
		py = (h - panel.getHeight()) / 2;
		// The pivot at the screen centre makes the scale set in transition grow the node outward
		// from the middle.
		setPivotX(w / 2);
		setPivotY(h / 2);
		title = Text.createFromRes(R.string.goodjob);
		title.setStyle(new StyleGoodJob());
		time = Text.create(Engine.getResString(R.string.time) + " " + Chrono.format(game.chrono.time()));
		time.setStyle(new GoodJobScoreStyle(0xffffffff, 0xffffd164));
		moves = Text.create(Engine.getResString(R.string.moves) + " " + State.moves());
		moves.setStyle(new GoodJobScoreStyle(0xffffffff, 0xffffd164));

		TxtBtn newGame = new TxtBtn(R.string.new_game) {
			@Override
			public void onTouchUp(int x, int y) {
				super.onTouchUp(x, y);
				// Hides the ad slot that show() revealed, before reset() deals the next game.
				App.hideAds();
				game.reset();
			}
		};
		TxtBtn stats = new TxtBtn(R.string.stats) {
			@Override
			public void onTouchUp(int x, int y) {
				super.onTouchUp(x, y);
				GameScene scene = game.scene;
				// The drawer becomes the scene's dialog, so GameScene acts, draws and handles Back
				// for it over this panel.
				scene.dialog = new StatsDrawer(scene);
				scene.dialog.show();
			}
		};
		// Both buttons share one row 20 units above the panel's bottom, 10 units either side of
		// the screen centre.
		int y = py + panel.getHeight() - newGame.getHeight() - 20;
		newGame.setX(w / 2f - 10 - newGame.getWidth());
		newGame.setY(y);
		stats.setX(w / 2f + 10);
		stats.setY(y);
		addChild(newGame);
		addChild(stats);
	}

	@Override
	public void show() {
		super.show();
		// The ad slot appears only when the node is shown, not when it is built.
		App.showAds();
	}

	@Override
	protected void transition(float p) {
		scaleX = scaleY = lerps.lerpAnimGoodJob(p);
	}

	@Override
	protected void onRenderProc() {
		int w = Engine.getVirtualWidth();
		panel.drawXY(px, py);
		// Title, time and moves stack down from py + 20 with 10-unit gaps, each centred by its own
		// measured width.
		title.drawXY((w - title.getWidth()) / 2, py + 20);
		time.drawXY((w - time.getWidth()) / 2, py + 30 + title.getHeight());
		moves.drawXY((w - moves.getWidth()) / 2, py + 40 + title.getHeight() + time.getHeight());
	}
}
