package com.jalreto.game.Solitaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.furnace.Engine;

import org.junit.Test;

public class LaunchTest extends GameTest {

	@Test
	public void splashThenHome() {
		launch();
		assertEquals(SolitaireActivity.class, Engine.getActivity().getClass());
		assertTrue(Engine.getScene() instanceof Home);
		Bitmap home = screen();
		// the Play button's placeholder colour, at the middle of the screen
		assertEquals(0xfff0c040, home.getPixel(320, 215));
		assertEquals(0xff8fb8e0, home.getPixel(400, 160)); // the second background, the first time
	}
}
