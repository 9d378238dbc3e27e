/*
 * Stand-in for the Furnace engine's UI node: a place, a size, a scale about a pivot and children,
 * acted and rendered down the tree. A touch down is hit-tested down the tree in local
 * coordinates; the moves and the release go to the control that took it.
 */
package com.furnace.ui;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.furnace.Engine;

import java.util.ArrayList;

public abstract class Control {
	public float x, y;
	protected float scaleX = 1, scaleY = 1;
	protected int pivotX, pivotY;
	protected int width, height;
	protected final ArrayList<Control> children = new ArrayList<>();

	private static Control touched;
	private static int touchX, touchY;
	private static float offX, offY;

	protected Control() {
	}

	/** Hands one touch event, in virtual coordinates, to the tree under root. */
	public static void touch(Control root, int action, int x, int y) {
		touchX = x;
		touchY = y;
		if (action == MotionEvent.ACTION_DOWN) {
			touched = null;
			root.onProcessTouchDown(x, y);
		} else if (touched != null && action == MotionEvent.ACTION_MOVE) {
			touched.onTouchMove((int) (x - offX), (int) (y - offY));
		} else if (action == MotionEvent.ACTION_UP) {
			release();
		}
	}

	/** Hands the release to the control that took the touch. */
	protected static void release() {
		Control t = touched;
		touched = null;
		if (t != null)
			t.onTouchUp((int) (touchX - offX), (int) (touchY - offY));
	}

	protected void addChild(Control c) {
		children.add(c);
	}

	protected void removeAllChildren() {
		children.clear();
	}

	protected void setWidth(int w) {
		width = w;
	}

	protected void setHeight(float h) {
		height = (int) Math.ceil(h);
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public void setX(float x) {
		this.x = x;
	}

	public void setY(float y) {
		this.y = y;
	}

	protected float getX() {
		return x;
	}

	protected void setPivotX(int p) {
		pivotX = p;
	}

	protected void setPivotY(int p) {
		pivotY = p;
	}

	public void onAction() {
		onActionProc();
		for (int i = 0; i < children.size(); i++)
			children.get(i).onAction();
	}

	protected void onActionProc() {
	}

	public void onRender() {
		Canvas c = Engine.getCanvas();
		c.save();
		c.translate(x, y);
		c.scale(scaleX, scaleY, pivotX, pivotY);
		onRenderProc();
		renderChildren();
		c.restore();
	}

	protected void onRenderProc() {
	}

	protected void renderChildren() {
		for (int i = 0; i < children.size(); i++)
			children.get(i).onRender();
	}

	/**
	 * x, y are in the parent's coordinates. The children, the last added first, then this control
	 * get the chance to take the touch; the one that takes it gets onTouchDown.
	 */
	public boolean onProcessTouchDown(int x, int y) {
		float lx = (x - this.x - pivotX) / scaleX + pivotX, ly = (y - this.y - pivotY) / scaleY + pivotY;
		for (int i = children.size() - 1; i >= 0; i--)
			if (children.get(i).onProcessTouchDown((int) lx, (int) ly))
				return true;
		if (lx < 0 || ly < 0 || lx >= getWidth() || ly >= getHeight())
			return false;
		take((int) lx, (int) ly);
		return true;
	}

	/** Makes this control the one that the touch's moves and release go to. */
	protected void take(int lx, int ly) {
		touched = this;
		offX = touchX - lx;
		offY = touchY - ly;
		onTouchDown(lx, ly);
	}

	protected void onTouchDown(int x, int y) {
	}

	protected void onTouchMove(int x, int y) {
	}

	protected void onTouchUp(int x, int y) {
	}
}
