/* Replacement for the maker's card library: the time of the current frame, in ms. */
package com.jalreto.game.cardsLib;

public class Clock {
	public static long t;
}
