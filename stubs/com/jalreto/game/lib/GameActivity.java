/*
 * Replacement for the maker's UI library: the activity that sets up the engine, hands it the back
 * key, and shares the game's links.
 */
package com.jalreto.game.lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.furnace.Engine;
import com.jalreto.game.lib.transition.TransitionNode;

public abstract class GameActivity extends Activity {

	protected GameActivity() {
	}

	@Override
	protected void onCreate(Bundle b) {
		super.onCreate(b);
		TransitionNode.hideAll();
		Engine.init(this);
	}

	@Override
	public void onBackPressed() {
		Engine.back();
	}

	protected abstract Resources getRResources();

	protected abstract String getShareUrl();

	protected abstract String getShareFacebookUrl();

	protected abstract boolean aboutTitle();

	protected abstract boolean aboutClose();

	protected abstract int ask4rate_num();

	/** The game's resources, through the activity's R class. */
	public static Resources resources() {
		return ((GameActivity) Engine.getActivity()).getRResources();
	}

	/** Sends the game's link in a chooser. */
	public void share() {
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, getShareUrl());
		startActivity(Intent.createChooser(send, null));
	}

	/** Opens the game's Facebook page. */
	public void facebook() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getShareFacebookUrl())));
	}
}
