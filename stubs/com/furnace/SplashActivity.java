/*
 * Stand-in for the Furnace engine's splash screen: shows an asset image fading in, then starts the
 * next activity and finishes.
 */
package com.furnace;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public abstract class SplashActivity extends Activity {
	private final Class<?> next;
	private final String image;
	private final long fade, shown;

	protected SplashActivity(Class<?> next, String image, long fade, long shown) {
		this.next = next;
		this.image = image;
		this.fade = fade;
		this.shown = shown;
	}

	@Override
	protected void onCreate(Bundle b) {
		super.onCreate(b);
		ImageView v = new ImageView(this);
		try (InputStream in = getAssets().open(image)) {
			v.setImageBitmap(BitmapFactory.decodeStream(in));
		} catch (IOException e) {
			e.printStackTrace();
		}
		v.setAlpha(0f);
		v.animate().alpha(1f).setDuration(fade);
		setContentView(v);
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			startActivity(new Intent(this, next));
			finish();
		}, fade + shown);
	}
}
