/*
 * Shows a full-screen statistics panel, opened either from the home screen or from the game scene.
 * reload() rebuilds the scrolling list and a reset button. The button opens a ConfirmResetStats
 * dialog, and resetConfirmed() saves fresh Stats over both modes' keys and rebuilds the panel.
 * While a dialog is set, actions and rendering are sent to it and hide() closes it first. On hide,
 * the opener drops its dialog reference and the ads are shown or hidden depending on who opened
 * the panel.
 */
package com.jalreto.game.Solitaire.gameObjects.solitaire;

import android.util.Log;

import com.furnace.Engine;
import com.furnace.Layer;
import com.furnace.Text;
import com.jalreto.game.Solitaire.App;
import com.jalreto.game.Solitaire.GameScene;
import com.jalreto.game.Solitaire.Home;
import com.jalreto.game.Solitaire.Layers;
import com.jalreto.game.Solitaire.R;
import com.jalreto.game.Solitaire.TxtBtn;
import com.jalreto.game.Solitaire.gameObjects.Stats;
import com.jalreto.game.Solitaire.textStyles.StyleGoodJob;
import com.jalreto.game.lib.List;
import com.jalreto.game.lib.transition.TransitionNode;

public class StatsDrawer extends TransitionNode {
	Layer bgLayer = Layers.getBg();
	TransitionNode dialog;
	/**
	 * Static, so the title text is created once and shared by every panel.
	 */
	static Text titre;
	Layer barre;
	Layer cursor;
	float transitionProgress;
	TxtBtn resetBtn;
	int w;
	int h;
	List<StatsDrawerContent> lst;
	GameScene gameScene;
	Home home;

	public StatsDrawer(Home home) {
		super("StatsDrawer");
		this.home = home;
		reload();
		Engine.getTracker().track("Statistiques/Home");
	}

	public StatsDrawer(GameScene gameScene) {
		super("StatsDrawer");
		dialog = null;
		this.gameScene = gameScene;
		reload();
		Engine.getTracker().track("Statistiques/GoodJob");
	}

	public void reload() {
		barre = Layers.getBarre();
		cursor = Layers.getCurseur();

		removeAllChildren();
		
		w = Engine.getVirtualWidth();
		h = Engine.getVirtualHeight();

		if (titre == null) {
			titre = Text.createFromRes(R.string.stats);
			titre.setStyle(new StyleGoodJob());
		}
		
		resetBtn = new TxtBtn() {
			@Override
			protected Layer getBgBtnOn() {
				return Layers.getBtnSmallOn();
			}

			@Override
			protected Layer getBgBtnOff() {
				return Layers.getBtnSmallOff();
			}
			
			@Override
			public boolean onProcessTouchDown(int x, int y) {
				boolean out = super.onProcessTouchDown(x, y);
				Log.d("DevTag","onProcessTouchDown");
				return out;
			}
			
			@Override
			public void onTouchDown(int x, int y) {
				Log.d("DevTag","onTouchDown");
				super.onTouchDown(x, y);
				// The button only opens a confirmation; resetConfirmed does the wipe.
				StatsDrawer.this.reset();
				Log.d("DevTag","TouchDown stats reset");
			}
		};
		resetBtn.setText(Engine.getResString(R.string.reset));
		// The button is centred horizontally and sits on the bottom edge.
		resetBtn.setX((this.w - resetBtn.getWidth()) / 2f);
		resetBtn.setY(this.h - resetBtn.getHeight());
		
		// The list fills the height between the title and the reset button.
		lst = new List<StatsDrawerContent>(new StatsDrawerContent[] { new StatsDrawerContent() }, 0, titre.getHeight(), this.w,
				h - titre.getHeight() - resetBtn.getHeight());
		addChild(lst);
		addChild(resetBtn);
		
	}

	protected void reset() {
		try {
			this.dialog = new ConfirmResetStats(this);
			dialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	protected void resetConfirmed() {
		// A newly built Stats is saved under each mode's key, overwriting the stored values;
		// reload() then shows the zeroed figures.
		new Stats(SolitaireGame.stats(true).getKey()).save();
		new Stats(SolitaireGame.stats(false).getKey()).save();
		reload();
	}

	@Override
	public void transition(float progress) {
		this.transitionProgress = progress;
		// Progress 0 puts the panel one screen height below, 1 at the top. The progress is also
		// passed to the background draw.
		this.setY((1f - progress) * Engine.getVirtualHeight());
	}

	@Override
	public void onHide() {
		super.onHide();
		if (home != null) {
			home.removeDialogRef();
			App.hideAds();
		}
		if (gameScene != null) {
			App.showAds();
			gameScene.removeDialogRef();
		}
	}

	@Override
	public void hide() {
		// The panel itself hides when there is no dialog or the dialog is already transitioning;
		// otherwise only the dialog is hidden.
		if (dialog == null || dialog.inTransition()) {
			super.hide();
		} else {
			dialog.hide();
		}
	}

	@Override
	public void onAction() {
		if (dialog != null) {
			dialog.onAction();
		} else {
			super.onAction();
		}
	}

	@Override
	public void onRender() {
		bgLayer.drawXYWHB(0, 0, bgLayer.getWidth(), bgLayer.getHeight(), transitionProgress);
		super.onRender();
		
		// Barre d'avancement
		int xBarre = (int)((w+lst.getWidth())/2f)-cursor.getWidth();
		barre.drawXYWH(xBarre, lst.y0 , barre.getWidth(), lst.getHeight());
		cursor.drawXY((barre.getWidth()-cursor.getWidth())/2+xBarre,
				(int)(lst.y0+lst.percent()*(lst.getHeight()-cursor.getHeight())));
		
		if (dialog != null) {
			dialog.onRender();
		}
	}

	@Override
	public void onRenderProc() {
		// Draws the title centred at the top of the panel.
		titre.drawXY((int)((this.w - titre.getWidth()) / 2f), 0);
	}
}
