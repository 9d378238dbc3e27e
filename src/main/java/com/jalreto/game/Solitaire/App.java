package com.jalreto.game.Solitaire;

import android.app.Activity;
import android.app.Application;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.furnace.Engine;

/**
 * The application. Its ad slot is a placeholder, hidden until showAds(): no ad network is called.
 */
public class App extends Application {

	private static View adView;

	/** Puts the ad slot, 300 dp wide at the right, over the engine's view. */
	void onCreateAdView() {
		Activity a = Engine.getActivity();
		TextView ad = new TextView(a);
		ad.setText("Ad");
		ad.setGravity(Gravity.CENTER);
		ad.setTextColor(0xffffffff);
		ad.setBackgroundColor(0xff404040);
		ad.setVisibility(View.GONE);
		a.addContentView(ad, new FrameLayout.LayoutParams(Engine.dpi(300), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.RIGHT));
		adView = ad;
	}

	public static void showAds() {
		adView.setVisibility(View.VISIBLE);
	}

	public static void hideAds() {
		adView.setVisibility(View.GONE);
	}
}
