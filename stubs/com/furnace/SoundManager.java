/* Stand-in for the Furnace engine's sound manager: there is no audio device, so a sound is silent. */
package com.furnace;

import android.util.Log;

public class SoundManager {
	public static Sound get(int k) {
		return new Sound(k);
	}

	public static class Sound {
		private final int k;

		Sound(int k) {
			this.k = k;
		}

		/** Plays only while sound effects are enabled. */
		public void play() {
			if (Engine.isSFXEnabled())
				Log.d("Sound", "play " + k);
		}
	}
}
