/*
 * Checks Home's buttons by tapping where they are drawn. Share, Facebook and More games must start
 * the expected intents; settings chosen in the dialog must survive restartProcess and a new
 * launch, read back from SettingsParam and from checkbox pixels; and resetting stats needs a
 * confirmation, with each Back closing one dialog layer until the activity finishes.
 */
package com.jalreto.game.Solitaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;

import com.jalreto.game.Solitaire.gameObjects.Stats;
import com.jalreto.game.Solitaire.gameObjects.solitaire.SolitaireGame;
import com.jalreto.game.Solitaire.gameObjects.solitaire.StatsDrawer;
import com.jalreto.mmusia.activities.MMUSIAMoreGamesActivity;

import org.junit.Test;

public class HomeTest extends GameTest {

	@Test
	public void shareFacebookAndMoreGames() {
		launch();
		// The share intent comes wrapped in a chooser, so the send intent is read from its
		// EXTRA_INTENT.
		tap(100, 432);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(activity.getShareUrl(), send.getStringExtra(Intent.EXTRA_TEXT));

		tap(700, 432);
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(activity.getShareFacebookUrl(), view.getDataString());

		// More games, at Home's (490, 300) button.
		tap(530, 340);
		assertEquals(MMUSIAMoreGamesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * Checkbox fill colours, sampled at each box's left edge.
	 */
	private static final int CHECKED = 0xff20a020, UNCHECKED = 0xffffffff;

	@Test
	public void settingsAreKeptAfterARestart() throws Exception {
		launch();
		tap(270, 340);
		// Each tap flips a starting value: three cards on, sound off, show time on; show moves is
		// left as it was.
		tap(710, 99); // three cards
		tap(710, 141); // sound, on at first
		tap(710, 183); // show time
		tap(195, 326); // classic layout
		tap(288, 437); // the third background
		drag(300, 400, -300); // the card backs are the last row
		tap(110, 440); // the second back
		back();
		assertNull(home().dialog);

		// Clears the statics, so the values checked next can come only from saved storage.
		restartProcess();
		launch();
		SettingsParam sp = SettingsParam.get();
		// All three are zero-based: classic layout is 1, the third background 2, the second back
		// 1.
		assertEquals(1, sp.interface_type);
		assertEquals(2, sp.bg);
		assertEquals(1, sp.cardsBottom);
		tap(270, 340);
		Bitmap shown = screen();
		// Rows 42 apart: three cards, sound, time, moves.
		assertEquals(CHECKED, shown.getPixel(700, 90));
		assertEquals(UNCHECKED, shown.getPixel(700, 132));
		assertEquals(CHECKED, shown.getPixel(700, 174));
		assertEquals(UNCHECKED, shown.getPixel(700, 216));
		assertEquals(0xffe0c88f, shown.getPixel(5, 5)); // BG_BG_3 behind the dialog
	}

	@Test
	public void statisticsResetAfterConfirmation() {
		launch();
		Stats one = SolitaireGame.stats(false);
		// Saved counts that a reset visibly drops to zero.
		one.nbr_parties_commencees = 3;
		one.nbr_parties_gagnees = 1;
		one.save();
		tap(400, 340);
		tap(400, 455); // reset
		// Cancel keeps the count at 3.
		tap(250, 277); // cancel
		back();
		assertEquals(3, SolitaireGame.stats(false).nbr_parties_commencees);

		tap(400, 340);
		tap(400, 455);
		back(); // closes the confirmation, not the drawer
		assertTrue(home().dialog instanceof StatsDrawer);
		tap(400, 455);
		tap(250, 200); // reset
		assertEquals(0, SolitaireGame.stats(false).nbr_parties_commencees);
		assertEquals(0, SolitaireGame.stats(false).nbr_parties_gagnees);
		back();
		assertNull(home().dialog);
		back();
		// With no dialog open, Back finishes the activity.
		assertTrue(activity.isFinishing());
	}
}
