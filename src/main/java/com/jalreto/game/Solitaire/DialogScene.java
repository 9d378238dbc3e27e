package com.jalreto.game.Solitaire;

import com.furnace.Scene;
import com.jalreto.game.lib.transition.TransitionNode;

/**
 * A scene with an open dialog: acted and drawn over the scene; while shown, it takes the touches.
 */
public abstract class DialogScene extends Scene {

	public TransitionNode dialog;

	public void removeDialogRef() {
		dialog = null;
	}

	@Override
	public void onAction() {
		super.onAction();
		if (dialog != null)
			dialog.onAction();
	}

	@Override
	public void onRender() {
		super.onRender();
		if (dialog != null)
			dialog.onRender();
	}

	@Override
	public boolean onProcessTouchDown(int x, int y) {
		return TransitionNode.touchDown(x, y) || super.onProcessTouchDown(x, y);
	}
}
