package com.jalreto.game.Solitaire;

import android.content.Intent;

import com.furnace.Engine;
import com.furnace.Layer;
import com.jalreto.game.Solitaire.gameObjects.solitaire.StatsDrawer;
import com.jalreto.game.lib.Button2bg;
import com.jalreto.game.lib.GameActivity;
import com.jalreto.game.lib.transition.TransitionNode;
import com.jalreto.mmusia.activities.MMUSIAMoreGamesActivity;

import java.util.function.BooleanSupplier;

/**
 * The first scene: the logo in its frame and the buttons Play, Settings, Stats, More games, Share
 * and Facebook. An open dialog is drawn over it and takes the touches.
 */
public class Home extends DialogScene {

	public Home() {
		add(button(Layers.getBtnPlayOn(), Layers.getBtnPlayOff(), () -> Engine.setScene(new GameScene())), 300, 190);
		add(button(Layers.getBtnSettings(), Layers.getBtnSettings(), () -> open(new Settings(this))), 230, 300);
		add(button(Layers.getBtnScore(), Layers.getBtnScore(), () -> open(new StatsDrawer(this))), 360, 300);
		add(button(Layers.getBtnMoreGamesOn(), Layers.getBtnMoreGamesOff(), () -> Engine.getActivity()
				.startActivity(new Intent(Engine.getActivity(), MMUSIAMoreGamesActivity.class))), 490, 300);
		add(button(Layers.getBtnShare(), Layers.getBtnShare(), () -> ((GameActivity) Engine.getActivity()).share()), 40, 410);
		add(button(Layers.getBtnFacebook(), Layers.getBtnFacebook(), () -> ((GameActivity) Engine.getActivity()).facebook()), 640, 410);
	}

	/** A button with the given backgrounds, gray while can says there is nothing to do; a tap runs onTap. */
	static Button2bg button(Layer on, Layer off, Layer gray, BooleanSupplier can, Runnable onTap) {
		return new Button2bg() {
			@Override
			protected Layer getBgBtnOn() {
				return can.getAsBoolean() ? on : gray;
			}

			@Override
			protected Layer getBgBtnOff() {
				return can.getAsBoolean() ? off : gray;
			}

			@Override
			protected void onTouchUp(int x, int y) {
				super.onTouchUp(x, y);
				onTap.run();
			}
		};
	}

	/** A button with the given backgrounds; a tap runs onTap. */
	static Button2bg button(Layer on, Layer off, Runnable onTap) {
		return button(on, off, null, () -> true, onTap);
	}

	private void add(Button2bg b, int x, int y) {
		b.setX(x);
		b.setY(y);
		addChild(b);
	}

	private void open(TransitionNode d) {
		dialog = d;
		d.show();
	}

	@Override
	public void onBack() {
		if (dialog != null)
			dialog.hide();
		else
			Engine.getActivity().finish();
	}

	@Override
	protected void onRenderProc() {
		int w = Engine.getVirtualWidth(), h = Engine.getVirtualHeight();
		Layers.getBg().drawXYWH(0, 0, w, h);
		Layers.getCadreHaut().drawXYWH(0, 0, w, Layers.getCadreHaut().getHeight());
		Layers.getCadreBas().drawXYWH(0, h - Layers.getCadreBas().getHeight(), w, Layers.getCadreBas().getHeight());
		Layers.getCadreGauche().drawXYWH(0, 0, Layers.getCadreGauche().getWidth(), h);
		Layers.getCadreDroite().drawXYWH(w - Layers.getCadreDroite().getWidth(), 0, Layers.getCadreDroite().getWidth(), h);
		Layers.getLogo().drawXY((w - Layers.getLogo().getWidth()) / 2, 50);
	}
}
