package com.jalreto.game.Solitaire;

import android.graphics.Bitmap;

import com.furnace.Engine;

import org.junit.Test;

import java.io.FileOutputStream;

/**
 * Starts the game under Robolectric, its host here: Main's splash, then SolitaireActivity; prints
 * which scene shows and writes what the engine's view draws to target/screen.png.
 */
public class PlayGame extends GameTest {

	@Test
	public void start() throws Exception {
		launch();
		System.out.println("Showing: " + Engine.getScene().getClass().getSimpleName());
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			screen().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen written to target/screen.png");
	}
}
