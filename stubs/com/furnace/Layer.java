/*
 * Stand-in for the Furnace engine's image layer: the bitmap of assets/k/<k>.png, loaded when first
 * drawn or measured, drawn on the canvas of the frame being rendered.
 */
package com.furnace;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.IOException;
import java.io.InputStream;

public class Layer {
	private final int k;
	private Bitmap bitmap;

	Layer(int k) {
		this.k = k;
	}

	private Bitmap bitmap() {
		if (bitmap == null) {
			try (InputStream in = Engine.getContext().getAssets().open("k/" + k + ".png")) {
				bitmap = BitmapFactory.decodeStream(in);
			} catch (IOException e) {
				throw new IllegalStateException("no image for layer " + k, e);
			}
		}
		return bitmap;
	}

	public int getK() {
		return k;
	}

	/** Lets the bitmap go; it is read again when next used. */
	public void free() {
		bitmap = null;
	}

	public int getWidth() {
		return bitmap().getWidth();
	}

	public int getHeight() {
		return bitmap().getHeight();
	}

	public void draw() {
		drawXY(0, 0);
	}

	public void drawXY(int x, int y) {
		Engine.getCanvas().drawBitmap(bitmap(), x, y, null);
	}

	public void drawXYWH(int x, int y, int w, int h) {
		drawXYWHB(x, y, w, h, 1f);
	}

	/** Stretched to w x h, with opacity b from 0 to 1. */
	public void drawXYWHB(int x, int y, int w, int h, float b) {
		Paint p = new Paint(Paint.FILTER_BITMAP_FLAG);
		p.setAlpha((int) (255 * Math.max(0, Math.min(1, b))));
		Engine.getCanvas().drawBitmap(bitmap(), null, new Rect(x, y, x + w, y + h), p);
	}

	/** Centred on x, y and turned by a radians. */
	public void drawXYA(int x, int y, float a) {
		Canvas c = Engine.getCanvas();
		c.save();
		c.rotate((float) Math.toDegrees(a), x, y);
		c.drawBitmap(bitmap(), x - getWidth() / 2f, y - getHeight() / 2f, null);
		c.restore();
	}
}
