/*
 * Shows the settings dialog, opened from either Home or a GameScene, as a scrolling list of
 * controls under a title, with a scrollbar beside it. Checkbox callbacks write choices into the
 * shared SettingsParam and save it, and when a scene is set they also update the game's time or
 * move display. transition slides the title, list and scrollbar in from the right, and onHide
 * tells whichever owner is set to drop its dialog reference.
 */
package com.jalreto.game.Solitaire;

import com.furnace.Engine;
import com.furnace.Layer;
import com.furnace.Text;
import com.furnace.ui.Control;
import com.jalreto.game.Solitaire.Params.BgParams;
import com.jalreto.game.Solitaire.Params.CardsBottomParams;
import com.jalreto.game.Solitaire.Params.CheckBoxCallBack;
import com.jalreto.game.Solitaire.Params.CheckBoxLegended;
import com.jalreto.game.Solitaire.Params.ControlText;
import com.jalreto.game.Solitaire.Params.InterfaceSelector;
import com.jalreto.game.Solitaire.textStyles.StyleTitleDialog;
import com.jalreto.game.lib.CheckBox;
import com.jalreto.game.lib.List;
import com.jalreto.game.lib.transition.TransitionNode;

public class Settings extends TransitionNode {

	float transitionValue;
	Layer barre;
	Layer cursor;
	public Layer bgDialog;
	int h, w;
	GameScene scene;
	Home home;
	List<Control> lst;
	int lstX0, lstY0;
	int txtY;
	int bgw, bgh;
	Text text;
	float decX;
	int hlst;

	public Settings(Home home) {
		super("Settings");
		this.home = home;
		init();
		
	}

	public Settings(GameScene scene) {
		super("Settings");
		this.scene = scene;
		init();

		Engine.getTracker().track("Settings/");

	}

	public void init() {
		barre = Layers.getBarre();
		cursor = Layers.getCurseur();
		w = Engine.getVirtualWidth();
		h = Engine.getVirtualHeight();
		bgDialog = Layers.getBg();
		text = Text.create(Engine.getResString(R.string.settings));
		// The title sits 1.5 title heights below the top of the vertically centred dialog
		// background.
		txtY = (int) ((h - bgDialog.getHeight()) / 2 + text.getHeight() * 1.5);
		text.setStyle(new StyleTitleDialog());
		int margin = Engine.scalei(10);
		int wlst = bgDialog.getWidth() - margin * 2;
		CheckBoxCallBack onClickThree = new CheckBoxCallBack() {

			@Override
			public void onChange(CheckBox c) {
				SettingsParam sp = SettingsParam.get();
				sp.three_cards = c.active;
				sp.save();

			}

		};

		CheckBoxCallBack onClickSound = new CheckBoxCallBack() {

			@Override
			public void onChange(CheckBox c) {
				// Sound goes straight to the engine and is not stored in SettingsParam.
				Engine.setSFXEnabled(c.active);
			}
		};

		CheckBoxCallBack onClickTime = new CheckBoxCallBack() {

			@Override
			public void onChange(CheckBox c) {
				SettingsParam sp = SettingsParam.get();
				sp.time = c.active;
				sp.save();
				if (scene != null)
					scene.game.showTime(c.active);
			}
		};

		CheckBoxCallBack onClickMoves = new CheckBoxCallBack() {

			@Override
			public void onChange(CheckBox c) {
				SettingsParam sp = SettingsParam.get();
				sp.moves = c.active;
				sp.save();
				if (scene != null)
					scene.game.showMoves(c.active);
			}
		};
		
		SettingsParam sp = SettingsParam.get();

		// Exactly ten controls fill this array: four checkboxes, three captions, the interface
		// selector, the background picker and the card-bottom picker.
		Control[] params = new Control[10];
		int paramIndex = 0;
		Layer[] decos = new Layer[] { Layers.getDecoPic(),
				Layers.getDecoCoeur(), Layers.getDecoTrefle(),
				Layers.getDecoCarreau() };
		int decoIndex = 0;
		CheckBoxLegended three_cards, sound, time, moves;
		// decoIndex cycles through the four suit decorations, so the seven decorated rows use
		// indices 0, 1, 2, 3, 0, 1, 2.
		three_cards = new CheckBoxLegended(decos[decoIndex++ % decos.length],
				R.string.three_cards, wlst, onClickThree);
		params[paramIndex++] = three_cards;
		// Each checkbox starts from its saved value.
		if (sp.three_cards)
			three_cards.box.active();

		sound = new CheckBoxLegended(decos[decoIndex++ % decos.length],
				R.string.sound, wlst, onClickSound);
		params[paramIndex++] = sound;
		if (Engine.isSFXEnabled())
			sound.box.active();

		time = new CheckBoxLegended(decos[decoIndex++ % decos.length],
				R.string.set_time, wlst, onClickTime);
		params[paramIndex++] = time;
		if (sp.time)
			time.box.active();

		moves = new CheckBoxLegended(decos[decoIndex++ % decos.length],
				R.string.set_moves, wlst, onClickMoves);
		params[paramIndex++] = moves;
		if (sp.moves)
			moves.box.active();
		
		BgParams bgParams = new BgParams(wlst, this);
		params[paramIndex++] = new ControlText(decos[decoIndex++ % decos.length], R.string.choose_interface);
		// When the dialog is opened from Home, the selector gets no game.
		InterfaceSelector interfaceSelector = new InterfaceSelector(scene == null ? null : scene.game, bgParams.margin);
		params[paramIndex++] = interfaceSelector;
		params[paramIndex++] = new ControlText(decos[decoIndex++ % decos.length], R.string.chose_bg);
		params[paramIndex++] = bgParams;
		params[paramIndex++] = new ControlText(decos[decoIndex++ % decos.length], R.string.chose_cards_bottom);
		params[paramIndex++] = new CardsBottomParams(wlst, bgParams.margin);
		
		lstX0 = (w - bgDialog.getWidth()) / 2 + margin;
		lstY0 = txtY + text.getHeight();
		hlst = bgDialog.getHeight() - text.getHeight() - txtY;

		lst = new List<Control>(params, lstX0, lstY0, wlst, hlst);
		addChild(lst);
	}

	@Override
	public void transition(float p) {
		// decX falls from the full virtual width at progress 0 to 0 at progress 1, so the dialog
		// slides in from the right.
		decX = w * (1 - p);
		transitionValue = p;
		lst.setX(lstX0 + decX);
	}

	@Override
	public void onRender() {
		// The background is drawn before super.onRender so that the list child renders on top of
		// it.
		bgDialog.drawXYWHB(0, 0, bgDialog.getWidth(), bgDialog.getHeight(),
				transitionValue);
		super.onRender();
	}

	@Override
	public void onRenderProc() {
		text.drawXY((int) (decX + (w - text.getWidth()) / 2f), txtY);

		// The scrollbar track sits at the right edge of the centred dialog, inset by the cursor
		// width and shifted with the slide.
		int xBarre = (int) (decX + (w + bgDialog.getWidth()) / 2)
				- cursor.getWidth();
		barre.drawXYWH(xBarre, lstY0, barre.getWidth(), hlst);
		// The cursor moves from lstY0 when the list percent is 0 down to the list bottom, less its
		// own height, when the percent is 1.
		cursor.drawXY(
				(barre.getWidth() - cursor.getWidth()) / 2 + xBarre,
				(int) (lstY0 + lst.percent()
						* (lst.getHeight() - cursor.getHeight())));


	}

	@Override
	public void onHide() {
		super.onHide();
		if (home != null)
			home.removeDialogRef();
		if (scene != null) {
			scene.barre.right();
			scene.removeDialogRef();
		}
	}

}
