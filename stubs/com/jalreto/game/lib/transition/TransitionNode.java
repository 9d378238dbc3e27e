/*
 * Replacement for the maker's UI library: a named node that show() brings in, running transition(p)
 * from 0 to 1, and hide() takes out again, from 1 to 0, then disables it. Shown nodes take the
 * touches, the one shown last first, until they are hidden; their owner acts and renders them.
 */
package com.jalreto.game.lib.transition;

import com.furnace.ui.Control;

import java.util.ArrayList;

public abstract class TransitionNode extends Control {
	private static final float STEP = 1 / 15f;
	private static final ArrayList<TransitionNode> shown = new ArrayList<>();
	private final String name;
	private float p;
	private int direction;
	private boolean enabled;

	protected TransitionNode(String name) {
		this.name = name;
	}

	/** The node shown last, and not hidden since, takes a touch down at x, y; false when none is shown. */
	public static boolean touchDown(int x, int y) {
		return !shown.isEmpty() && shown.get(shown.size() - 1).onProcessTouchDown(x, y);
	}

	/** Forgets every shown node, for a new activity. */
	public static void hideAll() {
		shown.clear();
	}

	public void show() {
		enabled = true;
		direction = 1;
		shown.remove(this);
		shown.add(this);
		transition(p);
	}

	public void hide() {
		direction = -1;
		shown.remove(this);
	}

	protected void onShow() {
	}

	protected void onHide() {
	}

	public boolean inTransition() {
		return direction != 0;
	}

	public boolean isEnabled() {
		return enabled;
	}

	protected abstract void transition(float p);

	@Override
	public void onAction() {
		if (direction != 0) {
			p = Math.max(0, Math.min(1, p + direction * STEP));
			transition(p);
			if (p == 1 || p == 0) {
				boolean showing = direction > 0;
				direction = 0;
				enabled = showing;
				if (showing)
					onShow();
				else
					onHide();
			}
		}
		super.onAction();
	}

	/** A shown node takes every touch: what it holds, or nothing. */
	@Override
	public boolean onProcessTouchDown(int x, int y) {
		super.onProcessTouchDown(x, y);
		return true;
	}

	@Override
	public String toString() {
		return name;
	}
}
