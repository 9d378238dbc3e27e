/*
 * Adds an overshoot bump to x: 0.9 maps to 1.15, 1 to 1.
 */
package com.jalreto.game.Solitaire;

public class lerps {
	public static float lerp0(float x)
	{
		return (x * (1 - x));
	}
	
	public static float lerpAnimGoodJob(float x)
	{
		return 0.25f*lerp0(x)/lerp0(0.90f) + x;
	}
}
