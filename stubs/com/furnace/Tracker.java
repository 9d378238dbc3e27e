/* Stand-in for the Furnace engine's analytics tracker: logs each page, sends nothing. */
package com.furnace;

import android.util.Log;

public class Tracker {
	public void track(String page) {
		Log.i("Tracker", page);
	}
}
