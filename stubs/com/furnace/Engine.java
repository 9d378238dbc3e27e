/*
 * Stand-in for the maker's Furnace engine (a renderer, not rebuilt): one View that the activity
 * shows, frames on the main looper, an 800x480 virtual screen scaled to the view, touches and the
 * back key handed to the current scene.
 */
package com.furnace;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import com.furnace.ui.Control;

public abstract class Engine {
	private static final int W = 800, H = 480;
	private static final Handler handler = new Handler(Looper.getMainLooper());
	private static final Tracker tracker = new Tracker();
	private static Activity activity;
	private static View view;
	private static Scene scene;
	private static Canvas canvas;

	public static void init(Activity a) {
		activity = a;
		view = new View(a) {
			@Override
			protected void onDraw(Canvas c) {
				canvas = c;
				c.save();
				c.scale(getWidth() / (float) W, getHeight() / (float) H);
				if (scene != null)
					scene.onRender();
				c.restore();
			}

			@Override
			public boolean onTouchEvent(MotionEvent e) {
				int x = (int) (e.getX() * W / getWidth()), y = (int) (e.getY() * H / getHeight());
				if (scene != null)
					Control.touch(scene, e.getActionMasked(), x, y);
				return true;
			}
		};
		a.setContentView(view);
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (activity != a || a.isDestroyed())
					return;
				if (scene != null)
					scene.onAction();
				view.invalidate();
				handler.postDelayed(this, 16);
			}
		});
	}

	public static void setScene(Scene s) {
		scene = s;
	}

	public static Scene getScene() {
		return scene;
	}

	/** The activity's back key. */
	public static void back() {
		if (scene != null)
			scene.onBack();
	}

	public static View getView() {
		return view;
	}

	/** The canvas of the frame being rendered. */
	public static Canvas getCanvas() {
		return canvas;
	}

	public static int getVirtualWidth() {
		return W;
	}

	public static int getVirtualHeight() {
		return H;
	}

	public static int scalei(int v) {
		return v;
	}

	public static float scalef(int v) {
		return v;
	}

	/** dp to screen pixels. */
	public static int dpi(float dp) {
		return (int) (dp * activity.getResources().getDisplayMetrics().density);
	}

	/** Screen pixels to virtual units. */
	public static int Screen2BufferX(int px) {
		int w = view.getWidth() > 0 ? view.getWidth() : activity.getResources().getDisplayMetrics().widthPixels;
		return px * W / w;
	}

	public static String getResString(int id) {
		return activity.getString(id);
	}

	public static Context getContext() {
		return activity;
	}

	public static Activity getActivity() {
		return activity;
	}

	public static Tracker getTracker() {
		return tracker;
	}

	public static void setSFXEnabled(boolean b) {
		PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("SFX", b).commit();
	}

	public static boolean isSFXEnabled() {
		return PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("SFX", true);
	}
}
